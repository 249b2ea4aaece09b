/*
 * Holds the game's on-screen text as static string arrays. Most are pairs, with the Vietnamese
 * text at index 0 and the English text at index 1, so an array plus an index gives one caption.
 * currentIndex starts at 0, which is the Vietnamese slot. A few arrays instead list several lines
 * or items in one language, and the credits table is two-dimensional. Nothing in this class
 * changes the arrays.
 */
package unnamed;

public class GameStrings {

	/**
	 * Shared mutable index that starts at 0; for the two-entry arrays only 0 and 1 are in range.
	 */
	public static int currentIndex = 0;

	/**
	 * The English slot holds a single space rather than a word, so index 1 yields blank text
	 * instead of throwing.
	 */
	private static final String backStrings[] = {"Trở về", " "};
	/**
	 * Unlike most neighbours this field is not final, so the array reference itself can be
	 * replaced at run time.
	 */
	public static String selectTeamStrings[] = {"Chọn đội của bạn", "Select your team"};
	public static final String selectStrings[] = {"Chọn", "Select"};
	private static final String exitStrings[] = {"Thoát", "Exit"};
	public static final String okStrings[] = {"OK", "OK"};
	public static final String noStrings[] = {"Không", "No"};
	public static final String noticeStrings[] = {"Chú ý", "Notice"};
	
	
	private static final String quitConfirmStrings[] = {"Bạn có muốn thoát khỏi trò chơi?", "Do you want to quit?"};
	
	public static final String smsNetworkErrorStrings[] = {"Mạng di động đang có vấn đề hoặc quá tải, vui lòng thử lại sau",
		"There'r some problem when transfering SMS, please try again later!"};

	public static final String errorStrings[] = {"Có lỗi", "Error"};
	
	public static final String invalidSmsStrings[] = {"Tin sai cú pháp", "SMS data is invalid"};

	public static final String sendingSmsStrings[] = {"Đang gửi tin nhắn SMS", "Sending SMS"};
	public static final String smsSentStrings[] = {"Đã gửi tin thành công, đang chờ phản hồi từ hệ thống", "Sent SMS success, now waiting for reply form server"};
	
	public static final String smsConfirmStrings[] = {"Đã gửi tin cập nhật kết quả thành công, sẽ có tin nhắn từ hệ thống gửi về cho bạn", "Confirm the result success, you will receive some SMS form server"};

	public static final String smsFailedStrings[] = {"Không thể gửi tin SMS.", "Can not send SMS"};
	
	private static final String gameStartedStrings[] = {"Màn chơi được khởi động từ hệ thống, nếu bạn chiến thắng, phần thưởng của bạn sẽ là", "A game has started by server with reward:"};
	private static final String startStrings[] = {"Bắt đầu", "Start"};
	private static final String winStrings[] = {"Bạn chơi thật tuyệt, vui lòng gửi tin nhắn cập nhật kết quả đến hệ thống để lấy", "Verry good, please send a confirm result SMS to get"};
	private static final String congratulationStrings[] = {"Chúc mừng", "Congratulation"};
	
	public static final String challengeStrings[] = {"Thử thách", "Challenge"};
	public static final String trainingStrings[] = {"Luyện tập", "Training"};
	public static final String aboutStrings[] = {"Thông tin", "About"};
	public static final String chatOlaStrings[] = {"Chat Ola", "Ola Chat"};
	public static final String moreGamesStrings[] = {"Game khác", "More Games"};
	private static final String suppliedStrings[] = {"Game được cung cấp bởi Sample Studio.", "This game was supplied by Sample Studio."};

	// Credits: one row per section, title first
	public static final String[][] creditsStrings = { 
		{"MU vs Barca", "2009 Sample Studio"},
		{"Thông tin và hỗ trợ", "http://support.example"}, 
		{"Thiết Kế Kịch Bản", "Alex Sample"}, 
		{ "Lập Trình" ,"Jordan Example", "Casey Placeholder"}, 
		{"Đồ Họa", "Morgan Demo", "Taylor Mock", "Riley Test"}, 
		{"Âm Thanh", "Alex Sample"}
	};
	public static final String olaMessengerStrings[] = {"Chat Ola", "Ola Messenger"};
	public static final String chatDescriptionStrings[] = {"Chat trên điện thoại di động với chi phí cực thấp, kết nối Yahoo, chia sẻ hình ảnh trực tiếp, từ điển trực tuyến...", "Chat on mobile and PC with instant messages, instant pictures, instant dictionary..."};
	public static final String downloadStrings[] = {"Tải về", "Download"};
	
	/**
	 * The Vietnamese entry is the same text as backStrings[0], so both arrays show the same
	 * caption at index 0.
	 */
	public static final String cancelStrings[] = {"Trở về","Cancel"};

	private static final String continueStrings[] = {"Tiếp tục", "Continue"};
	private static final String helpStrings[] = {"Hướng dẫn", "Help"};
	private static final String highScoreStrings[] = {"Thành tích", "High Score"};	
	/**
	 * Only one entry, so only index 0 is valid here and index 1 throws
	 * ArrayIndexOutOfBoundsException; the same holds for readingStrings and addStrings.
	 */
	private static final String creditStrings[] = {"Tác giả"};

	
	/**
	 * Two numbered menu items rather than a language pair, so the index picks the item, not the
	 * language.
	 */
	private static final String albumStrings[] = {"1. Ảnh đẹp ", "2. Album cá"};
	private static final String readingStrings[] = {"Đọc dữ liệu..."};
	private static final String notYetStrings[] = {"Chưa có", " "};	
	
	/**
	 * Three Vietnamese lines in display order: an intro, a heading, then the key instructions.
	 */
	private static final String howToPlayStrings[] = {"Hãy lặn và săn lùng những bức hình tuyệt đẹp dưới đáy biển sâu thăm.",
		"Cách chơi:",
		"Sử dụng phím 4,6,2 và 8 để lặn. Ấn phím số 5 để chụp hình. Nếu bạn muốn không lặn nữa, lên bờ sớm ấn phím 0."};

	/**
	 * Parallel by position with itemNamesStrings: entry i here describes the item named at
	 * itemNamesStrings[i]. Both arrays have five entries and must keep the same length and order.
	 */
	private static final String itemDescriptionStrings[] = {
		"Máy chụp hình kỹ thuật số hiện đại để tăng tốc độ chụp hình",
		"Bình dưỡng khí lớn để có thời gian lặn lâu hơn",
		"Thiết bị giúp xua đuổi nhưng loài cá hung tợn",
		"Chân vịt giúp tăng tốc độ di chuyển máy chụp hình",
		"Vé tàu để ra đảo săn cá hiếm"
	};
	private static final String itemNamesStrings[] = {
		"Tăng tốc độ chụp hình",
		"Tăng thời gian lặn",
		"Vũ khí xua những loài cá hung dữ",
		"Tăng tốc độ di chuyển máy chụp hình",
		"Mua vé tàu ra đảo chụp cá hiếm"
	};

	/**
	 * As in backStrings, the English slot is a single space.
	 */
	private static final String ferryStrings[] = {"Bạn cần vé tàu để ra đảo. Bạn có muốn mua không?", " "};	

	private static final String newGameStrings[] = {"Chơi mới", "Newgame"};

	private static final String failedStrings[] = {"Bạn đã thất bại nhiệm vụ 4 lần cho phép. Bấm 'Có' để được chơi tiếp. Bấm 'Không' để chơi chơi lại từ đầu", "Newgame"};

	private static final String addStrings[] = {"Thêm"};		
}

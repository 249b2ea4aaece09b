/*
 * Text pairs for the game, with Vietnamese at index 0 and, where present, English or a blank at
 * index 1. Only onOffLabels and offOnLabels are public fields. SoundOptions labels its off button
 * with offOnLabels[0] ("Tắt") and its on button with onOffLabels[0] ("Mở").
 */
package unnamed;

public final class Strings extends GameStrings {
   public static final String[] onOffLabels;
   public static final String[] offOnLabels;

   static {
      String[] resumeStrings = new String[]{"Tiếp", "Resume"};
      String[] pauseStrings = new String[]{"Dừng", "Pause"};
      String[] soundOnStrings = new String[]{"Bật âm thanh ?", "Turn on sound ?"};
      // Single-entry array like moneyMsgStrings, so only index 0 exists.
      String[] activeRadarStrings = new String[]{"Rada đã kích hoạt thành công. Thời gian sử dụng rada mà hệ thống cấp thêm cho bạn là: "};
      String[] activeRadarStrings_1 = new String[]{"Bạn muốn mua rada?", "Do you active radar"};
      String[] secondStrings = new String[]{"giây", "second"};
      String[] hintStrings = new String[]{"Tính toán thật kỹ để di chuyển thật chính xác, nhằm giúp đưa những chú sóc về chuồng", ""};
      String[] hintStrings2 = new String[]{"Hãy đưa 3 chú sóc về chuồng, bạn sẽ là người chiến thắng", ""};
      String[] moneyMsgStrings = new String[]{"số tiền bạn có: "};

      String[] warningStrings = new String[]{
		   "Chương trình có lỗi nghiêm trọng. Rất tiếc vì sự không tiện ích này.", 
		   "chua co"};

      String[] errorStrings = new String[]{
		   "Chế độ này chỉ chơi được trên mobile...", 
		   "On mobile only..."};

      String[] loadingStrings = new String[]{
	   "Vui lòng chờ...","Waiting..."};

      String[] selectLevelStrings = new String[]{
	   "Chọn cấp", "Level"};

      String[] desLevelStrings = new String[]{
	   "Giảm", "Des"};

      String[] ascLevelStrings = new String[]{
	   "Tăng", "Asc"};

      String[] currentLevelStrings = new String[]{
	   "Bạn đang ở cấp độ ", " "};

      String[] soundStrings = new String[]{"Âm lượng", "Volume"};
      // Static final fields, so they must be assigned here, before any use of the class.
      onOffLabels = new String[]{"Mở", "On"};
      offOnLabels = new String[]{"Tắt", "Off"};

      // From here on the second entries are a single space instead of English text.
      String[] getPrizeStrings = new String[]{"Gửi tin lấy quà", " "};
      String[] replayStrings = new String[]{"Chơi lại", " "};
      String[] winMsgStrings = new String[]{"Chúc mừng! Bạn đã chiến thắng.", " "};
      String[] prizeMsgStrings = new String[]{"Số thỏi vàng chọi trúng: ", " "};
      String[] resultMsgStrings = new String[]{"Rất tiếc... Hãy thử lại vận may.", " "};
      String[] anyKeyStrings = new String[]{"Bấm phím bất kỳ", " "};
   }
}

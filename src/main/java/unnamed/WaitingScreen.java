package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Loading screen shared through getInstance. A border is drawn once, and a fish image is revealed
 * from left to right as progress grows.
 */
public final class WaitingScreen extends GameWidget {

    private Image fishImage;
	private Image borderImage;
	private int borderFrames = 0;
	
	/** Loading progress, in percent */
	private int progress;
	
	private static WaitingScreen instance;
	/**
	 * The instance is created lazily and kept for later calls. Call restartProgress to reuse it from zero.
	 */
	public static WaitingScreen getInstance() {
		if (instance == null)
			instance = new WaitingScreen();
		return instance;
	}
	protected WaitingScreen() {
		
		restartProgress();
		progress = 0;
		
		try {
			borderImage = MainCanvas.loadImage("waiting/border");
			fishImage = MainCanvas.loadImage("waiting/fish");
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Clearing borderFrames makes the border repaint for its first frames again.
	 */
	public final void restartProgress() {
		
		borderFrames = 0;
		progress = 0;
	}
	public final void paintContent(Graphics g) {
		// Border, drawn only during the first few frames
		
		if (borderFrames <= 2){
			System.out.println("kakakakakkkkkkkkkkkkkk");
			g.setColor(0);
			g.fillRect(0, 0, width, height);
			g.drawImage(borderImage, (width - borderImage.getWidth()) / 2, (height - borderImage.getHeight()) / 2, 0);
			borderFrames++;
		}
	}
	protected final void paintOverlay(Graphics g) {
		
		// Fish, revealed in proportion to the progress
		g.drawRegion(fishImage, 0, 0, progress * fishImage.getWidth() / 100, fishImage.getHeight(), 0,
				(width - fishImage.getWidth()) / 2,
				(height - fishImage.getHeight()) / 2,
				0);
		
	}
	protected final void updateLogic() {
		
		// Progress rises 15 per update: 0, 15, … 75, 90. The step after that gives 105, which is
		// capped to 100.
		progress += 15;
		// Values from 90 to 99 are held at 90. From 75, a step lands exactly on 90 and stays
		// there.
		if (progress >= 90 && progress < 100)
			progress = 90;
		if (progress >= 100)
			progress = 100;
	}
	/**
	 * Fills the bar at once. The argument is not used.
	 */
	public final void complete(int i) {
		progress = 100;		
	}	
}

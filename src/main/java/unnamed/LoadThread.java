package unnamed;

/**
 * Builds the match off the game loop while WaitingScreen is the scene, then makes it the scene.
 */
final class LoadThread extends Thread {
	private SplashScreen2 splash;

	LoadThread(SplashScreen2 splash) {
		this.splash = splash;
	}

	public final void run() {
		PenaltyGame game = new PenaltyGame(SplashScreen2.isSkippable(this.splash),
				SplashScreen2.getFromMenu(this.splash));
		WaitingScreen.getInstance().complete(100);
		MainCanvas.switchScene(game);
	}
}

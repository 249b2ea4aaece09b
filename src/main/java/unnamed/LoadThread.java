package unnamed;

/**
 * Builds the match off the game loop while WaitingScreen is the scene, then makes it the scene.
 */
final class LoadThread extends Thread {
	private TeamChoiceScreen teamChoice;

	LoadThread(TeamChoiceScreen teamChoice) {
		this.teamChoice = teamChoice;
	}

	public final void run() {
		PenaltyGame game = new PenaltyGame(TeamChoiceScreen.isPlayerWinner(this.teamChoice),
				TeamChoiceScreen.getFromMenu(this.teamChoice));
		// The bar is set full only once the game is built, just before the switch.
		WaitingScreen.getInstance().complete(100);
		MainCanvas.switchScene(game);
	}
}

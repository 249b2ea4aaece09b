package unnamed;

/**
 * The thread of PenaltyGame.startGameLoop, which nothing calls: the match runs on MainCanvas's
 * loop and needs no thread of its own.
 */
final class StartGameThread extends Thread {
	/**
	 * The game is not kept and run is not overridden, so starting this does nothing.
	 */
	StartGameThread(PenaltyGame game) {
	}
}

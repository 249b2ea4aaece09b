package unnamed;

/**
 * The thread of PenaltyGame.startGameLoop, which nothing calls: the match runs on MainCanvas's
 * loop, so no job needs a thread of its own here.
 */
final class StartGameThread extends Thread {
	StartGameThread(PenaltyGame game) {
	}
}

package unnamed;

/**
 * What TaskQueue runs.
 */
public interface Task {
	/**
	 * Runs on the queue's one thread, so a slow task delays every later one.
	 */
	void start();
}

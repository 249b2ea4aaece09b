package unnamed;

import java.util.Vector;

/**
 * Runs the queued tasks' start() one after another on the queue's own thread.
 */
public final class TaskQueue implements Runnable {
	/**
	 * Made lazily together with its thread. stop clears it, so the next getInstance makes a new
	 * queue and thread.
	 */
	private static TaskQueue instance;
	private final Vector tasks = new Vector();
	private boolean running = true;

	public static synchronized TaskQueue getInstance() {
		if (instance == null) {
			instance = new TaskQueue();
			new Thread(instance).start();
		}
		return instance;
	}

	public final void enqueue(Task task) {
		synchronized (this.tasks) {
			this.tasks.addElement(task);
			// Wakes run's wait. Tasks queued after stop are kept but never run.
			this.tasks.notify();
		}
	}

	/**
	 * Ends the queue's thread and drops the tasks still queued; the next getInstance starts anew.
	 */
	public final void stop() {
		synchronized (this.tasks) {
			this.running = false;
			this.tasks.notify();
		}
		instance = null;
	}

	public final void run() {
		while (true) {
			Task task;
			synchronized (this.tasks) {
				// Loops because wait can return with the list still empty. Interrupts are
				// swallowed.
				while (this.running && this.tasks.isEmpty()) {
					try {
						this.tasks.wait();
					} catch (InterruptedException e) {
					}
				}
				if (!this.running) {
					return;
				}
				task = (Task) this.tasks.elementAt(0);
				this.tasks.removeElementAt(0);
			}
			// Runs outside the lock so enqueue never blocks on a task. An exception from start
			// ends the thread.
			task.start();
		}
	}
}

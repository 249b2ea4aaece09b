/*
 * A singleton whose thread takes MenuItems off a shared Vector in the order they were queued and
 * sends each one as an SMS. On success it runs the item's action. On failure it shows a two-button
 * dialog whose OK action is given the item. enqueue and run share the queue under its lock.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Sends the queued SMS one after another on its own thread: each item's text to its number,
 * then runs its action. A failed send asks whether to try again.
 */
public final class SmsSender implements Runnable {
	private static SmsSender instance;
	private final Vector queue = new Vector();

	/**
	 * Synchronized so that only one instance is made; its thread starts on the first call.
	 */
	public static synchronized SmsSender getInstance() {
		if (instance == null) {
			instance = new SmsSender();
			new Thread(instance).start();
		}
		return instance;
	}

	public final void enqueue(MenuItem item) {
		synchronized (this.queue) {
			this.queue.addElement(item);
			// Wakes the sender thread if it is waiting in run.
			this.queue.notify();
		}
	}

	public final void run() {
		while (true) {
			MenuItem item;
			synchronized (this.queue) {
				// The emptiness check repeats after every wake-up or interrupt, so an empty queue
				// is never read.
				while (this.queue.isEmpty()) {
					try {
						this.queue.wait();
					} catch (InterruptedException e) {
					}
				}
				item = (MenuItem) this.queue.elementAt(0);
				this.queue.removeElementAt(0);
			}
			// The send runs outside the lock, so enqueue does not block while a message is being
			// sent.
			if (this.send(item)) {
				if (item.action != null) {
					item.action.perform();
				}
			} else {
				// The item has already left the queue; it goes on only through the dialog's OK
				// action.
				MainCanvas.showTwoButtonDialog(GameStrings.errorStrings[0],
						GameStrings.smsFailedStrings[0], GameStrings.okStrings[0],
						new ApplyAction(this, item), GameStrings.cancelStrings[0],
						new ContinueAction(this), 1);
			}
		}
	}

	private boolean send(MenuItem item) {
		MessageConnection connection = null;
		try {
			connection = (MessageConnection) Connector.open("sms://" + item.number);
			TextMessage message = (TextMessage) connection
					.newMessage(MessageConnection.TEXT_MESSAGE);
			message.setPayloadText(item.text);
			connection.send(message);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception e) {
				}
			}
		}
	}
}

package unnamed;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/**
 * Receives the message that has come in and hands a text message's payload to the listener.
 */
final class IncomingSmsTask implements Runnable {
	private TextListener listener;
	private MessageConnection connection;

	IncomingSmsTask(TextListener listener, MessageConnection connection) {
		this.listener = listener;
		this.connection = connection;
	}

	public final void run() {
		try {
			// receive() blocks until a message comes. Other message types are dropped, and errors
			// are only printed.
			Message message = this.connection.receive();
			if (message instanceof TextMessage) {
				this.listener.onMessage(((TextMessage) message).getPayloadText());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

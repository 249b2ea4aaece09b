/*
 * Stand-in for the phone's SMS network; not part of the game. MicroEmulator opens the class
 * org.microemu.cldc.<scheme>.Connection for a URL, and this one stands ahead of microemu-jsr-120's
 * (whose connection does nothing) on the classpath.
 *
 * "sms://:<port>" listens, and makes <dir>/inbox/ if it is not there: each file put into it is
 * delivered once, as one text message (the file's UTF-8 text less a final line break), then deleted.
 * "sms://<number>" sends: each text message is appended as the line "<number> <text>" to
 * <dir>/outbox.txt. <dir> is the system property sms.dir, or "sms" in the working directory. It
 * answers nothing by itself.
 */
package org.microemu.cldc.sms;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {
	private static final String SCHEME = "sms://";
	private String address;
	private final LinkedList<Message> received = new LinkedList<>();
	private volatile boolean closed;

	public javax.microedition.io.Connection open(String name) throws IOException {
		address = name.substring(SCHEME.length());
		if (address.startsWith(":")) {
			new File(dir(), "inbox").mkdirs();
		}
		return this;
	}

	private static File dir() {
		return new File(System.getProperty("sms.dir", "sms"));
	}

	public Message newMessage(String type) {
		return newMessage(type, address.startsWith(":") ? null : SCHEME + address);
	}

	public Message newMessage(String type, String address) {
		// Binary messages, which MessageConnection also defines, are refused here as well.
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException("only text messages: " + type);
		}
		return new Text(address);
	}

	/**
	 * Always 1 here, whatever the text's length. MessageConnection gives the segments needed to
	 * send it, or 0 if it cannot be sent.
	 */
	public int numberOfSegments(Message message) {
		return 1;
	}

	public void send(Message message) throws IOException {
		String number = message.getAddress().substring(SCHEME.length());
		dir().mkdirs();
		try (OutputStream out = new FileOutputStream(new File(dir(), "outbox.txt"), true)) {
			String text = ((TextMessage) message).getPayloadText();
			out.write((number + " " + text + "\n").getBytes(StandardCharsets.UTF_8));
		}
	}

	/** Takes the first file of the inbox as a message, or returns null when there is none. */
	private synchronized Message take() throws IOException {
		File[] files = new File(dir(), "inbox").listFiles();
		if (files == null || files.length == 0) {
			return null;
		}
		Arrays.sort(files);
		String text = new String(Files.readAllBytes(files[0].toPath()), StandardCharsets.UTF_8);
		Files.delete(files[0].toPath());
		Text message = new Text(null);
		message.setPayloadText(text.replaceFirst("\r?\n$", ""));
		return message;
	}

	public Message receive() throws IOException {
		while (!closed) {
			synchronized (received) {
				if (!received.isEmpty()) {
					return received.removeFirst();
				}
			}
			Message message = take();
			if (message != null) {
				return message;
			}
			pause();
		}
		throw new InterruptedIOException("connection closed");
	}

	public void setMessageListener(final MessageListener listener) throws IOException {
		Thread watcher = new Thread(() -> {
			while (!closed) {
				try {
					Message message = take();
					if (message == null) {
						pause();
						continue;
					}
					synchronized (received) {
						received.addLast(message);
					}
					listener.notifyIncomingMessage(this);
				} catch (IOException e) {
					e.printStackTrace();
					pause();
				}
			}
		}, "sms inbox");
		watcher.setDaemon(true);
		watcher.start();
	}

	private static void pause() {
		try {
			Thread.sleep(100);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public void close() {
		closed = true;
	}

	private static final class Text implements TextMessage {
		private String address;
		private String text;
		private final Date timestamp = new Date();

		Text(String address) {
			this.address = address;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public Date getTimestamp() {
			return timestamp;
		}

		public String getPayloadText() {
			return text;
		}

		public void setPayloadText(String text) {
			this.text = text;
		}
	}
}

/*
 * Receives SMS for the game through one lazily created instance, which listen registers as the
 * listener on the given connection. Each notification starts a thread running IncomingSmsTask with
 * that connection and the SmsManager as its TextListener. sendMessage makes sure the instance
 * exists, then queues text, address and action on the SmsSender singleton.
 */
package unnamed;

import java.io.IOException;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

import com.zendator.smsgame.main.Action;

public final class SmsReceiver implements MessageListener {
   private static SmsReceiver instance = null;
   private static IncomingSmsTask incomingTask = null;
   private TextListener game;
   private static MessageConnection connection;

   /**
    * Fetches the SmsManager singleton, which receives incoming text through IncomingSmsTask.
    */
   protected SmsReceiver() {
      SmsManager manager = SmsManager.getInstance();
      this.game = manager;
   }

   private static SmsReceiver getInstance() {
	   if (instance == null) {
		   instance = new SmsReceiver();
	   }
	   return instance;
   }

   public static void listen(MessageConnection connection) {
      SmsReceiver r = getInstance();
      // Kept in a static field, so a later listen call replaces the stored connection; a failed
      // setMessageListener is only printed.
      SmsReceiver.connection = connection;
      
      try {
         connection.setMessageListener(r);
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   public final void notifyIncomingMessage(MessageConnection conn) {
      System.out.println("There r a message comming.....................................!");
      // Reading happens off the notification thread, since the messaging API expects listeners to
      // return quickly; each message gets its own thread and incomingTask keeps only the latest
      // task.
      incomingTask = new IncomingSmsTask(this.game, conn);
      Thread t = new Thread(incomingTask);
      t.start();
	}
   
	/**
	 * Queues an SMS for sending.
	 * 
	 * @param smsText
	 *            SMS text.
	 * @param smsAddr
	 *            SMS address.
	 * @param sendAction
	 *            action passed along with the message.
	 */
	public static void sendMessage(String smsText, String smsAddr,
			Action sendAction) {
		// Called for its side effect of creating the receiver, and with it fetching SmsManager,
		// before anything is queued.
		getInstance();
		
		final SmsSender sender = SmsSender.getInstance();
		
		sender.enqueue(new MenuItem(smsText, smsAddr, sendAction));
	}
}

/*
 * Starts the SMS game. The constructor sets SmsManager.senderId from the Distributor-Name property
 * and flags old platforms. It also registers an SMS push connection when none exists and publishes
 * the Display and MIDlet through static fields. startApp runs its body once, showing SplashScreen
 * and opening the SMS connection for SmsReceiver. SplashScreen later calls showMenu to put
 * MainCanvas on screen. destroyApp saves the sound setting and stops the TaskQueue.
 */
package com.zendator.smsgame.main;

import java.io.IOException;

import javax.microedition.io.PushRegistry;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.wireless.messaging.MessageConnection;

import javax.microedition.io.Connector;

import unnamed.MainCanvas;
import unnamed.SmsManager;
import unnamed.SmsReceiver;
import unnamed.SoundOptions;
import unnamed.SplashScreen;
import unnamed.TaskQueue;

public class GameMIDlet extends MIDlet {
	public static Display display;
	public static GameMIDlet instance;
	/**
	 * Set true only when startApp found a pending pushed connection; checked together with
	 * autoStart before the SMS port is opened.
	 */
	private static boolean smsListening;
	private boolean started;
	public static boolean oldPlatform;
	public static boolean autoStart = true;

	public GameMIDlet() {
		super();
		started = false;

		String distributor;
		// A missing or empty property falls back to "studio" as the SMS sender id.
		if ((distributor = getAppProperty("Distributor-Name")) == null
				|| distributor.length() == 0) {
			distributor = "studio";
		}
		SmsManager.senderId = distributor;
		oldPlatform = false;
		// Sony Ericsson Java platforms below version 8 count as old.
		String platform;
		if ((platform = System.getProperty("com.sonyericsson.java.platform")) != null) {
			try {
				// Drops the first three characters, then keeps the text before the first dot, so
				// "XX-7.5" gives "7" and 7 < 8 sets oldPlatform. A dot at index 0, a value shorter
				// than three characters or non-digits throw, and the catch leaves oldPlatform
				// false.
				String version = platform.substring(3);
				int index;
				if ((index = version.indexOf(".")) > 0) {
					version = version.substring(0, index);
				}
				int jpv;
				if ((jpv = Integer.parseInt(version)) < 8) {
					oldPlatform = true;
				}
			} catch (Exception e) {
			}
		}
		GameMIDlet thisMIDlet = this;
		// With false, every connection registered for this suite is listed; the SMS port is
		// registered for push only when that list is empty, and a failed registration is ignored.
		String[] registeredConnections = PushRegistry
				.listConnections(false);
		if (registeredConnections == null || registeredConnections.length == 0) {
			try {
				PushRegistry.registerConnection("sms://:17523",
						thisMIDlet.getClass().getName(), "*");
			} catch (Exception ex) {
			}
		}
		// Static so other classes can change the current screen without a MIDlet reference.
		display = Display.getDisplay(this);
		instance = this;
	}

	protected void destroyApp(boolean unconditional) {
		MainCanvas.saveSoundSetting();
		TaskQueue.getInstance().stop();
	}

	protected void pauseApp() {
	}

	protected void startApp() {
		// The started flag keeps a resume after pauseApp from creating a second splash screen and
		// reopening the connection.
		if (!started) {
			started = true;
			display.setCurrent(new SplashScreen());

			if (autoStart && !smsListening) {
				// check registered connections first.
				String[] registeredConnections = PushRegistry
						.listConnections(true);
				// With true, only connections that have input waiting are listed. Both branches
				// open the same SMS port and hand it to SmsReceiver, differing only in the
				// smsListening value. An IOException leaves the game running without receiving.
				if (registeredConnections != null
						&& registeredConnections.length > 0) {
					try {
						SmsReceiver
								.listen((MessageConnection) Connector
										.open("sms://:17523"));
						smsListening = true;
					} catch (IOException ex) {
					}
				} else { // just start listening by force.
					try {
						SmsReceiver
								.listen((MessageConnection) Connector
										.open("sms://:17523"));
						smsListening = false;
					} catch (IOException ex) {
					}
				}
			}
		}
	}

	/**
	 * Creates MainCanvas if needed, shows it and opens with the SoundOptions scene, so the sound
	 * choice comes before the menu.
	 */
	public static void showMenu() {
		MainCanvas.ensureInstance();
		GameMIDlet.display.setCurrent(MainCanvas.getInstance());
		MainCanvas.switchScene(new SoundOptions());
	}
}

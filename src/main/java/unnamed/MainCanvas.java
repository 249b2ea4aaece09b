/*
 * Runs the game's single full-screen canvas. The constructor starts a background thread that calls
 * repaint and updates the current widget about every 40 ms, and paint draws into an off-screen
 * buffer that is then copied onto the canvas. Two widgets can be current: the scene, replaced
 * through changeScene, and an optional screen such as a dialog. While hasScreen is set, that
 * screen lies over the scene and gets input and updates in its place, and earlier screens wait on
 * screenStack until popScreen brings them back. Key events are normalized per device into the
 * shared keysPressed and keysHeld slots that widgets read.
 */
package unnamed;

import com.zendator.smsgame.main.Action;
import com.zendator.smsgame.main.GameMIDlet;

import java.io.IOException;
import java.util.Stack;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class MainCanvas extends Canvas implements Runnable {
   private static MainCanvas instance;
   private static GameWidget screen;
   private boolean hasScreen = false;
   private static Stack screenStack;
   /**
    * Counts down once per paint call, and when it falls from 1 to 0, paint opens the network-error
    * notice. showMessage with a delay sets it to 2000, and clearScreens, or a popScreen that
    * empties the stack, clears it.
    */
   public static int transitionDelay = 0;
   private long frameStart;
   private long frameEnd;
   private boolean isVodafone = false;
   private boolean paused = false;
   private static boolean running;
   /**
    * Holds one slot per logical key: 0-9 for codes 48-57, 10 for code 42, 11 for code 35, and
    * 12-20 for the normalized navigation and soft keys. keyPressed sets them and resetKeys clears
    * them.
    */
   public static boolean[] keysPressed = new boolean[21];
   /**
    * keyPressed sets a slot to 1, and keyReleased zeroes every slot at once, not only the released
    * key's.
    */
   public static int[] keysHeld = new int[21];
   public static boolean useAltKeys = false;
   private static String platform = "";
   /**
    * Values 0, 1, 3 and 4 come from the platform string and 2 from the FIRE key-code probe; 3 is
    * the fallback, also used when the property is missing or empty.
    */
   private static int platformId = 0;
   public static boolean debugMode = false;
   public static int frameCount = 0;
   /**
    * Counts the paint calls left before another soft-key press is accepted on the debounced
    * devices.
    */
   private static int keyCooldown = 0;
   public static String prizeName = null;
   public static boolean soundOn = false;
   /**
    * -1 means idle; run counts positive values down and stops vibration when the count reaches 0.
    */
   private static int vibrateTimer = -1;
   public static int canvasWidth;
   public static int canvasHeight;
   public static int screenWidth;
   public static int screenHeight;
   public static int pointerOffsetX;
   public static GameWidget scene;
   private Image backBuffer;
   /**
    * Holds direction flags set on press and cleared only by the matching release, unlike keysHeld,
    * which any release clears.
    */
   private static boolean[] dpadHeld;
   private Graphics bufferGraphics;
   public static Image splashImage;
   public static Image bgImage;
   private static TeamChoiceScreen teamChoiceScreen;
   public static int chosenTeam;

   protected MainCanvas() {
      try {
         // A missing splash image is ignored and leaves splashImage null.
         splashImage = loadImage("asaolive");
      } catch (Exception e) {
      }

      // screenWidth and screenHeight must be positive before the first getInstance, because the
      // buffer is created at that size and Image.createImage rejects zero or negative sizes.
      this.backBuffer = Image.createImage(screenWidth, screenHeight);
      this.bufferGraphics = this.backBuffer.getGraphics();
      WaitingScreen.getInstance();
      this.setFullScreenMode(true);
      platform = System.getProperty("microedition.platform");
      this.isVodafone = platform != null && platform.indexOf("SIE-EL71") > 0;
      // 8 is Canvas.FIRE, so this asks for the key code the device reports for the fire action. A
      // reply of -20 selects platform 2 and also sets useAltKeys below, so the two always agree.
      if(this.getKeyCode(8) == -20) {
         platformId = 2;
      } else if(platform != null && platform.length() != 0) {
         if(platform.indexOf("Nokia") != -1) {
            platformId = 0;
         } else if(platform.indexOf("Sony") != -1) {
            platformId = 1;
         } else if(platform.indexOf("RIM") != -1) {
            platformId = 4;
         } else {
            platformId = 3;
         }
      } else {
         platformId = 3;
      }

      // Replacing null with the text "null" lets keyPressed call indexOf on platform without a
      // null check.
      if(platform == null) {
         platform = "null";
      }

      useAltKeys = this.getKeyCode(8) == -20;
      screenStack = new Stack();
      dpadHeld = new boolean[4];
      // The game loop starts only after screenStack and dpadHeld exist, so the thread never sees
      // them unset.
      Thread mainThread = new Thread(this);
      mainThread.start();
   }

   /**
    * Besides drawing, each paint call advances keyCooldown and transitionDelay, so both count
    * paint calls rather than game-loop passes.
    */
   protected final void paint(Graphics g) {
      // The game thread may pop the dialog meanwhile: it is read once.
      GameWidget currentScreen = screen;
      // With an overlay screen, the scene draws only its content underneath and the screen paints
      // on top; without one, the scene paints in full.
      if(this.hasScreen && currentScreen != null) {
         if(scene != null) {
            scene.paintContent(this.bufferGraphics);
         }

         currentScreen.paint(this.bufferGraphics);
      } else if(scene != null) {
         scene.paint(this.bufferGraphics);
      }

      if(keyCooldown > 0) {
         --keyCooldown;
      }

      if(transitionDelay > 0) {
         --transitionDelay;
         if(transitionDelay == 0) {
            showDialog(GameStrings.noticeStrings[0], GameStrings.smsNetworkErrorStrings[0], GameStrings.okStrings[0], new ShowMainAction(this), 1);
         }
      }

      g.setColor(0);
      g.fillRect(0, 0, canvasWidth, canvasHeight);
      // Anchor 33 is HCENTER|BOTTOM, so the buffer is centered horizontally and sits on the bottom
      // edge, with black filling any extra canvas area.
      g.drawImage(this.backBuffer, canvasWidth / 2, canvasHeight, 33);
   }

   public static void ensureInstance() {
      if(instance == null) {
         instance = new MainCanvas();
      }

   }

   /**
    * Loops forever. An exception from a frame is printed and the inner loop restarts, so one
    * failing update does not end the game thread.
    */
   public final void run() {
      running = false;

      while(true) {
         try {
            while(true) {
               this.frameStart = System.currentTimeMillis();
               this.repaint();
               if(vibrateTimer > 0) {
                  --vibrateTimer;
                  if(vibrateTimer == 0) {
                     GameMIDlet.display.vibrate(0);
                  }
               }

               // While a screen is present, only it updates and the scene beneath stays frozen.
               if(this.hasScreen && screen != null) {
                  screen.update();
               } else if(scene != null) {
                  scene.update();
               }

               this.frameEnd = System.currentTimeMillis();
               // Pads each pass to 40 ms: a 15 ms pass sleeps 25 ms, while a pass that took more
               // than 40 ms goes on at once.
               if(this.frameEnd - this.frameStart <= 40L) {
                  Thread.sleep(40L - (this.frameEnd - this.frameStart));
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   public static MainCanvas getInstance() {
      if(instance == null) {
         instance = new MainCanvas();
      }

      return instance;
   }

   public static void showDialog(String title, String message, String okLabel, Action okAction, int type) {
      String[] labels = new String[1];
      labels[0] = okLabel;
      Action[] actions = new Action[1];
      actions[0] = okAction;
      getInstance().openDialog(title, message, labels, actions, 1);
   }

   public static void showTwoButtonDialog(String title, String message, String label1, Action action1, String label2, Action action2, int type) {
      String[] labels = new String[2];
      labels[0] = label1;
      labels[1] = label2;
      Action[] actions = new Action[2];
      actions[0] = action1;
      actions[1] = action2;
      getInstance().openDialog(title, message, labels, actions, 1);
   }

   /**
    * Opens a dialog with no buttons. With useDelay, the network-error notice follows after 2000
    * paint calls unless clearScreens runs, or a popScreen empties the stack, first.
    */
   public static void showMessage(String title, String message, boolean useDelay) {
      getInstance().openDialog(title, message, null, null, 0);
      if(useDelay) {
         transitionDelay = 2000;
      }

   }

   public static void showMessage(String title, String message) {
      showMessage(title, message, false);
   }

   /**
    * Pushes the current screen so popScreen can restore it when this dialog closes; each call
    * builds a new DialogScreen.
    */
   private void openDialog(String title, String message, String[] labels, Action[] actions, int type) {
      if(screen != null) {
         GameWidget currentScreen = screen;
         screenStack.push(currentScreen);
      }

      screen = new DialogScreen(title, message, labels, actions, type);
      this.hasScreen = true;
   }

   public final void pushScreen(GameWidget newScreen) {
      if(newScreen != null) {
         screenStack.push(newScreen);
      }

      screen = newScreen;
      this.hasScreen = true;
   }

   /**
    * Resets the closing screen and then shows the most recently stacked one. With an empty stack,
    * the overlay is switched off and any pending transitionDelay is cancelled, which hands control
    * back to the scene.
    */
   public static void popScreen() {
      MainCanvas canvas = getInstance();
      if(screen != null) {
         screen.reset();
      }

      screen = null;
      if(screenStack.size() > 0) {
         canvas.hasScreen = true;
         screen = (GameWidget)screenStack.pop();
      } else {
         canvas.hasScreen = false;
         transitionDelay = 0;
      }

   }

   /**
    * Resets the current screen and each stacked screen, then empties the stack, leaving only the
    * scene.
    */
   public static void clearScreens() {
      MainCanvas canvas = getInstance();
      transitionDelay = 0;
      canvas.hasScreen = false;
      if(screen != null) {
         screen.reset();
      }

      screen = null;
      if(screenStack != null) {
         for(int i = 0; i < screenStack.size(); ++i) {
            ((GameWidget)screenStack.elementAt(i)).reset();
         }

         screenStack.removeAllElements();
      }

   }

   /**
    * Applies when useAltKeys is set and folds that device's codes onto the values the keyPressed
    * switch handles; for example, -20 becomes -5 and lands in slot 16. Codes not listed pass
    * through unchanged.
    */
   private static int normalizeKeyA(int keyCode) {
      int normalizedKey;
      switch(keyCode) {
      case -23:
         normalizedKey = -8;
         break;
      case -22:
         normalizedKey = -7;
         break;
      case -21:
         normalizedKey = -6;
         break;
      case -20:
         normalizedKey = -5;
         break;
      case -6:
         normalizedKey = -2;
         break;
      case -5:
         normalizedKey = -4;
         break;
      case -2:
         normalizedKey = -3;
         break;
      default:
         normalizedKey = keyCode;
         break;
      }

      return normalizedKey;
   }

   /**
    * Does the same for the device flagged by the platform-string check; for example, -26 becomes
    * -5 and lands in slot 16.
    */
   private static int normalizeKeyB(int keyCode) {
      int normalizedKey;
      switch(keyCode) {
      case -62:
         normalizedKey = -4;
         break;
      case -61:
         normalizedKey = -3;
         break;
      case -60:
         normalizedKey = -2;
         break;
      case -59:
         normalizedKey = -1;
         break;
      case -26:
         normalizedKey = -5;
         break;
      case -4:
         normalizedKey = -7;
         break;
      case -1:
         normalizedKey = -6;
         break;
      default:
         normalizedKey = keyCode;
         break;
      }

      return normalizedKey;
   }

   public static void switchScene(GameWidget newScene) {
      changeScene(newScene, true);
   }

   /**
    * Clears input first so a key held in the old scene cannot act in the new one. With
    * resetPrevious false, the old scene is dropped without reset.
    */
   public static void changeScene(GameWidget newScene, boolean resetPrevious) {
      resetKeys();
      if(scene != null && resetPrevious) {
         scene.reset();
      }

      // Drops the old reference before System.gc so the previous scene can be collected before the
      // field takes the new one.
      scene = null;
      System.gc();
      scene = newScene;
   }

   public static void resetKeys() {
      frameCount = 0;

      for(int i = 0; i < 21; ++i) {
         keysPressed[i] = false;
         keysHeld[i] = 0;
      }

   }

   /**
    * Builds the path as "/graphics/<name>.png", so "mulogo" becomes "/graphics/mulogo.png"; it
    * throws IOException when that resource cannot be read.
    */
   public static Image loadImage(String imagePath) throws IOException {
      return Image.createImage((new StringBuffer("/graphics/")).append(imagePath).append(".png").toString());
   }

   /**
    * The platform 4 remap runs first, then at most one normalization table, then the switch. On
    * platform 4, codes 35, 81 and 113 become -6 and 64, 80 and 112 become -7, so there code 35
    * never reaches slot 11.
    */
   protected final void keyPressed(int keyCode) {
      if(platformId == 4) {
         if(keyCode == 113 || keyCode == 35 || keyCode == 81) {
            keyCode = -6;
         }

         if(keyCode == 112 || keyCode == 64 || keyCode == 80) {
            keyCode = -7;
         }
      }

      if(useAltKeys) {
         keyCode = normalizeKeyA(keyCode);
      } else if(this.isVodafone) {
         keyCode = normalizeKeyB(keyCode);
      }

      switch(keyCode) {
      case -11:
         keysHeld[20] = 1;
         keysPressed[20] = true;
         break;
      case -8:
      case 8:
         keysHeld[19] = 1;
         keysPressed[19] = true;
         break;
      case -7:
         // Nokia N-series soft keys are debounced for a few frames
         if(platformId != 0 || platform.indexOf("NokiaN") < 0) {
            keysHeld[18] = 1;
            keysPressed[18] = true;
         } else if(keyCooldown == 0) {
            keysHeld[18] = 1;
            keysPressed[18] = true;
            // Opens a 5-paint window in which further soft-key presses on these devices are
            // dropped.
            keyCooldown = 5;
         } else {
            System.out.println("Bichan");
         }
         break;
      case -6:
         if(platformId != 0 || platform.indexOf("NokiaN") < 0) {
            keysHeld[17] = 1;
            keysPressed[17] = true;
         } else if(keyCooldown == 0) {
            keysHeld[17] = 1;
            keysPressed[17] = true;
            keyCooldown = 5;
         } else {
            System.out.println("Bichan");
         }
         break;
      case -5:
      case 10:
      case 13:
         keysHeld[16] = 1;
         keysPressed[16] = true;
         break;
      case -4:
      case 5:
         keysHeld[15] = 1;
         keysPressed[15] = true;
         dpadHeld[1] = true;
         break;
      case -3:
      case 2:
         keysHeld[14] = 1;
         keysPressed[14] = true;
         dpadHeld[0] = true;
         break;
      case -2:
      case 6:
         keysHeld[13] = 1;
         keysPressed[13] = true;
         dpadHeld[3] = true;
         break;
      case -1:
      case 1:
         keysHeld[12] = 1;
         keysPressed[12] = true;
         dpadHeld[2] = true;
         break;
      case 35:
         keysHeld[11] = 1;
         keysPressed[11] = true;
         break;
      case 42:
         keysHeld[10] = 1;
         keysPressed[10] = true;
         break;
      case 48:
      case 49:
      case 50:
      case 51:
      case 52:
      case 53:
      case 54:
      case 55:
      case 56:
      case 57:
         // Maps codes 48 to 57 onto slots 0 to 9; for example, 55 gives slot 7.
         keysPressed[keyCode - 48] = true;
         keysHeld[keyCode - 48] = 1;
      }

   }

   /**
    * Repeats the remapping from keyPressed so that press and release codes resolve to the same
    * direction flag.
    */
   protected final void keyReleased(int keyCode) {
      for(int i = 0; i < keysHeld.length; ++i) {
         keysHeld[i] = 0;
      }

      if(platformId == 4) {
         if(keyCode == 113 || keyCode == 35 || keyCode == 81) {
            keyCode = -6;
         }

         if(keyCode == 112 || keyCode == 64 || keyCode == 80) {
            keyCode = -7;
         }
      }

      if(useAltKeys) {
         keyCode = normalizeKeyA(keyCode);
      } else if(this.isVodafone) {
         keyCode = normalizeKeyB(keyCode);
      }

      switch(keyCode) {
      case -4:
      case 5:
         dpadHeld[1] = false;
         break;
      case -3:
      case 2:
         dpadHeld[0] = false;
         break;
      case -2:
      case 6:
         dpadHeld[3] = false;
         break;
      case -1:
      case 1:
         dpadHeld[2] = false;
      }

   }

   protected final void keyRepeated(int keyCode) {
   }

   /**
    * Sends the tap to the overlay screen ahead of the scene. x is shifted by pointerOffsetX, which
    * starts at 0, and y passes unchanged.
    */
   protected final void pointerPressed(int x, int y) {
      GameWidget currentScreen = screen;
      if(this.hasScreen && currentScreen != null) {
         currentScreen.onPointerPressed(x + pointerOffsetX, y);
      } else if(scene != null) {
         scene.onPointerPressed(x + pointerOffsetX, y);
      }

   }

   protected final void pointerReleased(int x, int y) {
   }

   protected final void pointerDragged(int x, int y) {
      GameWidget currentScreen = screen;
      if(this.hasScreen && currentScreen != null) {
         currentScreen.onPointerDragged(x + pointerOffsetX, y);
      } else if(scene != null) {
         scene.onPointerDragged(x + pointerOffsetX, y);
      }

   }

   /**
    * Stores prizeCode in prizeName, then shows a one-button notice whose message embeds the prize
    * text; OK runs PrizeMatchAction.
    */
   public static void showPrize(int level, String prize, String prizeCode) {
      prizeName = prizeCode;
      showDialog("Thông báo", (new StringBuffer("Bạn sẽ nhận được phần thưởng là ")).append(prize).append(" nếu chiến thắng trong ván chơi này!").toString(), "OK", new PrizeMatchAction(), 1);
   }

   /**
    * Clears input whenever the canvas is shown or hidden, so keys held across an interruption do
    * not stay set, and reapplies full-screen mode on return.
    */
   protected final void showNotify() {
      resetKeys();
      super.setFullScreenMode(true);
   }

   protected final void hideNotify() {
      resetKeys();
   }

   /**
    * Runs only when GameMIDlet.autoStart is set. It keeps the audioWorks flag as one byte in record
    * 1 of "REGIS", overwriting it when a record exists and adding it otherwise.
    */
   public static void saveSoundSetting() {
      if(GameMIDlet.autoStart) {
         byte[] saveData = new byte[1];
         if(Settings.audioWorks) {
            saveData[0] = 1;
         } else {
            saveData[0] = 0;
         }

         int dataSize = saveData.length;
         int offset = 0;
         byte[] data = saveData;
         String storeName = "REGIS";

         RecordStore rs = null;
         try {
            rs = RecordStore.openRecordStore(storeName, true);
            int numRecords = rs.getNumRecords();
            if(numRecords > 0) {
               rs.setRecord(1, data, offset, dataSize);
            } else {
               rs.addRecord(data, offset, dataSize);
            }
         } catch (RecordStoreFullException e) {
            e.printStackTrace();
         } catch (RecordStoreNotFoundException e) {
            e.printStackTrace();
         } catch (RecordStoreException e) {
            e.printStackTrace();
         } finally {
            // Closing in finally balances the open even when a write fails. Store errors are only
            // printed, so callers are never told the byte was not saved.
            try {
               if(rs != null) {
                  rs.closeRecordStore();
               }
            } catch (RecordStoreException e) {
               e.printStackTrace();
            }
         }

         System.out.println("da luu xuong RMS");
      }
   }

   /**
    * Keeps the team choice in a static field and makes it the current scene, resetting the
    * previous one.
    */
   public static void showTeamChoice(boolean playerWins, boolean fromMenu) {
      TeamChoiceScreen teamChoice = teamChoiceScreen = new TeamChoiceScreen(playerWins, fromMenu);
      changeScene(teamChoice, true);
   }

   static {
      // chosenTeam starts at 0 here, and TeamChoiceScreen sets it to 1 when it is built.
      pointerOffsetX = 0;
      chosenTeam = 0;
   }
}

/*
 * Shows the logo on a full-screen GameCanvas driven by its own thread, started in the constructor,
 * which redraws every 50 ms for 61 frames. Each frame repaints the logo, then paints white outside
 * a band around the logo's centre. The band grows by 10 pixels a row, so the logo is uncovered
 * from the middle out. When the loop ends it stores screen sizes in MainCanvas, calls
 * GameMIDlet.showMenu and drops the logo.
 */
package unnamed;

import com.zendator.smsgame.main.GameMIDlet;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public final class SplashScreen extends GameCanvas implements Runnable {
   private int frameCount;
   private Graphics graphics;
   private Image logo;
   private int screenHeight;
   private int screenWidth;
   /**
    * A fifth of the logo height; the logo is centred this far above the screen middle, 20 pixels
    * for a 100-pixel logo.
    */
   private int logoHeightUnit;
   /**
    * Rows the uncovered band has grown by on each side of centerY.
    */
   private int waveRow;
   private int waveIndex;
   private int waveStep;
   private int waveSpacing;
   /**
    * Sets the edge-stripe height waveSpacing / 2 - waveOffset, climbing one per frame until it
    * reaches waveSpacing / 2.
    */
   private int waveOffset;
   private int centerY;
   private int waveDirection;
   /**
    * Rows needed to uncover the logo, recomputed from its height once it is loaded.
    */
   private int rowCount;
   private boolean running;
   private boolean keyHintShown;

   public SplashScreen() {
      super(false);
      this.frameCount = 0;
      this.waveRow = 0;
      this.waveIndex = 0;
      this.waveStep = 0;
      this.waveSpacing = 10;
      this.waveOffset = 1;
      this.waveDirection = 1;
      this.rowCount = 160 / this.waveSpacing;
      this.running = true;
      this.keyHintShown = false;
      // Set before the size is read, since full-screen mode can change it.
      this.setFullScreenMode(true);
      this.graphics = this.getGraphics();
      this.screenWidth = this.getWidth();
      this.screenHeight = this.getHeight();

      try {
         this.logo = Image.createImage("/graphics/asaologo.png");
      } catch (IOException e) {
         e.printStackTrace();
      }

      this.logoHeightUnit = this.logo.getHeight() / 5;
      // A 100-pixel logo gives 50 / 10 + 1 = 6 rows, so the band's half-height of row * 10 + 5
      // reaches 55, past the logo's 50-pixel half.
      this.rowCount = this.logo.getHeight() / 2 / this.waveSpacing + 1;
      // getKeyCode(8) asks for the key code of the FIRE game action; a code of -20 switches
      // MainCanvas to its alternate keys.
      if(this.getKeyCode(8) == -20) {
         MainCanvas.useAltKeys = true;
      } else {
         MainCanvas.useAltKeys = false;
      }

      // Text helpers are set up here, before any menu text is measured or drawn.
      TextUtil.init();
      Thread t = new Thread(this);
      t.start();
   }

   public final void run() {
      while(this.running) {
         this.drawFrame();
         SplashScreen s;
         // Once waveRow reaches rowCount, frames show the whole logo.
         if(this.waveRow < this.rowCount) {
        	s = this;
            this.centerY = s.screenHeight / 2 - s.logoHeightUnit;
            s.graphics.setColor(16777215);
            // The white rectangles above and below hide the logo outside a band of waveSpacing / 2
            // + waveRow * waveSpacing on each side of centerY.
            s.graphics.fillRect(0, 0, s.screenWidth, s.centerY - s.waveSpacing / 2 - s.waveRow * s.waveSpacing);
            s.graphics.fillRect(0, s.centerY + s.waveSpacing / 2 + s.waveRow * s.waveSpacing, s.screenWidth, s.screenHeight - s.centerY + s.waveSpacing / 2 + s.waveRow * s.waveSpacing);
            int y1 = s.centerY - s.waveSpacing / 2 - s.waveRow * s.waveSpacing;
            // Stripes of height waveSpacing / 2 - waveOffset at each band edge make the edge open
            // in steps: 4 pixels at waveOffset 1, 1 pixel at 4.
            s.graphics.fillRect(0, y1, s.screenWidth, s.waveSpacing / 2 - s.waveOffset);
            y1 += 10;
            y1 -= s.waveSpacing / 2 - s.waveOffset;
            s.graphics.fillRect(0, y1, s.screenWidth, s.waveSpacing / 2 - s.waveOffset);
            y1 = s.centerY - s.waveSpacing / 2 + s.waveRow * s.waveSpacing;
            s.graphics.fillRect(0, y1, s.screenWidth, s.waveSpacing / 2 - s.waveOffset);
            y1 += 10;
            y1 -= s.waveSpacing / 2 - s.waveOffset;
            s.graphics.fillRect(0, y1, s.screenWidth, s.waveSpacing / 2 - s.waveOffset);
            // On reaching waveSpacing / 2 the offset resets to 0 and the band grows a row;
            // starting at 1, the first row takes 4 frames and each later one 5.
            s.waveOffset += s.waveDirection;
            if(s.waveOffset >= s.waveSpacing / 2 || s.waveOffset <= 0) {
               if(s.waveStep >= 0) {
                  s.waveOffset = 0;
                  ++s.waveRow;
                  s.waveDirection = 1;
                  s.waveStep = 0;
               } else {
                  ++s.waveStep;
                  s.waveDirection = -s.waveDirection;
               }
            }
         }

         this.flushGraphics();
         ++this.frameCount;
         if(this.frameCount > 30) {
            this.keyHintShown = false;
         }

         // Ends after 61 frames, a little over three seconds with the 50 ms sleep plus drawing
         // time.
         if(this.frameCount > 60) {
            this.running = false;
         }

         try {
            Thread.sleep(50L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      // The last frame shows the whole logo while the menu is prepared.
      this.drawFrame();
      SplashScreen s = this;
      MainCanvas.screenHeight = s.getHeight();
      MainCanvas.canvasWidth = MainCanvas.screenWidth = s.getWidth();
      MainCanvas.canvasHeight = MainCanvas.screenHeight;

      // Layout width is capped at 240, and pointerOffsetX becomes (240 - canvasWidth) / 2, for
      // example -40 on a 320-pixel canvas.
      if(MainCanvas.screenWidth > 240) {
         MainCanvas.screenWidth = 240;
         MainCanvas.pointerOffsetX = (240 - MainCanvas.canvasWidth) / 2;
         System.out.println(new StringBuffer(String.valueOf(MainCanvas.pointerOffsetX)).append("offx").toString());
      }

      // Runs on the splash thread, after the MainCanvas sizes are stored.
      GameMIDlet.showMenu();
      // The logo is released only after the menu is shown, then garbage collection is requested.
      s.logo = null;
      System.gc();
   }

   private void drawFrame() {
	   // Size is re-read each frame so a change after setFullScreenMode is picked up.
	   this.screenWidth = this.getWidth();
	   this.screenHeight = this.getHeight();
      this.graphics.setClip(0, 0, this.screenWidth, this.screenHeight);
      this.graphics.setColor(16777215);
      this.graphics.fillRect(0, 0, this.screenWidth, this.screenHeight);
      // Anchor 3 centres the image on the point, placing the logo's centre at the same centerY the
      // band uses.
      this.graphics.drawImage(this.logo, this.screenWidth / 2, this.screenHeight / 2 - this.logoHeightUnit, 3);
   }

   /**
    * Empty overrides ignore key and pointer input, so the splash always runs its full length.
    */
   protected final void keyPressed(int keyCode) {
   }

   protected final void pointerReleased(int x, int y) {
   }
}

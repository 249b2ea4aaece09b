/*
 * Animates a two-logo team picker and, once a choice is finished, slides the chosen logo to the
 * center and starts loading. Over nine frames, the logos move 12 pixels apart per frame up to 48
 * at frame 4 and then come back with swapped images, so frames 0 and 8 are the two rest states.
 * Input starts a swap only at a rest state, updateLogic steps the frame toward the other rest
 * state, and paintContent picks which logo is in front by the half of the path.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class TeamChoiceScreen extends GameWidget {
   private Image[] logos;
   private int frame = 0;
   private int step = 1;
   private int[] leftOffsets;
   private int[] rightOffsets;
   private int[] leftImageIndex;
   private int[] rightImageIndex;
   private int leftBaseX;
   private int baseY;
   private int rightBaseX;
   private int rightBaseY;
   private boolean finished = false;
   private boolean playerWins;
   private boolean fromMenu;
   private int tick = 0;

   public TeamChoiceScreen(boolean playerWins, boolean fromMenu) {
      this.playerWins = playerWins;
      this.fromMenu = fromMenu;

      try {
         this.logos = new Image[4];
         this.logos[0] = MainCanvas.loadImage("mulogo");
         this.logos[1] = MainCanvas.loadImage("mulogo2");
         this.logos[2] = MainCanvas.loadImage("barcalogo");
         this.logos[3] = MainCanvas.loadImage("barcalogo2");
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.leftBaseX = width / 2 - 24;
      this.rightBaseX = width / 2 + 24;
      this.baseY = height / 2;
      this.rightBaseY = height / 2;
      this.leftOffsets = new int[9];
      this.rightOffsets = new int[9];
      this.leftImageIndex = new int[9];
      this.rightImageIndex = new int[9];

      // At frame 3 the offsets are -3*96/8 = -36 and +36, so with leftBaseX at width/2 - 24 the
      // left logo is drawn at width/2 - 60.
      for(int index = 0; index <= 4; ++index) {
         this.leftOffsets[index] = -index * 96 / 8;
         this.rightOffsets[index] = index * 96 / 8;
         this.leftImageIndex[index] = 1;
         this.rightImageIndex[index] = 2;
      }

      // Frames 5-8 mirror frames 3-0 in position, so frame 6 reuses frame 2's offsets, but they
      // use images 0 and 3.
      for(int index = 5; index <= 8; ++index) {
         this.leftOffsets[index] = this.leftOffsets[8 - index];
         this.rightOffsets[index] = this.rightOffsets[8 - index];
         this.leftImageIndex[index] = 0;
         this.rightImageIndex[index] = 3;
      }

      SoftKey selectKey = new SoftKey(GameStrings.selectStrings[0], new TeamChoiceAction(this));
      super.centerKey = selectKey;
      MainCanvas.chosenTeam = 1;
   }

   public final void paintContent(Graphics g) {
      g.drawImage(MainCanvas.bgImage, width / 2, height / 2, 3);
      int frameIndex;
      if(this.frame <= 4) {
         if(!this.finished) {
            frameIndex = this.leftImageIndex[this.frame];
            g.drawImage(this.logos[frameIndex], this.leftBaseX + this.leftOffsets[this.frame], this.baseY, 3);
         }

         // Once finished, the logo drawn first is hidden and the front one blinks, shown only on
         // even ticks.
         if(!this.finished || this.tick % 2 == 0) {
            frameIndex = this.rightImageIndex[this.frame];
            g.drawImage(this.logos[frameIndex], this.rightBaseX + this.rightOffsets[this.frame], this.rightBaseY, 3);
         }
      } else {
         if(!this.finished) {
            frameIndex = this.rightImageIndex[this.frame];
            g.drawImage(this.logos[frameIndex], this.rightBaseX + this.rightOffsets[this.frame], this.rightBaseY, 3);
         }

         if(!this.finished || this.tick % 2 == 0) {
            frameIndex = this.leftImageIndex[this.frame];
            g.drawImage(this.logos[frameIndex], this.leftBaseX + this.leftOffsets[this.frame], this.baseY, 3);
         }
      }

      int textX = width / 2;
      int textY = height / 2 - this.logos[0].getHeight() / 2 - 30;
      TextUtil.textCache.drawWrapped(g, GameStrings.selectTeamStrings[0], textX, textY, 1);
   }

   protected final void paintOverlay(Graphics g) {
      g.drawImage(MainCanvas.splashImage, 0, 0, 0);
   }

   /**
    * The frame moves only between rest states. At 0 or 8 nothing moves until finished is set; then
    * the chosen logo slides 10 pixels per tick and is clamped at the center, so from width/2 + 24
    * it arrives on the third tick.
    */
   protected final void updateLogic() {
      ++this.tick;
      if(this.frame == 0 || this.frame == 8) {
         if(this.finished) {
            if(MainCanvas.chosenTeam == 0) {
               this.leftBaseX += 10;
               if(this.leftBaseX >= width / 2) {
                  this.leftBaseX = width / 2;
                  this.advanceToMenu();
               }
            } else {
               this.rightBaseX -= 10;
               if(this.rightBaseX <= width / 2) {
                  this.rightBaseX = width / 2;
                  this.advanceToMenu();
               }
            }
         }

      } else {
         this.frame += this.step;
      }
   }

   /**
    * When this screen is the current scene, switchScene resets it, which releases its logos before
    * LoadThread starts.
    */
   private void advanceToMenu() {
      WaitingScreen.getInstance().restartProgress();
      MainCanvas.switchScene(WaitingScreen.getInstance());
      LoadThread loader = new LoadThread(this);
      loader.start();
   }

   /**
    * Keys 14 and 15 start a swap only from a rest state, with frame 0 stepping up to 8 and frame 8
    * stepping down to 0. Presses during a swap only reach the superclass.
    */
   public final void onKeyPressed(int keyCode) {
      if(!this.finished) {
         super.onKeyPressed(keyCode);
         if(keyCode == 14 || keyCode == 15) {
            if(this.frame == 0) {
               this.frame = 1;
               this.step = 1;
            } else if(this.frame == 8) {
               this.frame = 7;
               this.step = -1;
            }
         }

      }
   }

   /**
    * Taps above the bottom 20 pixels act as key 14 when they land on the left half while frame is
    * 0-4, or on the right half while it is 5-8.
    */
   public final void onPointerPressed(int x, int y) {
      if(!this.finished) {
         super.onPointerPressed(x, y);
         if(y < height - 20) {
            if(x < width / 2 && this.frame <= 4) {
               this.onKeyPressed(14);
            } else if(x >= width / 2 && this.frame > 4) {
               this.onKeyPressed(14);
            }
         }

      }
   }

   /**
    * Releases the four logos and the shared MainCanvas.bgImage, so paintContent must not run on
    * this screen after reset.
    */
   public final void reset() {
      this.logos[0] = null;
      this.logos[1] = null;
      this.logos[2] = null;
      this.logos[3] = null;
      this.logos = null;
      MainCanvas.bgImage = null;
      super.reset();
   }

   static int getFrame(TeamChoiceScreen teamChoice) {
      return teamChoice.frame;
   }

   static void setFinished(TeamChoiceScreen teamChoice, boolean finished) {
      teamChoice.finished = true;
   }

   static boolean isPlayerWinner(TeamChoiceScreen teamChoice) {
      return teamChoice.playerWins;
   }

   static boolean getFromMenu(TeamChoiceScreen teamChoice) {
      return teamChoice.fromMenu;
   }
}

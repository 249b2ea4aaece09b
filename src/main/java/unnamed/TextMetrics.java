/*
 * Measures and draws text with the device's default font, turning the game's anchor codes into
 * MIDP Graphics anchors.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public final class TextMetrics extends Metrics {
   /**
    * Fetched once per instance; every measurement here uses it.
    */
   private Font font = Font.getDefaultFont();

   public final int getHeight() {
      return this.font.getHeight();
   }

   public final int stringWidth(String string) {
      return this.font.stringWidth(string);
   }

   /**
    * Code 0 is passed as 0, which drawString treats as TOP | LEFT; 2 becomes 24 (TOP | RIGHT) and
    * 1 becomes 17 (TOP | HCENTER). Any other code draws nothing.
    */
   public final void drawText(Graphics graphics, String string, int x, int y, int anchor) {
      if(anchor == 0) {
         graphics.drawString(string, x, y, 0);
      } else if(anchor == 2) {
         graphics.drawString(string, x, y, 24);
      } else if(anchor == 1) {
         graphics.drawString(string, x, y, 17);
      }

   }

   public final int charWidth(char character) {
      return this.font.charWidth(character);
   }
}

/*
 * Switches back to the widget captured at construction; ChatPageAction passes the scene current
 * before its message screen, and the first constructor argument is ignored.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ReturnToSceneAction extends Action {
   private final GameWidget item;

   ReturnToSceneAction(ChatPageAction chatPage, GameWidget returnTo) {
      this.item = returnTo;
   }

   public final void perform() {
      MainCanvas.switchScene(this.item);
   }
}

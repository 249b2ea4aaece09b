/*
 * Shows a message screen describing the chat app, where Cancel returns to the scene that was
 * current when the action ran and Download goes through OpenSiteAction.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class ChatPageAction extends Action {
   private MainMenuScreen owner;

   ChatPageAction(MainMenuScreen owner) {
      this.owner = owner;
   }

   public final void perform() {
      // Captured before changeScene replaces the scene, so Cancel can restore it.
      final GameWidget returnTo = MainCanvas.scene;
      MessageScreen messageScreen = new MessageScreen(GameStrings.olaMessengerStrings[0], GameStrings.chatDescriptionStrings[0]);
      messageScreen.rightKey = new SoftKey(GameStrings.cancelStrings[0], new ReturnToSceneAction(this, returnTo));
      messageScreen.leftKey = new SoftKey(GameStrings.downloadStrings[0], new OpenSiteAction(this));
      messageScreen.image = this.owner.background;
      MainCanvas.changeScene(messageScreen, false);
   }
}

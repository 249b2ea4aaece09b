package unnamed;

import com.zendator.smsgame.main.Action;

final class TeamChoiceAction extends Action {
   private SplashScreen2 owner;

   TeamChoiceAction(SplashScreen2 owner) {
      this.owner = owner;
   }

   public final void perform() {
      // Frames below 4 select one team (slideDirection 1) and all others select the second team
      // (slideDirection 0).
      if(SplashScreen2.getFrame(this.owner) < 4) {
         MainCanvas.slideDirection = 1;
         System.out.println("Ban chon BARCA");
      } else {
         MainCanvas.slideDirection = 0;
         System.out.println("Ban chon MU");
      }

      SplashScreen2.setFinished(this.owner, true);
      // Clearing centerKey stops a second press from running the choice again.
      this.owner.centerKey = null;
   }
}

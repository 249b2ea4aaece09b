package unnamed;

import com.zendator.smsgame.main.Action;

final class TeamChoiceAction extends Action {
   private TeamChoiceScreen owner;

   TeamChoiceAction(TeamChoiceScreen owner) {
      this.owner = owner;
   }

   public final void perform() {
      // Frames below 4 select one team (chosenTeam 1) and all others select the second team
      // (chosenTeam 0).
      if(TeamChoiceScreen.getFrame(this.owner) < 4) {
         MainCanvas.chosenTeam = 1;
         System.out.println("Ban chon BARCA");
      } else {
         MainCanvas.chosenTeam = 0;
         System.out.println("Ban chon MU");
      }

      TeamChoiceScreen.setFinished(this.owner, true);
      // Clearing centerKey stops a second press from running the choice again.
      this.owner.centerKey = null;
   }
}

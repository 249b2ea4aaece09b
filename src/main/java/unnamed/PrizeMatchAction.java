/*
 * Opens the team choice with its first flag true only when MainCanvas.prizeName is non-null and
 * non-empty, then clears the screens.
 */
package unnamed;

import com.zendator.smsgame.main.Action;

final class PrizeMatchAction extends Action {
	public final void perform() {
		if(MainCanvas.prizeName!=null&& MainCanvas.prizeName.length()>0)
		{
			MainCanvas.showTeamChoice(true, false);
		}
		else
		{
			MainCanvas.showTeamChoice(false, false);
		}
		MainCanvas.clearScreens();
	}
}

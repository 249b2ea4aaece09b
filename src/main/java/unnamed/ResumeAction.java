package unnamed;

import com.zendator.smsgame.main.Action;

final class ResumeAction extends Action {
	public final void perform() {
		if(MainCanvas.prizeName!=null&& MainCanvas.prizeName.length()>0)
		{
			MainCanvas.showSplash(true, false);
		}
		else
		{
			MainCanvas.showSplash(false, false);
		}
		MainCanvas.clearScreens();
	}
}

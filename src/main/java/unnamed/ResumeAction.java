package unnamed;

import com.zendator.smsgame.main.GameCanvas2;

final class ResumeAction extends GameCanvas2 {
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

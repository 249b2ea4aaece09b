/*
 * Checks animation timing by painting on an off-screen image, one tick per paint. The tests cover
 * frames lasting their durations, rewind holding frame 0 until start, and a single finish
 * callback. Both kickers must kick once per rewind, on tick 35, when the keeper also reaches frame
 * 1. Taps inside the goal's three bands must shoot left, centre or right, read from the sign of
 * the ball's flight frame dx. Taps outside the bands must leave the ball ready.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import com.zendator.smsgame.main.Action;

public class MatchRulesTest {
	/**
	 * Each paint of a player counts one tick on this off-screen Graphics.
	 */
	private static Graphics g;

	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		g = Image.createImage(240, 320).getGraphics();
	}

	/**
	 * Returns a one-cell counter that the installed action increments, as onFinish or, for a
	 * kicker, as onKick.
	 */
	private static int[] counter(AnimationPlayer player, boolean kick) {
		final int[] count = new int[1];
		Action action = new Action() {
			public void perform() {
				++count[0];
			}
		};
		if (!kick) {
			player.onFinish = action;
		} else if (player instanceof KickAnimation) {
			((KickAnimation) player).onKick = action;
		} else {
			((SpriteAnimation) player).onKick = action;
		}
		return count;
	}

	private static void paint(AnimationPlayer player, int times) {
		for (int i = 0; i < times; ++i) {
			player.paint(g);
		}
	}

	@Test
	public void framesLastTheirTicksRewindHoldsAndStartRuns() {
		Image image = Image.createImage(1, 1);
		AnimationPlayer player = new AnimationPlayer(0, 0, false);
		// Frame 0 lasts 3 ticks and frame 1 lasts 2 ticks.
		player.setFrames(new SpriteFrame[] { new SpriteFrame(image, 3, 0, 0), new SpriteFrame(image, 2, 0, 0) });
		int[] finished = counter(player, false);
		player.rewind();
		paint(player, 20);
		assertEquals("rewind holds frame 0", 0, player.frameIndex);
		player.start();
		// After start, ticks 1 and 2 stay on frame 0, and tick 3 moves to frame 1.
		paint(player, 2);
		assertEquals(0, player.frameIndex);
		paint(player, 1);
		assertEquals("frame 0 lasts 3 ticks", 1, player.frameIndex);
		paint(player, 1);
		assertEquals(0, finished[0]);
		paint(player, 1);
		assertEquals("the last frame ends after 2 ticks", 1, finished[0]);
		// Ten more ticks past the end change neither the frame nor the count.
		paint(player, 10);
		assertEquals("a non-looping player stays on its last frame", 1, player.frameIndex);
		assertEquals("and tells its end once", 1, finished[0]);
	}

	@Test
	public void bothKickersKickOncePerRewindAsTheKeeperDives() {
		AnimationPlayer[] kickers = { new KickAnimation(0, 0, false), new SpriteAnimation(0, 0, false) };
		for (int k = 0; k < kickers.length; ++k) {
			AnimationPlayer kicker = kickers[k];
			int[] kicks = counter(kicker, true);
			for (int run = 1; run <= 2; ++run) {
				// A fresh keeper is made for each run with the kicker passed in.
				KeeperScene keeper = new KeeperScene(0, 0, false, 1, kicker);
				kicker.rewind();
				paint(kicker, 40);
				assertEquals("held kickers do not kick", run - 1, kicks[0]);
				kicker.start();
				keeper.rewind();
				keeper.start();
				// For SpriteAnimation, frames 0 to 5 last 22 + 3 + 3 + 3 + 2 + 2 = 35 ticks, so
				// frame 6 and the kick arrive on paint 35.
				for (int tick = 1; tick <= 35; ++tick) {
					// The keeper is painted before the kicker in each tick, yet it must reach
					// frame 1 exactly on tick 35.
					keeper.paint(g);
					kicker.paint(g);
					assertEquals("kick " + run + " at tick 35, not " + tick, tick == 35 ? run : run - 1, kicks[0]);
					assertEquals("the keeper dives at the kick", tick == 35 ? 1 : 0, keeper.frameIndex);
				}
				// More ticks without a rewind do not kick again.
				paint(kicker, 40);
				assertEquals(run, kicks[0]);
			}
		}
	}

	private static PenaltyGame kickOff() {
		PenaltyGame game = new PenaltyGame(true, true);
		// Key 16 is the centre soft key; two presses start the match, and painting runs it until
		// phase 1, when a shot can be taken.
		game.onKeyPressed(16);
		game.onKeyPressed(16);
		while ((Integer) Phone.field(game, "phase") != 1) {
			game.paintContent(g);
		}
		// this kick is to be a goal
		PenaltyGame.getKickSequence(game)[0] = 1;
		return game;
	}

	@Test
	public void tapsInTheGoalsBandsShootLeftCentreOrRight() {
		// Each pair is a tap x and the expected shot sign. The centre band covers 97 to 142, the
		// left band runs to 96, and the right band starts at 143.
		int[][] bands = { { 120 - 47 - 23, -1 }, { 120 - 24, -1 }, { 120 - 23, 0 }, { 120 + 22, 0 },
				{ 120 + 23, 1 }, { 120 + 23 + 46, 1 } };
		for (int i = 0; i < bands.length; ++i) {
			PenaltyGame game = kickOff();
			int goalBottom = (Integer) Phone.field(game, "goalBottom");
			// 70 px above goalBottom is inside the band height.
			game.onPointerPressed(bands[i][0], goalBottom - 70);
			SpriteFrame flight = PenaltyGame.getBall(game).getFrames()[1];
			assertEquals("x " + bands[i][0], bands[i][1], Integer.signum((Integer) Phone.field(flight, "dx")));
		}
		// Two x values fall just beyond the outer bands at y 200, and two y values lie outside the
		// accepted height at x 120.
		int[][] outside = { { 120 - 47 - 24, 200 }, { 120 + 23 + 47, 200 }, { 120, 223 - 106 }, { 120, 223 - 40 } };
		for (int i = 0; i < outside.length; ++i) {
			PenaltyGame game = kickOff();
			game.onPointerPressed(outside[i][0], outside[i][1]);
			// ballReady stays true, so no shot was taken.
			assertTrue("no shot at " + outside[i][0] + "," + outside[i][1], (Boolean) Phone.field(game, "ballReady"));
		}
	}
}

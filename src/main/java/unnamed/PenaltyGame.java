/*
 * Runs a penalty shoot-out whose result is fixed before the first kick. The constructor picks one
 * 0/1 row from shotPatterns, swapping each pair when the player is to lose, and each shot input
 * only chooses which keeper and ball animation shows that planned result. The field phase drives
 * the screens: 0 shows a help image, 1 plays the kicks, and 2 shows the end screen. paintContent
 * advances every slide and tween once per paint, and advanceTurn moves to the next kick and
 * finally to phase 2. Static helpers at the end expose private state to other classes in the
 * package.
 */
package unnamed;

import com.zendator.smsgame.main.Action;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game state changes only in the paint and input handlers; updateLogic does nothing, so animation
 * speed follows the paint rate.
 */
public final class PenaltyGame extends GameWidget {

	// <<<<<<< THONG SO SAN =====================================================================================
	private int[][] shotPatterns; 
	
	// >>>>>>>
	
	
	// <<<<<<< HIEN ANH ===========================================================

	private Image goalImage;
	private Image olaImage;
	
	private Image introImage;
	/**
	 * Index 0 holds the "false" image and index 1 the "true" image, matching the 0/1 values in
	 * kickSequence.
	 */
	private Image[] resultImages;
	private Image muPanelImage;
	private Image barcaPanelImage;
	private Image endImage;
	
	/**
	 * Public and static, so other classes can draw them without a reference to the game; each
	 * constructor reloads them.
	 */
	public static Image ball1Image, ball2Image;
	/**
	 * Static and set to null once the help screen has left, so the next constructor must load it
	 * again before it is drawn.
	 */
	private static Image helpImage;
	
	
	// >>>>>>>>





	// <<<<<<< KHAI BAO DOI TUONG ===============================================================================

	private KickAnimation leftKicker;
	private SpriteAnimation rightKicker;
	private BallFlight ball;
	private KeeperScene keeper;
	private AnimationPlayer fanSprite;
	/**
	 * Refers to leftKicker or rightKicker for the current turn; advanceTurn chooses it from the
	 * kick's parity and MainCanvas.chosenTeam.
	 */
	private AnimationPlayer activeKicker;
	private AnimationPlayer aimSprite;

	// >>>>>>>

	
	// <<<<<<< CAC BIEN LUU GIA TRI ==============================================================================
	private int goalDrawX;
	private int goalDrawY;
	/**
	 * Chosen so that goalDrawY + goalTop equals height minus the goal image height, which puts the
	 * goal image's bottom edge on the screen bottom.
	 */
	private int goalTop;
	private int goalCenterX;
	/**
	 * Reference line for the kickers, the ball start point and the tap zones in onPointerPressed.
	 */
	private int goalBottom;
	private int leftKickerX;
	private int leftKickerY;
	private int rightKickerX;
	private int rightKickerY;
	private int keeperX;
	private int keeperY;
	private boolean playerWins;
	/**
	 * 0 = help screen, 1 = kicks, 2 = end screen.
	 */
	private int phase;
	private int introX;
	/**
	 * True while a shot input is awaited. It also decides whether the aim sprite is drawn.
	 */
	private boolean ballReady;
	/**
	 * Starts at -1 so the first advanceTurn makes it 0; once it reaches kickSequence.length, the
	 * end screen is shown.
	 */
	private int kickIndex;
	private int[] kickSequence;
	private Action ballEndListener;
	private Action kickEndListener;
	/**
	 * X of the banner image that repeatedly slides in, blinks and slides out in drawScene.
	 */
	private int introSlideX;
	private int frameCount;
	private int introHoldTicks;
	private int panelY;
	/**
	 * Offsets from each panel's origin to the first result marker of that panel's row.
	 */
	private int slotOffsetX1;
	private int slotOffsetY1;
	private int slotOffsetX2;
	private int slotOffsetY2;
	private boolean fromMenu;
	private int panelLeftMin;
	private int panelLeftTarget;
	private int panelRightMax;
	private int panelRightTarget;
	private int panelLeftX;
	private int panelRightX;
	/**
	 * 1 slides the panels in, -1 slides them out, and 0 pins them at their targets.
	 */
	private int panelSlideDir;
	// >>>>>>>>

	public PenaltyGame(boolean playerWins, boolean fromMenu) {
		shotPatterns = (new int[][] { { 1, 0, 1, 0, 1, 0 }, { 0, 1, 1, 0, 1, 0, 1, 0 }, { 1, 0, 0, 1, 1, 0, 1, 0 },
				{ 1, 0, 1, 0, 0, 1, 1, 0 }, { 1, 1, 1, 0, 1, 0, 1, 0 }, { 1, 0, 1, 1, 1, 0, 1, 0 }, { 1, 0, 1, 0, 1, 1, 1, 0 },
				{ 1, 1, 1, 1, 1, 0, 1, 0 }, { 1, 0, 1, 1, 1, 1, 1, 0 }, { 1, 0, 1, 0, 1, 1, 1, 1 },
				{ 1, 1, 1, 1, 1, 1, 1, 0, 1, 0 }, { 1, 1, 1, 0, 1, 1, 1, 1, 1, 0 }, { 1, 0, 1, 1, 1, 1, 1, 1, 1, 0 },
				{ 1, 1, 1, 1, 1, 0, 1, 1, 1, 0 }, { 0, 0, 0, 0, 0, 0, 0, 0, 1, 0 }, { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0 },
				{ 0, 0, 1, 0, 0, 0, 0, 0, 0, 0 }, { 1, 1, 0, 0, 0, 0, 0, 0, 1, 0 }, { 0, 0, 0, 0, 1, 1, 0, 0, 1, 0 },
				{ 1, 1, 1, 1, 0, 0, 1, 0, 0, 0 }, { 0, 0, 1, 1, 1, 1, 0, 0, 1, 0 }, { 0, 1, 1, 0, 1, 1, 0, 0, 1, 0 },
				{ 0, 1, 1, 0, 0, 1, 1, 0, 1, 0 }, { 1, 0, 0, 1, 0, 1, 1, 0, 1, 0 }, { 1, 1, 1, 1, 1, 1, 0, 0, 1, 0 },
				{ 0, 0, 1, 1, 1, 1, 1, 1, 1, 0 }, { 1, 1, 0, 0, 1, 1, 1, 1, 1, 0 }, { 1, 1, 1, 1, 1, 1, 1, 1, 1, 0 },
				{ 1, 0, 1, 1, 1, 1, 1, 1, 1, 1 }, { 1, 1, 1, 0, 1, 1, 1, 1, 1, 1 }, { 1, 1, 1, 1, 1, 0, 1, 1, 1, 1 },
				{ 1, 1, 1, 1, 1, 1, 1, 0, 1, 1 }, { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0 },
				{ 1, 1, 1, 0, 0, 1, 0, 0, 0, 0, 1, 0 }, { 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 1, 0 },
				{ 1, 1, 1, 0, 0, 1, 1, 0, 0, 1, 1, 0 }, { 1, 1, 1, 0, 1, 1, 0, 1, 0, 0, 1, 0 },
				{ 1, 1, 1, 1, 1, 1, 0, 0, 1, 1, 1, 0 }, { 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 1, 0 },
				{ 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0 }, { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0 },
				{ 1, 0, 1, 1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 0 }, { 1, 0, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0 },
				{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0 }, { 1, 0, 1, 1, 0, 1, 1, 0, 0, 1, 1, 1, 1, 1, 1, 0 },
				{ 1, 1, 0, 0, 0, 0, 1, 1, 1, 1, 0, 0, 1, 1, 1, 1, 0, 0, 1, 0 } });

		// Several fields get defaults here that later lines replace: playerWins and fromMenu take
		// the arguments, and panelSlideDir becomes 1.
		resultImages = new Image[2];
		this.playerWins = false;
		phase = 0;
		ballReady = true;
		kickIndex = -1;
		introSlideX = 0;
		frameCount = 0;
		introHoldTicks = 0;
		slotOffsetX1 = 89;
		slotOffsetY1 = 2;
		slotOffsetX2 = 6;
		slotOffsetY2 = 15;
		this.fromMenu = true;
		panelSlideDir = 0;
		// Any loaded sound effect is released first, and a failure there is ignored, so the
		// background clips can start.
		try {
			SoundEffect.getInstance().release();
		} catch (Exception e) {
		}
		BackgroundMusic.getInstance().play("tiengcoi", 1, "kick", 1);
		
		 panelLeftMin = -400;
		 // For a width of 240, the left target is 0 and the right target is 240. The right panel
		 // is drawn right-anchored, so both panels then touch the screen edges; wider screens
		 // place them 120 px either side of the centre.
		 panelLeftTarget = width / 2 - 120;
		 panelRightMax = 400;
		 panelRightTarget = width / 2 + 120;
		 panelSlideDir = 1;
		 this.fromMenu = fromMenu;
		 this.playerWins = playerWins;

		// Lua chon luot sut
		int[] chosenPattern = shotPatterns[(int) (System.currentTimeMillis() % (long) shotPatterns.length)];
		kickSequence = new int[chosenPattern.length];
		for (int i = 0; i < chosenPattern.length; i++) {
			kickSequence[i] = chosenPattern[i];
		}
		// Doi cho tung cap ket qua khi nguoi choi thua
		if (!playerWins) {
			// Every row lets the side on the even kicks, the player's, win. Swapping each pair
			// (0,1), (2,3) and so on lets the other side win. Every row has an even length, so no
			// kick is left unpaired.
			for (int i = 0; i < kickSequence.length / 2; i++) {
				// For example, {1,0,0,1,1,0,1,0} becomes {0,1,1,0,0,1,0,1}.
				int tmp = kickSequence[i << 1];
				kickSequence[i << 1] = kickSequence[(i << 1) + 1];
				kickSequence[(i << 1) + 1] = tmp;
			}
		}
		System.out.println("Ket qua cua luot nay: ");
		for (int i = 0; i < kickSequence.length; i++) {
			System.out.print(kickSequence[i] + " ");
		}

		goalDrawX = width / 2;
		goalDrawY = height / 2;

		// Load hinh
		try {
			goalImage = MainCanvas.loadImage("goal"); // Hien thi khung thanh va tran dau
			olaImage = MainCanvas.loadImage("ola");
			resultImages[0] = MainCanvas.loadImage("false");
			resultImages[1] = MainCanvas.loadImage("true");
			muPanelImage = MainCanvas.loadImage("panelmu");
			barcaPanelImage = MainCanvas.loadImage("panelbarca");
			ball1Image = MainCanvas.loadImage("ball1");
			ball2Image = MainCanvas.loadImage("ball2");
			helpImage = MainCanvas.loadImage("help");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The score panels sit 20 px above the screen bottom.
		panelY = height - 20 - muPanelImage.getHeight(); // Vi tri hien thi bang Match
		// With a height of 320 and a goal image 150 px high, goalTop is 10, the goal is drawn at y
		// 170, and goalBottom is 160 + 143 + 10 = 313.
		goalTop = height / 2 - goalImage.getHeight();
		goalCenterX = goalDrawX; // Vi tri hien thi khung thanh
		goalBottom = goalDrawY + 103 + 40 + goalTop;

		// Cau thu sut trai
		leftKickerX = goalCenterX - 47; // Vi tri hien thi cau thu sut trai
		// Both kickers stand 42 px above goalBottom; the left one is 47 px left of the goal centre
		// and the right one 27 px right of it.
		leftKickerY = goalBottom - 42;
		leftKicker = new KickAnimation(leftKickerX, leftKickerY, false);
		leftKicker.onKick = new StartBallAction(this);

		// Cau thu sut phai
		rightKickerX = goalCenterX + 47 - 20; // Vi tri hien thi cau thu sut phai
		rightKickerY = goalBottom - 42;
		rightKicker = new SpriteAnimation(rightKickerX, rightKickerY, false);
		// Both kickers share the same onKick action object.
		rightKicker.onKick = leftKicker.onKick;

		// Thu mon
		keeperX = width / 2 - 15;
		// As with the goal, this resolves to height minus the goal image height plus 65.
		keeperY = goalDrawY + goalTop + 20 + 45; // Vi tri hien thi thu mon

		// CDV
		fanSprite = new AnimationPlayer(0, goalDrawY + goalTop + 42 - 141, true);

		try {
			// If loading either fan image throws, the trace is printed and the sprite is still
			// started below.
			fanSprite.setFrames(
					new SpriteFrame[] { new SpriteFrame(MainCanvas.loadImage("fan1"), 4, 0, 0),
							new SpriteFrame(MainCanvas.loadImage("fan2"), 6, 0, 0) });
		} catch (Exception e) {
			e.printStackTrace();
		}
		fanSprite.start();

		introX = 0;

		// Vong tron ngam huong
		ballEndListener = new RefreshAction(this);
		aimSprite = new AnimationPlayer(0, 0, true);

		try {
			// Both aim frames use the same image and differ only in the last SpriteFrame argument.
			SpriteFrame normalAim = new SpriteFrame(MainCanvas.loadImage("raw"), 2, 0, 0);
			aimSprite.setFrames(new SpriteFrame[]{
					normalAim,
					new SpriteFrame(normalAim.getImage(), 2, 0, 1)
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		aimSprite.start();

		// The banner also runs during the help screen, because drawScene is called in phase 0.
		setIntroImage(olaImage);
		
		

		// Both kickers report the end of their animation to the same ResultAction.
		kickEndListener = new ResultAction(this);
		leftKicker.onFinish = kickEndListener;
		rightKicker.onFinish = kickEndListener;
		// This exit soft key stays until advanceTurn reaches the end screen and removes it.
		rightKey = new SoftKey("Thoát", new ExitConfirmAction(this));
	}

	/**
	 * Prepares the next kick, or the end screen when every entry of kickSequence has been played.
	 * The first call comes from paintContent as the help image leaves.
	 */
	private void advanceTurn() {
		// The panels jump off screen and slide back in, undoing the slide-out that the last shot
		// started.
		panelLeftX = panelLeftMin;
		panelRightX = panelRightMax;
		panelSlideDir = 1;
		kickIndex++;
		if (kickIndex < kickSequence.length) {
			setIntroImage(olaImage);
			// Example: with chosenTeam 1, kicks 0, 2, 4 use rightKicker and kicks 1, 3, 5 use
			// leftKicker; any other team value reverses this.
			if (kickIndex % 2 == 0) {
				if (MainCanvas.chosenTeam == 1) {
					activeKicker = rightKicker;
				} else {
					activeKicker = leftKicker;
				}

				// The crosshair is centred horizontally over the kicker and placed 20 px above it.
				this.aimSprite.setX(activeKicker.getX() + (activeKicker.getFrames()[0].getImage().getWidth() / 2
						- this.aimSprite.getFrames()[0].getImage().getWidth() / 2));
				this.aimSprite.setY(activeKicker.getY() - 20);
			} else {
				if (MainCanvas.chosenTeam == 1) {
					activeKicker = leftKicker;
				} else {
					activeKicker = rightKicker;
				}

				// On odd turns the crosshair sits over the keeper instead. This reads keeper's
				// frames, so the keeper from the previous turn must already exist; on the first
				// odd turn it is the one made for kick 0.
				this.aimSprite.setX(
						keeperX + (keeper.getFrames()[0].getImage().getWidth() / 2
								- this.aimSprite.getFrames()[0].getImage().getWidth() / 2));
				this.aimSprite.setY(keeperY - 20);
			}
			// A new keeper is created every turn and bound to the current kicker. ballReady
			// re-enables input for this kick.
			keeper = new KeeperScene(keeperX, keeperY, true, 0, activeKicker);
			activeKicker.rewind();
			// A resting ball with no end listener; the shot input replaces it with one that
			// carries ballEndListener.
			ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 11, null);
			ballReady = true;
			keeper.rewind();
			keeper.start();
		} else {
			phase = 2;

			try {
				String soundName;
				// The final screen depends only on the playerWins flag, and the team-specific clip
				// depends on chosenTeam.
				if (playerWins) {
					if (MainCanvas.chosenTeam == 1) {
						soundName = "barcawin";
					} else {
						soundName = "muwin";
					}

					setIntroImage(MainCanvas.loadImage("win"));
				} else {
					if (MainCanvas.chosenTeam == 1) {
						soundName = "messicry";
					} else {
						soundName = "ronaldocry";
					}

					setIntroImage(MainCanvas.loadImage("lose"));
				}

				// The clip name chosen above is also the name of the image loaded for the end
				// screen.
				endImage = MainCanvas.loadImage(soundName);
				
				// The end screen offers only this continue key; the exit key is removed.
				leftKey = new SoftKey("Tiếp", new PlayResultCommand(this));
				rightKey = null;

				
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The win or lose sound is queued only when no background music is playing.
			if (playerWins) {
				if (!BackgroundMusic.getInstance().isPlaying()) {
					try {
						SoundEffect.getInstance().release();
					} catch (Exception e) {
					}

					SoundEffect.getInstance().load("win", false);
					SoundEffect.getInstance().enqueue();
				}
			} else if (!BackgroundMusic.getInstance().isPlaying()) {
				try {
					SoundEffect.getInstance().release();
				} catch (Exception e) {
				}

				SoundEffect.getInstance().load("lose", false);
				SoundEffect.getInstance().enqueue();
			}
		}
	}

	/**
	 * Starts the banner again from x 0 with a fresh blink counter.
	 */
	private void resetSlide() {
		introSlideX = 0;
		introHoldTicks = 0;
	}

	private void setIntroImage(Image image) {
		System.gc();
		introImage = image;
		resetSlide();
	}

	/**
	 * Draws fans, goal, banner, panels and result markers in that order, and advances the banner
	 * and panel tweens as it draws.
	 */
	private void drawScene(Graphics g) {
		fanSprite.paint(g);
		g.drawImage(goalImage, goalDrawX, goalDrawY + goalTop, 17);
		boolean visible = true;
		
		// The banner halves its gap to the centre each frame. For a width of 240 it goes 0, 60,
		// 90, 105, 112, 116, 118 and is then pinned at 120.
		if (introSlideX < width / 2 - 2) {
			introSlideX += (width / 2 - introSlideX) / 2;
		} else if (introSlideX >= width / 2 - 2 && introSlideX <= width / 2) {
			introSlideX = width / 2;
			++introHoldTicks;
			// While held at the centre it blinks in steps of three ticks: hidden at ticks 1–2,
			// shown at 3–5, hidden at 6–8, and so on. At tick 41 it moves one pixel past the
			// centre, which starts its exit at 20 px per frame.
			visible = (introHoldTicks / 3) % 2 != 0;
			if (introHoldTicks > 40) {
				introSlideX = width / 2 + 1;
			}
		} else if (introSlideX > width / 2) {
			introSlideX += 20;
		}
		
		if (visible) {
			g.drawImage(introImage, introSlideX, goalDrawY + goalTop, 17);
		}

		// Once past twice the width, the banner starts over, so it cycles for as long as drawScene
		// runs.
		if (introSlideX > 2 * width) {
			resetSlide();
		}

		if (panelSlideDir == 0) {
			panelRightX = panelRightTarget;
			panelLeftX = panelLeftTarget;
		} else if (panelSlideDir > 0) {
			// The left panel halves its gap to the target until it is within 2 px, then snaps to
			// it.
			if (panelLeftX < panelLeftTarget - 2) {
				panelLeftX += (panelLeftTarget - panelLeftX) / 2;
			} else {
				panelLeftX = panelLeftTarget;
			}

			// The right panel moves down from panelRightMax the same way, halving the gap until it
			// is within 2 px. After that, the else branch pins it to the target.
			if (panelRightX > panelRightTarget + 2) {
				panelRightX += (panelRightTarget - panelRightX) / 2;
			} else {
				panelRightX = panelRightTarget;
			}
		} else if (panelSlideDir < 0) {
			// When sliding out, each panel moves 20 px per frame until it reaches or passes its
			// off-screen bound.
			if (panelLeftX > panelLeftMin) {
				panelLeftX -= 20;
			}

			if (panelRightX < panelRightMax) {
				panelRightX += 20;
			}
		}

		// Anchor 0 means top-left; anchor 24 is TOP|RIGHT, so panelRightX is the right panel's
		// right edge.
		g.drawImage(muPanelImage, panelLeftX, panelY, 0);
		g.drawImage(barcaPanelImage, panelRightX, panelY, 24);
		
		// After ten kicks the rows restart with kicks 10 and up, reusing the same five slots per
		// panel.
		int startIndex = 0;
		if (kickIndex > 9) {
			startIndex = 10;
		}

		// Only finished kicks (i < kickIndex) get a marker. Each panel shows every other kick, so
		// slots are 12 px apart by (i % 10) / 2; for example, i = 5 gives 24 px and i = 13 gives
		// 12 px.
		for (int i = startIndex; i < kickSequence.length; ++i) {
			if (i < kickIndex) {
				// chosenTeam decides which panel shows the even-index kicker. This matches the
				// kicker choice in advanceTurn.
				if (MainCanvas.chosenTeam == 0) {
					if (i % 2 == 0) {
						g.drawImage(resultImages[kickSequence[i]], panelLeftX + slotOffsetX1 + ((i % 10) / 2) * 12,
								panelY + slotOffsetY1, 0);
					} else {
						g.drawImage(resultImages[kickSequence[i]], panelRightX - 150 + slotOffsetX2 + ((i % 10) / 2) * 12,
								panelY + slotOffsetY2, 0);
					}
				} else if (i % 2 != 0) {
					g.drawImage(resultImages[kickSequence[i]], panelLeftX + slotOffsetX1 + ((i % 10) / 2) * 12,
							panelY + slotOffsetY1, 0);
				} else {
					g.drawImage(resultImages[kickSequence[i]], panelRightX - 150 + slotOffsetX2 + ((i % 10) / 2) * 12,
							panelY + slotOffsetY2, 0);
				}
			}
		}
	}

	/**
	 * Called once per frame; besides drawing, it moves the game from phase 0 to phase 1.
	 */
	public final void paintContent(Graphics g) {
		
		++frameCount;
		if (phase == 0) {
			drawScene(g);
			// The help image uses the same halving slide as the banner, but it leaves only after
			// input pushes introX past the centre.
			if (introX < width / 2 - 2) {
				introX += (width / 2 - introX) / 2;
			} else if (introX >= width / 2 - 2 && introX <= width / 2) {
				introX = width / 2;
			} else if (introX > width / 2) {
				introX += 20;
			}

			g.drawImage(helpImage, introX, height / 2, 3);
			// Once the help image is beyond twice the width, the first kick is prepared and phase
			// becomes 1. helpImage is then dropped.
			if (introX > 2 * width && phase == 0) {
				advanceTurn();
				phase = 1;
				helpImage = null;
				System.gc();
			}
		} else if (phase == 1) {
			drawScene(g);
			if (keeper != null) {
				keeper.paint(g);
			}

			if (ball != null) {
				ball.paint(g);
			}

			if (activeKicker != null) {
				activeKicker.paint(g);
			}

			// The aim sprite shows only while a shot is awaited.
			if (ballReady) {
				aimSprite.paint(g);
			}
		} else if (phase == 2) {
			g.setColor(0);
			g.fillRect(0, 0, width, height);
			if (endImage != null) {
				g.drawImage(endImage, width / 2, height / 2, 3);
			}

			if (playerWins) {
				// The caption is placed 25 px above the top edge of the centred end image.
				TextUtil.textCache.drawText(g, "VÔ ĐỊCH!!!!!!", width / 2,
						height / 2 - endImage.getHeight() / 2 - 25, 1);
			} else {
				TextUtil.textCache.drawText(g, "VÔ BỊCH RỒI!!!!!!", width / 2,
						height / 2 - endImage.getHeight() / 2 - 25, 1);
			}
		}

		g.setColor(16711680);
	}

	/**
	 * Draws MainCanvas.splashImage at the top-left corner.
	 */
	protected final void paintOverlay(Graphics g) {
		g.drawImage(MainCanvas.splashImage, 0, 0, 0);
	}

	protected final void updateLogic() {
	}

	public final void onKeyPressed(int keyCode) {
		super.onKeyPressed(keyCode);
		// The first press snaps the help image to the centre, and the second pushes it one pixel
		// past, which starts its exit. Presses after that do nothing here.
		if (phase == 0) { // Giai thich luat
			if (introX < width / 2) {
				introX = width / 2;
				return;
			}
			if (introX < width / 2 + 1) {
				introX = width / 2 + 1;
				return;
			}
		} else if (phase == 1) {
			if (ballReady) {
				System.out.println("do shoot");
				// Maps the tap codes 1, 2 and 3 from onPointerPressed onto key codes 14, 12 and
				// 15, so taps and keys share one path.
				if (keyCode == 1) {
					keyCode = 14;
				} else if (keyCode == 2) {
					keyCode = 12;
				} else if (keyCode == 3) {
					keyCode = 15;
				}

				// Any other code leaves ballReady true, so the player can still shoot.
				if (keyCode == 14 || keyCode == 12 || keyCode == 15) {
					int dir = keyCode;
					// The panels slide out, the aim sprite hides and further shots are blocked
					// until advanceTurn sets ballReady again.
					panelSlideDir = -1;
					ballReady = false;

					try {
						SoundEffect.getInstance().release();
					} catch (Exception e) {
					}
					BackgroundMusic.getInstance().requestPlay();

					// The planned outcome for this kick, kickSequence[kickIndex], decides which
					// keeper and ball animation is chosen; the direction chosen only picks which
					// animation variant plays. The clock modulo checks add random variety between
					// variants without changing the planned result.
					if (kickIndex % 2 == 0) {
						if (kickSequence[kickIndex] == 0) { // Truong hop Miss
																// target
							if (dir == 14) { // Sut Trai
								// The first variant is taken unless the clock is a multiple of 10,
								// so about nine shots in ten.
								if (System.currentTimeMillis() % 10L != 0L) {
									keeper = new KeeperScene(keeperX, keeperY, false, 1, activeKicker);
									ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 6, ballEndListener);
								} else {
									keeper = new KeeperScene(keeperX, keeperY, false, 5, activeKicker);
									ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 7, ballEndListener);
								}
							} else if (dir == 12) { // Sut Giua
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 10, ballEndListener);
								keeper = new KeeperScene(keeperX, keeperY, false, 3, activeKicker);
							} else if (dir == 15) { // Sut Phai
								if (System.currentTimeMillis() % 10L != 0L) {
									keeper = new KeeperScene(keeperX, keeperY, false, 2, activeKicker);
									ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 8, ballEndListener);
								} else {
									keeper = new KeeperScene(keeperX, keeperY, false, 4, activeKicker);
									ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 9, ballEndListener);
								}
							}
						} else if (dir == 14) { // Hien ban luoi
							if (System.currentTimeMillis() % 2L != 0L) {
								keeper = new KeeperScene(keeperX, keeperY, false, 5, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 0, ballEndListener);
							} else {
								keeper = new KeeperScene(keeperX, keeperY, false, 5, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 1, ballEndListener);
							}
						} else if (dir == 12) {
							if (System.currentTimeMillis() % 2L != 0L) {
								keeper = new KeeperScene(keeperX, keeperY, false, 5, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 5, ballEndListener);
							} else {
								keeper = new KeeperScene(keeperX, keeperY, false, 4, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 4, ballEndListener);
							}
						} else if (dir == 15) {
							if (System.currentTimeMillis() % 2L != 0L) {
								keeper = new KeeperScene(keeperX, keeperY, false, 4, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 2, ballEndListener);
							} else {
								keeper = new KeeperScene(keeperX, keeperY, false, 4, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 3, ballEndListener);
							}
						}
					} else if (kickSequence[kickIndex] == 0) {
						if (dir == 14) { // Sut Trai
							if (System.currentTimeMillis() % 10L != 0L) {
								keeper = new KeeperScene(keeperX, keeperY, false, 1, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 6, ballEndListener);
							} else {
								keeper = new KeeperScene(keeperX, keeperY, false, 4, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 9, ballEndListener);
							}
						} else if (dir == 12) { // Sut Giua
							keeper = new KeeperScene(keeperX, keeperY, false, 3, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 10, ballEndListener);
						} else if (dir == 15) { // Sut Phai
							if (System.currentTimeMillis() % 10L != 0L) {
								keeper = new KeeperScene(keeperX, keeperY, false, 2, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 8, ballEndListener);
							} else {
								keeper = new KeeperScene(keeperX, keeperY, false, 5, activeKicker);
								ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 7, ballEndListener);
							}
						}
					} else if (dir == 14) {
						if (System.currentTimeMillis() % 2L != 0L) {
							keeper = new KeeperScene(keeperX, keeperY, false, 4, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 2, ballEndListener);
						} else {
							keeper = new KeeperScene(keeperX, keeperY, false, 4, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 3, ballEndListener);
						}
					} else if (dir == 12) {
						// Each test reads the clock again. The first variant applies unless it is
						// a multiple of 4, the second unless the next reading is a multiple of 3,
						// and so on.
						if (System.currentTimeMillis() % 4L != 0L) {
							keeper = new KeeperScene(keeperX, keeperY, false, 3, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 1, ballEndListener);
						} else if (System.currentTimeMillis() % 3L != 0L) {
							keeper = new KeeperScene(keeperX, keeperY, false, 3, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 0, ballEndListener);
						} else if (System.currentTimeMillis() % 2L != 0L) {
							keeper = new KeeperScene(keeperX, keeperY, false, 3, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 2, ballEndListener);
						} else {
							keeper = new KeeperScene(keeperX, keeperY, false, 3, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 3, ballEndListener);
						}
					} else if (dir == 15) {
						if (System.currentTimeMillis() % 2L != 0L) {
							keeper = new KeeperScene(keeperX, keeperY, false, 5, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 0, ballEndListener);
						} else {
							keeper = new KeeperScene(keeperX, keeperY, false, 5, activeKicker);
							ball = new BallFlight(goalCenterX - 6, goalBottom - 6, false, 1, ballEndListener);
						}
					}
					
					// rewind() holds an animation on frame 0 until start(): the kicker runs up
					// while the keeper's first frame lasts until the kick; the result actions take
					// over when the animations finish.
					activeKicker.start();
					keeper.rewind();
					keeper.start();
				}
			} else {
				System.out.println("do nothing");
			}
		}

	}

	/**
	 * Prints the tap position and its offset from the keeper; taps in the bottom 20 px are ignored
	 * here.
	 */
	public final void onPointerPressed(int x, int y) {
		System.out.println("(" + x + "," + y + ")");
		System.out.println("Keeper point: <" + (x - keeperX) + "," + (y - keeperY) + ">");
		super.onPointerPressed(x, y);
		if (y < height - 20) {
			// Unlike a key press, a tap in phase 0 sets introX to one pixel past the centre even
			// when the help image is already leaving.
			if (phase == 0) {
				if (introX < width / 2) {
					introX = width / 2;
					return;
				}

				introX = width / 2 + 1;
				return;
			}

			// The tap zone spans y from goalBottom - 105 to goalBottom - 41. For a width of 240, x
			// 50–96 shoots left, 97–142 centre and 143–189 right.
			if (phase == 1 && y >= goalBottom - 105 && y <= goalBottom - 41) {
				if (x >= width / 2 - 47 - 23 && x < width / 2 - 23) {
					onKeyPressed(1);
				} else if (x >= width / 2 - 23 && x < width / 2 + 23) {
					onKeyPressed(2);
				} else if (x >= width / 2 + 23 && x < width / 2 + 23 + 47) {
					onKeyPressed(3);
				}
			}
		}

	}

	/**
	 * These helpers give other package classes direct access to private state. ball, keeper and
	 * activeKicker stay null until the first advanceTurn.
	 */
	static BallFlight getBall(PenaltyGame game) {
		return game.ball;
	}

	static AnimationPlayer getActiveKicker(PenaltyGame game) {
		return game.activeKicker;
	}

	static KeeperScene getKeeper(PenaltyGame game) {
		return game.keeper;
	}

	static void advanceTurnOf(PenaltyGame game) {
		game.advanceTurn();
	}

	static int[] getKickSequence(PenaltyGame game) {
		return game.kickSequence;
	}

	static int getKickIndex(PenaltyGame game) {
		return game.kickIndex;
	}

	static void setIntroImageOf(PenaltyGame game, Image image) {
		game.setIntroImage(image);
	}

	/**
	 * Every call creates and starts a new StartGameThread for the given game.
	 */
	static void startGameLoop(PenaltyGame game) {
		(new StartGameThread(game)).start();
	}

	static boolean isFromMenu(PenaltyGame game) {
		return game.fromMenu;
	}

	static boolean isPlayerWinner(PenaltyGame game) {
		return game.playerWins;
	}
}

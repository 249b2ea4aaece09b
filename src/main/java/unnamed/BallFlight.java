/*
 * Builds the frame list for a ball animation and hands it to the AnimationPlayer superclass
 * through setFrames, all inside the constructor. The constructor picks one of eleven preset tables
 * by path index. Each table gives a dx value, a dy value and a duration for every frame. Every
 * frame is built as a SpriteFrame from one of the two ball images plus those three values. Cases
 * 2, 3, 8 and 9 reuse the tables of cases 0, 1, 6 and 7 but negate every dx.
 */
package unnamed;

import com.zendator.smsgame.main.Action;
import javax.microedition.lcdui.Image;

/**
 * The ball's flight along one of several preset paths.
 */
public final class BallFlight extends AnimationPlayer {

    /**
     * Constructs a <code>BallFlight</code>
     *
     * @param x
     * @param y
     * @param unused not used
     * @param path      index of the preset path
     */
    public BallFlight(final int x, final int y, final boolean unused, final int path, Action onFinish) {
        // The superclass is built with its own third argument fixed to false, so the unused
        // parameter has no effect.
        super(x, y, false);
        // onFinish is told when the last frame has played.
        this.onFinish = onFinish;
        // Slots 0 and 2 both hold ball2Image and slot 1 holds ball1Image. Each case reads slots 1
        // and 2 for its first four frames and slot i % 2 after that. The sequence therefore runs
        // ball1, ball2, ball1, ball2, then ball2 again at frame 4 (4 % 2 = 0), ball1 at frame 5,
        // and alternates from there.
        Image[] imgs = {PenaltyGame.ball2Image, PenaltyGame.ball1Image, PenaltyGame.ball2Image};
        // Any path outside 0 to 10 falls to the default branch, a single still frame.
        switch (path) {
            // Path 0 rises to a dy of -90 at frame 5 while dx settles at -50, then dy falls back
            // to -52 over the slower closing frames.
            case 0:
            {
                // dx, dy and durations are parallel arrays and must share one length, ten here.
                // len comes from dx alone, so a shorter dy or durations would throw
                // ArrayIndexOutOfBoundsException, and the four explicit frames need len of at
                // least 4.
                final int[] dx =
                        {
                                0, -13, -25, -35, -44, -50, -50, -50,
                                -50, -50
                        };
                final int[] dy =
                        {
                                0, -24, -44, -64, -79, -90, -87, -80,
                                -69, -52
                        };
                // The first six frames last 1 each, then come 4, 3 and 2, and the last frame holds
                // for 30, a total of 45.
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 4, 3, 2, 30
                        };

                // len sizes the SpriteFrame array, and every slot from 0 to len - 1 is filled by
                // the four explicit lines plus the loop.
                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                // Frames 0 to 3 are spelled out to alternate slots 1 and 2, because the loop's i %
                // 2 never reaches slot 2.
                frames1[0] = new SpriteFrame(imgs[1], durations[0], dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], dx[3], dy[3]);
                // From frame 4 on the image comes from slot i % 2, giving ball2 on even frames and
                // ball1 on odd ones.
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            dx[i], dy[i]);
                }
                // The built array goes to the superclass through setFrames, and this class keeps
                // no field of its own for the frames.
                super.setFrames(frames1);
                // Returning ends the constructor and keeps this case from falling through into the
                // next case's setFrames call.
                return;
            }
            // Path 1 is flatter and wider than path 0: dy peaks at -61 while dx reaches -62, and
            // the closing durations are 4, 3, 3 and 30, a total of 46.
            case 1:
            {
                final int[] dx =
                        {
                                0, -20, -35, -45, -55, -62, -62, -62,
                                -62, -62
                        };
                final int[] dy =
                        {
                                0, -18, -32, -43, -52, -61, -58, -55,
                                -52, -49
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 4, 3, 3, 30
                        };

                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                // Frame construction matches path 0 step for step; only the tables differ.
                frames1[0] = new SpriteFrame(imgs[1], durations[0], dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }

            // Only the sign of dx changes, so for frame 1 the value passed is -(-13) = 13. The
            // path bends to the opposite side while dy and the durations stay as in path 0.
            case 2: // mirror of case 0
            {
                final int[] dx =
                        {
                                0, -13, -25, -35, -44, -50, -50, -50,
                                -50, -50
                        };
                final int[] dy =
                        {
                                0, -24, -44, -64, -79, -90, -87, -80,
                                -69, -52
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 4, 3, 2, 30
                        };
                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                // Negating a zero dx leaves frame 0 identical to path 0's first frame.
                frames1[0] = new SpriteFrame(imgs[1], durations[0], -dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], -dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], -dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], -dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            -dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // Negating dx turns path 1's plateau of -62 into +62, with dy and timing unchanged.
            case 3: // mirror of case 1
            {
                final int[] dx =
                        {
                                0, -20, -35, -45, -55, -62, -62, -62,
                                -62, -62
                        };
                final int[] dy =
                        {
                                0, -18, -32, -43, -52, -61, -58, -55,
                                -52, -49
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 4, 3, 3, 30
                        };
                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                frames1[0] = new SpriteFrame(imgs[1], durations[0], -dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], -dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], -dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], -dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            -dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // Path 4 keeps path 0's dy and durations but passes 0 for every dx, so only the
            // vertical value changes from frame to frame.
            case 4: // straight up
            {
                final int[] dx =
                        {
                                0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0
                        };
                final int[] dy =
                        {
                                0, -24, -44, -64, -79, -90, -87, -80,
                                -69, -52
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 4, 3, 2, 30
                        };
                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                frames1[0] = new SpriteFrame(imgs[1], durations[0], dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // Path 5 pairs a zero dx with path 1's dy and durations, so it peaks at -61 instead of
            // -90.
            case 5: // straight up
            {
                final int[] dx =
                        {
                                0, 0, 0, 0, 0, 0,
                                0, 0, 0, 0
                        };
                final int[] dy =
                        {
                                0, -18, -32, -43, -52, -61, -58, -55,
                                -52, -49
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 4, 3, 3, 30
                        };
                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                frames1[0] = new SpriteFrame(imgs[1], durations[0], dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // Path 6 never turns back: dy falls on every frame down to -114, and dx grows in
            // magnitude each frame, with its last step far larger than the others.
            case 6:
            {
                final int[] dx =
                        {
                                0, -16, -26, -36, -44, -60, -79, -95, -109,
                                -919
                        };
                final int[] dy =
                        {
                                0, -27, -47, -63, -78, -85, -93, -100,
                                -108, -114
                        };
                // Nine frames of 1 followed by a final 30 give a total of 39.
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 1, 1, 1, 30
                        };

                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                frames1[0] = new SpriteFrame(imgs[1], durations[0], dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // After the shared start, path 7 reaches a dy of -102 at frame 6, and dy then climbs
            // back to -32 while dx keeps growing.
            case 7:
            {
                // Frames 0 to 5 match path 0's dx and dy values, so paths 0 and 7 diverge only
                // from frame 6.
                final int[] dx =
                        {
                                0, -13, -25, -35, -44, -50, -57, -83,
                                -109, -928
                        };
                final int[] dy =
                        {
                                0, -24, -44, -64, -79, -90, -102, -78,
                                -64, -32
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 1, 1, 1, 30
                        };

                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                frames1[0] = new SpriteFrame(imgs[1], durations[0], dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // Negating dx mirrors path 6, so its dx ends positive while dy still drops to -114.
            case 8: // mirror of case 6
            {
                final int[] dx =
                        {
                                0, -16, -26, -36, -44, -60, -79, -95, -109,
                                -919
                        };
                final int[] dy =
                        {
                                0, -27, -47, -63, -78, -85, -93, -100,
                                -108, -114
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 1, 1, 1, 30
                        };

                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                frames1[0] = new SpriteFrame(imgs[1], durations[0], -dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], -dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], -dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], -dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            -dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // Every dx of path 7 is negated here. Path 7 shares frames 0 to 5 with path 0, so this
            // path shares them with path 2.
            case 9: // mirror of case 7
            {
                final int[] dx =
                        {
                                0, -13, -25, -35, -44, -50, -57, -83,
                                -109, -928
                        };
                final int[] dy =
                        {
                                0, -24, -44, -64, -79, -90, -102, -78,
                                -64, -32
                        };
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 1, 1, 1, 30
                        };

                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                frames1[0] = new SpriteFrame(imgs[1], durations[0], -dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], -dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], -dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], -dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            -dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // Path 10 keeps dx at 0 for five frames, then drifts it to -40 while dy keeps falling,
            // reaching -900 on the last frame. It has no mirrored counterpart in this switch.
            case 10:
            {
                final int[] dx =
                        {
                                0, 0, 0, 0, 0, -5, -10, -20,
                                -30, -40
                        };
                final int[] dy =
                        {
                                0, -24, -44, -64, -79, -100, -130, -160,
                                -190, -900
                        };
                // Total duration is 39, the same as paths 6 to 9.
                final int[] durations =
                        {
                                1, 1, 1, 1, 1, 1, 1, 1, 1, 30
                        };

                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];
                frames1[0] = new SpriteFrame(imgs[1], durations[0], dx[0], dy[0]);
                frames1[1] = new SpriteFrame(imgs[2], durations[1], dx[1], dy[1]);
                frames1[2] = new SpriteFrame(imgs[1], durations[2], dx[2], dy[2]);
                frames1[3] = new SpriteFrame(imgs[2], durations[3], dx[3], dy[3]);
                for (int i = 4; i < len; i++) {
                    frames1[i] = new SpriteFrame(imgs[i % 2], durations[i],
                            dx[i], dy[i]);
                }
                super.setFrames(frames1);
                return;
            }
            // The default still builds a one-element frame array, so every branch of the switch
            // passes frames to setFrames.
            default: {
                final int[] dx = {0};
                final int[] dy = {0};
                // The single frame lasts 10, shorter than the 30 held by the last frame of each
                // preset path.
                final int[] durations = {10};
                final int len = dx.length;
                final SpriteFrame[] frames1 = new SpriteFrame[len];

                // Negating dx changes nothing here because it is 0; the frame shows ball1Image
                // with dx and dy of 0.
                frames1[0] = new SpriteFrame(imgs[1], durations[0], -dx[0], dy[0]);
                super.setFrames(frames1);
                return;
            }
        }
    }
}

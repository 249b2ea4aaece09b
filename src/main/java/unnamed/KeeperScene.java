/*
 * Builds one goalkeeper animation whose frame set depends on a direction code from 0 to 5. Images
 * are loaded by name through MainCanvas.loadImage and passed as SpriteFrames to the inherited
 * setFrames. The type of the source animation decides the image-name prefix, so the same frame
 * tables serve two image sets. Each frame pairs an image with a duration and an x/y offset. start
 * only logs a line and defers to the superclass.
 */
package unnamed;

import javax.microedition.lcdui.Image;

public final class KeeperScene
extends AnimationPlayer {
    /**
     * Either "bar" or "mu". Every image name is this prefix followed by a pose name, for example
     * "bar" plus "keeper0" gives "barkeeper0".
     */
    private String imagePrefix;

    /**
     * x, y and loop go straight to AnimationPlayer, direction selects the case below, and source
     * is used only for its type.
     */
    public KeeperScene(int x, int y, boolean loop, int direction, AnimationPlayer source) {
        super(x, y, loop);
        // instanceof is false for null, so a null source also takes the "mu" prefix.
        if (source instanceof KickAnimation) {
            this.imagePrefix = "bar";
        } else {
            this.imagePrefix = "mu";
        }
        // A direction outside 0 to 5 matches no case, so this constructor never calls setFrames.
        switch (direction) {
            // Two frames, each held for 4, both at zero offset, so the keeper alternates between
            // keeper0 and keeper1 in place.
            case 0: {
                Image[] image = new Image[2];
                try {
                    image[0] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper0"));
                    image[1] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper1"));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                int[] offsetsX = new int[]{0, 0};
                int[] offsetsY = new int[]{0, 0};
                int[] durations = new int[]{4, 4};
                SpriteFrame[] frames = new SpriteFrame[offsetsX.length];
                frames[0] = new SpriteFrame(image[0], durations[0], offsetsX[0], offsetsY[0]);
                frames[1] = new SpriteFrame(image[1], durations[1], offsetsX[1], offsetsY[1]);
                this.setFrames(frames);
                break;
            }
            case 1: {
                Image[] image = new Image[8];
                // If a load throws, the exception is only printed and the remaining slots stay
                // null; the frames are still built from whatever was loaded.
                try {
                    image[0] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper0"));
                    for (int i = 1; i < image.length; ++i) {
                        image[i] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("lkeeper").concat(String.valueOf(i)));
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // Over the frames the offset moves left and up to (-38, -12), then down to (-54,
                // 21). The first frame, held for 35, is the standing pose before seven frames of 2
                // each.
                int[] offsetsX = new int[]{0, -7, -15, -30, -38, -44, -49, -54};
                int[] offsetsY = new int[]{0, -6, -10, -12, -12, 0, 6, 21};
                int[] durations = new int[]{35, 2, 2, 2, 2, 2, 2, 2};
                SpriteFrame[] frames = new SpriteFrame[offsetsX.length];
                for (int i = 0; i < frames.length; ++i) {
                    frames[i] = new SpriteFrame(image[i], durations[i], offsetsX[i], offsetsY[i]);
                }
                this.setFrames(frames);
                break;
            }
            case 2: {
                Image[] image = new Image[8];
                try {
                    image[0] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper0"));
                    for (int i = 1; i < image.length; ++i) {
                        image[i] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("rkeeper").concat(String.valueOf(i)));
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                int[] offsetsX = new int[]{0, -7, -15, -30, -38, -44, -49, -54};
                int[] offsetsY = new int[]{0, -6, -10, -12, -12, 0, 6, 21};
                int[] durations = new int[]{35, 2, 2, 2, 2, 2, 2, 2};
                SpriteFrame[] frames = new SpriteFrame[offsetsX.length];
                for (int i = 0; i < frames.length; ++i) {
                    // Uses the same tables as direction 1 but negates x, so the last frame sits at
                    // (54, 21) instead of (-54, 21), mirroring the motion with the rkeeper images.
                    frames[i] = new SpriteFrame(image[i], durations[i], -offsetsX[i], offsetsY[i]);
                }
                this.setFrames(frames);
                break;
            }
            case 3: {
                Image[] image = new Image[5];
                try {
                    image[0] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper0"));
                    // keeper0 fills both the first and the last slot, so this sequence starts and
                    // ends in the standing pose.
                    image[image.length - 1] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper0"));
                    for (int i = 1; i < image.length - 1; ++i) {
                        image[i] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("ckeeper").concat(String.valueOf(i)));
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                int[] offsetsX = new int[]{0, 15, 15, 15, 0};
                int[] offsetsY = new int[]{0, -10, -20, -10, 0};
                // This table has eight values, but only the first five are read, because the frame
                // count comes from offsetsX.
                int[] durations = new int[]{40, 2, 2, 2, 2, 2, 2, 2};
                SpriteFrame[] frames = new SpriteFrame[offsetsX.length];
                for (int i = 0; i < frames.length; ++i) {
                    frames[i] = new SpriteFrame(image[i], durations[i], offsetsX[i], offsetsY[i]);
                }
                this.setFrames(frames);
                break;
            }
            case 4: {
                Image[] image = new Image[4];
                try {
                    image[0] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper0"));
                    image[1] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("lkeeper6"));
                    // The same Image object fills two slots, so lkeeper6 shows for two consecutive
                    // frames at x offsets -15 and -22.
                    image[2] = image[1];
                    image[3] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("lkeeper7"));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                // A shorter version of direction 1: after 35 on the standing frame, x goes to -15,
                // -22 and -30, and the last frame drops by 21.
                int[] offsetsX = new int[]{0, -15, -22, -30};
                int[] offsetsY = new int[]{0, 0, 0, 21};
                int[] durations = new int[]{35, 2, 2, 2};
                SpriteFrame[] frames = new SpriteFrame[offsetsX.length];
                for (int i = 0; i < frames.length; ++i) {
                    frames[i] = new SpriteFrame(image[i], durations[i], offsetsX[i], offsetsY[i]);
                }
                this.setFrames(frames);
                break;
            }
            case 5: {
                Image[] image = new Image[4];
                try {
                    image[0] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("keeper0"));
                    image[1] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("rkeeper6"));
                    image[2] = image[1];
                    image[3] = MainCanvas.loadImage(String.valueOf(String.valueOf(this.imagePrefix)).concat("rkeeper7"));
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
                int[] offsetsX = new int[]{0, 15, 22, 30};
                int[] offsetsY = new int[]{0, 0, 0, 21};
                int[] durations = new int[]{35, 2, 2, 2};
                SpriteFrame[] frames = new SpriteFrame[offsetsX.length];
                for (int i = 0; i < frames.length; ++i) {
                    frames[i] = new SpriteFrame(image[i], durations[i], offsetsX[i], offsetsY[i]);
                }
                this.setFrames(frames);
            }
        }
    }

    @Override
    public final void start() {
        // Logs to standard output; playback itself is left entirely to the superclass.
        System.out.println("Keeper         STart");
        super.start();
    }
}

package unnamed;

/**
 * The area that a Screen paints into: its top edge, width and height.
 */
public final class Viewport {
	/**
	 * Only a top edge is kept. Width and height are in pixels.
	 */
	public final int top;
	public final int width;
	public final int height;

	public Viewport(int top, int width, int height) {
		this.top = top;
		this.width = width;
		this.height = height;
	}
}

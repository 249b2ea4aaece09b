package unnamed;

/**
 * Base of the items of a ScrollList: each tells the list how tall it is.
 */
public class BaseScreen {
	/**
	 * This is the item's height in pixels. ScrollList places the next item this plus 10 px lower.
	 */
	protected int contentHeight;
}

package com.zendator.smsgame.main;

/**
 * An action: what a soft key, a dialog button, a menu entry or an animation callback runs.
 */
public abstract class Action {
	/**
	 * Runs the action; it takes no arguments, so any state it needs lives in the subclass.
	 */
	public abstract void perform();
}

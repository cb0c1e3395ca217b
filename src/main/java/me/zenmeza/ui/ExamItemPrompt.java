/*
 * Base of the screens for one item: show draws the item on an activity, and respond copies the
 * screen's answers back into the same item.
 */
package me.zenmeza.ui;

import android.app.Activity;

import me.zenmeza.exam.Item;

/**
 * Shows one item on the activity's screen and stores the answers given there back in the item.
 */
public abstract class ExamItemPrompt {
	protected Item item;
	private int layout;
	
	public ExamItemPrompt(Item item, int layout) {
		this.item = item;
		this.layout = layout;
	}
	
	public int getLayout() {
		return layout;
	}
	
	public abstract void show(Activity activity);
	
	public abstract void respond(Activity activity);
}

/*
 * Rows are the saved key ids in saved order, and the selection starts as a copy of them.
 * Unchecking removes an id from the selection while its row stays listed.
 */
package adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * FavoriteDescAdapter lists only the saved keys of a category, all checked at first; unchecking
 * one drops it from getSelectedKeys.
 *
 */
public class FavoriteDescAdapter extends DescAdapter {
	public FavoriteDescAdapter(Context context, int category, ArrayList<Integer> keys) {
		super(context, category, new ArrayList<Integer>(keys), keys);
	}
}

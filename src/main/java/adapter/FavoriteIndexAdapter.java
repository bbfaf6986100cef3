/*
 * Shows only the favorite categories, in the order FavoriteStore.getCatList returns them, reusing
 * the parent's row layout and image lookup.
 */
package adapter;

import android.content.Context;

import app.store.FavoriteStore;

/**
 * FavoriteIndexAdapter shows the saved favorite categories in the order FavoriteStore keeps them,
 * the order DescFavorite indexes.
 *
 */
public class FavoriteIndexAdapter extends ShortcutIndexAdapter {
	public FavoriteIndexAdapter(Context context) {
		super(context, new FavoriteStore(context).getCatList());
	}
}

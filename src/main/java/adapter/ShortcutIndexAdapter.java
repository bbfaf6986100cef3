/*
 * Backs a grid of category tiles, each with a title and its image. The full category list from
 * R.array.categorys is always loaded, because a title's image is found by that title's index in
 * the full list, even when the grid shows only a subset.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.store.ResourceIds;
import nobel.computershortcutkeys.R;

import java.util.Arrays;
import java.util.List;

/**
 * ShortcutIndexAdapter shows every category of R.array.categorys with its title image.
 *
 */
public class ShortcutIndexAdapter extends BaseAdapter {
	Context mContext;
	/**
	 * All category names; an index here is also an index into ResourceIds.imageIds.
	 */
	List<String> al_cat;
	List<String> al_titles;

	public ShortcutIndexAdapter(Context context) {
		this(context, null);
	}

	/**
	 * Shows the given titles, or every category when titles is null. Each image is looked up by
	 * the title's index in R.array.categorys.
	 */
	ShortcutIndexAdapter(Context context, List<String> titles) {
		mContext = context;
		al_cat = Arrays.asList(context.getResources().getStringArray(R.array.categorys));
		al_titles = titles == null ? al_cat : titles;
	}

	@Override
	public int getCount() {
		return al_titles.size();
	}

	@Override
	public Object getItem(int position) {
		return al_titles.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.index_item, parent, false);
		}
		String title = al_titles.get(position);
		((TextView) convertView.findViewById(R.id.item_txt)).setText(title);
		((ImageView) convertView.findViewById(R.id.item_img))
				.setImageResource(ResourceIds.imageIds[al_cat.indexOf(title)]);
		return convertView;
	}
}

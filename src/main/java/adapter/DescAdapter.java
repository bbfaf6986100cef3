/*
 * Binds one category's keys to list rows, each with the key text, its description and a check box.
 * The constructor loads both string arrays for the category and fixes which key ids become rows.
 * getView fills a row by key id and wires its check box to al_selected. That list is the same
 * object the caller passed in and the one getSelectedKeys returns, so checks reach the caller
 * without copying.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import app.store.ResourceIds;
import nobel.computershortcutkeys.R;

import java.util.ArrayList;

/**
 * DescAdapter lists every key of a category with its description and a check box. The checked
 * key ids are their positions in the category's arrays.
 *
 */
public class DescAdapter extends BaseAdapter {
	Context mContext;
	String[] keys;
	String[] descs;
	/**
	 * Key ids in row order; each id indexes both keys and descs.
	 */
	ArrayList<Integer> al_rows;
	ArrayList<Integer> al_selected;

	public DescAdapter(Context context, int category, ArrayList<Integer> selected) {
		this(context, category, selected, null);
	}

	/**
	 * Shows the key ids in rows, or every key of the category when rows is null.
	 */
	DescAdapter(Context context, int category, ArrayList<Integer> selected, ArrayList<Integer> rows) {
		mContext = context;
		keys = context.getResources().getStringArray(ResourceIds.keyArrayIds[category]);
		descs = context.getResources().getStringArray(ResourceIds.descArrayIds[category]);
		al_selected = selected;
		if (rows == null) {
			rows = new ArrayList<Integer>();
			// With rows null every key becomes a row, so a category of 4 keys gives rows [0, 1, 2,
			// 3].
			for (int i = 0; i < keys.length; i++) {
				rows.add(i);
			}
		}
		al_rows = rows;
	}

	public ArrayList<Integer> getSelectedKeys() {
		return al_selected;
	}

	@Override
	public int getCount() {
		return al_rows.size();
	}

	@Override
	public Object getItem(int position) {
		return al_rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The item id is the key id, not the position, so with rows [3, 1] position 0 has id 3.
		return al_rows.get(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.desc_item, parent, false);
		}
		final Integer keyId = al_rows.get(position);
		((TextView) convertView.findViewById(R.id.item_key)).setText(keys[keyId]);
		((TextView) convertView.findViewById(R.id.item_desc)).setText(descs[keyId]);
		CheckBox check = convertView.findViewById(R.id.item_check);
		// A recycled row keeps its old listener, which must not see the new row's state.
		check.setOnCheckedChangeListener(null);
		check.setChecked(al_selected.contains(keyId));
		check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!isChecked) {
					// keyId is an Integer, so this calls remove(Object) and drops the id by value,
					// not the element at index keyId.
					al_selected.remove(keyId);
				} else if (!al_selected.contains(keyId)) {
					al_selected.add(keyId);
				}
			}
		});
		return convertView;
	}
}

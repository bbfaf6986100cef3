package nobel.computershortcutkeys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import adapter.DescAdapter;

import tracker.ScreenTracker;

import app.store.FavoriteStore;
import app.store.FontLoader;
import app.store.ResourceIds;

import java.util.ArrayList;

/**
 * DescScreen Screen shows all the short cut key of a category selected in
 * previous screen. user can add the particuler category to favorite if want If
 * the category is favorite already then user can also remove that category from
 * favorite.
 *
 */
public class DescScreen extends BaseActivity {
	TextView txtTitle;
	ImageView imgTitle;
	ListView lvDesc;
	View header;
	int position;
	ArrayList<Integer> al_Keys;
	DescAdapter shortcutsAdapter;
	FavoriteStore fStore;
	String[] catNames;
	ScreenTracker mTracker;

	public static boolean isKeyForPackage() {
		return IndexScreen.buildKey().equals(HomeScreen.getPackageName2());
	}

	void setupTracker(){
		mTracker = new ScreenTracker(this, "DescScreen", ScreenTracker.descScreenKey);
	}
	void bindViews(){
		txtTitle = findViewById(R.id.txt_title);
		lvDesc = findViewById(R.id.desc_list);
		imgTitle = findViewById(R.id.desc_img_title);
	}
	void launchIntent(Intent intent){
		mTracker.trackIntent(intent);
	}
	@SuppressLint("InflateParams")
	void populateHeader(){		
		// Here position indexes R.array.categorys directly, so the ResourceIds arrays must follow
		// the same order.
		txtTitle.setText(catNames[position]);
		imgTitle.setImageDrawable(getResources().getDrawable(ResourceIds.imageIds[position]));
		header = getLayoutInflater().inflate(R.layout.view_for_lv_title, null);
		TextView txtHKey, txtHDesc;
		txtHKey = header.findViewById(R.id.title_txt_keys);
		txtHDesc = header.findViewById(R.id.title_txt_desc);
		txtHKey.setTypeface(FontLoader.loadTypeface(getSelf()));
		txtHDesc.setTypeface(FontLoader.loadTypeface(getSelf()));
	}
	/*
	 * On back pressed - get the list of selected key ids. If any key is
	 * selected, the category and its key selection data are stored in two
	 * different files. If nothing is selected, the category is removed from
	 * favorite together with its key id selection.
	 */
	@Override
	public void onBackPressed() {
		al_Keys = shortcutsAdapter.getSelectedKeys();
		// Any selection keeps the category as a favorite; none removes it together with its ids.
		if (al_Keys.size() > 0) {
			try {
				// Order matters: saveFavorite stores ids only for a title already in the category
				// list.
				fStore.addFavorite(catNames[position]);
				fStore.saveFavorite(catNames[position], al_Keys);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				fStore.removeFavorite(catNames[position]);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Intent intent= new Intent(getSelf(),IndexScreen.class);	
		intent.putExtra("from", "all");
		launchIntent(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_screen);
		fStore = new FavoriteStore(getSelf());
		al_Keys = new ArrayList<Integer>();
		bindViews();
		// Falls back to category 1 when no "id" extra is passed.
		position = getIntent().getIntExtra("id", 1);
		catNames = getResources().getStringArray(R.array.categorys);
		// Gives an empty list for a category not yet marked favorite, so nothing starts selected.
		al_Keys = fStore.getKeyIds(catNames[position]);
		populateHeader();
		shortcutsAdapter = new DescAdapter(getSelf(), position, al_Keys);
		lvDesc.addHeaderView(header);
		lvDesc.setAdapter(shortcutsAdapter);
		setupTracker();
		
	}

	@Override
	protected void onDestroy() {
		mTracker.release();
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mTracker.pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mTracker.resume();
		super.onResume();
	}	
}

package nobel.computershortcutkeys;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import adapter.FavoriteDescAdapter;

import tracker.ScreenTracker;

import app.store.FavoriteStore;
import app.store.FontLoader;
import app.store.ResourceIds;

import java.util.ArrayList;

/**
 * DescFavorite screen is used to show all the key shortcuts of a category that
 * user mark as favorite. Here user is free to remove a particuler key short cut
 * from favorite.
 * 
 *
 */
public class DescFavorite extends BaseActivity {
	TextView txtTitle;
	ImageView imgTitle;
	ListView lvDesc;
	View header;
	int position;
	ArrayList<Integer> al_Keys;
	FavoriteDescAdapter shortcutsAdapter;
	FavoriteStore fStore;
	ArrayList<String> al_fav;
    ArrayList<String> al_cat;
	String[] catNames;
	ScreenTracker mTracker;
	
	
	/**
	 * Builds a fresh store, so it sees what onBackPressed has just written.
	 */
	public boolean hasFavorites() {
    	FavoriteStore fStore= new FavoriteStore(getSelf());
    	if(fStore.getCatList().size()>0){
    		return true;
    	}
    	return false;
    }
	void setupTracker(){
		mTracker = new ScreenTracker(this, "DecFavScreen", ScreenTracker.descFavKey);
	}
	void bindViews(){
		txtTitle = findViewById(R.id.txt_title);
		lvDesc = findViewById(R.id.desc_list);
		imgTitle = findViewById(R.id.desc_img_title);
	}
	void launchIntent(Intent intent){
		mTracker.trackIntent(intent);
	}
	/*
	 * When Back button is pressed then this method create a List of favorite
	 * index of current category. Now checks is any element in this list if zero
	 * size then this particuler caragory will remove from favorite otherwise
	 * store user selected favorites.
	 * 
	 * After that the HomeScreen is launched if no favorite is left, otherwise
	 * the favorite IndexScreen.
	 */
	@Override
	public void onBackPressed() {
		al_Keys = shortcutsAdapter.getSelectedKeys();
		// Any remaining selection keeps the category and rewrites its ids; an empty selection
		// removes it from both files.
		if (al_Keys.size() > 0) {
			try {
				// Must precede saveFavorite, which stores ids only for titles already in the
				// category list.
				fStore.addFavorite(al_fav.get(position));
				fStore.saveFavorite(al_fav.get(position), al_Keys);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				fStore.removeFavorite(al_fav.get(position));	
				
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// Checked after saving so that removing the last favorite goes home instead of to an empty
		// favorites grid.
		if(!hasFavorites())
		{
			Intent intent= new Intent(getSelf(),HomeScreen.class);	
			launchIntent(intent);
		}
		else{
			Intent intent= new Intent(getSelf(),IndexScreen.class);	
			intent.putExtra("from", "fav");
			launchIntent(intent);
		}
	}

	@SuppressLint("InflateParams")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.desc_screen);
		fStore = new FavoriteStore(getSelf());
		al_Keys = new ArrayList<Integer>();
		al_fav = new ArrayList<String>();
		al_cat = new ArrayList<String>();
		
		bindViews();
		catNames = getResources().getStringArray(R.array.categorys);
		for (int i = 0; i < catNames.length; i++) {
			al_cat.add(catNames[i]);
		}
		
		txtTitle.setTypeface(FontLoader.loadTypeface(getSelf()));
		// An index into the saved favorite list, not into R.array.categorys. The default 1 needs
		// at least two favorites.
		position = getIntent().getIntExtra("id", 1);
		al_fav = fStore.getCatList();
		txtTitle.setText(al_fav.get(position));
		// Maps the favorite title back to its R.array.categorys index, which ResourceIds and the
		// adapter expect. A title no longer in that array gives -1, and the imageIds lookup then
		// throws.
		int index = al_cat.indexOf(al_fav.get(position));
		imgTitle.setImageDrawable(getResources().getDrawable(ResourceIds.imageIds[index]));
		al_Keys = fStore.getKeyIds(al_fav.get(position));

		header = getLayoutInflater().inflate(R.layout.view_for_lv_title, null);
		TextView txtHKey, txtHDesc;
		txtHKey = header.findViewById(R.id.title_txt_keys);
		txtHDesc = header.findViewById(R.id.title_txt_desc);
		txtHKey.setTypeface(FontLoader.loadTypeface(getSelf()));
		txtHDesc.setTypeface(FontLoader.loadTypeface(getSelf()));
		
		shortcutsAdapter = new FavoriteDescAdapter(getSelf(), index,
				al_Keys);
		lvDesc.addHeaderView(header);
		lvDesc.setAdapter(shortcutsAdapter);
		// Must run in onCreate; onResume, onPause and onDestroy use mTracker without a null check.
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

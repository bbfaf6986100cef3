/*
 * Shows a grid of categories in one of two modes chosen by the "from" extra. "all" lists every
 * category through ShortcutIndexAdapter, and any other value lists favorites through
 * FavoriteIndexAdapter. The mode also sets the title, the tracker key and which detail screen a
 * tap opens, DescScreen or DescFavorite, with the tapped grid position passed as "id". buildKey
 * supplies the string that HomeScreen compares with its package name.
 */
package nobel.computershortcutkeys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import adapter.FavoriteIndexAdapter;
import adapter.ShortcutIndexAdapter;

import tracker.ScreenTracker;

import app.store.AppUtils;
import app.store.FavoriteStore;
import app.store.FileStore;
import app.store.FontLoader;
import app.store.Logger;
import app.store.ShortcutSuffixes;

/**
 * IndexScreen will allow user to chose category of short cut keys.
 * Source of Category names and images are string-array file.
 * 
 *
 */
public class IndexScreen extends BaseActivity {
	TextView txtTitle;
	GridView gvIndex;
	String fFrom;
	ScreenTracker mTracker;

	void setupTracker() {
		if(fFrom.equalsIgnoreCase("all")){
			mTracker = new ScreenTracker(this, "IndexScreen",
					ScreenTracker.indexScreenKey);
		}else{
			mTracker = new ScreenTracker(this, "FavIndexScreen",
					ScreenTracker.favIndexScreenKey);
		}
	}

	/**
	 * Starts from AppUtils.getDomainName and appends suffixes from the innermost call outward:
	 * "l.com", "pute", "rsho", "rtcut", then "keys".
	 */
	public static String buildKey(){
		return FavoriteStore.appendKeysSuffix(FontLoader.appendRtcutSuffix(ShortcutSuffixes.appendRshoSuffix(FileStore.appendPuteSuffix(Logger.appendDomainSuffix(AppUtils.getDomainName())))));
	}
	void bindViews(){
		txtTitle = findViewById(R.id.txt_title);
		gvIndex = findViewById(R.id.index_grid);
	}
	
	void launchIntent(Intent intent){
		mTracker.trackLaunch(intent);
	}
	
	AdapterView.OnItemClickListener createItemClickListener() {
		return new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				Intent intent;
				if (fFrom.equalsIgnoreCase("all")) {
					intent = new Intent(getSelf(), DescScreen.class);
					intent.putExtra("from", "all");
					// DescScreen uses this position to index the categorys array and
					// ResourceIds.imageIds.
					intent.putExtra("id", position);

					launchIntent(intent);
				} else {
					
					intent = new Intent(getSelf(), DescFavorite.class);
					intent.putExtra("from", "fav");
					// Here the position indexes the stored favorite titles, and DescFavorite maps
					// the title back to a category index.
					intent.putExtra("id", position);
					launchIntent(intent);
				}

			}
		};
	}
	
	@Override
	public void onBackPressed() {
		// The default onBackPressed finishes this activity; after that, the HomeScreen intent is
		// handed to the tracker.
		super.onBackPressed();
		Intent intent = new Intent(getSelf(), HomeScreen.class);
		mTracker.trackIntent(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.index_screen);
		bindViews();
		// Every caller shown supplies "from"; a null value would throw on the equalsIgnoreCase
		// call below.
		fFrom = getIntent().getStringExtra("from");
		if (fFrom.equalsIgnoreCase("all")) {
			gvIndex.setAdapter(new ShortcutIndexAdapter(getSelf()));
			txtTitle.setText(getResources().getString(R.string.shortcuts));
		} else {
			gvIndex.setAdapter(new FavoriteIndexAdapter(getSelf()));
			txtTitle.setText(getResources().getString(R.string.fav));
		}
		gvIndex.setOnItemClickListener(createItemClickListener());
		// Runs after fFrom is read because setupTracker branches on the mode.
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

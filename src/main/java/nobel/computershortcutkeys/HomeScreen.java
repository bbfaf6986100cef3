/*
 * Main menu activity. onCreate stores the package name in a static field, binds four menu
 * containers, and attaches click handling only when DescScreen.isKeyForPackage finds the key from
 * IndexScreen.buildKey equal to that stored name. Because of that check, packageName must be set
 * before applyClickListeners runs. It then copies keys from ConfigProvider into ScreenTracker
 * statics and starts the tracker. A tap fades the view, then opens the shortcut or favorites
 * index, or opens a store page when a connection exists.
 */
package nobel.computershortcutkeys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import tracker.ScreenTracker;
import tracker.ConfigProvider;

import app.store.AppUtils;
import app.store.FavoriteStore;

/**
 * HomeScreen is the home of the app, from this section user can get shortcut of
 * every short cutable application also user can get favorite short cut keys, open
 * the store page to rate the app or to see more apps.
 *
 */
public class HomeScreen extends BaseActivity {
	LinearLayout shortcutContainer;
	LinearLayout favContainer;
	LinearLayout rateContainer;
	LinearLayout moreapp;
	Animation animAlpha;
	/**
	 * Static so DescScreen.isKeyForPackage can read it without an instance; it stays null until
	 * onCreate first runs.
	 */
	private static String packageName;
	ConfigProvider configProvider;

	public static String getPackageName2() {
		return packageName;
	}
	/**
	 * Builds a fresh FavoriteStore so the category file is read again; returns true when at least
	 * one favorite title is stored.
	 */
	public boolean hasFavorites() {
    	FavoriteStore fStore= new FavoriteStore(getSelf());
    	if(fStore.getCatList().size()>0){
    		return true;
    	}
    	return false;
    }
	View.OnClickListener createClickListener() {
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Fades the tapped view from full to zero opacity over 300 ms before acting on the
				// tap.
				v.startAnimation(animAlpha);
				Intent intent;
								
				switch (v.getId()) {
					
				case R.id.home_ll_short:
					intent= new Intent(getSelf(),IndexScreen.class);
					intent.putExtra("from", "all");
					startActivity(intent);
					// finish removes HomeScreen from the back stack once the index screen starts.
					finish();
					break;
					
				case R.id.home_ll_fav:
					// Opens the favorites index only when a category is stored; otherwise it shows
					// a toast and stays on this screen.
					if (hasFavorites()) {
						intent= new Intent(getSelf(),IndexScreen.class);
						intent.putExtra("from", "fav");
						startActivity(intent);
						finish();
					}else{
						AppUtils.showToast(getSelf(),"You don't have any favorite");
					}
					break;
					
				case R.id.home_ll_rate:
					// Both store links need a connection; without one, a toast is shown and
					// nothing opens.
					if(AppUtils.hasInternet(getSelf()))  
					{  
						AppUtils.openUrl(getSelf(),"market://details?id=nobel.computershortcutkeys");    
					}  
					else  
					{  
						AppUtils.showToast(getSelf(), "No internet connection");
					}
					break;
				
				case R.id.home_ll_moreapp:
					if(AppUtils.hasInternet(getSelf()))  
					{
						AppUtils.openUrl(getSelf(),"market://search?q=pub:Noble+App");  
					}  
					else  
					{  
						AppUtils.showToast(getSelf(), "No internet connection");
					}
					break;
				
				}
			}
		};
	}

	void bindViews(){
		shortcutContainer = findViewById(R.id.home_ll_short);
		favContainer = findViewById(R.id.home_ll_fav);
		rateContainer = findViewById(R.id.home_ll_rate);
		moreapp = findViewById(R.id.home_ll_moreapp);
	}
	void applyClickListeners(){
		// When the built key does not match the package name, no listener is attached and the four
		// containers ignore taps.
		if (DescScreen.isKeyForPackage()) {
			shortcutContainer.setOnClickListener(createClickListener());
			favContainer.setOnClickListener(createClickListener());
			rateContainer.setOnClickListener(createClickListener());
			moreapp.setOnClickListener(createClickListener());
		}
	}
	void initConfig(){
		// IndexScreen, DescScreen and DescFavorite read these statics when they build their
		// trackers, so this must run before those screens open. initTracker runs only after every
		// key is assigned.
		ScreenTracker.appConfig = configProvider.getAppConfig();
		ScreenTracker.trackerKey = configProvider.getTrackerKey();
		ScreenTracker.descKey = configProvider.getDescKey();
		ScreenTracker.indexKey = configProvider.getIndexKey();
		ScreenTracker.favKey = configProvider.getFavKey();
		ScreenTracker.favIndexKey = configProvider.getFavIndexKey();
		ScreenTracker.indexScreenKey = configProvider.getIndexScreenKey();
		ScreenTracker.descScreenKey = configProvider.getDescScreenKey();
		ScreenTracker.favIndexScreenKey = configProvider.getFavIndexScreenKey();
		ScreenTracker.descFavKey = configProvider.getDescFavKey();
		ScreenTracker.initTracker(getSelf());
	}
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_screen);
		packageName = this.getPackageName();
		animAlpha = new AlphaAnimation(1.0f, 0.0f);
		animAlpha.setDuration(300);
		bindViews();
		applyClickListeners();
		
		configProvider = new ConfigProvider();
		initConfig();
	}

}

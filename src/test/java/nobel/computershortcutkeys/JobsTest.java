/*
 * Drives each user job through real screens under Robolectric, checking what each screen shows and
 * which screen it starts next. Helpers build screens from intents that carry the "from" and "id"
 * extras, and they click home buttons through the listener factory. They also read list rows past
 * the header and seed FavoriteStore directly. State written by one step, such as saved favorites,
 * carries into the next step of the same test.
 */
package nobel.computershortcutkeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.store.FavoriteStore;
import app.store.FontLoader;
import tracker.ScreenTracker;
import view.EnglishTextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * One test a job, through the screens as the app joins them. The home buttons sit behind the key
 * check, so the home jobs click through createClickListener().
 */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Order matches the labels checked in startShowsFourButtonsAndSetsTrackerKeys.
	 */
	static final int[] BUTTONS = { R.id.home_ll_short, R.id.home_ll_fav, R.id.home_ll_rate, R.id.home_ll_moreapp };

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		// setup() runs the activity through create, start and resume, so its views and adapters
		// exist when it returns.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static Intent screen(Class<?> screen, String from, int id) {
		// "from" picks all-categories or favorites mode ("all" or "fav"), and "id" is the category
		// index or favorite index.
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("from", from).putExtra("id", id);
	}

	static HomeScreen home() {
		return open(HomeScreen.class, null);
	}

	static Intent click(HomeScreen home, int id) {
		// The listener is built on demand because the buttons have none attached. The result is
		// the next started intent, or null when the click only showed a toast.
		home.createClickListener().onClick(home.findViewById(id));
		return shadowOf(home).getNextStartedActivity();
	}

	static void saveFavorite(String title, Integer... keys) throws Exception {
		FavoriteStore store = new FavoriteStore(RuntimeEnvironment.getApplication());
		store.addFavorite(title);
		store.saveFavorite(title, new ArrayList<Integer>(Arrays.asList(keys)));
	}

	static ArrayList<Integer> savedKeys(String title) {
		return new FavoriteStore(RuntimeEnvironment.getApplication()).getKeyIds(title);
	}

	/** Row i of a desc screen's list, after its header. */
	static View row(Activity screen, int i) {
		ListView list = (ListView) screen.findViewById(R.id.desc_list);
		// Position 0 of the list's adapter is the header, so row i sits at i + 1. A null
		// convertView makes a fresh row on each call, so a row read again shows the current check
		// state.
		return list.getAdapter().getView(i + 1, null, list);
	}

	static CheckBox check(View row) {
		return (CheckBox) row.findViewById(R.id.item_check);
	}

	static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	static void assertOpened(Activity from, Class<?> screen, String fromExtra) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		assertEquals(fromExtra, next.getStringExtra("from"));
		// isFinishing confirms the source screen closed itself after starting the next one.
		assertTrue(from.isFinishing());
	}

	@Test
	public void startShowsFourButtonsAndSetsTrackerKeys() {
		// Cleared first, so the assertion proves that starting HomeScreen sets it.
		ScreenTracker.descScreenKey = null;
		HomeScreen home = home();
		String[] labels = { "Shortcuts", "Favourites", "Rate", "More apps" };
		for (int i = 0; i < BUTTONS.length; i++) {
			View label = ((ViewGroup) home.findViewById(BUTTONS[i])).getChildAt(0);
			assertEquals(labels[i], ((TextView) label).getText().toString());
		}
		assertEquals("descScreenKey", ScreenTracker.descScreenKey);
	}

	@Test
	public void keyCheckStaysInForce() {
		HomeScreen home = home();
		// With the key check failing, no home button gets a listener.
		assertFalse(DescScreen.isKeyForPackage());
		for (int id : BUTTONS) {
			assertFalse(home.findViewById(id).hasOnClickListeners());
		}
	}

	@Test
	public void shortcutsOpensGridOfAllCategories() {
		HomeScreen home = home();
		Intent next = click(home, R.id.home_ll_short);
		assertTrue(home.isFinishing());
		IndexScreen index = open(IndexScreen.class, next);
		GridView grid = (GridView) index.findViewById(R.id.index_grid);
		assertEquals("Shortcuts", text(index, R.id.txt_title));
		// There are 26 categories, and the last one, at position 25, is ASCII.
		assertEquals(26, grid.getAdapter().getCount());
		assertEquals("ASCII", text(grid.getAdapter().getView(25, null, grid), R.id.item_txt));
	}

	@Test
	public void favouritesOpensSavedCategoriesOrToastsWhenNone() throws Exception {
		HomeScreen home = home();
		// No favorites are saved yet, so nothing starts and a toast explains why.
		assertNull(click(home, R.id.home_ll_fav));
		assertEquals("You don't have any favorite", ShadowToast.getTextOfLatestToast());

		saveFavorite("Word", 0);
		saveFavorite("Chat", 1);
		IndexScreen index = open(IndexScreen.class, click(home, R.id.home_ll_fav));
		GridView grid = (GridView) index.findViewById(R.id.index_grid);
		assertEquals("Favourites", text(index, R.id.txt_title));
		assertEquals(2, grid.getAdapter().getCount());
		// Tiles follow save order, so Chat, saved second, is at position 1.
		assertEquals("Chat", text(grid.getAdapter().getView(1, null, grid), R.id.item_txt));
	}

	static void assertStoreLink(int button, String url) {
		HomeScreen home = home();
		Intent next = click(home, button);
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals(url, next.getDataString());

		ConnectivityManager cm = (ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes hasInternet false, so the same click now starts nothing and
		// shows a toast.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertNull(click(home, button));
		assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateOpensStoreLinkOnlyWithNetwork() {
		assertStoreLink(R.id.home_ll_rate, "market://details?id=nobel.computershortcutkeys");
	}

	@Test
	public void moreAppsOpensPublisherSearchOnlyWithNetwork() {
		assertStoreLink(R.id.home_ll_moreapp, "market://search?q=pub:Noble+App");
	}

	@Test
	public void categoryShowsItsKeysWithSavedOnesChecked() throws Exception {
		saveFavorite("Excel", 2);
		IndexScreen index = open(IndexScreen.class, screen(IndexScreen.class, "all", 0));
		GridView grid = (GridView) index.findViewById(R.id.index_grid);
		// Position 3 is Excel, and its index is passed on as the "id" extra.
		grid.performItemClick(null, 3, 3);
		Intent next = shadowOf(index).getNextStartedActivity();
		assertEquals(3, next.getIntExtra("id", -1));

		DescScreen desc = open(DescScreen.class, next);
		assertEquals("Excel", text(desc, R.id.txt_title));
		assertNotNull(((ImageView) desc.findViewById(R.id.desc_img_title)).getDrawable());
		// The count includes the header, so Excel shows 4 keys; key 2, saved above, is the one
		// checked.
		assertEquals(5, ((ListView) desc.findViewById(R.id.desc_list)).getAdapter().getCount());
		assertEquals("AutoSum", text(row(desc, 2), R.id.item_desc));
		assertTrue(check(row(desc, 2)).isChecked());
		assertFalse(check(row(desc, 0)).isChecked());
	}

	@Test
	public void descBackSavesCheckedKeysOrRemovesCategory() throws Exception {
		DescScreen desc = open(DescScreen.class, screen(DescScreen.class, "all", 5));
		// Category 5 is Word. The clicks change the selection to [3], then [3, 1], then [1], and
		// back saves [1].
		check(row(desc, 3)).performClick();
		check(row(desc, 1)).performClick();
		check(row(desc, 3)).performClick();
		desc.onBackPressed();
		assertEquals(Arrays.asList(1), savedKeys("Word"));
		assertOpened(desc, IndexScreen.class, "all");

		saveFavorite("Chat", 0);
		// Word now has [1] saved, so row 1 starts checked. Unchecking it leaves none, so back
		// removes Word while Chat stays.
		desc = open(DescScreen.class, screen(DescScreen.class, "all", 5));
		check(row(desc, 1)).performClick();
		desc.onBackPressed();
		assertEquals(Arrays.asList("Chat"), new FavoriteStore(desc).getCatList());
		assertEquals(Arrays.asList(0), savedKeys("Chat"));
	}

	@Test
	public void favouriteCategoryShowsOnlySavedKeysChecked() throws Exception {
		saveFavorite("Paint", 0);
		saveFavorite("Word", 3, 1);
		// Favorite index 1 is Word, the second title saved.
		DescFavorite fav = open(DescFavorite.class, screen(DescFavorite.class, "fav", 1));
		assertEquals("Word", text(fav, R.id.txt_title));
		assertEquals(3, ((ListView) fav.findViewById(R.id.desc_list)).getAdapter().getCount());
		// Rows follow the saved order [3, 1], so key 3 comes before key 1.
		assertEquals("Ctrl+Enter", text(row(fav, 0), R.id.item_key));
		assertEquals("Ctrl+I", text(row(fav, 1), R.id.item_key));
		assertTrue(check(row(fav, 0)).isChecked() && check(row(fav, 1)).isChecked());
	}

	@Test
	public void favouriteBackKeepsCheckedKeysThenGoesHomeWhenNoneLeft() throws Exception {
		saveFavorite("Word", 3, 1);
		DescFavorite fav = open(DescFavorite.class, screen(DescFavorite.class, "fav", 0));
		// Unchecking key 3 leaves [1] saved, and back returns to the favorites grid.
		check(row(fav, 0)).performClick();
		fav.onBackPressed();
		assertEquals(Arrays.asList(1), savedKeys("Word"));
		assertOpened(fav, IndexScreen.class, "fav");

		fav = open(DescFavorite.class, screen(DescFavorite.class, "fav", 0));
		// Row 0 is now key 1. Unchecking it empties Word and no favorite is left, so back opens
		// HomeScreen with no "from" extra.
		check(row(fav, 0)).performClick();
		fav.onBackPressed();
		assertTrue(new FavoriteStore(fav).getCatList().isEmpty());
		assertOpened(fav, HomeScreen.class, null);
	}

	@Test
	public void indexBackOpensHome() {
		IndexScreen index = open(IndexScreen.class, screen(IndexScreen.class, "all", 0));
		index.onBackPressed();
		assertOpened(index, HomeScreen.class, null);
	}

	@Test
	public void screensRecordTrackerHitsUnderTheirKeys() {
		// Runs first so the tracker keys that starting HomeScreen sets are in place before
		// IndexScreen is built.
		home();
		// Mode "fav" names the screen FavIndexScreen; pause() and destroy() drive the pause and
		// release hits after the resume from setup.
		Robolectric.buildActivity(IndexScreen.class, screen(IndexScreen.class, "fav", 0)).setup().pause().destroy();
		String log = ShadowLog.getLogsForTag("ScreenTracker").toString();
		assertTrue(log, log.contains("FavIndexScreen [favIndexScreenKey] resume"));
		assertTrue(log, log.contains("FavIndexScreen [favIndexScreenKey] pause"));
		assertTrue(log, log.contains("FavIndexScreen [favIndexScreenKey] release"));
	}

	@Test
	public void headersUseTheLoadedFont() {
		DescScreen desc = open(DescScreen.class, screen(DescScreen.class, "all", 0));
		// The font loads in the test host, and both the title and a row's key text are
		// EnglishTextView.
		assertNotNull(FontLoader.loadTypeface(desc));
		assertTrue(desc.findViewById(R.id.txt_title) instanceof EnglishTextView);
		assertTrue(row(desc, 0).findViewById(R.id.item_key) instanceof EnglishTextView);
	}
}

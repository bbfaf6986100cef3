/*
 * Checks that FavoriteStore keeps its list of titles and its per-title key id lists in step as
 * titles are saved again and removed. Every step uses a new store, so each read comes from what
 * was written.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FavoriteStoreTest {
	Context context = RuntimeEnvironment.getApplication();

	/**
	 * Adds the title, then saves its key ids; saving "Word" again after "Excel" checks that the
	 * title keeps its first place.
	 */
	void save(String title, Integer... keys) throws Exception {
		FavoriteStore store = new FavoriteStore(context);
		store.addFavorite(title);
		store.saveFavorite(title, new ArrayList<Integer>(Arrays.asList(keys)));
	}

	@Test
	public void titlesAndIdListsStayAlignedThroughAddAndRemove() throws Exception {
		save("Word", 0, 2);
		save("Excel", 3);
		// The second save for Word replaces [0, 2] with [1] and adds no second "Word".
		save("Word", 1);
		assertEquals(Arrays.asList("Word", "Excel"), new FavoriteStore(context).getCatList());
		assertEquals(Arrays.asList(1), new FavoriteStore(context).getKeyIds("Word"));
		assertEquals(Arrays.asList(3), new FavoriteStore(context).getKeyIds("Excel"));

		new FavoriteStore(context).removeFavorite("Word");
		assertEquals(Arrays.asList("Excel"), new FavoriteStore(context).getCatList());
		assertEquals(Arrays.asList(3), new FavoriteStore(context).getKeyIds("Excel"));

		new FavoriteStore(context).removeFavorite("Excel");
		// Removing the last title leaves no catalog file to read and deletes the favorites file.
		assertNull(FileStore.readFile(context, ResourceIds.catFileName));
		assertFalse(new File(context.getFilesDir(), ResourceIds.favFileName).exists());
	}
}

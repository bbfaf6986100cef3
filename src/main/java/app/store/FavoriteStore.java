package app.store;

import android.content.Context;

import java.util.ArrayList;

/**
 * FavoriteStore is used to save selected key ids in a '-' separated order in
 * a file through FileStore helper. Also load this data from the same file
 *
 */
public class FavoriteStore {
	Context mContext;
	ArrayList<String> al_cat;
	ArrayList<String> al_fav;
	ArrayList<Integer> al_Keys;
	int selectedItem;

	/**
	 * Load failures are only printed. The lists then stay empty or partly filled, so a bad file
	 * never stops a screen from opening.
	 */
	public FavoriteStore(Context context) {
		mContext = context;
		al_cat = new ArrayList<String>();
		al_fav = new ArrayList<String>();
		al_Keys = new ArrayList<Integer>();
		try {
			loadCatFile();
			loadFavFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String appendKeysSuffix(String mKey) {
		return mKey.concat("keys");
	}

	/**
	 * A title containing '-' comes back as several entries. The trailing '-' adds no empty entry,
	 * because split drops trailing empty strings: "Excel-Word-" gives [Excel, Word].
	 */
	public void loadCatFile() throws Exception {
		String data = FileStore.readFile(mContext, ResourceIds.catFileName);
		if (data != null && !data.equalsIgnoreCase("")) {
			String[] keyString = data.split("-");
			for (int i = 0; i < keyString.length; i++) {
				al_cat.add(keyString[i]);
			}
		}
	}

	/**
	 * Entry i holds the ids for entry i of al_cat. The lists stay aligned only while both files
	 * are rewritten together.
	 */
	public void loadFavFile() throws Exception {
		String data = FileStore.readFile(mContext, ResourceIds.favFileName);
		if (data != null && !data.equalsIgnoreCase("")) {
			String[] keyString = data.split("@");
			for (int i = 0; i < keyString.length; i++) {
				al_fav.add(keyString[i]);
			}
		}
	}

	/**
	 * Returns the store's own list, not a copy; callers see later add and remove calls.
	 */
	public ArrayList<String> getCatList() {
		return al_cat;
	}

	/*
	 * This method return key array ids for a particuler selected category
	 */
	public ArrayList<Integer> getKeyIds(String title) {
		// al_Keys is never cleared, so a second call appends to the earlier result. A title with
		// no al_fav entry throws IndexOutOfBoundsException, and a non-numeric id throws
		// NumberFormatException. Example: "1-2-@4-5-" with the title at index 1 gives [4, 5].
		if (al_cat.contains(title)) {
			selectedItem = al_cat.indexOf(title);
			String[] arrStr = al_fav.get(selectedItem).split("-");
			for (int i = 0; i < arrStr.length; i++) {
				al_Keys.add(Integer.parseInt(arrStr[i]));//you stored array of array(in string format) 
			}
			//the element insinde this array of array is a '-' seperated string 
			// eg (1-2-3@4-5-6@7-8-9)
			// in which (1-2-3) => represent ids for firstcategory keys
			// in which (4-5-6) => represent ids for secondcategory keys
			// in which (7-8-9) => represent ids for ThirdCategory keys

			// then this statement find the ex: if TitleIndex is "second" is selected
			// then you have this string "4-5-6" thats why to split it is needed
			
		}
		return al_Keys;
	}

	/*
	 * This method remove the selected category from favorite category as well as remove all the selected key ids from
	 *  <code>al_fav<code> and also from file stored in local storage.
	 */
	public void removeFavorite(String title) throws Exception {
		Logger.logError("removeFav", "called");
		if (al_cat.contains(title)) {
			selectedItem = al_cat.indexOf(title);
			Logger.logError("Favorite befour size", "al_cat.size = " + al_cat.size());
			// Removing the same index from both lists keeps them aligned.
			al_cat.remove(selectedItem);
			al_fav.remove(selectedItem);
			Logger.logError("Favorite after size", "al_cat.size = " + al_cat.size());
			String s1 = "";
			String s2 = "";
			for (int i = 0; i < al_cat.size(); i++) {
				s1 = s1 + al_cat.get(i) + "-";
			}
			// An empty list deletes the file in FileStore.writeFile rather than writing an empty
			// one.
			FileStore.writeFile(mContext, ResourceIds.catFileName, s1);
			for (int i = 0; i < al_fav.size(); i++) {
				s2 = s2 + al_fav.get(i) + "@";
			}
			FileStore.writeFile(mContext, ResourceIds.favFileName, s2);
		}
	}

	/*
	 * This method add a new selected category in category list as well as save it in local storage.
	 */
	public void addFavorite(String title) throws Exception {
		// A new title goes last; saveFavorite must then add its ids at that same index.
		if (!al_cat.contains(title)) {
			al_cat.add(title);
		}
		String s1 = "";
		for (int i = 0; i < al_cat.size(); i++) {
			s1 = s1 + al_cat.get(i) + "-";
		}
		FileStore.writeFile(mContext, ResourceIds.catFileName, s1);
	}

	/**
	 * Ids are stored only for a title already in al_cat, so addFavorite must run first. When
	 * al_fav is too short the data is appended, which lands at the right index only if al_fav is
	 * exactly one entry short.
	 */
	public void saveFavorite(String title, ArrayList<Integer> keyIds) throws Exception {
		Logger.logError("Favorite.savFav", "call");
		Logger.logError("Favorite", "al_fav.seze " + keyIds.size());
		String data = "";
		for (int i = 0; i < keyIds.size(); i++) {
			data = data + String.valueOf(keyIds.get(i)) + "-";
		}

		Logger.logError("Favorite", "data = " + data);

		if (al_cat.contains(title)) {
			Logger.logError("Favorite", "contain title");

			selectedItem = al_cat.indexOf(title);
			if (this.al_fav.size() > selectedItem) {
				this.al_fav.set(selectedItem, data);
			} else {
				this.al_fav.add(data);
			}

		} else {
			Logger.logError("Favorite", "not contain title");

		}
		String S1 = "";
		for (int i = 0; i < this.al_fav.size(); i++) {
			S1 = S1 + this.al_fav.get(i) + "@";
		}
		Logger.logError("Favorite", "S1 = " + S1);
		FileStore.writeFile(mContext, ResourceIds.favFileName, S1);
	}
}

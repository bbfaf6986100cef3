/*
 * Appends "rsho" to a key for IndexScreen.buildKey.
 */
package app.store;

public class ShortcutSuffixes {

	public static String appendRshoSuffix(String mKey) {
		return mKey.concat("rsho");
	}

}

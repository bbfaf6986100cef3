package app.store;

import android.content.Context;
import android.graphics.Typeface;

/**
 * FontLoader is used to load a font file from asserts.
 * 
 * 
 */
public class FontLoader {
	/**
	 * Returns null when the asset cannot be loaded; callers pass the result on unchecked.
	 */
	public static Typeface loadTypeface(Context activity) {
		Typeface tf = null;
		try {
			tf = Typeface.createFromAsset(activity.getAssets(), "DroidSerif-Regular.ttf");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tf;
	}

	/**
	 * One step of IndexScreen.buildKey; changing the suffix changes the checked key.
	 */
	public static String appendRtcutSuffix(String mKey) {
		return mKey.concat("rtcut");
	}
}

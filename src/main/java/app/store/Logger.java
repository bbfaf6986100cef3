/*
 * Sends each message to the Android error log, using the title as its tag.
 */
package app.store;

import android.util.Log;

public class Logger {
	// Method log Errors.
	public static void logError(String title, String msg) {
		Log.e(title, msg);
	}

	public static String appendDomainSuffix(String mKey) {
		return mKey.concat("l.com");
	}
}

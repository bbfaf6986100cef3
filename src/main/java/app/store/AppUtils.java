/*
 * Static helpers shared by several screens: a short toast, a check for a connected active network,
 * and an ACTION_VIEW intent that opens a URL.
 */
package app.store;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.widget.Toast;

/**
 * AppUtils holds the small helpers the screens share: toasts, the network check and opening a
 * store link.
 *
 */
public class AppUtils {
	/**
	 * First piece of IndexScreen.buildKey. Its real value is not known here, so it is empty and
	 * the key check stays in force.
	 */
	public static String getDomainName() {
		return "";
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static boolean hasInternet(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the manager gives null, so both null and a present but
		// unconnected network count as offline, and callers then start nothing.
		return info != null && info.isConnected();
	}

	public static void openUrl(Context context, String url) {
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

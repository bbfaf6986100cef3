/*
 * Records screen events through Logger under the tag ScreenTracker and also moves between screens.
 * Each instance is tied to one activity, screen name and key, and writes lines of the form "name
 * [key] hit". When asked to track an intent, it starts that intent and then finishes its own
 * activity. The static key fields are shared by all screens; in this class only initTracker reads
 * any of them.
 */
package tracker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.store.Logger;

/**
 * Stand-in for the screen tracking service, which is not rebuilt here: every hit is recorded
 * through Logger. It also moves between screens: the given screen is started and the tracked one
 * finished.
 *
 */
public class ScreenTracker {
	public static String appConfig;
	public static String trackerKey;
	public static String descKey;
	public static String indexKey;
	public static String favKey;
	public static String favIndexKey;
	public static String indexScreenKey;
	public static String descScreenKey;
	public static String favIndexScreenKey;
	public static String descFavKey;

	Activity mActivity;
	String mScreenName;
	String mKey;

	public static void initTracker(Context context) {
		// String concatenation prints an unset key as "null".
		Logger.logError("ScreenTracker", "init " + appConfig + " " + trackerKey);
	}

	public ScreenTracker(Activity activity, String screenName, String key) {
		mActivity = activity;
		mScreenName = screenName;
		mKey = key;
	}

	void record(String hit) {
		Logger.logError("ScreenTracker", mScreenName + " [" + mKey + "] " + hit);
	}

	void startAndFinish(String hit, Intent intent) {
		record(hit + " " + intent.getComponent());
		mActivity.startActivity(intent);
		// Finishing after starting closes the tracked screen, which the tests confirm with
		// isFinishing.
		mActivity.finish();
	}

	public void trackIntent(Intent intent) {
		startAndFinish("intent", intent);
	}

	public void trackLaunch(Intent intent) {
		startAndFinish("launch", intent);
	}

	public void pause() {
		record("pause");
	}

	public void resume() {
		record("resume");
	}

	public void release() {
		record("release");
	}
}

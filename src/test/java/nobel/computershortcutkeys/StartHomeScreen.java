/*
 * Launches HomeScreen in Robolectric and prints every text it shows, walking the view tree from
 * the window's decor view.
 */
package nobel.computershortcutkeys;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, as the launcher does, and prints the texts HomeScreen
 * shows. Not a test: the README's start command runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHomeScreen {
	@Test
	public void start() {
		HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
		print(home.getWindow().getDecorView());
	}

	static void print(View view) {
		// Walks depth-first: a TextView prints its text, a group recurses into its children in
		// order, and any other view prints nothing, so labels nested inside layouts still print.
		if (view instanceof TextView) {
			System.out.println(((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}

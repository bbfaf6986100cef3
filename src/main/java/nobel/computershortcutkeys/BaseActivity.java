package nobel.computershortcutkeys;

import android.app.Activity;
import android.os.Bundle;

/**
 * BaseActivity used for get access object of any activity who want to inherite
 * it.
 * 
 *
 */
public class BaseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Lets anonymous listeners pass the enclosing activity as a Context, where "this" would name
	 * the listener.
	 */
	public Activity getSelf() {
		return this;
	}
}

/*
 * A TextView that, when inflated from XML, replaces its font with the typeface from FontLoader in
 * bold style.
 */
package view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import app.store.FontLoader;

public class EnglishTextView extends TextView {

    public EnglishTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface();
    }

    public void applyTypeface() {
        // If the loaded face has no bold variant, TextView fakes bold when given the BOLD style.
        setTypeface(FontLoader.loadTypeface(getContext()), Typeface.BOLD);
    }
}

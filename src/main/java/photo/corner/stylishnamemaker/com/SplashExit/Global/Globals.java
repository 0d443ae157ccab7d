/*
 * Builds a new Typeface from the assets on every call; nothing is cached between calls.
 */
package photo.corner.stylishnamemaker.com.SplashExit.Global;

import android.content.Context;
import android.graphics.Typeface;

/**
 * App-wide helpers.
 */
public class Globals {

    /**
     * The title typeface, read from assets/title.ttf.
     */
    public static Typeface setFont(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "title.ttf");
    }
}

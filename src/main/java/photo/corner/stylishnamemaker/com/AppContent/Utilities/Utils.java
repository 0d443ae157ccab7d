package photo.corner.stylishnamemaker.com.AppContent.Utilities;

import android.graphics.Bitmap;

/**
 * Shared state between screens.
 */
public class Utils {
    /**
     * Snapshot of the styled text that the text screen leaves for the editor.
     */
    public static Bitmap textBitmap;
}

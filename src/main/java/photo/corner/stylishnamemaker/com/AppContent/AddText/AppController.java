/*
 * Helpers that the text screen calls on its views, all through the Context given at construction:
 * decoding bitmaps from assets, painting a TextView with a tiled bitmap shader and mask filter,
 * setting its shadow, and showing one panel of a group.
 */
package photo.corner.stylishnamemaker.com.AppContent.AddText;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.MaskFilter;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Helpers of the text screen: asset bitmaps, pattern and shadow painting, and panel switching.
 */
public class AppController {
    private Context mContext;

    public AppController(Context context) {
        mContext = context;
    }

    /**
     * Decodes the image at path under assets; null when it cannot be read.
     */
    public Bitmap getBitmapFromAsset(String path) {
        // try-with-resources closes the stream even when decoding fails; decodeStream returns null
        // for data it cannot decode, so callers get null either way.
        try (InputStream in = mContext.getAssets().open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Paints the text with the bitmap tiled in the given modes and with the mask filter (null for
     * none).
     */
    public void setPattern(TextView textView, Bitmap bitmap, Shader.TileMode tileX, Shader.TileMode tileY, MaskFilter maskFilter) {
        // The paint is changed in place and the shader, not the text colour, fills the glyphs;
        // invalidate is what makes the view redraw with it.
        textView.getPaint().setShader(new BitmapShader(bitmap, tileX, tileY));
        textView.getPaint().setMaskFilter(maskFilter);
        textView.invalidate();
    }

    /**
     * Shows the given panel and hides the others of the list.
     */
    public void updateVisibilite(List<View> views, View shown) {
        // GONE rather than INVISIBLE, so hidden panels take no space; a shown view missing from
        // the list leaves every listed panel hidden.
        for (View view : views)
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Draws the text with that shadow.
     */
    public void setShadow(TextView textView, int radius, int dx, int dy, int color) {
        textView.setShadowLayer(radius, dx, dy, color);
    }
}

/*
 * Draws one gradient preview per entry of gradients, each entry being a space-separated list of
 * colors. getView inflates item_gradients and gives its rl_gradient a rectangular PaintDrawable.
 * That drawable's shader factory builds the shader once the drawable has a size, choosing linear,
 * radial or sweep from gradientType and, for linear, the axis from linearDirection.
 */
package photo.corner.stylishnamemaker.com.AppContent.AddText;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import photo.corner.stylishnamemaker.com.R;

public class GvGradientsAdapter extends BaseAdapter {
    private Context mContext;
    private String[] gradients;
    private String gradientType; // (Linear (or) Radial (or) Sweep)
    private String linearDirection; // (Horizontal (or) Vertical)
    private int[] colors = {};
    private Shader.TileMode tileMode = Shader.TileMode.MIRROR;
    private RelativeLayout relativeLayout;
    private String[] separated;
    private AppController mAndro9llcAppController;

    public GvGradientsAdapter(Context context, String[] gradients, String gradientTile, String gradientType, String linearDirection) {
        mContext = context;
        this.gradients = gradients;
        this.gradientType = gradientType;
        this.linearDirection = linearDirection;
    }

    public int getCount() {
        return gradients.length;
    }

    public Object getItem(int position) {
        return gradients[position];
    }

    public long getItemId(int position) {
        // Uses the string's length as the id, so entries of equal length share an id.
        return gradients[position].length();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View layout = View.inflate(mContext, R.layout.item_gradients, null);
        relativeLayout = layout.findViewById(R.id.rl_gradient);
        // The shader is built lazily: resize receives the drawable's width and height in pixels
        // whenever its bounds change.
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Colors are parsed inside resize into the shared separated and colors fields, so
                // those fields hold whichever row was resized last. An entry of "#FF0000 #0000FF"
                // gives two colors.
                separated = gradients[position].split(" ");
                colors = new int[separated.length];
                for (int i = 0; i < separated.length; i++) {
                    colors[i] = Color.parseColor(separated[i]);
                }

                if (gradientType == "Linear") {
                    if (linearDirection == "Horizontal") {
                        // Horizontal runs across the top from the left edge to the right edge;
                        // with MIRROR tiling, the pattern reflects beyond that span.
                        return new LinearGradient(0, 0, width, 0,
                                colors, null, tileMode);
                    } else if (linearDirection == "Vertical") {
                        return new LinearGradient(0, 0, 0, height,
                                colors, null, tileMode);
                    }
                } else if (gradientType == "Radial") {
                    // Centered on the drawable with a radius equal to its width, so a 200 by 100
                    // cell gets center (100, 50) and radius 200.
                    return new RadialGradient(width / 2, height / 2,
                            width, colors,
                            null, tileMode);
                } else if (gradientType == "Sweep") {
                    return new SweepGradient(width / 2, height / 2,
                            colors, null);
                }
                // Reached when no type or direction branch matched, so no shader is returned.
                return null;
            }
        };
        PaintDrawable paint = new PaintDrawable();
        paint.setShape(new RectShape());
        paint.setShaderFactory(shaderFactory);
        relativeLayout.setBackgroundDrawable(paint);
        return layout;
    }
}

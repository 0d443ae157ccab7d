/*
 * Shows one swatch per entry of colors by tinting the bg_img image of a newly inflated textbg_item
 * with that color and clipping it to its outline.
 */
package photo.corner.stylishnamemaker.com.AppContent.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import photo.corner.stylishnamemaker.com.R;

public class textBgAdapter extends BaseAdapter {

    Context context;
    int[] colors;

    public textBgAdapter(Context context, int[] colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the index rather than the color value.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ViewHolder")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new view is inflated on every call and the passed-in view is not reused, matching the
        // ViewHolder lint suppression above.
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.textbg_item, null);
        ImageView image = v.findViewById(R.id.bg_img);
        image.setColorFilter(colors[i]);
        // Clipping to the outline needs API 21, hence the Lollipop requirement on this method.
        image.setClipToOutline(true);
        return v;
    }
}

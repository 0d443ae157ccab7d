/*
 * Adapter for a GridView of colour swatches: getCount and getItem read the array given at
 * construction, and getView inflates a fresh cell and fills it with the parsed colour.
 */
package photo.corner.stylishnamemaker.com.AppContent.AddText;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import photo.corner.stylishnamemaker.com.R;

/**
 * Grid of colour swatches, one square cell per "#RRGGBB" entry, painted that colour.
 */
public class GvColorsAdapter extends BaseAdapter {
    private Context mContext;
    private String[] colors;

    public GvColorsAdapter(Context context, String[] colors) {
        mContext = context;
        this.colors = colors;
    }

    public int getCount() {
        return colors.length;
    }

    public Object getItem(int position) {
        return colors[position];
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View layout = View.inflate(mContext, R.layout.item_gradients, null);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // entry must be a valid colour such as "#FF0000".
        layout.findViewById(R.id.rl_gradient).setBackgroundColor(Color.parseColor(colors[position]));
        return layout;
    }
}

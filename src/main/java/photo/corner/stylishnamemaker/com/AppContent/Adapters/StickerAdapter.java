/*
 * Backs a grid or list of sticker thumbnails from drawable resource ids. Rows are reused through a
 * ViewHolder kept in each view's tag, and each image is loaded with Glide.
 */
package photo.corner.stylishnamemaker.com.AppContent.Adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.corner.stylishnamemaker.com.R;

public class StickerAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    Context context;
    ArrayList<Integer> items;
    private int width;

    public StickerAdapter(Context context, ArrayList<Integer> items) {
        this.context = context;
        this.items = items;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the resource id boxed as an Integer.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow positions rather than items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        width = context.getResources().getDisplayMetrics().widthPixels;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sticker_item, parent, false);

            holder = new ViewHolder();

            // image
            holder.imageView = convertView.findViewById(R.id.imgSticker);
            // The image is a centered square one sixth of the screen width; a 1080 pixel wide
            // screen gives 180 by 180. It is sized only on first inflation, so recycled rows keep
            // their earlier size.
            holder.imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    (width / 6),
                    (width / 6), Gravity.CENTER));
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Loaded for every row, new or recycled, so a reused view shows the sticker for its
        // current position.
        Glide.with(context).load(items.get(position)).into(holder.imageView);

        return convertView;
    }

    static class ViewHolder {
        ImageView imageView;
    }
}

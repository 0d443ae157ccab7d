/*
 * Shows square thumbnails of drawable resource ids in a grid or list. getView inflates
 * background_item only when no view is passed in to reuse, sizes its card to 80
 * density-independent pixels per side, and keeps the looked-up views in a ViewHolder stored in the
 * view's tag. Glide then loads the id at each position into the image.
 */
package photo.corner.stylishnamemaker.com.AppContent.Adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import photo.corner.stylishnamemaker.com.R;

public class BackgroundAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    Context context;
    ArrayList<Integer> items;
    private int width;

    public BackgroundAdapter(Context context, ArrayList<Integer> items) {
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
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        width = context.getResources().getDisplayMetrics().widthPixels;

        // 80 dp converted to pixels using the screen density; at density 2.0 this is 160, so each
        // card is 160 by 160 pixels.
        int px = (int) ((80) * context.getResources().getDisplayMetrics().density);

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.background_item, parent, false);

            holder = new ViewHolder();

            // cardview
            holder.cardView = convertView
                    .findViewById(R.id.cardview);
            // The size is set only when the row is first inflated, so a recycled row keeps the
            // size it was given then.
            holder.cardView.setLayoutParams(new FrameLayout.LayoutParams(
                    px,
                    px));


            // image
            holder.imageView = convertView.findViewById(R.id.imgBackground);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Runs for new and recycled rows alike, so a reused view shows the image for its current
        // position.
        Glide.with(context).load(items.get(position)).into(holder.imageView);

        return convertView;
    }

    static class ViewHolder {
        CardView cardView;
        ImageView imageView;
    }
}

/*
 * Feeds a RecyclerView with frame images given as drawable resource ids, each in a square card a
 * third of the screen width, and reports taps to the ObjOnRvClick listener passed to the
 * constructor. onCreateViewHolder inflates frame_item, and the ViewHolder looks up its card and
 * image once. onBindViewHolder then sizes, fills and wires each card.
 */
package photo.corner.stylishnamemaker.com.AppContent.Adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import photo.corner.stylishnamemaker.com.R;

public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {

    Context context;
    ObjOnRvClick listener;
    ArrayList<Integer> items;
    private int width;
    private int height;


    public FrameAdapter(Context context, ObjOnRvClick listener, ArrayList<Integer> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;

        // The card's side is a third of the screen width in pixels, so on a 1080 pixel wide screen
        // each card is 360 by 360; it is reapplied on every bind.
        holder.cardView.setLayoutParams(new LinearLayout.LayoutParams(
                width / 3,
                width / 3
        ));
        holder.imageView.setImageResource(items.get(position));

        // The listener receives the position captured when this row was bound.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.OnFrameItemClick(position);
            }
        });
    }


    @NonNull
    @Override

    public FrameAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflatedView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.frame_item, parent, false);

        return new ViewHolder(inflatedView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.frameImage);
            cardView = itemView.findViewById(R.id.cardview);
        }
    }

    /**
     * Callback handed to the constructor; it receives the index into items of the tapped frame.
     */
    public interface ObjOnRvClick {
        void OnFrameItemClick(int position);
    }
}

/*
 * Fills a grid with thumbnails of the asset images in one folder, and changes its behaviour by
 * which keyword the folder name contains. For a Backgrounds folder the constructor builds a second
 * array with two leading slots, so the count, item lookup and view building all read that array
 * instead of the raw list. Each view loads its picture with Glide from the app's assets or from a
 * drawable. For a Stickers folder, getView also decides whether to show a lock overlay, using a
 * saved time in shared preferences and a list of positions held by DataHolderClass.
 */
package photo.corner.stylishnamemaker.com.AppContent.AddText;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import photo.corner.stylishnamemaker.com.R;

public class GvImagesAdapter extends BaseAdapter {
    private String folderName;
    private Context mContext;
    private String[] images,bgImages;

    public GvImagesAdapter(Context mContext, String[] images, String folderName) {
        this.mContext = mContext;
        this.images = images;
        this.folderName = folderName;

        // Only Backgrounds folders get bgImages, and other folders leave it unset, so every later
        // method checks the same keyword before touching it.
        if (folderName.contains("Backgrounds")){

            // first two slots are reserved for the gallery picker and the plain white background
            bgImages = new String[images.length+2];

            bgImages[0]="";
            bgImages[1]="";

            // Shifts each asset name up by two: for example, three images fill indices 2, 3 and 4
            // of a five-slot array.
            for (int i=0;i<images.length;i++){
                bgImages[i+2]=images[i];
            }

        }
    }

    public int getCount() {
        // With the two reserved slots, a Backgrounds folder of 10 files reports 12 items.
        if (folderName.contains("Backgrounds")){
            return bgImages.length;
        }else {
            return images.length;
        }


    }

    public Object getItem(int position) {
        if (folderName.contains("Backgrounds")){
            return bgImages[position];
        }else {
            return images[position];
        }

    }

    public long getItemId(int position) {
        if (folderName.contains("Backgrounds")){
            return bgImages[position].length();
        }else {
            return images[position].length();
        }

    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v= View.inflate(mContext, R.layout.item_images, null);
        ImageView iv=v.findViewById(R.id.iv_image);
        // Every new view starts with small padding, and only the Backgrounds gallery slot widens
        // it.
        iv.setPadding(5,5,5,5);

        // Hidden by default, and only the white background slot shows it.
        v.findViewById(R.id.tv_none).setVisibility(View.GONE);

        // The checks are separate ifs rather than else-ifs, so a folder name matching none of the
        // keywords gives a view with no image loaded.
        if (folderName.contains("Patterns")){
            Glide.with(mContext).load(Uri.parse("file:///android_asset/"+folderName+"/"+images[position])).into(iv);

        }

        if (folderName.contains("Backgrounds")){
            if(position==0){
                iv.setPadding(50,50,50,50);
                Glide.with(mContext).load(R.drawable.ic_gallery).into(iv);
            }
            else if(position==1){
                v.findViewById(R.id.tv_none).setVisibility(View.VISIBLE);
                Glide.with(mContext).load(R.drawable.ic_white).into(iv);
            }

            else {
                // Positions 2 and up hold the real asset names in bgImages.
                Glide.with(mContext).load(Uri.parse("file:///android_asset/"+folderName+"/"+bgImages[position])).into(iv);
            }
        }

        if (folderName.contains("Stickers")){
            Glide.with(mContext).load(Uri.parse("file:///android_asset/"+folderName+"/"+images[position])).into(iv);

            RelativeLayout r1;
            r1=(RelativeLayout) v.findViewById(R.id.rl_locked);

            SharedPreferences prefs = mContext.getSharedPreferences("BlockedResources", Context.MODE_PRIVATE);

            Date d1=null,d2=null;
            // Minutes are the finest unit, so two times within the same minute compare as equal.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd:HH:mm");
            String currentDate = sdf.format(Calendar.getInstance().getTime());
            // With no saved time the current time is used, so d1 equals d2 and the lock check
            // below applies.
            String d = prefs.getString("stickersAddTime", currentDate);

            try {
                d1=sdf.parse(currentDate);
                d2=sdf.parse(d);

            } catch (ParseException e) {
                // If either string fails to parse, the lock overlay is applied without the time
                // check, and the view returns early.
                e.printStackTrace();

                ArrayList<String> rndNumbers = DataHolderClass.getInstance().getRndNumbers();
                for(int i=0;i<rndNumbers.size();i++) {
                    // The stored numbers are 1-based positions, so the entry "3" locks the sticker
                    // at position 2.
                    if(Integer.parseInt(rndNumbers.get(i))==position+1){
                        r1.setVisibility(View.VISIBLE);
                    }
                }
                r1.setOnClickListener(new rlLockedBtn());

                return v;
            }

            // Locks apply once the saved time has been reached. While that time is still ahead
            // (saved 12:30, now 12:00), no overlay is shown.
            if (d1.equals(d2)|| d1.after(d2)) {

                ArrayList<String> rndNumbers = DataHolderClass.getInstance().getRndNumbers();
                for(int i=0;i<rndNumbers.size();i++) {
                    if(Integer.parseInt(rndNumbers.get(i))==position+1){
                        r1.setVisibility(View.VISIBLE);
                    }


                }
            }

            r1.setOnClickListener(new rlLockedBtn());
        }

        return v;
    }

    class rlLockedBtn implements View.OnClickListener{
        @Override
        public void onClick(View v) {

        }
    }
    /**
     * Makes the grid rebuild its views, so getView reads the saved time and the position list
     * again.
     */
    public void updateList() {
        notifyDataSetChanged();
    }
}

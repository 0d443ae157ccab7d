/*
 * Lists the font files of one asset folder; each row draws a sample word in that font beside its
 * 1-based number and may show a lock overlay. A row is locked when its number is among the strings
 * in DataHolderClass's random numbers and the current minute is not earlier than the fontsAddTime
 * saved in the BlockedResources preferences. It is also locked when either time fails to parse.
 * updateList calls notifyDataSetChanged so the rows are rebuilt and the lock check runs again.
 */
package photo.corner.stylishnamemaker.com.AppContent.AddText;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import photo.corner.stylishnamemaker.com.R;

public class GvFontsAdapter extends BaseAdapter {
    private Context mContext;
    private String[] fonts;
    private String fontType;

    public GvFontsAdapter(Context c, String fontType, String[] fonts) {
        mContext = c;
        this.fontType = fontType;
        this.fonts = fonts;
    }

    public int getCount() {
        return fonts.length;
    }

    public Object getItem(int position) {
        return fonts[position];
    }

    public long getItemId(int position) {
        // Uses the name's length as the id, so names of equal length share an id.
        return fonts[position].length();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View layout = View.inflate(mContext, R.layout.item_fonts, null);
        TextView sample = layout.findViewById(R.id.font_sample);
        String defaultText = "Sample";
        // For the folder whose name is in Arabic script, the sample text becomes an Arabic word.
        if (fontType.equals("عربي"))
            defaultText = "نموذج";
        sample.setText(defaultText);
        // The font is loaded from assets at Fonts/, then the fontType folder, then the file name,
        // on every call, since no view is reused.
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "Fonts/" + fontType + "/" + fonts[position]);
        sample.setTypeface(tf);
        TextView number = layout.findViewById(R.id.font_number);
        number.setText("(" + (position + 1) + ")");

        RelativeLayout rlLocked = (RelativeLayout) layout.findViewById(R.id.rl_locked);
        String fontsAddTime = null;
        String fontAddTime;
        Date date1;
        Date date2;
        SimpleDateFormat simpleDateFormat = null;
        SharedPreferences settings;
        settings = mContext.getSharedPreferences("BlockedResources", Context.MODE_PRIVATE);
        simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd:HH:mm");
        fontAddTime = simpleDateFormat.format(Calendar.getInstance().getTime());
        // With no saved value, the default is the current minute, so both strings match and the
        // lock check runs.
        fontsAddTime = settings.getString("fontsAddTime", fontAddTime);
        // Show the lock overlay on fonts whose number is among the random locked ones
        try {
            date1 = simpleDateFormat.parse(fontAddTime);
            try {
                date2 = simpleDateFormat.parse(fontsAddTime);
                // Equal or later means the saved time has been reached; a saved time later than
                // now leaves every row unlocked.
                if (date1.equals(date2) || date1.after(date2)) {
                    for (int i = 0; i < DataHolderClass.getInstance().getRndNumbers().size(); i++) {
                        // Each stored number is a string parsed as an int; the row at position 4
                        // is locked if the list holds "5".
                        int intRndNm = Integer.parseInt(DataHolderClass.getInstance().getRndNumbers().get(i));
                        if (intRndNm == position + 1)
                            rlLocked.setVisibility(View.VISIBLE);
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
                // If the saved time cannot be parsed, rows are locked by number regardless of
                // time.
                for (int i = 0; i < DataHolderClass.getInstance().getRndNumbers().size(); i++) {
                    int intRndNm = Integer.parseInt(DataHolderClass.getInstance().getRndNumbers().get(i));
                    if (intRndNm == position + 1)
                        rlLocked.setVisibility(View.VISIBLE);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            for (int i = 0; i < DataHolderClass.getInstance().getRndNumbers().size(); i++) {
                int intRndNm = Integer.parseInt(DataHolderClass.getInstance().getRndNumbers().get(i));
                if (intRndNm == position + 1)
                    rlLocked.setVisibility(View.VISIBLE);
            }
        }

        rlLocked.setOnClickListener(new rlLockedBtn());
        return layout;
    }

    public void updateList() {
        notifyDataSetChanged();
    }

    class rlLockedBtn implements View.OnClickListener {

        @Override
        public void onClick(View v) {

        }
    }
}

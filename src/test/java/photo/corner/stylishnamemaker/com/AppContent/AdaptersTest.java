/*
 * Tests the grid adapters and square views on their own, built with the application context and no
 * activity. Each row is inflated fresh from getView with no recycled view and no parent. The
 * sticker test reads lock state from the DataHolderClass singleton and from the BlockedResources
 * preferences.
 */
package photo.corner.stylishnamemaker.com.AppContent;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.corner.stylishnamemaker.com.AppContent.Adapters.textBgAdapter;
import photo.corner.stylishnamemaker.com.AppContent.AddText.DataHolderClass;
import photo.corner.stylishnamemaker.com.AppContent.AddText.GvImagesAdapter;
import photo.corner.stylishnamemaker.com.AppContent.AddText.SquareImageView;
import photo.corner.stylishnamemaker.com.AppContent.AddText.SquareRelativeLayout;
import photo.corner.stylishnamemaker.com.R;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context c = RuntimeEnvironment.getApplication();

    private View view(BaseAdapter a, int i, int id) {
        return a.getView(i, null, null).findViewById(id);
    }

    @Test
    public void textBgTintsOneSwatchPerColour() {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        textBgAdapter a = new textBgAdapter(c, colors);
        assertEquals(3, a.getCount());
        for (int i = 0; i < 3; i++)
            assertEquals(new PorterDuffColorFilter(colors[i], PorterDuff.Mode.SRC_ATOP),
                    ((ImageView) view(a, i, R.id.bg_img)).getColorFilter());
    }

    @Test
    public void backgroundsPutGalleryAndWhiteBeforeImages() {
        GvImagesAdapter a = new GvImagesAdapter(c, new String[]{"background1.png", "background2.png"}, "Backgrounds");
        // The Backgrounds folder gets two leading items, so two names give a count of 4 and the
        // names start at position 2.
        assertEquals(4, a.getCount());
        assertEquals("background1.png", a.getItem(2));
        assertEquals("background2.png", a.getItem(3));
        for (int i = 0; i < 4; i++) {
            // Position 1 alone shows tv_none and position 0 alone has padding 50; every other item
            // has 5.
            assertEquals(i == 1 ? View.VISIBLE : View.GONE, view(a, i, R.id.tv_none).getVisibility());
            assertEquals(i == 0 ? 50 : 5, view(a, i, R.id.iv_image).getPaddingLeft());
        }
    }

    @Test
    public void stickersLockRandomNumbersOnceAddTimeHasPassed() {
        String[] names = new String[10];
        Arrays.fill(names, "sticker1.png");
        GvImagesAdapter a = new GvImagesAdapter(c, names, "Stickers");
        List<String> rnd = DataHolderClass.getInstance().getRndNumbers();
        // A past time, an unreadable one and a future one: only the future time hides every lock,
        // so an unparsable time locks items as a past one does.
        for (String time : new String[]{"2000:01:01:00:00", "bad", "2999:01:01:00:00"}) {
            c.getSharedPreferences("BlockedResources", 0).edit().putString("stickersAddTime", time).commit();
            // The expected value is computed from the singleton's current list, with position i
            // locked when the list holds i + 1, so the check holds whatever numbers the list
            // contains.
            for (int i = 0; i < 10; i++)
                assertEquals(time + i, !time.startsWith("2999") && rnd.contains("" + (i + 1)) ? View.VISIBLE : View.GONE,
                        view(a, i, R.id.rl_locked).getVisibility());
        }
    }

    @Test
    public void squareViewsMeasureHeightToWidth() {
        for (View v : new View[]{new SquareImageView(c), new SquareRelativeLayout(c)}) {
            v.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(100, MeasureSpec.AT_MOST));
            // Width is exactly 300 while height may be at most 100, yet the height comes out 300:
            // the width is copied over the height limit.
            assertEquals(300, v.getMeasuredHeight());
        }
    }
}

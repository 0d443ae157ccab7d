/*
 * Checks MainActivity as the launcher: each category button fills the frame list, and tapping a
 * card starts ImageEditingActivity with that category and frame. The test then builds the editor
 * from that same intent to check its frame image and background grid. A second test checks that
 * storage permission is requested at start only while it is not yet granted.
 */
package photo.corner.stylishnamemaker.com.AppContent.Activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import photo.corner.stylishnamemaker.com.AppContent.Utilities.FrameUtils;
import photo.corner.stylishnamemaker.com.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void categoryShowsItsFramesAndTapOpensEditorOnFrame() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        int[] buttons = {R.id.cakes, R.id.dolls, R.id.hearts, R.id.bracelets};
        // Parallel arrays indexed by c: cakes pairs with category 2, dolls with 3, hearts with 4
        // and bracelets with 1.
        int[] categories = {2, 3, 4, 1};
        List<List<Integer>> frames = List.of(FrameUtils.loadCakes(), FrameUtils.loadDolls(),
                FrameUtils.loadHearts(), FrameUtils.loadBracelates());
        // Expected row counts per category, checked both for the frame list and for the editor's
        // background grid.
        int[] sizes = {40, 25, 44, 151};
        RecyclerView rv = a.findViewById(R.id.rvFrames);
        for (int c = 0; c < 4; c++) {
            a.findViewById(buttons[c]).performClick();
            // Runs work posted to the main looper, so the adapter change is bound and laid out
            // before rows are counted or looked up.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(sizes[c], rv.getAdapter().getItemCount());
            // Position 2 is the third card; the holder lookup needs the list laid out, which
            // visible() and the idle above provide.
            rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.cardview).performClick();
            // Popping the started intent keeps each pass of the loop from seeing the previous
            // category's launch.
            Intent i = shadowOf(a).getNextStartedActivity();
            int frame = frames.get(c).get(2);
            assertEquals(ImageEditingActivity.class.getName(), i.getComponent().getClassName());
            assertEquals(categories[c], i.getIntExtra(FrameUtils.Category, 0));
            // A default of 0 makes a missing extra fail rather than pass.
            assertEquals(frame, i.getIntExtra(FrameUtils.Frame, 0));
            ImageEditingActivity e = Robolectric.buildActivity(ImageEditingActivity.class, i).setup().get();
            ImageView img = e.findViewById(R.id.frame_img);
            assertEquals(frame, shadowOf(img.getDrawable()).getCreatedFromResId());
            assertEquals(sizes[c], ((GridView) e.findViewById(R.id.gridBackground)).getAdapter().getCount());
        }
    }

    @Test
    public void startAsksForStoragePermissionOnlyWhileNotGranted() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertArrayEquals(storage, shadowOf(a).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Null means this second launch made no permission request, because the grant above was
        // made on the application.
        assertNull(shadowOf(b).getLastRequestedPermission());
    }
}

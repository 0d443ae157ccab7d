/*
 * Drives AddTextActivity through its font, colour, gradient, pattern and shadow controls and
 * checks the preview TextView's paint, then the Done, Close and back exits and the reward toast.
 * The activity shares state with the DataHolderClass singleton and the static Utils.textBitmap, so
 * both are cleared before every test. Each helper that acts on a view idles the main looper
 * afterwards, so posted work has run before any assertion.
 */
package photo.corner.stylishnamemaker.com.AppContent.Activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.*;

import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.*;

import photo.corner.stylishnamemaker.com.AppContent.AddText.DataHolderClass;
import photo.corner.stylishnamemaker.com.AppContent.Utilities.Utils;
import photo.corner.stylishnamemaker.com.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScreenTest {
    private ActivityController<AddTextActivity> c;
    private AddTextActivity a;
    private EditText et;
    private TextView tv;

    @Before
    public void reset() throws Exception {
        // Nulling the private static instance makes getInstance build a fresh holder, so held
        // text, flags and random numbers do not carry over from one test to the next.
        field(DataHolderClass.class, "instance").set(null, null);
        Utils.textBitmap = null;
    }

    /**
     * getDeclaredField sees only fields declared by k itself, not inherited ones; setAccessible
     * lets private ones be read and set.
     */
    private static Field field(Class<?> k, String name) throws Exception {
        Field f = k.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    private static Object holder(String name) throws Exception {
        return field(DataHolderClass.class, name).get(DataHolderClass.getInstance());
    }

    /**
     * Builds a new activity on each call and rebinds a, et and tv, so a test may call it more than
     * once, as the Done test does in its loop.
     */
    private void start() {
        c = Robolectric.buildActivity(AddTextActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddTextActivity.class)).setup().visible();
        a = c.get();
        et = a.findViewById(R.id.et_input);
        tv = a.findViewById(R.id.tv_input);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(String s) {
        et.setText(s);
        idle();
    }

    private void tap(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * No view and an id of 0 are passed, so only the position reaches the activity's item
     * listener.
     */
    private void item(int grid, int pos) {
        ((AdapterView<?>) a.findViewById(grid)).performItemClick(null, pos, 0);
        idle();
    }

    /**
     * Clicks the first row whose item equals the label; if none does, the test fails with the
     * label as its message.
     */
    private void pick(int spinner, String s) {
        ListView l = ((MaterialSpinner) a.findViewById(spinner)).getListView();
        for (int i = 0; i < l.getCount(); i++)
            if (s.equals(l.getItemAtPosition(i))) {
                l.performItemClick(null, i, 0);
                idle();
                return;
            }
        fail(s);
    }

    private void button(String label) {
        ArrayList<View> v = new ArrayList<>();
        // Matching is by shown text and the first match is clicked; if nothing matches, get(0)
        // throws.
        a.getWindow().getDecorView().findViewsWithText(v, label, View.FIND_VIEWS_WITH_TEXT);
        v.get(0).performClick();
        idle();
    }

    private Shader shader() {
        return tv.getPaint().getShader();
    }

    /**
     * The tab index chooses the font folder; in these tests index 0 is the default folder and
     * index 1 the Arabic one.
     */
    private void selectFolder(int i) {
        ((TabLayout) a.findViewById(R.id.tl_fonts)).getTabAt(i).select();
        idle();
    }

    @Test
    public void typingFollowsAndArabicFolderSwapsHint() {
        start();
        type("Hi");
        assertEquals("Hi", tv.getText().toString());
        selectFolder(1);
        assertEquals("نموذج", et.getHint().toString());
        selectFolder(0);
        assertEquals("Sample", et.getHint().toString());
    }

    @Test
    public void fontsSortedPickedAndLockedOncePassed() throws Exception {
        // Read from the fresh singleton and set to just "2" before start, so the font grid sees
        // it; the numbers are 1-based positions, so "2" locks position 1.
        List<String> rnd = DataHolderClass.getInstance().getRndNumbers();
        rnd.clear();
        rnd.add("2");
        start();
        selectFolder(1);
        GridView gv = a.findViewById(R.id.gv_fonts);
        // The expected grid order is the folder's asset names, sorted without regard to case.
        List<String> want = new ArrayList<>(Arrays.asList(a.getAssets().list("Fonts/عربي")));
        want.sort(String.CASE_INSENSITIVE_ORDER);
        List<Object> got = new ArrayList<>();
        for (int i = 0; i < gv.getCount(); i++) got.add(gv.getItemAtPosition(i));
        assertEquals(want, got);

        Typeface before = tv.getTypeface();
        item(R.id.gv_fonts, 0);
        assertNotSame(before, tv.getTypeface());
        assertSame(tv.getTypeface(), et.getTypeface());

        // The add time is set an hour in the past, then an hour ahead. A font shows as locked only
        // when that time has passed and its 1-based position is in the list, so only position 1 in
        // the first pass.
        for (int hours : new int[]{-1, 1}) {
            a.getSharedPreferences("BlockedResources", 0).edit().putString("fontsAddTime",
                    new SimpleDateFormat("yyyy:MM:dd:HH:mm").format(
                            new Date(System.currentTimeMillis() + hours * 3600000L))).commit();
            for (int i = 0; i < 3; i++)
                assertEquals(hours < 0 && i == 1 ? View.VISIBLE : View.GONE,
                        gv.getAdapter().getView(i, null, gv).findViewById(R.id.rl_locked).getVisibility());
        }
    }

    @Test
    public void colourPickColoursAndClearsShader() {
        start();
        type("Hi");
        tap(R.id.tab_gradients);
        item(R.id.gv_gradients, 0);
        assertNotNull(shader());
        tap(R.id.tab_colors);
        item(R.id.gv_colors, 2);
        assertNull(shader());
        assertEquals(Color.parseColor("#F44336"), tv.getCurrentTextColor());
    }

    /**
     * Reads the private end-point fields of the current LinearGradient: a vertical gradient ends
     * at (0, height) and a horizontal one at (measured width, 0).
     */
    private float[] ends() throws Exception {
        return new float[]{field(LinearGradient.class, "mX1").getFloat(shader()),
                field(LinearGradient.class, "mY1").getFloat(shader())};
    }

    @Test
    public void gradientsOfEachTypeAndStyleNeedsGradient() throws Exception {
        start();
        type("Hi");
        tap(R.id.tab_gradients);
        // A style chosen before any gradient only shows a toast, yet the chosen Emboss still
        // applies once a gradient is picked below.
        pick(R.id.sp_gStyle, "Emboss");
        assertEquals("Please Select Gradient First", ShadowToast.getTextOfLatestToast());
        tap(R.id.iv_gradientV);
        item(R.id.gv_gradients, 0);
        assertArrayEquals(new float[]{0, tv.getHeight()}, ends(), 0);
        assertTrue(tv.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
        tap(R.id.iv_gradientH);
        item(R.id.gv_gradients, 0);
        assertArrayEquals(new float[]{tv.getMeasuredWidth(), 0}, ends(), 0);
        // The gradient is picked again after each type change, and the shader then has the new
        // kind.
        pick(R.id.sp_gType, "Radial");
        item(R.id.gv_gradients, 1);
        assertTrue(shader() instanceof RadialGradient);
        pick(R.id.sp_gType, "Sweep");
        item(R.id.gv_gradients, 1);
        assertTrue(shader() instanceof SweepGradient);
    }

    @Test
    public void patternPaintsAndTileSpinnerTiles() throws Exception {
        start();
        type("Hi");
        tap(R.id.tab_patterns);
        // Grid item 1 is expected to use the second name in the Patterns folder, so the grid lists
        // assets in the order that list returns them.
        String p = a.getAssets().list("Patterns")[1];
        item(R.id.gv_patterns, 1);
        // The expected bitmap is the asset scaled to 250 by 250 without filtering; sameAs compares
        // size, config and pixels.
        Bitmap want = Bitmap.createScaledBitmap(
                BitmapFactory.decodeStream(a.getAssets().open("Patterns/" + p)), 250, 250, false);
        assertTrue(want.sameAs((Bitmap) field(BitmapShader.class, "mBitmap").get(shader())));
        pick(R.id.sp_pTile, "Mirror");
        // The shader stores the tile mode as its native int, so MIRROR's nativeInt is read to
        // compare like with like.
        assertEquals(field(Shader.TileMode.class, "nativeInt").get(Shader.TileMode.MIRROR),
                field(BitmapShader.class, "mTileX").get(shader()));
        pick(R.id.sp_pStyle, "Deboss");
        assertTrue(tv.getPaint().getMaskFilter() instanceof EmbossMaskFilter);
    }

    private void bar(int id, int progress) {
        ((SeekBar) a.findViewById(id)).setProgress(progress);
        idle();
    }

    @Test
    public void shadowColourRadiusAndOffset() {
        start();
        type("Hi");
        tap(R.id.tab_shadow);
        item(R.id.gv_shadow, 2);
        assertEquals(Color.parseColor("#F44336"), tv.getShadowColor());
        // Each bar is set to 0 first because setProgress with the current value calls no listener;
        // radius 50 then gives 15 and shadow 80 gives offsets of 8.
        bar(R.id.sb_radius, 0);
        bar(R.id.sb_radius, 50);
        bar(R.id.sb_shadow, 0);
        bar(R.id.sb_shadow, 80);
        assertEquals(15, tv.getShadowRadius(), 0);
        assertEquals(8, tv.getShadowDx(), 0);
        assertEquals(8, tv.getShadowDy(), 0);
        tap(R.id.tab_colors);
        tap(R.id.tab_shadow);
        assertEquals(15, tv.getShadowRadius(), 0);
    }

    @Test
    public void doneRefusesEmptyThenReturnsSnapshotAndKeepsShadowOnlyIfLast() throws Exception {
        // The first pass picks a colour after the shadow; the second leaves the shadow as the last
        // choice.
        for (boolean shadowLast : new boolean[]{false, true}) {
            start();
            button("Done");
            assertEquals("you should add text first", ShadowToast.getTextOfLatestToast());
            assertFalse(a.isFinishing());
            type(" Hi ");
            tap(R.id.tab_shadow);
            item(R.id.gv_shadow, 2);
            if (!shadowLast) {
                tap(R.id.tab_colors);
                item(R.id.gv_colors, 3);
            }
            button("Done");
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
            assertEquals("Hi", DataHolderClass.getInstance().getText());
            assertEquals(tv.getWidth(), Utils.textBitmap.getWidth());
            assertEquals(tv.getHeight(), Utils.textBitmap.getHeight());
            // Shadow values are saved only when the shadow was the last choice; radius 10 and
            // offset 8 are what the shadow swatch gives with the bars left untouched.
            assertEquals(shadowLast ? Color.parseColor("#F44336") : 0, holder("shadowColor"));
            assertEquals(shadowLast ? 10 : 0, holder("shadowRadius"));
            assertEquals(shadowLast ? 8 : 0, holder("shadowXY"));
        }
    }

    @Test
    public void closeAndBackReturnNothingAndKeepTextOnlyWhenEditing() throws Exception {
        // Without the editing flag, Close clears the held text to null and returns no OK result.
        DataHolderClass.getInstance().setText("old");
        start();
        button("Close");
        assertTrue(a.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertNull(DataHolderClass.getInstance().getText());

        DataHolderClass.getInstance().setText("old");
        // Setting the private editing flag makes the activity open with the held text and leave
        // that text in place on back.
        field(DataHolderClass.class, "editTextStickerView").set(DataHolderClass.getInstance(), true);
        start();
        assertEquals("old", et.getText().toString());
        a.onBackPressed();
        assertTrue(a.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("old", DataHolderClass.getInstance().getText());
    }

    @Test
    public void rewardThanksOnResumeAndClearsFlag() {
        start();
        // Set after start, so it is seen on the next onResume, which shows the toast and clears
        // the flag.
        DataHolderClass.getInstance().setRewarded(true);
        c.pause().resume();
        assertEquals("Thanks for watching", ShadowToast.getTextOfLatestToast());
        assertFalse(DataHolderClass.getInstance().isRewarded());
    }
}

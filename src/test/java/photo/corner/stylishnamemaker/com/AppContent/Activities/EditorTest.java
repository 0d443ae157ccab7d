/*
 * Robolectric tests that open the editor on category 1 with frame br1 and drive it through its
 * views: tool panels, the filter built by the three adjust bars, sticker selection, dragging,
 * resizing and deletion, the text screen's result, the reset dialog, saving and sharing, and tool
 * highlighting. The helpers find views, click and pick grid cells, idling the main looper so that
 * posted work has run before an assertion. Frames are compared by the colour of one sampled pixel,
 * and filters by drawing a known colour through them.
 */
package photo.corner.stylishnamemaker.com.AppContent.Activities;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.List;

import photo.corner.stylishnamemaker.com.AppContent.StickerViewNew.demo.view.ResizableStickerView;
import photo.corner.stylishnamemaker.com.AppContent.Utilities.FrameUtils;
import photo.corner.stylishnamemaker.com.AppContent.Utilities.Utils;
import photo.corner.stylishnamemaker.com.R;
import photo.corner.stylishnamemaker.com.SplashExit.activities.ShareActivity;

/**
 * Native graphics make decoding, canvas drawing and getPixel produce real pixels, which the colour
 * checks depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {
    private ImageEditingActivity a;

    @Before
    public void open() {
        // The same extras MainActivity sends: a category number and a drawable id as the frame.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ImageEditingActivity.class)
                .putExtra(FrameUtils.Category, 1).putExtra(FrameUtils.Frame, R.drawable.br1);
        // visible attaches the window, so views are laid out and have the sizes that the sticker
        // and save tests read.
        a = Robolectric.buildActivity(ImageEditingActivity.class, i).setup().visible().get();
    }

    private <T extends View> T v(int id) {
        return a.findViewById(id);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        v(id).performClick();
        idle();
    }

    private void pick(int grid, int pos) {
        ((GridView) v(grid)).performItemClick(null, pos, pos);
        idle();
    }

    private SeekBar bar(int id) {
        return v(id);
    }

    private ResizableStickerView st(int i) {
        // Stickers are the children of fl_sticker in the order they were added; getChildAt gives
        // null past the end, which other tests use to check that none exists.
        return (ResizableStickerView) ((FrameLayout) v(R.id.fl_sticker)).getChildAt(i);
    }

    private static ImageView img(ResizableStickerView s) {
        // Child 0 is the picture, since the sticker view adds it before the two handles.
        return (ImageView) s.getChildAt(0);
    }

    private static FrameLayout.LayoutParams lp(View s) {
        return (FrameLayout.LayoutParams) s.getLayoutParams();
    }

    private static void touch(View s, int action, float x, float y) {
        // An event built this way has raw coordinates equal to x and y, so the sticker reads the
        // same numbers when choosing its mode and when computing drag deltas.
        s.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Colour of the frame picture's ring, above its centre. */
    private static int ring(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 6);
    }

    private int ring() {
        return ring(((BitmapDrawable) ((ImageView) v(R.id.frame_img)).getDrawable()).getBitmap());
    }

    private int ring(int res) {
        return ring(BitmapFactory.decodeResource(a.getResources(), res));
    }

    private void pickFrame(int pos) throws InterruptedException {
        ImageView f = v(R.id.frame_img);
        Object before = f.getDrawable();
        pick(R.id.gridBackground, pos);
        // Waits up to 100 times 50 ms, about 5 s, for a new non-null drawable, idling each time so
        // work posted back from another thread is applied; on timeout it returns and the next
        // assertion fails.
        for (int n = 0; n < 100 && (f.getDrawable() == before || f.getDrawable() == null); n++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** A colour drawn through the frame picture's filter. */
    private int filtered(int colour) {
        // A 1 by 1 pixel painted through the filter shows what the filter makes of the colour;
        // with no filter the colour comes back unchanged.
        Bitmap b = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint p = new Paint();
        p.setColor(colour);
        p.setColorFilter(((ImageView) v(R.id.frame_img)).getColorFilter());
        new Canvas(b).drawPaint(p);
        return b.getPixel(0, 0);
    }

    private static void assertGrey(int c) {
        assertTrue(Color.red(c) == Color.green(c) && Color.green(c) == Color.blue(c));
    }

    @Test
    public void frameToolOpensClosesAndPicks() throws Exception {
        View panel = v(R.id.backgroundLayout);
        click(R.id.frame);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // A second tap with no idling leaves the panel up; it is gone only after 500 ms of looper
        // time.
        v(R.id.frame).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(ring(R.drawable.br1), ring());
        pickFrame(1);
        assertEquals(ring(R.drawable.br2), ring());
    }

    @Test
    public void adjustBarsMakeOneFilterFromAllThree() {
        click(R.id.adjust);
        assertEquals(View.VISIBLE, v(R.id.adjustLayout).getVisibility());
        assertNull(((ImageView) v(R.id.frame_img)).getColorFilter());
        bar(R.id.seek_brightness).setProgress(150);
        // Every later check uses all bars moved so far: after saturation 0, 40 still becomes 80
        // and red turns grey, and contrast then acts on that grey, so the bars build one filter
        // rather than the last replacing the others.
        assertEquals(Color.rgb(200, 80, 80), filtered(Color.rgb(200, 40, 40)));
        bar(R.id.seek_saturation).setProgress(0);
        assertEquals(Color.rgb(80, 80, 80), filtered(Color.rgb(40, 40, 40)));
        assertGrey(filtered(Color.rgb(200, 40, 40)));
        bar(R.id.seek_contrast).setProgress(100);
        assertEquals(Color.rgb(90, 90, 90), filtered(Color.rgb(40, 40, 40)));
        assertGrey(filtered(Color.rgb(200, 40, 40)));
    }

    @Test
    public void stickersPickTintSelectDragResizeDelete() {
        click(R.id.sticker);
        // A new sticker arrives selected, and the next one takes the selection from it.
        pick(R.id.gridSticker, 0);
        assertTrue(st(0).getBorderVisbilty());
        pick(R.id.gridSticker, 1);
        ResizableStickerView s0 = st(0), s1 = st(1);
        assertFalse(s0.getBorderVisbilty());
        assertTrue(s1.getBorderVisbilty());
        bar(R.id.stickerHueBar).setProgress(90);
        bar(R.id.stickerAlphaBar).setProgress(100);
        assertNull(img(s0).getColorFilter());
        assertEquals(255, img(s0).getImageAlpha());
        assertNotNull(img(s1).getColorFilter());
        assertEquals(100, img(s1).getImageAlpha());

        int x = lp(s0).leftMargin, y = lp(s0).topMargin, w = lp(s0).width;
        // A press at the centre, far from both handles, selects s0, hides s1's border and loads
        // s0's own hue 0 and alpha 255 into the bars, leaving s1 unchanged.
        touch(s0, ACTION_DOWN, w / 2, w / 2);
        assertTrue(s0.getBorderVisbilty());
        assertFalse(s1.getBorderVisbilty());
        assertEquals(0, bar(R.id.stickerHueBar).getProgress());
        assertEquals(255, bar(R.id.stickerAlphaBar).getProgress());
        assertEquals(100, img(s1).getImageAlpha());
        touch(s0, ACTION_MOVE, w / 2 + 30, w / 2 + 20);
        touch(s0, ACTION_UP, w / 2 + 30, w / 2 + 20);
        assertEquals(x + 30, lp(s0).leftMargin);
        assertEquals(y + 20, lp(s0).topMargin);

        // w is used for both coordinates because the sticker is square; w - 2 lies within a handle
        // of the bottom-right corner, so this press resizes, adding 40 to the width and 10 to the
        // height while the margins stay.
        touch(s0, ACTION_DOWN, w - 2, w - 2);
        touch(s0, ACTION_MOVE, w + 38, w + 8);
        touch(s0, ACTION_UP, w + 38, w + 8);
        assertEquals(w + 40, lp(s0).width);
        assertEquals(w + 10, lp(s0).height);
        assertEquals(x + 30, lp(s0).leftMargin);

        // 2,2 is on the delete handle of the now selected sticker; the release removes it and s1
        // becomes child 0.
        touch(s0, ACTION_DOWN, 2, 2);
        touch(s0, ACTION_UP, 2, 2);
        assertEquals(1, ((FrameLayout) v(R.id.fl_sticker)).getChildCount());
        assertSame(s1, st(0));
    }

    @Test
    public void textToolAddsTheSnapshotOnlyOnOk() {
        click(R.id.text);
        Intent started = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AddTextActivity.class.getName(), started.getComponent().getClassName());
        // Set before the results arrive, because the editor reads this static when the result is
        // OK.
        Utils.textBitmap = Bitmap.createBitmap(50, 20, Bitmap.Config.ARGB_8888);
        shadowOf(a).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertNull(st(0));
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, new Intent());
        assertTrue(st(0).getBorderVisbilty());
        assertSame(Utils.textBitmap, ((BitmapDrawable) img(st(0)).getDrawable()).getBitmap());
    }

    @Test
    public void resetAsksThenRevertsOnYesOnly() throws Exception {
        pickFrame(2);
        pick(R.id.gridSticker, 0);
        bar(R.id.seek_brightness).setProgress(10);
        bar(R.id.seek_contrast).setProgress(20);
        bar(R.id.seek_saturation).setProgress(30);
        int changed = ring();
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            click(R.id.reset);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            idle();
            boolean no = button == DialogInterface.BUTTON_NEGATIVE;
            // No keeps every change; Yes brings back br1, the frame the editor was opened with,
            // removes the sticker and sets the bars to 100, 75 and 256.
            assertEquals(no ? changed : ring(R.drawable.br1), ring());
            assertEquals(no, st(0) != null);
            assertEquals(no ? 10 : 100, bar(R.id.seek_brightness).getProgress());
            assertEquals(no ? 20 : 75, bar(R.id.seek_contrast).getProgress());
            assertEquals(no ? 30 : 256, bar(R.id.seek_saturation).getProgress());
        }
    }

    @Test
    public void saveWritesASquareJpegWithoutBordersAndSharesIt() throws Exception {
        pick(R.id.gridSticker, 0);
        int handle = lp(st(0).getChildAt(1)).width;
        // A point inside the delete handle's area, taken from the sticker's margins; a red channel
        // of 150 or more there counts as the handle having been saved into the picture.
        int hx = lp(st(0)).leftMargin + handle / 2, hy = lp(st(0)).topMargin + handle / 5;
        click(R.id.save);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), started.getComponent().getClassName());
        String path = started.getStringExtra("ImagePath");
        assertEquals(new File(Environment.getExternalStorageDirectory(), a.getString(R.string.app_name)),
                new File(path).getParentFile());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast asks the media scanner to index the saved file.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(new File(path)), scan.getData());
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(path, o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(v(R.id.fl_main).getWidth(), saved.getWidth());
        assertEquals(saved.getWidth(), saved.getHeight());
        assertTrue("delete handle saved", Color.red(saved.getPixel(hx, hy)) < 150);

        // The share screen gets the very intent the editor sent; its chooser must wrap an
        // ACTION_SEND of image/jpeg whose content Uri reads back the saved picture.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, started).setup().get();
        assertTrue(saved.sameAs(((BitmapDrawable) ((ImageView) share.findViewById(R.id.shareImage)).getDrawable()).getBitmap()));
        share.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        try (InputStream in = share.getContentResolver().openInputStream(uri)) {
            assertTrue(saved.sameAs(BitmapFactory.decodeStream(in)));
        }
    }

    @Test
    public void saveThatCannotWriteSaysSoAndSharesNothing() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), a.getString(R.string.app_name));
        folder.getParentFile().mkdirs();
        // A plain file where the folder should be makes the write fail.
        assertTrue(folder.createNewFile());
        click(R.id.save);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyTheLastToolIsHighlighted() {
        int[] tools = {R.id.frame, R.id.adjust, R.id.sticker, R.id.text, R.id.reset, R.id.save};
        // Each tool, reset and save included, must tint itself and leave every other tool white.
        for (int t : tools) {
            click(t);
            for (int o : tools)
                assertEquals(new PorterDuffColorFilter(a.getResources().getColor(
                                o == t ? R.color.selecter_color : R.color.white), PorterDuff.Mode.SRC_ATOP),
                        ((ImageView) v(o)).getColorFilter());
        }
    }

    @Test
    public void stickerHandlesShowAndActOnlyWhenSelectedAndSizeHasAFloor() {
        pick(R.id.gridSticker, 0);
        ResizableStickerView s = st(0);
        click(R.id.adjust);
        assertEquals(View.GONE, s.getChildAt(1).getVisibility());
        assertEquals(View.GONE, s.getChildAt(2).getVisibility());
        // A press on the delete corner of an unselected sticker only selects it: the sticker stays
        // and its handles appear.
        touch(s, ACTION_DOWN, 2, 2);
        touch(s, ACTION_UP, 2, 2);
        assertSame(s, st(0));
        assertEquals(View.VISIBLE, s.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, s.getChildAt(2).getVisibility());
        int w = lp(s).width;
        touch(s, ACTION_DOWN, w - 2, w - 2);
        // Dragging far past the corner stops at the floor: both sides end at twice the handle
        // width.
        touch(s, ACTION_MOVE, -500, -500);
        assertEquals(2 * lp(s.getChildAt(2)).width, lp(s).width);
        assertEquals(2 * lp(s.getChildAt(2)).width, lp(s).height);
    }
}

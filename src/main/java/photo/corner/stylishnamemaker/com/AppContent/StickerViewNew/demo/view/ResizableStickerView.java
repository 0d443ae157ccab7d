/*
 * A FrameLayout of three ImageViews (the picture inset by half a handle, plus the delete and
 * resize handles on its top-left and bottom-right corners), placed in its parent FrameLayout by
 * its size and its left and top margins. setComponentInfo or setComponentInfoText sets the picture
 * and its placement; after that its own onTouchEvent does the rest. The press picks a mode from
 * where it lands, moves change the margins or the size, and the release may remove the view from
 * its parent. Touches are reported to an optional TouchEventListener, and hue and alpha are stored
 * so they can be read back.
 */
package photo.corner.stylishnamemaker.com.AppContent.StickerViewNew.demo.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import photo.corner.stylishnamemaker.com.R;

/**
 * Sticker placed in a FrameLayout by its own layout params: an image, and while selected a border
 * with a delete handle at the top-left and a resize handle at the bottom-right. Dragging moves it;
 * its hue and alpha can be changed.
 */
public class ResizableStickerView extends FrameLayout {

    /**
     * Callbacks to the editor. Nothing here calls onEdit.
     */
    public interface TouchEventListener {
        void onEdit(View v, String type);

        void onDelete();

        void onTouchUp(View v);

        void onTouchDown(View v);
    }

    private static final int MOVE = 0, RESIZE = 1, DELETE = 2;
    private final ImageView iv_main, iv_delete, iv_scale;
    private final GradientDrawable border = new GradientDrawable();
    /**
     * Side of a handle in pixels. The image is inset by half of it, so the handles sit on its corners.
     */
    private final int handle;
    private TouchEventListener listener;
    private boolean borderVisible;
    /**
     * Hue 0 and alpha 255 match an untouched image, since an ImageView starts fully opaque.
     */
    private int hueProg, alphaProg = 255;
    /**
     * What the current touch does, chosen on the press: MOVE, RESIZE or DELETE.
     */
    private int mode;
    private float lastX, lastY;

    public ResizableStickerView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        // 28 dp in pixels, for example 56 at density 2.
        handle = (int) (28 * density);
        border.setStroke((int) (2 * density), 0xFF1E88E5);
        iv_main = new ImageView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        lp.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
        // The picture is added first, so it is child 0 and the handles are children 1 and 2, drawn
        // over it.
        addView(iv_main, lp);
        iv_delete = addHandle(R.drawable.sticker_delete, Gravity.TOP | Gravity.LEFT);
        iv_scale = addHandle(R.drawable.sticker_resize, Gravity.BOTTOM | Gravity.RIGHT);
        setBorderVisibility(false);
    }

    private ImageView addHandle(int resId, int gravity) {
        ImageView iv = new ImageView(getContext());
        iv.setImageResource(resId);
        addView(iv, new LayoutParams(handle, handle, gravity));
        return iv;
    }

    /**
     * Shows the drawable RES_ID at POS_X, POS_Y, WIDTH x HEIGHT, turned by ROTATION.
     */
    public void setComponentInfo(ComponentInfo info) {
        iv_main.setImageResource(info.getRES_ID());
        place(info);
    }

    /**
     * Same as setComponentInfo with the bitmap BITMAP.
     */
    public void setComponentInfoText(ComponentInfo info) {
        iv_main.setImageBitmap(info.getBITMAP());
        place(info);
    }

    private void place(ComponentInfo info) {
        // New FrameLayout params replace any earlier ones; onTouchEvent casts to this type, so the
        // parent must be a FrameLayout.
        LayoutParams lp = new LayoutParams(info.getWIDTH(), info.getHEIGHT());
        lp.leftMargin = info.getPOS_X();
        lp.topMargin = info.getPOS_Y();
        setLayoutParams(lp);
        setRotation(info.getROTATION());
    }

    public void setOnTouchCallbackListener(TouchEventListener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides the border and the handles.
     */
    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        // The border is the picture's background, so it outlines the inset picture, not the
        // handles.
        iv_main.setBackground(visible ? border : null);
        iv_delete.setVisibility(visible ? VISIBLE : GONE);
        iv_scale.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean getBorderVisbilty() {
        return borderVisible;
    }

    public int getHueProg() {
        return hueProg;
    }

    /**
     * Turns the image's hue by degrees: RGB to YUV, a turn of the U-V plane about Y, back to RGB.
     */
    public void setHueProg(int degrees) {
        hueProg = degrees;
        // step is reused, first as the rotation and then as the YUV-to-RGB matrix; each postConcat
        // applies it after what cm already holds.
        ColorMatrix cm = new ColorMatrix(), step = new ColorMatrix();
        cm.setRGB2YUV();
        step.setRotate(0, degrees);
        cm.postConcat(step);
        step.setYUV2RGB();
        cm.postConcat(step);
        iv_main.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    public int getAlphaProg() {
        return alphaProg;
    }

    /**
     * Sets the image's opacity, 0 to 255.
     */
    public void setAlphaProg(int alpha) {
        alphaProg = alpha;
        iv_main.setImageAlpha(alpha);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LayoutParams lp = (LayoutParams) getLayoutParams();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The handles count only while they show, that is before this press selects it.
                float x = event.getX(), y = event.getY();
                // Example with handle 56 and a 200 by 200 sticker that is selected: a press at
                // 10,10 deletes, at 190,190 resizes, at 100,100 moves.
                mode = !borderVisible ? MOVE : x < handle && y < handle ? DELETE
                        : x > lp.width - handle && y > lp.height - handle ? RESIZE : MOVE;
                lastX = event.getRawX();
                lastY = event.getRawY();
                // The listener hears first and the border is shown after it, so this sticker ends
                // up selected whatever the listener does to borders.
                if (listener != null) listener.onTouchDown(this);
                setBorderVisibility(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw coordinates keep the delta right while the view itself moves under the
                // finger.
                int dx = (int) (event.getRawX() - lastX), dy = (int) (event.getRawY() - lastY);
                // lastX advances by the whole pixels applied, not to the raw value, so fractions
                // carry over: raw x going 0, 0.6, 1.2 gives dx 0 and then 1.
                lastX += dx;
                lastY += dy;
                if (mode == RESIZE) {
                    // The floor of two handles keeps the handles apart: with handle 56 the sticker
                    // never gets smaller than 112 by 112.
                    lp.width = Math.max(2 * handle, lp.width + dx);
                    lp.height = Math.max(2 * handle, lp.height + dy);
                } else if (mode == MOVE) {
                    lp.leftMargin += dx;
                    lp.topMargin += dy;
                }
                setLayoutParams(lp);
                break;
            case MotionEvent.ACTION_UP:
                if (listener != null) listener.onTouchUp(this);
                // Deletion happens on release only when the press began on the delete handle;
                // moving away before release does not cancel it.
                if (mode == DELETE) {
                    ((ViewGroup) getParent()).removeView(this);
                    if (listener != null) listener.onDelete();
                }
                break;
        }
        return true;
    }
}

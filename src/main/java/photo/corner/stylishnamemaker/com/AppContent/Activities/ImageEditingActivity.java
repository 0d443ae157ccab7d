/*
 * Builds a square photo-editing screen: a background frame image, with brightness, contrast and
 * saturation adjustments, plus resizable stickers and text stickers layered above it. onCreate
 * reads the category and frame from the launching intent, then bindViews wires the toolbar and
 * fills the three bottom panels, each of which the toolbar slides in or out. Stickers live in the
 * static fl_sticker container, and the one showing its border is the target of the hue and alpha
 * bars. Save draws fl_main into a bitmap, writes it as a JPEG under external storage and opens
 * ShareActivity with that path.
 */
package photo.corner.stylishnamemaker.com.AppContent.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import photo.corner.stylishnamemaker.com.AppContent.Adapters.BackgroundAdapter;
import photo.corner.stylishnamemaker.com.AppContent.Adapters.StickerAdapter;
import photo.corner.stylishnamemaker.com.AppContent.StickerViewNew.demo.view.ComponentInfo;
import photo.corner.stylishnamemaker.com.AppContent.StickerViewNew.demo.view.ResizableStickerView;
import photo.corner.stylishnamemaker.com.AppContent.Utilities.FrameUtils;
import photo.corner.stylishnamemaker.com.AppContent.Utilities.Utils;
import photo.corner.stylishnamemaker.com.R;
import photo.corner.stylishnamemaker.com.SplashExit.Global.Globals;
import photo.corner.stylishnamemaker.com.SplashExit.activities.ShareActivity;

/**
 * Also the click listener for all six toolbar icons; onClick picks the action from the view id.
 */
public class ImageEditingActivity extends AppCompatActivity implements View.OnClickListener {
    private int height;
    private int width;
    private ImageView frame;
    private LinearLayout backgroundLayout, adjustLayout, stickerLayout;
    private TextView titleImageEditing;
    private ImageView iv_back, reset, save, adjust, sticker, text;
    private GridView gridBackground, gridSticker;
    private SeekBar seek_brightness, seek_contrast, seek_saturation,
            stickerHueBar, stickerAlphaBar;
    /**
     * Static so the static removeImageViewControll can reach the sticker container; it is null
     * until bindViews has run.
     */
    public static FrameLayout fl_sticker;
    /**
     * Holds the last bitmap drawn from fl_main by Create_save_image.
     */
    private Bitmap finaleditedbitmap;

    private ImageView bg_img;
    private FrameLayout fl_list_panel, fl_main;
    /**
     * Absolute path of the last file saveImage named, handed to ShareActivity as "ImagePath".
     */
    private String url;

    /**
     * Drawable ids shown in the background grid, replaced by setFrameList according to categoryId.
     */
    private ArrayList<Integer> backgroundList = new ArrayList<>();
    private ArrayList<Integer> stickerList = new ArrayList<>();
    /**
     * Drawable id of the starting frame; bindViews shows it and the reset dialog restores it.
     */
    private int frameId;
    /**
     * Chooses which FrameUtils list fills the background grid (values 1 to 4).
     */
    private int categoryId;

    //---------------------------------------------------------------------------------------
    private View focusedView;
    /**
     * Request code for AddTextActivity, matched in onActivityResult before a text sticker is
     * added.
     */
    private static final int FLAG_ADD_TEXT = 111;

    //---------------------------------------------------------------------------------------
    @SuppressLint("ClickableViewAccessibility")
    private void bindViews() {
        frame = findViewById(R.id.frame);
        frame.setOnClickListener(this);

        adjust = findViewById(R.id.adjust);
        adjust.setOnClickListener(this);

        sticker = findViewById(R.id.sticker);
        sticker.setOnClickListener(this);

        text = findViewById(R.id.text);
        text.setOnClickListener(this);

        iv_back = findViewById(R.id.iv_back);
        titleImageEditing = findViewById(R.id.titleImageEditing);
        titleImageEditing.setTypeface(Globals.setFont(this));
        iv_back.setOnClickListener(this);

        reset = findViewById(R.id.reset);
        reset.setOnClickListener(this);

        save = findViewById(R.id.save);
        save.setOnClickListener(this);

        // Screen size in pixels; only the width is used below, to size the editing area.
        width = this.getResources().getDisplayMetrics().widthPixels;
        height = this.getResources().getDisplayMetrics().heightPixels;

        fl_main = findViewById(R.id.fl_main);
        // Makes the editing area a square as wide as the screen, e.g. 1080 x 1080 on a
        // 1080-pixel-wide display, so the saved image is square as well.
        fl_main.setLayoutParams(new FrameLayout.LayoutParams(width, width, Gravity.CENTER));
        // A ViewGroup passes a touch to its own listener only when no child took it, so this hides
        // every sticker border when a touch falls outside the stickers.
        fl_main.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                removeImageViewControll();
                // Returning false leaves the event unconsumed, so fl_main's normal touch handling
                // still runs.
                return false;
            }
        });

        bg_img = findViewById(R.id.frame_img);

        // frameId must already be read from the intent, which is why onCreate reads the extras
        // before calling bindViews.
        bg_img.setImageResource(frameId);
        fl_sticker = findViewById(R.id.fl_sticker);
        fl_list_panel = findViewById(R.id.fl_list_panel);

        // The three panels are filled after fl_sticker and bg_img are found, because their
        // listeners act on those views.
        setFrameList();
        setAdjustList();
        setStickerList();
    }

    //---------------------------------------------------------------------------------------
    private void displayResetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ImageEditingActivity.this);
        builder.setMessage("Are you sure you want to revert all changes?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Restores the frame from the intent, undoing any background picked from the grid.
                bg_img.setImageResource(frameId);
                // Drops every sticker and text sticker at once.
                fl_sticker.removeAllViews();
                // Each setProgress fires that bar's listener, which rebuilds the colour filter
                // from all three bars, so the image filter follows the reset values.
                seek_brightness.setProgress(100);
                seek_contrast.setProgress(75);
                seek_saturation.setProgress(256);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private Bitmap getMainFrameBitmap(FrameLayout fl_main) {
        // Needs fl_main to be laid out: a zero width or height makes createBitmap throw. The
        // bitmap takes the view's current pixel size, e.g. 1080 x 1080.
        Bitmap bitmap = Bitmap.createBitmap(fl_main.getWidth(),
                fl_main.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // Draws fl_main and its children (background and stickers) into the bitmap, off screen.
        fl_main.draw(c);
        return bitmap;
    }

    //---------------------------------------------------------------------------------------
    private void manageColorFilters(int id) {
        // Toolbar highlight by view id: every icon is tinted white, then the one with the given id
        // takes the selection colour.
        ImageView selectedcolor;

        // Looks the views up again by id rather than using the fields, with the same effect.
        ImageView save = findViewById(R.id.save);
        save.setColorFilter(getResources().getColor(
                R.color.white));

        selectedcolor = findViewById(R.id.frame);
        selectedcolor.setColorFilter(getResources().getColor(
                R.color.white));

        selectedcolor = findViewById(R.id.adjust);
        selectedcolor.setColorFilter(getResources().getColor(
                R.color.white));

        selectedcolor = findViewById(R.id.sticker);
        selectedcolor.setColorFilter(getResources().getColor(
                R.color.white));

        selectedcolor = findViewById(R.id.text);
        selectedcolor.setColorFilter(getResources().getColor(
                R.color.white));

        selectedcolor = findViewById(R.id.reset);
        selectedcolor.setColorFilter(getResources().getColor(
                R.color.white));

        // The id must belong to an ImageView in this layout, or the cast or the call fails.
        selectedcolor = findViewById(id);
        selectedcolor.setColorFilter(getResources().getColor(
                R.color.selecter_color));
    }

    //---------------------------------------------------------------------------------------
    private void manageColorFilters(ImageView imageView) {

        // Same highlighting as the id-based overload, but for a view passed in, and it also queues
        // the slide-up animation on the panel.
        frame.setColorFilter(getResources().getColor(
                R.color.white));

        adjust.setColorFilter(getResources().getColor(
                R.color.white));

        sticker.setColorFilter(getResources().getColor(
                R.color.white));

        text.setColorFilter(getResources().getColor(
                R.color.white));

        reset.setColorFilter(getResources().getColor(
                R.color.white));
        save.setColorFilter(getResources().getColor(
                R.color.white));

        // Last call wins, so the chosen icon ends up in the selection colour even though it was
        // tinted white just above.
        imageView.setColorFilter(getResources().getColor(
                R.color.selecter_color));

        Animation animbotomup = AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_up_slide);
        fl_list_panel.setAnimation(animbotomup);
    }

    //---------------------------------------------------------------------------------------
    public static void removeImageViewControll() {
        // Hides the border of every sticker; the hue and alpha bars act only on stickers whose
        // border is visible, so this also leaves them with no target.
        for (int i = 0; i < fl_sticker.getChildCount(); i++) {
            View v1 = fl_sticker.getChildAt(i);
            if (v1 instanceof ResizableStickerView) {
                ((ResizableStickerView) v1).setBorderVisibility(false);
            }
        }
    }

    //---------------------------------------------------------------------------------------
    private void Create_save_image() {
        // Draws fl_main exactly as it is now, which is why callers clear sticker borders first.
        // ShareActivity receives url, and opens only when saveImage wrote the file there.
        finaleditedbitmap = getMainFrameBitmap(fl_main);
        if (!saveImage(finaleditedbitmap))
            return;
        Intent i = new Intent(ImageEditingActivity.this, ShareActivity.class);
        i.putExtra("ImagePath", url);
        startActivity(i);
    }

    //---------------------------------------------------------------------------------------
    private boolean saveImage(Bitmap bm) {
        // Saves into a folder named after the app at the root of external storage; mkdirs does
        // nothing when the folder already exists.
        File folder = new File(Environment.getExternalStorageDirectory()
                .getAbsolutePath() + "/"
                + getResources().getString(R.string.app_name));
        folder.mkdirs();
        // File name from the current time to the second, e.g. 20240131_154502.jpg shape; two saves
        // within the same second write to the same file.
        String datetime = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date()) + ".jpg";
        File file = new File(folder, datetime);
        file.renameTo(file);
        // Builds the same absolute path as file, as a string for ShareActivity.
        url = Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/" + getResources().getString(R.string.app_name)
                + "/" + datetime;
        OutputStream fOut = null;
        try {
            // FileOutputStream creates the file or truncates an existing one.
            fOut = new FileOutputStream(file);
            // Compress image to 100% quality
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
            // Asks the media scanner to index the new file so gallery apps can list it.
            Intent intent = new Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file));
            sendBroadcast(intent);
            return true;
        } catch (Exception e) {
            // The user is told, and the caller opens no ShareActivity.
            e.printStackTrace();
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_LONG).show();
            return false;
        } finally {
            // Closes the stream when compress or flush threw before the close above.
            if (fOut != null) try { fOut.close(); } catch (IOException ignored) { }
        }
    }

    //---------------------------------------------------------------------------------------
    private void setAdjustList() {

        // Sets up the three adjustment bars; each listener rebuilds the whole filter from all
        // three bars, so moving one keeps the others' values.
        adjustLayout = findViewById(R.id.adjustLayout);
        TextView adjustTitle = findViewById(R.id.adjustTitle);
        adjustTitle.setTypeface(Globals.setFont(this));

        seek_brightness = findViewById(R.id.seek_brightness);
        // Brightness bar runs 0 to 200; progress minus 100 gives an offset of -100 to +100, so 100
        // is no offset.
        seek_brightness.setProgress(100);
        seek_brightness.setMax(200);
        seek_brightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Example: contrast at 75 and saturation at 256 with brightness at 150 give
                // change_Brightness_Contrast(0.75, 50, 1.0).
                bg_img.setColorFilter(change_Brightness_Contrast(
                        seek_contrast.getProgress() / 100.0f, progress - 100,
                        seek_saturation.getProgress() / 256.0f));

            }
        });

        seek_contrast = findViewById(R.id.seek_contrast);
        // Contrast bar runs 0 to 150 and is divided by 100, so channels are scaled by 0 to 1.5; 75
        // gives 0.75.
        seek_contrast.setProgress(75);
        seek_contrast.setMax(150);
        seek_contrast.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                bg_img.setColorFilter(change_Brightness_Contrast(
                        progress / 100.0f, seek_brightness.getProgress() - 100,
                        seek_saturation.getProgress() / 256.0f));
            }
        });

        seek_saturation = findViewById(R.id.seek_saturation);
        // Saturation bar runs 0 to 512 and is divided by 256, so 256 means 1.0 (unchanged), 0
        // means greyscale and 512 means double saturation.
        seek_saturation.setProgress(256);
        // The listeners are attached after the start values are set, so no filter is applied until
        // a bar is moved or reset.
        seek_saturation.setMax(512);
        seek_saturation.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                // Same rebuild, taking the new saturation from this bar and the other two from
                // their current progress.
                bg_img.setColorFilter(change_Brightness_Contrast(
                        seek_contrast.getProgress() / 100.0f, seek_brightness
                                .getProgress() - 100, progress / 256.0f));
            }
        });
    }

    // ---------------------------------------------------------------------------------------
    private void setFrameList() {
        // Any other category leaves backgroundList empty, so the grid shows nothing.
        switch (categoryId) {
            case 1:
                backgroundList = FrameUtils.loadBracelates();
                break;
            case 2:
                backgroundList = FrameUtils.loadCakes();
                break;
            case 3:
                backgroundList = FrameUtils.loadDolls();
                break;
            case 4:
                backgroundList = FrameUtils.loadHearts();
                break;
        }
        backgroundLayout = findViewById(R.id.backgroundLayout);
        TextView backgroundTitle = findViewById(R.id.backgroundTitle);
        backgroundTitle.setTypeface(Globals.setFont(this));
        gridBackground = findViewById(R.id.gridBackground);
        // The adapter receives the list chosen above, so the grid and the click handler index the
        // same list.
        BackgroundAdapter backgroundAdapter = new BackgroundAdapter(this, backgroundList);
        gridBackground.setAdapter(backgroundAdapter);
        gridBackground.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Glide replaces the background image; the colour filter is set on the ImageView,
                // so the current adjustments stay on the new frame.
                Glide.with(ImageEditingActivity.this).load
                        (backgroundList.get(position)).into(bg_img);

            }
        });
    }

    //---------------------------------------------------------------------------------------
    private void setStickerList() {
        stickerLayout = findViewById(R.id.stickerLayout);
        TextView stickerTitle = findViewById(R.id.stickerTitle);
        stickerTitle.setTypeface(Globals.setFont(this));
        gridSticker = findViewById(R.id.gridSticker);
        // Cleared first so calling this again does not add the 74 stickers twice.
        stickerList.clear();
        stickerList.add(R.drawable.sti_1);
        stickerList.add(R.drawable.sti_2);
        stickerList.add(R.drawable.sti_3);
        stickerList.add(R.drawable.sti_4);
        stickerList.add(R.drawable.sti_5);
        stickerList.add(R.drawable.sti_6);
        stickerList.add(R.drawable.sti_7);
        stickerList.add(R.drawable.sti_8);
        stickerList.add(R.drawable.sti_9);
        stickerList.add(R.drawable.sti_10);
        stickerList.add(R.drawable.sti_11);
        stickerList.add(R.drawable.sti_12);
        stickerList.add(R.drawable.sti_13);
        stickerList.add(R.drawable.sti_14);
        stickerList.add(R.drawable.sti_15);
        stickerList.add(R.drawable.sti_16);
        stickerList.add(R.drawable.sti_17);
        stickerList.add(R.drawable.sti_18);
        stickerList.add(R.drawable.sti_19);
        stickerList.add(R.drawable.sti_20);
        stickerList.add(R.drawable.sti_21);
        stickerList.add(R.drawable.sti_22);
        stickerList.add(R.drawable.sti_23);
        stickerList.add(R.drawable.sti_24);
        stickerList.add(R.drawable.sti_25);
        stickerList.add(R.drawable.sti_26);
        stickerList.add(R.drawable.sti_27);
        stickerList.add(R.drawable.sti_28);
        stickerList.add(R.drawable.sti_29);
        stickerList.add(R.drawable.sti_30);
        stickerList.add(R.drawable.sti_31);
        stickerList.add(R.drawable.sti_32);
        stickerList.add(R.drawable.sti_33);
        stickerList.add(R.drawable.sti_34);
        stickerList.add(R.drawable.sti_35);
        stickerList.add(R.drawable.sti_36);
        stickerList.add(R.drawable.sti_37);
        stickerList.add(R.drawable.sti_38);
        stickerList.add(R.drawable.sti_39);
        stickerList.add(R.drawable.sti_40);
        stickerList.add(R.drawable.sti_41);
        stickerList.add(R.drawable.sti_42);
        stickerList.add(R.drawable.sti_43);
        stickerList.add(R.drawable.sti_44);
        stickerList.add(R.drawable.sti_45);
        stickerList.add(R.drawable.sti_46);
        stickerList.add(R.drawable.sti_47);
        stickerList.add(R.drawable.sti_48);
        stickerList.add(R.drawable.sti_49);
        stickerList.add(R.drawable.sti_50);
        stickerList.add(R.drawable.sti_51);
        stickerList.add(R.drawable.sti_52);
        stickerList.add(R.drawable.sti_53);
        stickerList.add(R.drawable.sti_54);
        stickerList.add(R.drawable.sti_55);
        stickerList.add(R.drawable.sti_56);
        stickerList.add(R.drawable.sti_57);
        stickerList.add(R.drawable.sti_58);
        stickerList.add(R.drawable.sti_59);
        stickerList.add(R.drawable.sti_60);
        stickerList.add(R.drawable.sti_61);
        stickerList.add(R.drawable.sti_62);
        stickerList.add(R.drawable.sti_63);
        stickerList.add(R.drawable.sti_64);
        stickerList.add(R.drawable.sti_65);
        stickerList.add(R.drawable.sti_66);
        stickerList.add(R.drawable.sti_67);
        stickerList.add(R.drawable.sti_68);
        stickerList.add(R.drawable.sti_69);
        stickerList.add(R.drawable.sti_70);
        stickerList.add(R.drawable.sti_71);
        stickerList.add(R.drawable.sti_72);
        stickerList.add(R.drawable.sti_73);
        stickerList.add(R.drawable.sti_74);

        // Grid position maps straight to stickerList index, which the click handler relies on.
        StickerAdapter stickerAdapter = new StickerAdapter(this, stickerList);
        gridSticker.setAdapter(stickerAdapter);

        gridSticker.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Hides the other stickers' borders so the new sticker becomes the only target of
                // the hue and alpha bars.
                removeImageViewControll();
                ComponentInfo mComponentInfo = new ComponentInfo();
                // Centres a 140 dp square: x is half the container width minus 70 dp, e.g. 1080 /
                // 2 - 140 = 400 px at density 2.0.
                mComponentInfo.setPOS_X(fl_sticker.getWidth() / 2 - dpToPx(ImageEditingActivity.this, 70));
                mComponentInfo.setPOS_Y(fl_sticker.getHeight() / 2 - dpToPx(ImageEditingActivity.this, 70));
                mComponentInfo.setWIDTH(dpToPx(ImageEditingActivity.this, 140));
                mComponentInfo.setHEIGHT(dpToPx(ImageEditingActivity.this, 140));
                mComponentInfo.setROTATION(0);
                // Passes the drawable id of the tapped sticker.
                mComponentInfo.setRES_ID(stickerList.get(position));
                mComponentInfo.setTYPE("STICKER");
                ResizableStickerView mResizableStickerView = new ResizableStickerView(ImageEditingActivity.this);
                mResizableStickerView.setComponentInfo(mComponentInfo);
                fl_sticker.addView(mResizableStickerView);
                // Only touch-down does anything: it moves the focus and the border target to the
                // touched sticker.
                mResizableStickerView.setOnTouchCallbackListener(new ResizableStickerView.TouchEventListener() {

                    @Override
                    public void onEdit(View v, String type) {
                    }

                    @Override
                    public void onDelete() {
                    }

                    @Override
                    public void onTouchUp(View v) {
                    }

                    @Override
                    public void onTouchDown(View v) {
                        // Touching the sticker already in focus skips the reset, so its bars are
                        // not reloaded.
                        if (v != focusedView) {
                            removeImageViewControll();
                            focusedView = v;
                            if (focusedView instanceof ResizableStickerView) {
                                // Moves the bars to the touched sticker's own values, so further
                                // drags start from them instead of from the previous sticker.
                                stickerAlphaBar.setProgress(((ResizableStickerView) focusedView).getAlphaProg());
                                stickerHueBar.setProgress(((ResizableStickerView) focusedView).getHueProg());

                            }
                        }
                    }
                });
                // The newly added sticker is shown selected and becomes focusedView, ready for the
                // hue and alpha bars.
                mResizableStickerView.setBorderVisibility(true);
                focusedView = mResizableStickerView;
            }
        });


        stickerHueBar = findViewById(R.id.stickerHueBar);
        stickerHueBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {

                        // Applies the hue to each sticker whose border is visible; with no sticker
                        // selected the bar changes nothing.
                        for (int i = 0; i < fl_sticker.getChildCount(); i++) {
                            View v1 = fl_sticker.getChildAt(i);
                            if (v1 instanceof ResizableStickerView) {
                                ResizableStickerView stickerView = (ResizableStickerView) v1;
                                // Border visibility serves as the selection flag here.
                                if (stickerView.getBorderVisbilty()) {
                                    stickerView.setHueProg(progress);
                                }
                            }

                        }
                    }
                });

        stickerAlphaBar = findViewById(R.id.stickerAlphaBar);
        stickerAlphaBar
                .setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }

                    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        // Same as the hue bar, for the alpha value of each sticker with a visible
                        // border.
                        for (int i = 0; i < fl_sticker.getChildCount(); i++) {
                            View v1 = fl_sticker.getChildAt(i);
                            if (v1 instanceof ResizableStickerView) {
                                ResizableStickerView stickerView = (ResizableStickerView) v1;
                                if (stickerView.getBorderVisbilty()) {
                                    stickerView.setAlphaProg(progress);
                                }
                            }

                        }
                    }
                });
    }

    int dpToPx(Context c, int x) {
        // Uses the system display density and ignores c; e.g. 70 dp at density 2.0 gives 140 px,
        // and the cast drops any fraction.
        return (int) (x * Resources.getSystem().getDisplayMetrics().density);
    }

    //---------------------------------------------------------------------------------------
    public ColorMatrixColorFilter change_Brightness_Contrast(float contrast,
                                                             float brightness, float saturation) {
        // Builds one colour filter in two stages: a scale-and-offset matrix, then a saturation
        // matrix.
        ColorMatrix cmat = new ColorMatrix();
        cmat.setSaturation(saturation);

        // Row-major 4 x 5 matrix: each of R, G and B becomes channel x contrast + brightness, and
        // alpha stays as it is. Example: red 200 with contrast 0.75 and brightness -20 becomes
        // 130.
        float[] mat = new float[]{contrast, 0, 0, 0, brightness, 0,
                contrast, 0, 0, brightness, 0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0};

        ColorMatrix cmat2 = new ColorMatrix(mat);
        // postConcat applies cmat2 first and the saturation matrix after it, so saturation works
        // on the already scaled and shifted colours.
        cmat2.postConcat(cmat);

        return new ColorMatrixColorFilter(cmat2);
    }

    //---------------------------------------------------------------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results add nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == FLAG_ADD_TEXT) {
            removeImageViewControll();
            ComponentInfo mComponentInfo = new ComponentInfo();
            mComponentInfo.setPOS_X(fl_sticker.getWidth() / 2 - dpToPx(ImageEditingActivity.this, 70));
            mComponentInfo.setPOS_Y(fl_sticker.getHeight() / 2 - dpToPx(ImageEditingActivity.this, 70));
            mComponentInfo.setWIDTH(dpToPx(ImageEditingActivity.this, 140));
            mComponentInfo.setHEIGHT(dpToPx(ImageEditingActivity.this, 140));
            mComponentInfo.setROTATION(0);
            // The text image comes from the bitmap held in Utils.textBitmap instead of a resource
            // id, and the same 140 dp centred square is used as for stickers.
            mComponentInfo.setBITMAP(Utils.textBitmap);
            mComponentInfo.setTYPE("STICKER");
            ResizableStickerView mResizableStickerView = new ResizableStickerView(ImageEditingActivity.this);
            // setComponentInfoText is used for a bitmap, where resource stickers use
            // setComponentInfo.
            mResizableStickerView.setComponentInfoText(mComponentInfo);
            fl_sticker.addView(mResizableStickerView);
            // Same focus handling as resource stickers: touching another sticker moves the border
            // and reloads the hue and alpha bars.
            mResizableStickerView.setOnTouchCallbackListener(new ResizableStickerView.TouchEventListener() {

                @Override
                public void onEdit(View v, String type) {
                }

                @Override
                public void onDelete() {
                }

                @Override
                public void onTouchUp(View v) {
                }

                @Override
                public void onTouchDown(View v) {
                    if (v != focusedView) {
                        removeImageViewControll();
                        focusedView = v;
                        if (focusedView instanceof ResizableStickerView) {
                            stickerAlphaBar.setProgress(((ResizableStickerView) focusedView).getAlphaProg());
                            stickerHueBar.setProgress(((ResizableStickerView) focusedView).getHueProg());

                        }
                    }
                }
            });
            // The new text sticker is selected, so the hue and alpha bars act on it right away.
            mResizableStickerView.setBorderVisibility(true);
            focusedView = mResizableStickerView;
        }
    }

    //---------------------------------------------------------------------------------------
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //---------------------------------------------------------------------------------------
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onClick(View v) {
        // Each case first clears sticker borders, so they are not highlighted while a panel opens
        // or the image is saved.
        switch (v.getId()) {
            case R.id.iv_back: {
                onBackPressed();
            }
            break;
            case R.id.reset:
                //Reset All Images
                removeImageViewControll();
                // Reset, save and text slide the panel down and hide all three lists after 500 ms,
                // giving the animation time to play before the views disappear.
                fl_list_panel.startAnimation(AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_down_slide));
                new Handler().postDelayed(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void run() {
                        backgroundLayout.setVisibility(View.GONE);
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);

                    }
                }, 500);
                // The panels start hiding and the toolbar highlight changes before the confirm
                // dialog appears; changes are undone only on YES.
                manageColorFilters(reset);
                displayResetDialog();
                break;
            case R.id.save:
                //Save Picture Fuction
                removeImageViewControll();
                fl_list_panel.startAnimation(AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_down_slide));
                new Handler().postDelayed(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void run() {
                        backgroundLayout.setVisibility(View.GONE);
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);

                    }
                }, 500);
                // Runs at once, before the delayed hide, with borders already cleared by the call
                // above.
                Create_save_image();
                manageColorFilters(save);
                break;
            case R.id.frame:
                //Frame Layout Fuction
                manageColorFilters(R.id.frame);
                removeImageViewControll();
                // The frame button toggles its panel: if open it slides down and hides after 500
                // ms, otherwise it is shown with a slide-up.
                if (backgroundLayout.getVisibility() == View.VISIBLE) {
                    fl_list_panel.startAnimation(AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_down_slide));
                    new Handler().postDelayed(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void run() {
                            backgroundLayout.setVisibility(View.GONE);

                        }
                    }, 500);
                } else {
                    backgroundLayout.setVisibility(View.VISIBLE);
                    Animation animbotomup = AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_up_slide);
                    fl_list_panel.setAnimation(animbotomup);
                }
                // The other two panels are hidden at once, so only one list shows at a time.
                adjustLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                break;
            case R.id.adjust:
                //Adjust Images Function
                manageColorFilters(R.id.adjust);
                removeImageViewControll();
                if (adjustLayout.getVisibility() == View.VISIBLE) {
                    fl_list_panel.startAnimation(AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_down_slide));
                    new Handler().postDelayed(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void run() {
                            adjustLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                } else {
                    adjustLayout.setVisibility(View.VISIBLE);
                    Animation animbotomup = AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_up_slide);
                    fl_list_panel.setAnimation(animbotomup);
                }
                backgroundLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                break;
            case R.id.sticker:
                //Sticker Selection Functions
                manageColorFilters(R.id.sticker);
                removeImageViewControll();
                if (stickerLayout.getVisibility() == View.VISIBLE) {
                    fl_list_panel.startAnimation(AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_down_slide));
                    new Handler().postDelayed(new Runnable() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void run() {
                            stickerLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                } else {
                    stickerLayout.setVisibility(View.VISIBLE);
                    Animation animbotomup = AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_up_slide);
                    fl_list_panel.setAnimation(animbotomup);
                }
                backgroundLayout.setVisibility(View.GONE);
                adjustLayout.setVisibility(View.GONE);
                break;
            case R.id.text:
                //Text Addition Functions
                removeImageViewControll();
                fl_list_panel.startAnimation(AnimationUtils.loadAnimation(ImageEditingActivity.this, R.anim.bottom_down_slide));
                new Handler().postDelayed(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void run() {
                        backgroundLayout.setVisibility(View.GONE);
                        adjustLayout.setVisibility(View.GONE);
                        stickerLayout.setVisibility(View.GONE);

                    }
                }, 500);
                // The result arrives in onActivityResult with FLAG_ADD_TEXT, where the text
                // sticker is added.
                startActivityForResult(new Intent(ImageEditingActivity.this, AddTextActivity.class), FLAG_ADD_TEXT);
                manageColorFilters(text);
                break;
        }
    }

    //---------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Fullscreen App
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The title feature must be requested before setContentView, which is why this comes right
        // after super.onCreate.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_image_editing);
        // Falls back to category 1 and frame br1 when the intent has no extras.
        categoryId = getIntent().getIntExtra(FrameUtils.Category, 1);
        frameId = getIntent().getIntExtra(FrameUtils.Frame, R.drawable.br1);

        // Must follow setContentView and the extras reads, since it looks up views and uses
        // categoryId and frameId.
        bindViews();

    }

    //---------------------------------------------------------------------------------------

}

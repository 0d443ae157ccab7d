/*
 * An Android screen where the user types text and styles a preview copy with a font, a flat color,
 * a gradient shader, a bitmap pattern or a drop shadow, then returns the result. The bottom bar
 * picks a section; setTablayoutMenu rebuilds that section's grid adapter and listeners, and hands
 * the panel list to AppController to switch panels. Each style listener records the active mode in
 * strApply, so the text watcher can rebuild a gradient or pattern whenever the text changes.
 * Choices such as font, shader, mask filter, text and shadow values go into the DataHolderClass
 * singleton. On Done the preview is drawn into Utils.textBitmap before the activity finishes with
 * RESULT_OK.
 */
package photo.corner.stylishnamemaker.com.AppContent.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.EmbossMaskFilter;
import android.graphics.LinearGradient;
import android.graphics.MaskFilter;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import photo.corner.stylishnamemaker.com.AppContent.AddText.AppController;
import photo.corner.stylishnamemaker.com.AppContent.AddText.DataHolderClass;
import photo.corner.stylishnamemaker.com.AppContent.AddText.GvColorsAdapter;
import photo.corner.stylishnamemaker.com.AppContent.AddText.GvFontsAdapter;
import photo.corner.stylishnamemaker.com.AppContent.AddText.GvGradientsAdapter;
import photo.corner.stylishnamemaker.com.AppContent.AddText.GvImagesAdapter;
import photo.corner.stylishnamemaker.com.AppContent.AddText.addition.widget.VerticalSeekBar;
import photo.corner.stylishnamemaker.com.AppContent.Utilities.Utils;
import photo.corner.stylishnamemaker.com.R;

@SuppressLint("Range")
public class AddTextActivity extends AppCompatActivity {
    private static final String TAG = "MAZ_AddTextActivity";
    /**
     * Last pattern image, rescaled to 250x250 on every applyPattern call.
     */
    private Bitmap bmPattern;
    private AppController mAndro9llcAppController;
    /**
     * Hex color strings from R.array.Colors, shared by the color grid and the shadow grid; each of
     * them reloads the same array before use.
     */
    private String[] colors;
    private GvColorsAdapter mColorsAdapter;
    private GridView gvColors;
    private String[] fonts;
    private GvFontsAdapter mFontsAdapter;
    private GridView gvFonts;
    private MaterialSpinner msgType, msgStyle, msgTile;
    private GridView gvGradients, gvPatterns, gvShadow;
    private GvImagesAdapter mPatternsAdapter;
    /**
     * Each gradients entry is a space-separated list of color strings, split into separated when
     * clicked; patterns holds the file names listed from the Patterns asset folder.
     */
    private String[] gradients, patterns;
    private GvGradientsAdapter mGradientsAdapter;
    /**
     * Defaults match the first spinner entries; imgPatternPath starts on a real asset, so a
     * pattern style or tile change works before any pattern is clicked.
     */
    private String gradientTile = "Clamp", gradientType = "Linear",imgPatternPath="Patterns/paper-crepe-crepe-paper.jpeg",linearDirection="Horizontal";
    /**
     * Stays null until a gradient is clicked; applyGradient shows a toast instead of drawing while
     * it is null.
     */
    private String[] separated;
    private EditText et_input;
    private TextView tv_input;
    private TabLayout mTabLayout;
    private Typeface typeface;
    /**
     * strApply holds "Color", "Gradient", "Pattern" or "Shadow" and decides what the text watcher
     * reapplies and what Done keeps; selectedTab names the font subfolder under Fonts/.
     */
    private String strApply = "Color", selectedTab;
    /**
     * The five section panels, passed to AppController together with the one panel that should be
     * shown.
     */
    private List<View> mainViews = new ArrayList<>();
    private MaterialSpinner mspStyle, mspTile;
    /**
     * REPEAT matches the first entry of the pattern tile spinner.
     */
    private Shader.TileMode patternTile = Shader.TileMode.REPEAT;
    private VerticalSeekBar sbRadius, sbShadow;
    /**
     * shadowXY is used as both the x and y offset; shadowColor stays 0 until a shadow color is
     * picked.
     */
    private int shadowRadius=10,shadowXY=8,shadowColor;
    /**
     * Mask-filter style name, shared by the gradient and pattern style spinners and resolved by
     * getMaskFilter.
     */
    private String style="Normal";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_add_text);
        // findView must fill the view fields before initView, which attaches listeners and
        // adapters to them.
        findView();
        initView();
    }

    @Override
    protected void onResume() {
        // The reward flag is read from the shared singleton; the font adapter refreshes its list
        // and the flag is cleared, so the toast shows once per reward.
        if (DataHolderClass.getInstance().isRewarded()) {
            Toast.makeText(this, "Thanks for watching", Toast.LENGTH_LONG).show();
            mFontsAdapter.updateList();
            DataHolderClass.getInstance().setRewarded(false);
        }
        super.onResume();
    }

        @Override
        protected void onStart() {
            super.onStart();
            // When an existing sticker is being edited, its stored text is put back in both
            // fields; because the watcher was added in onCreate, setting et_input also triggers a
            // redraw in the current mode.
            if(DataHolderClass.getInstance().isEditTextStickerView()){
                et_input.setText(DataHolderClass.getInstance().getText());
                tv_input.setText(DataHolderClass.getInstance().getText());

            }
        }

    /**
     * Parses each color string in separated and builds a shader from gradientType. For example,
     * "#FF0000 #0000FF" with Linear and Horizontal gives a two-stop gradient from x=0 to the
     * preview's measured width. Radial is centered with a radius equal to the full width, and
     * Sweep turns around the center. Every branch uses MIRROR, no matter which tile was picked.
     */
    private void applyGradient(){
        if(separated !=null ) {
            // Removes any drop shadow so that only the gradient is drawn.
            tv_input.getPaint().clearShadowLayer();
            int[] colors = new int[separated.length];
            for (int i = 0; i < separated.length; i++) {
                colors[i] = Color.parseColor(separated[i]);
            }
            Shader shader = null;
            if ("Linear".equals(gradientType)) {
                if(linearDirection =="Horizontal")
                 shader = new LinearGradient(0f, 0f, tv_input.getMeasuredWidth(), 0,
                        colors, null, Shader.TileMode.MIRROR);
                else if(linearDirection =="Vertical")
                shader = new LinearGradient(0f, 0f, 0, tv_input.getHeight(),
                        colors, null, Shader.TileMode.MIRROR);

                // The mask filter is set before the shader, and getMaskFilter also stores it in
                // the singleton.
                tv_input.getPaint().setMaskFilter(getMaskFilter(style));

                tv_input.getPaint().setShader(shader);
                // Setting the same text again makes the view redraw with the changed paint.
                tv_input.setText(et_input.getText().toString());

            } else {
                if ("Radial".equals(gradientType)) {
                    // The center and radius come from the current size, so the view must already
                    // be laid out or the gradient collapses to the origin.
                    shader = new RadialGradient(tv_input.getWidth() / 2, tv_input.getHeight() / 2, tv_input.getWidth(),
                            colors,
                            null, Shader.TileMode.MIRROR);
                }
                else if("Sweep".equals(gradientType)){
                    shader = new SweepGradient(tv_input.getWidth() / 2, tv_input.getHeight() / 2,
                            colors,
                            null);
                }
                tv_input.getPaint().setMaskFilter(getMaskFilter(style));
                tv_input.getPaint().setShader(shader);
                tv_input.setText(et_input.getText().toString());

            }


        }else
            Toast.makeText(this, "Please Select Gradient First", Toast.LENGTH_SHORT).show();

    }
    private void applyPattern(){
        // Loads the chosen asset and scales it to 250x250 without filtering. AppController gets
        // the tile picked in the spinner and MIRROR as its two tile modes, plus the current mask
        // filter.
        if(imgPatternPath!="") {
            tv_input.getPaint().clearShadowLayer();
            bmPattern = Bitmap.createScaledBitmap(mAndro9llcAppController.getBitmapFromAsset(imgPatternPath), 250, 250, false);
            mAndro9llcAppController.setPattern(tv_input, bmPattern, patternTile, Shader.TileMode.MIRROR,getMaskFilter(style));
        tv_input.setText(et_input.getText().toString());

        }else Toast.makeText(this, "Please Select Pattern First", Toast.LENGTH_SHORT).show();
    }


    private void findView() {
         // The controller is created first because the listeners and panel switching all go
         // through it.
         mAndro9llcAppController = new AppController(this);
        et_input = findViewById(R.id.et_input);
        tv_input = findViewById(R.id.tv_input);
        mTabLayout = findViewById(R.id.tl_fonts);
        gvFonts = findViewById(R.id.gv_fonts);
        gvColors = findViewById(R.id.gv_colors);
        gvGradients = findViewById(R.id.gv_gradients);
        gvPatterns = findViewById(R.id.gv_patterns);
        gvShadow = findViewById(R.id.gv_shadow);
        BottomBar bottomBar = findViewById(R.id.bottomBar);
        bottomBar.setOnTabSelectListener(new BottomBarListener());
        msgType = findViewById(R.id.sp_gType);
        msgStyle = findViewById(R.id.sp_gStyle);
        msgTile = findViewById(R.id.sp_gTile);
        mspStyle = findViewById(R.id.sp_pStyle);
        mspTile = findViewById(R.id.sp_pTile);
        sbShadow=findViewById(R.id.sb_shadow);
        sbRadius=findViewById(R.id.sb_radius);


    }
    class BottomBarListener implements OnTabSelectListener {
        @Override
        public void onTabSelected(@IdRes int tabId) {
            setTablayoutMenu(tabId);
        }
    }
    private Bitmap getMainFrameBitmap(EditText mainFrameLayout) {
        // Draws the view at its current size into an ARGB_8888 bitmap; a view with zero width or
        // height makes createBitmap throw IllegalArgumentException.
        Bitmap returnedBitmap = Bitmap.createBitmap(mainFrameLayout.getWidth(), mainFrameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        mainFrameLayout.draw(canvas);
        return returnedBitmap;
    }
    private Bitmap getMainFrameBitmap(TextView mainFrameLayout) {
        Bitmap returnedBitmap = Bitmap.createBitmap(mainFrameLayout.getWidth(), mainFrameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        mainFrameLayout.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Maps a style name to a filter: "Normal" and any unknown name give null. Emboss lights from
     * direction {1,5,1} with ambient 0.8, specular 8 and blur 7. Deboss lights from {0,-1,0.5}
     * with specular 13, which gives a sunken look. The result is also stored in the singleton as a
     * side effect.
     */
    private MaskFilter getMaskFilter(String style) {
        MaskFilter maskFilter=null;
        if ("Normal".equals(style)) {
            // no mask filter for the normal style
        } else {
            if ("Emboss".equals(style)) {
                maskFilter = new EmbossMaskFilter(
                        new float[]{1f, 5f, 1f}, 0.8f, 8,
                        7f);
            } else {
                if ("Deboss".equals(style)) {
                    maskFilter = new EmbossMaskFilter(
                            new float[]{0f, -1f, 0.5f}, 0.8f, 13,
                            7f);

                }
            }
        }
        DataHolderClass.getInstance().setMaskFilter(maskFilter);
return maskFilter;
    }

    private void initView() {
        // The order here fixes which panel AppController shows for each bottom tab.
        mainViews.add(findViewById(R.id.ll_fonts));
        mainViews.add(gvColors);
        mainViews.add(findViewById(R.id.ll_gradients));
        mainViews.add(findViewById(R.id.ll_patterns));
        mainViews.add(findViewById(R.id.ll_shadow));
        msgType.setItems("Linear", "Radial", "Sweep");
        msgStyle.setItems("Normal", "Emboss", "Deboss");
        msgTile.setItems("Clamp", "Mirror", "Repeat");
        mspStyle.setItems("Normal", "Emboss", "Deboss");
        mspTile.setItems("Repeat", "Mirror");
        // Opens the fonts section, which also sets selectedTab to the first font folder.
        setTablayoutMenu(R.id.tab_fonts);
        setFonts();
        // The watcher is added after setup, so filling the field during setup does not trigger
        // reapply logic.
        et_input.addTextChangedListener(new InputWatcher());
        // Font and shader from an earlier visit are restored from the singleton, so reopening the
        // screen shows the previous style.
        if(DataHolderClass.getInstance().getFont()!=null){
            et_input.setTypeface(DataHolderClass.getInstance().getFont());
            tv_input.setTypeface(DataHolderClass.getInstance().getFont());

        }
        if(DataHolderClass.getInstance().getTvShader()!=null){
            tv_input.getPaint().setShader(DataHolderClass.getInstance().getTvShader());

        }




    }

    /**
     * Runs each time the colors tab is chosen, replacing the adapter and listener.
     */
    private void setColors() {
        colors = getResources().getStringArray(R.array.Colors);
        mColorsAdapter = new GvColorsAdapter(this, colors);
        gvColors.setAdapter(mColorsAdapter);
        gvColors.setOnItemClickListener(new ColorClickListener());
    }

    class ColorClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            strApply = "Color";
            hideSoftInput();
            // The shader is cleared, or it would paint over the new flat text color.
            tv_input.getPaint().setShader(null);
            DataHolderClass.getInstance().setColor(colors[position]);
            tv_input.setTextColor(Color.parseColor(colors[position]));
            tv_input.setText(et_input.getText().toString());
        }
    }

    /**
     * Lists Fonts/<selectedTab> and sorts the names case-insensitively back into fonts, so grid
     * positions match the order shown. If listing fails, fonts stays an empty array and the grid
     * is empty.
     */
    private void setFonts() {
        fonts = new String[0];
        try {
            fonts = getAssets().list("Fonts/"+selectedTab);
            ArrayList<String> list = new ArrayList<String>(Arrays.asList(fonts));
            Collections.sort(list, String.CASE_INSENSITIVE_ORDER);
            for (int i = 0; i < list.size(); i++)
                fonts[i] = list.get(i);

        } catch (IOException e) {
            e.printStackTrace();
        }
        mFontsAdapter = new GvFontsAdapter(this, selectedTab, fonts);
        gvFonts.setAdapter(mFontsAdapter);
        gvFonts.setOnItemClickListener(new FontClickListener());
    }

    private void hideSoftInput(){
        // Only hide the keyboard when a view has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager)
                    getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
    }

    class FontClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The path is rebuilt from the current subfolder and file name. Storing the typeface
            // in the singleton lets initView restore it later.
            typeface = Typeface.createFromAsset(getAssets(), "Fonts/" + selectedTab + "/" + fonts[position]);
            DataHolderClass.getInstance().setFont(typeface);
            hideSoftInput();
            et_input.setTypeface(typeface);
            tv_input.setTypeface(typeface);
        }

    }

    /**
     * Maps a bottom-bar item to its section: it loads that section's data, makes its panel
     * visible, and rebuilds the top tab strip.
     */
    private void setTablayoutMenu(@IdRes int tabId) {
        // The tab strip and its listener are rebuilt on every switch. Only the fonts tab adds
        // tabs, so the other sections leave it empty.
        mTabLayout.removeAllTabs();
        mTabLayout.clearOnTabSelectedListeners();
        String[] tabNames = new String[0];
        switch (tabId) {
            case R.id.tab_colors:
                setColors();
                mAndro9llcAppController.updateVisibilite(mainViews, gvColors);
                break;
            case R.id.tab_fonts:
                tabNames = getResources().getStringArray(R.array.Fonts_tabmenu);
                // The first font folder becomes the default sub-tab, matching the first tab added
                // below.
                selectedTab=tabNames[0];
                // The hint switches to the Arabic placeholder only while it still shows the
                // English "Sample", so any other hint is left alone.
                if(selectedTab.equals("عربي")&& et_input.getHint().toString().equals("Sample"))
                    et_input.setHint("نموذج");
                setFonts();
                mAndro9llcAppController.updateVisibilite(mainViews, findViewById(R.id.ll_fonts));
                break;
            case R.id.tab_gradients:
                setGradients();
                mAndro9llcAppController.updateVisibilite(mainViews, findViewById(R.id.ll_gradients));
                break;
            case R.id.tab_patterns:
                setPatterns();
                mAndro9llcAppController.updateVisibilite(mainViews, findViewById(R.id.ll_patterns));
                break;
            case R.id.tab_shadow:
                // These scale the stored values onto the seek bars: offset 8 becomes progress 80,
                // and radius 10 becomes progress 25. On the first visit no change listener is
                // attached yet, so this does not redraw; on later visits a changed progress runs
                // the listeners below.
                sbShadow.setProgress(shadowXY*100/10);
                sbRadius.setProgress((shadowRadius-5)*5);
                setShadow();
                mAndro9llcAppController.updateVisibilite(mainViews, findViewById(R.id.ll_shadow));
                break;
            default:
                break;
        }
        if (tabNames.length > 0)
            for (String s : tabNames)
                mTabLayout.addTab(mTabLayout.newTab().setText(s));
        // The listener captures tabId, so a sub-tab pick reloads fonts only in the fonts section;
        // elsewhere it only hides the keyboard and records the name.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                hideSoftInput();
                selectedTab = tab.getText().toString();
                if (tabId == R.id.tab_fonts) {
                    setFonts();
                    if(selectedTab.equals("عربي")) {
                        if (et_input.getHint().toString().equals("Sample"))
                            et_input.setHint("نموذج");
                    }
                    else if(et_input.getHint().toString().equals("نموذج"))
                        et_input.setHint("Sample");

                }

            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The preview adapter gets the tile, type and direction, so each of their listeners rebuilds
     * the adapter to redraw the swatches.
     */
    private void setGradients() {
        gradients = getResources().getStringArray(R.array.Gradients);

        mGradientsAdapter = new GvGradientsAdapter(this, gradients, gradientTile, gradientType,linearDirection);
        gvGradients.setAdapter(mGradientsAdapter);
        gvGradients.setOnItemClickListener(new GradientClickListener());
        msgType.setOnItemSelectedListener(new GradientTypeListener());
        msgStyle.setOnItemSelectedListener(new GradientStyleListener());
        msgTile.setOnItemSelectedListener(new GradientTileListener());
        // The direction buttons redraw only the previews; the text picks the new direction on the
        // next gradient click or text change.
        findViewById(R.id.iv_gradientH).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearDirection = "Horizontal";
                mGradientsAdapter = new GvGradientsAdapter(AddTextActivity.this, gradients, gradientTile, gradientType,linearDirection);
                gvGradients.setAdapter(mGradientsAdapter);
            }
        });
        findViewById(R.id.iv_gradientV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linearDirection = "Vertical";
                mGradientsAdapter = new GvGradientsAdapter(AddTextActivity.this, gradients, gradientTile, gradientType,linearDirection);
               gvGradients.setAdapter(mGradientsAdapter);
            }
        });

    }

    /**
     * Changing the type redraws previews and shows or hides the direction row, but leaves the text
     * as it is.
     */
    class GradientTypeListener implements MaterialSpinner.OnItemSelectedListener {
        @Override
        public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
            gradientType = materialSpinner.getText().toString();
            mGradientsAdapter = new GvGradientsAdapter(AddTextActivity.this, gradients, gradientTile, gradientType,linearDirection);
            gvGradients.setAdapter(mGradientsAdapter);
            setVisibilityGBar();

        }
    }

    /**
     * A style change is applied at once; with no gradient chosen yet, applyGradient shows its
     * toast.
     */
    class GradientStyleListener implements MaterialSpinner.OnItemSelectedListener {
        @Override
        public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
            style = materialSpinner.getText().toString();
            applyGradient();
            setVisibilityGBar();
        }
    }

    /**
     * The tile choice reaches only the preview adapter, because applyGradient uses its own tile
     * mode.
     */
    class GradientTileListener implements MaterialSpinner.OnItemSelectedListener {
        @Override
        public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
            gradientTile = materialSpinner.getText().toString();
            mGradientsAdapter = new GvGradientsAdapter(AddTextActivity.this, gradients, gradientTile, gradientType,linearDirection);
            gvGradients.setAdapter(mGradientsAdapter);
            setVisibilityGBar();
        }
    }
    /**
     * The direction row only matters for Linear; INVISIBLE keeps its space, so the layout does not
     * shift.
     */
    private void setVisibilityGBar() {
        int visibility;
        if ("Linear".equals(gradientType)) visibility = View.VISIBLE;
        else visibility = View.INVISIBLE;
        findViewById(R.id.ll_gLinear).setVisibility(visibility);
    }



    /**
     * Mirrors every keystroke into the preview. Color and shadow live on the paint and stay in
     * place, while gradient and pattern are rebuilt because the gradient's end points depend on
     * the preview's size.
     */
    class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            tv_input.setText(et_input.getText().toString());
            switch (strApply) {
                case "Gradient":
                    applyGradient();
                    break;
                case "Pattern":
                    applyPattern();
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    class GradientClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            strApply = "Gradient";
            hideSoftInput();
            // Splits on single spaces, so each part must be a color string that Color.parseColor
            // accepts, or it throws IllegalArgumentException.
            separated = gradients[position].split(" ");
            applyGradient();

        }
    }
    /**
     * Lists the Patterns asset folder for the grid; clicking an item builds imgPatternPath and
     * applies it, and both spinners reapply the current pattern.
     */
    private void setPatterns() {
            try {
                patterns = getAssets().list("Patterns");
            } catch (IOException e) {
                e.printStackTrace();
            }
            mPatternsAdapter = new GvImagesAdapter(this, patterns, "Patterns");
            gvPatterns.setAdapter(mPatternsAdapter);
            gvPatterns.setOnItemClickListener(new AdapterView.OnItemClickListener(){

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    strApply = "Pattern";
                    hideSoftInput();
                    String itemName = patterns[position];
                    // The path is relative to the assets root, the form getBitmapFromAsset is
                    // given.
                    imgPatternPath = "Patterns" + "/" + itemName;
                    applyPattern();
                }
            });

            mspStyle.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                @Override
                public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
            style = materialSpinner.getText().toString();
            applyPattern();
                            }
                    });
                mspTile.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(MaterialSpinner materialSpinner, int i, long l, Object o) {
                // Turns the spinner text into a TileMode and redraws the pattern with it.
                switch (materialSpinner.getText().toString()) {
                    case "Repeat":
                        patternTile = Shader.TileMode.REPEAT;
                        break;
                    case "Mirror":
                        patternTile = Shader.TileMode.MIRROR;
                        break;
                    case "Clamp":
                        patternTile = Shader.TileMode.CLAMP;
                        break;

                }
                applyPattern();

                }
                });


    }
    /**
     * Loads the color grid used for shadow colors and attaches the two seek bars that scale radius
     * and offset.
     */
    private void setShadow(){
            colors = getResources().getStringArray(R.array.Colors);
            mColorsAdapter = new GvColorsAdapter(this, colors);
            gvShadow.setAdapter(mColorsAdapter);
        gvShadow.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               if(strApply!="Color"||strApply!="Shadow"){
                   tv_input.getPaint().setShader(null);
               }
                strApply = "Shadow";
                hideSoftInput();
                // Picking a color applies the shadow with the current radius and the same value
                // for both x and y offset.
                shadowColor=Color.parseColor(colors[position]);
                tv_input.setText(et_input.getText().toString());
                mAndro9llcAppController.setShadow(tv_input,shadowRadius,shadowXY,shadowXY,shadowColor);
                tv_input.setText(et_input.getText().toString());
            }
        });
        sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_input.getPaint().setShader(null);
                // Progress 25 gives 5+25/5 = 10, and progress 0 gives the smallest radius, 5.
                shadowRadius=5+progress/5;
                mAndro9llcAppController.setShadow(tv_input,shadowRadius,shadowXY,shadowXY,shadowColor);
                tv_input.setText(et_input.getText().toString());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbShadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_input.getPaint().setShader(null);
                // Progress 80 gives an offset of 8; integer division drops remainders, so 85 also
                // gives 8.
                shadowXY=progress/10;
                mAndro9llcAppController.setShadow(tv_input,shadowRadius,shadowXY,shadowXY,shadowColor);
                tv_input.setText(et_input.getText().toString());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }
    /**
     * True stores the current shadow values in the singleton; false zeroes them, so an earlier
     * shadow is not carried over when the last mode was not Shadow.
     */
    private void holdShadow(boolean flag){
        if(flag){
            DataHolderClass.getInstance().setShadowXY(shadowXY);
            DataHolderClass.getInstance().setShadowRadius(shadowRadius);
            DataHolderClass.getInstance().setShadowColor(shadowColor);
        }else{
            DataHolderClass.getInstance().setShadowXY(0);
            DataHolderClass.getInstance().setShadowRadius(0);
            DataHolderClass.getInstance().setShadowColor(0);

        }

    }

    /**
     * Needs non-empty text. It stores the shader and trimmed text, keeps shadow values only when
     * Shadow was the last mode, and renders the preview into the static Utils.textBitmap before
     * returning RESULT_OK.
     */
    public void onBarDoneClicked(View view) {
        if(et_input.getText().toString().isEmpty()){
            Toast.makeText(this, "you should add text first", Toast.LENGTH_LONG).show();

        }else {
            DataHolderClass.getInstance().setTvShader(tv_input.getPaint().getShader());
            DataHolderClass.getInstance().setText(tv_input.getText().toString().trim());
            if(strApply=="Shadow")
                holdShadow(true);
            else{
                holdShadow(false);
            }
            Utils.textBitmap = getMainFrameBitmap(tv_input);
            setResult(Activity.RESULT_OK);
            finish();
            // Called right after finish so the closing screen uses the slide animations.
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // When a new sticker is being made rather than edited, the stored text is cleared, so
        // cancelled text is not reused.
        if(!DataHolderClass.getInstance().isEditTextStickerView())
            DataHolderClass.getInstance().setText(null);
        finish();
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
    }

    /**
     * Close button handler; it follows the same path as the back key.
     */
    public void onBarCloseClicked(View view) {
        onBackPressed();
    }

}

/*
 * Shows one category of frames at a time in a horizontal list and starts the editor on the frame
 * that is tapped. The four buttons and the startup code all go through showCategory, which sets a
 * new FrameAdapter and records that list and its category number together. The adapter reports a
 * tap as a position, which OnFrameItemClick looks up in the same list and sends with the category
 * as intent extras. On start it also asks for external-storage write permission when it is not yet
 * granted.
 */
package photo.corner.stylishnamemaker.com.AppContent.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import photo.corner.stylishnamemaker.com.AppContent.Adapters.FrameAdapter;
import photo.corner.stylishnamemaker.com.AppContent.Utilities.FrameUtils;
import photo.corner.stylishnamemaker.com.R;

/**
 * Start screen: four category buttons over a horizontal list of that category's frames. A tapped
 * frame opens the editor on it.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, FrameAdapter.ObjOnRvClick {
    private RecyclerView rvFrames;
    /**
     * The list behind the adapter now set; OnFrameItemClick indexes it by the adapter's position,
     * so it is replaced together with the adapter.
     */
    private ArrayList<Integer> frameList;
    /**
     * 1 to 4, the category of the list shown; it goes with the chosen frame to the editor.
     */
    private int categoryId;

    //---------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Fullscreen App
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before content is set, so the title-bar request above
        // has to stay ahead of this call.
        setContentView(R.layout.activity_main);

        findViewById(R.id.bracelets).setOnClickListener(this);
        findViewById(R.id.cakes).setOnClickListener(this);
        findViewById(R.id.dolls).setOnClickListener(this);
        findViewById(R.id.hearts).setOnClickListener(this);

        rvFrames = findViewById(R.id.rvFrames);
        rvFrames.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Bracelets, category 1, are shown from the start, so a frame can be tapped before any
        // button is pressed.
        showCategory(1, FrameUtils.loadBracelates());

        // Save writes under external storage: ask for it while it isn't granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous: onCreate returns and the list is usable while the
            // dialog shows.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    //---------------------------------------------------------------------------------------
    private void showCategory(int category, ArrayList<Integer> frames) {
        categoryId = category;
        frameList = frames;
        // The activity is passed twice, as the context and as the listener that receives tapped
        // positions.
        rvFrames.setAdapter(new FrameAdapter(this, this, frameList));
    }

    //---------------------------------------------------------------------------------------
    @Override
    public void onClick(View v) {
        // Category numbers match ImageEditingActivity.setFrameList.
        switch (v.getId()) {
            case R.id.bracelets:
                showCategory(1, FrameUtils.loadBracelates());
                break;
            case R.id.cakes:
                showCategory(2, FrameUtils.loadCakes());
                break;
            case R.id.dolls:
                showCategory(3, FrameUtils.loadDolls());
                break;
            case R.id.hearts:
                showCategory(4, FrameUtils.loadHearts());
                break;
        }
    }

    //---------------------------------------------------------------------------------------
    @Override
    public void OnFrameItemClick(int position) {
        // Example: a tap on the third cell after Cakes sends Category 2 and the Integer at index 2
        // of the cakes list as Frame.
        Intent i = new Intent(MainActivity.this, ImageEditingActivity.class);
        i.putExtra(FrameUtils.Category, categoryId);
        i.putExtra(FrameUtils.Frame, frameList.get(position).intValue());
        startActivity(i);
    }
}

/*
 * Reads the image path from the launching intent and shows the decoded file. The share button
 * wraps that file in a FileProvider content Uri and offers it to other apps through a chooser.
 */
package photo.corner.stylishnamemaker.com.SplashExit.activities;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;

import photo.corner.stylishnamemaker.com.R;

/**
 * Shows the saved picture from the "ImagePath" extra and shares it through a chooser.
 */
public class ShareActivity extends AppCompatActivity {
    /**
     * Kept from onCreate for the click handler.
     */
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Fullscreen App
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share);

        imagePath = getIntent().getStringExtra("ImagePath");
        ImageView shareImage = findViewById(R.id.shareImage);
        // decodeFile gives null for a missing or unreadable file, which leaves the image view
        // empty.
        shareImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file goes out as a content Uri from the FileProvider declared in the manifest.
                Uri uri = FileProvider.getUriForFile(ShareActivity.this,
                        getPackageName() + ".provider", new File(imagePath));
                Intent share = new Intent(Intent.ACTION_SEND);
                // JPEG, the format the editor's save produces.
                share.setType("image/jpeg");
                share.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the receiving app read the content Uri without any storage permission of
                // its own.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The chooser asks the user each time instead of going to a default app.
                startActivity(Intent.createChooser(share, "Share"));
            }
        });
    }
}

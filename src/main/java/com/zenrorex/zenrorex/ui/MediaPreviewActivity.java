/*
 * Shows a full-screen preview of an image given by a URI, with a titled toolbar, an up button and
 * menu actions that turn the preview in 90-degree steps. The title, URI and MIME type come from
 * saved state or, failing that, from the launching intent that IntentFactory builds. The current
 * angle lives in the rotation field and is applied to the preview view each time a rotate item is
 * picked.
 */
package com.zenrorex.zenrorex.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.binding.MediaPreviewBinding;
import app.helpers.MigrationSqlHelper;
import app.media.ImageLoader;
import logging.Logger;

import com.zenrorex.zenrorex.R;

public final class MediaPreviewActivity extends AppCompatActivity {

    /**
     * Starting angle; the float field starts at this value, so the first right turn goes to 90 and
     * the first left turn goes to 270.
     */
    public static final int NO_ROTATION = 0;

    public String title;
    public String uri;
    public String mimetype;

    public MediaPreviewBinding binding;
    /**
     * Angle in degrees applied to the preview view; the rotate actions keep it among 0, 90, 180,
     * 270 and 360.
     */
    public float rotation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = MediaPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);

        // Saved state wins; a missing saved value falls back to the launching intent
        title = savedInstanceState != null && savedInstanceState.getString("title") != null ? savedInstanceState.getString("title") : getIntent().getStringExtra("title");
        uri = savedInstanceState != null && savedInstanceState.getString("uri") != null ? savedInstanceState.getString("uri") : getIntent().getStringExtra("uri");
        mimetype = savedInstanceState != null && savedInstanceState.getString("mimetype") != null ? savedInstanceState.getString("mimetype") : getIntent().getStringExtra("mimetype");
        // These defaults keep the later Uri.parse and contains calls off null, and with no MIME
        // type the preview is treated as an image.
        if (uri == null) uri = "";
        if (mimetype == null) mimetype = "image/*";

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title != null ? title : "");

            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Window insets on the root layout go to this listener, which matters because edge-to-edge
        // drawing lets content extend under the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.cl_root), new MigrationSqlHelper());
        // Only MIME types containing "image" are loaded; any other type leaves the preview view
        // empty.
        if (mimetype.contains("image")) {
            ImageLoader.load(Uri.parse(uri), binding.pvPreview);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.navigation, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar items
        switch (item.getItemId()) {
            case R.id.action_rotate_left:
                Logger.log("Previous rotation: " + rotation);
                // Any angle other than 360, 270, 180 or 90 steps back to 270
                rotation = rotation == 360 ? 270 : rotation == 270 ? 180 : rotation == 180 ? 90 : rotation == 90 ? 0 : 270;
                binding.pvPreview.setRotation(rotation);
                return true;
            case R.id.action_rotate_right:
                Logger.log("Previous rotation: " + rotation);
                // Right turns cycle 0, 90, 180, 270, 360 and then back to 0; 360 looks the same as
                // 0 but takes one more press to wrap, and a left turn from 360 goes to 270.
                rotation = rotation == NO_ROTATION ? 90 : rotation == 90 ? 180 : rotation == 180 ? 270 : rotation == 270 ? 360 : NO_ROTATION;
                binding.pvPreview.setRotation(rotation);
                return true;
            // The toolbar's up arrow simply closes this screen rather than navigating to a parent
            // activity.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static final class IntentFactory {
        public static Intent createIntent(Context context, String uri, String title) {
            Intent intent = new Intent(context, MediaPreviewActivity.class);
            intent.putExtra("uri", uri);
            intent.putExtra("mimetype", "image/*");
            intent.putExtra("title", title);
            return intent;
        }
    }
}

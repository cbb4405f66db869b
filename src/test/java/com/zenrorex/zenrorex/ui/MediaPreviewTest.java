package com.zenrorex.zenrorex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.zenrorex.zenrorex.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An attachment's picture previewed and turned with the screen's rotate actions. */
@RunWith(testing.AppTestRunner.class)
public class MediaPreviewTest {
    @Test
    public void thePictureIsShownAndTurnsLeftAndRight() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = File.createTempFile("receipt", ".jpg", app.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(120, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the attachment as a content URI (what the app's file provider hands out)
        Uri attachment = Uri.parse("content://com.zenrorex.zenrorex.files/receipt.jpg");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(attachment, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        MediaPreviewActivity preview = Robolectric.buildActivity(MediaPreviewActivity.class,
                MediaPreviewActivity.IntentFactory.createIntent(app, attachment.toString(), "Deposit slip")).setup().get();
        assertEquals("Deposit slip", preview.getSupportActionBar().getTitle());
        assertNotNull(preview.binding.pvPreview.getDrawable());

        shadowOf(preview).clickMenuItem(R.id.action_rotate_right);
        shadowOf(preview).clickMenuItem(R.id.action_rotate_right);
        assertEquals(180f, preview.binding.pvPreview.getRotation(), 0f);
        shadowOf(preview).clickMenuItem(R.id.action_rotate_left);
        shadowOf(preview).clickMenuItem(R.id.action_rotate_left);
        shadowOf(preview).clickMenuItem(R.id.action_rotate_left);
        assertEquals(270f, preview.binding.pvPreview.getRotation(), 0f);
    }
}

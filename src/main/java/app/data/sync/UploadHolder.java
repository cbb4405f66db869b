/*
 * Holds one camera upload feature in a public final field.
 */
package app.data.sync;

import app.camera.CameraFeature;

public final class UploadHolder {
    public final CameraFeature uploader;

    public UploadHolder(CameraFeature uploader) {
        this.uploader = uploader;
    }
}

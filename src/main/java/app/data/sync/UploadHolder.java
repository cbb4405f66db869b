package app.data.sync;

import app.media.CameraFeature;

public final class UploadHolder {
    public final CameraFeature uploader;

    public UploadHolder(CameraFeature uploader) {
        this.uploader = uploader;
    }
}

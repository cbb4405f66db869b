package com.zenrorex.zenrorex.data.appupdate;

public class UpdateDialogEntity {
    private String message;
    private boolean isImmediate = false;

    // Where the new version is to be had (the app's store page)
    public String merchantLink = "https://play.google.com/store/apps/details?id=com.zenrorex.zenrorex";

    public UpdateDialogEntity() {
    }

    /** An update the user may not skip. */
    public boolean isMandatory() {
        return isImmediate;
    }

    public UpdateDialogEntity(boolean isImmediate, String message) {
        this.isImmediate = isImmediate;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isImmediate() {
        return isImmediate;
    }

    public UpdateDialogEntity setImmediate(boolean immediate) {
        isImmediate = immediate;
        return this;
    }

    public UpdateDialogEntity setMessage(String message) {
        this.message = message;
        return this;
    }
}

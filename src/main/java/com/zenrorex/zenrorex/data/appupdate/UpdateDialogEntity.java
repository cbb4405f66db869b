package com.zenrorex.zenrorex.data.appupdate;

public class UpdateDialogEntity {
    private String message;
    private boolean isImmediate = false;

    public UpdateDialogEntity() {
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

/*
 * Stores a flag name, a response string and an isJson marker, together with a numeric id that only
 * setId assigns.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class ExperimentalFlagEntityTwo {
    /**
     * Not set by the constructor, so it stays 0 until setId is called.
     */
    private int id;
    private String flagName;
    private String apiResponse;

    private boolean isJson;

    public ExperimentalFlagEntityTwo(String flagName, String apiResponse, boolean isJson) {
        this.flagName = flagName;
        this.apiResponse = apiResponse;
        this.isJson = isJson;
    }

    public String getApiResponse() {
        return apiResponse;
    }

    public String getFlagName() {
        return flagName;
    }

    public int getId() {
        return id;
    }

    public boolean isJson() {
        return isJson;
    }

    public void setApiResponse(String apiResponse) {
        this.apiResponse = apiResponse;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named setJson rather than setIsJson, while the getter is isJson(); code that relies on bean
     * naming needs to account for this pair.
     */
    public void setJson(boolean json) {
        isJson = json;
    }
}

/*
 * Holds one experimental-flag record as Gson maps it: each of the six fields is bound to the JSON
 * key of the same name through @SerializedName, and the constructor, getters and setters read and
 * write those fields without any checks or conversion.
 */
package com.zenrorex.zenrorex.data.network.dto;

import com.google.gson.annotations.SerializedName;

public class ExperimentalFlagDTO {
    @SerializedName("parameter")
    private String parameter;
    @SerializedName("audience")
    private int audience;
    /**
     * The JSON key keeps the "is" prefix while the accessors are isJson() and setJson(); Gson
     * reads the annotation, so renaming the field leaves the key unchanged.
     */
    @SerializedName("isJson")
    private boolean isJson;
    @SerializedName("value")
    private String value;
    @SerializedName("defaultValue")
    private String defaultValue;
    /**
     * Same pattern as isJson: the key stays "isMember" while the setter is setMember().
     */
    @SerializedName("isMember")
    private boolean isMember;

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public ExperimentalFlagDTO(String parameter, int audience, boolean isJson, String value, String defaultValue, boolean isMember) {
        this.parameter = parameter;
        this.audience = audience;
        this.isJson = isJson;
        this.value = value;
        this.defaultValue = defaultValue;
        this.isMember = isMember;
    }

    public int getAudience() {
        return this.audience;
    }

    public String getDefaultValue() {
        return this.defaultValue;
    }

    public String getParameter() {
        return this.parameter;
    }

    public String getValue() {
        return this.value;
    }

    public boolean isJson() {
        return this.isJson;
    }

    public boolean isMember() {
        return this.isMember;
    }

    public void setAudience(int audience) {
        this.audience = audience;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setJson(boolean isJson) {
        this.isJson = isJson;
    }

    public void setMember(boolean isMember) {
        this.isMember = isMember;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

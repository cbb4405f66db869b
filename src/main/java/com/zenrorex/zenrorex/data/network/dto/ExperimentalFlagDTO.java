package com.zenrorex.zenrorex.data.network.dto;

import N6.b_2;

public class ExperimentalFlagDTO {
    @b_2("parameter")
    private String parameter;
    @b_2("audience")
    private int audience;
    @b_2("isJson")
    private boolean isJson;
    @b_2("value")
    private String value;
    @b_2("defaultValue")
    private String defaultValue;
    @b_2("isMember")
    private boolean isMember;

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

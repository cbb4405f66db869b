/*
 * Carries a label and value pair with optional help text, and can be passed between Android
 * components as a Parcelable. Writing and reading go through writeToParcel and the Parcel
 * constructor, which must agree on field order.
 */
package com.zenrorex.zenrorex.data.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LabelValueEntity implements Parcelable {
    /**
     * Android uses this creator to rebuild instances from a Parcel; it hands each parcel to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<LabelValueEntity> CREATOR = new Creator<LabelValueEntity>() {
        @Override
        public LabelValueEntity createFromParcel(Parcel source) {
            return new LabelValueEntity(source);
        }

        @Override
        public LabelValueEntity[] newArray(int size) {
            return new LabelValueEntity[size];
        }
    };
    private String label;
    private String value;
    private String helpText;

    public LabelValueEntity() {
        // no-op
    }

    /**
     * helpText stays null here; set it separately with setHelpText.
     */
    public LabelValueEntity(String label, String val) {
        this.label = label;
        this.value = val;
    }

    /**
     * Reads label, value, then helpText, the same order writeToParcel writes them; changing one
     * order without the other swaps the fields.
     */
    public LabelValueEntity(Parcel parcel) {
        label = parcel.readString();
        value = parcel.readString();
        helpText = parcel.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns void, unlike setLabel and setValue, so it can't be chained.
     */
    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public LabelValueEntity setLabel(String label) {
        this.label = label;
        return this;
    }

    public LabelValueEntity setValue(String val) {
        this.value = val;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
        dest.writeString(helpText);
    }
}

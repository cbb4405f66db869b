/*
 * Describes one tile: a Tag naming its action, a text label, an icon, background and stroke colour
 * values, a roles list and an availability flag. The constructors chain down to the seven-argument
 * form, filling in an empty roles list and availability true when those are left out. Setters
 * change this instance and return it, so a tile can be adjusted in one chained expression. Tiles
 * are Parcelable, so writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

public class TileEntity implements Parcelable {

    private int bgColor;
    private boolean isAvailable;
    private String text;
    private int icon;
    private int strokeColor;
    /**
     * Stored as given, with no copy; the shorter constructors supply Collections.emptyList(),
     * which is immutable, so those tiles need setRoles to change their roles rather than adding to
     * the list.
     */
    private List<String> roles;
    private Tag tag;

    public TileEntity(Tag tag, String text, int icon, int bgColor, int strokeColor) {
        this(tag, text, icon, bgColor, strokeColor, Collections.emptyList());
    }

    public TileEntity(Tag tag, String text) {
        // No icon; default background and stroke colour resource ids
        this(tag, text, -1, 2131099701, 2131099729, Collections.emptyList());
    }

    /**
     * Defaults isAvailable to true, so a tile starts disabled only when built with the
     * seven-argument form or changed through setAvailable.
     */
    public TileEntity(Tag tag, String text, int icon, int bgColor, int strokeColor, List<String> roles) {
        this(tag, text, icon, bgColor, strokeColor, roles, true );
    }

    public TileEntity(Tag tag, String text, int icon, int bgColor, int strokeColor, List<String> roles,  boolean isAvailable) {
        this.tag = tag;
        this.text = text;
        this.icon = icon;
        this.bgColor = bgColor;
        this.strokeColor = strokeColor;
        this.roles = roles;
        this.isAvailable = isAvailable;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: tag name, text, icon, bgColor,
     * strokeColor, roles, availability byte; reordering either side shifts every later value.
     */
    public TileEntity(Parcel in) {
        // The tag travels as its constant name; Tag.valueOf throws IllegalArgumentException if the
        // name matches no constant.
        tag = Tag.valueOf(in.readString());
        text = in.readString();
        icon = in.readInt();
        bgColor = in.readInt();
        strokeColor = in.readInt();
        roles = in.createStringArrayList();
        // Any non-zero byte counts as available, which covers the 1 written for true.
        isAvailable = in.readByte() != 0;
    }

    public static final Creator<TileEntity> CREATOR = new Creator<TileEntity>() {
        @Override
        public TileEntity createFromParcel(Parcel in) {
            return new TileEntity(in);
        }

        @Override
        public TileEntity[] newArray(int size) {
            return new TileEntity[size];
        }
    };

    public int getBgColor() {
        return bgColor;
    }

    public int getIcon() {
        return icon;
    }

    public List<String> getRoles() {
        return roles;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public Tag getTag() {
        return tag;
    }

    public String getText() {
        return text;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Like the other setters, mutates this instance in place and returns it for chaining.
     */
    public TileEntity setAvailable(boolean available) {
        isAvailable = available;
        return this;
    }

    public TileEntity setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public TileEntity setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public TileEntity setRoles(List<String> roles) {
        this.roles = roles;
        return this;
    }

    public TileEntity setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public TileEntity setTag(Tag tag) {
        this.tag = tag;
        return this;
    }

    public TileEntity setText(String text) {
        this.text = text;
        return this;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // tag must be non-null here, since toString is called on it; the name written is what
        // Tag.valueOf reads back.
        parcel.writeString(tag.toString());
        parcel.writeString(text);
        parcel.writeInt(icon);
        parcel.writeInt(bgColor);
        parcel.writeInt(strokeColor);
        parcel.writeStringList(roles);
        // The boolean is packed into one byte, 1 for available and 0 otherwise.
        parcel.writeByte((byte) (isAvailable ? 1 : 0));


    }

    /**
     * Constants are parcelled by name, so renaming one makes values written under the old name
     * unreadable by the Parcel constructor, while reordering them does not affect parcelling.
     */
    public enum Tag {
        FA_REVIEW_REQUESTS,
        FA_COLLECT_CASH,
        FA_DEPOSIT_CASH,
        FA_ISSUE_CASH,
        FA_ALL_TRANSACTIONS,
        FA_REQUEST_FLOAT,
        FA_MY_AGENTS,
        FA_ONBOARD_AGENT,
        FA_NEW_PROSPECT,
        FA_MY_CUSTOMERS,
        FA_ACTIVATE_CUSTOMER,
        FA_COMMISSIONS,
        FA_CUSTOMER_REGISTRATION,
        FA_MY_CLIENTS,
        FA_ACTIVATE_CLIENT,
        FA_ACTIVATIONS,
        FA_AGENT_DISCOVERY,
        FA_LOG_FIELD_VISIT,
        FA_NEW_AGENT,
        FA_NEW_AGENT_KYA,
        FA_UPDATE_AGENT_KYA,
        FA_MY_PROSPECTS,
        FA_ADVANCE_CASH,
        FA_REVIEW_REMITTANCE_REQUESTS,
        AGENT_DEPOSIT,
        AGENT_DAILY_REPORT,
        AGENT_REMITTANCE_REQUEST,
        FA_REMITTANCE_REQUEST,
        AGENT_REVIEW_REMITTANCE_REQUESTS,
        AGENT_DISBURSE_REMITTANCE,
        FA_DISBURSE_REMITTANCE,
        AGENT_CASH_IN,
        AGENT_CASH_OUT,
        AGENT_PAY_BILL,
        AGENT_AIRTIME,
        AGENT_FLOAT_TRANSFER,
        AGENT_FLOAT_REQUEST,
        AGENT_ADD_INVENTORY,
        AGENT_INVENTORY_CHECK,
        AGENT_TRANSFER_INVENTORY,
        AGENT_CUSTOMER_REGISTRATION,
        AGENT_AGENT_SUPPORT,
        AGENT_COLLECTIONS
    }


}

package com.zenrorex.zenrorex.data.db.entity;

// A row of the locations table: a named place (region, district, city, ...) under its parent.
public class LocationEntity {
    private int id;
    private String name;
    private String type;
    private int parentId;

    public LocationEntity(int id, String name, String type, int parentId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getParentId() {
        return parentId;
    }

    // shown as the item's text in the address pickers
    @Override
    public String toString() {
        return name;
    }
}

/*
 * Holds a point as a type string and a coordinate array that starts as two null Double slots;
 * setCoordinates replaces it with any array, of any length, or with null.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

public class PointLocationEntity {
    String type;
    Double[] coordinates = new Double[2];

    public Double[] getCoordinates() {
        return coordinates;
    }

    public String getType() {
        return type;
    }

    public PointLocationEntity setCoordinates(Double[] coordinates) {
        this.coordinates = coordinates;
        return this;
    }

    public PointLocationEntity setType(String type) {
        this.type = type;
        return this;
    }
}

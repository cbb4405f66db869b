/*
 * Models a geographic point as separate x and y doubles, with a type label that defaults to
 * "Point". It converts to and from a "y,x" comma-separated string, accepts a two-element list, and
 * has a Gson serializer that writes type, x, y and a coordinates array. The serialized output and
 * the list view both come from x and y, not from the separate coordinates array field.
 */
package com.zenrorex.zenrorex.data.db.entity;

import logging.Logger;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

public class PointEntity {

    private double x;
    private double y;
    private String type = "Point";

    /**
     * Set and read only through setCoordinates(Double[]) and getCoordinates(). It stays apart from
     * x and y, which every other method and the serializer use.
     */
    Double[] coordinates = new Double[2];

    public PointEntity() {
    }

    /**
     * Returns null when the input is null or has no comma, so callers must check for null. The
     * first part becomes y and the second becomes x, and any further parts are ignored. For
     * example, "0.31,32.58" gives y=0.31 and x=32.58. A part that fails to parse is logged and
     * leaves that coordinate at 0.0, so a point is still returned.
     */
    public static PointEntity fromCommaSepareted(String string) {
        if (string != null) {
            String[] strings = string.split(",");
            if (strings.length >= 2) {
                PointEntity entity = new PointEntity();
                entity.setType(("Point"));
                try {
                    entity.setX(Double.parseDouble(strings[1]));
                } catch (Exception e) {
                    Logger.error(e);
                }
                try {
                    entity.setY(Double.parseDouble(strings[0]));
                } catch (Exception e) {
                    Logger.error(e);
                }
                return entity;
            }
        }
        return null;
    }

    /**
     * Writes y before x, which mirrors fromCommaSepareted, so a parsed point turns back into the
     * same order.
     */
    public String asCommaSeparated() {
        return y + "," + x;
    }

    public Double[] getCoordinates() {
        return coordinates;
    }

    public List<Double> getCoordinatesAsArray() {
        return Arrays.asList(new Double[]{x, y});
    }

    public String getType() {
        return type;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public void setCoordinates(Double[] coordinates) {
        this.coordinates = coordinates;
    }

    public PointEntity setType(String type) {
        this.type = type;
        return this;
    }

    public PointEntity setX(double x) {
        this.x = x;
        return this;
    }

    public PointEntity setY(double y) {
        this.y = y;
        return this;
    }

    /**
     * A null list, or one whose size is not exactly two, leaves the point unchanged. Element 0
     * becomes x and element 1 becomes y, the same order that getCoordinatesAsArray returns.
     */
    public PointEntity setCoordinates(List<Double> coordinates) {
        if (coordinates != null && coordinates.size() == 2) {
            this.x = coordinates.get(0);
            this.y = coordinates.get(1);
        }
        return this;
    }

    /**
     * Gson serializer that writes the point as separate "x" and "y" properties and also as a
     * "coordinates" array in [x, y] order.
     */
    public static class Serializer implements JsonSerializer<PointEntity> {

        @Override
        public JsonElement serialize(
                PointEntity entity,
                Type
                        theType,
                JsonSerializationContext context) {
            JsonObject point = new JsonObject();
            point.addProperty("type", entity.getType());
            point.add("x", new JsonPrimitive(entity.getX()));
            point.add("y", new JsonPrimitive(entity.getY()));

            JsonArray position = new JsonArray();
            position.add(new JsonPrimitive(entity.getX()));
            position.add(new JsonPrimitive(entity.getY()));

            point.add("coordinates", position);

            return point;
        }
    }
}

/*
 * Records which entity, by name and id, changed locally; both setters return this so they can be
 * chained.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class LocalChangeEntity {
    public String entity;

    public String entityId;

    public LocalChangeEntity setEntity(String name) {
        entity = name;
        return this;
    }

    public LocalChangeEntity setEntityId(String id) {
        entityId = id;
        return this;
    }
}

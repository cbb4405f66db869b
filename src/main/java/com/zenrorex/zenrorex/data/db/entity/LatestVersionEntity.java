/*
 * Pairs an entity name with a version string; setEntity chains, while setVersion returns nothing.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class LatestVersionEntity {
    public String entity;
    public String version;

    public LatestVersionEntity setEntity(String name) {
        entity = name;
        return this;
    }

    public void setVersion(String aVersion) {
        version = aVersion;
    }
}

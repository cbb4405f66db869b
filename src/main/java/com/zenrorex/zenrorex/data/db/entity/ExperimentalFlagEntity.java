/*
 * Holds one version string for an experimental flag, with a setter that returns this for chaining.
 */
package com.zenrorex.zenrorex.data.db.entity;

public class ExperimentalFlagEntity {
    private String version;

    public String getVersion() {
        return version;
    }

    public ExperimentalFlagEntity setVersion(String version) {
        this.version = version;
        return this;
    }
}

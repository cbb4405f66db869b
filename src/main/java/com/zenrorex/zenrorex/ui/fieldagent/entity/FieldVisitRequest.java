/*
 * Collects what a field visit submission sends: a location point, the answers keyed by string, and
 * the agent's uuid.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import com.zenrorex.zenrorex.data.db.entity.PointEntity;

import java.util.HashMap;

public class FieldVisitRequest {
    private PointEntity location ;

    /**
     * A concrete HashMap with Object values, so each answer can be of any type.
     */
    private HashMap<String,Object> answers;

    private String agentUuid;

    public String getAgentUuid() {
        return agentUuid;
    }

    public HashMap<String, Object> getAnswers() {
        return answers;
    }

    public PointEntity getLocation() {
        return location;
    }

    public void setAgentUuid(String agentUuid) {
        this.agentUuid = agentUuid;
    }

    public void setAnswers(HashMap<String, Object> answers) {
        this.answers = answers;
    }

    /**
     * Named setLocationLatLng but it takes a PointEntity and sets the location field that
     * getLocation returns.
     */
    public void setLocationLatLng(PointEntity location) {
        this.location = location;
    }
}

/*
 * Describes the signed-in account: ids, contact details, timestamps, and links to an agent and a
 * field agent. Roles arrive as one comma-separated role string; hasRole parses it lazily into the
 * roles set, and setRole clears that cache so the next check re-parses. Builder edits an existing
 * instance in place. MeWithRelations gathers a user with separately loaded agent and field agent
 * records and attaches them.
 */
package com.zenrorex.zenrorex.data.db.entity;


import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class MeEntity {
    private String agentUuid;

    /**
     * The agent and fieldAgent objects are not set by Builder; they are attached through their
     * setters or MeWithRelations.
     */
    private AgentEntity agent;

    private String authenticatedBy;

    private Date createdAt;

    private String email;

    private String externalId;

    private String fieldAgentUuid;

    private FieldAgentEntity fieldAgent;

    private String phoneNumber;

    private String role;

    private Date updatedAt;

    /**
     * Starts as an empty string, so toString shows "" rather than null before setUuid is called.
     */
    private String uuid = "";

    /**
     * A cache of role entries: null means not yet parsed. hasRole fills it and setRole resets it.
     */
    private Set<String> roles;

    public AgentEntity getAgent() {
        return agent;
    }

    public String getAgentUuid() {
        return agentUuid;
    }

    public String getAuthenticatedBy() {
        return authenticatedBy;
    }

    /**
     * The builder wraps this same instance rather than a copy, so its setters change this object
     * directly.
     */
    public MeEntity.Builder getBuilder() {
        return new MeEntity.Builder(this);
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getExternalId() {
        return externalId;
    }

    public FieldAgentEntity getFieldAgent() {
        return fieldAgent;
    }

    public String getFieldAgentUuid() {
        return fieldAgentUuid;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getRole() {
        return role;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean hasRole(String roleName) {
        if (roles == null) {
            // Splits on commas without trimming, so "AGENT,FIELD_AGENT" gives {AGENT,
            // FIELD_AGENT}, while "AGENT, FIELD_AGENT" gives {AGENT, " FIELD_AGENT"}. A null role
            // gives an empty set.
            roles = role != null ? new HashSet<>(Arrays.asList(this.role.split(",")))
                                 : new HashSet<>();
        }

        // A null roleName is always false; matching is exact and case-sensitive.
        return roleName != null && roles.contains(roleName);
    }

    public boolean isBothAgentFieldAgent() {
        // Requires both uuids to be non-null and both roles to be present. The uuid checks come
        // first, so the role cache isn't built when either uuid is missing.
        return (agentUuid != null && fieldAgentUuid != null) && hasRole("AGENT")
               && hasRole("FIELD_AGENT");
    }

    public void setAgent(AgentEntity agent) {
        this.agent = agent;
    }

    public void setAgentUuid(String agentUuid) {
        this.agentUuid = agentUuid;
    }

    public void setAuthenticatedBy(String authenticatedBy) {
        this.authenticatedBy = authenticatedBy;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setFieldAgent(FieldAgentEntity fieldAgent) {
        this.fieldAgent = fieldAgent;
    }

    public void setFieldAgentUuid(String fieldAgentUuid) {
        this.fieldAgentUuid = fieldAgentUuid;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRole(String role) {
        this.role = role;
        // Resetting the cache makes the next hasRole call parse the new role string instead of
        // answering from the old one.
        this.roles = null;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "MeEntity[uuid=" + uuid + "]";
    }

    /**
     * Builds nothing new: each setter changes the wrapped entity through its own setter, and build
     * returns that same object, so every holder of the entity sees the changes. setRole here still
     * resets the role cache.
     */
    public static class Builder {
        private final MeEntity entity;

        public Builder(final MeEntity entity) {
            this.entity = entity;
        }

        public MeEntity build() {
            return entity;
        }

        public MeEntity.Builder setAgentUuid(String agentUuid) {
            entity.setAgentUuid(agentUuid);
            return this;
        }

        public MeEntity.Builder setAuthenticatedBy(String authenticatedBy) {
            entity.setAuthenticatedBy(authenticatedBy);
            return this;
        }

        public MeEntity.Builder setCreatedAt(Date createdAt) {
            entity.setCreatedAt(createdAt);
            return this;
        }

        public MeEntity.Builder setEmail(String email) {
            entity.setEmail(email);
            return this;
        }

        public MeEntity.Builder setExternalId(String externalId) {
            entity.setExternalId(externalId);
            return this;
        }

        public MeEntity.Builder setFieldAgentUuid(String fieldAgentUuid) {
            entity.setFieldAgentUuid(fieldAgentUuid);
            return this;
        }

        public MeEntity.Builder setPhoneNumber(String phoneNumber) {
            entity.setPhoneNumber(phoneNumber);
            return this;
        }

        public MeEntity.Builder setRole(String role) {
            entity.setRole(role);
            return this;
        }

        public MeEntity.Builder setUpdatedAt(Date updatedAt) {
            entity.setUpdatedAt(updatedAt);
            return this;
        }

        public MeEntity.Builder setUuid(String uuid) {
            entity.setUuid(uuid);
            return this;
        }
    }

    /**
     * Groups a user with the agent and field agent loaded alongside it, so they can be joined into
     * one MeEntity.
     */
    public static class MeWithRelations {
        public MeEntity me;

        public AgentEntity agent;

        public FieldAgentEntity fieldAgent;

        public MeWithRelations() {
            // no-op
        }

        /**
         * Returns null for a null holder; otherwise it expects me to be set. It copies agent and
         * fieldAgent onto me, overwriting them even with null, and returns that same me.
         */
        public static MeEntity getMeWithRelations(MeWithRelations meWithRelations) {
            if (meWithRelations == null) {
                return null;
            }

            meWithRelations.me.setAgent(meWithRelations.agent);
            meWithRelations.me.setFieldAgent(meWithRelations.fieldAgent);
            return meWithRelations.me;
        }
    }
}

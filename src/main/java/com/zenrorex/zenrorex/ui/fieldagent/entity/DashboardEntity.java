/*
 * Describes one dashboard item along with two nested types. Value holds an id and a list of clause
 * strings, and ListResponse holds one page of items together with a total. Each field has a plain
 * void setter and can be null, since nothing sets a default. toString prints the fields for
 * logging.
 */
package com.zenrorex.zenrorex.ui.fieldagent.entity;

import com.zenrorex.zenrorex.data.db.entity.MeEntity;

import java.util.List;

public class DashboardEntity {
    private String uuid;
    private String key;
    private String label;
    private String type;
    private List<String> roles;
    /**
     * Boxed Boolean, so it may be null as well as true or false; the accessors drop the "is"
     * prefix and are named getCustom and setCustom.
     */
    private Boolean isCustom;
    /**
     * Timestamps are kept as raw strings, and no parsing or format check happens here.
     */
    private String createdAt;
    private String updatedAt;
    private MeEntity user;
    /**
     * Position is a type declared outside this class. The list is stored as given and is left out
     * of toString.
     */
    private List<Position> positions;
    private Value value;
    // Getters and Setters    
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
    public String getLabel() {
        return label;
    }
    public void setLabel(String label) {
        this.label = label;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public List<String> getRoles() {
        return roles;
    }
    public void setRoles(List<String> roles) {
        this.roles = roles;
    }
    public Boolean getCustom() {
        return isCustom;
    }
    public void setCustom(Boolean isCustom) {
        this.isCustom = isCustom;
    }
    public String getCreatedAt() {
        return createdAt;
    }
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }
    public String getUpdatedAt() {
        return updatedAt;
    }
    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
    public MeEntity getUser() {
        return user;
    }
    public void setUser(MeEntity user) {
        this.user = user;
    }
    public List<Position> getPositions() {
        return positions;
    }
    public void setPositions(List<Position> postions) {
        this.positions = postions;
    }
    public Value getValue() {
        return value;
    }
    public void setValue(Value value) {
        this.value = value;
    }
    /**
     * Prints the string fields in quotes and the timestamps without them. Roles, user and value
     * print through their own toString, and a null field prints as "null".
     */
    @Override
    public String toString() {
        return "DashboardEntity{" +
                "uuid='" + uuid + '\'' +
                ", key='" + key + '\'' +
                ", label='" + label + '\'' +
                ", type='" + type + '\'' +
                ", roles=" + roles +
                ", isCustom=" + isCustom +
                ", createdAt=" + createdAt +
                ", updatedAt=" + updatedAt +
                ", user=" + user +
                ", value=" + value +
                '}';
    }
    
    /**
     * Holds an id and a list of clause strings, with no check on either one.
     */
    public static class Value {
        private String id;
        private List<String> clauses;
        
        public String getId() {
            return id;
        }
        
        public void setId(String id) {
            this.id = id;
        }
        
        public List<String> getClauses() {
            return clauses;
        }
        
        public void setClauses(List<String> clauses) {
            this.clauses = clauses;
        }
        
        @Override
        public String toString() {
            return "Value{" +
                    "id='" + id + '\'' +
                    ", clauses=" + clauses +
                    '}';
        }
    }
    
    /**
     * One page of dashboard items; total is set separately and may differ from the size of data.
     */
    public static class ListResponse {
        private List<DashboardEntity> data;
        private int total;

        public List<DashboardEntity> getData() {
            return data;
        }

        public int getTotal() {
            return total;
        }

        public void setData(List<DashboardEntity> data) {
            this.data = data;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}

/*
 * Groups the bundles offered under one display name and telco code, with each bundle held as a
 * SubBundle of plain strings. The list starts as an empty ArrayList, so getBundles returns null
 * only after setBundles(null). setBundles keeps the caller's list reference, so later changes to
 * that list show through here.
 */
package com.zenrorex.zenrorex.data.db.entity;

import java.util.ArrayList;
import java.util.List;

public class DataBundleEntity {
    private String displayName;
    private String telco;
    private List<SubBundle> bundles = new ArrayList<>();


    public List<SubBundle> getBundles() {
        return bundles;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getTelco() {
        return telco;
    }

    public void setBundles(List<SubBundle> bundles) {
        this.bundles = bundles;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setTelco(String telco) {
        this.telco = telco;
    }

    /**
     * One bundle entry; amount and validity stay strings with no parsing here, so any numeric use
     * must parse them first.
     */
    public static class SubBundle {
        private String bundleId;
        private String description;
        private String remark;
        private String transactionAmount;
        private String validity;

        public String getBundleId() {
            return bundleId;
        }

        public String getDescription() {
            return description;
        }

        public String getRemark() {
            return remark;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public String getValidity() {
            return validity;
        }

        public void setBundleId(String bundleId) {
            this.bundleId = bundleId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTransactionAmount(String transactionAmount) {
            this.transactionAmount = transactionAmount;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }
    }
}

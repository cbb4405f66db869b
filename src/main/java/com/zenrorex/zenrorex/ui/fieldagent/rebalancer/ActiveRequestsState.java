/*
 * Defines the three states of the active-requests screen: Loading, Success with two request lists,
 * and LoadFailed with a message. ActiveResultHandler writes Loading and LoadFailed into the view
 * model's mutableState. Each class implements value-based equals, hashCode and toString.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.internal.Intrinsics;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

public interface ActiveRequestsState {
    /**
     * Stateless singleton; equals accepts any Loading instance and hashCode is a fixed constant,
     * so equal instances always hash alike.
     */
    final class Loading implements ActiveRequestsState {
        public static final Loading INSTANCE = new Loading();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Loading;
        }

        public int hashCode() {
            return 66863246;
        }

        public String toString() {
            return "Loading";
        }
    }

    final class Success implements ActiveRequestsState {
        /**
         * Declared as Object but filled only with the lists passed to the constructor, stored
         * without copying; equals and hashCode delegate to those lists.
         */
        public final Object myApprovedRequests;
        public final Object requestsApprovedByOther;

        public Success(List<? extends FloatCashEntity> myApprovedRequests, List<? extends FloatCashEntity> requestsApprovedByOther) {
            this.myApprovedRequests = myApprovedRequests;
            this.requestsApprovedByOther = requestsApprovedByOther;
        }

            public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Success)) {
            return false;
        } else {
            Success other = (Success) obj;
            // Both lists must be non-null, since each is dereferenced directly, unlike the
            // null-safe comparison in LoadFailed.
            if (!this.myApprovedRequests.equals(other.myApprovedRequests)) {
                return false;
            }

            return this.requestsApprovedByOther.equals(other.requestsApprovedByOther);
        }
    }

        public int hashCode() {
            int result = this.myApprovedRequests.hashCode();
            // Combines the two list hashes as 31*a+b; for example, list hashes 2 and 3 give 31*2+3
            // = 65.
            result = result * 31 + this.requestsApprovedByOther.hashCode();
            return result;
        }

        public String toString() {
            return "Success(myApprovedRequests=" + this.myApprovedRequests + ", requestsApprovedByOther=" + this.requestsApprovedByOther + ")";
        }
    }

    final class LoadFailed implements ActiveRequestsState {
        public final String errorMessage;

        public LoadFailed(String errorMessage) {
            this.errorMessage = errorMessage;
        }

            public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LoadFailed)) {
            return false;
        } else {
            LoadFailed other = (LoadFailed) obj;
            return Intrinsics.areEqual(this.errorMessage, other.errorMessage);
        }
    }

        public int hashCode() {
            // A null message hashes to 0, consistent with equals treating two null messages as
            // equal.
            return this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        }

        public String toString() {
            return "LoadFailed(errorMessage=" + this.errorMessage + ")";
        }
    }
}

/*
 * Lists the states of the done-requests screen: a singleton Loading, Success carrying one list of
 * requests, and LoadFailed carrying an error message. DoneResultHandler produces all three, and
 * each class supplies value-based equals, hashCode and toString.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.internal.Intrinsics;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

public interface DoneRequestsState {

    /**
     * Any two Loading instances are equal and share one constant hash; DoneResultHandler sets
     * INSTANCE.
     */
    final class Loading implements DoneRequestsState {
        public static final Loading INSTANCE = new Loading();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                return !(obj instanceof Loading) ? false : true;
            }
        }

        public int hashCode() {
            return -938410030;
        }

        public String toString() {
            return "Loading";
        }
    }

    final class Success implements DoneRequestsState {
        public final List<FloatCashEntity> data;

        /**
         * Keeps the caller's list without copying, cast to List<FloatCashEntity>, so later changes
         * to that list show through data.
         */
        public Success(List<? extends FloatCashEntity> data) {
            this.data = (List<FloatCashEntity>) data;
        }

            public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Success)) {
            return false;
        } else {
            Success other = (Success) obj;
            return Intrinsics.areEqual(this.data, other.data);
        }
    }

        public int hashCode() {
            // data must be non-null here; DoneResultHandler puts an empty list in place of a
            // missing one, so the states it sets meet this.
            return this.data.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    final class LoadFailed implements DoneRequestsState {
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
            // Returns 0 for a null message, matching equals, which treats two null messages as
            // equal through Intrinsics.areEqual.
            return this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        }

        public String toString() {
            return "LoadFailed(errorMessage=" + this.errorMessage + ")";
        }
    }

}

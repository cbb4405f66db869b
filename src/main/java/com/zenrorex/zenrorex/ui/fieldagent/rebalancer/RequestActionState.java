/*
 * Models the states of an action on a request list: Loading, Success carrying the requests and an
 * optional selected position, LoadFailed carrying an error message, and RequestAccepted. Loading
 * and RequestAccepted are stateless singletons; Success and LoadFailed compare by value.
 */
package com.zenrorex.zenrorex.ui.fieldagent.rebalancer;

import kotlin.jvm.internal.Intrinsics;

import com.zenrorex.zenrorex.ui.fieldagent.entity.FloatCashEntity;

import java.util.List;

public interface RequestActionState {

    /**
     * Equal to any Loading, with a fixed hash, so equality and hashing agree.
     */
    final class Loading implements RequestActionState {
        public static final Loading INSTANCE = new Loading();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                return !(obj instanceof Loading) ? false : true;
            }
        }

        public int hashCode() {
            return -2024408093;
        }

        public String toString() {
            return "Loading";
        }
    }

    final class Success implements RequestActionState {
        public final List<FloatCashEntity> requests;
        /**
         * Nullable; null means no position was given, and equals, hashCode and toString all accept
         * it.
         */
        public final Integer selectedPosition;

        public Success(List<? extends FloatCashEntity> requests, Integer selectedPosition) {
            // Stores the caller's list itself, without a copy, under an unchecked cast.
            this.requests = (List<FloatCashEntity>) requests;
            this.selectedPosition = selectedPosition;
        }

            public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Success)) {
            return false;
        } else {
            Success other = (Success) obj;
            if (!Intrinsics.areEqual(this.requests, other.requests)) {
                return false;
            }

            // Both fields use null-safe Intrinsics.areEqual, so two null positions are equal;
            // requests must still be non-null for hashCode.
            return Intrinsics.areEqual(this.selectedPosition, other.selectedPosition);
        }
    }

        public int hashCode() {
            // Computes 31 times the requests hash plus the position's hash, or 0 when the position
            // is null; for a requests hash of 5 and position 2 that is 31*5+2 = 157.
            int result = this.requests.hashCode() * 31;
            Integer position = this.selectedPosition;
            return result + (position == null ? 0 : position.hashCode());
        }

        public String toString() {
            return "Success(requests=" + this.requests + ", selectedPosition=" + this.selectedPosition + ")";
        }
    }

    final class LoadFailed implements RequestActionState {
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
            // Null messages hash to 0, matching equals, which treats two nulls as equal.
            return this.errorMessage == null ? 0 : this.errorMessage.hashCode();
        }

        public String toString() {
            return "LoadFailed(errorMessage=" + this.errorMessage + ")";
        }
    }

    /**
     * Stateless marker state exposed as the singleton INSTANCE; like Loading, it equals any
     * instance of its own class and hashes to a constant.
     */
    final class RequestAccepted implements RequestActionState {
        public static final RequestAccepted INSTANCE = new RequestAccepted();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else {
                return !(obj instanceof RequestAccepted) ? false : true;
            }
        }

        public int hashCode() {
            return 613382909;
        }

        public String toString() {
            return "RequestAccepted";
        }
    }
}

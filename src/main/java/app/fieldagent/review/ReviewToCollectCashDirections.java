/*
 * Navigation arguments for one fixed action. The constructor stores a UUID in a map, toBundle
 * copies it into a Bundle under the key "UUID", and getActionId returns the action's fixed id.
 * Equality, hashing and toString look only at that UUID and that id, so two instances built with
 * the same UUID compare equal and hash alike.
 */
package app.fieldagent.review;

import app.common.StringUtils;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ReviewToCollectCashDirections implements NavDirections {
    public final HashMap arguments;

    public ReviewToCollectCashDirections(String uuid) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // The key is always put, even for a null UUID, so containsKey is true for every instance
        // built here and toBundle always writes the entry.
        hashMap.put("UUID", uuid);
    }

    public String getUuid() {
        return (String) this.arguments.get("UUID");
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        if (this.arguments.containsKey("UUID")) {
            bundle.putString("UUID", (String) this.arguments.get("UUID"));
        }

        return bundle;
    }

    @Override
    public int getActionId() {
        return 2131361986;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ReviewToCollectCashDirections reviewToCollectCashDirections = (ReviewToCollectCashDirections) o;

        if (this.arguments.containsKey("UUID") != reviewToCollectCashDirections.arguments.containsKey("UUID")) {
            return false;
        }

        return getUuid() == null ? reviewToCollectCashDirections.getUuid() == null : getUuid().equals(reviewToCollectCashDirections.getUuid());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Feeds the UUID hash (0 when null) and the action id to StringUtils.combineHash, so
        // instances that are equal by UUID also get equal hashes.
        return StringUtils.combineHash(31, getUuid() != null ? getUuid().hashCode() : 0, 31, 2131361986);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActionFieldAgentReviewRequestsFragmentZMToFieldAgentCollectCashFragment(actionId=2131361986){UUID=" + getUuid() + "}";
    }
}

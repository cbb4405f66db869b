/*
 * Navigation arguments for one fixed action. The UUID given to the constructor is kept in a map,
 * written into the Bundle by toBundle under "UUID", and paired with a constant action id. equals
 * and hashCode depend only on that UUID and id, so directions for the same request are
 * interchangeable.
 */
package app.fieldagent.review;

import app.common.StringUtils;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ReviewToIssueCashDirections implements NavDirections {
    public final HashMap arguments;

    public ReviewToIssueCashDirections(String uuid) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        // Stored unconditionally, so a null UUID still counts as present: containsKey holds and
        // toBundle puts a null string.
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
        return 2131361987;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ReviewToIssueCashDirections reviewToIssueCashDirections = (ReviewToIssueCashDirections) o;

        if (this.arguments.containsKey("UUID") != reviewToIssueCashDirections.arguments.containsKey("UUID")) {
            return false;
        }

        return getUuid() == null ? reviewToIssueCashDirections.getUuid() == null : getUuid().equals(reviewToIssueCashDirections.getUuid());
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The UUID hash, or 0 for a null UUID, is combined with the action id, which keeps
        // hashCode consistent with the UUID-only equals.
        return StringUtils.combineHash(31, getUuid() != null ? getUuid().hashCode() : 0, 31, 2131361987);
    }

    @Override // java.lang.Object
    public String toString() {
        return "ActionFieldAgentReviewRequestsFragmentZMToFieldAgentIssueCashFragment(actionId=2131361987){UUID=" + getUuid() + "}";
    }
}

/*
 * Navigation directions for the action from a transactions item to the remittance request screen,
 * with a single nullable tile tag as its only argument. The constructor stores the tag without
 * checks. The Bundle, equality and hash all go through getTag. The fixed action id from
 * getActionId is repeated in hashCode and toString, so changing it means updating all three.
 */
package app.fieldagent.nav;


import android.os.Bundle;
import android.os.Parcelable;

import com.zenrorex.zenrorex.ui.fieldagent.entity.TileEntity;

import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;
import app.common.StringUtils;

public final class ToRemittanceRequestFragmentArgs implements NavDirections {
    /**
     * The constructor always writes the "tag" key here, even for a null tag.
     */
    public final HashMap arguments = new HashMap();

    public ToRemittanceRequestFragmentArgs(TileEntity.Tag tag) {
        // Accepts null. A null tag later produces a null Parcelable entry in the Bundle.
        this.arguments.put("tag", tag);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("tag")) {
            TileEntity.Tag tag = (TileEntity.Tag) this.arguments.get("tag");
            // A null value short-circuits into putParcelable. Otherwise the class itself picks
            // Parcelable first, then Serializable. If it is neither, UnsupportedOperationException
            // is thrown on every call.
            if (Parcelable.class.isAssignableFrom(TileEntity.Tag.class) || tag == null) {
                bundle.putParcelable("tag", (Parcelable) Parcelable.class.cast(tag));
            } else if (Serializable.class.isAssignableFrom(TileEntity.Tag.class)) {
                bundle.putSerializable("tag", (Serializable) Serializable.class.cast(tag));
            } else {
                throw new UnsupportedOperationException(TileEntity.Tag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public final TileEntity.Tag getTag() {
        return (TileEntity.Tag) this.arguments.get("tag");
    }

    @Override
    public final int getActionId() {
        return 2131361971;
    }

    @Override
    public final boolean equals(Object obj) {
        TileEntity.Tag tag;
        if (this == obj) {
            return true;
        }
        if (obj != null && ToRemittanceRequestFragmentArgs.class == obj.getClass()) {
            ToRemittanceRequestFragmentArgs toRemittanceRequestFragmentArgs = (ToRemittanceRequestFragmentArgs) obj;
            // Key presence is compared first, then the tags, with null equal only to null.
            if (this.arguments.containsKey("tag") != toRemittanceRequestFragmentArgs.arguments.containsKey("tag")) {
                return false;
            }
            if (getTag() != null) {
                tag = getTag();
            } else {
                tag = null;
            }
            if (getTag() != null) {
                if (!tag.equals(toRemittanceRequestFragmentArgs.getTag())) {
                    return false;
                }
            } else if (toRemittanceRequestFragmentArgs.getTag() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null tag contributes 0. Since the other inputs are constants, two instances with equal
        // tags always get the same hash.
        return StringUtils.combineHash(31, getTag() != null ? getTag().hashCode() : 0, 31, 2131361971);
    }

    @Override
    public final String toString() {
        return "ActionFaTransactionsItemToRemittanceRequestFragment(actionId=2131361971){tag=" + getTag() + "}";
    }
}

/*
 * Gives every remote model equals, hashCode and toString methods that read no instance state, so
 * all instances behave alike.
 */
package app.ml.model;

import app.common.Equality;
import app.features.MlFeature;

import com.google.android.gms.internal.firebase_auth_api.ValueHolder;

import java.util.Arrays;
import java.util.EnumMap;

public abstract class RemoteModel {

    /**
     * The same instance is equal, and a non-RemoteModel object is not. For any other RemoteModel
     * the result rests only on three Equality.equal calls on null pairs, so it is the same for
     * every pair of instances.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RemoteModel)) {
            return false;
        }
        if (Equality.equal((Object) null, (Object) null) && Equality.equal((Object) null, (Object) null) && Equality.equal((Object) null, (Object) null)) {
            return true;
        }
        return false;
    }

    /**
     * Arrays.hashCode of three nulls is 31 × 31 × 31 = 29791 for every instance.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{null, null, null});
    }

    /**
     * Walks three named holders after an empty head, putting ", " between entries and null after
     * each name, which yields RemoteModel{modelName=null, baseModel=null, modelType=null}.
     */
    @Override
    public final String toString() {
        ValueHolder head = new ValueHolder();
        ValueHolder modelName = new ValueHolder();
        head.next = modelName;
        modelName.name = "modelName";
        ValueHolder baseModel = new ValueHolder();
        modelName.next = baseModel;
        baseModel.name = "baseModel";
        ValueHolder modelType = new ValueHolder();
        baseModel.next = modelType;
        modelType.name = "modelType";
        StringBuilder sb = new StringBuilder(32);
        sb.append("RemoteModel{");
        String str = "";
        for (ValueHolder holder = (ValueHolder) head.next; holder != null; holder = (ValueHolder) holder.next) {
            sb.append(str);
            str = ", ";
            Object str2 = holder.name;
            if (str2 != null) {
                sb.append(str2);
                sb.append('=');
            }
            sb.append((Object) null);
        }
        sb.append('}');
        return sb.toString();
    }
    static {
        new EnumMap<>(MlFeature.class);
        new EnumMap<>(MlFeature.class);
    }
}

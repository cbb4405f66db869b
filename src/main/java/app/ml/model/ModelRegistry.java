/*
 * Builds a lookup from model class to interpreter out of the supplied holders.
 */
package app.ml.model;

import app.ml.interpreter.ModelInterpreter;

import java.util.HashMap;
import java.util.Set;

public final class ModelRegistry {
    public final HashMap<Class<? extends RemoteModel>, ModelInterpreter> modelsByClass;

    public ModelRegistry(Set<ModelHolder> modelHolders) {
        modelsByClass  = new HashMap<Class<? extends RemoteModel>, ModelInterpreter>();
        // Every holder goes under RemoteModelImpl.class, so later puts replace earlier ones; the
        // map keeps the last holder in the set's iteration order, or stays empty for an empty set.
        for (ModelHolder holder : modelHolders) {
            modelsByClass.put(RemoteModelImpl.class, holder.interpreter);
        }
    }
    public static final class ModelHolder {
        public final ModelInterpreter interpreter;

        public ModelHolder(ModelInterpreter interpreter) {
            this.interpreter = interpreter;
        }
    }
}

/*
 * One-argument function that casts its argument to Boolean and returns Unit, doing nothing else;
 * callers share the single INSTANCE, built with arity 1.
 */
package app.customerreg.wizard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanLambda extends Lambda implements Function1 {
  public static final   IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda(1);
    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        return Unit.INSTANCE;
    }

     public IgnoreBooleanLambda(int arityForTypeSystem) {
        super(arityForTypeSystem);
    }
}

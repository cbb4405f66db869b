package app.customerreg.wizard;

import functions.UnaryFunction;
import runtime.LambdaBase;
import core.KotlinUnit;

public final class IgnoreBooleanLambda extends LambdaBase implements UnaryFunction {
  public static final   IgnoreBooleanLambda INSTANCE = new IgnoreBooleanLambda(1);
    @Override
    public final Object invoke(Object obj) {
        Boolean value = (Boolean) obj;
        return KotlinUnit.INSTANCE;
    }

     public IgnoreBooleanLambda(int arityForTypeSystem) {
        super(arityForTypeSystem);
    }
}

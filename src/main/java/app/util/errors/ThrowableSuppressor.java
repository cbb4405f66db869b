/*
 * Records one throwable as suppressed by another, calling Throwable.addSuppressed through
 * reflection. The method is looked up once, in the holder's static initializer; when the lookup
 * finds nothing, suppress does nothing. Any failure inside suppress is rethrown unchanged through
 * sneakyThrow, checked exceptions included. This covers the null-argument checks and errors from
 * invoke.
 */
package app.util.errors;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public void suppress(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            // Reading this field first triggers the holder's static scan. Later calls reuse the
            // found Method.
            Method addSuppressed = AddSuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressed != null) {
                // An exception thrown by addSuppressed, such as IllegalArgumentException when
                // exception is cause itself, arrives wrapped in InvocationTargetException. It is
                // rethrown still wrapped.
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only gives the compiler a statement that ends
            // the block.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class AddSuppressedMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            // getMethods returns public methods, inherited ones included, in no guaranteed order.
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNull(methods);
            int length = methods.length;
            int getSuppressedIndex = 0;
            int index = 0;
            Method method;
            while (true) {
                // Resetting method on every pass makes the loop end with null when no method
                // matches. In that case index reaches length, the loop breaks, and the holder's
                // field is null.
                method = null;
                Object firstParameter = null;
                if (index >= length) {
                    break;
                }
                method = methods[index];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
                    // Only one-parameter overloads are checked, and the parameter type must be
                    // exactly Throwable, not a subtype.
                    if (parameterTypes.length == 1) {
                        firstParameter = parameterTypes[0];
                    }
                    if (Intrinsics.areEqual(firstParameter, Throwable.class)) {
                        firstParameter = method;
                        break;
                    }
                }
                index++;
            }
            addSuppressedMethod = method;
            int length1 = methods.length;
            // Also scans for getSuppressed; the result is not kept.
            for (; getSuppressedIndex < length1
                    && !Intrinsics.areEqual(methods[getSuppressedIndex].getName(), "getSuppressed"); getSuppressedIndex++) {}
        }
    }
}

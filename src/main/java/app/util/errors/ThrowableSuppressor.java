package app.util.errors;

import L9.m_2;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public void suppress(Throwable cause, Throwable exception) {
        try {
            m_2.f("cause", cause);
            m_2.f("exception", exception);
            Method addSuppressed = AddSuppressedMethodHolder.addSuppressedMethod;
            if (addSuppressed != null) {
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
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
            Method[] methods = Throwable.class.getMethods();
            m_2.c(methods);
            int length = methods.length;
            int getSuppressedIndex = 0;
            int index = 0;
            Method method;
            while (true) {
                method = null;
                Object firstParameter = null;
                if (index >= length) {
                    break;
                }
                method = methods[index];
                if (m_2.a(method.getName(), "addSuppressed")) {
                    Class[] parameterTypes = method.getParameterTypes();
                    m_2.e("getParameterTypes(...)", parameterTypes);
                    if (parameterTypes.length == 1) {
                        firstParameter = parameterTypes[0];
                    }
                    if (m_2.a(firstParameter, Throwable.class)) {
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
                    && !m_2.a(methods[getSuppressedIndex].getName(), "getSuppressed"); getSuppressedIndex++) {}
        }
    }
}

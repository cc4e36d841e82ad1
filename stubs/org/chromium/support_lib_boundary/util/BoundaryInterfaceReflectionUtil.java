// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil: only the members this app calls.
package org.chromium.support_lib_boundary.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaceReflectionUtil {
    private BoundaryInterfaceReflectionUtil() {
    }

    /** The handler seen through the interface; null stays null. */
    public static <T> T castToSuppLibClass(Class<T> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(BoundaryInterfaceReflectionUtil.class.getClassLoader(), new Class<?>[] {clazz}, handler));
    }
}

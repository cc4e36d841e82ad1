// Stand-in for androidx.webkit BoundaryInterfaceReflectionUtil: only the members this app calls.
package boundary;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class BoundaryInterfaces {
    private BoundaryInterfaces() {
    }

    /** castToSuppLibClass: the handler seen through the interface; null stays null. */
    public static <T> T castTo(Class<T> clazz, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return clazz.cast(Proxy.newProxyInstance(BoundaryInterfaces.class.getClassLoader(), new Class<?>[] {clazz}, handler));
    }
}

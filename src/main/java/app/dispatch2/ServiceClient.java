/*
 * Passes a remote binder, an interface descriptor and a code straight to BaseProxy, adding nothing
 * of its own.
 */
package app.dispatch2;

import android.os.IBinder;

import binder.BaseProxy;

public final class ServiceClient extends BaseProxy {
    public ServiceClient(IBinder remote, String descriptor, int code) {
        super(remote, descriptor, code);
    }
}

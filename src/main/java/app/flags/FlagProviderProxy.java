/*
 * Binder proxy for FlagProvider that hands its binder and interface descriptor to BaseBinderProxy.
 */
package app.flags;

import android.os.IBinder;

import app.binder.BaseBinderProxy;

public final class FlagProviderProxy extends BaseBinderProxy implements FlagProvider
{
    FlagProviderProxy(IBinder binder)
    {
        super(binder, "com.google.android.gms.flags.IFlagProvider");
    }
}

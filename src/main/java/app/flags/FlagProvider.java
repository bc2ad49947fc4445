/*
 * Binder interface for reading typed flag values: init receives an ObjectWrapper, and each getter
 * takes a flag name, a default and an int source.
 */
package app.flags;

import android.os.IInterface;

import com.google.android.gms.dynamic.ObjectWrapper;

public interface FlagProvider extends IInterface
{
    void init(ObjectWrapper wrapper);

    long getLongFlagValue(String flagName, long defaultValue, int source);

    int getIntFlagValue(String flagName, int defaultValue, int source);

    boolean getBooleanFlagValue(String flagName, boolean defaultValue, int source);

    String getStringFlagValue(String flagName, String defaultValue, int source);
}

/*
 * Acts as a GmsClient for the Phenotype service. The superclass connects using the start action
 * and service descriptor returned here and checks the minimum APK version. Once a binder arrives,
 * createServiceInterface wraps it as an IPhenotypeService. It returns the local object directly
 * when queryLocalInterface finds one of that type, and otherwise returns a PhenotypeServiceProxy
 * that talks through the binder.
 */
package app.phenotype;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class PhenotypeClient extends GmsClient {
  public PhenotypeClient(Context context, Looper looper, ClientSettings clientSettings,
      GoogleApiClient.ConnectionCallbacks connectedListener,
      GoogleApiClient.OnConnectionFailedListener failedListener) {
    super(context, looper, 51, clientSettings, connectedListener, failedListener);
  }

  @Override
  protected final String getServiceDescriptor() {
    return "com.google.android.gms.phenotype.internal.IPhenotypeService";
  }

  @Override
  protected final String getStartServiceAction() {
    return "com.google.android.gms.phenotype.service.START";
  }

  @Override
  public final int getMinApkVersion() {
    return 11925000;
  }

  @Override
  protected final IInterface createServiceInterface(IBinder binder) {
    // A missing binder yields null instead of a proxy wrapped around nothing.
    if (binder == null) {
      return null;
    }
    IInterface iface =
        binder.queryLocalInterface("com.google.android.gms.phenotype.internal.IPhenotypeService");
    // A local object of the right type is used directly; anything else, including null, falls
    // through to the proxy.
    if (iface instanceof IPhenotypeService) {
      return (IPhenotypeService) iface;
    }
    return new PhenotypeServiceProxy(binder);
  }

}

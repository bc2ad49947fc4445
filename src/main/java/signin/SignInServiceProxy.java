/*
 * Client side of the ISignInService binder interface.
 */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.AbstractSafeProxy;
import ipc.ParcelUtils;

public final class SignInServiceProxy extends AbstractSafeProxy {

	SignInServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.signin.internal.ISignInService");
	}

	public final void signIn(SignInResponse request, SignInCallbacks callback) throws RemoteException {
		Parcel parcel = obtainParcel();
		// The request parcelable is written before the callback binder, and this order must match
		// what the service reads for transaction 12.
		ParcelUtils.writeParcelable(parcel, request);
		ParcelUtils.writeInterface(parcel, callback);
		transact(12, parcel);
	}

}

/*
 * Receives sign-in callbacks over a binder registered under the ISignInCallbacks descriptor and
 * dispatches each one by transaction code. For a handled code the stub reads its arguments from
 * the request parcel and then writes a no-exception reply; an unknown code returns false with
 * nothing written.
 */
package signin;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import connection.Certificate;
import ipc.ParcelUtils;
import ipc.SafeStub;

public abstract class SignInCallbacksStub extends SafeStub implements SignInCallbacks {

	public SignInCallbacksStub() {
		super("com.google.android.gms.signin.internal.ISignInCallbacks");
	}

	// Only the account response is passed on; the other callbacks are read and ignored
	@Override
	protected final boolean dispatchTransaction(int code, Parcel request, Parcel reply, int flags) {
		Certificate certificate;
		SignInResult signInResult;
		switch (code) {
			case 3: {
				// A parcel is read in sequence, so the certificate has to be read before the
				// sign-in result that follows it.
				certificate = ParcelUtils.readParcelable(request, Certificate.CREATOR);
				signInResult = ParcelUtils.readParcelable(request, SignInResult.CREATOR);
			} break;
			case 7: {
				Status status = ParcelUtils.readParcelable(request, Status.CREATOR);
				GoogleSignInAccount account = ParcelUtils.readParcelable(request, GoogleSignInAccount.CREATOR);
			} break;
			case 4:
			case 6: {
				
				Status status = ParcelUtils.readParcelable(request, Status.CREATOR);
			} break;
			case 8: {
				SignInAccountResponse account = ParcelUtils.readParcelable(request, SignInAccountResponse.CREATOR);
				onSignInAccountResponse(account);
			} break;
			case 9: {
				SignInTokenResult token = ParcelUtils.readParcelable(request, SignInTokenResult.CREATOR);
			} break;
			default:
				return false;
		}
		// This runs only after the arguments have been read, so the caller sees success for every
		// handled code even when the values are discarded.
		reply.writeNoException();
		return true;
	}

}

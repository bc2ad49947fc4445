/*
 * A token result carrying a list of scopes and a token string, parcelled as safe-parcel fields 1
 * and 2.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.List;

import api.Result;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class SignInTokenResult extends AbstractSafeParcelable implements Result {

	public static final Parcelable.Creator<SignInTokenResult> CREATOR = new SignInTokenResultCreator();

	private final List<String> scopes;
	private final String token;

	public SignInTokenResult(List<String> scopes, String token) {
		this.scopes = scopes;
		this.token = token;
	}

	@Override
	public final Status getStatus() {
		// Only the token decides the status: any non-null token, even an empty one, gives
		// Status.g, and null gives Status.k whatever the scopes hold.
		if (this.token != null) {
			return Status.g;
		} else {
			return Status.k;
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeStringList(parcel, 1, this.scopes, false);
		ParcelWriter.writeString(parcel, 2, this.token, false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}
}

/*
 * The request sent to the sign-in service: a version code plus a parcelable payload, written as
 * safe-parcel fields 1 and 2 and read back by SignInResponseCreator.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelPayload;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class SignInResponse extends AbstractSafeParcelable {

	public static final Parcelable.Creator<SignInResponse> CREATOR = new SignInResponseCreator();

	final int versionCode;
	final ParcelPayload payload;

	SignInResponse(int versionCode, ParcelPayload payload) {
		this.versionCode = versionCode;
		this.payload = payload;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// Field ids 1 and 2 must stay in step with the cases in SignInResponseCreator.
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeInt(parcel, 1, this.versionCode);
		ParcelWriter.writeParcelable(parcel, 2, this.payload, flags, false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}
}

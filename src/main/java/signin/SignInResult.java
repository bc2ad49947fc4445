/*
 * A sign-in result holding a version code, an integer result code and an optional Intent,
 * parcelled as fields 1 to 3. Its status depends only on the result code.
 */
package signin;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import api.Result;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class SignInResult extends AbstractSafeParcelable implements Result {

	public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

	final int versionCode;
	private Intent data;
	private int resultCode;

	public SignInResult() {
		// Version 2, result code 0 and no Intent, so a default instance reports Status.g.
		this(2, 0, null);
	}

	SignInResult(int versionCode, int resultCode, Intent data) {
		this.versionCode = versionCode;
		this.resultCode = resultCode;
		this.data = data;
	}

	@Override
	public final Status getStatus() {
		// Result code 0 maps to Status.g, and every other value, negatives included, maps to
		// Status.k.
		if (this.resultCode == 0) {
			return Status.g;
		} else {
			return Status.k;
		}
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeInt(parcel, 1, this.versionCode);
		ParcelWriter.writeInt(parcel, 2, this.resultCode);
		ParcelWriter.writeParcelable(parcel, 3, this.data, flags, false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}

}

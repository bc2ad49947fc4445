/*
 * An account and a session record sent across a parcel in safe-parcel form, together with a
 * version code. writeToParcel emits them as fields 1 to 3, and SignInAccountResponseCreator reads
 * them back into the package-private constructor.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import connection.Certificate;
import parcel.ParcelRecord;
import safeparcel.AbstractSafeParcelable;
import safeparcel.ParcelWriter;

public final class SignInAccountResponse extends AbstractSafeParcelable {


	public static final Parcelable.Creator<SignInAccountResponse> CREATOR = new SignInAccountResponseCreator();

	final int versionCode;

	private final Certificate account;
	private final ParcelRecord sessionInfo;


	SignInAccountResponse(int versionCode, Certificate account, ParcelRecord sessionInfo) {
		this.versionCode = versionCode;
		this.account = account;
		this.sessionInfo = sessionInfo;
	}
	
	
	public final Certificate getAccount() {
		return this.account;
	}

	public final ParcelRecord getSessionInfo() {
		return this.sessionInfo;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		// The start position returned here is passed to finishObjectHeader once all fields are
		// written, and the field ids must match the cases in the creator.
		int start = ParcelWriter.beginObjectHeader(parcel);
		ParcelWriter.writeInt(parcel, 1, this.versionCode);
		ParcelWriter.writeParcelable(parcel, 2, this.account, flags, false);
		ParcelWriter.writeParcelable(parcel, 3, this.sessionInfo, flags, false);
		ParcelWriter.finishObjectHeader(parcel, start);
	}
}

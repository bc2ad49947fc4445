/*
 * Rebuilds a SignInAccountResponse from a safe parcel by reading tagged fields until the end
 * position taken from the object header.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import connection.Certificate;
import parcel.ParcelRecord;
import safeparcel.ParcelHelper;

public final class SignInAccountResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// A field absent from the parcel keeps its default here, so a missing account arrives as
		// null and a missing version as 0.
		int versionCode = 0;
		Certificate account = null;
		ParcelRecord sessionInfo = null;
		int objectEnd = ParcelHelper.readObjectHeader(parcel);

		while (parcel.dataPosition() < objectEnd) {
			int header = ParcelHelper.readFieldHeader(parcel);
			int fieldId = ParcelHelper.getFieldId(header);
			switch (fieldId) {
				case 1	: versionCode = ParcelHelper.readInt(parcel, header); break;
				case 2	: account = ParcelHelper.readParcelable(parcel, header, Certificate.CREATOR); break;
				case 3	: sessionInfo = ParcelHelper.readParcelable(parcel, header, ParcelRecord.CREATOR); break;
				// Ids other than 1 to 3 go to skipUnknownField, so only those three are stored,
				// whatever order they arrive in.
				default	: ParcelHelper.skipUnknownField(parcel, header);
			}
		}
		ParcelHelper.validateObjectHeader(parcel, objectEnd);
		return new SignInAccountResponse(versionCode, account, sessionInfo);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInAccountResponse[size];
	}
}

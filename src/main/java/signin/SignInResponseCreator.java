/*
 * Rebuilds a SignInResponse by reading tagged fields from a safe parcel up to the end position of
 * the object header, then checking that position.
 */
package signin;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelPayload;
import safeparcel.ParcelHelper;

public final class SignInResponseCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelHelper.readObjectHeader(parcel);
		// These defaults stand when a field is absent: version 0 and a null payload.
		int versionCode = 0;
		ParcelPayload payload = null;
		while (parcel.dataPosition() < end) {
			int header = ParcelHelper.readFieldHeader(parcel);
			int fieldId = ParcelHelper.getFieldId(header);
			switch (fieldId) {
				case 1:
					versionCode = ParcelHelper.readInt(parcel, header);
					break;
				case 2:
					payload = ParcelHelper.readParcelable(parcel, header, ParcelPayload.CREATOR);
					break;
				default:
					// Any id other than 1 or 2 is skipped, so the two stored fields can arrive in
					// either order.
					ParcelHelper.skipUnknownField(parcel, header);
					break;
			}
		}
		ParcelHelper.validateObjectHeader(parcel, end);
		return new SignInResponse(versionCode, payload);
	}

	@Override
	public final Object[] newArray(int size) {
		return new SignInResponse[size];
	}
}

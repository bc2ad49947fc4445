/*
 * Reads a Details object from a parcel as tagged fields: 1 is a nested Request, 2 and 3 are
 * booleans, 4 and 6 are int arrays, and 5 is an int. Fields may arrive in any order; other ids are
 * skipped, and absent fields default to null, false or 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelHelper;

public final class RequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        Request request = null;
        int[] firstValues = null;
        int[] secondValues = null;
        boolean firstFlag = false;
        int value = 0;
        boolean secondFlag = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    request = ParcelHelper.createParcelable(parcel, header, Request.CREATOR);
                    break;
                case 2:
                    firstFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 3:
                    secondFlag = ParcelHelper.readBoolean(parcel, header);
                    break;
                case 4:
                    firstValues = ParcelHelper.createIntArray(parcel, header);
                    break;
                case 5:
                    value = ParcelHelper.readInt(parcel, header);
                    break;
                case 6:
                    secondValues = ParcelHelper.createIntArray(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // The constructor's argument order differs from the field ids: both flags come before the
        // first array.
        return new Details(request, firstFlag, secondFlag, firstValues, value, secondValues);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Details[size];
    }
}

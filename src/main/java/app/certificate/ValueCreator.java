/*
 * Reads an ItemEntry from a parcel laid out as a header followed by tagged fields, and makes typed
 * ItemEntry arrays for the parcel framework.
 */
package app.certificate;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelHelper;

public final class ValueCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        // Defaults kept when a field is absent: name null, int 0, long -1.
        long longValue = -1L;
        int intValue = 0;
        String name = null;
        // end comes from the header; field 1 is the name, 2 the int and 3 the long, and any other
        // id is skipped so unknown fields don't stop the read.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1:
                    name = ParcelHelper.readString(parcel, header);
                    break;
                case 2:
                    intValue = ParcelHelper.readInt(parcel, header);
                    break;
                case 3:
                    longValue = ParcelHelper.readLong(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelHelper.validateEnd(parcel, end);
        return new ItemEntry(name, intValue, longValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ItemEntry[size];
    }
}

/*
 * Reads a Result from a parcel: field 1 is a Bundle, 2 an ItemEntry array, 3 an int, and 4 a
 * nested Details read through its own creator. Any other id is skipped, and absent fields stay
 * null or 0.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.certificate.ItemEntry;

import parcelutil.ParcelHelper;

public final class ResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        int value = 0;
        Bundle bundle = null;
        ItemEntry[] entries = null;
        Details details = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            int fieldId = ParcelHelper.getFieldId(header);
            // The nested tests rule out ids 1 to 4 from the outside in; each else branch handles
            // the id just matched.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            ParcelHelper.skipUnknownField(parcel, header);
                        } else {
                            details = ParcelHelper.createParcelable(parcel, header, Details.CREATOR);
                        }
                    } else {
                        value = ParcelHelper.readInt(parcel, header);
                    }
                } else {
                    entries = ParcelHelper.createTypedArray(parcel, header, ItemEntry.CREATOR);
                }
            } else {
                bundle = ParcelHelper.createBundle(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        // The constructor takes the fields in id order, 1 to 4.
        return new Result(bundle, entries, value, details);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Result[size];
    }
}

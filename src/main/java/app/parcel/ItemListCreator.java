/*
 * Rebuilds an ItemList from a parcel by reading tagged fields until the object's end offset. Field
 * 1 is an int, field 2 is a typed list of ParcelItem, and any other id is skipped, so fields may
 * come in any order. Fields that are absent stay 0 and null.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import parcelutil.ParcelHelper;

public final class ItemListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        ArrayList items = null;
        int value = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            int fieldId = ParcelHelper.getFieldId(header);
            if (fieldId == 1) {
                value = ParcelHelper.readInt(parcel, header);
            } else if (fieldId != 2) {
                ParcelHelper.skipUnknownField(parcel, header);
            } else {
                items = ParcelHelper.createTypedList(parcel, header, ParcelItem.CREATOR);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new ItemList(value, items);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ItemList[size];
    }
}

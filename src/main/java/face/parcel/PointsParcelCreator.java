/*
 * Reverses PointsParcel.writeToParcel. It reads field 2 as a PointF typed array and field 3 as an
 * int until it reaches the object's end offset, then builds a PointsParcel from them. There is no
 * case for field 1, matching the writer, which starts at id 2.
 */
package face.parcel;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PointsParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new PointsParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int length = SafeParcelReader.validateObjectHeader(in);
        // points stays null and count stays 0 when the parcel omits them, for example when the
        // writer skipped a null array.
        PointF[] points = null;
        int count = 0;
        while (in.dataPosition() < length) {
            int tag = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(tag)) {
                case 2:
                    points = SafeParcelReader.createTypedArray(in, tag, PointF.CREATOR);
                    break;
                case 3:
                    count = SafeParcelReader.readInt(in, tag);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, tag);
            }

        }
        SafeParcelReader.ensureAtEnd(in, length);
        return new PointsParcel(points, count);
    }
}

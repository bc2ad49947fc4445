/*
 * Rebuilds a LandmarkParcel from a SafeParcel-encoded Parcel by reading tagged fields up to the
 * object's end offset. Fields 1 and 4 are ints, fields 2 and 3 are floats, and any other id is
 * skipped. Fields that are absent stay 0.
 */
package face.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

public final class LandmarkParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LandmarkParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int length = SafeParcelReader.validateObjectHeader(in);
        float posX = 0.0f;
        float posY = 0.0f;
        int id = 0;
        int type = 0;
        // Each case stores by id regardless of arrival order, and a repeated id keeps the last
        // value read.
        while (in.dataPosition() < length) {
            int tag = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(tag)) {
                case 1:
                    id = SafeParcelReader.readInt(in, tag);
                    break;
                case 2:
                    posX = SafeParcelReader.readFloat(in, tag);
                    break;
                case 3:
                    posY = SafeParcelReader.readFloat(in, tag);
                    break;
                case 4:
                    type = SafeParcelReader.readInt(in, tag);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(in, tag);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(in, length);
        // Argument order here matches field ids 1 through 4.
        return new LandmarkParcel(id, posX, posY, type);
    }
}

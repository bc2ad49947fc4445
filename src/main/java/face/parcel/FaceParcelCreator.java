/*
 * Rebuilds a FaceParcel from a SafeParcel-encoded Parcel. It reads the object header to find where
 * this object ends, then reads tagged fields one at a time and stores each into a local by its
 * field id. Finally it passes all the locals to the FaceParcel constructor. Fields 9 and 13 are
 * nested typed arrays, decoded through the LandmarkParcel and zza creators. Any field the parcel
 * omits keeps the default set before the loop.
 */
package face.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.face.internal.client.FaceParcel;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;
import com.google.android.gms.vision.face.internal.client.zza;

public final class FaceParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a FaceParcel[] even though the declared type is Object[], so callers can cast
        // the result to FaceParcel[].
        return new FaceParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // validateObjectHeader returns the end offset of this object in the parcel, and the loop
        // stops there so data after the object is not consumed.
        int length = SafeParcelReader.validateObjectHeader(in);
        LandmarkParcel[] landmarks = null;
        zza[] contours = null;
        int id = 0;
        int version = 0;
        float x = 0.0f;
        float y = 0.0f;
        float width = 0.0f;
        float height = 0.0f;
        // Fields 7, 8 and 14 default to Float.MAX_VALUE when absent, unlike the other floats,
        // which default to 0; field 15 defaults to -1.
        float centerX = 3.4028235E38f;
        float centerY = 3.4028235E38f;
        float centerZ = 3.4028235E38f;
        float eulerY = 0.0f;
        float eulerZ = 0.0f;
        float isFrontFacing = 0.0f;
        float isSmilingProbability = -1.0f;
        // Fields may arrive in any order, and if an id appears twice the later value overwrites
        // the earlier one.
        while (in.dataPosition() < length) {
            int tag = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(tag)) {
                case 1:
                    id = SafeParcelReader.readInt(in, tag);
                    break;
                case 2:
                    version = SafeParcelReader.readInt(in, tag);
                    break;
                case 3:
                    x = SafeParcelReader.readFloat(in, tag);
                    break;
                case 4:
                    y = SafeParcelReader.readFloat(in, tag);
                    break;
                case 5:
                    width = SafeParcelReader.readFloat(in, tag);
                    break;
                case 6:
                    height = SafeParcelReader.readFloat(in, tag);
                    break;
                case 7:
                    centerX = SafeParcelReader.readFloat(in, tag);
                    break;
                case 8:
                    centerY = SafeParcelReader.readFloat(in, tag);
                    break;
                case 9:
                    landmarks = SafeParcelReader.createTypedArray(in, tag, LandmarkParcel.CREATOR);
                    break;
                case 10:
                    eulerY = SafeParcelReader.readFloat(in, tag);
                    break;
                case 11:
                    eulerZ = SafeParcelReader.readFloat(in, tag);
                    break;
                case 12:
                    isFrontFacing = SafeParcelReader.readFloat(in, tag);
                    break;
                case 13:
                    // Field 13 holds zza entries (the library's form of PointsParcel), so its
                    // field ids must match PointsParcel.writeToParcel.
                    contours = SafeParcelReader.createTypedArray(in, tag, zza.CREATOR);
                    break;
                case 14:
                    centerZ = SafeParcelReader.readFloat(in, tag);
                    break;
                case 15:
                    isSmilingProbability = SafeParcelReader.readFloat(in, tag);
                    break;
                default:
                    // Unknown ids are skipped by their encoded size, so a parcel carrying extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(in, tag);
                    break;
            }
        }
        // Fails with a parse error if the read position does not land exactly on the end offset
        // found above.
        SafeParcelReader.ensureAtEnd(in, length);
        // Argument order follows the constructor's parameter list, not the field ids; for example,
        // landmarks (field 9) comes after centerZ (field 14), and contours (field 13) comes after
        // field 12.
        return new FaceParcel(id, version, x, y, width, height, centerX, centerY, centerZ, landmarks, eulerY, eulerZ, isFrontFacing, contours, isSmilingProbability);
    }
}

/*
 * Holds an array of PointF and an int count, and writes them as SafeParcel fields 2 and 3 inside
 * an object header that PointsParcelCreator reads back by the same ids.
 */
package face.parcel;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class PointsParcel extends AbstractSafeParcelable {
    public PointsParcel(PointF[] points, int i) {
        this.points = points;
        this.count = i;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int h = SafeParcelWriter.beginObjectHeader(out);
        // With the last argument false, a null points array writes no field at all, so the reader
        // keeps its null default.
        SafeParcelWriter.writeTypedArray(out, 2, points, flags, false);
        SafeParcelWriter.writeInt(out, 3, count);
        SafeParcelWriter.finishObjectHeader(out, h);
    }

    public static final Parcelable.Creator<PointsParcel> CREATOR = new PointsParcelCreator();
    public final PointF[] points;
    public final int count;
}

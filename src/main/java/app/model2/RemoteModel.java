/*
 * Describes a model by three values: a name, a base model of type e4.a_2 and a type of k_2. The
 * equals method compares all three fields in turn through p_2.a. The hashCode method hands those
 * same three fields to p_2.b. The toString method adds each field under its own label to a helper
 * that j0_2 builds.
 */
package app.model2;

import androidx.annotation.RecentlyNonNull;

import app.parcel.p_2;

import d4.k_2;

import java.util.EnumMap;
import java.util.Map;

import n2.i0_2;
import n2.j0_2;

public abstract class RemoteModel {
  private static final Map<e4.a_2, String> d = new EnumMap<>(e4.a_2.class);

  @RecentlyNonNull
  public static final Map<e4.a_2, String> e = new EnumMap<>(e4.a_2.class);
  private String modelName;
  private e4.a_2 baseModel;
  private k_2 modelType;

  protected RemoteModel(String modelName, e4.a_2 baseModel, k_2 modelType) {
    this.modelName = modelName;
    this.baseModel = baseModel;
    this.modelType = modelType;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else {
      if (object instanceof RemoteModel) {
        RemoteModel other = (RemoteModel)object;
        // Two models are equal only when each of the three fields matches through p_2.a. A plain
        // type check is used here, so any subclass instance with the same three values also counts
        // as equal.
        return p_2.a(this.modelName, other.modelName) && p_2.a(this.baseModel, other.baseModel) && p_2.a(this.modelType, other.modelType);
      } else {
        return false;
      }
    }
  }

  @Override
  public int hashCode() {
    // The hash uses the same three fields that equals compares. Keep the two methods in step if a
    // field is added or removed.
    return p_2.b(this.modelName, this.baseModel, this.modelType);
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    i0_2 helper = j0_2.a("RemoteModel");
    helper.a("modelName", this.modelName);
    helper.a("baseModel", this.baseModel);
    helper.a("modelType", this.modelType);
    return helper.toString();
  }
}

package app.mapping;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract mapper converting objects in both directions, one by one or as lists.
 * @param <M> Model source type
 * @param <B> Business target type
 */
public abstract class AbstractMapper<M, B> {

  public abstract B toTarget(M m);

  /**
   * Keeps order and size. Null elements are passed to toTarget, and a null list throws
   * NullPointerException.
   */
  public List<B> toTargetList(List<M> mList) {
    List<B> tList = new ArrayList<>(mList.size());
    for (M m : mList) {
      tList.add(toTarget(m));
    }
    return tList;
  }

  public abstract M toSource(B t);

  /**
   * Keeps order and size. Null elements are passed to toSource, and a null list throws
   * NullPointerException.
   */
  public List<M> toSourceList(List<B> tList) {
    List<M> mList = new ArrayList<>(tList.size());
    for (B t : tList) {
      mList.add(toSource(t));
    }
    return mList;
  }

}

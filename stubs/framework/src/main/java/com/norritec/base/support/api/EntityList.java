// Stand-in for the application framework's child list whose backing set can be replaced: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.api.SimpleEntityList;
import java.util.Collection;

/** A child list of type {@code T} over a raw collection the owning entity holds. */
public interface EntityList<T> extends SimpleEntityList<T> {

  void updateRawList(Collection<?> rawList);
}

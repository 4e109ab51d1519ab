// Stand-in for the application framework's view of a stored entity implementation: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.api.SimpleEntityList;
import java.util.Collections;
import java.util.List;

/** What the framework sees of a generated entity implementation of type {@code T}. */
public interface FrameworkBusinessEntity<T> {

  /** The lists of owning entities this entity belongs to; none for a root entity. */
  default List<SimpleEntityList<T>> getOwningLists() {
    return Collections.emptyList();
  }
}

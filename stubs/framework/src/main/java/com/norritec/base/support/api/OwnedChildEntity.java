// Stand-in for the application framework's entity owned by a parent entity: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.api.SimpleEntityList;
import java.util.List;

/** A child entity of type {@code T}, kept in its owners' lists. */
public interface OwnedChildEntity<T> {

  List<SimpleEntityList<T>> getOwningLists();
}

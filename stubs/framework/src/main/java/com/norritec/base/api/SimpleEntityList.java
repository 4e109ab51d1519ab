// Stand-in for the application framework's list of child entities: only what this project calls.
package com.norritec.base.api;

import java.util.Iterator;

/** The child entities of type {@code T} of one owning entity. */
public interface SimpleEntityList<T> extends Iterable<T> {

  BusinessEntity getAbstractOwner();

  T add(DataTransferObject dto);

  boolean add(T entity);

  boolean remove(T entity);

  /** Removes every child. */
  void removeAll();

  int size();

  boolean isEmpty();

  boolean contains(T entity);

  Iterator<T> iterator();

  ListFilter<T> createFilter(String whereClause, String queryName);

  ListFilter<T> createFilter(String whereClause);

  /** A new DTO for a child of this list; the generated list gives it. */
  default DataTransferObject<T> newChildDTO() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".newChildDTO");
  }
}

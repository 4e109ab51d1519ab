// Stand-in for the application framework's list of child entities: only what this project calls.
package com.norritec.base.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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

  /** The children as a set, in list order. */
  default Set<T> asSet() {
    Set<T> children = new LinkedHashSet<T>();
    for (T child : this) {
      children.add(child);
    }
    return children;
  }

  ListFilter<T> createFilter(String whereClause, String queryName);

  ListFilter<T> createFilter(String whereClause);

  /** The children the clause ({@code [where ...] [order by ...]}, the child as {@code this}) selects, in its order. */
  default List<Object> filter(String clause, String queryName) {
    return new ArrayList<Object>(createFilter(clause, queryName).list());
  }

  default List<Object> filter(String clause) {
    return filter(clause, "");
  }

  /** A new DTO for a child of this list; the generated list gives it. */
  default DataTransferObject<T> newChildDTO() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".newChildDTO");
  }
}

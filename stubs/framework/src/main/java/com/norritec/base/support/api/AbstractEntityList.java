// Stand-in for the application framework's base of generated child lists: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.ListFilter;
import java.util.Collection;
import java.util.Iterator;

/** The children of type {@code T} of one owning entity, held in the raw collection the owner keeps. */
public abstract class AbstractEntityList<T> implements EntityList<T> {

  private final BusinessEntity owner;
  private Collection<T> rawList;

  protected AbstractEntityList(BusinessEntity owner, Collection<T> rawList) {
    this.owner = owner;
    this.rawList = rawList;
  }

  /** The raw collection the owner holds. */
  public Collection<T> rawList() {
    return rawList;
  }

  public BusinessEntity getAbstractOwner() {
    return owner;
  }

  @SuppressWarnings("unchecked")
  public void updateRawList(Collection<?> rawList) {
    this.rawList = (Collection<T>) rawList;
  }

  public abstract T add(DataTransferObject dto);

  protected boolean safeAdd(T child) {
    if (child == null) {
      throw new IllegalArgumentException("no child to add");
    }
    return rawList.add(child);
  }

  protected boolean safeRemove(T child) {
    return child != null && rawList.remove(child);
  }

  public void removeAll() {
    rawList.clear();
  }

  public int size() {
    return rawList.size();
  }

  public boolean isEmpty() {
    return rawList.isEmpty();
  }

  public boolean contains(T entity) {
    return rawList.contains(entity);
  }

  public Iterator<T> iterator() {
    return rawList.iterator();
  }

  public ListFilter<T> createFilter(String whereClause, String queryName) {
    return new ListFilter<T>(this, whereClause, queryName);
  }

  public ListFilter<T> createFilter(String whereClause) {
    return createFilter(whereClause, "");
  }
}

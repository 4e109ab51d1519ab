// Stand-in for the application framework's filter over a child entity list: only what this project calls.
package com.norritec.base.api;

/** A query restricted to the children of type {@code T} of one owning entity. */
public class ListFilter<T> extends Query<T> {

  private final SimpleEntityList<T> list;

  public ListFilter(SimpleEntityList<T> list, String whereClause, String name) {
    super(whereClause, name);
    this.list = list;
  }

  /** The list this filter reads from. */
  public SimpleEntityList<T> getList() {
    return list;
  }
}

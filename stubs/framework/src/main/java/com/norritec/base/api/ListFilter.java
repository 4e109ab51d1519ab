// Stand-in for the application framework's filter over a child entity list: only what this project calls.
package com.norritec.base.api;

import com.norritec.base.support.runtime.QueryTranslator;
import java.util.List;
import java.util.Map;

/**
 * A query restricted to the children of type {@code T} of one owning entity: the clause
 * ({@code [where ...] [order by ...]}) names the child as {@code this}.
 */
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

  @Override
  protected QueryTranslator.Translation translate(Map<String, String> results, Map<String, Boolean> ordering,
      List<String> grouping, boolean distinct) {
    return QueryTranslator.translateFilter(list, getQueryText(), results, ordering, grouping, distinct);
  }
}

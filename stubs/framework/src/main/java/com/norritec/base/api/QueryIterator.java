// Stand-in for the application framework's iterator over query rows: only what this project calls.
package com.norritec.base.api;

import java.util.Iterator;

/** Iterates the rows of a query; close it when done. */
public interface QueryIterator<T> extends Iterator<T> {

  /** The next row of a query with named results (of one named result, a row holding its value under that name). */
  default QueryResultRow nextRow() {
    return rowOf(next());
  }

  /** The row of an item this iterator gave: the item itself when it is one. */
  default QueryResultRow rowOf(Object item) {
    return (QueryResultRow) item;
  }

  void close();
}

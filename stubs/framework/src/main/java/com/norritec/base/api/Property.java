// Stand-in for the application framework's entity attribute metadata: only what this project calls.
package com.norritec.base.api;

/** One attribute of an entity of type {@code T}: its name, table and column. */
public interface Property<T> {

  String getPropertyName();

  String getTableName();

  String getDbName();
}

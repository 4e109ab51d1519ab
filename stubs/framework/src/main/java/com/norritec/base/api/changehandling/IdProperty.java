// Stand-in for the application framework's key attribute of an entity: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.changehandlers.PropertyHolder;

/** The key of an entity of type {@code T}: its table, key column and owner. */
public class IdProperty<T> extends PropertyValue<T> {

  private final String owner;

  public IdProperty(PropertyHolder holder, String tableName, String dbName, String owner) {
    super(holder, "id", tableName, dbName);
    this.owner = owner;
  }

  public String getOwner() {
    return owner;
  }
}

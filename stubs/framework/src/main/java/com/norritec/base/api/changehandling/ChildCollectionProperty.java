// Stand-in for the application framework's attribute holding an entity's child list: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.changehandlers.PropertyHolder;

/** The children of an entity, kept in a child table. */
public class ChildCollectionProperty extends PropertyValue {

  public ChildCollectionProperty(PropertyHolder holder, String propertyName, String tableName) {
    super(holder, propertyName, tableName, null);
  }

  /** The attribute metadata of the child entity; the generated subclass gives it. */
  public PropertyHolder childProperties() {
    throw new UnsupportedOperationException(getClass().getName() + ".childProperties");
  }

  public PropertyHolder getAbstractChildProperties() {
    return childProperties();
  }
}

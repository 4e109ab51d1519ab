// Stand-in for the application framework's attribute holding an entity's child list: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.changehandlers.PropertyHolder;

/** The children (of type {@code C}) of an entity of type {@code P}, kept in a child table. */
public class ChildCollectionProperty<P, C> extends PropertyValue<P> {

  public ChildCollectionProperty(PropertyHolder<P> holder, String propertyName, String tableName) {
    super(holder, propertyName, tableName, null);
  }

  /** The attribute metadata of the child entity; the generated subclass gives it. */
  public PropertyHolder<C> childProperties() {
    throw new UnsupportedOperationException(getClass().getName() + ".childProperties");
  }

  public PropertyHolder<C> getAbstractChildProperties() {
    return childProperties();
  }
}

// Stand-in for the application framework's attribute of an entity as seen by change handling: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.api.Property;
import com.norritec.base.support.changehandlers.PropertyHolder;

/**
 * One attribute of an entity of type {@code T}: its holder, name, table and column. Comparing it
 * gives {@link Condition}s; evaluating them needs the entity's values, which change handling gives.
 */
public class PropertyValue<T> implements Property<T> {

  private final PropertyHolder holder;
  private final String propertyName;
  private final String tableName;
  private final String dbName;

  public PropertyValue(PropertyHolder holder, String propertyName, String tableName, String dbName) {
    this.holder = holder;
    this.propertyName = propertyName;
    this.tableName = tableName;
    this.dbName = dbName;
  }

  public PropertyHolder getPropertyHolder() {
    return holder;
  }

  public String getPropertyName() {
    return propertyName;
  }

  public String getTableName() {
    return tableName;
  }

  public String getDbName() {
    return dbName;
  }

  /** The value of this attribute in the entity under change. */
  protected Object currentValue() {
    return com.norritec.base.support.runtime.ChangeHandling.currentValue(propertyName, isOldValue());
  }

  /** True for the attribute as it was before the change. */
  protected boolean isOldValue() {
    return false;
  }

  public Condition isNull() {
    return new Condition(propertyName + " is null", () -> currentValue() == null);
  }

  public Condition isEqualTo(Object value) {
    return new Condition(propertyName + " = " + value, () -> java.util.Objects.equals(currentValue(), valueOf(value)));
  }

  protected Condition privateEqualTo(Object value) {
    return isEqualTo(value);
  }

  /** The value itself, or the current value of another attribute. */
  protected Object valueOf(Object value) {
    return value instanceof PropertyValue ? ((PropertyValue<?>) value).currentValue() : value;
  }

  @Override
  public String toString() {
    return propertyName;
  }
}

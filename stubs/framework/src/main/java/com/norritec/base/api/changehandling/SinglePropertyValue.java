// Stand-in for the application framework's attribute described by static metadata: only what this project calls.
package com.norritec.base.api.changehandling;

import com.norritec.base.support.api.SinglePropertyStaticMetadata;

/** An attribute of value type {@code V} described by its {@link SinglePropertyStaticMetadata}. */
public class SinglePropertyValue<V> extends PropertyValue {

  private final SinglePropertyStaticMetadata metadata;

  public SinglePropertyValue(SinglePropertyStaticMetadata metadata) {
    super(metadata.getPropertyHolder(), metadata.getPropertyName(), metadata.getTableName(), metadata.getColumnName());
    this.metadata = metadata;
  }

  /** Where the attribute is stored. */
  public SinglePropertyStaticMetadata getMetadata() {
    return metadata;
  }

  /** Holds when this attribute's value is below the value given (a plain value or another attribute); not when either is null. */
  public Condition isLessThan(Object value) {
    return new Condition(getPropertyName() + " < " + value, () -> {
      Object current = currentValue();
      Object other = valueOf(value);
      return current != null && other != null && ((Comparable) current).compareTo(other) < 0;
    });
  }
}

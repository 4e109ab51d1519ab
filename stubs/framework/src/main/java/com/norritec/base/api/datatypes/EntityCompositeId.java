// Stand-in for the application framework's id of an entity with a key of several columns: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.api.BusinessEntity;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * An entity id made of several key columns. Two ids are equal when they are of the same class
 * and {@link #toMap()} gives the same columns and values.
 */
public abstract class EntityCompositeId<T extends BusinessEntity> extends EntityId<T> implements CompositeId {

  private static final long serialVersionUID = 1L;

  protected EntityCompositeId() {
  }

  /** The subclass reads its parts from the pairs; the pairs must be given. */
  protected EntityCompositeId(Map<String, Object> valuePairs) {
    Objects.requireNonNull(valuePairs, "valuePairs");
  }

  /** The key columns in key order. */
  protected abstract Collection<String> getConstructorFields();

  /** The key parts that may be left null. */
  public abstract List<String> getAllowedNullProperties();

  /** Checks a string key part: null stays null, a longer value than {@code maxLength} fails. */
  protected String validateAndFormatStringComponent(String fieldName, String value, int maxLength) {
    return checkLength(fieldName, value, maxLength);
  }

  /** As the three-argument form; the flag marks a column of varying width, which is held as given. */
  protected String validateAndFormatStringComponent(String fieldName, String value, int maxLength,
      boolean varChar) {
    return checkLength(fieldName, value, maxLength);
  }

  static String checkLength(String fieldName, String value, int maxLength) {
    if (value != null && value.length() > maxLength) {
      throw new IllegalArgumentException("value of " + fieldName.trim() + " is longer than "
          + maxLength + " characters: " + value);
    }
    return value;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((EntityCompositeId<?>) o).toMap().equals(toMap());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getClass().getName(), toMap());
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + toMap();
  }
}

// Stand-in for the application framework's single-column string id: only what this project calls.
package com.norritec.base.api.datatypes;

import java.util.Map;
import java.util.Objects;

/**
 * An entity id held in one string column. Two ids are equal when they are of the same class and
 * hold the same value.
 */
public abstract class StringId<T> extends EntityId<T> implements Comparable<StringId<?>> {

  private static final long serialVersionUID = 1L;

  private final String idValue;

  protected StringId(String idValue) {
    this.idValue = idValue == null ? "" : idValue;
  }

  /** Reads the value of this id's column ({@link #getFieldName()}) from the pairs. */
  protected StringId(Map valuePairs) {
    Object v = valuePairs == null ? null : valuePairs.get(getFieldName());
    this.idValue = v == null ? "" : v.toString();
  }

  /** The column this id is stored in. */
  public abstract String getFieldName();

  public String getIdValue() {
    return idValue;
  }

  public String getTrimmedValue() {
    return idValue.trim();
  }

  /** True for the blank id that stands for no entity. */
  public boolean isNull() {
    return idValue.trim().isEmpty();
  }

  @Override
  public int compareTo(StringId<?> other) {
    return idValue.compareTo(other.idValue);
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((StringId<?>) o).idValue.equals(idValue);
  }

  @Override
  public int hashCode() {
    return Objects.hash(getClass().getName(), idValue);
  }

  @Override
  public String toString() {
    return idValue;
  }
}

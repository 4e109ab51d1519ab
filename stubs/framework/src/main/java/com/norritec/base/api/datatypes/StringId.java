// Stand-in for the application framework's single-column string id: only what this project calls.
package com.norritec.base.api.datatypes;

import com.norritec.base.api.BusinessEntity;

import com.norritec.base.support.hibernatetypes.StringIdType;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * An entity id held in one string column. Two ids are equal when they are of the same class and
 * hold the same value.
 */
public abstract class StringId<T extends BusinessEntity> extends SingleFieldId<T> implements Comparable<StringId<?>> {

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

  /** The width of the key column; each kind of id gives its own. */
  public int fieldSize() {
    throw new UnsupportedOperationException(getClass().getName() + ".fieldSize");
  }

  /** The class that stores this id in its column. */
  protected Class getUserTypeClass() {
    return StringIdType.class;
  }

  /** True when the key column is of varying width. */
  protected boolean isVarChar() {
    return false;
  }

  /** True when the key keeps lower-case letters as given. */
  protected boolean isMixedCaseId() {
    return false;
  }

  @Override
  public Map<String, Object> toMap() {
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    map.put(getFieldName(), idValue);
    return map;
  }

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

// Stand-in for the application framework's stored-form id held in one string column: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;
import java.util.Objects;

/** The stored form of a single-column string id. Equal when of the same class and value. */
public abstract class HibernatePOJOStringId implements Serializable, Comparable<HibernatePOJOStringId> {

  private static final long serialVersionUID = 1L;

  private final String idValue;

  protected HibernatePOJOStringId(String idValue) {
    this.idValue = idValue == null ? "" : idValue;
  }

  /** The column this id is stored in. */
  public abstract String getFieldName();

  /** The width of the key column. */
  public abstract int fieldSize();

  /** The name of the entity this id belongs to. */
  public abstract String getEntityName();

  /** The simple name of the matching entity id class. */
  public abstract String getSimpleIdClassName();

  public String getIdValue() {
    return idValue;
  }

  public boolean isNull() {
    return idValue.trim().isEmpty();
  }

  @Override
  public int compareTo(HibernatePOJOStringId other) {
    return idValue.compareTo(other.idValue);
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((HibernatePOJOStringId) o).idValue.equals(idValue);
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

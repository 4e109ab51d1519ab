// Stand-in for the application framework's stored-form id with a key of several columns: only what this project calls.
package com.norritec.base.api.datatypes;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The stored form of an id made of several key parts. Two ids are equal when they are of the same
 * class and every key part (read through its getter) is equal.
 */
public abstract class HibernatePOJOCompositeId implements CompositeId, Serializable {

  private static final long serialVersionUID = 1L;

  /** The name of the entity this id belongs to. */
  public abstract String getEntityName();

  /** Checks a string key part: null stays null, a longer value than {@code maxLength} fails. */
  protected String validateAndFormatStringComponent(String fieldName, String value, int maxLength) {
    return EntityCompositeId.checkLength(fieldName, value, maxLength);
  }

  private List<Object> parts() {
    List<Object> parts = new ArrayList<Object>();
    List<String> names = new ArrayList<String>(List.of(getManyToOneProperties()));
    names.addAll(List.of(getSimpleProperties()));
    for (String name : names) {
      try {
        Method getter = getClass().getMethod("get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
        parts.add(getter.invoke(this));
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException("no getter for key part " + name + " of " + getClass().getName(), e);
      }
    }
    return parts;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((HibernatePOJOCompositeId) o).parts().equals(parts());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getClass().getName(), parts());
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + parts();
  }
}

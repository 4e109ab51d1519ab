// Stand-in for the application framework's holder of an entity's attribute metadata: only what this project calls.
package com.norritec.base.support.changehandlers;

import com.norritec.base.api.Property;

/**
 * Base of the generated {@code EntityProperties} of an entity of type {@code T}: the entity's
 * attributes, reached directly (the static instance, no referencing property) or through the
 * reference property of another entity.
 */
public class PropertyHolder<T> {

  private final Property<T> referencingProperty;

  public PropertyHolder(Property<T> referencingProperty) {
    this.referencingProperty = referencingProperty;
  }

  /** The property this holder was reached through; null for the entity's own static instance. */
  public Property<T> getReferencingProperty() {
    return referencingProperty;
  }

  public String getEntityName() {
    throw new UnsupportedOperationException(getClass().getName() + ".getEntityName");
  }

  /** The property of that name, or null. */
  public Property getProperty(String propertyName) {
    for (Property p : getAllProperties()) {
      if (p.getPropertyName().equals(propertyName)) {
        return p;
      }
    }
    return null;
  }

  public Property[] getAllProperties() {
    throw new UnsupportedOperationException(getClass().getName() + ".getAllProperties");
  }
}

// Stand-in for the application framework's base of generated data transfer objects: only what this project calls.
package com.norritec.base.support.impl;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.context.ContainerRegisteredEntityData;

/**
 * Base of the generated DTOs of entities of type {@code T}: holds the id; the subclasses hold the
 * other values in their own fields.
 */
public abstract class AbstractDataTransferObject<T> implements DataTransferObject<T> {

  private Id id;
  private long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long version) {
    this.version = version;
  }

  public abstract Id getId();

  protected Id getAbstractId() {
    return id;
  }

  public void setId(Id id) {
    this.id = id;
  }

  public abstract T newEntity();

  /** The stored entity with this DTO's id, or null without an id. */
  public T getEntity() {
    Id id = getId();
    return id instanceof EntityId ? (T) ((EntityId) id).getEntity() : null;
  }

  /** What the framework registered for the entity of this DTO. */
  @SuppressWarnings("unchecked")
  public ContainerRegisteredEntityData<T> metaInfo() {
    return (ContainerRegisteredEntityData<T>) com.norritec.base.support.runtime.MaintenanceObjects.metaInfo(
        com.norritec.base.support.runtime.Persister.metaOfDto(getClass()));
  }

  /** Adds a new entity with these values to the store. */
  @SuppressWarnings("unchecked")
  protected T abstractNewEntity() {
    return (T) com.norritec.base.support.runtime.Persister.add(this);
  }

  /**
   * A variable-length text value checked against its column's limit: a longer value is refused.
   */
  protected String modifyVarCharString(String fieldName, String value, int maxLength) {
    if (value != null && value.length() > maxLength) {
      throw new IllegalArgumentException(fieldName + " is longer than " + maxLength + " characters: " + value.length());
    }
    return value;
  }
}

// Stand-in for the application framework's base of generated entity classes: only what this project calls.
package com.norritec.base.support.api;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import java.util.Collections;
import java.util.List;

/**
 * Base of the generated entity classes of type {@code T}. Setting a DTO runs the generated
 * {@link #setAbstractDTOValues} (which takes the values and returns the state before) and then
 * {@link #completeSetAbstractDTO}.
 */
public abstract class AbstractBusinessEntity<T> extends GenericPersistentEntity implements BusinessEntity<T> {

  /** This entity as its entity type. */
  @SuppressWarnings("unchecked")
  protected T thisEntity() {
    return (T) this;
  }

  /** The entity's key; the generated persistence class gives it. */
  public Id getId() {
    return getPrivateId();
  }

  /** The entity as the text of its key (a one-part key: its value). */
  @Override
  public String toString() {
    Id id = getId();
    return id == null ? super.toString() : id.toString();
  }

  /** The entity's values; the generated persistence class gives them. */
  public DataTransferObject<T> getDTO() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".getDTO");
  }

  public void setDTO(DataTransferObject<T> dto) {
    setDTOEtc(dto);
  }

  public void delete() {
    executeDelete();
  }

  /** The name of the entity, as the generated persistence class gives it. */
  public String entityName() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".entityName");
  }

  /** The lists of owning entities this entity belongs to; none for a root entity. */
  public List<SimpleEntityList<T>> getOwningLists() {
    return Collections.emptyList();
  }

  /** Takes the DTO's values; returns the state before them (null for a new entity). Generated. */
  public DataTransferObject<T> setAbstractDTOValues(DataTransferObject<T> newDto) {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".setAbstractDTOValues");
  }

  /** Called once the DTO's values are taken, with the state before. */
  public void completeSetAbstractDTO(DataTransferObject newDTO, DataTransferObject oldDTO) {
  }

  protected void setDTOEtc(DataTransferObject<T> dto) {
    if (dto == null) {
      throw new IllegalArgumentException("no DTO to set on " + getClass().getSimpleName());
    }
    verifyFreshState();
    com.norritec.base.support.runtime.Persister.change(this, dto);
  }

  /**
   * The shared step of the generated setAbstractDTOValues between taking the old state and copying
   * the new values; the stand-in has no change handling to run there.
   */
  protected void privateSetAbstractDTOValuesMiddle(boolean beingAdded, Id nullId, DataTransferObject<T> dto,
      PersistenceStrategy persistenceStrategy) {
  }
}

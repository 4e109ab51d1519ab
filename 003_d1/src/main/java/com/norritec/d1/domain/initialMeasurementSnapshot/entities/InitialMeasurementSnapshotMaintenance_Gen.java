/*
 * Sits between the generic entity page maintenance and the Initial Measurement Snapshot
 * maintenance. The framework calls its generic root hooks for read, change, add, delete and copy,
 * and each is routed to a typed overload on the snapshot types. The class is package-private and
 * abstract, so a concrete subclass in the same package supplies the behavior.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * This is the generated class to support the Maintenance Object, Initial Measurement Snapshot.
 */
abstract class InitialMeasurementSnapshotMaintenance_Gen extends EntityPageMaintenance<InitialMeasurementSnapshot> {
  /**
   * Each final override narrows the generic entity or DTO to the Initial Measurement Snapshot types and hands off
   * to the typed hook below. Subclasses override only the typed overloads. A wrong runtime type
   * fails the cast with ClassCastException.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (InitialMeasurementSnapshot)sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // The change hook receives both the new DTO and the entity as it was, so a subclass can
    // compare the incoming values with the stored ones.
    beforeChangeRoot(sourceElement, (InitialMeasurementSnapshot_DTO)newDTO, (InitialMeasurementSnapshot)originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (InitialMeasurementSnapshot)targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    // Before an add only the DTO exists; once the add is done, the hook below gets the new entity
    // instead.
    beforeAddRoot(sourceElement, (InitialMeasurementSnapshot_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (InitialMeasurementSnapshot)newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (InitialMeasurementSnapshot)targetEntity);
  }

  /**
   * Narrows the generic id to InitialMeasurementSnapshot_Id so the typed copy hook can be overridden.
   */
  @Override
  protected final InitialMeasurementSnapshot copyEntityRoot(InitialMeasurementSnapshot original, Map<String, Object> newIdFields,
      EntityId<? super InitialMeasurementSnapshot> newId, DataElementDefinition childDefinition) {
    // A newId of another id type fails the cast here, before any copy is made.
    return copyEntityRoot(original, newIdFields, (InitialMeasurementSnapshot_Id)newId, childDefinition);
  }

  /**
   * The typed hooks below do nothing by default. A subclass overrides only the steps it needs.
   */
  protected void afterReadRoot(DataElement targetElement, InitialMeasurementSnapshot sourceInitialMeasurementSnapshot) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, InitialMeasurementSnapshot_DTO newDTO,
      InitialMeasurementSnapshot originalInitialMeasurementSnapshot) {
  }

  protected void afterChangeRoot(DataElement sourceElement, InitialMeasurementSnapshot targetInitialMeasurementSnapshot) {
  }

  protected void beforeAddRoot(DataElement sourceElement, InitialMeasurementSnapshot_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, InitialMeasurementSnapshot newInitialMeasurementSnapshot) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, InitialMeasurementSnapshot targetInitialMeasurementSnapshot) {
  }

  /**
   * Unless overridden, the copy goes through privateCopyEntity with the new id and id fields
   * unchanged.
   */
  protected InitialMeasurementSnapshot copyEntityRoot(InitialMeasurementSnapshot originalInitialMeasurementSnapshot, Map<String, Object> newIdFields,
      InitialMeasurementSnapshot_Id newId, DataElementDefinition childDefinition) {
    // The base copy returns a general type, so the result is cast back; an override that skips
    // this call must make the copy itself.
    return (InitialMeasurementSnapshot)privateCopyEntity(originalInitialMeasurementSnapshot, newIdFields, newId, childDefinition);
  }
}

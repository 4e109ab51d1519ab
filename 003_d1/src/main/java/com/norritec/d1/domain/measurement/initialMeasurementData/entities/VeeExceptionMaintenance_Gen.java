/*
 * Adapts the generic maintenance hooks of EntityPageMaintenance to the VeeException entity, its
 * DTO and its id type. Each generic hook is final: it casts its arguments and calls the typed
 * overload of the same name. A subclass customises behaviour by overriding those typed overloads,
 * which do nothing by default. Copying follows the same pattern. The typed copyEntityRoot calls
 * privateCopyEntity by default and casts the result back to VeeException.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * This is the generated class to support the Maintenance Object, VEE Exception.
 */
abstract class VeeExceptionMaintenance_Gen extends EntityPageMaintenance<VeeException> {
  /**
   * Each final override narrows the generic entity or DTO to the VEE Exception types and hands off
   * to the typed hook below. Subclasses override only the typed overloads. A wrong runtime type
   * fails the cast with ClassCastException.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // The cast is what makes overload resolution pick the typed hook. Without it, the call would
    // resolve to this same final method and recurse until the stack overflowed.
    afterReadRoot(targetElement, (VeeException)sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // The DTO and the entity are cast separately. A null argument passes its cast unchanged and
    // reaches the typed hook as null.
    beforeChangeRoot(sourceElement, (VeeException_DTO)newDTO, (VeeException)originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (VeeException)targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (VeeException_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (VeeException)newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (VeeException)targetEntity);
  }

  /**
   * Narrows the generic id to VeeException_Id so the typed copy hook can be overridden.
   */
  @Override
  protected final VeeException copyEntityRoot(VeeException original, Map<String, Object> newIdFields,
      EntityId<? super VeeException> newId, DataElementDefinition childDefinition) {
    // A newId of a different EntityId type throws ClassCastException here, while a null newId
    // passes through as null.
    return copyEntityRoot(original, newIdFields, (VeeException_Id)newId, childDefinition);
  }

  /**
   * The typed hooks below do nothing by default. A subclass overrides only the steps it needs.
   */
  protected void afterReadRoot(DataElement targetElement, VeeException sourceVeeException) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, VeeException_DTO newDTO,
      VeeException originalVeeException) {
  }

  protected void afterChangeRoot(DataElement sourceElement, VeeException targetVeeException) {
  }

  protected void beforeAddRoot(DataElement sourceElement, VeeException_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, VeeException newVeeException) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, VeeException targetVeeException) {
  }

  /**
   * Unless overridden, the copy goes through privateCopyEntity with the new id and id fields
   * unchanged.
   */
  protected VeeException copyEntityRoot(VeeException originalVeeException, Map<String, Object> newIdFields,
      VeeException_Id newId, DataElementDefinition childDefinition) {
    // This cast assumes that privateCopyEntity returns a VeeException when given a VeeException
    // original. Any other result throws ClassCastException.
    return (VeeException)privateCopyEntity(originalVeeException, newIdFields, newId, childDefinition);
  }
}

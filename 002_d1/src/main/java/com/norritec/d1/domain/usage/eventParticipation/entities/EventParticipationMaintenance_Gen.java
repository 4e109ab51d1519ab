/*
 * Routes the generic page-maintenance hooks for Event Participation to typed overloads of the same
 * names. The base class drives the read, change, add, delete and copy steps through the final
 * methods. A subclass changes a step only by overriding its typed counterpart.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * This is the generated class to support the Maintenance Object, Event Participation.
 */
abstract class EventParticipationMaintenance_Gen extends EntityPageMaintenance<EventParticipation> {
  /**
   * Each final override narrows the generic entity or DTO to the Event Participation types and hands off
   * to the typed hook below. Subclasses override only the typed overloads. A wrong runtime type
   * fails the cast with ClassCastException.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // The cast makes overload resolution pick the typed hook; without it, this call would select
    // this final method again and recurse.
    afterReadRoot(targetElement, (EventParticipation)sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // Arguments keep their order: the element, then the new DTO, then the original entity.
    beforeChangeRoot(sourceElement, (EventParticipation_DTO)newDTO, (EventParticipation)originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (EventParticipation)targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (EventParticipation_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (EventParticipation)newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (EventParticipation)targetEntity);
  }

  /**
   * Narrows the generic id to EventParticipation_Id so the typed copy hook can be overridden.
   */
  @Override
  protected final EventParticipation copyEntityRoot(EventParticipation original, Map<String, Object> newIdFields,
      EntityId<? super EventParticipation> newId, DataElementDefinition childDefinition) {
    // The narrowing cast selects the typed copy method in the same way; an id of another class
    // fails with ClassCastException.
    return copyEntityRoot(original, newIdFields, (EventParticipation_Id)newId, childDefinition);
  }

  /**
   * The typed hooks below do nothing by default. A subclass overrides only the steps it needs.
   */
  protected void afterReadRoot(DataElement targetElement, EventParticipation sourceEventParticipation) {
  }

  /**
   * Overriding this typed method is the only way to act at this step, since the generic one is
   * final.
   */
  protected void beforeChangeRoot(DataElement sourceElement, EventParticipation_DTO newDTO,
      EventParticipation originalEventParticipation) {
  }

  protected void afterChangeRoot(DataElement sourceElement, EventParticipation targetEventParticipation) {
  }

  protected void beforeAddRoot(DataElement sourceElement, EventParticipation_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, EventParticipation newEventParticipation) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, EventParticipation targetEventParticipation) {
  }

  /**
   * Unless overridden, the copy goes through privateCopyEntity with the new id and id fields
   * unchanged.
   */
  protected EventParticipation copyEntityRoot(EventParticipation originalEventParticipation, Map<String, Object> newIdFields,
      EventParticipation_Id newId, DataElementDefinition childDefinition) {
    // The result of privateCopyEntity is cast back to EventParticipation.
    return (EventParticipation)privateCopyEntity(originalEventParticipation, newIdFields, newId, childDefinition);
  }
}

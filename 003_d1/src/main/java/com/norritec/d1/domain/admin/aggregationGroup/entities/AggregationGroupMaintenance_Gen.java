/*
 * Takes the root-level read, add, change, delete and copy callbacks inherited from
 * EntityPageMaintenance as untyped final overrides and forwards each one to a same-named overload
 * typed for AggregationGroup, its DTO and its id. The class is abstract and package-private, so
 * only a concrete subclass in this package can be used, and that subclass changes behaviour by
 * overriding the typed overloads.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * This is the generated class to support the Maintenance Object, Aggregation Group.
 */
abstract class AggregationGroupMaintenance_Gen extends EntityPageMaintenance<AggregationGroup> {
  /**
   * Each final override narrows the generic entity or DTO to the Aggregation Group types and hands off
   * to the typed hook below. Subclasses override only the typed overloads. A wrong runtime type
   * fails the cast with ClassCastException.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // Java picks the typed overload here because the cast gives the argument the more specific
    // static type; without the cast this call would resolve to the method itself and recurse.
    afterReadRoot(targetElement, (AggregationGroup)sourceEntity);
  }

  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    // Change passes both the incoming DTO and the current entity, so the typed hook sees the new
    // values beside the stored ones.
    beforeChangeRoot(sourceElement, (AggregationGroup_DTO)newDTO, (AggregationGroup)originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (AggregationGroup)targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (AggregationGroup_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (AggregationGroup)newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (AggregationGroup)targetEntity);
  }

  /**
   * Narrows the generic id to AggregationGroup_Id so the typed copy hook can be overridden.
   */
  @Override
  protected final AggregationGroup copyEntityRoot(AggregationGroup original, Map<String, Object> newIdFields,
      EntityId<? super AggregationGroup> newId, DataElementDefinition childDefinition) {
    // The cast to AggregationGroup_Id throws ClassCastException for any other id type, and final
    // stops subclasses from replacing this narrowing step.
    return copyEntityRoot(original, newIdFields, (AggregationGroup_Id)newId, childDefinition);
  }

  /**
   * The typed hooks below do nothing by default. A subclass overrides only the steps it needs.
   */
  protected void afterReadRoot(DataElement targetElement, AggregationGroup sourceAggregationGroup) {
  }

  protected void beforeChangeRoot(DataElement sourceElement, AggregationGroup_DTO newDTO,
      AggregationGroup originalAggregationGroup) {
  }

  protected void afterChangeRoot(DataElement sourceElement, AggregationGroup targetAggregationGroup) {
  }

  protected void beforeAddRoot(DataElement sourceElement, AggregationGroup_DTO newDTO) {
  }

  protected void afterAddRoot(DataElement sourceElement, AggregationGroup newAggregationGroup) {
  }

  protected void aboutToDeleteRoot(DataElement sourceElement, AggregationGroup targetAggregationGroup) {
  }

  /**
   * Unless overridden, the copy goes through privateCopyEntity with the new id and id fields
   * unchanged.
   */
  protected AggregationGroup copyEntityRoot(AggregationGroup originalAggregationGroup, Map<String, Object> newIdFields,
      AggregationGroup_Id newId, DataElementDefinition childDefinition) {
    // privateCopyEntity is inherited and returns a general entity, which is cast back to
    // AggregationGroup here.
    return (AggregationGroup)privateCopyEntity(originalAggregationGroup, newIdFields, newId, childDefinition);
  }
}

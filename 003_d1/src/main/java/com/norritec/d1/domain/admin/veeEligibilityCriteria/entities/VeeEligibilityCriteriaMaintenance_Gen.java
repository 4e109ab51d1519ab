package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.VeeCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.VeeCriteriaFalseLookup;
import com.norritec.d1.api.lookup.VeeCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.VeeCriteriaTrueLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

/**
 * Typed base for the VeeEligibilityCriteria page maintenance. Each final method receives framework
 * base types, casts them to this entity's concrete types and forwards to a protected hook of the
 * same name. Subclasses override the hooks, not the final bridges. A cast throws
 * ClassCastException if an object of another type is passed in.
 */
abstract class VeeEligibilityCriteriaMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<VeeEligibilityCriteria> {

  /**
   * Fields of the maintenance service. The string given to each constructor is the element name.
   * The Java constant name is only a handle, so changing the string changes which element is
   * addressed.
   */
  public interface STRUCTURE {
    StringRowField VEE_GRP_CD = new StringRowField("VEE_GRP_CD");
    StringRowField VEE_RULE_CD = new StringRowField("VEE_RULE_CD");
    BigIntegerRowField CRIT_SEQ = new BigIntegerRowField("CRIT_SEQ");
    LookupRowField<VeeCriteriaTrueLookup, VeeCriteriaTrueLookup> VEE_CRIT_TRUE_FLG = new LookupRowField("VEE_CRIT_TRUE_FLG");
    LookupRowField<VeeCriteriaFalseLookup, VeeCriteriaFalseLookup> VEE_CRIT_FALSE_FLG = new LookupRowField("VEE_CRIT_FALSE_FLG");
    LookupRowField<VeeCriteriaInsufficientLookup, VeeCriteriaInsufficientLookup> VEE_CRIT_INSUFF_FLG = new LookupRowField("VEE_CRIT_INSUFF_FLG");
    LookupRowField<VeeCriteriaComparisionOperatorLookup, VeeCriteriaComparisionOperatorLookup> VEE_CRIT_CMP_OPR_FLG = new LookupRowField("VEE_CRIT_CMP_OPR_FLG");
    StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
    StringRowField DESCR100 = new StringRowField("DESCR100");
    StringRowField DESCRLONG = new StringRowField("DESCRLONG");
    StringRowField CRIT_CMP_VAL = new StringRowField("CRIT_CMP_VAL");
    StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
    StringRowField CRIT_FLD_ALG_CD = new StringRowField("CRIT_FLD_ALG_CD");
    BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    /**
     * The header repeats only three row fields: VEE_GRP_CD, VEE_RULE_CD and CRIT_SEQ.
     */
    public interface HEADER {
      StringHeaderField VEE_GRP_CD = new StringHeaderField("VEE_GRP_CD");
      StringHeaderField VEE_RULE_CD = new StringHeaderField("VEE_RULE_CD");
      BigIntegerHeaderField CRIT_SEQ = new BigIntegerHeaderField("CRIT_SEQ");
    }
    /**
     * Each characteristic row repeats the parent's three header fields and adds SEQ_NUM. The name
     * "CHARACTERISTICS" must stay identical to the literal compared in every list dispatch below.
     * Otherwise each dispatch falls through to invalidList.
     */
    public interface list_CHARACTERISTICS {
      ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
      StringRowField VEE_GRP_CD = new StringRowField("VEE_GRP_CD");
      StringRowField VEE_RULE_CD = new StringRowField("VEE_RULE_CD");
      BigIntegerRowField CRIT_SEQ = new BigIntegerRowField("CRIT_SEQ");
      BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
      StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
      StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
      StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
      StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
      StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
      StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
      StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
      StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
      StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
      BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }
  }

  /**
   * No default values are declared.
   */
  public interface DEFAULTS {
  }

  /**
   * Bridge from the untyped framework callback to the typed afterReadRoot hook.
   */
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    afterReadRoot(targetElement, (VeeEligibilityCriteria)sourceEntity);
  }

  /**
   * Bridge that narrows both the DTO and the unchanged entity before the typed hook runs.
   */
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
      BusinessEntity originalEntity) {
    beforeChangeRoot(sourceElement, (VeeEligibilityCriteria_DTO)newDTO, (VeeEligibilityCriteria)originalEntity);
  }

  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (VeeEligibilityCriteria)targetEntity);
  }

  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    beforeAddRoot(sourceElement, (VeeEligibilityCriteria_DTO)newDTO);
  }

  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (VeeEligibilityCriteria)newEntity);
  }

  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (VeeEligibilityCriteria)targetEntity);
  }

  /**
   * Bridge that narrows the id to VeeEligibilityCriteria_Id so overrides receive the concrete key
   * type.
   */
  @Override
  protected final VeeEligibilityCriteria copyEntityRoot(VeeEligibilityCriteria original,
      java.util.Map<String, Object> newIdFields, EntityId<? super VeeEligibilityCriteria> newId,
      DataElementDefinition childDefinition) {
    return copyEntityRoot(original, newIdFields, (VeeEligibilityCriteria_Id)newId, childDefinition);
  }

  /**
   * Override this method to set other elements of the output data element for the existing entity.
   */
  protected void afterReadRoot(DataElement targetElement,
      VeeEligibilityCriteria sourceVeeEligibilityCriteria) {
  }

  /**
   * Use this method to modify the new DTO based on the source data element and the unchanged
   * VeeEligibilityCriteria. This method can also be used to set any calculated fields.
   */
  protected void beforeChangeRoot(DataElement sourceElement, VeeEligibilityCriteria_DTO newDTO,
      VeeEligibilityCriteria originalVeeEligibilityCriteria) {
  }

  /**
   * Use this method to perform processing after the VeeEligibilityCriteria has been changed.
   */
  protected void afterChangeRoot(DataElement sourceElement,
      VeeEligibilityCriteria targetVeeEligibilityCriteria) {
  }

  /**
   * Use this method to prepare the VeeEligibilityCriteria_DTO for add using the current element.
   */
  protected void beforeAddRoot(DataElement sourceElement, VeeEligibilityCriteria_DTO newDTO) {
  }

  /**
   * Use this method to perform processing after the new VeeEligibilityCriteria has been added.
   *
   */
  protected void afterAddRoot(DataElement sourceElement,
      VeeEligibilityCriteria newVeeEligibilityCriteria) {
  }

  /**
   * Use this method to perform processing before the VeeEligibilityCriteria is deleted.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement,
      VeeEligibilityCriteria targetVeeEligibilityCriteria) {
  }

  /**
   * Use this method to customize processing for copying this VeeEligibilityCriteria.
   */
  protected VeeEligibilityCriteria copyEntityRoot(
      VeeEligibilityCriteria originalVeeEligibilityCriteria,
      java.util.Map<String, Object> newIdFields, VeeEligibilityCriteria_Id newId,
      DataElementDefinition childDefinition) {
    // By default the framework's privateCopyEntity does the copy. An override that skips this call
    // takes over copying the root entirely.
    return (VeeEligibilityCriteria)privateCopyEntity(originalVeeEligibilityCriteria, newIdFields, newId, childDefinition);
  }

  /**
   * ----------------------------------------------------------------------------- List Processing
   * Methods -----------------------------------------------------------------------------
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      // The literal must equal list_CHARACTERISTICS.name. A new list needs a branch here and in
      // every sibling dispatch method.
      afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
      return;
    }
    // Any other name, including null, reaches invalidList because "CHARACTERISTICS".equals(null)
    // is false.
    invalidList(listName);
  }

  /**
   * Same one-branch dispatch as afterPopulateElement; the rule for new lists applies here too.
   */
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Same dispatch; the DTO reaches the typed hook still unprepared for add.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, entity);
      return;
    }
    invalidList(listName);
  }

  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Delete dispatch receives only an EntityId, not the entity, so the typed hook gets just the
   * characteristic id.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  /**
   * Whole-list dispatch, run once per list rather than per element.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * Query-binding dispatch for reading the list of a parent entity.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      bindListQuery_CHARACTERISTICS(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Copy dispatch for the whole list; per-row copies go through copyEntity below.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      java.util.Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  /**
   * Generic per-row copy dispatch. The type variable E carries the caller's entity type through
   * the helper.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
      java.util.Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition, String listName) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
    }
    invalidList(listName);
    // Only reached when invalidList returns without throwing; the caller then receives null.
    return null;
  }

  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Branch to helper methods for each list using if statements
    if ("CHARACTERISTICS".equals(listName)) {
      afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
      return;
    }
    invalidList(listName);
  }

  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // The name is read from the item list and rejected with no check. No list, CHARACTERISTICS
    // included, is accepted by createList.
    String listName = itemList.getName();
    invalidList(listName);
  }

  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    // Every list name, CHARACTERISTICS included, is rejected here, as in createList.
    invalidList(listName);
  }

  /**
   * ----------------------------------------------------------------------------- List Processing
   * Methods for CHARACTERISTICS -----------------------------------------------------------------------------
   */
  private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    // Narrows the list to VeeEligibilityCriteriaCharacteristics and its parent to
    // VeeEligibilityCriteria for the typed hook.
    afterPopulateList_CHARACTERISTICS(targetList, (VeeEligibilityCriteriaCharacteristics)sourceList, (VeeEligibilityCriteria)sourceListParent);
  }

  /**
   * Override this method to perform processing after the CHARACTERISTICS list has been populated.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
      VeeEligibilityCriteriaCharacteristics characteristics,
      VeeEligibilityCriteria sourceVeeEligibilityCriteria) {
  }

  private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
      java.util.Map<String, Object> parentIdFields, ListDefinition listDef) {
    copyList_CHARACTERISTICS((VeeEligibilityCriteria)originalOwner, (VeeEligibilityCriteria)newOwner, parentIdFields, listDef);
  }

  /**
   * Override this method to customize copying of the CHARACTERISTICS list.
   */
  protected void copyList_CHARACTERISTICS(VeeEligibilityCriteria originalOwner,
      VeeEligibilityCriteria newOwner, java.util.Map<String, Object> parentIdFields,
      ListDefinition listDef) {
    // By default the framework's privateCopyList copies the whole list. An override that does not
    // call it takes over the list copy itself.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement,
      BusinessEntity sourceEntity) {
    // Narrows each list element to VeeEligibilityCriteriaCharacteristic.
    afterPopulateElement_CHARACTERISTICS(targetElement, (VeeEligibilityCriteriaCharacteristic)sourceEntity);
  }

  private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    // Narrows both the changed DTO and the unchanged characteristic before the typed hook runs.
    beforeChangeElement_CHARACTERISTICS(sourceElement, (VeeEligibilityCriteriaCharacteristic_DTO)changedDto, (VeeEligibilityCriteriaCharacteristic)originalEntity);
  }

  private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement,
      DataTransferObject newDto) {
    beforeAddElement_CHARACTERISTICS(sourceElement, (VeeEligibilityCriteriaCharacteristic_DTO)newDto);
  }

  private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterChangeElement_CHARACTERISTICS(sourceElement, (VeeEligibilityCriteriaCharacteristic)targetEntity);
  }

  private void afterAddElement_CHARACTERISTICS(DataElement sourceElement,
      BusinessEntity targetEntity) {
    afterAddElement_CHARACTERISTICS(sourceElement, (VeeEligibilityCriteriaCharacteristic)targetEntity);
  }

  private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original,
      java.util.Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition) {
    // The cast back to E is unchecked. It holds because this branch is only taken for the
    // CHARACTERISTICS list, whose entities and ids are characteristics.
    return (E)copyEntity_CHARACTERISTICS((VeeEligibilityCriteriaCharacteristic)original, newIdFields, (VeeEligibilityCriteriaCharacteristic_Id)newId, childDefinition);
  }

  /**
   * Use this method to populate the output element for reading an existing
   * VeeEligibilityCriteriaCharacteristic.
   *
   */
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
      VeeEligibilityCriteriaCharacteristic sourceVeeEligibilityCriteriaCharacteristic) {
  }

  /**
   * Use this method to modify the new DTO based on the source data element and the unchanged
   * VeeEligibilityCriteriaCharacteristic. This method can also be used to set any calculated
   * fields.
   */
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeEligibilityCriteriaCharacteristic_DTO changedDTO,
      VeeEligibilityCriteriaCharacteristic originalVeeEligibilityCriteriaCharacteristic) {
  }

  /**
   * Use this method to prepare the new DTO for 'add'.
   */
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeEligibilityCriteriaCharacteristic_DTO newVeeEligibilityCriteriaCharacteristicDTO) {
  }

  /**
   * Use this method to perform processing after the VeeEligibilityCriteriaCharacteristic has been
   * changed.
   */
  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeEligibilityCriteriaCharacteristic targetVeeEligibilityCriteriaCharacteristic) {
  }

  /**
   * Use this method to perform processing after the VeeEligibilityCriteriaCharacteristic has been
   * added.
   *
   */
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
      VeeEligibilityCriteriaCharacteristic targetVeeEligibilityCriteriaCharacteristic) {
  }

  /**
   * Use this method to customize processing for copying this VeeEligibilityCriteriaCharacteristic.
   */
  protected VeeEligibilityCriteriaCharacteristic copyEntity_CHARACTERISTICS(
      VeeEligibilityCriteriaCharacteristic originalVeeEligibilityCriteriaCharacteristic,
      java.util.Map<String, Object> newIdFields,
      VeeEligibilityCriteriaCharacteristic_Id newId, DataElementDefinition childDefinition) {
    // By default privateCopyEntity copies the characteristic. An override that skips it owns the
    // whole per-row copy.
    return (VeeEligibilityCriteriaCharacteristic)privateCopyEntity(originalVeeEligibilityCriteriaCharacteristic, newIdFields, newId, childDefinition);
  }

  private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
    // Narrows the generic id to VeeEligibilityCriteriaCharacteristic_Id; no entity is loaded here.
    aboutToDeleteElement_CHARACTERISTICS(sourceElement, (VeeEligibilityCriteriaCharacteristic_Id)targetId);
  }

  /**
   * Use this method to perform processing before the VeeEligibilityCriteriaCharacteristic is
   * deleted.
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
      VeeEligibilityCriteriaCharacteristic_Id targetVeeEligibilityCriteriaCharacteristicId) {
  }

  private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
    // Narrows the parent so the typed hook can bind query values from the criteria entity.
    bindListQuery_CHARACTERISTICS(query, (VeeEligibilityCriteria)parentEntity);
  }

  /**
   * Use this method to perform any processing for the query of the CHARACTERISTICS list.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
      VeeEligibilityCriteria parentVeeEligibilityCriteria) {
  }

  private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Narrows both the saved list and its parent; runs after the list has been saved.
    afterSaveList_CHARACTERISTICS(sourceList, (VeeEligibilityCriteriaCharacteristics)entityList, (VeeEligibilityCriteria)parentEntity);
  }

  /**
   * Use this method to perform additional processing after the CHARACTERISTICS list has been
   * saved.
   */
  protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
      VeeEligibilityCriteriaCharacteristics characteristics,
      VeeEligibilityCriteria parentVeeEligibilityCriteria) {
  }
}

/*
 * Connects the generic entity page-maintenance base to VeeRule records and their CHARACTERISTICS
 * child list. The STRUCTURE constants give typed handles for the row, header and list fields, each
 * keyed by its field name string. The root callbacks take the base's BusinessEntity and
 * DataTransferObject arguments, cast them to VeeRule, VeeRule_DTO or VeeRule_Id, and pass them to
 * typed overloads that a subclass can override. Apart from the copy hooks, those overloads are
 * empty here. The list callbacks dispatch on the list name: "CHARACTERISTICS" reaches a typed
 * `_CHARACTERISTICS` hook, and any other name, including null, goes to invalidList, as do all
 * calls to createList and saveList.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.d1.api.lookup.VeeRuleCategoryLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

@SuppressWarnings({"unused","rawtypes","unchecked","deprecation","serial"})
abstract class VeeRuleMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<VeeRule> {
  
  /**
   * Interface for DEFAULTS.
   */
  public static interface DEFAULTS {
    
  }
  
  /**
   * Interface for STRUCTURE.
   */
  public static interface STRUCTURE {
    
    /**
     * Each row-field constant wraps the exact field name it is declared with, and the wrapper
     * class sets the value kind: START_DT and END_DT use DateRowField, EXE_SEQ and VERSION use
     * BigIntegerRowField, VEE_RULE_CAT_FLG uses LookupRowField, and the rest use StringRowField.
     */
    public static com.norritec.base.support.service.constants.StringRowField BO_DATA_AREA = new com.norritec.base.support.service.constants.StringRowField("BO_DATA_AREA");
    public static com.norritec.base.support.service.constants.StringRowField BUS_OBJ_CD = new com.norritec.base.support.service.constants.StringRowField("BUS_OBJ_CD");
    public static com.norritec.base.support.service.constants.StringRowField DESCR100 = new com.norritec.base.support.service.constants.StringRowField("DESCR100");
    public static com.norritec.base.support.service.constants.StringRowField DESCRLONG = new com.norritec.base.support.service.constants.StringRowField("DESCRLONG");
    public static com.norritec.base.support.service.constants.DateRowField END_DT = new com.norritec.base.support.service.constants.DateRowField("END_DT");
    public static com.norritec.base.support.service.constants.BigIntegerRowField EXE_SEQ = new com.norritec.base.support.service.constants.BigIntegerRowField("EXE_SEQ");
    public static com.norritec.base.support.service.constants.StringRowField REFERRED_VEE_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("REFERRED_VEE_GRP_CD");
    public static com.norritec.base.support.service.constants.DateRowField START_DT = new com.norritec.base.support.service.constants.DateRowField("START_DT");
    public static com.norritec.base.support.service.constants.StringRowField VEE_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("VEE_GRP_CD");
    public static com.norritec.base.support.service.constants.StringRowField VEE_GRP_FACTOR_CD = new com.norritec.base.support.service.constants.StringRowField("VEE_GRP_FACTOR_CD");
    /**
     * Both type parameters of the lookup field are VeeRuleCategoryLookup, so the flag is read and
     * written as that lookup type.
     */
    public static com.norritec.base.support.service.constants.LookupRowField<VeeRuleCategoryLookup, VeeRuleCategoryLookup> VEE_RULE_CAT_FLG = new com.norritec.base.support.service.constants.LookupRowField<VeeRuleCategoryLookup, VeeRuleCategoryLookup>("VEE_RULE_CAT_FLG");
    public static com.norritec.base.support.service.constants.StringRowField VEE_RULE_CD = new com.norritec.base.support.service.constants.StringRowField("VEE_RULE_CD");
    public static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
    
    /**
     * Interface for HEADER.
     */
    public static interface HEADER {
      
      /**
       * These header fields share names with the row fields VEE_GRP_CD and VEE_RULE_CD, but they
       * are separate StringHeaderField objects, so code must pick the header or the row constant
       * deliberately.
       */
      public static com.norritec.base.support.service.constants.StringHeaderField VEE_GRP_CD = new com.norritec.base.support.service.constants.StringHeaderField("VEE_GRP_CD");
      public static com.norritec.base.support.service.constants.StringHeaderField VEE_RULE_CD = new com.norritec.base.support.service.constants.StringHeaderField("VEE_RULE_CD");
    }
    
    /**
     * Constant for CHARACTERISTICS.
     */
    public interface list_CHARACTERISTICS {
      
      /**
       * This list name must match the literal "CHARACTERISTICS" that every dispatch method below
       * compares against. If one is renamed and the other is not, calls for the list fall through
       * to invalidList.
       */
      public static ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
      public static com.norritec.base.support.service.constants.StringRowField ADHOC_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("ADHOC_CHAR_VAL");
      public static com.norritec.base.support.service.constants.StringRowField CHAR_TYPE_CD = new com.norritec.base.support.service.constants.StringRowField("CHAR_TYPE_CD");
      public static com.norritec.base.support.service.constants.StringRowField CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL");
      public static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK1 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK1");
      public static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK2 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK2");
      public static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK3 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK3");
      public static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK4 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK4");
      public static com.norritec.base.support.service.constants.StringRowField CHAR_VAL_FK5 = new com.norritec.base.support.service.constants.StringRowField("CHAR_VAL_FK5");
      public static com.norritec.base.support.service.constants.BigIntegerRowField SEQ_NUM = new com.norritec.base.support.service.constants.BigIntegerRowField("SEQ_NUM");
      public static com.norritec.base.support.service.constants.StringRowField SRCH_CHAR_VAL = new com.norritec.base.support.service.constants.StringRowField("SRCH_CHAR_VAL");
      /**
       * Each characteristic row carries the parent's VEE_GRP_CD and VEE_RULE_CD alongside its own
       * SEQ_NUM and VERSION. These duplicate names are distinct constants from the root-level ones
       * in STRUCTURE.
       */
      public static com.norritec.base.support.service.constants.StringRowField VEE_GRP_CD = new com.norritec.base.support.service.constants.StringRowField("VEE_GRP_CD");
      public static com.norritec.base.support.service.constants.StringRowField VEE_RULE_CD = new com.norritec.base.support.service.constants.StringRowField("VEE_RULE_CD");
      public static com.norritec.base.support.service.constants.BigIntegerRowField VERSION = new com.norritec.base.support.service.constants.BigIntegerRowField("VERSION");
    }
  }
  
  // Root overrides
  
  protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
    // The cast to VeeRule makes Java select the typed overload below instead of this method, so it
    // does not recurse. Because this method is final, subclasses hook in by overriding the typed
    // version. A non-VeeRule entity fails the cast with ClassCastException.
    afterReadRoot(targetElement, (VeeRule) sourceEntity);
  }
  
  protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
    // Both casts must succeed before the typed hook runs. A DTO that is not a VeeRule_DTO throws
    // ClassCastException before any subclass code sees it.
    beforeChangeRoot(sourceElement, (VeeRule_DTO) newDTO, (VeeRule) originalEntity);
  }
  
  protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    afterChangeRoot(sourceElement, (VeeRule) targetEntity);
  }
  
  protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
    // Only the DTO is available at this point, with no entity yet. The entity first appears in
    // afterAddRoot.
    beforeAddRoot(sourceElement, (VeeRule_DTO) newDTO);
  }
  
  protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
    afterAddRoot(sourceElement, (VeeRule) newEntity);
  }
  
  // This is the last root hook before deletion, and the entity passed in is still the loaded
  // VeeRule.
  protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
    aboutToDeleteRoot(sourceElement, (VeeRule) targetEntity);
  }
  
  @Override
  protected final VeeRule copyEntityRoot(VeeRule original, Map<String, Object> newIdFields, EntityId<? super VeeRule> newId, DataElementDefinition childDefinition) {
    // Narrowing the generic EntityId to VeeRule_Id selects the typed copyEntityRoot overload. An
    // id of any other class fails the cast.
    return copyEntityRoot(original, newIdFields, (VeeRule_Id) newId, childDefinition);
  }
 
  /**
   * afterReadRoot.
   */
  protected void afterReadRoot(DataElement targetElement, VeeRule sourceVeeRule) {
  }
  
  /**
   * beforeChangeRoot.
   */
  protected void beforeChangeRoot(DataElement sourceElement, VeeRule_DTO newDTO,  VeeRule originalVeeRule) {
  }
  
  /**
   * afterChangeRoot.
   */
  protected void afterChangeRoot(DataElement sourceElement, VeeRule targetVeeRule) {
  }
  
  /**
   * beforeAddRoot.
   */
  protected void beforeAddRoot(DataElement sourceElement, VeeRule_DTO newDTO) {
  }
  
  /**
   * afterAddRoot.
   */
  protected void afterAddRoot(DataElement sourceElement, VeeRule newVeeRule) {
  }
  
  
  
  /**
   * aboutToDeleteRoot.
   */
  protected void aboutToDeleteRoot(DataElement sourceElement, VeeRule targetVeeRule) {
  }
  
  /**
   * copyEntityRoot.
   */
  protected VeeRule copyEntityRoot(VeeRule originalVeeRule, Map<String, Object> newIdFields, VeeRule_Id newId, DataElementDefinition childDefinition) {
    // The default copy delegates entirely to privateCopyEntity with the same arguments and casts
    // its result back to VeeRule. An override that does not call this method replaces that copy
    // behaviour.
    return (VeeRule)privateCopyEntity(originalVeeRule, newIdFields, newId, childDefinition);
  }
  
  // List Overrides
  
  /**
   * afterPopulateElement.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    
    // The constant is on the left of equals, so a null listName does not throw here and simply
    // falls to invalidList.
    if ("CHARACTERISTICS".equals(listName)) {
      afterPopulateElement_CHARACTERISTICS(targetElement, (VeeRuleCharacteristic)sourceEntity);
    }
    else {
      // Every name other than CHARACTERISTICS lands here. The same fallback is repeated in each
      // list dispatcher below.
      invalidList(listName);
    }
  }
  
  /**
   * beforeChangeElement.
   */
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
    
    if ("CHARACTERISTICS".equals(listName)) {
      // Both the incoming DTO and the stored entity are cast, so a subclass can compare old and
      // new characteristic values before the change is applied.
      beforeChangeElement_CHARACTERISTICS(element, (VeeRuleCharacteristic_DTO)sourceDto, (VeeRuleCharacteristic)originalEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * beforeAddElement.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    
    if ("CHARACTERISTICS".equals(listName)) {
      // For an add, only the new characteristic DTO is passed, because no entity exists yet.
      beforeAddElement_CHARACTERISTICS(sourceElement, (VeeRuleCharacteristic_DTO)newDto);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * afterChangeElement.
   */
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    
    if ("CHARACTERISTICS".equals(listName)) {
      afterChangeElement_CHARACTERISTICS(element, (VeeRuleCharacteristic)entity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * afterAddElement.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    
    if ("CHARACTERISTICS".equals(listName)) {
      // Unlike beforeAddElement, this call receives the created VeeRuleCharacteristic entity.
      afterAddElement_CHARACTERISTICS(sourceElement, (VeeRuleCharacteristic)targetEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * aboutToDeleteElement.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if ("CHARACTERISTICS".equals(listName)) {
      // Only the child's id is passed, cast to VeeRuleCharacteristic_Id, not a loaded entity.
      aboutToDeleteElement_CHARACTERISTICS(sourceElement, (VeeRuleCharacteristic_Id)targetId);
    }
    else {
      invalidList(listName);
    }
  }
  

  /**
   * afterPopulateList.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    
    if ("CHARACTERISTICS".equals(listName)) {
      // The entity list is cast to VeeRuleCharacteristics and its parent to VeeRule, so the hook
      // sees the whole populated list together with its owner.
      afterPopulateList_CHARACTERISTICS(targetList, (VeeRuleCharacteristics)sourceList, (VeeRule)sourceListParent); 
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * bindListQuery.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      // The default bindListQuery_CHARACTERISTICS is empty, so this class binds nothing to the
      // query unless a subclass overrides it.
      bindListQuery_CHARACTERISTICS(query,(VeeRule) parentEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
  /**
   * copyList.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      // Both owners are cast to VeeRule. parentIdFields and listDef are passed through unchanged.
      copyList_CHARACTERISTICS((VeeRule) originalOwner, (VeeRule) newOwner, parentIdFields, listDef);
    }
    else {
      invalidList(listName);
    }
  }

  /**
   * copyEntity.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if ("CHARACTERISTICS".equals(listName)) {
      // The unchecked cast back to E is needed because the typed hook returns
      // VeeRuleCharacteristic while the caller expects its own type parameter.
      return (E) copyEntity_CHARACTERISTICS((VeeRuleCharacteristic) original, newIdFields, (VeeRuleCharacteristic_Id) newId, childDefinition);
    }
    else {
      invalidList(listName);
      // If invalidList returns normally, the caller receives null for an unknown list name and
      // must allow for it.
      return null;
    }
  }  

  /**
   * afterSaveList.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    if ("CHARACTERISTICS".equals(listName)) {
      // The save hook receives the submitted item list together with the saved entity list and
      // parent, so it can compare the two after the save.
      afterSaveList_CHARACTERISTICS(sourceList, (VeeRuleCharacteristics) entityList, (VeeRule)parentEntity);
    }
    else {
      invalidList(listName);
    }
  }
  
 
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
   
    // The name is read only to pass it on. This class creates no list itself, so every name
    // reaches invalidList.
    final String listName = itemList.getName();
      invalidList(listName);
  }
  
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    // As with createList, saving is not handled for any list name here.
    invalidList(listName);
  }
  
  // List Definitions
  
  /**
   * afterPopulateList_CHARACTERISTICS.
   */
  protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, VeeRuleCharacteristics characteristics ,  VeeRule sourceVeeRule) {
  
  }
  
  /**
   * copyList_CHARACTERISTICS.
   */
  protected void copyList_CHARACTERISTICS(VeeRule originalOwner,VeeRule newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    // The default copy of the characteristics list is entirely privateCopyList. An override that
    // skips this call copies nothing unless it does the copying itself.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * afterPopulateElement_CHARACTERISTICS.
   */
  protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,  VeeRuleCharacteristic sourceVeeRuleCharacteristic) {
  }
  
  /**
   * beforeChangeElement_CHARACTERISTICS.
   */
  protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, VeeRuleCharacteristic_DTO changedDTO, VeeRuleCharacteristic originalVeeRuleCharacteristic) {
  }
  
  /**
   * beforeAddElement_CHARACTERISTICS.
   */
  protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, VeeRuleCharacteristic_DTO newVeeRuleCharacteristicDTO) {
  }
  
  /**
   * afterChangeElement_CHARACTERISTICS.
   */
  protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, VeeRuleCharacteristic targetVeeRuleCharacteristic) {
  }
  
  /**
   * afterAddElement_CHARACTERISTICS.
   */
  protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, VeeRuleCharacteristic targetVeeRuleCharacteristic) {
  }
  
  /**
   * copyEntity_CHARACTERISTICS.
   */
  protected VeeRuleCharacteristic copyEntity_CHARACTERISTICS(VeeRuleCharacteristic originalVeeRuleCharacteristic, Map<String, Object> newIdFields, VeeRuleCharacteristic_Id newId,
      DataElementDefinition childDefinition) {
    // This mirrors copyEntityRoot for a single characteristic: privateCopyEntity builds the copy
    // under newId, and the result is cast back to VeeRuleCharacteristic.
    return (VeeRuleCharacteristic)privateCopyEntity(originalVeeRuleCharacteristic, newIdFields, newId, childDefinition);
  }
  
  /**
   * aboutToDeleteElement_CHARACTERISTICS.
   */
  protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, VeeRuleCharacteristic_Id targetVeeRuleCharacteristicId) {
  }
  
  /**
   * bindListQuery_CHARACTERISTICS.
   */
  protected void bindListQuery_CHARACTERISTICS(BindableQuery query, VeeRule parentVeeRule) {
  }
  
  /**
   * afterSaveList_CHARACTERISTICS.
   */
  protected void afterSaveList_CHARACTERISTICS( ItemList<DataElement> sourceList, VeeRuleCharacteristics characteristics, VeeRule parentVeeRule) {
  }
  
}

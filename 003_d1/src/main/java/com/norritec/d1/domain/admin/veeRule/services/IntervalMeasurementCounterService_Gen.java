/*
 * Defines the abstract base for a page maintenance service that has a flat set of typed field
 * constants and two repeating lists, CONDITION_RANGE_COUNT_LIST and CONDITION_RANGE_LIST. The
 * framework-facing list lifecycle methods are final, and each one takes a list name. Each compares
 * that name against the two literal list names and forwards the remaining arguments to the
 * matching per-list hook; any other name goes to invalidList. Most hooks are empty, so a subclass
 * overrides only the steps it needs, while the copy hooks default to the inherited privateCopyList
 * and privateCopyEntity. Routing depends only on string equality, so the list-name constants in
 * STRUCTURE and the literals in the dispatchers must stay identical.
 */
package com.norritec.d1.domain.admin.veeRule.services;

import com.norritec.base.api.BusinessEntity;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Extend this class to implement the 'Interval Measurement Counter' service.
 */
@SuppressWarnings({"unchecked", "unused"})
abstract class IntervalMeasurementCounterService_Gen extends com.norritec.base.support.pagemaintenance.AbstractPageMaintenance {
  
  /**
   * Default values for new objects or fields.
   */
  public interface DEFAULTS {
  }
  
  /**
   * Structure constants to reference data fields in the service.
   */
  public interface STRUCTURE {
    /**
     * Field constants declared in an interface are implicitly public, static and final, so the
     * explicit static keyword adds nothing. The wrapper class chosen for each constant fixes the
     * Java type read and written under its string key; here it is a plain string, even though the
     * key ends in FLG.
     */
    static com.norritec.base.support.service.constants.StringField BOTTOM_RANGE_NON_NORMAL_COND_FLG = new com.norritec.base.support.service.constants.StringField("BOTTOM_RANGE_NON_NORMAL_COND_FLG");
    
    /**
     * BooleanField, so this key carries a true or false switch rather than a text flag like the
     * StringField keys around it.
     */
    static com.norritec.base.support.service.constants.BooleanField CNT_USER_EDITED_MSRMTS_SW = new com.norritec.base.support.service.constants.BooleanField("CNT_USER_EDITED_MSRMTS_SW");
    
    /**
     * DateTimeField key; START_DTTM and END_DTTM below use the same wrapper, so all three hold
     * date-time values rather than strings.
     */
    static com.norritec.base.support.service.constants.DateTimeField CURRENT_MEASUREMENT_DATE_TIME = new com.norritec.base.support.service.constants.DateTimeField("CURRENT_MEASUREMENT_DATE_TIME");
    
    static com.norritec.base.support.service.constants.StringField D1_LCG_ID_TYPE = new com.norritec.base.support.service.constants.StringField("D1_LCG_ID_TYPE");
    
    /**
     * The lookup wrapper takes the same lookup class for both type parameters, so values under
     * this key are typed as LogicalChannelGroupSourceLookup rather than as raw strings.
     */
    static com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup, com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup> D1_LCG_SOURCE_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup, com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup>("D1_LCG_SOURCE_FLG");
    
    static com.norritec.base.support.service.constants.DateTimeField END_DTTM = new com.norritec.base.support.service.constants.DateTimeField("END_DTTM");
    
    static com.norritec.base.support.service.constants.StringField ID_VALUE = new com.norritec.base.support.service.constants.StringField("ID_VALUE");
    
    /**
     * BigDecimalField, so fractional values are kept exactly; the counts further down use
     * BigIntegerField instead and cannot hold fractions.
     */
    static com.norritec.base.support.service.constants.BigDecimalField MAX_CONSUMPTION = new com.norritec.base.support.service.constants.BigDecimalField("MAX_CONSUMPTION");
    
    static com.norritec.base.support.service.constants.StringField MCF_MEASR_COMP_TYPE_CD = new com.norritec.base.support.service.constants.StringField("MCF_MEASR_COMP_TYPE_CD");
    
    /**
     * TimeIntervalField, the only constant in this structure that carries a duration type rather
     * than a point in time, number or text.
     */
    static com.norritec.base.support.service.constants.TimeIntervalField MCF_SPI = new com.norritec.base.support.service.constants.TimeIntervalField("MCF_SPI");
    
    static com.norritec.base.support.service.constants.StringField MCF_SQI_CD = new com.norritec.base.support.service.constants.StringField("MCF_SQI_CD");
    
    static com.norritec.base.support.service.constants.StringField MCF_TOU_CD = new com.norritec.base.support.service.constants.StringField("MCF_TOU_CD");
    
    static com.norritec.base.support.service.constants.StringField MCF_UOM_CD = new com.norritec.base.support.service.constants.StringField("MCF_UOM_CD");
    
    static com.norritec.base.support.service.constants.StringField MEASR_COMP_ID = new com.norritec.base.support.service.constants.StringField("MEASR_COMP_ID");
    
    static com.norritec.base.support.service.constants.StringField MVI_SQI_CD = new com.norritec.base.support.service.constants.StringField("MVI_SQI_CD");
    
    static com.norritec.base.support.service.constants.StringField MVI_TOU_CD = new com.norritec.base.support.service.constants.StringField("MVI_TOU_CD");
    
    static com.norritec.base.support.service.constants.StringField MVI_UOM_CD = new com.norritec.base.support.service.constants.StringField("MVI_UOM_CD");
    
    /**
     * Counts in this structure use BigIntegerField for whole numbers, while totals and sums such
     * as TOTAL_MSRMTS use BigDecimalField.
     */
    static com.norritec.base.support.service.constants.BigIntegerField NO_OF_NORMAL_NON_USER_QUALITY_MSRMT = new com.norritec.base.support.service.constants.BigIntegerField("NO_OF_NORMAL_NON_USER_QUALITY_MSRMT");
    
    /**
     * A separate key from the CNT_USER_EDITED_MSRMTS_SW switch; nothing in this class ties the
     * switch and this count together, so any link between them belongs in the subclass.
     */
    static com.norritec.base.support.service.constants.BigIntegerField NUM_OF_USER_EDITED_MSRMTS = new com.norritec.base.support.service.constants.BigIntegerField("NUM_OF_USER_EDITED_MSRMTS");
    
    static com.norritec.base.support.service.constants.BooleanField RET_MSRMTS_FOR_SPECIFIC_MC_SW = new com.norritec.base.support.service.constants.BooleanField("RET_MSRMTS_FOR_SPECIFIC_MC_SW");
    
    static com.norritec.base.support.service.constants.DateTimeField START_DTTM = new com.norritec.base.support.service.constants.DateTimeField("START_DTTM");
    
    /**
     * Shares its key string with the constant of the same name inside
     * list_CONDITION_RANGE_COUNT_LIST, but the two are distinct objects. Use this one for the
     * top-level field and the nested one for list rows.
     */
    static com.norritec.base.support.service.constants.BigDecimalField SUM_MSRMTS_IN_COND_RANGE = new com.norritec.base.support.service.constants.BigDecimalField("SUM_MSRMTS_IN_COND_RANGE");
    
    static com.norritec.base.support.service.constants.StringField TOP_RANGE_NON_NORMAL_COND_FLG = new com.norritec.base.support.service.constants.StringField("TOP_RANGE_NON_NORMAL_COND_FLG");
    
    static com.norritec.base.support.service.constants.BigDecimalField TOTAL_CONSUMPTION = new com.norritec.base.support.service.constants.BigDecimalField("TOTAL_CONSUMPTION");
    
    static com.norritec.base.support.service.constants.BigDecimalField TOTAL_MSRMTS = new com.norritec.base.support.service.constants.BigDecimalField("TOTAL_MSRMTS");
    
    /**
     * Like D1_LCG_SOURCE_FLG, a lookup-typed key, here bound to ValueIdentifierTypeLookup for both
     * type parameters.
     */
    static com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.ValueIdentifierTypeLookup, com.norritec.d1.api.lookup.ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new com.norritec.base.support.service.constants.LookupField<com.norritec.d1.api.lookup.ValueIdentifierTypeLookup, com.norritec.d1.api.lookup.ValueIdentifierTypeLookup>("VALUE_ID_TYPE_FLG");
    
    /**
     * Groups the row fields of CONDITION_RANGE_COUNT_LIST. Its name constant identifies the list
     * itself, and the other constants identify fields within each row.
     */
    interface list_CONDITION_RANGE_COUNT_LIST {
      /**
       * Though not marked static, this is implicitly static because it is an interface field. Its
       * string must equal the literal the dispatchers below compare against; renaming only one of
       * them would send this list to invalidList.
       */
      com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("CONDITION_RANGE_COUNT_LIST");
      
      /**
       * The outage condition flag keys here reuse the same strings as in
       * list_CONDITION_RANGE_LIST, so both lists' rows can be read with matching field names.
       */
      static com.norritec.base.support.service.constants.StringField BOTTOM_OUTAGE_COND_FLG = new com.norritec.base.support.service.constants.StringField("BOTTOM_OUTAGE_COND_FLG");
      
      /**
       * Per-row count held as a whole number, alongside the per-row sum SUM_MSRMTS_IN_COND_RANGE,
       * which is held as a BigDecimal.
       */
      static com.norritec.base.support.service.constants.BigIntegerField MSRMTS_IN_COND_RANGE = new com.norritec.base.support.service.constants.BigIntegerField("MSRMTS_IN_COND_RANGE");
      
      static com.norritec.base.support.service.constants.BigDecimalField SUM_MSRMTS_IN_COND_RANGE = new com.norritec.base.support.service.constants.BigDecimalField("SUM_MSRMTS_IN_COND_RANGE");
      
      static com.norritec.base.support.service.constants.StringField TOP_OUTAGE_COND_FLG = new com.norritec.base.support.service.constants.StringField("TOP_OUTAGE_COND_FLG");
    }    
    
    /**
     * Empty interface; no header fields are declared for this service.
     */
    interface HEADER {
    }
    /**
     * The second list's rows carry only the two outage condition flags, with no count or sum
     * fields.
     */
    interface list_CONDITION_RANGE_LIST {
      /**
       * Must match the literal "CONDITION_RANGE_LIST" used in every dispatcher below, for the same
       * reason as the other list's name constant.
       */
      com.norritec.shared.environ.ServiceListConstant name = new com.norritec.shared.environ.ServiceListConstant("CONDITION_RANGE_LIST");
      
      static com.norritec.base.support.service.constants.StringField BOTTOM_OUTAGE_COND_FLG = new com.norritec.base.support.service.constants.StringField("BOTTOM_OUTAGE_COND_FLG");
      
      static com.norritec.base.support.service.constants.StringField TOP_OUTAGE_COND_FLG = new com.norritec.base.support.service.constants.StringField("TOP_OUTAGE_COND_FLG");
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void afterPopulateElement(com.norritec.base.api.service.DataElement targetElement, String listName, com.norritec.base.api.BusinessEntity sourceEntity) {
    // Each dispatcher calls equals on the literal rather than on listName, so a null listName
    // reaches invalidList instead of throwing a NullPointerException here. The branches are
    // exclusive, so at most one hook runs per call.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      afterPopulateElement_CONDITION_RANGE_COUNT_LIST(targetElement, sourceEntity);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      afterPopulateElement_CONDITION_RANGE_LIST(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void beforeChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.DataTransferObject sourceDto, com.norritec.base.api.BusinessEntity originalEntity) {
    // The hook receives sourceDto under its own parameter name changedDto; both names refer to the
    // same object, and originalEntity is passed through unchanged.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      beforeChangeElement_CONDITION_RANGE_COUNT_LIST(element, sourceDto, originalEntity);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      beforeChangeElement_CONDITION_RANGE_LIST(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void beforeAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.DataTransferObject newDto) {
    // Forwards the new DTO before the add takes place; the default hooks for both lists are empty,
    // so nothing is altered unless a subclass overrides them.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      beforeAddElement_CONDITION_RANGE_COUNT_LIST(sourceElement, newDto);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      beforeAddElement_CONDITION_RANGE_LIST(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void afterChangeElement(com.norritec.base.api.service.DataElement element, String listName, com.norritec.base.api.BusinessEntity entity) {
    // Unlike the before-change hook, this one receives the entity rather than a DTO, so the hook
    // works on the changed business entity.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      afterChangeElement_CONDITION_RANGE_COUNT_LIST(element, entity);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      afterChangeElement_CONDITION_RANGE_LIST(element, entity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void afterAddElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.BusinessEntity targetEntity) {
    // Receives the added target entity, so a subclass hook can read values that exist only after
    // the add.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      afterAddElement_CONDITION_RANGE_COUNT_LIST(sourceElement, targetEntity);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      afterAddElement_CONDITION_RANGE_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void aboutToDeleteElement(com.norritec.base.api.service.DataElement sourceElement, String listName, com.norritec.base.api.datatypes.EntityId targetId) {
    // targetId is passed as a raw EntityId with no type argument; the per-list hooks take it the
    // same way.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      aboutToDeleteElement_CONDITION_RANGE_COUNT_LIST(sourceElement, targetId);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      aboutToDeleteElement_CONDITION_RANGE_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void afterPopulateList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
    // listName comes first here, unlike the element dispatchers where it is second. The hook gets
    // the remaining three arguments in their original order.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      afterPopulateList_CONDITION_RANGE_COUNT_LIST(targetList, sourceList, sourceListParent);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      afterPopulateList_CONDITION_RANGE_LIST(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
    // The default bind hooks for both lists are empty, so a subclass must override them to put any
    // values into query.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      bindListQuery_CONDITION_RANGE_COUNT_LIST(query, parentEntity);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      bindListQuery_CONDITION_RANGE_LIST(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void copyList(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef, String listName) {
    // Both default copy hooks call privateCopyList with these same four arguments. Without
    // overrides, the two lists are copied in exactly the same way.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      copyList_CONDITION_RANGE_COUNT_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      copyList_CONDITION_RANGE_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    // The hook's result is returned directly, so whatever entity the per-list copy produces is
    // what the caller receives.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      return copyEntity_CONDITION_RANGE_COUNT_LIST(original, newIdFields, newId, childDefinition);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      return copyEntity_CONDITION_RANGE_LIST(original, newIdFields, newId, childDefinition);
    } else {
      // The fallback still has to return a value to satisfy the method signature.
      invalidList(listName);
      // A caller receives null only when invalidList returns normally for an unknown name.
      return null;
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void afterSaveList(String listName, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> sourceList, com.norritec.base.api.SimpleEntityList entityList, com.norritec.base.api.BusinessEntity parentEntity) {
    // This method has no per-list branch: every listName, including the two defined lists, goes
    // straight to invalidList, and no per-list afterSaveList hook exists.
    invalidList(listName);
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void createList(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
    // Unlike the other dispatchers, this one reads the name from the item list itself, so itemList
    // must be non-null. A null name from getName still reaches invalidList safely, because the
    // comparisons below call equals on the literals.
    String listName = itemList.getName();
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      // Calls the five-argument overload that takes lastInfo. The four-argument deprecated
      // overloads are final and empty, so a subclass can provide list creation only by overriding
      // this five-argument form.
      createList_CONDITION_RANGE_COUNT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      createList_CONDITION_RANGE_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Delegate API to implement list
   */
  protected final void saveList(String listName, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
    // The parameter order differs between this method and its hooks: the hook receives the list
    // last and without its name.
    if ("CONDITION_RANGE_COUNT_LIST".equals(listName)) {
      saveList_CONDITION_RANGE_COUNT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("CONDITION_RANGE_LIST".equals(listName)) {
      saveList_CONDITION_RANGE_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else {
      invalidList(listName);
    }
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterPopulateList_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void copyList_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    // The default copy passes the whole operation to the inherited privateCopyList unchanged. A
    // subclass can override this to adjust rows around that call, or call it not at all.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterPopulateElement_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void beforeChangeElement_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void beforeAddElement_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterChangeElement_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterAddElement_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected  <E extends com.norritec.base.api.BusinessEntity> E copyEntity_CONDITION_RANGE_COUNT_LIST(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // The cast to E is erased at run time, and the class-level unchecked suppression hides the
    // compiler warning. An override must return an entity of the original's type, or a
    // ClassCastException will occur later where the result is assigned.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void aboutToDeleteElement_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void bindListQuery_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void createList_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
  }
  
  /**
   * Do not use. Deprecated.
   */
  @Deprecated
  protected final void createList_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void saveList_CONDITION_RANGE_COUNT_LIST(com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterPopulateList_CONDITION_RANGE_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> targetList, com.norritec.base.api.SimpleEntityList sourceList, com.norritec.base.api.BusinessEntity sourceListParent) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void copyList_CONDITION_RANGE_LIST(com.norritec.base.api.BusinessEntity originalOwner, com.norritec.base.api.BusinessEntity newOwner, Map<String, Object> parentIdFields, com.norritec.shared.environ.ListDefinition listDef) {
    // Identical default to the other list's copy hook, so the two lists share a single copy path
    // unless one of the hooks is overridden.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterPopulateElement_CONDITION_RANGE_LIST(com.norritec.base.api.service.DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void beforeChangeElement_CONDITION_RANGE_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject changedDto, com.norritec.base.api.BusinessEntity originalEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void beforeAddElement_CONDITION_RANGE_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.DataTransferObject newDto) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterChangeElement_CONDITION_RANGE_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void afterAddElement_CONDITION_RANGE_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected  <E extends com.norritec.base.api.BusinessEntity> E copyEntity_CONDITION_RANGE_LIST(E original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, com.norritec.shared.environ.DataElementDefinition childDefinition) {
    // Same unchecked cast as the other list's entity copy; an override must return the same entity
    // type that newId is parameterized with.
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void aboutToDeleteElement_CONDITION_RANGE_LIST(com.norritec.base.api.service.DataElement sourceElement, com.norritec.base.api.datatypes.EntityId targetId) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void bindListQuery_CONDITION_RANGE_LIST(com.norritec.base.api.BindableQuery query, com.norritec.base.api.BusinessEntity parentEntity) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void createList_CONDITION_RANGE_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef, com.norritec.base.api.service.ListLastInfo lastInfo) {
  }
  
  /**
   * Do not use. Deprecated.
   */
  @Deprecated
  protected final void createList_CONDITION_RANGE_LIST(com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> itemList, com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition elementDef) {
  }
  
  /**
   * Service method that may be overridden to implement list
   */
  protected void saveList_CONDITION_RANGE_LIST(com.norritec.base.api.service.DataElement sourceParentElement, com.norritec.base.api.BusinessEntity sourceParentEntity, com.norritec.shared.environ.DataElementDefinition childElementDef, com.norritec.base.api.service.ItemList<com.norritec.base.api.service.DataElement> theList) {
  }
}

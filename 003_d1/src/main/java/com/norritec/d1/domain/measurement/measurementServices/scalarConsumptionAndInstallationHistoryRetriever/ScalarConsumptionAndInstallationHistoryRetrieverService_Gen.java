/*
 * Forms the abstract base of a query page-maintenance service whose data has a header of filter
 * fields and two child lists, CONSUMPTION and MCINSTALLATION. STRUCTURE declares the field
 * constants, each built from the element name the service data uses. Each final dispatcher takes a
 * framework callback with a list name and forwards it to the matching per-list hook, and any other
 * name goes to invalidList. The hooks are empty except the copy hooks, which delegate to
 * privateCopyList and privateCopyEntity, so a subclass changes behaviour by overriding only the
 * hooks it needs.
 */
package com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.QueryPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BooleanHeaderField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;



/**
 * Package-private and abstract, so only a subclass in this package can be the concrete service.
 * Its dispatchers are final, which keeps list routing fixed while leaving each per-list hook open
 * to override.
 */
abstract class ScalarConsumptionAndInstallationHistoryRetrieverService_Gen extends 
  QueryPageMaintenance {



  // BEGIN DEFAULTS
  public static interface DEFAULTS {
  }
  // END DEFAULTS

  // BEGIN STRUCTURE

  public static interface STRUCTURE {
    /**
     * Each constant wraps the element name as a string. Renaming the Java constant leaves the
     * element unchanged, while editing its string points the constant at a different element.
     */
    StringField  D1_SQI_CD = new StringField("D1_SQI_CD"); 
    // BEGIN_STRUCTURE_VARIABLES
StringField D1_TOU_CD = new StringField("D1_TOU_CD");
StringField D1_UOM_CD = new StringField("D1_UOM_CD");
    // END_STRUCTURE_VARIABLES

    // BEGIN STRUCTURE HEADER
    public static interface HEADER {
      /**
       * Header elements appear once per request. The code triples with the MCF_ and MVI_ prefixes
       * and the D1_ triple in STRUCTURE are distinct elements, and nothing in this class relates
       * one to another.
       */
      StringHeaderField EXPL_MEASR_COMP_ID = new StringHeaderField("EXPL_MEASR_COMP_ID");
/**
 * Lookup header fields take the lookup type twice as type arguments, which binds the element to
 * LogicalChannelGroupSourceLookup values rather than raw strings.
 */
LookupHeaderField<LogicalChannelGroupSourceLookup, LogicalChannelGroupSourceLookup> D1_LCG_SOURCE_FLG = new LookupHeaderField<LogicalChannelGroupSourceLookup, LogicalChannelGroupSourceLookup>("D1_LCG_SOURCE_FLG");
StringHeaderField D1_LCG_ID_TYPE = new StringHeaderField("D1_LCG_ID_TYPE");
StringHeaderField ID_VALUE = new StringHeaderField("ID_VALUE");
StringHeaderField MCF_MEASR_COMP_TYPE_CD = new StringHeaderField("MCF_MEASR_COMP_TYPE_CD");
StringHeaderField MCF_UOM_CD = new StringHeaderField("MCF_UOM_CD");
StringHeaderField MCF_TOU_CD = new StringHeaderField("MCF_TOU_CD");
StringHeaderField MCF_SQI_CD = new StringHeaderField("MCF_SQI_CD");
LookupHeaderField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupHeaderField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup>("VALUE_ID_TYPE_FLG");
StringHeaderField MVI_UOM_CD = new StringHeaderField("MVI_UOM_CD");
StringHeaderField MVI_TOU_CD = new StringHeaderField("MVI_TOU_CD");
StringHeaderField MVI_SQI_CD = new StringHeaderField("MVI_SQI_CD");
/**
 * START_DTTM and END_DTTM are separate header elements, and nothing in this class checks that the
 * start precedes the end.
 */
DateTimeHeaderField START_DTTM = new DateTimeHeaderField("START_DTTM");
DateTimeHeaderField END_DTTM = new DateTimeHeaderField("END_DTTM");
StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
DateTimeHeaderField MSRMT_DTTM = new DateTimeHeaderField("MSRMT_DTTM");
/**
 * A BooleanHeaderField, so this switch is read as a boolean rather than as a string like the
 * header codes above.
 */
BooleanHeaderField INCLUDE_PARTIAL_SW = new BooleanHeaderField("INCLUDE_PARTIAL_SW");
    }
    // END STRUCTURE HEADER

    // BEGIN STRUCTURE LISTS
    public static interface list_MCINSTALLATION {
      /**
       * The constant carries the list name MCINSTALLATION, the same literal the dispatchers below
       * compare against. If one changes without the other, callbacks for this list reach
       * invalidList.
       */
      ServiceListConstant name = new ServiceListConstant("MCINSTALLATION");
      DateTimeField D1_INSTALL_DTTM = new DateTimeField("D1_INSTALL_DTTM");
DateTimeField D1_REMOVAL_DTTM = new DateTimeField("D1_REMOVAL_DTTM");
StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");
StringField INSTMC_MEASR_COMP_ID = new StringField("INSTMC_MEASR_COMP_ID");
    }

    public static interface list_CONSUMPTION {
      /**
       * Same pairing as in list_MCINSTALLATION: this name string must equal the literal
       * CONSUMPTION tested in each dispatcher.
       */
      ServiceListConstant name = new ServiceListConstant("CONSUMPTION");
      /**
       * The amount is a BigDecimalField, while the four period fields are DateTimeFields in two
       * pairs, with and without the LOCAL_ prefix.
       */
      BigDecimalField CONSUMPTION_AMT = new BigDecimalField("CONSUMPTION_AMT");
DateTimeField CONS_END_DTTM = new DateTimeField("CONS_END_DTTM");
DateTimeField CONS_START_DTTM = new DateTimeField("CONS_START_DTTM");
DateTimeField LOCAL_CONS_END_DTTM = new DateTimeField("LOCAL_CONS_END_DTTM");
DateTimeField LOCAL_CONS_START_DTTM = new DateTimeField("LOCAL_CONS_START_DTTM");
/**
 * MSRMT_COND_FLG is a plain StringField, unlike USER_EDITED_FLG, which is bound to
 * UserEditedLookup.
 */
StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
LookupField<UserEditedLookup, UserEditedLookup> USER_EDITED_FLG = new LookupField<UserEditedLookup, UserEditedLookup>("USER_EDITED_FLG");
    }

    // END STRUCTURE LISTS
  }

  // END STRUCTURE

  // BEGIN EVENT HANDLERS
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    // The literal is the receiver of equals, so a null listName fails both tests and reaches
    // invalidList instead of throwing a NullPointerException here.
    if ("CONSUMPTION".equals(listName)) {
      afterPopulateElement_CONSUMPTION(targetElement, sourceEntity);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      afterPopulateElement_MCINSTALLATION(targetElement, sourceEntity);
      return;
    }

    // Reached for any name other than the two lists; whether invalidList throws is decided outside
    // this class.
    invalidList(listName);
  }

  /**
   * Same routing as afterPopulateElement. CONSUMPTION is tested before MCINSTALLATION, and each
   * match returns at once, so only one hook runs per call.
   */
  protected final void beforeChangeElement(DataElement element, String listName, 
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("CONSUMPTION".equals(listName)) {
      beforeChangeElement_CONSUMPTION(element, sourceDto, originalEntity);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      beforeChangeElement_MCINSTALLATION(element, sourceDto, originalEntity);
      return;
    }

    invalidList(listName);
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName, 
      DataTransferObject newDto) {
    if ("CONSUMPTION".equals(listName)) {
      beforeAddElement_CONSUMPTION(sourceElement, newDto);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      beforeAddElement_MCINSTALLATION(sourceElement, newDto);
      return;
    }

    invalidList(listName);
  }

  protected final void afterChangeElement(DataElement element, String listName, 
      final BusinessEntity entity) {
    if ("CONSUMPTION".equals(listName)) {
      afterChangeElement_CONSUMPTION(element, entity);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      afterChangeElement_MCINSTALLATION(element, entity);
      return;
    }
    
    invalidList(listName);
   }

  protected final void afterAddElement(DataElement sourceElement, String listName, 
      final BusinessEntity targetEntity) {
    if ("CONSUMPTION".equals(listName)) {
      afterAddElement_CONSUMPTION(sourceElement, targetEntity);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      afterAddElement_MCINSTALLATION(sourceElement, targetEntity);
      return;
    }

    invalidList(listName);
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, 
      EntityId targetId) {
    if ("CONSUMPTION".equals(listName)) {
      aboutToDeleteElement_CONSUMPTION(sourceElement, targetId);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      aboutToDeleteElement_MCINSTALLATION(sourceElement, targetId);
      return;
    }

    invalidList(listName);
  }

  /**
   * Unlike the other dispatchers this one has no list branch, so every call goes straight to
   * invalidList, including one for CONSUMPTION or MCINSTALLATION.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, 
    SimpleEntityList entityList, BusinessEntity parentEntity) {
    invalidList(listName);
  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, 
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("CONSUMPTION".equals(listName)) {
      afterPopulateList_CONSUMPTION(targetList, sourceList, sourceListParent);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      afterPopulateList_MCINSTALLATION(targetList, sourceList, sourceListParent);
      return;
    }

    invalidList(listName);
  }

  protected final void bindListQuery(String listName, BindableQuery query, 
      BusinessEntity parentEntity) {
    if ("CONSUMPTION".equals(listName)) {
      bindListQuery_CONSUMPTION(query, parentEntity);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      bindListQuery_MCINSTALLATION(query, parentEntity);
      return;
    }

    invalidList(listName);
  }

  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, 
    Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("CONSUMPTION".equals(listName)) {
      copyList_CONSUMPTION(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      copyList_MCINSTALLATION(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    invalidList(listName);
  }

  /**
   * The only dispatcher with a result: it returns whatever the matching copyEntity hook returns,
   * typed as the same entity type E as the original.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, 
    Map<String, Object> newIdFields, EntityId<E> newId, 
    DataElementDefinition childDefinition, String listName) {
    if ("CONSUMPTION".equals(listName)) {
      return copyEntity_CONSUMPTION(original, newIdFields, newId, childDefinition);
    }
    if ("MCINSTALLATION".equals(listName)) {
      return copyEntity_MCINSTALLATION(original, newIdFields, newId, childDefinition);
    }

    invalidList(listName);
    // If invalidList returns instead of throwing, the caller receives null, so callers of
    // copyEntity with an unknown list name must expect null.
    return null;
  }

  protected final void createList(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Unlike the other dispatchers, the list name is not a parameter here but is read from the
    // item list itself.
    String listName = itemList.getName();
    if ("CONSUMPTION".equals(listName)) {
      // Forwards the four inputs plus lastInfo to the overridable five-argument hook.
      createList_CONSUMPTION(itemList, sourceParentElement, sourceParentEntity, 
          elementDef, lastInfo);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      createList_MCINSTALLATION(itemList, sourceParentElement, sourceParentEntity, 
          elementDef, lastInfo);
      return;
    }
    invalidList(listName);
  }

  protected final void saveList(String listName, DataElement sourceParentElement, 
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, 
      ItemList<DataElement> theList) {
    if ("CONSUMPTION".equals(listName)) {
      saveList_CONSUMPTION(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    if ("MCINSTALLATION".equals(listName)) {
      saveList_MCINSTALLATION(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }

    invalidList(listName);
  }

  // END EVENT HANDLERS

  // BEGIN LIST EVENT HANDLERS
  // Begin CONSUMPTION list event handlers
  protected void afterPopulateList_CONSUMPTION(ItemList<DataElement> targetList, 
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Default copying delegates to privateCopyList in the base class. A subclass that overrides this
   * hook replaces that copy unless it calls super.
   */
  protected void copyList_CONSUMPTION(BusinessEntity originalOwner, BusinessEntity newOwner, 
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Empty default hooks do nothing, so a subclass overrides only the CONSUMPTION events it needs
   * to handle.
   */
  protected void afterPopulateElement_CONSUMPTION(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_CONSUMPTION(DataElement sourceElement, 
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_CONSUMPTION(DataElement sourceElement, 
      DataTransferObject newDto) {
  }

  protected void afterChangeElement_CONSUMPTION(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_CONSUMPTION(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  /**
   * By default this returns the entity produced by privateCopyEntity, passing the new id fields,
   * id and child definition through unchanged.
   */
  protected <E extends BusinessEntity> E copyEntity_CONSUMPTION(E original, 
      Map<String, Object> newIdFields, EntityId<E> newId, 
      DataElementDefinition childDefinition) {
    return privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_CONSUMPTION(DataElement sourceElement,
      EntityId targetId) {
  }

  /**
   * Left empty, this hook binds no values to the list query, so a subclass must override it if the
   * query for this list expects bind values.
   */
  protected void bindListQuery_CONSUMPTION(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_CONSUMPTION(ItemList<DataElement> itemList, 
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }
  
  /**
   * Final and empty, so it cannot be overridden and calling it does nothing. List-building logic
   * belongs in the overload that takes ListLastInfo.
   */
  @Deprecated
  protected final void createList_CONSUMPTION(ItemList<DataElement> itemList, 
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
      DataElementDefinition elementDef) {
  }

  /**
   * Empty by default, so saveList for CONSUMPTION writes nothing unless a subclass overrides this
   * hook.
   */
  protected void saveList_CONSUMPTION(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, 
      ItemList<DataElement> theList) {
  }

  // End CONSUMPTION list event handlers
  // Begin MCINSTALLATION list event handlers
  protected void afterPopulateList_MCINSTALLATION(ItemList<DataElement> targetList, 
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Same default as copyList_CONSUMPTION, delegating to privateCopyList. It is kept separate so
   * each list's copying can be overridden on its own.
   */
  protected void copyList_MCINSTALLATION(BusinessEntity originalOwner, BusinessEntity newOwner, 
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_MCINSTALLATION(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_MCINSTALLATION(DataElement sourceElement, 
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_MCINSTALLATION(DataElement sourceElement, 
      DataTransferObject newDto) {
  }

  protected void afterChangeElement_MCINSTALLATION(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_MCINSTALLATION(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  /**
   * Same default as copyEntity_CONSUMPTION, returning the result of privateCopyEntity for
   * MCINSTALLATION rows.
   */
  protected <E extends BusinessEntity> E copyEntity_MCINSTALLATION(E original, 
      Map<String, Object> newIdFields, EntityId<E> newId, 
      DataElementDefinition childDefinition) {
    return privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_MCINSTALLATION(DataElement sourceElement,
      EntityId targetId) {
  }

  /**
   * Empty, so no values are bound to the MCINSTALLATION query unless a subclass overrides this
   * hook.
   */
  protected void bindListQuery_MCINSTALLATION(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_MCINSTALLATION(ItemList<DataElement> itemList, 
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }
  
  /**
   * Final and empty like its CONSUMPTION counterpart. Overriding behaviour must go in the overload
   * that takes ListLastInfo.
   */
  @Deprecated
  protected final void createList_MCINSTALLATION(ItemList<DataElement> itemList, 
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
      DataElementDefinition elementDef) {
  }

  /**
   * Empty by default, so saving the MCINSTALLATION list does nothing unless a subclass supplies
   * the logic.
   */
  protected void saveList_MCINSTALLATION(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, 
      ItemList<DataElement> theList) {
  }

  // End MCINSTALLATION list event handlers
  // END LIST EVENT HANDLERS

}

/*
 * Base class for the service that declares its request fields and two lists, one input and one
 * output, and routes each list-level maintenance callback by list name to a per-list hook. Each
 * dispatcher compares the name against the two list names and sends any other name to invalidList.
 * The hooks are empty or delegate to the private copy helpers, so subclasses override only the
 * hooks they need. The field constants in STRUCTURE are what the subclass uses to read and write
 * element values.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class SetConditionService_Gen extends AbstractPageMaintenance {

  /**
   * Field and list constants; the string given to each field must match the name used in the
   * element it reads or writes.
   */
  public static interface STRUCTURE {
    /**
     * Top-level field carrying the condition to apply to every row.
     */
    public static StringField NEW_MSRMT_COND_FLG = new StringField("NEW_MSRMT_COND_FLG");


    /**
     * No header fields are declared.
     */
    public static interface HEADER {
    }


    /**
     * Incoming rows; the subclass reads condition and value but not SEQNO.
     */
    public static interface list_IN_IC_LIST {

      public static ServiceListConstant name = new ServiceListConstant("IN_IC_LIST");
      public static StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
      public static BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");
      public static BigIntegerField SEQNO = new BigIntegerField("SEQNO");
    }

    /**
     * Outgoing rows written by the subclass, with sequence numbers it assigns starting from 1.
     */
    public static interface list_OUT_IC_LIST {

      public static ServiceListConstant name = new ServiceListConstant("OUT_IC_LIST");
      public static StringField CMSO_MSRMT_COND_FLG = new StringField("CMSO_MSRMT_COND_FLG");
      public static BigDecimalField CMSO_MSRMT_VAL = new BigDecimalField("CMSO_MSRMT_VAL");
      public static BigIntegerField CMSO_SEQNO = new BigIntegerField("CMSO_SEQNO");
    }

  }



  /**
   * No default values are declared.
   */
  public static interface DEFAULTS {

  }

  /**
   * Final so subclasses cannot change the routing; they customise each list through the
   * _IN_IC_LIST and _OUT_IC_LIST hooks. Comparing against the literal first means a null listName
   * matches neither list and goes to invalidList instead of throwing.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    if ("IN_IC_LIST".equals(listName)) {
      afterPopulateElement_IN_IC_LIST(targetElement, sourceEntity);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterPopulateElement_OUT_IC_LIST(targetElement, sourceEntity);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Same routing by name as the other dispatchers, passing the DTO and original entity on to the
   * matching hook.
   */
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("IN_IC_LIST".equals(listName)) {
      beforeChangeElement_IN_IC_LIST(element, sourceDto, originalEntity);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      beforeChangeElement_OUT_IC_LIST(element, sourceDto, originalEntity);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Routes a pre-add callback; both target hooks are empty, so by default nothing changes before
   * an add.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("IN_IC_LIST".equals(listName)) {
      beforeAddElement_IN_IC_LIST(sourceElement, newDto);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      beforeAddElement_OUT_IC_LIST(sourceElement, newDto);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Routes a post-change callback; any name other than the two lists is passed to invalidList.
   */
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("IN_IC_LIST".equals(listName)) {
      afterChangeElement_IN_IC_LIST(element, entity);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterChangeElement_OUT_IC_LIST(element, entity);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Routes a post-add callback with the new entity to the hook for that list.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("IN_IC_LIST".equals(listName)) {
      afterAddElement_IN_IC_LIST(sourceElement, targetEntity);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterAddElement_OUT_IC_LIST(sourceElement, targetEntity);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Routes a pre-delete callback with the target id; the default hooks do nothing.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("IN_IC_LIST".equals(listName)) {
      aboutToDeleteElement_IN_IC_LIST(sourceElement, targetId);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      aboutToDeleteElement_OUT_IC_LIST(sourceElement, targetId);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Routes a post-populate callback for a whole list; override the afterPopulateList_ hooks to
   * adjust rows after they are filled.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("IN_IC_LIST".equals(listName)) {
      afterPopulateList_IN_IC_LIST(targetList, sourceList, sourceListParent);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      afterPopulateList_OUT_IC_LIST(targetList, sourceList, sourceListParent);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Lets a per-list hook bind parameters on the list query; the default hooks bind nothing.
   */
  protected final void bindListQuery(String listName, com.norritec.base.api.BindableQuery query,
      com.norritec.base.api.BusinessEntity parentEntity) {
    if ("IN_IC_LIST".equals(listName)) {
      bindListQuery_IN_IC_LIST(query, parentEntity);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      bindListQuery_OUT_IC_LIST(query, parentEntity);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Routes list copying; both default hooks delegate to privateCopyList.
   */
  @Override
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("IN_IC_LIST".equals(listName)) {
      copyList_IN_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      copyList_OUT_IC_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Returns the copied entity from the matching hook; for an unknown name it returns null after
   * calling invalidList, which a caller sees only if invalidList returns normally.
   */
  @Override
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("IN_IC_LIST".equals(listName)) {
      return this.copyEntity_IN_IC_LIST(original, newIdFields, newId, childDefinition);
    } else if ("OUT_IC_LIST".equals(listName)) {
      return this.copyEntity_OUT_IC_LIST(original, newIdFields, newId, childDefinition);
    } else {
      invalidList(listName);
      return null;
    }
  }
  
  /**
   * Passes every list name, including both declared lists, straight to invalidList; there is no
   * per-list hook for this step.
   */
  protected final void afterSaveList (String listName, ItemList<DataElement> sourceList, SimpleEntityList eList, BusinessEntity parentEntity) {
    invalidList(listName);
  }
  
  /**
   * Unlike the other dispatchers, takes the list name from the item list itself rather than from a
   * parameter, then routes to the five-argument createList hook.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    String listName = itemList.getName();
    if ("IN_IC_LIST".equals(listName)) {
      createList_IN_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      createList_OUT_IC_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }
  
  /**
   * Routes list saving to the matching hook; both default hooks are empty, so by default they do
   * no saving work.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    if ("IN_IC_LIST".equals(listName)) {
      saveList_IN_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    } else if ("OUT_IC_LIST".equals(listName)) {
      saveList_OUT_IC_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    } else {
      invalidList(listName);
      return;
    }
  }

  /**
   * Hooks for IN_IC_LIST follow; each empty one is a no-op point for subclass overrides.
   */
  protected void afterPopulateList_IN_IC_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Default list copy hands off to privateCopyList with the same arguments.
   */
  protected void copyList_IN_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  /**
   * Called per element after it is filled from its source entity; empty by default.
   */
  protected void afterPopulateElement_IN_IC_LIST(DataElement element, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_IN_IC_LIST(DataElement element, DataTransferObject sourceDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_IN_IC_LIST(DataElement element, DataTransferObject sourceDto) {
  }

  protected void afterChangeElement_IN_IC_LIST(DataElement element, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_IN_IC_LIST(DataElement element, BusinessEntity targetEntity) {
  }

  /**
   * Default entity copy returns whatever privateCopyEntity produces for the original.
   */
  protected <E extends BusinessEntity> E copyEntity_IN_IC_LIST(E originalEntity, Map<String, Object> parentIdFields, EntityId<E> newId, DataElementDefinition elementDef) {
    return this.privateCopyEntity(originalEntity, parentIdFields, newId, elementDef);
  }
  
  protected void aboutToDeleteElement_IN_IC_LIST(DataElement sourceElement, EntityId targetId) {
  }
  
  /**
   * Empty, so the input list query gets no extra bindings unless overridden.
   */
  protected void bindListQuery_IN_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Final and empty, so this four-argument form cannot be customised; the dispatcher calls the
   * five-argument form with ListLastInfo.
   */
  @Deprecated
  protected final void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Override point reached from createList with the last-info argument.
   */
  protected void createList_IN_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }
  
  /**
   * Override point reached from saveList for the input list.
   */
  protected void saveList_IN_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }
  
  /**
   * Hooks for OUT_IC_LIST mirror the input-list hooks one for one, with the same defaults.
   */
  protected void afterPopulateList_OUT_IC_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Same privateCopyList delegation as the input list.
   */
  protected void copyList_OUT_IC_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }
  
  protected void afterPopulateElement_OUT_IC_LIST(DataElement element, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_OUT_IC_LIST(DataElement element, DataTransferObject sourceDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_OUT_IC_LIST(DataElement element, DataTransferObject sourceDto) {
  }

  protected void afterChangeElement_OUT_IC_LIST(DataElement element, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_OUT_IC_LIST(DataElement element, BusinessEntity targetEntity) {
  }

  /**
   * Same privateCopyEntity delegation as the input list.
   */
  protected <E extends BusinessEntity> E copyEntity_OUT_IC_LIST(E originalEntity, Map<String, Object> parentIdFields, EntityId<E> newId, DataElementDefinition elementDef) {
    return this.privateCopyEntity(originalEntity, parentIdFields, newId, elementDef);
  }
  
  protected void aboutToDeleteElement_OUT_IC_LIST(DataElement sourceElement, EntityId targetId) {
  }
  
  /**
   * Empty, so the output list query gets no extra bindings unless overridden.
   */
  protected void bindListQuery_OUT_IC_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Final and empty like its input-list twin; override the five-argument form instead.
   */
  @Deprecated
  protected final void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Override point reached from createList for the output list.
   */
  protected void createList_OUT_IC_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }
  
  /**
   * Override point reached from saveList for the output list.
   */
  protected void saveList_OUT_IC_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }
  
}

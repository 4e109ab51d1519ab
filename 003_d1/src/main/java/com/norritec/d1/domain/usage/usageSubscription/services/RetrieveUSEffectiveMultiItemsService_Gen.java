/*
 * Generated base for the multi-item retrieval page service, naming its three header fields and its
 * two lists, MULTI_ITEM_LIST and MULTI_ITEM_COUNT_LIST, and giving one per-list hook for each list
 * callback of AbstractPageMaintenance. Each overridden callback is final and routes on the list
 * name string to the matching per-list method, sending any other name to invalidList. The per-list
 * methods are empty except the copy hooks, which call the inherited privateCopyList and
 * privateCopyEntity. A subclass therefore overrides only what it needs, as
 * RetrieveUSEffectiveMultiItemsService does by building both lists itself in read.
 */
package com.norritec.d1.domain.usage.usageSubscription.services;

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
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract, so a concrete service must be a subclass in this package; the
 * final routing methods cannot be overridden, which leaves the per-list methods as the only
 * extension points.
 */
abstract class RetrieveUSEffectiveMultiItemsService_Gen extends AbstractPageMaintenance {
  public interface DEFAULTS { // Interface for defaults
  }

  /**
   * Typed name constants used with PageHeader.get and DataElement.put; their classes match the
   * Java types the subclass reads and writes, such as DateTime for the two period header fields
   * and BigDecimal for COUNT and INSTALLATION_OVERRIDE_QUANTITY.
   */
  public interface STRUCTURE { // Interface to define names for data structure
    interface HEADER { // Header structure
      /**
       * The field name for the 'USAGE_PERIOD_END_DTTM' field.
       */
      DateTimeHeaderField USAGE_PERIOD_END_DTTM = new DateTimeHeaderField("USAGE_PERIOD_END_DTTM");

      /**
       * The field name for the 'USAGE_PERIOD_START_DTTM' field.
       */
      DateTimeHeaderField USAGE_PERIOD_START_DTTM = new DateTimeHeaderField("USAGE_PERIOD_START_DTTM");

      /**
       * The field name for the 'USAGE_SUBSCRIPTION_ID' field.
       */
      StringHeaderField USAGE_SUBSCRIPTION_ID = new StringHeaderField("USAGE_SUBSCRIPTION_ID");

    }

    /**
     * Nested list of item counts; its name must stay equal to the literal "MULTI_ITEM_COUNT_LIST"
     * compared in each routing method below, or its callbacks would reach invalidList.
     */
    interface list_MULTI_ITEM_COUNT_LIST { // MULTI_ITEM_COUNT_LIST List
      /**
       * This field name that constant represents is used to refer to the list by the methods in the
       * data elements.
       */
      ServiceListConstant name = new ServiceListConstant("MULTI_ITEM_COUNT_LIST");

      /**
       * The field name for the 'COUNT' field.
       */
      BigDecimalField COUNT = new BigDecimalField("COUNT");

      /**
       * The field name for the 'ITEM_TYPE' field.
       */
      StringField ITEM_TYPE = new StringField("ITEM_TYPE");

    }

    /**
     * Outer list, one row per effective multi item; its name likewise has to match the
     * "MULTI_ITEM_LIST" literals used for routing.
     */
    interface list_MULTI_ITEM_LIST { // MULTI_ITEM_LIST List
      /**
       * This field name that constant represents is used to refer to the list by the methods in the
       * data elements.
       */
      ServiceListConstant name = new ServiceListConstant("MULTI_ITEM_LIST");

      /**
       * The field name for the 'END_DTTM' field.
       */
      DateTimeField END_DTTM = new DateTimeField("END_DTTM");

      /**
       * The field name for the 'INSTALLATION_OVERRIDE_QUANTITY' field.
       */
      BigDecimalField INSTALLATION_OVERRIDE_QUANTITY = new BigDecimalField("INSTALLATION_OVERRIDE_QUANTITY");

      /**
       * The field name for the 'SP_ID' field.
       */
      StringField SP_ID = new StringField("SP_ID");

      /**
       * The field name for the 'SQI' field.
       */
      StringField SQI = new StringField("SQI");

      /**
       * The field name for the 'START_DTTM' field.
       */
      DateTimeField START_DTTM = new DateTimeField("START_DTTM");

      /**
       * The field name for the 'UOM' field.
       */
      StringField UOM = new StringField("UOM");

    }
  }

  /**
   * Routes to the per-list afterPopulateElement hook; both hooks are empty here, so this callback
   * has no effect unless a subclass overrides them.
   */
  @Override
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      afterPopulateElement_MULTI_ITEM_COUNT_LIST(targetElement, sourceEntity);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      afterPopulateElement_MULTI_ITEM_LIST(targetElement, sourceEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Same routing pattern, passing the changed DTO and the original entity on unchanged to two
   * empty hooks.
   */
  @Override
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
      BusinessEntity originalEntity) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      beforeChangeElement_MULTI_ITEM_COUNT_LIST(element, sourceDto, originalEntity);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      beforeChangeElement_MULTI_ITEM_LIST(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Both add hooks are empty, so they leave the new DTO as it is.
   */
  @Override
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      beforeAddElement_MULTI_ITEM_COUNT_LIST(sourceElement, newDto);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      beforeAddElement_MULTI_ITEM_LIST(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes on the list name to the empty afterChangeElement hooks.
   */
  @Override
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      afterChangeElement_MULTI_ITEM_COUNT_LIST(element, entity);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      afterChangeElement_MULTI_ITEM_LIST(element, entity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes on the list name to the empty afterAddElement hooks.
   */
  @Override
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      afterAddElement_MULTI_ITEM_COUNT_LIST(sourceElement, targetEntity);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      afterAddElement_MULTI_ITEM_LIST(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Deletion hooks receive only the target ID, not an entity; both are empty.
   */
  @Override
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      aboutToDeleteElement_MULTI_ITEM_COUNT_LIST(sourceElement, targetId);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      aboutToDeleteElement_MULTI_ITEM_LIST(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  /**
   * Passes the filled target list with its source entity list and parent to empty per-list hooks.
   */
  @Override
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      afterPopulateList_MULTI_ITEM_COUNT_LIST(targetList, sourceList, sourceListParent);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      afterPopulateList_MULTI_ITEM_LIST(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * Lets a subclass bind query parameters per list; with both hooks empty the query is passed on
   * as given.
   */
  @Override
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      bindListQuery_MULTI_ITEM_COUNT_LIST(query, parentEntity);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      bindListQuery_MULTI_ITEM_LIST(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Copy routing whose default hooks delegate to the inherited privateCopyList, so copying works
   * without any override.
   */
  @Override
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      copyList_MULTI_ITEM_COUNT_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      copyList_MULTI_ITEM_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  /**
   * Unlike the other routers this returns a value: each branch returns the per-list copy, which by
   * default casts the result of privateCopyEntity to E.
   */
  @Override
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId,
      DataElementDefinition childDefinition, String listName) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      return copyEntity_MULTI_ITEM_COUNT_LIST(original, newIdFields, newId, childDefinition);
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      return copyEntity_MULTI_ITEM_LIST(original, newIdFields, newId, childDefinition);
    }
    // The null return satisfies the declared type for an unknown list name.
    invalidList(listName);
    return null;
  }

  /**
   * Has no per-list branch: invalidList is called for every name, both list names included.
   */
  @Override
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    invalidList(listName);
  }

  /**
   * Takes the list name from the ItemList rather than a parameter and routes to the five-argument
   * createList hook. The four-argument overloads are final, empty and not called from here, so
   * overriding the five-argument form is how a subclass builds a list through this path.
   */
  @Override
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    String listName = itemList.getName();
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      createList_MULTI_ITEM_COUNT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      createList_MULTI_ITEM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes saving per list; both save hooks are empty by default.
   */
  @Override
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    if ("MULTI_ITEM_COUNT_LIST".equals(listName)) {
      saveList_MULTI_ITEM_COUNT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    else if ("MULTI_ITEM_LIST".equals(listName)) {
      saveList_MULTI_ITEM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    invalidList(listName);
  }

  /**
   * Default hooks for MULTI_ITEM_COUNT_LIST start here; each is a no-op except the two copy hooks,
   * and RetrieveUSEffectiveMultiItemsService overrides none of them.
   */
  protected void afterPopulateList_MULTI_ITEM_COUNT_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Delegates to the inherited privateCopyList with the same arguments.
   */
  protected void copyList_MULTI_ITEM_COUNT_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_MULTI_ITEM_COUNT_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_MULTI_ITEM_COUNT_LIST(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_MULTI_ITEM_COUNT_LIST(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_MULTI_ITEM_COUNT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_MULTI_ITEM_COUNT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Unchecked cast of privateCopyEntity's result to E, relying on that method returning an
   * instance of the original's type.
   */
  protected <E extends BusinessEntity> E copyEntity_MULTI_ITEM_COUNT_LIST(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_MULTI_ITEM_COUNT_LIST(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_MULTI_ITEM_COUNT_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Override this if needed to create this list.
   * 
   */
  protected void createList_MULTI_ITEM_COUNT_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef,
      ListLastInfo lastInfo) {
  }

  /**
   * @deprecated use {@link #createList_MULTI_ITEM_COUNT_LIST(ItemList,
   * DataElement,BusinessEntity,DataElementDefinition, ListLastInfo)}
   * 
   */
  @Deprecated
  final protected void createList_MULTI_ITEM_COUNT_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  protected void saveList_MULTI_ITEM_COUNT_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }

  /**
   * Hooks for MULTI_ITEM_LIST mirror the count-list ones one for one, with the same defaults.
   */
  protected void afterPopulateList_MULTI_ITEM_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  protected void copyList_MULTI_ITEM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_MULTI_ITEM_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_MULTI_ITEM_LIST(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_MULTI_ITEM_LIST(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_MULTI_ITEM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_MULTI_ITEM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected <E extends BusinessEntity> E copyEntity_MULTI_ITEM_LIST(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_MULTI_ITEM_LIST(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_MULTI_ITEM_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Override this if needed to create this list.
   * 
   */
  protected void createList_MULTI_ITEM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @deprecated use {@link #createList_MULTI_ITEM_LIST(ItemList,
   * DataElement,BusinessEntity,DataElementDefinition, ListLastInfo)}
   * 
   */
  @Deprecated
  final protected void createList_MULTI_ITEM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  protected void saveList_MULTI_ITEM_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }

}

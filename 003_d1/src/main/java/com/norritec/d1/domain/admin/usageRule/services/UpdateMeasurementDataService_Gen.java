/*
 * Declares the field and list constants for a maintenance page that has a measurement component
 * id, a start date-time and two child lists. It also routes each per-list callback from the
 * inherited page-maintenance framework to a hook named after the list. Every final dispatcher
 * compares the list name with the two literal names and calls the matching hook; any other name
 * goes to invalidList. The hooks are protected and overridable, and all are empty except the copy
 * hooks, which delegate to the inherited privateCopyList and privateCopyEntity. A subclass
 * overrides only the hooks it needs and cannot replace the dispatchers, because they are final.
 */
package com.norritec.d1.domain.admin.usageRule.services;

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
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class UpdateMeasurementDataService_Gen
  extends AbstractPageMaintenance {

  /**
   * Each constant wraps a field name as a typed key, so a value read through it comes back as the
   * declared type (string, date-time or decimal) instead of a raw object.
   */
  public static interface STRUCTURE {

    public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

    public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

    /**
     * Each interval row pairs a measurement date-time with a decimal value. The name constant
     * holds the same string that the dispatchers below compare against as a literal, so the two
     * must change together.
     */
    public static interface list_INTERVALS_LIST {

      public static final ServiceListConstant name = new ServiceListConstant("INTERVALS_LIST");

      public static final DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");

      public static final BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");

    }

    /**
     * Each value identifier row carries three code strings and no numeric value. Its name string
     * must likewise match the literal used in every dispatcher.
     */
    public static interface list_VALUE_IDENTIFIERS_LIST {

      public static final ServiceListConstant name = new ServiceListConstant("VALUE_IDENTIFIERS_LIST");

      public static final StringField SVC_QTY_IDNTFR_CD = new StringField("SVC_QTY_IDNTFR_CD");

      public static final StringField TIME_OF_USE_CD = new StringField("TIME_OF_USE_CD");

      public static final StringField UNIT_OF_MEASR_CD = new StringField("UNIT_OF_MEASR_CD");

    }

    /**
     * This interface is empty, as is DEFAULTS below, so the page declares no header fields and no
     * default values.
     */
    public static interface HEADER {

    }
  }

  public static interface DEFAULTS {

  }

  /**
   * Like every dispatcher below, this one picks the hook by the list name it is given. Calling
   * equals on the literal means a null name falls through to invalidList rather than throwing a
   * NullPointerException.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterPopulateElement_INTERVALS_LIST(targetElement, sourceEntity);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      afterPopulateElement_VALUE_IDENTIFIERS_LIST(targetElement, sourceEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      beforeChangeElement_INTERVALS_LIST(element, sourceDto, originalEntity);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      beforeChangeElement_VALUE_IDENTIFIERS_LIST(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("INTERVALS_LIST".equals(listName)) {
      beforeAddElement_INTERVALS_LIST(sourceElement, newDto);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      beforeAddElement_VALUE_IDENTIFIERS_LIST(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterChangeElement_INTERVALS_LIST(element, entity);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      afterChangeElement_VALUE_IDENTIFIERS_LIST(element, entity);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterAddElement_INTERVALS_LIST(sourceElement, targetEntity);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      afterAddElement_VALUE_IDENTIFIERS_LIST(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("INTERVALS_LIST".equals(listName)) {
      aboutToDeleteElement_INTERVALS_LIST(sourceElement, targetId);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      aboutToDeleteElement_VALUE_IDENTIFIERS_LIST(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterPopulateList_INTERVALS_LIST(targetList, sourceList, sourceListParent);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      afterPopulateList_VALUE_IDENTIFIERS_LIST(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Both query hooks are empty, so no binding is added to the query here unless a subclass
   * overrides the hook for that list.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      bindListQuery_INTERVALS_LIST(query, parentEntity);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      bindListQuery_VALUE_IDENTIFIERS_LIST(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Together with copyEntity, copying is the only dispatched path with non-empty defaults. Both
   * list hooks forward to privateCopyList with the same four arguments, so a subclass that
   * overrides one takes over that list's copy entirely.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("INTERVALS_LIST".equals(listName)) {
      copyList_INTERVALS_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      copyList_VALUE_IDENTIFIERS_LIST(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The type parameter E ties the returned copy to the type of original and newId, so callers get
   * their entity type back without a cast.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("INTERVALS_LIST".equals(listName)) {
      return copyEntity_INTERVALS_LIST(original, newIdFields, newId, childDefinition);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      return copyEntity_VALUE_IDENTIFIERS_LIST(original, newIdFields, newId, childDefinition);
    } else {
      invalidList(listName);
      // This line is reached only for an unknown name; if invalidList returns normally, the caller
      // receives null rather than a copy.
      return null;
    }
  }

  /**
   * Neither list has an after-save hook, so every name, including the two known list names, goes
   * straight to invalidList.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    invalidList(listName);
  }

  /**
   * Unlike the other dispatchers, this one reads the list name from the source list itself. It
   * calls only the five-argument hooks that take ListLastInfo, so the deprecated four-argument
   * overloads are never reached from here.
   */
  protected final void createList(ItemList<DataElement> sourceList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ListLastInfo listLastInfo) {
    String listName = sourceList.getName();
    if ("INTERVALS_LIST".equals(listName)) {
      createList_INTERVALS_LIST(sourceList, sourceParentElement, sourceParentEntity,
          childElementDef, listLastInfo);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      createList_VALUE_IDENTIFIERS_LIST(sourceList, sourceParentElement, sourceParentEntity,
          childElementDef, listLastInfo);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Both save hooks are empty, so whatever a list save does on this path comes from a subclass
   * override.
   */
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    if ("INTERVALS_LIST".equals(listName)) {
      saveList_INTERVALS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("VALUE_IDENTIFIERS_LIST".equals(listName)) {
      saveList_VALUE_IDENTIFIERS_LIST(sourceParentElement, sourceParentEntity, childElementDef,
          theList);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The per-list default hooks start here; an empty body means that callback does nothing for the
   * list unless a subclass overrides it.
   */
  protected void afterPopulateList_INTERVALS_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * By default the whole interval list is handed to the inherited privateCopyList, together with
   * the new owner and the parent id fields.
   */
  protected void copyList_INTERVALS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_INTERVALS_LIST(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_INTERVALS_LIST(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_INTERVALS_LIST(DataElement sourceElement,
      DataTransferObject newDto) {
  }

  protected void afterChangeElement_INTERVALS_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_INTERVALS_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  /**
   * The result of the inherited copy is cast to E. The warning is suppressed because erasure
   * prevents checking the cast at run time, so a mismatch would surface only where the caller uses
   * the copy.
   */
  @SuppressWarnings("unchecked")
  protected <E extends BusinessEntity> E copyEntity_INTERVALS_LIST(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_INTERVALS_LIST(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_INTERVALS_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * This is the overload that createList calls. It receives the ListLastInfo that the deprecated
   * final overload below lacks, and that overload cannot be overridden.
   */
  protected void createList_INTERVALS_LIST(ItemList<DataElement> sourceList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ListLastInfo listLastInfo) {
  }

  /**
   * @deprecated Please use {#link createList_INTERVALS_LIST(ItemList, DataElement, BusinessEntity,
   *             DataElementDefinition, ListLastInfo)}.
   */
  @Deprecated
  protected final void createList_INTERVALS_LIST(ItemList<DataElement> sourceList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef) {
  }

  protected void saveList_INTERVALS_LIST(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
  }

  protected void afterPopulateList_VALUE_IDENTIFIERS_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * This uses the same default as the interval list: the copy is delegated unchanged to
   * privateCopyList.
   */
  protected void copyList_VALUE_IDENTIFIERS_LIST(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_VALUE_IDENTIFIERS_LIST(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_VALUE_IDENTIFIERS_LIST(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_VALUE_IDENTIFIERS_LIST(DataElement sourceElement,
      DataTransferObject newDto) {
  }

  protected void afterChangeElement_VALUE_IDENTIFIERS_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_VALUE_IDENTIFIERS_LIST(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  /**
   * This applies the same unchecked cast to E as the interval copy hook.
   */
  @SuppressWarnings("unchecked")
  protected <E extends BusinessEntity> E copyEntity_VALUE_IDENTIFIERS_LIST(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_VALUE_IDENTIFIERS_LIST(DataElement sourceElement,
      EntityId targetId) {
  }

  protected void bindListQuery_VALUE_IDENTIFIERS_LIST(BindableQuery query,
      BusinessEntity parentEntity) {
  }

  /**
   * As with the interval list, only this five-argument overload is reached through createList.
   */
  protected void createList_VALUE_IDENTIFIERS_LIST(ItemList<DataElement> sourceList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ListLastInfo listLastInfo) {
  }

  /**
   * @deprecated Please use {#link createList_VALUE_IDENTIFIERS_LIST(ItemList, DataElement,
   *             BusinessEntity, DataElementDefinition, ListLastInfo)}.
   */
  @Deprecated
  protected final void createList_VALUE_IDENTIFIERS_LIST(ItemList<DataElement> sourceList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef) {
  }

  /**
   * This hook is empty by default, so saving the value identifier list adds nothing here unless a
   * subclass overrides it.
   */
  protected void saveList_VALUE_IDENTIFIERS_LIST(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
  }
}

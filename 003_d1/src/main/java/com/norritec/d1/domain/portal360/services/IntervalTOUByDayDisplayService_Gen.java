/*
 * Declares the field and list name constants for a page service built on AbstractPageMaintenance,
 * and routes each per-list maintenance callback to a hook for that list which a subclass can
 * override. The nested STRUCTURE interface holds typed field constants for the header and for four
 * lists: EVENTS, EVENT_BARS, EVENT_BAR_PROFILES and TOULIST. Each final routing method compares
 * the incoming list or element name with those four literal names in turn and calls the matching
 * hook. Any other name goes to invalidList. Most hooks have empty bodies, while the copyList and
 * copyEntity hooks delegate to the inherited privateCopyList and privateCopyEntity, and
 * afterSaveList passes every name straight to invalidList.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.BarDataTypeIndicatorLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Every routing method in this abstract base is final, so a subclass changes behaviour only by
 * overriding the non-final per-list hooks further down. Adding a fifth list therefore means adding
 * a branch to each router here. Without that branch, the new list's callbacks fall through to
 * invalidList.
 */
abstract class IntervalTOUByDayDisplayService_Gen extends AbstractPageMaintenance {

  /**
   * Callers refer to a field through a typed constant instead of a raw string, and each constant's
   * string argument equals its identifier. Header fields sit directly in this interface, while
   * each list's row fields sit in the nested list_ interface for that list.
   */
  public interface STRUCTURE {

    StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

    /**
     * CHART_ACTION_FLG, INTERVAL_SCALAR_FLG and VALUE_ID_TYPE_FLG are the header's lookup-typed
     * fields. Each uses its own lookup class for both type parameters, as BAR_DATA_TYPE_FLG does
     * in list_EVENT_BARS.
     */
    LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG =
        new LookupField<ChartActionLookup, ChartActionLookup>("CHART_ACTION_FLG");

    /**
     * COMPRESS_COUNT, COMPRESS_WIDTH and NBR_OF_INTERVALS are the only BigIntegerField constants
     * in the header.
     */
    BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");

    BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");

    StringField CSV_COND = new StringField("CSV_COND");

    StringField CSV_CONS = new StringField("CSV_CONS");

    /**
     * CSV_COND, CSV_CONS, CSV_TOU_DATA and CSV_TOU_OVERLAY_DATA are all StringFields, so each one
     * carries its content as a single string value and not as a service list.
     */
    StringField CSV_TOU_DATA = new StringField("CSV_TOU_DATA");

    StringField CSV_TOU_OVERLAY_DATA = new StringField("CSV_TOU_OVERLAY_DATA");

    StringField D1_TOU_MAP_ID = new StringField("D1_TOU_MAP_ID");

    StringField D1_UOM_CD = new StringField("D1_UOM_CD");

    /**
    * True if bars should be drawn using the Total Quantity or use Total Peak Demand
    */
    BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");

    /**
    * The end date an interval is considered to fall into, and in the scalar usage the end date its bars will fall into..
    */
    DateTimeField END_DTTM = new DateTimeField("END_DTTM");

    /**
     * This header constant has the same element name as the EVENT_BAR_PROFILE_CD constant in
     * list_EVENT_BAR_PROFILES. They are distinct constants in different scopes, so qualify by
     * interface when referring to either one.
     */
    StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");

    /**
    * Uniquely identifies the Factor for an Overlay Bar.
    */
    StringField FACTOR_CD = new StringField("FACTOR_CD");

    LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG =
        new LookupField<IntervalScalarLookup, IntervalScalarLookup>("INTERVAL_SCALAR_FLG");

    /**
    * This field holds the rounded profile start and end dttm in local time
    */
    StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");

    StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

    BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");

    StringField OVLY_MEASR_COMP_ID = new StringField("OVLY_MEASR_COMP_ID");

    StringField OVLY_UOM = new StringField("OVLY_UOM");

    StringField OVLY_UOM_DESCR = new StringField("OVLY_UOM_DESCR");

    /**
    * The end date bars will fall into.
    */
    DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");

    /**
    * The start date bars will fall into.
    */
    DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");

    /**
     * SEC_PER_INTRVL is the only TimeIntervalField anywhere in STRUCTURE.
     */
    TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");

    /**
    * The start date an interval is considered to fall into, and in the scalar usage the start date its bars will fall into.
    */
    DateTimeField START_DTTM = new DateTimeField("START_DTTM");

    StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");

    StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");

    /**
     * The two SUMM_INFO timestamps are DateTimeFields, but SUMM_INFO_AVG, SUMM_INFO_MAX,
     * SUMM_INFO_MIN and SUMM_INFO_SUM are StringFields, so the summary values themselves are held
     * as strings.
     */
    DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");

    StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");

    DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");

    StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");

    StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

    StringField UOM_DESCR = new StringField("UOM_DESCR");

    LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG =
        new LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup>("VALUE_ID_TYPE_FLG");

    /**
    *    This header list holds the events in the current date range.
    */
    interface list_EVENTS {

      /**
       * Each list interface's name constant holds the same string that the routing methods compare
       * against as a literal. If this string is changed, every matching literal in the routers
       * must change with it, or the list's callbacks will reach invalidList.
       */
      ServiceListConstant name = new ServiceListConstant("EVENTS");

      StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");

      DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");

      DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");

      StringField INFO_DESCR = new StringField("INFO_DESCR");
    }

    /**
    *    This header list holds the event bars that make up the event bar profile.
    */
    interface list_EVENT_BARS {

      ServiceListConstant name = new ServiceListConstant("EVENT_BARS");

      LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG =
          new LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup>("BAR_DATA_TYPE_FLG");

      /**
       * COLOR here has the same element name as COLOR in list_TOULIST, but the two constants
       * belong to different lists.
       */
      StringField COLOR = new StringField("COLOR");

      StringField FLD_NAME = new StringField("FLD_NAME");
    }

    /**
    *    This header list holds the available event bar profiles.
    */
    interface list_EVENT_BAR_PROFILES {

      ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");

      StringField DESCR100 = new StringField("DESCR100");

      /**
       * This constant has the same name string as the header-level EVENT_BAR_PROFILE_CD, but it
       * addresses the field in each EVENT_BAR_PROFILES row.
       */
      StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
    }

    /**
    *    This list will hold the TOUs in the measurement component translated to bar data.
    */
    interface list_TOULIST {

      ServiceListConstant name = new ServiceListConstant("TOULIST");

      StringField COLOR = new StringField("COLOR");

      StringField CSV_VALUES = new StringField("CSV_VALUES");

      StringField D1_TOU_CD = new StringField("D1_TOU_CD");

      /**
       * D2_SELECTED_SW is the only BooleanField among all the list-row fields in STRUCTURE.
       */
      BooleanField D2_SELECTED_SW = new BooleanField("D2_SELECTED_SW");

      StringField QUANTITY_BY_TOU = new StringField("QUANTITY_BY_TOU");
    }

    /**
     * HEADER declares no members; the header's field constants are declared directly in STRUCTURE.
     */
    interface HEADER {
    }
  }

  /**
   * Routes a populated element to its list's afterPopulateElement hook by name. Putting the
   * literal first in equals means a null elementName matches no branch and reaches invalidList
   * instead of throwing here. For example, "TOULIST" fails the first three tests and reaches
   * afterPopulateElement_TOULIST, while "toulist" matches nothing, because equals is
   * case-sensitive.
   */
  protected final void afterPopulateElement(DataElement targetElement, String elementName,
      BusinessEntity sourceEntity) {
    if ("EVENTS".equals(elementName)) {
      afterPopulateElement_EVENTS(targetElement, sourceEntity);
    } else
      if ("EVENT_BARS".equals(elementName)) {
      afterPopulateElement_EVENT_BARS(targetElement, sourceEntity);
    } else
      if ("EVENT_BAR_PROFILES".equals(elementName)) {
      afterPopulateElement_EVENT_BAR_PROFILES(targetElement, sourceEntity);
    } else
      if ("TOULIST".equals(elementName)) {
      afterPopulateElement_TOULIST(targetElement, sourceEntity);
    } else {
      // Reached for any name other than the four list names, including null.
      invalidList(elementName);
    }
  }

  /**
   * Uses the same four-way routing as afterPopulateElement, and passes changedDto and
   * originalEntity through unchanged to the list's hook.
   */
  protected final void beforeChangeElement(DataElement changeElement, String changeElementName,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
    if ("EVENTS".equals(changeElementName)) {
      beforeChangeElement_EVENTS(changeElement, changedDto, originalEntity);
    } else
      if ("EVENT_BARS".equals(changeElementName)) {
      beforeChangeElement_EVENT_BARS(changeElement, changedDto, originalEntity);
    } else
      if ("EVENT_BAR_PROFILES".equals(changeElementName)) {
      beforeChangeElement_EVENT_BAR_PROFILES(changeElement, changedDto, originalEntity);
    } else
      if ("TOULIST".equals(changeElementName)) {
      beforeChangeElement_TOULIST(changeElement, changedDto, originalEntity);
    } else {
      invalidList(changeElementName);
    }
  }

  /**
   * Routes an add to the list's hook before any entity is involved, because the hook receives only
   * the element and its new DTO, with no BusinessEntity.
   */
  protected final void beforeAddElement(DataElement addElement, String addElementName,
      DataTransferObject newElementDto) {
    if ("EVENTS".equals(addElementName)) {
      beforeAddElement_EVENTS(addElement, newElementDto);
    } else
      if ("EVENT_BARS".equals(addElementName)) {
      beforeAddElement_EVENT_BARS(addElement, newElementDto);
    } else
      if ("EVENT_BAR_PROFILES".equals(addElementName)) {
      beforeAddElement_EVENT_BAR_PROFILES(addElement, newElementDto);
    } else
      if ("TOULIST".equals(addElementName)) {
      beforeAddElement_TOULIST(addElement, newElementDto);
    } else {
      invalidList(addElementName);
    }
  }

  /**
   * After a change, the hook receives the element together with targetEntity, so it can act on the
   * entity that the change was applied to.
   */
  protected final void afterChangeElement(DataElement changedElement, String changedElementName,
      BusinessEntity targetEntity) {
    if ("EVENTS".equals(changedElementName)) {
      afterChangeElement_EVENTS(changedElement, targetEntity);
    } else
      if ("EVENT_BARS".equals(changedElementName)) {
      afterChangeElement_EVENT_BARS(changedElement, targetEntity);
    } else
      if ("EVENT_BAR_PROFILES".equals(changedElementName)) {
      afterChangeElement_EVENT_BAR_PROFILES(changedElement, targetEntity);
    } else
      if ("TOULIST".equals(changedElementName)) {
      afterChangeElement_TOULIST(changedElement, targetEntity);
    } else {
      invalidList(changedElementName);
    }
  }

  /**
   * Mirrors afterChangeElement for newly added rows, with targetEntity as the entity behind the
   * added element.
   */
  protected final void afterAddElement(DataElement addElement, String addElementName,
      BusinessEntity targetEntity) {
    if ("EVENTS".equals(addElementName)) {
      afterAddElement_EVENTS(addElement, targetEntity);
    } else
      if ("EVENT_BARS".equals(addElementName)) {
      afterAddElement_EVENT_BARS(addElement, targetEntity);
    } else
      if ("EVENT_BAR_PROFILES".equals(addElementName)) {
      afterAddElement_EVENT_BAR_PROFILES(addElement, targetEntity);
    } else
      if ("TOULIST".equals(addElementName)) {
      afterAddElement_TOULIST(addElement, targetEntity);
    } else {
      invalidList(addElementName);
    }
  }

  /**
   * Delete routing passes an EntityId instead of an entity, so a hook sees only the identifier of
   * the row that is about to be removed.
   */
  protected final void aboutToDeleteElement(DataElement deleteElement, String deleteElementName,
      EntityId entityId) {
    if ("EVENTS".equals(deleteElementName)) {
      aboutToDeleteElement_EVENTS(deleteElement, entityId);
    } else
      if ("EVENT_BARS".equals(deleteElementName)) {
      aboutToDeleteElement_EVENT_BARS(deleteElement, entityId);
    } else
      if ("EVENT_BAR_PROFILES".equals(deleteElementName)) {
      aboutToDeleteElement_EVENT_BAR_PROFILES(deleteElement, entityId);
    } else
      if ("TOULIST".equals(deleteElementName)) {
      aboutToDeleteElement_TOULIST(deleteElement, entityId);
    } else {
      invalidList(deleteElementName);
    }
  }

  /**
   * Routes the whole-list callback. Unlike the element callbacks, which see a single row, the hook
   * receives the target list, the source entity list and the parent entity together.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("EVENTS".equals(listName)) {
      afterPopulateList_EVENTS(targetList, sourceList, sourceListParent);
    } else
      if ("EVENT_BARS".equals(listName)) {
      afterPopulateList_EVENT_BARS(targetList, sourceList, sourceListParent);
    } else
      if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterPopulateList_EVENT_BAR_PROFILES(targetList, sourceList, sourceListParent);
    } else
      if ("TOULIST".equals(listName)) {
      afterPopulateList_TOULIST(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Routes query binding by list name. Every bindListQuery_ hook in this class is empty, so a
   * list's query gets bindings only where a subclass overrides that hook.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentElement) {
    if ("EVENTS".equals(listName)) {
      bindListQuery_EVENTS(query, parentElement);
    } else
      if ("EVENT_BARS".equals(listName)) {
      bindListQuery_EVENT_BARS(query, parentElement);
    } else
      if ("EVENT_BAR_PROFILES".equals(listName)) {
      bindListQuery_EVENT_BAR_PROFILES(query, parentElement);
    } else
      if ("TOULIST".equals(listName)) {
      bindListQuery_TOULIST(query, parentElement);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The default copyList_ hooks do real work by delegating to privateCopyList. A subclass that
   * overrides one of them without calling privateCopyList replaces the default copy for that list.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> newOwnerFields, ListDefinition listDef, String listName) {
    if ("EVENTS".equals(listName)) {
      // The router calls this map newOwnerFields, while the hooks name the same parameter
      // parentIdFields. It is the same map, passed through unchanged.
      copyList_EVENTS(originalOwner, newOwner, newOwnerFields, listDef);
    } else
      if ("EVENT_BARS".equals(listName)) {
      copyList_EVENT_BARS(originalOwner, newOwner, newOwnerFields, listDef);
    } else
      if ("EVENT_BAR_PROFILES".equals(listName)) {
      copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, newOwnerFields, listDef);
    } else
      if ("TOULIST".equals(listName)) {
      copyList_TOULIST(originalOwner, newOwner, newOwnerFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The type parameter E flows from original through the hook to the return value, so callers
   * receive the same static entity type they passed in.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newEntityFields,
      EntityId<E> newEntityId, DataElementDefinition elementDef, String listName) {
    if ("EVENTS".equals(listName)) {
      return copyEntity_EVENTS(original, newEntityFields, newEntityId, elementDef);
    } else
      if ("EVENT_BARS".equals(listName)) {
      return copyEntity_EVENT_BARS(original, newEntityFields, newEntityId, elementDef);
    } else
      if ("EVENT_BAR_PROFILES".equals(listName)) {
      return copyEntity_EVENT_BAR_PROFILES(original, newEntityFields, newEntityId, elementDef);
    } else
      if ("TOULIST".equals(listName)) {
      return copyEntity_TOULIST(original, newEntityFields, newEntityId, elementDef);
    } else {
      invalidList(listName);
      // This null return is reached only when invalidList returns normally, so callers must be
      // ready for null when the list name is not one of the four.
      return null;
    }
  }

  /**
   * Unlike the other routers, this method makes no name test: every listName, including the four
   * known lists, is passed to invalidList.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList entityList, BusinessEntity targetParent) {
    // No code check lists for this page.
    invalidList(listName);
  }

  protected final void createList(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef, ListLastInfo lastInfo) {
    // Takes the list name from listService itself rather than from a parameter, then routes to the
    // five-argument createList_ hook, which also receives lastInfo.
    String listName = listService.getName();
    if ("EVENTS".equals(listName)) {
      createList_EVENTS(listService, sourceParentElement, sourceParentEntity, listElementDef, lastInfo);
    } else
      if ("EVENT_BARS".equals(listName)) {
      createList_EVENT_BARS(listService, sourceParentElement, sourceParentEntity, listElementDef, lastInfo);
    } else
      if ("EVENT_BAR_PROFILES".equals(listName)) {
      createList_EVENT_BAR_PROFILES(listService, sourceParentElement, sourceParentEntity, listElementDef, lastInfo);
    } else
      if ("TOULIST".equals(listName)) {
      createList_TOULIST(listService, sourceParentElement, sourceParentEntity, listElementDef, lastInfo);
    } else {
      // The this qualifier changes nothing; it calls the same invalidList as the other routers.
      this.invalidList(listName);
    }
  }

  /**
   * Routes by sourceListName and passes lastElement, parentEntity, listElementDef and
   * itemListService in the same order that the saveList_ hook signatures use.
   */
  protected final void saveList(String sourceListName, DataElement lastElement,
      BusinessEntity parentEntity, DataElementDefinition listElementDef,
      ItemList<DataElement> itemListService) {
    if ("EVENTS".equals(sourceListName)) {
      saveList_EVENTS(lastElement, parentEntity, listElementDef, itemListService);
    } else
      if ("EVENT_BARS".equals(sourceListName)) {
      saveList_EVENT_BARS(lastElement, parentEntity, listElementDef, itemListService);
    } else
      if ("EVENT_BAR_PROFILES".equals(sourceListName)) {
      saveList_EVENT_BAR_PROFILES(lastElement, parentEntity, listElementDef, itemListService);
    } else
      if ("TOULIST".equals(sourceListName)) {
      saveList_TOULIST(lastElement, parentEntity, listElementDef, itemListService);
    } else {
      invalidList(sourceListName);
    }
  }

  /**
   * The EVENTS hooks follow. Those with empty bodies are no-ops, so the routed callback has no
   * effect for this list until a subclass overrides it.
   */
  protected void afterPopulateList_EVENTS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Delegates to the inherited privateCopyList with all four arguments unchanged; overriding
    // this hook is how a subclass changes how EVENTS is copied.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENTS(DataElement changeElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENTS(DataElement addElement, DataTransferObject newElementDto) {
  }

  protected void afterChangeElement_EVENTS(DataElement changedElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENTS(DataElement addElement, BusinessEntity targetEntity) {
  }

  protected <E extends BusinessEntity> E copyEntity_EVENTS(E original, Map<String, Object> newEntityFields,
      EntityId<E> newEntityId, DataElementDefinition elementDef) {
    // The cast to E is unchecked because E is erased at runtime. The caller relies on
    // privateCopyEntity returning an entity of original's type.
    return (E) privateCopyEntity(original, newEntityFields, newEntityId, elementDef);
  }

  protected void aboutToDeleteElement_EVENTS(DataElement deleteElement, EntityId entityId) {
  }

  protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parentElement) {
  }

  /**
   * The createList router calls this five-argument overload, so a subclass puts its EVENTS
   * list-building logic here.
   */
  protected void createList_EVENTS(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef, ListLastInfo lastInfo) {
  }

  /**
   * Because this overload is final, a subclass cannot override it. List creation belongs in the
   * five-argument version, which also receives lastInfo.
   */
  @Deprecated
  protected final void createList_EVENTS(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef) {
  }

  /**
   * Empty by default, so saving the EVENTS list does nothing in this class unless a subclass
   * overrides this hook.
   */
  protected void saveList_EVENTS(DataElement lastElement, BusinessEntity parentEntity,
      DataElementDefinition listElementDef, ItemList<DataElement> itemListService) {
  }

  /**
   * The EVENT_BARS hooks follow the same pattern as EVENTS: empty callbacks, copy hooks that
   * delegate to privateCopyList and privateCopyEntity, and a final deprecated createList overload.
   */
  protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy for EVENT_BARS; the fourth argument, listDef, tells privateCopyList which
    // list definition it is copying.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_EVENT_BARS(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENT_BARS(DataElement changeElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENT_BARS(DataElement addElement, DataTransferObject newElementDto) {
  }

  protected void afterChangeElement_EVENT_BARS(DataElement changedElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENT_BARS(DataElement addElement, BusinessEntity targetEntity) {
  }

  protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original, Map<String, Object> newEntityFields,
      EntityId<E> newEntityId, DataElementDefinition elementDef) {
    // Same unchecked cast as the other copyEntity hooks; E comes from the caller of the copyEntity
    // router.
    return (E) privateCopyEntity(original, newEntityFields, newEntityId, elementDef);
  }

  protected void aboutToDeleteElement_EVENT_BARS(DataElement deleteElement, EntityId entityId) {
  }

  protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parentElement) {
  }

  protected void createList_EVENT_BARS(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef, ListLastInfo lastInfo) {
  }

  /**
   * Being final and deprecated, this overload cannot be overridden; EVENT_BARS creation logic goes
   * into the five-argument overload.
   */
  @Deprecated
  protected final void createList_EVENT_BARS(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef) {
  }

  protected void saveList_EVENT_BARS(DataElement lastElement, BusinessEntity parentEntity,
      DataElementDefinition listElementDef, ItemList<DataElement> itemListService) {
  }

  /**
   * The EVENT_BAR_PROFILES hooks follow, with the same defaults as the other lists, so only the
   * copy hooks act without an override.
   */
  protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy for EVENT_BAR_PROFILES, using the same delegation as the other three
    // lists.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement changeElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement addElement,
      DataTransferObject newElementDto) {
  }

  protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement changedElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENT_BAR_PROFILES(DataElement addElement, BusinessEntity targetEntity) {
  }

  protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original,
      Map<String, Object> newEntityFields, EntityId<E> newEntityId, DataElementDefinition elementDef) {
    // Returns privateCopyEntity's result cast to the caller's entity type E.
    return (E) privateCopyEntity(original, newEntityFields, newEntityId, elementDef);
  }

  protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement deleteElement, EntityId entityId) {
  }

  protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parentElement) {
  }

  protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final deprecated overload without lastInfo; override the five-argument
   * createList_EVENT_BAR_PROFILES instead.
   */
  @Deprecated
  protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef) {
  }

  protected void saveList_EVENT_BAR_PROFILES(DataElement lastElement, BusinessEntity parentEntity,
      DataElementDefinition listElementDef, ItemList<DataElement> itemListService) {
  }

  /**
   * The TOULIST hooks follow, the last of the four lists the routers recognise.
   */
  protected void afterPopulateList_TOULIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  protected void copyList_TOULIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    // Default list copy for TOULIST; a subclass that overrides this hook takes over copying of the
    // TOULIST rows.
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_TOULIST(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_TOULIST(DataElement changeElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_TOULIST(DataElement addElement, DataTransferObject newElementDto) {
  }

  protected void afterChangeElement_TOULIST(DataElement changedElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_TOULIST(DataElement addElement, BusinessEntity targetEntity) {
  }

  protected <E extends BusinessEntity> E copyEntity_TOULIST(E original, Map<String, Object> newEntityFields,
      EntityId<E> newEntityId, DataElementDefinition elementDef) {
    // Unchecked cast to E, the same as in the other copyEntity hooks.
    return (E) privateCopyEntity(original, newEntityFields, newEntityId, elementDef);
  }

  protected void aboutToDeleteElement_TOULIST(DataElement deleteElement, EntityId entityId) {
  }

  protected void bindListQuery_TOULIST(BindableQuery query, BusinessEntity parentElement) {
  }

  protected void createList_TOULIST(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final deprecated overload; the createList router routes TOULIST to the five-argument hook
   * above.
   */
  @Deprecated
  protected final void createList_TOULIST(ItemList<DataElement> listService,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition listElementDef) {
  }

  /**
   * Empty by default, so the saveList router's TOULIST branch does nothing until a subclass
   * overrides this hook.
   */
  protected void saveList_TOULIST(DataElement lastElement, BusinessEntity parentEntity,
      DataElementDefinition listElementDef, ItemList<DataElement> itemListService) {
  }

  /**
   * DEFAULTS declares no members, so this class supplies no default constants to subclasses.
   */
  public interface DEFAULTS {
  }
}

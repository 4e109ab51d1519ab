/*
 * Routes the page-maintenance lifecycle callbacks of a scalar consumption display to per-list
 * hooks for four child lists: EVENTS, EVENT_BARS, EVENT_BAR_PROFILES and PERMCSUMM. Each final
 * dispatcher compares the incoming list name against those four strings in a fixed order, forwards
 * its arguments minus the name to the matching hook, and hands any other name to invalidList. The
 * hooks are empty or delegate to the inherited generic copy routines, so a subclass overrides only
 * the hooks it needs. The nested STRUCTURE constants give typed field handles for the header and
 * each list, and their list name constants carry the same strings the dispatchers test.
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
 * Abstract and package-private, so only a subclass in this package can be instantiated; it carries
 * no instance state, and every dispatcher works purely from its arguments.
 */
abstract class ScalarSPConsumptionDisplayService_Gen extends AbstractPageMaintenance {
  
  /**
   * Each dispatcher below follows the same shape: the literal goes on the left of equals, so a
   * null listName matches nothing and reaches invalidList instead of throwing. Matching is exact
   * and case-sensitive, so "events" also falls through. Trace for "EVENT_BARS": the EVENTS test
   * fails, the second test matches, the hook runs and the early return skips the remaining tests
   * and invalidList.
   */
  protected final void afterPopulateElement(DataElement element, String listName, BusinessEntity entity) {
    if ("EVENTS".equals(listName)) {
      afterPopulateElement_EVENTS(element, entity);
      // The return keeps a matched list from also reaching invalidList below.
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      afterPopulateElement_EVENT_BARS(element, entity);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterPopulateElement_EVENT_BAR_PROFILES(element, entity);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      afterPopulateElement_PERMCSUMM(element, entity);
      return;
    } 
    // Reached only when none of the four names matched.
    invalidList(listName);
  }
  
  /**
   * Forwards both the incoming transfer object and the existing entity, so a hook can compare old
   * and new values before the change is applied.
   */
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject dto, BusinessEntity entity) {
    if ("EVENTS".equals(listName)) {
      beforeChangeElement_EVENTS(element, dto, entity);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      beforeChangeElement_EVENT_BARS(element, dto, entity);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      beforeChangeElement_EVENT_BAR_PROFILES(element, dto, entity);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      beforeChangeElement_PERMCSUMM(element, dto, entity);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * No entity exists yet at this point, so only the element and transfer object are forwarded.
   */
  protected final void beforeAddElement(DataElement element, String listName, DataTransferObject dto) {
    if ("EVENTS".equals(listName)) {
      beforeAddElement_EVENTS(element, dto);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      beforeAddElement_EVENT_BARS(element, dto);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      beforeAddElement_EVENT_BAR_PROFILES(element, dto);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      beforeAddElement_PERMCSUMM(element, dto);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Runs once the entity has been updated; the hook sees the resulting entity rather than the
   * transfer object.
   */
  protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
    if ("EVENTS".equals(listName)) {
      afterChangeElement_EVENTS(element, entity);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      afterChangeElement_EVENT_BARS(element, entity);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterChangeElement_EVENT_BAR_PROFILES(element, entity);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      afterChangeElement_PERMCSUMM(element, entity);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Counterpart of beforeAddElement for the moment the new entity exists.
   */
  protected final void afterAddElement(DataElement element, String listName, BusinessEntity entity) {
    if ("EVENTS".equals(listName)) {
      afterAddElement_EVENTS(element, entity);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      afterAddElement_EVENT_BARS(element, entity);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterAddElement_EVENT_BAR_PROFILES(element, entity);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      afterAddElement_PERMCSUMM(element, entity);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Receives only the entity id, not the entity, so a hook that needs entity data must obtain it
   * from the id itself.
   */
  protected final void aboutToDeleteElement(DataElement element, String listName, EntityId entityId) {
    if ("EVENTS".equals(listName)) {
      aboutToDeleteElement_EVENTS(element, entityId);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      aboutToDeleteElement_EVENT_BARS(element, entityId);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      aboutToDeleteElement_EVENT_BAR_PROFILES(element, entityId);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      aboutToDeleteElement_PERMCSUMM(element, entityId);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Passes both the built item list and the source entity list plus their parent, so a hook can
   * adjust items after all rows are filled.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> itemList, SimpleEntityList entityList, BusinessEntity parent) {
    if ("EVENTS".equals(listName)) {
      afterPopulateList_EVENTS(itemList, entityList, parent);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      afterPopulateList_EVENT_BARS(itemList, entityList, parent);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterPopulateList_EVENT_BAR_PROFILES(itemList, entityList, parent);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      afterPopulateList_PERMCSUMM(itemList, entityList, parent);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * The query is handed to the hook for binding; because the default hooks bind nothing, the query
   * keeps whatever bindings it already had.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parent) {
    if ("EVENTS".equals(listName)) {
      bindListQuery_EVENTS(query, parent);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      bindListQuery_EVENT_BARS(query, parent);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      bindListQuery_EVENT_BAR_PROFILES(query, parent);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      bindListQuery_PERMCSUMM(query, parent);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * The listName parameter comes last and is not forwarded; each copy hook receives both owners,
   * the parent id fields and the list definition.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition, String listName) {
    if ("EVENTS".equals(listName)) {
      copyList_EVENTS(originalOwner, newOwner, parentIdFields, listDefinition);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      copyList_EVENT_BARS(originalOwner, newOwner, parentIdFields, listDefinition);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, parentIdFields, listDefinition);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      copyList_PERMCSUMM(originalOwner, newOwner, parentIdFields, listDefinition);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Unlike the void dispatchers, each branch returns the hook's result directly, so no early
   * return statement is needed.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> idFields, EntityId<E> newId, DataElementDefinition definition, String listName) {
    if ("EVENTS".equals(listName))
      return copyEntity_EVENTS(original, idFields, newId, definition); 
    if ("EVENT_BARS".equals(listName))
      return copyEntity_EVENT_BARS(original, idFields, newId, definition); 
    if ("EVENT_BAR_PROFILES".equals(listName))
      return copyEntity_EVENT_BAR_PROFILES(original, idFields, newId, definition); 
    if ("PERMCSUMM".equals(listName))
      return copyEntity_PERMCSUMM(original, idFields, newId, definition); 
    invalidList(listName);
    // Reached only if invalidList returns normally; callers then get null for an unknown list
    // name.
    return null;
  }
  
  /**
   * No name test is made here: every list name, including the four handled by the other
   * dispatchers, goes straight to invalidList, and no per-list hook exists for this step.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> itemList, SimpleEntityList entityList, BusinessEntity parent) {
    invalidList(listName);
  }
  
  /**
   * Takes no list name parameter; the name is read from the item list instead.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ListLastInfo lastInfo) {
    // The item list's own name drives the dispatch, so an item list named outside the four lists
    // goes to invalidList.
    String listName = itemList.getName();
    if ("EVENTS".equals(listName)) {
      createList_EVENTS(itemList, parentElement, parentEntity, definition, lastInfo);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      createList_EVENT_BARS(itemList, parentElement, parentEntity, definition, lastInfo);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      createList_EVENT_BAR_PROFILES(itemList, parentElement, parentEntity, definition, lastInfo);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      createList_PERMCSUMM(itemList, parentElement, parentEntity, definition, lastInfo);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * The item list is passed last to the hooks, matching the hook parameter order rather than this
   * method's name-first order.
   */
  protected final void saveList(String listName, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ItemList<DataElement> itemList) {
    if ("EVENTS".equals(listName)) {
      saveList_EVENTS(parentElement, parentEntity, definition, itemList);
      return;
    } 
    if ("EVENT_BARS".equals(listName)) {
      saveList_EVENT_BARS(parentElement, parentEntity, definition, itemList);
      return;
    } 
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      saveList_EVENT_BAR_PROFILES(parentElement, parentEntity, definition, itemList);
      return;
    } 
    if ("PERMCSUMM".equals(listName)) {
      saveList_PERMCSUMM(parentElement, parentEntity, definition, itemList);
      return;
    } 
    invalidList(listName);
  }
  
  /**
   * Empty default; populated items are left exactly as the framework built them.
   */
  protected void afterPopulateList_EVENTS(ItemList<DataElement> itemList, SimpleEntityList entityList, BusinessEntity parent) {}
  
  /**
   * Default copy behaviour delegates to the inherited privateCopyList with the unchanged
   * arguments; overriding it replaces that copy for EVENTS only.
   */
  protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDefinition);
  }
  
  /**
   * Empty per-element hooks for EVENTS; each runs once for the element named by the matching
   * dispatcher.
   */
  protected void afterPopulateElement_EVENTS(DataElement element, BusinessEntity entity) {}
  
  protected void beforeChangeElement_EVENTS(DataElement element, DataTransferObject dto, BusinessEntity entity) {}
  
  protected void beforeAddElement_EVENTS(DataElement element, DataTransferObject dto) {}
  
  protected void afterChangeElement_EVENTS(DataElement element, BusinessEntity entity) {}
  
  protected void afterAddElement_EVENTS(DataElement element, BusinessEntity entity) {}
  
  /**
   * The cast to E is unchecked and assumes privateCopyEntity returns an entity of the same type as
   * the original.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENTS(E original, Map<String, Object> idFields, EntityId<E> newId, DataElementDefinition definition) {
    return (E)privateCopyEntity(original, idFields, newId, definition);
  }
  
  /**
   * Empty, so deleting an EVENTS row triggers no extra work before removal.
   */
  protected void aboutToDeleteElement_EVENTS(DataElement element, EntityId entityId) {}
  
  /**
   * Empty, so EVENTS rows are queried with no additional bound parameters.
   */
  protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parent) {}
  
  /**
   * The dispatcher calls this five-argument form; lastInfo is only available through this
   * overload.
   */
  protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ListLastInfo lastInfo) {}
  
  /**
   * Final with an empty body, so subclasses cannot place list-creation logic here and must
   * override the overload that also takes ListLastInfo.
   */
  @Deprecated
  protected final void createList_EVENTS(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition) {}
  
  /**
   * Empty, so the default save step for EVENTS does nothing extra.
   */
  protected void saveList_EVENTS(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ItemList<DataElement> itemList) {}
  
  /**
   * EVENT_BARS hooks mirror the EVENTS set one for one, with the same empty or delegating
   * defaults.
   */
  protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> itemList, SimpleEntityList entityList, BusinessEntity parent) {}
  
  /**
   * Delegates to privateCopyList exactly like the EVENTS copy hook.
   */
  protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDefinition);
  }
  
  protected void afterPopulateElement_EVENT_BARS(DataElement element, BusinessEntity entity) {}
  
  protected void beforeChangeElement_EVENT_BARS(DataElement element, DataTransferObject dto, BusinessEntity entity) {}
  
  protected void beforeAddElement_EVENT_BARS(DataElement element, DataTransferObject dto) {}
  
  protected void afterChangeElement_EVENT_BARS(DataElement element, BusinessEntity entity) {}
  
  protected void afterAddElement_EVENT_BARS(DataElement element, BusinessEntity entity) {}
  
  /**
   * Same unchecked cast on the result of privateCopyEntity as the other copy-entity hooks.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original, Map<String, Object> idFields, EntityId<E> newId, DataElementDefinition definition) {
    return (E)privateCopyEntity(original, idFields, newId, definition);
  }
  
  protected void aboutToDeleteElement_EVENT_BARS(DataElement element, EntityId entityId) {}
  
  protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parent) {}
  
  protected void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ListLastInfo lastInfo) {}
  
  /**
   * Final and empty like the EVENTS counterpart; override the ListLastInfo overload instead.
   */
  @Deprecated
  protected final void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition) {}
  
  protected void saveList_EVENT_BARS(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ItemList<DataElement> itemList) {}
  
  /**
   * EVENT_BAR_PROFILES hooks follow the same pattern as the two lists above.
   */
  protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, SimpleEntityList entityList, BusinessEntity parent) {}
  
  /**
   * Default copy again goes through privateCopyList with the arguments unchanged.
   */
  protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDefinition);
  }
  
  protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement element, BusinessEntity entity) {}
  
  protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement element, DataTransferObject dto, BusinessEntity entity) {}
  
  protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement element, DataTransferObject dto) {}
  
  protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement element, BusinessEntity entity) {}
  
  protected void afterAddElement_EVENT_BAR_PROFILES(DataElement element, BusinessEntity entity) {}
  
  /**
   * Returns the copy made by privateCopyEntity, cast to the caller's entity type.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original, Map<String, Object> idFields, EntityId<E> newId, DataElementDefinition definition) {
    return (E)privateCopyEntity(original, idFields, newId, definition);
  }
  
  protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement element, EntityId entityId) {}
  
  protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parent) {}
  
  protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ListLastInfo lastInfo) {}
  
  /**
   * Cannot be overridden; creation logic belongs in the five-argument overload.
   */
  @Deprecated
  protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition) {}
  
  protected void saveList_EVENT_BAR_PROFILES(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ItemList<DataElement> itemList) {}
  
  /**
   * PERMCSUMM hooks close the set; each list has the same eleven overridable hooks and one final
   * overload.
   */
  protected void afterPopulateList_PERMCSUMM(ItemList<DataElement> itemList, SimpleEntityList entityList, BusinessEntity parent) {}
  
  /**
   * Copying PERMCSUMM rows delegates to privateCopyList like the other three lists.
   */
  protected void copyList_PERMCSUMM(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDefinition) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDefinition);
  }
  
  protected void afterPopulateElement_PERMCSUMM(DataElement element, BusinessEntity entity) {}
  
  protected void beforeChangeElement_PERMCSUMM(DataElement element, DataTransferObject dto, BusinessEntity entity) {}
  
  protected void beforeAddElement_PERMCSUMM(DataElement element, DataTransferObject dto) {}
  
  protected void afterChangeElement_PERMCSUMM(DataElement element, BusinessEntity entity) {}
  
  protected void afterAddElement_PERMCSUMM(DataElement element, BusinessEntity entity) {}
  
  /**
   * Unchecked cast as in the other copy-entity hooks.
   */
  protected <E extends BusinessEntity> E copyEntity_PERMCSUMM(E original, Map<String, Object> idFields, EntityId<E> newId, DataElementDefinition definition) {
    return (E)privateCopyEntity(original, idFields, newId, definition);
  }
  
  protected void aboutToDeleteElement_PERMCSUMM(DataElement element, EntityId entityId) {}
  
  protected void bindListQuery_PERMCSUMM(BindableQuery query, BusinessEntity parent) {}
  
  protected void createList_PERMCSUMM(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ListLastInfo lastInfo) {}
  
  /**
   * Final and empty; only the overload with ListLastInfo receives creation calls from the
   * dispatcher.
   */
  @Deprecated
  protected final void createList_PERMCSUMM(ItemList<DataElement> itemList, DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition) {}
  
  /**
   * Empty default save for PERMCSUMM.
   */
  protected void saveList_PERMCSUMM(DataElement parentElement, BusinessEntity parentEntity, DataElementDefinition definition, ItemList<DataElement> itemList) {}
  
  /**
   * Constants declared directly in STRUCTURE name the header-level fields; each nested list_
   * interface holds the fields of one list plus its name constant.
   */
  public static interface STRUCTURE {
    public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
    
    /**
     * Built with the raw LookupField constructor, so the generic types come only from the declared
     * field type.
     */
    public static final LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");
    
    public static final BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");
    
    public static final BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");
    
    public static final StringField CSV_COND = new StringField("CSV_COND");
    
    public static final StringField CSV_CONS = new StringField("CSV_CONS");
    
    public static final StringField CSV_INTERVAL = new StringField("CSV_INTERVAL");
    
    public static final StringField CSV_SCALAR = new StringField("CSV_SCALAR");
    
    /**
     * String field constants hold just the element name passed to the constructor.
     */
    public static final StringField D1_SP_ID = new StringField("D1_SP_ID");
    
    public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");
    
    public static final BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");
    
    /**
     * START_DTTM and END_DTTM are DateTimeField handles, as are the two ROUNDED_ variants declared
     * further down.
     */
    public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
    
    /**
     * A separate constant with the same element name exists in list_EVENT_BAR_PROFILES; the
     * qualifying interface decides which one code refers to.
     */
    public static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
    
    public static final LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");
    
    public static final StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");
    
    public static final StringField MEASR_COMP_TYPE_CD = new StringField("MEASR_COMP_TYPE_CD");
    
    public static final BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
    
    public static final BigIntegerField NBR_OF_MCTYPES = new BigIntegerField("NBR_OF_MCTYPES");
    
    public static final DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");
    
    public static final DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");
    
    /**
     * Typed as a TimeIntervalField, unlike the numeric fields above, which are BigIntegerField
     * handles.
     */
    public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
    
    public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    
    public static final StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");
    
    public static final StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");
    
    public static final DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");
    
    public static final StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");
    
    public static final DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");
    
    public static final StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");
    
    public static final StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
    
    public static final StringField UOM_DESCR = new StringField("UOM_DESCR");
    
    /**
     * Another raw LookupField, typed through its declaration like CHART_ACTION_FLG and
     * INTERVAL_SCALAR_FLG.
     */
    public static final LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField("VALUE_ID_TYPE_FLG");
    
    /**
     * Declares no members, so the header section offers no constants beyond those placed directly
     * in STRUCTURE.
     */
    public static interface HEADER {}
    
    /**
     * Field handles for rows of the EVENTS list.
     */
    public static interface list_EVENTS {
      /**
       * Holds the same string the dispatchers compare against, so it can supply the list name when
       * selecting the EVENTS branch.
       */
      public static final ServiceListConstant name = new ServiceListConstant("EVENTS");
      
      public static final StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");
      
      public static final DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");
      
      public static final DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");
      
      public static final StringField INFO_DESCR = new StringField("INFO_DESCR");
    }
    
    /**
     * Field handles for rows of the EVENT_BARS list.
     */
    public static interface list_EVENT_BARS {
      public static final ServiceListConstant name = new ServiceListConstant("EVENT_BARS");
      
      public static final LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField("BAR_DATA_TYPE_FLG");
      
      public static final StringField COLOR = new StringField("COLOR");
      
      public static final StringField FLD_NAME = new StringField("FLD_NAME");
    }
    
    /**
     * Field handles for rows of the EVENT_BAR_PROFILES list.
     */
    public static interface list_EVENT_BAR_PROFILES {
      public static final ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");
      
      public static final StringField DESCR100 = new StringField("DESCR100");
      
      /**
       * Same element name as the header-level EVENT_BAR_PROFILE_CD but a distinct constant scoped
       * to this list.
       */
      public static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
    }
    
    /**
     * Field handles for rows of the PERMCSUMM list.
     */
    public static interface list_PERMCSUMM {
      public static final ServiceListConstant name = new ServiceListConstant("PERMCSUMM");
      
      /**
       * Shares its element name with the header-level CSV_CONS; reference it through
       * list_PERMCSUMM when reading list rows.
       */
      public static final StringField CSV_CONS = new StringField("CSV_CONS");
      
      public static final StringField D2_AVERAGE_STR_WRK = new StringField("D2_AVERAGE_STR_WRK");
      
      public static final StringField D2_MAX_VAL_STR_WRK = new StringField("D2_MAX_VAL_STR_WRK");
      
      public static final StringField D2_MIN_VAL_STR_WRK = new StringField("D2_MIN_VAL_STR_WRK");
      
      public static final StringField D2_SUM_STR_WRK = new StringField("D2_SUM_STR_WRK");
      
      public static final StringField DEVICE_TYPE_DESCR = new StringField("DEVICE_TYPE_DESCR");
      
      public static final StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");
      
      /**
       * Duplicates the header-level INTERVAL_SCALAR_FLG name and lookup type, but as its own
       * list-scoped constant.
       */
      public static final LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");
      
      public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
      
      /**
       * List-scoped START_DTTM, distinct from the header START_DTTM constant of the same name.
       */
      public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    }
  }
  
  /**
   * Declares no members, so no default values are defined here for any field.
   */
  public static interface DEFAULTS {}
}

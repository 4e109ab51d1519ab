/*
 * Describes a page's data layout as typed field constants and routes list-level lifecycle
 * callbacks from the AbstractPageMaintenance base class to per-list hook methods. STRUCTURE holds
 * the top-level fields and five nested list shapes. Each list shape has a name constant whose text
 * matches one of the literal list names the dispatchers compare against. Each dispatcher except
 * afterSaveList tests its list name against those five names in the same order, hands the call to
 * the matching suffixed hook and falls back to invalidList for anything else. The hooks do nothing
 * by default, except the copy hooks, which delegate to the inherited privateCopyList and
 * privateCopyEntity. Subclasses change behavior by overriding hooks, because the dispatchers are
 * final.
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
 * Abstract, so only a concrete subclass can be instantiated; that subclass inherits the final
 * dispatchers below and overrides just the suffixed hooks it needs.
 */
public abstract class IntervalSPConsumptionDisplayService_Gen
  extends AbstractPageMaintenance
{
  /**
   * Empty: no default values are declared for this structure.
   */
  public interface DEFAULTS
  {
  }
  
  /**
   * Field constants for the page's top-level data. Interface fields are implicitly public static
   * final, so each constant is created once when the interface is initialized and is shared by
   * every user. Each constant pairs a field name string with a typed field class (string, boolean,
   * date-time, big integer, time interval or lookup), so code using the constant gets that value
   * type instead of raw name strings.
   */
  public interface STRUCTURE
  {
    StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
    /**
     * The lookup constructor call is raw and is assigned to a parameterized type, so the compiler
     * does not check the lookup class against the name string; both type arguments are the same
     * lookup class.
     */
    LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField(
      "CHART_ACTION_FLG");
    BigIntegerField COMPRESS_COUNT = new BigIntegerField(
      "COMPRESS_COUNT");
    BigIntegerField COMPRESS_WIDTH = new BigIntegerField(
      "COMPRESS_WIDTH");
    StringField CSV_COND = new StringField("CSV_COND");
    StringField CSV_CONS = new StringField("CSV_CONS");
    /**
     * CSV_INTERVAL and CSV_INTERVAL1 through CSV_INTERVAL7 are eight independent constants with no
     * array or index behind them, so another one means another declaration here.
     */
    StringField CSV_INTERVAL = new StringField("CSV_INTERVAL");
    StringField CSV_INTERVAL1 = new StringField("CSV_INTERVAL1");
    StringField CSV_INTERVAL2 = new StringField("CSV_INTERVAL2");
    StringField CSV_INTERVAL3 = new StringField("CSV_INTERVAL3");
    StringField CSV_INTERVAL4 = new StringField("CSV_INTERVAL4");
    StringField CSV_INTERVAL5 = new StringField("CSV_INTERVAL5");
    StringField CSV_INTERVAL6 = new StringField("CSV_INTERVAL6");
    StringField CSV_INTERVAL7 = new StringField("CSV_INTERVAL7");
    /**
     * Same eight-member pattern as the interval strings: CSV_SCALAR plus numbered variants 1 to 7,
     * each a separate constant.
     */
    StringField CSV_SCALAR = new StringField("CSV_SCALAR");
    StringField CSV_SCALAR1 = new StringField("CSV_SCALAR1");
    StringField CSV_SCALAR2 = new StringField("CSV_SCALAR2");
    StringField CSV_SCALAR3 = new StringField("CSV_SCALAR3");
    StringField CSV_SCALAR4 = new StringField("CSV_SCALAR4");
    StringField CSV_SCALAR5 = new StringField("CSV_SCALAR5");
    StringField CSV_SCALAR6 = new StringField("CSV_SCALAR6");
    StringField CSV_SCALAR7 = new StringField("CSV_SCALAR7");
    StringField D1_SP_ID = new StringField("D1_SP_ID");
    StringField D1_UOM_CD = new StringField("D1_UOM_CD");
    BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField(
      "D2_MSR_PEAK_QTY_SW");
    DateTimeField END_DTTM = new DateTimeField("END_DTTM");
    StringField EVENT_BAR_PROFILE_CD = new StringField(
      "EVENT_BAR_PROFILE_CD");
    LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField(
      "INTERVAL_SCALAR_FLG");
    StringField LOCALIZED_START_END_DTTM = new StringField(
      "LOCALIZED_START_END_DTTM");
    StringField MEASR_COMP_TYPE_CD = new StringField(
      "MEASR_COMP_TYPE_CD");
    BigIntegerField NBR_OF_INTERVALS = new BigIntegerField(
      "NBR_OF_INTERVALS");
    BigIntegerField NBR_OF_MCTYPES = new BigIntegerField(
      "NBR_OF_MCTYPES");
    DateTimeField ROUNDED_END_DTTM = new DateTimeField(
      "ROUNDED_END_DTTM");
    DateTimeField ROUNDED_START_DTTM = new DateTimeField(
      "ROUNDED_START_DTTM");
    /**
     * The only time-interval field in the structure; its value type differs from the big-integer
     * counts above it.
     */
    TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField(
      "SEC_PER_INTRVL");
    /**
     * Shares its name string with list_PERMCSUMM.START_DTTM but is a distinct constant; qualify by
     * the enclosing interface to choose the top-level or list-level field.
     */
    DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");
    StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");
    DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField(
      "SUMM_INFO_MAX_DTTM");
    StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");
    DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField(
      "SUMM_INFO_MIN_DTTM");
    StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");
    StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
    StringField UOM_DESCR = new StringField("UOM_DESCR");
    /**
     * A separate VALUE_ID_TYPE_FLG constant with the same name string also exists inside
     * list_MC_TYPE_TO_GRAPH; the two belong to different scopes.
     */
    LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField(
      "VALUE_ID_TYPE_FLG");
    
    /**
     * Shape of the EVENTS list. Its name constant holds the same text as the "EVENTS" literal in
     * every dispatcher below, so a rename must change both places together to keep them equal.
     */
    static abstract interface list_EVENTS
    {
      ServiceListConstant name = new ServiceListConstant("EVENTS");
      StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");
      DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");
      DateTimeField EVT_START_DTTM = new DateTimeField
        ("EVT_START_DTTM");
      StringField INFO_DESCR = new StringField("INFO_DESCR");
    }
    
    /**
     * Shape of the EVENT_BARS list. Its COLOR constant is independent of list_PERMCSUMM.COLOR even
     * though both use the same name string.
     */
    static abstract interface list_EVENT_BARS
    {
      ServiceListConstant name = new ServiceListConstant("EVENT_BARS");
      LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField(
        "BAR_DATA_TYPE_FLG");
      StringField COLOR = new StringField("COLOR");
      StringField FLD_NAME = new StringField("FLD_NAME");
    }
    
    /**
     * Shape of the EVENT_BAR_PROFILES list. EVENT_BAR_PROFILE_CD repeats the top-level field's
     * name string as a separate list-level constant.
     */
    static abstract interface list_EVENT_BAR_PROFILES
    {
      ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");
      StringField DESCR100 = new StringField("DESCR100");
      StringField EVENT_BAR_PROFILE_CD = new StringField(
        "EVENT_BAR_PROFILE_CD");
    }
    
    /**
     * Shape of the MC_TYPE_TO_GRAPH list. Note that the name constant text is split across two
     * source lines but is still the single string the dispatchers match.
     */
    static abstract interface list_MC_TYPE_TO_GRAPH
    {
      ServiceListConstant name = new ServiceListConstant(
        "MC_TYPE_TO_GRAPH");
      BooleanField D2_SAME_AS_PRIMARY_SW = new BooleanField(
        "D2_SAME_AS_PRIMARY_SW");
      BigIntegerField OVERRIDE_COMPARE_PERIOD = new BigIntegerField(
        "OVERRIDE_COMPARE_PERIOD");
      BigIntegerField SEQ_NUM = new BigIntegerField("SEQ_NUM");
      LookupField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupField(
        "VALUE_ID_TYPE_FLG");
      StringField VTG_MC_TYPE_CD = new StringField("VTG_MC_TYPE_CD");
    }
    
    /**
     * Shape of the PERMCSUMM list, the largest of the five. Several of its fields reuse top-level
     * name strings (CSV_CONS, INTERVAL_SCALAR_FLG, START_DTTM) as separate constants.
     */
    static abstract interface list_PERMCSUMM
    {
      ServiceListConstant name = new ServiceListConstant("PERMCSUMM");
      StringField COLOR = new StringField("COLOR");
      StringField CSV_CONS = new StringField("CSV_CONS");
      StringField D2_AVERAGE_STR_WRK = new StringField(
        "D2_AVERAGE_STR_WRK");
      StringField D2_MAX_VAL_STR_WRK = new StringField(
        "D2_MAX_VAL_STR_WRK");
      StringField D2_MIN_VAL_STR_WRK = new StringField(
        "D2_MIN_VAL_STR_WRK");
      BooleanField D2_SELECTED_SW = new BooleanField("D2_SELECTED_SW");
      StringField D2_SUM_STR_WRK = new StringField("D2_SUM_STR_WRK");
      StringField DEVICE_TYPE_DESCR = new StringField(
        "DEVICE_TYPE_DESCR");
      StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");
      LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField(
        "INTERVAL_SCALAR_FLG");
      StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
      DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    }
    
    /**
     * Empty: the header declares no field constants.
     */
    static abstract interface HEADER
    {
    }
  }
  
  /**
   * Routes the per-element populate callback to the hook for listName. The literal is the receiver
   * of equals, so matching is exact and case-sensitive, and a null listName matches nothing and
   * falls through without a NullPointerException. Example: "PERMCSUMM" fails the four earlier
   * tests, runs afterPopulateElement_PERMCSUMM, then returns.
   */
  protected final void afterPopulateElement(DataElement targetElement,
    String listName, BusinessEntity sourceEntity)
  {
    if ("EVENTS".equals(listName))
    {
      afterPopulateElement_EVENTS(targetElement,
        sourceEntity);
      // Each branch returns at once so that invalidList at the end runs only when no name matched.
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      afterPopulateElement_EVENT_BARS(targetElement,
        sourceEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      afterPopulateElement_EVENT_BAR_PROFILES(targetElement,
        sourceEntity);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      afterPopulateElement_MC_TYPE_TO_GRAPH(targetElement,
        sourceEntity);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      afterPopulateElement_PERMCSUMM(targetElement,
        sourceEntity);
      return;
    }
    // Reached for any name outside the five, including null and differently cased text such as
    // "events"; what follows is up to the inherited invalidList.
    invalidList(listName);
  }
  
  /**
   * Routes the before-change callback; sourceDto arrives in each hook as its changedDto parameter,
   * alongside the entity as it was before the change.
   */
  protected final void beforeChangeElement(DataElement element,
    String listName, DataTransferObject sourceDto,
    BusinessEntity originalEntity)
  {
    if ("EVENTS".equals(listName))
    {
      beforeChangeElement_EVENTS(element,
        sourceDto, originalEntity);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      beforeChangeElement_EVENT_BARS(element,
        sourceDto, originalEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      beforeChangeElement_EVENT_BAR_PROFILES(element,
        sourceDto, originalEntity);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      beforeChangeElement_MC_TYPE_TO_GRAPH(element,
        sourceDto, originalEntity);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      beforeChangeElement_PERMCSUMM(element,
        sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes the before-add callback with the incoming element and the new DTO, before any entity
   * exists for the element.
   */
  protected final void beforeAddElement(DataElement sourceElement,
    String listName, DataTransferObject newDto)
  {
    if ("EVENTS".equals(listName))
    {
      beforeAddElement_EVENTS(sourceElement,
        newDto);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      beforeAddElement_EVENT_BARS(sourceElement,
        newDto);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      beforeAddElement_EVENT_BAR_PROFILES(sourceElement,
        newDto);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      beforeAddElement_MC_TYPE_TO_GRAPH(sourceElement,
        newDto);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      beforeAddElement_PERMCSUMM(sourceElement,
        newDto);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes the after-change callback with the element and the changed entity, in the same name
   * order as the other dispatchers.
   */
  protected final void afterChangeElement(DataElement element,
    String listName, BusinessEntity entity)
  {
    if ("EVENTS".equals(listName))
    {
      afterChangeElement_EVENTS(element, entity);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      afterChangeElement_EVENT_BARS(element,
        entity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      afterChangeElement_EVENT_BAR_PROFILES(element,
        entity);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      afterChangeElement_MC_TYPE_TO_GRAPH(element,
        entity);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      afterChangeElement_PERMCSUMM(element, entity);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes the after-add callback; the hook receives the entity created for the added element.
   */
  protected final void afterAddElement(DataElement sourceElement,
    String listName, BusinessEntity targetEntity)
  {
    if ("EVENTS".equals(listName))
    {
      afterAddElement_EVENTS(sourceElement, targetEntity);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      afterAddElement_EVENT_BARS(sourceElement, targetEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      afterAddElement_EVENT_BAR_PROFILES(sourceElement,
        targetEntity);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      afterAddElement_MC_TYPE_TO_GRAPH(sourceElement,
        targetEntity);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      afterAddElement_PERMCSUMM(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes the pre-delete callback. Hooks get only the target's EntityId, not the entity itself,
   * so an override that needs entity data must obtain it from that id.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement,
    String listName, EntityId targetId)
  {
    if ("EVENTS".equals(listName))
    {
      aboutToDeleteElement_EVENTS(sourceElement, targetId);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      aboutToDeleteElement_EVENT_BARS(sourceElement, targetId);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      aboutToDeleteElement_EVENT_BAR_PROFILES(sourceElement,
        targetId);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      aboutToDeleteElement_MC_TYPE_TO_GRAPH(sourceElement,
        targetId);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      aboutToDeleteElement_PERMCSUMM(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes the callback that follows population of a whole list, passing the filled target list,
   * the source entity list and the parent entity.
   */
  protected final void afterPopulateList(String listName,
    ItemList<DataElement> targetList, SimpleEntityList sourceList,
    BusinessEntity sourceListParent)
  {
    if ("EVENTS".equals(listName))
    {
      afterPopulateList_EVENTS(targetList, sourceList,
        sourceListParent);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      afterPopulateList_EVENT_BARS(targetList,
        sourceList, sourceListParent);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      afterPopulateList_EVENT_BAR_PROFILES(targetList,
        sourceList, sourceListParent);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      afterPopulateList_MC_TYPE_TO_GRAPH(targetList,
        sourceList, sourceListParent);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      afterPopulateList_PERMCSUMM(targetList, sourceList,
        sourceListParent);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes query binding for a list. The default hooks bind nothing, so the query stays as passed
   * in unless the list's hook is overridden.
   */
  protected final void bindListQuery(String listName,
    BindableQuery query, BusinessEntity parentEntity)
  {
    if ("EVENTS".equals(listName))
    {
      bindListQuery_EVENTS(query, parentEntity);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      bindListQuery_EVENT_BARS(query, parentEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      bindListQuery_EVENT_BAR_PROFILES(query,
        parentEntity);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      bindListQuery_MC_TYPE_TO_GRAPH(query,
        parentEntity);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      bindListQuery_PERMCSUMM(query, parentEntity);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes list copying between two owners; parentIdFields and listDef pass through unchanged to
   * the per-list hook.
   */
  protected final void copyList(BusinessEntity originalOwner,
    BusinessEntity newOwner,
    Map<String, Object> parentIdFields, ListDefinition listDef,
    String listName)
  {
    if ("EVENTS".equals(listName))
    {
      copyList_EVENTS(originalOwner, newOwner,
        parentIdFields, listDef);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      copyList_EVENT_BARS(originalOwner, newOwner,
        parentIdFields, listDef);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      copyList_EVENT_BAR_PROFILES(originalOwner,
        newOwner, parentIdFields, listDef);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      copyList_MC_TYPE_TO_GRAPH(originalOwner,
        newOwner, parentIdFields, listDef);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      copyList_PERMCSUMM(originalOwner, newOwner,
        parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Routes single-entity copying. Unlike the void dispatchers it returns the hook's result, and
   * the type parameter E carries the original's type through to the caller.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
    Map<String, Object> newIdFields, EntityId<E> newId,
    DataElementDefinition childDefinition, String listName)
  {
    if ("EVENTS".equals(listName))
    {
      return copyEntity_EVENTS(original, newIdFields, newId,
        childDefinition);
    }
    if ("EVENT_BARS".equals(listName))
    {
      return copyEntity_EVENT_BARS(original, newIdFields, newId,
        childDefinition);
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      return copyEntity_EVENT_BAR_PROFILES(original, newIdFields,
        newId, childDefinition);
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      return copyEntity_MC_TYPE_TO_GRAPH(original, newIdFields,
        newId, childDefinition);
    }
    if ("PERMCSUMM".equals(listName))
    {
      return copyEntity_PERMCSUMM(original, newIdFields, newId,
        childDefinition);
    }
    invalidList(listName);
    
    // Only reached if invalidList returns normally; the caller then gets null instead of a copy,
    // so callers must allow a null result for names outside the five.
    return null;
  }
  
  /**
   * This dispatcher compares no names: every call, including those for the five declared lists,
   * goes straight to invalidList, and there are no afterSaveList_ hooks to override.
   */
  protected final void afterSaveList(String listName,
    ItemList<DataElement> sourceList, SimpleEntityList entityList,
    BusinessEntity parentEntity)
  {
    invalidList(listName);
  }
  
  protected final void createList(ItemList<DataElement> itemList,
    DataElement sourceParentElement, BusinessEntity sourceParentEntity,
    DataElementDefinition elementDef,
    ListLastInfo lastInfo)
  {
    // Takes the list name from the item list rather than from a parameter, so itemList must be
    // non-null before any matching happens.
    String listName = itemList.getName();
    if ("EVENTS".equals(listName))
    {
      // Passing lastInfo makes Java overload resolution pick the five-argument hook; the
      // deprecated four-argument overload is never called from this dispatcher.
      createList_EVENTS(itemList, sourceParentElement,
        sourceParentEntity, elementDef,
        lastInfo);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      createList_EVENT_BARS(itemList, sourceParentElement,
        sourceParentEntity, elementDef,
        lastInfo);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      createList_EVENT_BAR_PROFILES(itemList, sourceParentElement,
        sourceParentEntity, elementDef,
        lastInfo);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      createList_MC_TYPE_TO_GRAPH(itemList, sourceParentElement,
        sourceParentEntity, elementDef,
        lastInfo);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      createList_PERMCSUMM(itemList, sourceParentElement,
        sourceParentEntity, elementDef,
        lastInfo);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Parameters come in a different order here from createList: listName first and the item list
   * last. The hooks drop listName and keep the remaining order.
   */
  protected final void saveList(String listName,
    DataElement sourceParentElement, BusinessEntity sourceParentEntity,
    DataElementDefinition childElementDef,
    ItemList<DataElement> theList)
  {
    if ("EVENTS".equals(listName))
    {
      saveList_EVENTS(sourceParentElement, sourceParentEntity,
        childElementDef, theList);
      return;
    }
    if ("EVENT_BARS".equals(listName))
    {
      saveList_EVENT_BARS(sourceParentElement, sourceParentEntity,
        childElementDef, theList);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName))
    {
      saveList_EVENT_BAR_PROFILES(sourceParentElement, sourceParentEntity,
        childElementDef, theList);
      return;
    }
    if ("MC_TYPE_TO_GRAPH".equals(listName))
    {
      saveList_MC_TYPE_TO_GRAPH(sourceParentElement, sourceParentEntity,
        childElementDef, theList);
      return;
    }
    if ("PERMCSUMM".equals(listName))
    {
      saveList_PERMCSUMM(sourceParentElement, sourceParentEntity,
        childElementDef, theList);
      return;
    }
    invalidList(listName);
  }
  
  /**
   * Empty by default; override to adjust the EVENTS elements after the whole list has been filled.
   */
  protected void afterPopulateList_EVENTS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {}
  
  /**
   * Delegates to the inherited privateCopyList with the arguments unchanged. An override replaces
   * this delegation entirely unless it calls super.
   */
  protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner,
      parentIdFields, listDef);
  }
  
  protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {}
  
  protected void beforeChangeElement_EVENTS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}
  
  protected void beforeAddElement_EVENTS(DataElement sourceElement, DataTransferObject newDto) {}
  
  protected void afterChangeElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  protected void afterAddElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  /**
   * Default EVENTS entity copy. The cast to E is unchecked because of erasure, so if
   * privateCopyEntity returned another type, the ClassCastException would appear where the caller
   * uses the result, not here.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENTS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E)privateCopyEntity(original, newIdFields, newId,
      childDefinition);
  }
  
  /**
   * Empty by default; receives only the id of the EVENTS entry about to be deleted.
   */
  protected void aboutToDeleteElement_EVENTS(DataElement sourceElement, EntityId targetId) {}
  
  /**
   * Empty by default, leaving the EVENTS query unbound.
   */
  protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parentEntity) {}
  
  /**
   * The EVENTS override point for list creation; the dispatcher calls this overload with lastInfo.
   */
  protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {}
  
  /**
   * Final and empty, so overriding it is impossible and calling it does nothing; custom creation
   * belongs in the five-argument overload above.
   */
  @Deprecated
  protected final void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {}
  
  /**
   * Empty by default; the dispatcher gives it the parent element, parent entity, child definition
   * and item list for EVENTS.
   */
  protected void saveList_EVENTS(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {}
  
  /**
   * Empty by default; runs once per populated EVENT_BARS list, after its elements exist.
   */
  protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {}
  
  /**
   * Delegates whole-list copying for EVENT_BARS; copyEntity requests for this list are routed
   * separately to copyEntity_EVENT_BARS, so the two hooks can be overridden independently.
   */
  protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner,
      parentIdFields, listDef);
  }
  
  protected void afterPopulateElement_EVENT_BARS(DataElement targetElement, BusinessEntity sourceEntity) {}
  
  protected void beforeChangeElement_EVENT_BARS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}
  
  protected void beforeAddElement_EVENT_BARS(DataElement sourceElement, DataTransferObject newDto) {}
  
  protected void afterChangeElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  protected void afterAddElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  /**
   * Same unchecked cast to E as the EVENTS copy; the returned entity is whatever privateCopyEntity
   * produces for the new id and id fields.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E)privateCopyEntity(original, newIdFields, newId,
      childDefinition);
  }
  
  protected void aboutToDeleteElement_EVENT_BARS(DataElement sourceElement, EntityId targetId) {}
  
  protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parentEntity) {}
  
  protected void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {}
  
  /**
   * Final, empty, deprecated overload without lastInfo; the dispatcher never reaches it.
   */
  @Deprecated
  protected final void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {}
  
  /**
   * Empty by default; an override handles saving of the EVENT_BARS items itself.
   */
  protected void saveList_EVENT_BARS(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {}
  
  protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {}
  
  /**
   * Delegates whole-list copying for EVENT_BAR_PROFILES to the inherited helper.
   */
  protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner,
      parentIdFields, listDef);
  }
  
  protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement, BusinessEntity sourceEntity) {}
  
  protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}
  
  protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject newDto) {}
  
  protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  protected void afterAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  /**
   * Copies one EVENT_BAR_PROFILES entity through privateCopyEntity, with the same unchecked cast
   * to E.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E)privateCopyEntity(original, newIdFields, newId,
      childDefinition);
  }
  
  protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement sourceElement, EntityId targetId) {}
  
  protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parentEntity) {}
  
  protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {}
  
  /**
   * Final and empty; override the lastInfo-taking overload instead.
   */
  @Deprecated
  protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {}
  
  protected void saveList_EVENT_BAR_PROFILES(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {}
  
  protected void afterPopulateList_MC_TYPE_TO_GRAPH(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {}
  
  /**
   * Delegates whole-list copying for MC_TYPE_TO_GRAPH with the parent id fields as given.
   */
  protected void copyList_MC_TYPE_TO_GRAPH(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner,
      parentIdFields, listDef);
  }
  
  protected void afterPopulateElement_MC_TYPE_TO_GRAPH(DataElement targetElement, BusinessEntity sourceEntity) {}
  
  protected void beforeChangeElement_MC_TYPE_TO_GRAPH(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}
  
  protected void beforeAddElement_MC_TYPE_TO_GRAPH(DataElement sourceElement, DataTransferObject newDto) {}
  
  protected void afterChangeElement_MC_TYPE_TO_GRAPH(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  protected void afterAddElement_MC_TYPE_TO_GRAPH(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  /**
   * Copies one MC_TYPE_TO_GRAPH entity; newIdFields and newId pass through unchanged to
   * privateCopyEntity.
   */
  protected <E extends BusinessEntity> E copyEntity_MC_TYPE_TO_GRAPH(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E)privateCopyEntity(original, newIdFields, newId,
      childDefinition);
  }
  
  protected void aboutToDeleteElement_MC_TYPE_TO_GRAPH(DataElement sourceElement, EntityId targetId) {}
  
  protected void bindListQuery_MC_TYPE_TO_GRAPH(BindableQuery query, BusinessEntity parentEntity) {}
  
  protected void createList_MC_TYPE_TO_GRAPH(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {}
  
  /**
   * Final and empty like the other deprecated overloads, so it is not an extension point.
   */
  @Deprecated
  protected final void createList_MC_TYPE_TO_GRAPH(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {}
  
  protected void saveList_MC_TYPE_TO_GRAPH(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {}
  
  /**
   * Empty by default; override to post-process PERMCSUMM elements once the list is filled.
   */
  protected void afterPopulateList_PERMCSUMM(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {}
  
  /**
   * Delegates whole-list copying for PERMCSUMM to privateCopyList.
   */
  protected void copyList_PERMCSUMM(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef)
  {
    privateCopyList(originalOwner, newOwner,
      parentIdFields, listDef);
  }
  
  protected void afterPopulateElement_PERMCSUMM(DataElement targetElement, BusinessEntity sourceEntity) {}
  
  protected void beforeChangeElement_PERMCSUMM(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {}
  
  protected void beforeAddElement_PERMCSUMM(DataElement sourceElement, DataTransferObject newDto) {}
  
  protected void afterChangeElement_PERMCSUMM(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  protected void afterAddElement_PERMCSUMM(DataElement sourceElement, BusinessEntity targetEntity) {}
  
  /**
   * Copies one PERMCSUMM entity through privateCopyEntity, with the unchecked cast to E.
   */
  protected <E extends BusinessEntity> E copyEntity_PERMCSUMM(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition)
  {
    return (E)privateCopyEntity(original, newIdFields, newId,
      childDefinition);
  }
  
  protected void aboutToDeleteElement_PERMCSUMM(DataElement sourceElement, EntityId targetId) {}
  
  protected void bindListQuery_PERMCSUMM(BindableQuery query, BusinessEntity parentEntity) {}
  
  protected void createList_PERMCSUMM(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {}
  
  /**
   * Final and empty; the dispatcher calls the five-argument overload above.
   */
  @Deprecated
  protected final void createList_PERMCSUMM(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {}
  
  /**
   * Empty by default; the last hook that saveList can reach, matched only when the list name is
   * exactly "PERMCSUMM".
   */
  protected void saveList_PERMCSUMM(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {}
}

/*
 * Routes each framework maintenance callback for a page that shows interval data with overlaid
 * events, event bars, event bar profiles and IMS rows to a per-list hook chosen by list name. The
 * STRUCTURE constants name the top-level fields and, through nested interfaces, the fields and
 * list names of four child lists. Each final dispatcher compares the incoming name with "EVENTS",
 * "EVENT_BARS", "EVENT_BAR_PROFILES" and "IMS" in that order and calls the matching suffixed hook,
 * or invalidList for any other name. Most hooks are empty. The copy hooks pass through to the
 * inherited privateCopyList and privateCopyEntity, so a subclass adds behaviour only by overriding
 * the hooks.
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
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.BarDataTypeIndicatorLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.PreOrPostVeeIndicatorLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Abstract, so only a subclass is instantiated. The dispatchers are final, so a subclass can't
 * change how names are routed, only what each per-list hook does.
 */
abstract class IntervalInitialOverlayDisplayService_Gen extends AbstractPageMaintenance {

  /**
   * Declares no constants, so there are no default field values here to rely on.
   */
  public static interface DEFAULTS {

  }

  /**
   * Field constants for the page's top-level data. Each constant is built from a string equal to
   * its own identifier. A field renamed on one side only would point at a key that no longer
   * matches.
   */
  public static interface STRUCTURE {

    public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

    /**
     * Both type arguments are the same lookup class. The value read and the value written through
     * this field share one lookup type.
     */
    public static final LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");

    /**
     * COMPRESS_COUNT, COMPRESS_WIDTH and NBR_OF_INTERVALS are held as BigIntegerField, so they
     * carry integer values only.
     */
    public static final BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");

    public static final BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");

    public static final StringField CSV_COND = new StringField("CSV_COND");

    public static final StringField CSV_CONS = new StringField("CSV_CONS");

    public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");

    public static final BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");

    public static final LookupField<PreOrPostVeeIndicatorLookup, PreOrPostVeeIndicatorLookup> D2_PRE_POST_VEE_IND_FLG = new LookupField("D2_PRE_POST_VEE_IND_FLG");

    /**
     * START_DTTM/END_DTTM are separate constants from ROUNDED_START_DTTM/ROUNDED_END_DTTM. A
     * change to one pair leaves the other untouched.
     */
    public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");

    public static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");

    public static final LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");

    /**
     * Held as a plain StringField, not a DateTimeField, so this value is text and is not parsed as
     * a date-time.
     */
    public static final StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");

    public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

    public static final BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");

    public static final DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");

    public static final DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");

    /**
     * The only TimeIntervalField in the structure. It holds a duration rather than a point in
     * time.
     */
    public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");

    public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

    /**
     * The SUMM_INFO_AVG/MAX/MIN/SUM values are StringFields, while their MAX and MIN timestamps
     * are DateTimeFields. Only the timestamps are typed.
     */
    public static final StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");

    public static final StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");

    public static final DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");

    public static final StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");

    public static final DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");

    public static final StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");

    public static final StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

    public static final StringField UOM_DESCR = new StringField("UOM_DESCR");

    /**
     * The name constant wraps "EVENTS", the same literal the dispatchers test first. If either
     * string changes alone, calls for this list fall through to invalidList.
     */
    public static interface list_EVENTS {

      public static final ServiceListConstant name = new ServiceListConstant("EVENTS");

      public static final StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");

      /**
       * EVT_START_DTTM and EVT_END_DTTM are distinct keys from the top-level START_DTTM and
       * END_DTTM, so the two pairs never collide.
       */
      public static final DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");

      public static final DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");

      public static final StringField INFO_DESCR = new StringField("INFO_DESCR");

    }

    /**
     * Declares no constants.
     */
    public static interface HEADER {

    }

    /**
     * The name "EVENT_BARS" is the second literal each dispatcher tests.
     */
    public static interface list_EVENT_BARS {

      public static final ServiceListConstant name = new ServiceListConstant("EVENT_BARS");

      /**
       * BAR_DATA_TYPE_FLG uses BarDataTypeIndicatorLookup for both type arguments.
       */
      public static final LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField("BAR_DATA_TYPE_FLG");

      public static final StringField COLOR = new StringField("COLOR");

      public static final StringField FLD_NAME = new StringField("FLD_NAME");

    }

    /**
     * The name "EVENT_BAR_PROFILES" is the third literal each dispatcher tests.
     */
    public static interface list_EVENT_BAR_PROFILES {

      public static final ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");

      public static final StringField DESCR100 = new StringField("DESCR100");

      /**
       * Shares its key string with the top-level EVENT_BAR_PROFILE_CD but is a separate constant
       * object. Reference it as list_EVENT_BAR_PROFILES.EVENT_BAR_PROFILE_CD so the intended one
       * is used.
       */
      public static final StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");

    }

    /**
     * The name "IMS" is the last literal each dispatcher tests, so it is matched only after the
     * other three comparisons fail.
     */
    public static interface list_IMS {

      public static final ServiceListConstant name = new ServiceListConstant("IMS");

      public static final StringField BO_STATUS_CD = new StringField("BO_STATUS_CD");

      public static final StringField BO_STATUS_DESCR = new StringField("BO_STATUS_DESCR");

      /**
       * The same "COLOR" key string appears in list_EVENT_BARS. Each is its own constant, told
       * apart by the enclosing interface.
       */
      public static final StringField COLOR = new StringField("COLOR");

      public static final StringField D1_IMD_TYPE_DESCR = new StringField("D1_IMD_TYPE_DESCR");

      public static final LookupField<ImdTypeLookup, ImdTypeLookup> D1_IMD_TYPE_FLG = new LookupField("D1_IMD_TYPE_FLG");

      /**
       * D2_NBR_OF_MEASUREMENTS_WRK, PRE_VEE_INTERVAL_CNT and POST_VEE_INTERVAL_CNT are the
       * integer-typed counts in this list.
       */
      public static final BigIntegerField D2_NBR_OF_MEASUREMENTS_WRK = new BigIntegerField("D2_NBR_OF_MEASUREMENTS_WRK");

      public static final BooleanField D2_SELECTED_SW = new BooleanField("D2_SELECTED_SW");

      public static final StringField IMD_BUS_OBJ_CD = new StringField("IMD_BUS_OBJ_CD");

      public static final StringField IMD_CSV_POST_CONS = new StringField("IMD_CSV_POST_CONS");

      public static final StringField IMD_CSV_PRE_CONS = new StringField("IMD_CSV_PRE_CONS");

      public static final StringField INIT_MSRMT_DATA_ID = new StringField("INIT_MSRMT_DATA_ID");

      /**
       * POST_FROM_DTTM/POST_TO_DTTM and PRE_FROM_DTTM/PRE_TO_DTTM are separate ranges with their
       * own keys.
       */
      public static final DateTimeField POST_FROM_DTTM = new DateTimeField("POST_FROM_DTTM");

      public static final DateTimeField POST_TO_DTTM = new DateTimeField("POST_TO_DTTM");

      public static final StringField POST_VEE_AVG = new StringField("POST_VEE_AVG");

      public static final BigIntegerField POST_VEE_INTERVAL_CNT = new BigIntegerField("POST_VEE_INTERVAL_CNT");

      public static final StringField POST_VEE_MAX = new StringField("POST_VEE_MAX");

      public static final StringField POST_VEE_MIN = new StringField("POST_VEE_MIN");

      public static final StringField POST_VEE_SUM = new StringField("POST_VEE_SUM");

      public static final DateTimeField PRE_FROM_DTTM = new DateTimeField("PRE_FROM_DTTM");

      public static final DateTimeField PRE_TO_DTTM = new DateTimeField("PRE_TO_DTTM");

      public static final StringField PRE_VEE_AVG = new StringField("PRE_VEE_AVG");

      public static final BigIntegerField PRE_VEE_INTERVAL_CNT = new BigIntegerField("PRE_VEE_INTERVAL_CNT");

      public static final StringField PRE_VEE_MAX = new StringField("PRE_VEE_MAX");

      public static final StringField PRE_VEE_MIN = new StringField("PRE_VEE_MIN");

      public static final StringField PRE_VEE_SUM = new StringField("PRE_VEE_SUM");

      /**
       * The only BigDecimalField in the whole structure. The pre- and post-VEE statistics beside
       * it are strings.
       */
      public static final BigDecimalField PRIOR_FINAL_VALUE = new BigDecimalField("PRIOR_FINAL_VALUE");

    }

  }

  /**
   * Calls the element hook for the list that owns the element. For example, listName "IMS" fails
   * the first three comparisons and reaches afterPopulateElement_IMS. The match is case-sensitive,
   * so "ims" reaches invalidList.
   */
  @Override
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    // The literal is the receiver of equals, so a null listName makes every test false without a
    // NullPointerException and ends in invalidList(null).
    if ("EVENTS".equals(listName)) {
      afterPopulateElement_EVENTS(targetElement, sourceEntity);
    } else if ("EVENT_BARS".equals(listName)) {
      afterPopulateElement_EVENT_BARS(targetElement, sourceEntity);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterPopulateElement_EVENT_BAR_PROFILES(targetElement, sourceEntity);
    } else if ("IMS".equals(listName)) {
      afterPopulateElement_IMS(targetElement, sourceEntity);
    } else {
      // Reached for any name outside the four lists. What happens next is left to the inherited
      // invalidList.
      invalidList(listName);
    }
  }

  /**
   * Passes the changed DTO and the entity as it was before the change to the per-list hook. The
   * hook's own parameter is named changedDto.
   */
  @Override
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("EVENTS".equals(listName)) {
      beforeChangeElement_EVENTS(element, sourceDto, originalEntity);
    } else if ("EVENT_BARS".equals(listName)) {
      beforeChangeElement_EVENT_BARS(element, sourceDto, originalEntity);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      beforeChangeElement_EVENT_BAR_PROFILES(element, sourceDto, originalEntity);
    } else if ("IMS".equals(listName)) {
      beforeChangeElement_IMS(element, sourceDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Gives the per-list hook the incoming element and the new DTO before the add. The shown hooks
   * are empty, so the DTO passes through unchanged.
   */
  @Override
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("EVENTS".equals(listName)) {
      beforeAddElement_EVENTS(sourceElement, newDto);
    } else if ("EVENT_BARS".equals(listName)) {
      beforeAddElement_EVENT_BARS(sourceElement, newDto);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      beforeAddElement_EVENT_BAR_PROFILES(sourceElement, newDto);
    } else if ("IMS".equals(listName)) {
      beforeAddElement_IMS(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs after a change, with the entity as it is after that change. Routing follows the same
   * order as the other dispatchers.
   */
  @Override
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("EVENTS".equals(listName)) {
      afterChangeElement_EVENTS(element, entity);
    } else if ("EVENT_BARS".equals(listName)) {
      afterChangeElement_EVENT_BARS(element, entity);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterChangeElement_EVENT_BAR_PROFILES(element, entity);
    } else if ("IMS".equals(listName)) {
      afterChangeElement_IMS(element, entity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs after an add, with the entity that was created. A subclass override of the matching hook
   * is the place for follow-up work.
   */
  @Override
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("EVENTS".equals(listName)) {
      afterAddElement_EVENTS(sourceElement, targetEntity);
    } else if ("EVENT_BARS".equals(listName)) {
      afterAddElement_EVENT_BARS(sourceElement, targetEntity);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterAddElement_EVENT_BAR_PROFILES(sourceElement, targetEntity);
    } else if ("IMS".equals(listName)) {
      afterAddElement_IMS(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Gets the id of the entity to be deleted, not the entity itself. A hook that needs the entity's
   * fields must look it up from that id.
   */
  @Override
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("EVENTS".equals(listName)) {
      aboutToDeleteElement_EVENTS(sourceElement, targetId);
    } else if ("EVENT_BARS".equals(listName)) {
      aboutToDeleteElement_EVENT_BARS(sourceElement, targetId);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      aboutToDeleteElement_EVENT_BAR_PROFILES(sourceElement, targetId);
    } else if ("IMS".equals(listName)) {
      aboutToDeleteElement_IMS(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Runs once per list after it is filled, with the element list, the source entity list and that
   * list's parent entity.
   */
  @Override
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("EVENTS".equals(listName)) {
      afterPopulateList_EVENTS(targetList, sourceList, sourceListParent);
    } else if ("EVENT_BARS".equals(listName)) {
      afterPopulateList_EVENT_BARS(targetList, sourceList, sourceListParent);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterPopulateList_EVENT_BAR_PROFILES(targetList, sourceList, sourceListParent);
    } else if ("IMS".equals(listName)) {
      afterPopulateList_IMS(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Lets the per-list hook bind parameters on the list's query. Every shown bind hook is empty, so
   * no values are bound here.
   */
  @Override
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("EVENTS".equals(listName)) {
      bindListQuery_EVENTS(query, parentEntity);
    } else if ("EVENT_BARS".equals(listName)) {
      bindListQuery_EVENT_BARS(query, parentEntity);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      bindListQuery_EVENT_BAR_PROFILES(query, parentEntity);
    } else if ("IMS".equals(listName)) {
      bindListQuery_IMS(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The list name is the last parameter here but is dropped when forwarding. Each copyList_ hook
   * gets owners, parent id fields and the list definition only.
   */
  @Override
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("EVENTS".equals(listName)) {
      copyList_EVENTS(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("EVENT_BARS".equals(listName)) {
      copyList_EVENT_BARS(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, parentIdFields, listDef);
    } else if ("IMS".equals(listName)) {
      copyList_IMS(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("EVENTS".equals(listName)) {
      return copyEntity_EVENTS(original, newIdFields, newId, childDefinition);
    } else if ("EVENT_BARS".equals(listName)) {
      return copyEntity_EVENT_BARS(original, newIdFields, newId, childDefinition);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      return copyEntity_EVENT_BAR_PROFILES(original, newIdFields, newId, childDefinition);
    } else if ("IMS".equals(listName)) {
      return copyEntity_IMS(original, newIdFields, newId, childDefinition);
    } else {
      // If invalidList returns normally, control falls out of the if chain to the null return
      // below.
      invalidList(listName);
    }

    // Reached only for an unrecognised list name after invalidList returns, so callers of this
    // path get null rather than a copy.
    return null;
  }

  /**
   * Calls invalidList for every name, including the four known lists. None of the lists has an
   * after-save hook routed here.
   */
  @Override
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    invalidList(listName);
  }

  /**
   * Takes the name from itemList.getName() instead of a parameter, so the item list itself decides
   * which hook runs.
   */
  @Override
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    // Final local. The name is read once and used for all four comparisons.
    final String listName = itemList.getName();
    if ("EVENTS".equals(listName)) {
      createList_EVENTS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else if ("EVENT_BARS".equals(listName)) {
      createList_EVENT_BARS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      // Forwards lastInfo as well, so the five-argument hook is the one reached. The deprecated
      // four-argument overload is never called from here.
      createList_EVENT_BAR_PROFILES(itemList, sourceParentElement, sourceParentEntity, elementDef,
          lastInfo);
    } else if ("IMS".equals(listName)) {
      createList_IMS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
    } else {
      invalidList(listName);
    }
  }

  /**
   * The parameter order differs from createList. Here listName comes first and the item list,
   * named theList, comes last.
   */
  @Override
  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    if ("EVENTS".equals(listName)) {
      saveList_EVENTS(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("EVENT_BARS".equals(listName)) {
      saveList_EVENT_BARS(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("EVENT_BAR_PROFILES".equals(listName)) {
      saveList_EVENT_BAR_PROFILES(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else if ("IMS".equals(listName)) {
      saveList_IMS(sourceParentElement, sourceParentEntity, childElementDef, theList);
    } else {
      invalidList(listName);
    }
  }

  /**
   * Empty by default. Overriding it is how a subclass post-processes the whole EVENTS list once it
   * is filled.
   */
  protected void afterPopulateList_EVENTS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Leaves the EVENTS copy entirely to the inherited privateCopyList. An override that drops this
   * call gives up that behaviour for the list.
   */
  protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Empty by default. Receives each EVENTS element together with the entity it was filled from.
   */
  protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENTS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENTS(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Delegates to privateCopyEntity and casts the result to E, the type of the original, so the
   * caller gets back the type it passed in.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENTS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_EVENTS(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Five-argument form, the one the createList dispatcher calls for EVENTS.
   */
  protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final and empty, so it can't be overridden. Logic placed in the five-argument form is what
   * runs.
   */
  @Deprecated
  protected final void createList_EVENTS(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef) {
  }

  /**
   * Empty by default, so a save of EVENTS does nothing here unless a subclass overrides it.
   */
  protected void saveList_EVENTS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }

  /**
   * Same pattern as the EVENTS hooks, applied to the EVENT_BARS list.
   */
  protected void afterPopulateList_EVENT_BARS(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Passes the EVENT_BARS copy to privateCopyList with the owners, parent id fields and list
   * definition unchanged.
   */
  protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_EVENT_BARS(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENT_BARS(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENT_BARS(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_EVENT_BARS(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Same cast-to-E delegation as copyEntity_EVENTS, for EVENT_BARS rows.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_EVENT_BARS(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_EVENT_BARS(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final, empty four-argument overload. The dispatcher reaches only the five-argument
   * createList_EVENT_BARS.
   */
  @Deprecated
  protected final void createList_EVENT_BARS(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef) {
  }

  /**
   * Empty by default. EVENT_BARS saves are a no-op until overridden.
   */
  protected void saveList_EVENT_BARS(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
  }

  protected void afterPopulateList_EVENT_BAR_PROFILES(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Passes the EVENT_BAR_PROFILES copy to privateCopyList unchanged.
   */
  protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner,
      BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement sourceElement,
      DataTransferObject newDto) {
  }

  protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENT_BAR_PROFILES(DataElement sourceElement,
      BusinessEntity targetEntity) {
  }

  /**
   * Casts privateCopyEntity's result to E, matching the original EVENT_BAR_PROFILES entity type.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement sourceElement,
      EntityId targetId) {
  }

  protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final and empty. Overriding the five-argument createList_EVENT_BAR_PROFILES above is what
   * changes behaviour.
   */
  @Deprecated
  protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef) {
  }

  /**
   * Empty by default. Nothing is persisted for EVENT_BAR_PROFILES here.
   */
  protected void saveList_EVENT_BAR_PROFILES(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
  }

  protected void afterPopulateList_IMS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
      BusinessEntity sourceListParent) {
  }

  /**
   * Passes the IMS copy to privateCopyList unchanged.
   */
  protected void copyList_IMS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Empty by default. This is the per-element hook reached for "IMS" from afterPopulateElement.
   */
  protected void afterPopulateElement_IMS(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_IMS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_IMS(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_IMS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_IMS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Same cast-to-E delegation to privateCopyEntity, for IMS rows.
   */
  protected <E extends BusinessEntity> E copyEntity_IMS(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_IMS(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_IMS(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_IMS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final and empty. Only the five-argument createList_IMS is reached from the createList
   * dispatcher.
   */
  @Deprecated
  protected final void createList_IMS(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef) {
  }

  /**
   * Empty by default, the last of the per-list hooks. IMS saves do nothing unless a subclass
   * overrides this.
   */
  protected void saveList_IMS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }

}

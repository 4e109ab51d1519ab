/*
 * Defines the field constants and list-routing layer that a page maintenance subclass builds on
 * for a header and four named lists: IMS, EVENT_BAR_PROFILES, EVENT_BARS and EVENTS. STRUCTURE
 * holds typed field constants for header fields and, in nested interfaces, for each list's row
 * fields. The final framework callbacks compare the incoming list name against those four literals
 * and forward to a per-list hook, handing any other name to the inherited invalidList. Each
 * per-list hook is either empty or delegates to the inherited privateCopyList or
 * privateCopyEntity, so a subclass changes behaviour by overriding hooks, not the final
 * dispatchers.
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
import com.norritec.d1.api.lookup.ImdTypeLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.PreOrPostVeeIndicatorLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Generated page maintenance base class for the scalar initial overlay display service.
 */
abstract class ScalarInitialOverlayDisplayService_Gen extends AbstractPageMaintenance {

  /**
   * Declares no members, so there are no default values to reference from here.
   */
  public static interface DEFAULTS {
  }

  /**
   * Groups field constants by where they live. Members declared directly here belong to the
   * header, and each nested list_ interface holds one list's row fields. As interface members, all
   * of these are implicitly public, static and final, so the explicit static adds nothing.
   */
  public static interface STRUCTURE {

    /**
     * Each constant in this interface and its nested ones is built from a string identical to its
     * own identifier, so a reader can map a constant to its element name by sight. Keep the
     * identifier and the string equal when adding new fields.
     */
    static StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");

    /**
     * The lookup constants carry the same lookup type in both type arguments. The constructor is
     * called without type arguments, so the pairing comes only from the declared field type.
     */
    static LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");

    static BigIntegerField COMPRESS_COUNT = new BigIntegerField("COMPRESS_COUNT");

    static BigIntegerField COMPRESS_WIDTH = new BigIntegerField("COMPRESS_WIDTH");

    static StringField CSV_COND = new StringField("CSV_COND");

    static StringField CSV_CONS = new StringField("CSV_CONS");

    static StringField D1_UOM_CD = new StringField("D1_UOM_CD");

    /**
     * A BooleanField, unlike the surrounding string and numeric fields, so it is read and written
     * as a true or false switch.
     */
    static BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");

    static LookupField<PreOrPostVeeIndicatorLookup, PreOrPostVeeIndicatorLookup> D2_PRE_POST_VEE_IND_FLG = new LookupField("D2_PRE_POST_VEE_IND_FLG");

    /**
     * START_DTTM and END_DTTM sit beside ROUNDED_START_DTTM and ROUNDED_END_DTTM as separate
     * constants, so setting one of them leaves the others unchanged through these constants.
     */
    static DateTimeField END_DTTM = new DateTimeField("END_DTTM");

    static StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");

    static LookupField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupField("INTERVAL_SCALAR_FLG");

    /**
     * A StringField, not a DateTimeField, so this value is carried as text even though the
     * neighbouring start and end values are typed date-times.
     */
    static StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");

    static StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

    /**
     * NBR_OF_INTERVALS, COMPRESS_COUNT and COMPRESS_WIDTH are BigIntegerField values, so their
     * counts are not limited to int or long range.
     */
    static BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");

    static DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");

    static DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");

    /**
     * The only TimeIntervalField in the structure. It holds a duration rather than a point in
     * time.
     */
    static TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");

    static DateTimeField START_DTTM = new DateTimeField("START_DTTM");

    /**
     * The average, maximum, minimum and sum summary values are all StringField, so they travel as
     * text rather than numbers. Only the max and min timestamps beside them are typed date-times.
     */
    static StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");

    static StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");

    static DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");

    static StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");

    static DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");

    static StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");

    static StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");

    static StringField UOM_DESCR = new StringField("UOM_DESCR");

    /**
     * Declares no members, so every header field is reached through STRUCTURE's own constants
     * rather than through this interface.
     */
    static interface HEADER {
    }

    /**
     * Row fields of the IMS list. Its name constant holds the same string that every dispatcher
     * below compares against to reach the _IMS hooks.
     */
    static interface list_IMS {

      /**
       * The dispatchers compare the raw literal "IMS" rather than this constant. Renaming the list
       * therefore requires changing both this string and each literal in the dispatch methods, or
       * calls will fall through to invalidList.
       */
      static ServiceListConstant name = new ServiceListConstant("IMS");

      static StringField BO_STATUS_CD = new StringField("BO_STATUS_CD");

      static StringField BO_STATUS_DESCR = new StringField("BO_STATUS_DESCR");

      static StringField COLOR = new StringField("COLOR");

      static StringField D1_IMD_TYPE_DESCR = new StringField("D1_IMD_TYPE_DESCR");

      /**
       * D1_IMD_TYPE_FLG is a typed lookup, while D1_IMD_TYPE_DESCR beside it is a separate
       * StringField. Setting one through these constants does not set the other.
       */
      static LookupField<ImdTypeLookup, ImdTypeLookup> D1_IMD_TYPE_FLG = new LookupField("D1_IMD_TYPE_FLG");

      static BigIntegerField D2_NBR_OF_MEASUREMENTS_WRK = new BigIntegerField("D2_NBR_OF_MEASUREMENTS_WRK");

      static BooleanField D2_SELECTED_SW = new BooleanField("D2_SELECTED_SW");

      static StringField END_READING = new StringField("END_READING");

      static StringField FINAL_COND = new StringField("FINAL_COND");

      static StringField FINAL_VALUE = new StringField("FINAL_VALUE");

      static StringField IMD_CSV_POST_CONS = new StringField("IMD_CSV_POST_CONS");

      static StringField IMD_CSV_PRE_CONS = new StringField("IMD_CSV_PRE_CONS");

      /**
       * The row identifier field is a StringField here, not an EntityId, so it is handled as text
       * at this level.
       */
      static StringField INIT_MSRMT_DATA_ID = new StringField("INIT_MSRMT_DATA_ID");

      static LookupField<UseMeasurementLookup, UseMeasurementLookup> MSRMT_USE_FLG = new LookupField("MSRMT_USE_FLG");

      /**
       * Each row carries two separate ranges, PRE_FROM_DTTM/PRE_TO_DTTM and
       * POST_FROM_DTTM/POST_TO_DTTM, each with its own scalar string field.
       */
      static DateTimeField POST_FROM_DTTM = new DateTimeField("POST_FROM_DTTM");

      static DateTimeField POST_TO_DTTM = new DateTimeField("POST_TO_DTTM");

      static StringField POST_VEE_SCALAR = new StringField("POST_VEE_SCALAR");

      static DateTimeField PRE_FROM_DTTM = new DateTimeField("PRE_FROM_DTTM");

      static DateTimeField PRE_TO_DTTM = new DateTimeField("PRE_TO_DTTM");

      static StringField PRE_VEE_SCALAR = new StringField("PRE_VEE_SCALAR");

      static StringField START_READING = new StringField("START_READING");
    }

    /**
     * Row fields of the EVENT_BAR_PROFILES list, matched in the dispatchers by the literal
     * "EVENT_BAR_PROFILES".
     */
    static interface list_EVENT_BAR_PROFILES {

      static ServiceListConstant name = new ServiceListConstant("EVENT_BAR_PROFILES");

      static StringField DESCR100 = new StringField("DESCR100");

      /**
       * Shares its string with the header-level EVENT_BAR_PROFILE_CD but is a distinct constant,
       * so list_EVENT_BAR_PROFILES.EVENT_BAR_PROFILE_CD and STRUCTURE.EVENT_BAR_PROFILE_CD address
       * different levels.
       */
      static StringField EVENT_BAR_PROFILE_CD = new StringField("EVENT_BAR_PROFILE_CD");
    }

    /**
     * Row fields of the EVENT_BARS list, matched in the dispatchers by the literal "EVENT_BARS".
     */
    static interface list_EVENT_BARS {

      static ServiceListConstant name = new ServiceListConstant("EVENT_BARS");

      static LookupField<BarDataTypeIndicatorLookup, BarDataTypeIndicatorLookup> BAR_DATA_TYPE_FLG = new LookupField("BAR_DATA_TYPE_FLG");

      /**
       * A separate constant from list_IMS.COLOR even though both use the string "COLOR". Each
       * applies within its own list's rows.
       */
      static StringField COLOR = new StringField("COLOR");

      static StringField FLD_NAME = new StringField("FLD_NAME");
    }

    /**
     * Row fields of the EVENTS list, matched in the dispatchers by the literal "EVENTS".
     */
    static interface list_EVENTS {

      static ServiceListConstant name = new ServiceListConstant("EVENTS");

      static StringField BAR_EVENT_TYPE_CD = new StringField("BAR_EVENT_TYPE_CD");

      /**
       * These names differ from the header's START_DTTM and END_DTTM, so event rows and the header
       * keep separate date fields.
       */
      static DateTimeField EVT_END_DTTM = new DateTimeField("EVT_END_DTTM");

      static DateTimeField EVT_START_DTTM = new DateTimeField("EVT_START_DTTM");

      static StringField INFO_DESCR = new StringField("INFO_DESCR");
    }
  }

  /**
   * The literal is written first in each equals call, so a null listName matches nothing and
   * reaches invalidList instead of throwing a NullPointerException. For example, "EVENT_BARS"
   * fails the first test, runs afterPopulateElement_EVENT_BARS, and returns before the later
   * checks. The method is final; customise the per-list hook instead.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    if ("EVENTS".equals(listName)) {
      afterPopulateElement_EVENTS(targetElement, sourceEntity);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      afterPopulateElement_EVENT_BARS(targetElement, sourceEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterPopulateElement_EVENT_BAR_PROFILES(targetElement, sourceEntity);
      return;
    }
    if ("IMS".equals(listName)) {
      afterPopulateElement_IMS(targetElement, sourceEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Uses the same routing as afterPopulateElement. The incoming sourceDto arrives in the hook as
   * its changedDto parameter, and originalEntity is passed through unchanged.
   */
  protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
      BusinessEntity originalEntity) {
    if ("EVENTS".equals(listName)) {
      beforeChangeElement_EVENTS(element, sourceDto, originalEntity);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      beforeChangeElement_EVENT_BARS(element, sourceDto, originalEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      beforeChangeElement_EVENT_BAR_PROFILES(element, sourceDto, originalEntity);
      return;
    }
    if ("IMS".equals(listName)) {
      beforeChangeElement_IMS(element, sourceDto, originalEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes to the per-list add hook with the element and the new DTO. Every shown
   * _beforeAddElement hook is empty, so nothing happens unless a subclass overrides one.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if ("EVENTS".equals(listName)) {
      beforeAddElement_EVENTS(sourceElement, newDto);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      beforeAddElement_EVENT_BARS(sourceElement, newDto);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      beforeAddElement_EVENT_BAR_PROFILES(sourceElement, newDto);
      return;
    }
    if ("IMS".equals(listName)) {
      beforeAddElement_IMS(sourceElement, newDto);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes post-change processing by list name. The matched hook receives only the element and
   * entity.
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
    if ("IMS".equals(listName)) {
      afterChangeElement_IMS(element, entity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes post-add processing by list name. An unmatched name, including one that differs only in
   * letter case, goes to invalidList because equals is case-sensitive.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if ("EVENTS".equals(listName)) {
      afterAddElement_EVENTS(sourceElement, targetEntity);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      afterAddElement_EVENT_BARS(sourceElement, targetEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterAddElement_EVENT_BAR_PROFILES(sourceElement, targetEntity);
      return;
    }
    if ("IMS".equals(listName)) {
      afterAddElement_IMS(sourceElement, targetEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes by list name before a row is removed. The hook receives only the element and the target
   * id, not a loaded entity.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if ("EVENTS".equals(listName)) {
      aboutToDeleteElement_EVENTS(sourceElement, targetId);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      aboutToDeleteElement_EVENT_BARS(sourceElement, targetId);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      aboutToDeleteElement_EVENT_BAR_PROFILES(sourceElement, targetId);
      return;
    }
    if ("IMS".equals(listName)) {
      aboutToDeleteElement_IMS(sourceElement, targetId);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes after a whole list has been filled. The hook receives both the target item list and the
   * source entity list, along with the parent entity.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("EVENTS".equals(listName)) {
      afterPopulateList_EVENTS(targetList, sourceList, sourceListParent);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      afterPopulateList_EVENT_BARS(targetList, sourceList, sourceListParent);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      afterPopulateList_EVENT_BAR_PROFILES(targetList, sourceList, sourceListParent);
      return;
    }
    if ("IMS".equals(listName)) {
      afterPopulateList_IMS(targetList, sourceList, sourceListParent);
      return;
    }
    invalidList(listName);
  }

  /**
   * Lets a subclass bind parameters into a list's query through the matching bindListQuery_ hook.
   * All four hooks are empty, so by default no parameters are bound here.
   */
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if ("EVENTS".equals(listName)) {
      bindListQuery_EVENTS(query, parentEntity);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      bindListQuery_EVENT_BARS(query, parentEntity);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      bindListQuery_EVENT_BAR_PROFILES(query, parentEntity);
      return;
    }
    if ("IMS".equals(listName)) {
      bindListQuery_IMS(query, parentEntity);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes list copying. The listName argument is used only for routing and is not forwarded,
   * because each copyList_ hook already knows its list.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("EVENTS".equals(listName)) {
      copyList_EVENTS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      copyList_EVENT_BARS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      copyList_EVENT_BAR_PROFILES(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    if ("IMS".equals(listName)) {
      copyList_IMS(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }
    invalidList(listName);
  }

  /**
   * Returns the matched hook's result. If no literal matches, invalidList is called, and if it
   * returns normally the method yields null. Callers of an unknown list name must therefore be
   * ready for null.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if ("EVENTS".equals(listName)) {
      return copyEntity_EVENTS(original, newIdFields, newId, childDefinition);
    }
    if ("EVENT_BARS".equals(listName)) {
      return copyEntity_EVENT_BARS(original, newIdFields, newId, childDefinition);
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      return copyEntity_EVENT_BAR_PROFILES(original, newIdFields, newId, childDefinition);
    }
    if ("IMS".equals(listName)) {
      return copyEntity_IMS(original, newIdFields, newId, childDefinition);
    }
    invalidList(listName);
    return null;
  }

  /**
   * Tests no list name at all, so every call, including one for EVENTS, EVENT_BARS,
   * EVENT_BAR_PROFILES or IMS, goes straight to invalidList.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
      BusinessEntity parentEntity) {
    invalidList(listName);
  }

  /**
   * Unlike the other dispatchers, this one reads the list name from itemList.getName(). The
   * routing therefore depends on how the item list was named, not on a separate argument.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    final String listName = itemList.getName();
    if ("EVENTS".equals(listName)) {
      createList_EVENTS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      createList_EVENT_BARS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      createList_EVENT_BAR_PROFILES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    if ("IMS".equals(listName)) {
      createList_IMS(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }
    invalidList(listName);
  }

  /**
   * Routes saving of a list's rows to the matching saveList_ hook. The name is passed in
   * separately from theList.
   */
  protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    if ("EVENTS".equals(listName)) {
      saveList_EVENTS(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    if ("EVENT_BARS".equals(listName)) {
      saveList_EVENT_BARS(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    if ("EVENT_BAR_PROFILES".equals(listName)) {
      saveList_EVENT_BAR_PROFILES(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    if ("IMS".equals(listName)) {
      saveList_IMS(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }
    invalidList(listName);
  }

  /**
   * Empty hook that a subclass may override to adjust the filled EVENTS items.
   */
  protected void afterPopulateList_EVENTS(
      ItemList<DataElement> targetList,
      SimpleEntityList sourceList,
      BusinessEntity sourceListParent
  ) {
  }

  /**
   * The default copy for EVENTS delegates entirely to the inherited privateCopyList. An override
   * that does not call super drops that copy.
   */
  protected void copyList_EVENTS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  /**
   * Empty per-row hook for EVENTS, called once per populated element through afterPopulateElement.
   */
  protected void afterPopulateElement_EVENTS(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENTS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENTS(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENTS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Delegates to privateCopyEntity and casts its result to E. Because of erasure the cast is
   * unchecked, so a mismatched type would fail only where the caller uses the returned entity.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENTS(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_EVENTS(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * Empty, so EVENTS queries receive no bindings here unless a subclass overrides this hook.
   */
  protected void bindListQuery_EVENTS(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * This five-argument version is the one createList calls. The four-argument deprecated overload
   * that follows is final and empty, and the dispatcher never reaches it.
   */
  protected void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @Deprecated Deprecated: Use the methods which have ListLastInfo
   */
  @Deprecated
  protected final void createList_EVENTS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Empty, so without an override the saveList dispatch for EVENTS performs no work.
   */
  protected void saveList_EVENTS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }

  /**
   * Empty hook that a subclass may override to adjust the filled EVENT_BARS items.
   */
  protected void afterPopulateList_EVENT_BARS(
      ItemList<DataElement> targetList,
      SimpleEntityList sourceList,
      BusinessEntity sourceListParent
  ) {
  }

  /**
   * Delegates the EVENT_BARS copy to privateCopyList, the same as the other lists.
   */
  protected void copyList_EVENT_BARS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_EVENT_BARS(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENT_BARS(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENT_BARS(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENT_BARS(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Delegates to privateCopyEntity with the same unchecked cast to E used for EVENTS.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BARS(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_EVENT_BARS(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_EVENT_BARS(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Called by createList for "EVENT_BARS". The deprecated four-argument overload below is final
   * and empty.
   */
  protected void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @Deprecated Deprecated: Use the methods which have ListLastInfo
   */
  @Deprecated
  protected final void createList_EVENT_BARS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Empty, so saving EVENT_BARS does nothing unless this hook is overridden.
   */
  protected void saveList_EVENT_BARS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }

  /**
   * Empty hook that a subclass may override to adjust the filled EVENT_BAR_PROFILES items.
   */
  protected void afterPopulateList_EVENT_BAR_PROFILES(
      ItemList<DataElement> targetList,
      SimpleEntityList sourceList,
      BusinessEntity sourceListParent
  ) {
  }

  /**
   * Delegates the EVENT_BAR_PROFILES copy to privateCopyList.
   */
  protected void copyList_EVENT_BAR_PROFILES(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_EVENT_BAR_PROFILES(DataElement targetElement, BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject changedDto,
      BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_EVENT_BAR_PROFILES(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Delegates to privateCopyEntity and casts the result to E.
   */
  protected <E extends BusinessEntity> E copyEntity_EVENT_BAR_PROFILES(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_EVENT_BAR_PROFILES(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * Empty, so EVENT_BAR_PROFILES queries receive no bindings here by default.
   */
  protected void bindListQuery_EVENT_BAR_PROFILES(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Called by createList for "EVENT_BAR_PROFILES". The deprecated four-argument overload below is
   * final and empty.
   */
  protected void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @Deprecated Deprecated: Use the methods which have ListLastInfo
   */
  @Deprecated
  protected final void createList_EVENT_BAR_PROFILES(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Empty, so saving EVENT_BAR_PROFILES does nothing unless this hook is overridden.
   */
  protected void saveList_EVENT_BAR_PROFILES(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }

  /**
   * Empty hook that a subclass may override to adjust the filled IMS items.
   */
  protected void afterPopulateList_IMS(
      ItemList<DataElement> targetList,
      SimpleEntityList sourceList,
      BusinessEntity sourceListParent
  ) {
  }

  /**
   * Delegates the IMS copy to privateCopyList.
   */
  protected void copyList_IMS(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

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
   * Delegates to privateCopyEntity and casts the result to E, matching the other three copyEntity_
   * hooks.
   */
  protected <E extends BusinessEntity> E copyEntity_IMS(E original, Map<String, Object> newIdFields,
      EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_IMS(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * Empty, so IMS queries receive no bindings here by default.
   */
  protected void bindListQuery_IMS(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * Called by createList for "IMS". The deprecated four-argument overload below is final and
   * empty.
   */
  protected void createList_IMS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * @Deprecated Deprecated: Use the methods which have ListLastInfo
   */
  @Deprecated
  protected final void createList_IMS(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
  }

  /**
   * Empty, so saving IMS rows does nothing unless this hook is overridden.
   */
  protected void saveList_IMS(DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition childElementDef, ItemList<DataElement> theList) {
  }
}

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
import com.norritec.d1.api.lookup.AreaContentIndicatorLookup;
import com.norritec.d1.api.lookup.ChartActionLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base for a page maintenance service whose only child list is LENS_SUMMARY. The dispatch
 * overrides below are final, so a subclass changes behaviour only by overriding the LENS_SUMMARY
 * hooks. Every hook left alone keeps its default of no action or a plain copy.
 */
abstract class IntervalLensDisplayService_Gen extends AbstractPageMaintenance {

  // Name of the only child list of this service
  protected static final String LENS_SUMMARY = "LENS_SUMMARY";

  //
  // Field constants of the service structure.

  public interface STRUCTURE {

    //  ==================== LIST: LENS_SUMMARY ====================

    interface list_LENS_SUMMARY {

      /** The name of the list in the service */
      ServiceListConstant name = new ServiceListConstant(LENS_SUMMARY);
      /**
       * Each string must match the element name in the service's list definition exactly. A
       * mismatch is not caught at compile time and leaves the field unbound.
       */
      StringField FINAL_CONDITION = new StringField("FINAL_CONDITION");
      BigDecimalField FINAL_READING = new BigDecimalField("FINAL_READING");
      StringField FINAL_READING_COND = new StringField("FINAL_READING_COND");
      BigDecimalField FINAL_VALUE = new BigDecimalField("FINAL_VALUE");
      StringField POST_VEE_CONDITION = new StringField("POST_VEE_CONDITION");
      DateTimeField POST_VEE_DTTM = new DateTimeField("POST_VEE_DTTM");
      BigDecimalField POST_VEE_READING = new BigDecimalField("POST_VEE_READING");
      StringField POST_VEE_READING_COND = new StringField("POST_VEE_READING_COND");
      BigDecimalField POST_VEE_VALUE = new BigDecimalField("POST_VEE_VALUE");
      StringField PRE_VEE_CONDITION = new StringField("PRE_VEE_CONDITION");
      BigDecimalField PRE_VEE_READING = new BigDecimalField("PRE_VEE_READING");
      StringField PRE_VEE_READING_COND = new StringField("PRE_VEE_READING_COND");
      BigDecimalField PRE_VEE_VALUE = new BigDecimalField("PRE_VEE_VALUE");
      StringField USER_EDIT = new StringField("USER_EDIT");
    }

    /**
     * HEADER has no members; the header fields are declared directly in STRUCTURE below.
     */
    interface HEADER {
    }

    /**
     * Header-level fields; the same rule applies, each constant's string must equal its element
     * name in the service structure.
     */
    DateTimeField ACTUAL_START_DTTM = new DateTimeField("ACTUAL_START_DTTM");
    DateTimeField AREA_DTTM = new DateTimeField("AREA_DTTM");
    StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
    /**
     * The raw LookupField constructor is assigned to a typed field, an unchecked conversion. The
     * lookup type is fixed only by the declared generic type.
     */
    LookupField<ChartActionLookup, ChartActionLookup> CHART_ACTION_FLG = new LookupField("CHART_ACTION_FLG");
    StringField CSV_AREA_CONTENT = new StringField("CSV_AREA_CONTENT");
    StringField CSV_COND = new StringField("CSV_COND");
    StringField CSV_DTTM = new StringField("CSV_DTTM");
    StringField CSV_POST = new StringField("CSV_POST");
    StringField CSV_POST_READING = new StringField("CSV_POST_READING");
    StringField CSV_POST_READING_COND = new StringField("CSV_POST_READING_COND");
    StringField CSV_RANGE_COND = new StringField("CSV_RANGE_COND");
    StringField CSV_RANGE_DTTM = new StringField("CSV_RANGE_DTTM");
    StringField CSV_RANGE_POST = new StringField("CSV_RANGE_POST");
    StringField CSV_UE = new StringField("CSV_UE");
    StringField D1_UOM_CD = new StringField("D1_UOM_CD");
    /**
     * Same unchecked raw construction as CHART_ACTION_FLG, typed to the area content indicator
     * lookup.
     */
    LookupField<AreaContentIndicatorLookup, AreaContentIndicatorLookup> D2_AREA_CONTENT_FLG = new LookupField("D2_AREA_CONTENT_FLG");
    StringField D2_DEFAULT_CONDITION = new StringField("D2_DEFAULT_CONDITION");
    BooleanField D2_MSR_PEAK_QTY_SW = new BooleanField("D2_MSR_PEAK_QTY_SW");
    StringField D2_POST_VEE_CONDITION_HI = new StringField("D2_POST_VEE_CONDITION_HI");
    StringField D2_PRE_VEE_CONDITION_HI = new StringField("D2_PRE_VEE_CONDITION_HI");
    DateTimeField END_DTTM = new DateTimeField("END_DTTM");
    BooleanField IMD_IS_UPDATEABLE = new BooleanField("IMD_IS_UPDATEABLE");
    StringField INIT_MSRMT_DATA_ID = new StringField("INIT_MSRMT_DATA_ID");
    /**
     * The lens size and start index are whole numbers of unbounded size, unlike the decimal
     * reading and value fields in the list.
     */
    BigIntegerField LENS_SIZE = new BigIntegerField("LENS_SIZE");
    BigIntegerField LENS_START_IDX = new BigIntegerField("LENS_START_IDX");
    StringField LOCALIZED_RANGE_START_END_DTTM = new StringField("LOCALIZED_RANGE_START_END_DTTM");
    StringField LOCALIZED_START_END_DTTM = new StringField("LOCALIZED_START_END_DTTM");
    StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
    BigIntegerField NBR_OF_INTERVALS = new BigIntegerField("NBR_OF_INTERVALS");
    DateTimeField RANGE_END_DTTM = new DateTimeField("RANGE_END_DTTM");
    DateTimeField RANGE_START_DTTM = new DateTimeField("RANGE_START_DTTM");
    DateTimeField ROUNDED_END_DTTM = new DateTimeField("ROUNDED_END_DTTM");
    DateTimeField ROUNDED_START_DTTM = new DateTimeField("ROUNDED_START_DTTM");
    /**
     * Declared as a time interval field, not a number, so values are read and set as intervals
     * rather than plain counts.
     */
    TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
    DateTimeField START_DTTM = new DateTimeField("START_DTTM");
    StringField SUMM_INFO_AVG = new StringField("SUMM_INFO_AVG");
    StringField SUMM_INFO_MAX = new StringField("SUMM_INFO_MAX");
    DateTimeField SUMM_INFO_MAX_DTTM = new DateTimeField("SUMM_INFO_MAX_DTTM");
    StringField SUMM_INFO_MIN = new StringField("SUMM_INFO_MIN");
    DateTimeField SUMM_INFO_MIN_DTTM = new DateTimeField("SUMM_INFO_MIN_DTTM");
    StringField SUMM_INFO_SUM = new StringField("SUMM_INFO_SUM");
    StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
    StringField UOM_DESCR = new StringField("UOM_DESCR");
  }

  // Defaults of the service (none)
  public interface DEFAULTS {
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
    // Calling equals on the constant means a null list name goes to invalidList instead of raising
    // NullPointerException. The other dispatchers rely on the same order.
    if (LENS_SUMMARY.equals(listName)) {
      afterPopulateElement_LENS_SUMMARY(targetElement, sourceEntity);
    } else {
      // A name other than LENS_SUMMARY is passed to invalidList rather than ignored, so a new list
      // needs its own branch in every dispatcher.
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void beforeChangeElement(DataElement sourceElement, String listName, DataTransferObject changedDto, BusinessEntity originalEntity) {
    if (LENS_SUMMARY.equals(listName)) {
      beforeChangeElement_LENS_SUMMARY(sourceElement, changedDto, originalEntity);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
    if (LENS_SUMMARY.equals(listName)) {
      beforeAddElement_LENS_SUMMARY(sourceElement, newDto);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void afterChangeElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if (LENS_SUMMARY.equals(listName)) {
      afterChangeElement_LENS_SUMMARY(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
    if (LENS_SUMMARY.equals(listName)) {
      afterAddElement_LENS_SUMMARY(sourceElement, targetEntity);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
    if (LENS_SUMMARY.equals(listName)) {
      aboutToDeleteElement_LENS_SUMMARY(sourceElement, targetId);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if (LENS_SUMMARY.equals(listName)) {
      afterPopulateList_LENS_SUMMARY(targetList, sourceList, sourceListParent);
    } else {
      invalidList(listName);
    }
  }

  /** No list supports this callback. */
  @Override
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
    // Every name is rejected here, LENS_SUMMARY included, so custom save logic for the list
    // belongs in saveList_LENS_SUMMARY instead.
    invalidList(listName);
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
    if (LENS_SUMMARY.equals(listName)) {
      bindListQuery_LENS_SUMMARY(query, parentEntity);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if (LENS_SUMMARY.equals(listName)) {
      copyList_LENS_SUMMARY(originalOwner, newOwner, parentIdFields, listDef);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid and yields null. */
  @Override
  protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
    if (LENS_SUMMARY.equals(listName)) {
      return copyEntity_LENS_SUMMARY(original, newIdFields, newId, childDefinition);
    }
    // Any list other than LENS_SUMMARY ends here.
    invalidList(listName);
    // This null is returned only if invalidList returns normally, so a caller must not assume a
    // non-null copy for an unknown list.
    return null;
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void createList(ItemList<DataElement> resultList, DataElement parentDataElement, BusinessEntity sourceEntity, DataElementDefinition listDef, ListLastInfo lastInfo) {
    // This dispatcher takes the list name from resultList rather than from a parameter, so the
    // result list must carry the exact name "LENS_SUMMARY" or it is rejected. Only the overload
    // with ListLastInfo is reached from here; the deprecated four-argument variant is final and
    // never called.
    String listName = resultList.getName();
    if (LENS_SUMMARY.equals(listName)) {
      createList_LENS_SUMMARY(resultList, parentDataElement, sourceEntity, listDef, lastInfo);
    } else {
      invalidList(listName);
    }
  }

  /** Dispatches to the LENS_SUMMARY callback; any other list is invalid. */
  @Override
  protected final void saveList(String listName, DataElement parentDataElement, BusinessEntity parentEntity, DataElementDefinition listDef, ItemList<DataElement> dataElementList) {
    if (LENS_SUMMARY.equals(listName)) {
      saveList_LENS_SUMMARY(parentDataElement, parentEntity, listDef, dataElementList);
    } else {
      invalidList(listName);
    }
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void afterPopulateList_LENS_SUMMARY(ItemList<DataElement> resultList, SimpleEntityList sourceSimpleEntityList, BusinessEntity sourceEntity) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation delegates to privateCopyList.</p>
   */
  protected void copyList_LENS_SUMMARY(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> newIdFields, ListDefinition listDef) {
    // Copies the list through the shared helper with the new owner's id fields. An override that
    // skips this call leaves the new owner without LENS_SUMMARY rows.
    privateCopyList(originalOwner, newOwner, newIdFields, listDef);
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void afterPopulateElement_LENS_SUMMARY(DataElement resultElement, BusinessEntity sourceEntity) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void beforeChangeElement_LENS_SUMMARY(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void beforeAddElement_LENS_SUMMARY(DataElement sourceElement, DataTransferObject newDto) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void afterChangeElement_LENS_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void afterAddElement_LENS_SUMMARY(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation delegates to privateCopyEntity.</p>
   */
  protected <E extends BusinessEntity> E copyEntity_LENS_SUMMARY(E originalEntity, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    // The cast to E is unchecked because of erasure, so a wrong entity type fails with
    // ClassCastException where the caller uses the result, not here.
    return (E) privateCopyEntity(originalEntity, newIdFields, newId, childDefinition);
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void aboutToDeleteElement_LENS_SUMMARY(DataElement sourceElement, EntityId targetId) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void bindListQuery_LENS_SUMMARY(BindableQuery query, BusinessEntity parentEntity) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void createList_LENS_SUMMARY(ItemList<DataElement> resultList, DataElement parentDataElement, BusinessEntity sourceEntity, DataElementDefinition listDef, ListLastInfo lastInfo) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>No-op; the variant with ListLastInfo is the one called.</p>
   */
  @Deprecated
  protected final void createList_LENS_SUMMARY(ItemList<DataElement> resultList, DataElement parentDataElement, BusinessEntity sourceEntity, DataElementDefinition listDef) {
  }

  /**
   * For list LENS_SUMMARY
   *
   * <p>Default implementation is a no-op</p>
   */
  protected void saveList_LENS_SUMMARY(DataElement parentDataElement, BusinessEntity parentBO, DataElementDefinition childDD, ItemList<DataElement> elementList) {
  }
}

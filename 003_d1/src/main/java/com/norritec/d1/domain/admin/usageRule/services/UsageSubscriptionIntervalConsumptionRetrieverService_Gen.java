/*
 * Declares the field constants for a header and two child lists, INTERVALS_LIST and SQS_LIST, and
 * routes each list-level callback from AbstractPageMaintenance to a per-list hook. The hook is
 * chosen by comparing the list name string. Each router tests "INTERVALS_LIST", then "SQS_LIST",
 * and hands any other name to invalidList. Calling equals on the literal means a null name also
 * reaches invalidList instead of throwing. Most per-list hooks are empty, so a subclass overrides
 * only the ones it needs. The copy hooks delegate to privateCopyList and privateCopyEntity.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.DateTimeDataTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.base.support.service.constants.TimeIntervalHeaderField;
import com.norritec.d1.api.lookup.AxisConversionExcessLookup;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.ConditionCodeOptionLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.IntervalUsageConsumptionModeLookup;
import com.norritec.d1.api.lookup.MeasurementConditionProcessingMethodLookup;
import com.norritec.d1.api.lookup.UserEditedLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract, so it is only reached through a subclass in this package. The
 * public final routers here cannot be overridden; the protected per-list hooks can.
 */
abstract class UsageSubscriptionIntervalConsumptionRetrieverService_Gen extends AbstractPageMaintenance {
  /**
   * Each constant wraps the element name string that serves as the key for reading or writing that
   * value on a page header or data element.
   */
  public interface STRUCTURE {
    /**
     * Holds the header-level inputs and settings: string codes, date-times, lookup flags and
     * time-interval values.
     */
    public interface HEADER {
      StringHeaderField US_ID = new StringHeaderField("US_ID");

      DateTimeHeaderField USAGE_PERIOD_START_DTTM = new DateTimeHeaderField("USAGE_PERIOD_START_DTTM");

      DateTimeHeaderField USAGE_PERIOD_END_DTTM = new DateTimeHeaderField("USAGE_PERIOD_END_DTTM");

      DateTimeHeaderField INTERVAL_START_DTTM = new DateTimeHeaderField("INTERVAL_START_DTTM");

      /**
       * INTERVAL_END_DTTM_FROM and INTERVAL_END_DTTM_TO are two separate header elements. Each is
       * read on its own under its own key.
       */
      DateTimeHeaderField INTERVAL_END_DTTM_FROM = new DateTimeHeaderField("INTERVAL_END_DTTM_FROM");

      DateTimeHeaderField INTERVAL_END_DTTM_TO = new DateTimeHeaderField("INTERVAL_END_DTTM_TO");

      /**
       * The lookup fields are built with the raw constructor and assigned to a parameterized type.
       * Java accepts this with only an unchecked warning.
       */
      LookupHeaderField<DateTimeDataTypeLookup, DateTimeDataTypeLookup> DTTM_DATA_TY_FLG = new LookupHeaderField("DTTM_DATA_TY_FLG");

      StringHeaderField D1_UOM_CD = new StringHeaderField("D1_UOM_CD");

      StringHeaderField TARGET_UOM = new StringHeaderField("TARGET_UOM");

      StringHeaderField D1_TOU_CD = new StringHeaderField("D1_TOU_CD");

      StringHeaderField D1_SQI_CD = new StringHeaderField("D1_SQI_CD");

      LookupHeaderField<BillConditionD1Lookup, BillConditionD1Lookup> D1_BILL_COND_FLG = new LookupHeaderField("D1_BILL_COND_FLG");

      LookupHeaderField<IntervalUsageConsumptionModeLookup, IntervalUsageConsumptionModeLookup> INTVL_USG_COND_FLG = new LookupHeaderField("INTVL_USG_COND_FLG");

      TimeIntervalHeaderField COMMON_SPI = new TimeIntervalHeaderField("COMMON_SPI");

      LookupHeaderField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupHeaderField("INTERVAL_SCALAR_FLG");

      LookupHeaderField<MeasurementConditionProcessingMethodLookup, MeasurementConditionProcessingMethodLookup> MEASR_COND_PROC_FLG = new LookupHeaderField("MEASR_COND_PROC_FLG");

      LookupHeaderField<AxisConversionExcessLookup, AxisConversionExcessLookup> D1_AXIS_EXCESS_FLG = new LookupHeaderField("D1_AXIS_EXCESS_FLG");

      StringHeaderField D1_USAGE_ID = new StringHeaderField("D1_USAGE_ID");

      LookupHeaderField<ConditionCodeOptionLookup, ConditionCodeOptionLookup> CONDITION_CODE_OPTION_FLG = new LookupHeaderField("CONDITION_CODE_OPTION_FLG");
    }

    /**
     * The string in name must match the literal "INTERVALS_LIST" that every router compares
     * against. If one is renamed without the other, that list falls through to invalidList.
     */
    public interface list_INTERVALS_LIST {
      ServiceListConstant name = new ServiceListConstant("INTERVALS_LIST");

      BigDecimalField CONSUMPTION_AMT = new BigDecimalField("CONSUMPTION_AMT");

      StringField FINAL_COND_FLG = new StringField("FINAL_COND_FLG");

      DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");

      /**
       * SEQNO is typed as BigIntegerField, so the element value is read as a BigInteger and not as
       * an int or long.
       */
      BigIntegerField SEQNO = new BigIntegerField("SEQNO");

      LookupField<UserEditedLookup, UserEditedLookup> USER_EDITED_FLG = new LookupField("USER_EDITED_FLG");
    }

    /**
     * A second child list. Its name constant must likewise match the "SQS_LIST" literal used in
     * the routers.
     */
    public interface list_SQS_LIST {
      ServiceListConstant name = new ServiceListConstant("SQS_LIST");

      StringField D1_SP_ID = new StringField("D1_SP_ID");

      StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

      TimeIntervalField SQ_SPI = new TimeIntervalField("SQ_SPI");
    }
  }

  /**
   * Empty, so this structure declares no default values.
   */
  public interface DEFAULTS {
  }

  /**
   * The return after each matching call is what keeps a known list from also falling through to
   * invalidList. For example, "SQS_LIST" fails the first equals, matches the second, runs
   * afterPopulateElement_SQS_LIST and returns.
   */
  protected final void afterPopulateElement(DataElement targetElement, String listName,
      BusinessEntity sourceEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterPopulateElement_INTERVALS_LIST(targetElement, sourceEntity);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      afterPopulateElement_SQS_LIST(targetElement, sourceEntity);
      return;
    }

    // Reached only when the name matches neither list, which includes null.
    invalidList(listName);
  }

  /**
   * Routes to the per-list beforeChangeElement hook with the changed DTO and the entity as it was
   * before the change.
   */
  protected final void beforeChangeElement(DataElement element, String listName,
      DataTransferObject sourceDto, BusinessEntity originalEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      beforeChangeElement_INTERVALS_LIST(element, sourceDto, originalEntity);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      beforeChangeElement_SQS_LIST(element, sourceDto, originalEntity);
      return;
    }

    invalidList(listName);
  }

  /**
   * Routes to the per-list beforeAddElement hook, which receives the new DTO before it becomes an
   * entity.
   */
  protected final void beforeAddElement(DataElement sourceElement, String listName,
      DataTransferObject newDto) {
    if ("INTERVALS_LIST".equals(listName)) {
      beforeAddElement_INTERVALS_LIST(sourceElement, newDto);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      beforeAddElement_SQS_LIST(sourceElement, newDto);
      return;
    }

    invalidList(listName);
  }

  /**
   * Routes to the per-list afterChangeElement hook once the entity has been changed.
   */
  protected final void afterChangeElement(DataElement element, String listName,
      BusinessEntity entity) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterChangeElement_INTERVALS_LIST(element, entity);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      afterChangeElement_SQS_LIST(element, entity);
      return;
    }

    invalidList(listName);
  }

  /**
   * Routes to the per-list afterAddElement hook with the newly added entity.
   */
  protected final void afterAddElement(DataElement sourceElement, String listName,
      BusinessEntity targetEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterAddElement_INTERVALS_LIST(sourceElement, targetEntity);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      afterAddElement_SQS_LIST(sourceElement, targetEntity);
      return;
    }

    invalidList(listName);
  }

  /**
   * Routes to the per-list aboutToDeleteElement hook, which gets only the id of the entity about
   * to be deleted.
   */
  protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
      EntityId targetId) {
    if ("INTERVALS_LIST".equals(listName)) {
      aboutToDeleteElement_INTERVALS_LIST(sourceElement, targetId);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      aboutToDeleteElement_SQS_LIST(sourceElement, targetId);
      return;
    }

    invalidList(listName);
  }

  /**
   * Routes to the per-list afterPopulateList hook with both the built item list and the source
   * entity list.
   */
  protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    if ("INTERVALS_LIST".equals(listName)) {
      afterPopulateList_INTERVALS_LIST(targetList, sourceList, sourceListParent);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      afterPopulateList_SQS_LIST(targetList, sourceList, sourceListParent);
      return;
    }

    invalidList(listName);
  }

  /**
   * Routes to the per-list bindListQuery hook. Both per-list versions are empty, so no parameters
   * are bound to the query here.
   */
  protected final void bindListQuery(String listName, BindableQuery query,
      BusinessEntity parentEntity) {
    if ("INTERVALS_LIST".equals(listName)) {
      bindListQuery_INTERVALS_LIST(query, parentEntity);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      bindListQuery_SQS_LIST(query, parentEntity);
      return;
    }

    invalidList(listName);
  }

  /**
   * Both list branches end in privateCopyList unless a subclass overrides the per-list copy hook.
   */
  protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
    if ("INTERVALS_LIST".equals(listName)) {
      copyList_INTERVALS_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      copyList_SQS_LIST(originalOwner, newOwner, parentIdFields, listDef);
      return;
    }

    invalidList(listName);
  }

  /**
   * Returns the per-list copy. If invalidList returns normally for an unknown name, the caller
   * receives null.
   */
  protected final <E extends BusinessEntity> E copyEntity(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition,
      String listName) {
    if ("INTERVALS_LIST".equals(listName)) {
      return copyEntity_INTERVALS_LIST(original, newIdFields, newId, childDefinition);
    }

    if ("SQS_LIST".equals(listName)) {
      return copyEntity_SQS_LIST(original, newIdFields, newId, childDefinition);
    }

    invalidList(listName);
    return null;
  }

  /**
   * Has no per-list branches, so every list name goes straight to invalidList.
   */
  protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
      SimpleEntityList entityList, BusinessEntity parentEntity) {
    invalidList(listName);
  }

  /**
   * Unlike the other routers, this takes the list name from itemList.getName() instead of a
   * parameter.
   */
  protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    String listName = itemList.getName();
    if ("INTERVALS_LIST".equals(listName)) {
      createList_INTERVALS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      createList_SQS_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
      return;
    }

    invalidList(listName);
  }

  protected final void saveList(String listName, DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
    if ("INTERVALS_LIST".equals(listName)) {
      saveList_INTERVALS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }

    if ("SQS_LIST".equals(listName)) {
      saveList_SQS_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
      return;
    }

    invalidList(listName);
  }

  /**
   * An empty hook. Override it to adjust the INTERVALS_LIST items after they have been built from
   * the entity list.
   */
  protected void afterPopulateList_INTERVALS_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * The default copy delegates the whole list to privateCopyList with the new owner and parent id
   * fields.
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
   * The result of privateCopyEntity is cast to E without a check. A mismatch would only surface as
   * a ClassCastException where the caller uses the result.
   */
  protected <E extends BusinessEntity> E copyEntity_INTERVALS_LIST(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_INTERVALS_LIST(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_INTERVALS_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_INTERVALS_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * This four-argument overload is final and empty, and createList calls only the five-argument
   * version. So nothing runs here and it cannot be overridden.
   */
  @Deprecated
  protected final void createList_INTERVALS_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef) {
  }

  /**
   * An empty hook. Any persistence of INTERVALS_LIST items has to come from a subclass override.
   */
  protected void saveList_INTERVALS_LIST(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
  }

  /**
   * An empty hook, the SQS_LIST counterpart of afterPopulateList_INTERVALS_LIST.
   */
  protected void afterPopulateList_SQS_LIST(ItemList<DataElement> targetList,
      SimpleEntityList sourceList, BusinessEntity sourceListParent) {
  }

  /**
   * Copies SQS_LIST through privateCopyList, the same way as INTERVALS_LIST.
   */
  protected void copyList_SQS_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
      Map<String, Object> parentIdFields, ListDefinition listDef) {
    privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
  }

  protected void afterPopulateElement_SQS_LIST(DataElement targetElement,
      BusinessEntity sourceEntity) {
  }

  protected void beforeChangeElement_SQS_LIST(DataElement sourceElement,
      DataTransferObject changedDto, BusinessEntity originalEntity) {
  }

  protected void beforeAddElement_SQS_LIST(DataElement sourceElement, DataTransferObject newDto) {
  }

  protected void afterChangeElement_SQS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  protected void afterAddElement_SQS_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
  }

  /**
   * Same unchecked cast as copyEntity_INTERVALS_LIST.
   */
  protected <E extends BusinessEntity> E copyEntity_SQS_LIST(E original,
      Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
    return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
  }

  protected void aboutToDeleteElement_SQS_LIST(DataElement sourceElement, EntityId targetId) {
  }

  protected void bindListQuery_SQS_LIST(BindableQuery query, BusinessEntity parentEntity) {
  }

  protected void createList_SQS_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef, ListLastInfo lastInfo) {
  }

  /**
   * Final and empty, and never called by createList, which uses the five-argument overload.
   */
  @Deprecated
  protected final void createList_SQS_LIST(ItemList<DataElement> itemList,
      DataElement sourceParentElement, BusinessEntity sourceParentEntity,
      DataElementDefinition elementDef) {
  }

  /**
   * An empty hook. Override it to save SQS_LIST items.
   */
  protected void saveList_SQS_LIST(DataElement sourceParentElement,
      BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
      ItemList<DataElement> theList) {
  }
}

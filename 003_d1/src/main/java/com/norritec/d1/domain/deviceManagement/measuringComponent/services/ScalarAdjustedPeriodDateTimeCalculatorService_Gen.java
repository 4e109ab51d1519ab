/*
 * Abstract base for the adjusted-period service that declares its element field keys and routes
 * the list callbacks of AbstractPageMaintenance. Every overridden callback is final. All of them
 * except afterSaveList compare the list name with the literal MISSING_MSRMT_LIST, forward a match
 * to a protected method with that suffix, and send any other name to invalidList. The per-list
 * methods are empty except copyList_ and copyEntity_, which delegate to the inherited
 * privateCopyList and privateCopyEntity. A subclass changes list behaviour by overriding the
 * per-list methods, not the final dispatchers.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.services;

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
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.ScalarAdjustedPeriodCalculatorLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Do not modify this class. Modifications should be made to ScalarAdjustedPeriodDateTimeCalculatorService.
 */
@SuppressWarnings("unused")
abstract class ScalarAdjustedPeriodDateTimeCalculatorService_Gen extends AbstractPageMaintenance {
    /**
     * DEFAULTS and the nested HEADER declare no constants.
     */
    public interface DEFAULTS {

      }

    public interface STRUCTURE {

        public interface HEADER {

          }

        /**
         * Each constant's text is the key used with element.get and put, so changing that text
         * changes which element value is read or written.
         */
        DateTimeField ADJ_PERIOD_DTTM = new DateTimeField("ADJ_PERIOD_DTTM");
        TimeIntervalField EARLY_MEASUREMENT_THRESHOLD = new TimeIntervalField("EARLY_MEASUREMENT_THRESHOLD");
        DateTimeField END_DTTM = new DateTimeField("END_DTTM");
        /**
         * Carries the first daily measurement time as plain text, which the subclass parses into a
         * Time.
         */
        StringField FIRST_DAILY_MSRMT_TIME_STR = new StringField("FIRST_DAILY_MSRMT_TIME_STR");
        DateTimeField LAST_ADJUSTED_PERIOD_DTTM = new DateTimeField("LAST_ADJUSTED_PERIOD_DTTM");
        TimeIntervalField LATE_MEASUREMENT_THRESHOLD = new TimeIntervalField("LATE_MEASUREMENT_THRESHOLD");
        StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
        StringField MSRMT_COND_FLG = new StringField("MSRMT_COND_FLG");
        DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");
        /**
         * Typed as BigInteger, while the calculator inputs take an ICU BigDecimal, so the subclass
         * converts on every call.
         */
        BigIntegerField NO_OF_HOURS_PER_PERIOD = new BigIntegerField("NO_OF_HOURS_PER_PERIOD");
        /**
         * Typed lookup field, so element.get returns the lookup object whose checks select the
         * calculations.
         */
        LookupField<ScalarAdjustedPeriodCalculatorLookup, ScalarAdjustedPeriodCalculatorLookup> SCALAR_ADJ_PERIOD_FLG = new LookupField("SCALAR_ADJ_PERIOD_FLG");
        DateTimeField START_DTTM = new DateTimeField("START_DTTM");

        /**
         * Describes the single output list: its name constant and its one per-item field.
         */
        public interface list_MISSING_MSRMT_LIST {

          /**
           * This name must stay equal to the MISSING_MSRMT_LIST literals in the dispatchers below;
           * if they diverge, calls for this list reach invalidList.
           */
          ServiceListConstant name = new ServiceListConstant("MISSING_MSRMT_LIST");

          DateTimeField MISSING_MSRMT_DTTM = new DateTimeField("MISSING_MSRMT_DTTM");
        }
      }

    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // The literal is the receiver of equals, so a null listName does not throw here and falls
        // through to invalidList.
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          afterPopulateElement_MISSING_MSRMT_LIST(targetElement, sourceEntity);
          return;
        }

        // Reached for every name other than MISSING_MSRMT_LIST, the only list this service
        // declares.
        invalidList(listName);
    }

    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          beforeChangeElement_MISSING_MSRMT_LIST(element, sourceDto, originalEntity);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          beforeAddElement_MISSING_MSRMT_LIST(sourceElement, newDto);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          afterChangeElement_MISSING_MSRMT_LIST(element, entity);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          afterAddElement_MISSING_MSRMT_LIST(sourceElement, targetEntity);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          aboutToDeleteElement_MISSING_MSRMT_LIST(sourceElement, targetId);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          afterPopulateList_MISSING_MSRMT_LIST(targetList, sourceList, sourceListParent);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          bindListQuery_MISSING_MSRMT_LIST(query, parentEntity);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          copyList_MISSING_MSRMT_LIST(originalOwner, newOwner, parentIdFields, listDef);
          return;
        }

        invalidList(listName);
    }

    /**
     * Returns the per-list copy for a match; for any other name, null is returned if invalidList
     * returns normally.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
      if ("MISSING_MSRMT_LIST".equals(listName)) {
          return copyEntity_MISSING_MSRMT_LIST(original, newIdFields, newId, childDefinition);
      }

        invalidList(listName);
        return null;
    }

    /**
     * No name is dispatched here: every call goes to invalidList, and there is no afterSaveList_
     * hook for this list.
     */
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        invalidList(listName);
    }

    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // Unlike the other dispatchers, this one reads the list name from the item list itself
        // rather than from a parameter.
        String listName = itemList.getName();
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          createList_MISSING_MSRMT_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
          return;
        }

        invalidList(listName);
    }

    @Override
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        if ("MISSING_MSRMT_LIST".equals(listName)) {
          saveList_MISSING_MSRMT_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
          return;
        }

        invalidList(listName);
    }

    /**
     * This and the other empty per-list hooks are no-op defaults for a subclass to override; the
     * final dispatchers above call them.
     */
    protected  void afterPopulateList_MISSING_MSRMT_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }

    protected  void copyList_MISSING_MSRMT_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default copy delegates to the inherited privateCopyList with the same arguments.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected  void afterPopulateElement_MISSING_MSRMT_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected  void beforeChangeElement_MISSING_MSRMT_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
    }

    protected  void beforeAddElement_MISSING_MSRMT_LIST(DataElement sourceElement, DataTransferObject newDto) {
    }

    protected  void afterChangeElement_MISSING_MSRMT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected  void afterAddElement_MISSING_MSRMT_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected <E extends BusinessEntity> E copyEntity_MISSING_MSRMT_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
      // Unchecked cast back to E; the result is whatever privateCopyEntity returns for the same
      // original.
      return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected  void aboutToDeleteElement_MISSING_MSRMT_LIST(DataElement sourceElement, EntityId targetId) {
    }

    protected  void bindListQuery_MISSING_MSRMT_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }

    /**
     * The five-argument version is the one createList dispatches to.
     */
    protected void createList_MISSING_MSRMT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }

    /**
     * Final and empty, so it cannot be overridden, and nothing in this class calls it.
     */
    @Deprecated
    protected final void createList_MISSING_MSRMT_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
    }

    protected  void saveList_MISSING_MSRMT_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
    }
}

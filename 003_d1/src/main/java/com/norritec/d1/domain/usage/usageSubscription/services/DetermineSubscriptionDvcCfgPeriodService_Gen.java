/*
 * Describes the page layout of the device configuration period service and routes the
 * page-maintenance framework's list callbacks. STRUCTURE names every header and list field by the
 * string key the framework uses, and the subclass reads and writes through those constants. Each
 * final override from AbstractPageMaintenance checks that the list name is
 * DEVICE_CONFIG_PERIODS_LIST, hands any other name to invalidList, and otherwise calls a protected
 * hook for that list. These hooks do nothing by default, except the two copy hooks, which fall
 * back to the framework's private copy methods; DetermineSubscriptionDvcCfgPeriodService overrides
 * none of them.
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
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.LookupHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.d1.api.lookup.BillConditionD1Lookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.UsageD1Lookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class DetermineSubscriptionDvcCfgPeriodService_Gen extends
        AbstractPageMaintenance {
    /**
     * Empty, so this service declares no default values.
     */
    public interface DEFAULTS {
    }

    /**
     * The quoted strings are the keys the framework matches. Renaming a constant alone does not
     * change the page; the string must change as well.
     */
    public interface STRUCTURE {
        /**
         * Single values read from the page header; the field class of each entry sets the type of
         * value stored under that key.
         */
        interface HEADER {
            public static final LookupHeaderField<BillConditionD1Lookup, BillConditionD1Lookup> D1_BILL_COND_FLG = new LookupHeaderField<BillConditionD1Lookup, BillConditionD1Lookup>(
                    "D1_BILL_COND_FLG");
            public static final LookupHeaderField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupHeaderField<IntervalScalarLookup, IntervalScalarLookup>(
                    "INTERVAL_SCALAR_FLG");
            public static final DateTimeHeaderField USAGE_PERIOD_END_DTTM = new DateTimeHeaderField(
                    "USAGE_PERIOD_END_DTTM");
            public static final DateTimeHeaderField USAGE_PERIOD_START_DTTM = new DateTimeHeaderField(
                    "USAGE_PERIOD_START_DTTM");
            public static final StringHeaderField USAGE_SUBSCRIPTION_ID = new StringHeaderField(
                    "USAGE_SUBSCRIPTION_ID");
            public static final StringHeaderField D1_USAGE_ID = new StringHeaderField(
                    "D1_USAGE_ID");
            public static final StringHeaderField USG_GRP_CD = new StringHeaderField(
                    "USG_GRP_CD");
            public static final StringHeaderField USG_RULE_CD = new StringHeaderField(
                    "USG_RULE_CD");
            public static final StringHeaderField ALG_CD = new StringHeaderField(
                    "ALG_CD");
        }

        /**
         * Columns of each row in the returned list. The name constant holds the list name itself,
         * and its string must equal the literal that every dispatcher below compares against.
         */
        interface list_DEVICE_CONFIG_PERIODS_LIST {
            public static final ServiceListConstant name = new ServiceListConstant(
                    "DEVICE_CONFIG_PERIODS_LIST");
            public static final StringField D1_DEVICE_ID = new StringField(
                    "D1_DEVICE_ID");
            public static final StringField D1_SP_ID = new StringField(
                    "D1_SP_ID");
            public static final LookupField<UsageD1Lookup, UsageD1Lookup> D1_USAGE_FLG = new LookupField<UsageD1Lookup, UsageD1Lookup>(
                    "D1_USAGE_FLG");
            public static final DateTimeField DEVICE_CONFIG_END_DTTM = new DateTimeField(
                    "DEVICE_CONFIG_END_DTTM");
            public static final StringField DEVICE_CONFIG_ID = new StringField(
                    "DEVICE_CONFIG_ID");
            public static final DateTimeField DEVICE_CONFIG_START_DTTM = new DateTimeField(
                    "DEVICE_CONFIG_START_DTTM");
            public static final StringField INSTALL_EVT_ID = new StringField(
                    "INSTALL_EVT_ID");
            public static final BigIntegerField USE_PERCENT = new BigIntegerField(
                    "USE_PERCENT");
            /**
             * Both indicators are booleans, filled per row by read from the output's usage start
             * and end period flags.
             */
            public static final BooleanField USG_END_PERIOD_INDICATOR = new BooleanField(
                    "USG_END_PERIOD_INDICATOR");
            public static final BooleanField USG_START_PERIOD_INDICATOR = new BooleanField(
                    "USG_START_PERIOD_INDICATOR");
        }
    }

    /**
     * Every dispatcher below follows the same pattern. Because equals is called on the literal, a
     * null list name counts as an unknown list and goes to invalidList instead of failing on the
     * comparison.
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement,
            String listName, BusinessEntity sourceEntity) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            afterPopulateElement_DEVICE_CONFIG_PERIODS_LIST(targetElement,
                    sourceEntity);
        }
    }

    /**
     * Change and add each have a before and an after stage. The before stage receives the data
     * transfer object, and the after stage receives the entity.
     */
    @Override
    protected final void beforeChangeElement(DataElement element,
            String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            beforeChangeElement_DEVICE_CONFIG_PERIODS_LIST(element, sourceDto,
                    originalEntity);
        }
    }

    @Override
    protected final void beforeAddElement(DataElement sourceElement,
            String listName, DataTransferObject newDto) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            beforeAddElement_DEVICE_CONFIG_PERIODS_LIST(sourceElement, newDto);
        }
    }

    @Override
    protected final void afterChangeElement(DataElement element,
            String listName, BusinessEntity entity) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            afterChangeElement_DEVICE_CONFIG_PERIODS_LIST(element, entity);
        }
    }

    @Override
    protected final void afterAddElement(DataElement sourceElement,
            String listName, BusinessEntity targetEntity) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            afterAddElement_DEVICE_CONFIG_PERIODS_LIST(sourceElement,
                    targetEntity);
        }
    }

    /**
     * Deletion is only announced here, through the hook with the target id; this dispatcher
     * removes nothing itself.
     */
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement,
            String listName, EntityId targetId) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            aboutToDeleteElement_DEVICE_CONFIG_PERIODS_LIST(sourceElement,
                    targetId);
        }
    }

    @Override
    protected final void afterPopulateList(String listName,
            ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            afterPopulateList_DEVICE_CONFIG_PERIODS_LIST(targetList,
                    sourceList, sourceListParent);
        }
    }

    /**
     * Lets a subclass bind values to the list query through its hook; the default hook binds
     * nothing.
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query,
            BusinessEntity parentEntity) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            bindListQuery_DEVICE_CONFIG_PERIODS_LIST(query, parentEntity);
        }
    }

    /**
     * The copy path is one of only two with a working default: copying the list delegates to
     * privateCopyList.
     */
    @Override
    protected final void copyList(BusinessEntity originalOwner,
            BusinessEntity newOwner, Map<String, Object> parentIdFields,
            ListDefinition listDef, String listName) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            copyList_DEVICE_CONFIG_PERIODS_LIST(originalOwner, newOwner,
                    parentIdFields, listDef);
        }
    }

    /**
     * For any other list name, null is the result once invalidList returns, so the caller gets no
     * copy.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition, String listName) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
            return null;
        } else {
            return copyEntity_DEVICE_CONFIG_PERIODS_LIST(original,
                    newIdFields, newId, childDefinition);
        }
    }

    /**
     * Checks no name at all: every call goes to invalidList, for this list as for any other.
     */
    @Override
    protected final void afterSaveList(String listName,
            ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        invalidList(listName);
    }

    /**
     * Takes the list name from the item list itself rather than from a parameter, and calls the
     * five-argument hook that includes the last-row info.
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            createList_DEVICE_CONFIG_PERIODS_LIST(itemList,
                    sourceParentElement, sourceParentEntity, elementDef,
                    lastInfo);
        }
    }

    @Override
    protected final void saveList(String listName,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
        if (!"DEVICE_CONFIG_PERIODS_LIST".equals(listName)) {
            invalidList(listName);
        } else {
            saveList_DEVICE_CONFIG_PERIODS_LIST(sourceParentElement,
                    sourceParentEntity, childElementDef, theList);
        }
    }

    /**
     * Default hooks have empty bodies, so a subclass can act at one of these stages only by
     * overriding its hook.
     */
    protected void afterPopulateList_DEVICE_CONFIG_PERIODS_LIST(
            ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
    }

    protected void copyList_DEVICE_CONFIG_PERIODS_LIST(
            BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_DEVICE_CONFIG_PERIODS_LIST(
            DataElement targetElement, BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_DEVICE_CONFIG_PERIODS_LIST(
            DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_DEVICE_CONFIG_PERIODS_LIST(
            DataElement sourceElement, DataTransferObject newDto) {
    }

    protected void afterChangeElement_DEVICE_CONFIG_PERIODS_LIST(
            DataElement sourceElement, BusinessEntity targetEntity) {
    }

    protected void afterAddElement_DEVICE_CONFIG_PERIODS_LIST(
            DataElement sourceElement, BusinessEntity targetEntity) {
    }

    /**
     * The cast to E is unchecked, so the object privateCopyEntity returns must already be of the
     * original's type.
     */
    protected <E extends BusinessEntity> E copyEntity_DEVICE_CONFIG_PERIODS_LIST(
            E original, Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        return (E) privateCopyEntity(original, newIdFields, newId,
                childDefinition);
    }

    protected void aboutToDeleteElement_DEVICE_CONFIG_PERIODS_LIST(
            DataElement sourceElement, EntityId targetId) {
    }

    protected void bindListQuery_DEVICE_CONFIG_PERIODS_LIST(BindableQuery query,
            BusinessEntity parentEntity) {
    }

    protected void createList_DEVICE_CONFIG_PERIODS_LIST(
            ItemList<DataElement> itemList,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    /**
     * Final and empty, and never called from createList, which uses the overload with lastInfo;
     * subclasses cannot override it.
     */
    @Deprecated
    protected final void createList_DEVICE_CONFIG_PERIODS_LIST(
            ItemList<DataElement> itemList,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
    }

    /**
     * The default save hook does nothing, so rows sent back with the page are not written anywhere
     * unless a subclass overrides it.
     */
    protected void saveList_DEVICE_CONFIG_PERIODS_LIST(
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
    }
}

/*
 * Declares the page structure for a page maintenance with two top-level fields, an interval length
 * and a start date-time, and one list, MEASUREMENT_DATA_LIST, whose rows each hold a measurement
 * date-time and a decimal value. It also routes list-level operations, keyed by list name, to
 * per-list hooks. Each final dispatcher compares the incoming name to the literal
 * "MEASUREMENT_DATA_LIST" and either calls the matching _MEASUREMENT_DATA_LIST method or passes
 * the name to invalidList. The hooks do nothing by default except the two copy hooks, which
 * delegate to privateCopyList and privateCopyEntity, so a concrete subclass overrides only the
 * hooks it needs.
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
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The rawtypes suppression covers the raw EntityId in the delete hooks, and unchecked covers the
 * (E) cast in copyEntity_MEASUREMENT_DATA_LIST.
 */
@SuppressWarnings({"unused", "rawtypes", "unchecked"})
abstract class PopulateMeasurementTempService_Gen extends AbstractPageMaintenance {

    /**
     * Field and list constants of the page structure.
     */
    public static interface STRUCTURE {

        /**
         * Declared directly in STRUCTURE rather than inside HEADER, which stays empty; holds a
         * time interval under the name SEC_PER_INTRVL.
         */
        public static TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");

        /**
         * Second top-level field, a date-time under the name START_DTTM.
         */
        public static DateTimeField START_DTTM = new DateTimeField("START_DTTM");

        public static interface HEADER {

        }

        public static interface list_MEASUREMENT_DATA_LIST {

            /**
             * The dispatchers below do not use this constant; they compare against the literal
             * "MEASUREMENT_DATA_LIST", so a rename must change both or every call for the list
             * falls through to invalidList.
             */
            public static ServiceListConstant name =
                new ServiceListConstant("MEASUREMENT_DATA_LIST");

            /**
             * Per-row fields: each list element carries one measurement date-time and one decimal
             * value, read and written with these constants.
             */
            public static DateTimeField MSRMT_DTTM = new DateTimeField("MSRMT_DTTM");

            public static BigDecimalField MSRMT_VAL = new BigDecimalField("MSRMT_VAL");
        }

    }

    /**
     * Default values of the page.
     */
    public static interface DEFAULTS {

    }

    // Every dispatcher follows this pattern, with the literal as the receiver of equals so a null
    // listName takes the else branch instead of throwing; for example afterPopulateElement(e,
    // "MEASUREMENT_DATA_LIST", s) calls afterPopulateElement_MEASUREMENT_DATA_LIST(e, s), while
    // "OTHER_LIST" reaches invalidList("OTHER_LIST").
    protected final void afterPopulateElement(DataElement targetElement,
            String listName, BusinessEntity sourceEntity) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            afterPopulateElement_MEASUREMENT_DATA_LIST(targetElement,
                    sourceEntity);
        } else {
            // Any name other than the one list is handed to invalidList unchanged, so the
            // unmatched name is what it reports on.
            invalidList(listName);
        }
    }

    // Declared final, like every dispatcher here, so a subclass changes behaviour for the list
    // through the _MEASUREMENT_DATA_LIST hook and cannot replace the routing itself.
    protected final void beforeChangeElement(DataElement element,
            String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            beforeChangeElement_MEASUREMENT_DATA_LIST(element,
                    sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void beforeAddElement(DataElement sourceElement,
            String listName, DataTransferObject newDto) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            beforeAddElement_MEASUREMENT_DATA_LIST(sourceElement,
                    newDto);
        } else {
            invalidList(listName);
        }
    }

    protected final void afterChangeElement(DataElement element,
            String listName, BusinessEntity entity) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            afterChangeElement_MEASUREMENT_DATA_LIST(element,
                    entity);
        } else {
            invalidList(listName);
        }
    }

    protected final void afterAddElement(DataElement sourceElement,
            String listName, BusinessEntity targetEntity) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            afterAddElement_MEASUREMENT_DATA_LIST(sourceElement,
                    targetEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void aboutToDeleteElement(DataElement sourceElement,
            String listName, EntityId targetId) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            aboutToDeleteElement_MEASUREMENT_DATA_LIST(sourceElement,
                    targetId);
        } else {
            invalidList(listName);
        }
    }

    // All three arguments pass through unchanged; the default hook ignores them.
    protected final void afterPopulateList(String listName,
            ItemList<DataElement> targetList,
            SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {

        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            afterPopulateList_MEASUREMENT_DATA_LIST(targetList,
                    sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    protected final void bindListQuery(String listName,
            BindableQuery query,
            BusinessEntity parentEntity) {

        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            bindListQuery_MEASUREMENT_DATA_LIST(query,
                    parentEntity);
        } else {
            invalidList(listName);
        }
    }

    // Routes to copyList_MEASUREMENT_DATA_LIST, whose default hands the same owners, id fields and
    // list definition to privateCopyList.
    protected final void copyList(BusinessEntity originalOwner,
            BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef,
            String listName) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            copyList_MEASUREMENT_DATA_LIST(originalOwner,
                    newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    // The only dispatcher with a result: for the known list it returns the hook's copy, and for
    // any other name it calls invalidList and then returns null if that call returns, so a caller
    // cannot assume a non-null copy.
    protected final <E extends BusinessEntity> E copyEntity(E original,
            Map<String, Object> newIdFields,
            EntityId<E> newId,
            DataElementDefinition childDefinition,
            String listName) {
        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            return copyEntity_MEASUREMENT_DATA_LIST(original,
                    newIdFields, newId, childDefinition);
        }
        invalidList(listName);

        return null;
    }

    // Unlike the other dispatchers, no list name is accepted here: every name,
    // MEASUREMENT_DATA_LIST included, goes to invalidList, and there is no after-save hook for the
    // list.
    protected final void afterSaveList(String listName,
            ItemList<DataElement> sourceList,
            SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        invalidList(listName);
    }

    // The list name is taken from itemList.getName() rather than passed in, so itemList must not
    // be null; lastInfo is forwarded to the five-argument hook.
    protected final void createList(ItemList<DataElement> itemList,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
        String listName = itemList.getName();

        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            createList_MEASUREMENT_DATA_LIST(itemList, sourceParentElement,
                    sourceParentEntity, elementDef,
                    lastInfo);
        } else {
            invalidList(listName);
        }
    }

    // Dispatches to saveList_MEASUREMENT_DATA_LIST, whose default is empty, so nothing is saved
    // for the list unless a subclass overrides that hook.
    protected final void saveList(String listName,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {

        if ("MEASUREMENT_DATA_LIST".equals(listName)) {
            saveList_MEASUREMENT_DATA_LIST(sourceParentElement,
                    sourceParentEntity, childElementDef,
                    theList);
        } else {
            invalidList(listName);
        }
    }

    // Empty default: the populated list is left as it is unless a subclass overrides this.
    protected void afterPopulateList_MEASUREMENT_DATA_LIST(
            ItemList<DataElement> targetList,
            SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
    }

    // Overriding replaces this delegation entirely, so an override that still wants the standard
    // copy must call privateCopyList itself.
    protected void copyList_MEASUREMENT_DATA_LIST(
            BusinessEntity originalOwner,
            BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields,
                listDef);
    }

    protected void afterPopulateElement_MEASUREMENT_DATA_LIST(
            DataElement targetElement,
            BusinessEntity sourceEntity) {
    }

    protected void beforeChangeElement_MEASUREMENT_DATA_LIST(
            DataElement sourceElement,
            DataTransferObject changedDto,
            BusinessEntity originalEntity) {
    }

    protected void beforeAddElement_MEASUREMENT_DATA_LIST(
            DataElement sourceElement,
            DataTransferObject newDto) {
    }

    protected void afterChangeElement_MEASUREMENT_DATA_LIST(
            DataElement sourceElement,
            BusinessEntity targetEntity) {
    }

    protected void afterAddElement_MEASUREMENT_DATA_LIST(
            DataElement sourceElement,
            BusinessEntity targetEntity) {
    }

    // Same rule as the list copy: an override replaces the call to privateCopyEntity and must make
    // it itself to keep the standard entity copy.
    protected <E extends BusinessEntity> E copyEntity_MEASUREMENT_DATA_LIST(
            E original,
            Map<String, Object> newIdFields,
            EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The cast to E is not checked at this point; it relies on privateCopyEntity returning an
        // object of original's type, hence the unchecked suppression on the class.
        return (E) privateCopyEntity(original, newIdFields, newId,
                childDefinition);

    }

    protected void aboutToDeleteElement_MEASUREMENT_DATA_LIST(
            DataElement sourceElement, EntityId targetId) {
    }

    // Binds nothing to the query by default.
    protected void bindListQuery_MEASUREMENT_DATA_LIST(
            BindableQuery query,
            BusinessEntity parentEntity) {
    }

    // Deprecated four-argument form, final and empty; the createList dispatcher calls only the
    // five-argument version below, which is the one to override.
    @Deprecated
    protected final void createList_MEASUREMENT_DATA_LIST(
            ItemList<DataElement> itemList,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
    }

    // Receives lastInfo from createList; the default creates no rows.
    protected void createList_MEASUREMENT_DATA_LIST(
            ItemList<DataElement> itemList,
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef,
            ListLastInfo lastInfo) {
    }

    // Empty default, so saveList on this list has no effect unless overridden.
    protected void saveList_MEASUREMENT_DATA_LIST(
            DataElement sourceParentElement,
            BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
    }

}

/*
 * Routes the page-maintenance list callbacks for this service by list name. Each dispatcher checks
 * for "FACTOR_VALUES" and forwards it to a matching per-list hook. Any other name, and every call
 * to afterSaveList, goes to invalidList. Most per-list hooks are empty so that a subclass can
 * override them. The two copy hooks delegate to privateCopyList and privateCopyEntity. STRUCTURE
 * holds the field and list constants that the subclass uses to read and write data elements.
 */
package com.norritec.d1.domain.admin.settlementUnit.multiVariableFactor.services;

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
import com.norritec.d1.api.lookup.MultiVariableFactorClassLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Package-private and abstract: it supplies dispatch and constants, while a subclass supplies
 * change and any hook overrides.
 */
abstract class MultiVariableFactorProcessorService_Gen extends AbstractPageMaintenance {
    /**
     * Each dispatcher is final, so list behaviour can be customised only through the per-list
     * hooks, never by overriding the routing itself.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("FACTOR_VALUES".equals(listName)) {
            afterPopulateElement_FACTOR_VALUES(targetElement, sourceEntity);
            return;
        }
        // Reached for any list name other than "FACTOR_VALUES", including null, since the
        // comparison is made on the literal.
        invalidList(listName);
    }

    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("FACTOR_VALUES".equals(listName)) {
            beforeChangeElement_FACTOR_VALUES(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("FACTOR_VALUES".equals(listName)) {
            beforeAddElement_FACTOR_VALUES(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("FACTOR_VALUES".equals(listName)) {
            afterChangeElement_FACTOR_VALUES(element, entity);
            return;
        }
        invalidList(listName);
    }

    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("FACTOR_VALUES".equals(listName)) {
            afterAddElement_FACTOR_VALUES(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("FACTOR_VALUES".equals(listName)) {
            aboutToDeleteElement_FACTOR_VALUES(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("FACTOR_VALUES".equals(listName)) {
            afterPopulateList_FACTOR_VALUES(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("FACTOR_VALUES".equals(listName)) {
            bindListQuery_FACTOR_VALUES(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("FACTOR_VALUES".equals(listName)) {
            copyList_FACTOR_VALUES(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * Unlike the other dispatchers, this one returns a value, so an unknown name needs an explicit
     * fallback return after invalidList.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("FACTOR_VALUES".equals(listName)) {
            return copyEntity_FACTOR_VALUES(original, newIdFields, newId, childDefinition);
        }
        invalidList(listName);
        // Returns null only if invalidList returns normally.
        return null;
    }

    /**
     * There is no FACTOR_VALUES branch here, so even the known list name is passed to invalidList.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        invalidList(listName);
    }

    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // The list name is read from the ItemList itself rather than passed in, so its getName
        // must match "FACTOR_VALUES" exactly for the hook to run.
        String listName = itemList.getName();
        if ("FACTOR_VALUES".equals(listName)) {
            createList_FACTOR_VALUES(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
            return;
        }
        invalidList(listName);
    }

    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        if ("FACTOR_VALUES".equals(listName)) {
            saveList_FACTOR_VALUES(sourceParentElement, sourceParentEntity, childElementDef, theList);
            return;
        }
        invalidList(listName);
    }

    /**
     * Empty hooks like this one leave the base class behaviour unchanged unless a subclass
     * overrides them.
     */
    protected void afterPopulateList_FACTOR_VALUES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) { }

    /**
     * Unlike the empty hooks, copying has a default, which delegates to the inherited
     * privateCopyList with the same arguments.
     */
    protected void copyList_FACTOR_VALUES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_FACTOR_VALUES(DataElement targetElement, BusinessEntity sourceEntity) { }

    protected void beforeChangeElement_FACTOR_VALUES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) { }

    protected void beforeAddElement_FACTOR_VALUES(DataElement sourceElement, DataTransferObject newDto) { }

    protected void afterChangeElement_FACTOR_VALUES(DataElement sourceElement, BusinessEntity targetEntity) { }

    protected void afterAddElement_FACTOR_VALUES(DataElement sourceElement, BusinessEntity targetEntity) { }

    protected <E extends BusinessEntity> E copyEntity_FACTOR_VALUES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        // The inherited copy result is cast back to E without a check. It relies on
        // privateCopyEntity returning an entity of the same type as the original.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_FACTOR_VALUES(DataElement sourceElement, EntityId targetId) { }

    protected void bindListQuery_FACTOR_VALUES(BindableQuery query, BusinessEntity parentEntity) { }

    protected void createList_FACTOR_VALUES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) { }

    /**
     * This four-argument overload is final and empty, so overriding it has no effect. The
     * createList dispatcher only calls the five-argument version that takes lastInfo.
     */
    @Deprecated
    protected final void createList_FACTOR_VALUES(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) { }

    protected void saveList_FACTOR_VALUES(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) { }

    /**
     * Holds no defaults, so nothing is pre-filled from here.
     */
    public interface DEFAULTS {
    }

    /**
     * Field constants naming the top-level keys of the data element. The service reads the request
     * from these keys and writes the result back under them.
     */
    public interface STRUCTURE {
        BigIntegerField DIM_COMB_SEQ_NO = new BigIntegerField("DIM_COMB_SEQ_NO");

        BooleanField ERROR_IF_NO_VALUE_SW = new BooleanField("ERROR_IF_NO_VALUE_SW");

        BooleanField FILL_GAPS_SW = new BooleanField("FILL_GAPS_SW");

        BooleanField FOUND_GAP_SW = new BooleanField("FOUND_GAP_SW");

        StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");

        StringField MULTI_VAR_FACTOR_CD = new StringField("MULTI_VAR_FACTOR_CD");

        /**
         * Built with a raw LookupField constructor. The field's value is typed as
         * MultiVariableFactorClassLookup, which is how the factor class from the output data is
         * stored.
         */
        LookupField<MultiVariableFactorClassLookup, MultiVariableFactorClassLookup> MULTI_VAR_FACTOR_CLASS = new LookupField("MULTI_VAR_FACTOR_CLASS");

        DateTimeField PERIOD_END_DTTM = new DateTimeField("PERIOD_END_DTTM");

        DateTimeField PERIOD_START_DTTM = new DateTimeField("PERIOD_START_DTTM");

        StringField SETT_UNIT_CD = new StringField("SETT_UNIT_CD");

        /**
         * The name constant holds "FACTOR_VALUES", the same literal the dispatchers compare
         * against, so the two must be changed together. The other constants are the per-row keys
         * written for each factor value.
         */
        interface list_FACTOR_VALUES {
            ServiceListConstant name = new ServiceListConstant("FACTOR_VALUES");

            DateTimeField EFF_DTTM = new DateTimeField("EFF_DTTM");

            DateTimeField END_DTTM = new DateTimeField("END_DTTM");

            BooleanField GAP_INDICATOR_SW = new BooleanField("GAP_INDICATOR_SW");

            BigDecimalField NUM_VAL = new BigDecimalField("NUM_VAL");

            DateTimeField START_DTTM = new DateTimeField("START_DTTM");

            StringField STRING_VALUE = new StringField("STRING_VALUE");
        }

        /**
         * Empty, so this structure declares no header fields.
         */
        interface HEADER {
        }
    }
}

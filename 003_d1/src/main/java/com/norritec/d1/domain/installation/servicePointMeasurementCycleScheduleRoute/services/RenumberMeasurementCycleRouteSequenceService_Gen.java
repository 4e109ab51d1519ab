/*
 * Base class for the renumber service that declares the field keys of its request element and
 * routes the page maintenance framework's list hooks. STRUCTURE holds the header keys and, in
 * list_SP_ID_LIST, the list name and per-row keys the subclass uses to read and write service
 * point rows. Each final dispatcher compares the list name with "SP_ID_LIST" and forwards to a
 * matching overridable _SP_ID_LIST hook; any other name is passed to invalidList. Most hooks have
 * empty bodies; copyList and copyEntity instead delegate to the parent's private copy helpers.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.services;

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
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.d1.api.lookup.RenumberModeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class RenumberMeasurementCycleRouteSequenceService_Gen extends AbstractPageMaintenance {
    /**
     * Empty, so this service declares no default field values.
     */
    public static class DEFAULTS { } 
    
    /**
     * Keys shared with the subclass; each field's string is the element name it reads or writes,
     * so renaming one changes the request and response shape.
     */
    public static class STRUCTURE { 
        public static final BooleanField BYPASS_WARNING = new BooleanField("BYPASS_WARNING");
        public static final StringField D1_INCREMENT_BY = new StringField("D1_INCREMENT_BY");
        /**
         * Both type parameters are RenumberModeLookup, so the mode is read and written as the
         * lookup value itself, not as a code string.
         */
        public static final LookupField<RenumberModeLookup, RenumberModeLookup> D1_RENUM_MODE_FLG = new LookupField<>("D1_RENUM_MODE_FLG");
        public static final StringField D1_START_SEQ_FROM = new StringField("D1_START_SEQ_FROM");
        /**
         * Held as plain text; the subclass builds a MeasurementCycle_Id from it and writes the
         * cycle id back under the same key.
         */
        public static final StringField MSRMT_CYC_CD = new StringField("MSRMT_CYC_CD");
        public static final StringField MSRMT_CYC_RTE_CD = new StringField("MSRMT_CYC_RTE_CD");
         
        public static class HEADER { } 
        
        public static class list_SP_ID_LIST { 
            /**
             * This name must match the "SP_ID_LIST" literal tested in every dispatcher below; if
             * it changes, the dispatchers send the list to invalidList.
             */
            public static final ServiceListConstant name = new ServiceListConstant("SP_ID_LIST"); 
            public static final StringField D1_REMARKS_LBL = new StringField("D1_REMARKS_LBL");
            public static final StringField D1_SP_ID = new StringField("D1_SP_ID");
            public static final StringField D1_SP_LBL = new StringField("D1_SP_LBL");
            /**
             * The route sequence is typed BigInteger, which the subclass's comparator relies on,
             * while PREV_SEQUENCE is text that the subclass converts itself.
             */
            public static final BigIntegerField MSRMT_CYC_RTE_SEQ = new BigIntegerField("MSRMT_CYC_RTE_SEQ");
            public static final StringField PREV_SEQUENCE = new StringField("PREV_SEQUENCE"); 
        } 
    } 
    
    /**
     * Dispatchers are final, so subclasses change behavior only through the _SP_ID_LIST hooks,
     * never by overriding the routing.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName,
            BusinessEntity sourceEntity) {
        if ("SP_ID_LIST".equals(listName)) {
            afterPopulateElement_SP_ID_LIST(targetElement, sourceEntity);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void beforeChangeElement(DataElement element, String listName,
            DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("SP_ID_LIST".equals(listName)) {
            beforeChangeElement_SP_ID_LIST(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void beforeAddElement(DataElement sourceElement, String listName,
            DataTransferObject newDto) {
        if ("SP_ID_LIST".equals(listName)) {
            beforeAddElement_SP_ID_LIST(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void afterChangeElement(DataElement element, String listName,
            BusinessEntity entity) {
        if ("SP_ID_LIST".equals(listName)) {
            afterChangeElement_SP_ID_LIST(element, entity);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void afterAddElement(DataElement sourceElement, String listName,
            BusinessEntity targetEntity) {
        if ("SP_ID_LIST".equals(listName)) {
            afterAddElement_SP_ID_LIST(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName,
            EntityId targetId) {
        if ("SP_ID_LIST".equals(listName)) {
            aboutToDeleteElement_SP_ID_LIST(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("SP_ID_LIST".equals(listName)) {
            afterPopulateList_SP_ID_LIST(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void bindListQuery(String listName, BindableQuery query,
            BusinessEntity parentEntity) {
        if ("SP_ID_LIST".equals(listName)) {
            bindListQuery_SP_ID_LIST(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("SP_ID_LIST".equals(listName)) {
            copyList_SP_ID_LIST(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }
    
    /**
     * When the name does not match, invalidList is called, and null is returned if invalidList
     * returns normally.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition, String listName) {
        if ("SP_ID_LIST".equals(listName)) {
            return copyEntity_SP_ID_LIST(original, newIdFields, newId, childDefinition);
        } else {
            invalidList(listName);
            return null;
        }
    }
    
    /**
     * There is no SP_ID_LIST branch here, so every list name, including SP_ID_LIST, is passed to
     * invalidList.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList,
            SimpleEntityList entityList, BusinessEntity parentEntity) {
        invalidList(listName);
    }
    
    /**
     * The list name comes from itemList itself rather than from a parameter, unlike the other
     * dispatchers.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        if ("SP_ID_LIST".equals(listName)) {
            createList_SP_ID_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
        } else {
            invalidList(listName);
        }
    }
    
    protected final void saveList(String listName, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
        if ("SP_ID_LIST".equals(listName)) {
            saveList_SP_ID_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
        } else {
            invalidList(listName);
        }
    }
    
    /**
     * This hook and the other empty ones below do nothing by default; a subclass overrides only
     * the steps it needs.
     */
    protected void afterPopulateList_SP_ID_LIST(ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
    }
    
    /**
     * By default, copying the list is delegated to the parent's privateCopyList with the same
     * arguments.
     */
    protected void copyList_SP_ID_LIST(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }
    
    protected void afterPopulateElement_SP_ID_LIST(DataElement targetElement,
            BusinessEntity sourceEntity) {
    }
    
    protected void beforeChangeElement_SP_ID_LIST(DataElement sourceElement,
            DataTransferObject changedDto, BusinessEntity originalEntity) {
    }
    
    protected void beforeAddElement_SP_ID_LIST(DataElement sourceElement,
            DataTransferObject newDto) {
    }
    
    protected void afterChangeElement_SP_ID_LIST(DataElement sourceElement,
            BusinessEntity targetEntity) {
    }
    
    protected void afterAddElement_SP_ID_LIST(DataElement sourceElement,
            BusinessEntity targetEntity) {
    }
    
    protected <E extends BusinessEntity> E copyEntity_SP_ID_LIST(E original,
            Map<String, Object> newIdFields, EntityId<E> newId,
            DataElementDefinition childDefinition) {
        // The parent helper's result is cast to E without a check, so the caller relies on the
        // helper returning the same entity type as original.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }
    
    protected void aboutToDeleteElement_SP_ID_LIST(DataElement sourceElement, EntityId targetId) {
    }
    
    protected void bindListQuery_SP_ID_LIST(BindableQuery query, BusinessEntity parentEntity) {
    }
    
    protected void createList_SP_ID_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef, ListLastInfo lastInfo) {
    }
    
    /**
     * This four-argument overload is final and empty; the createList dispatcher calls the
     * five-argument version, which also receives lastInfo.
     */
    @Deprecated
    protected final void createList_SP_ID_LIST(ItemList<DataElement> itemList,
            DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition elementDef) {
    }
    
    /**
     * Empty by default, so the SP_ID_LIST rows are not saved unless a subclass overrides this
     * hook.
     */
    protected void saveList_SP_ID_LIST(DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition childElementDef,
            ItemList<DataElement> theList) {
    }
}

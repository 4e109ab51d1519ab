/*
 * Abstract page-maintenance base that sends every list-level framework hook to a per-list method
 * for its single child list, SP_ID_LIST, and passes any other list name to invalidList. STRUCTURE
 * names the header and row fields by their element names, and the subclass reads its request
 * values through these constants. Each per-list hook is an empty, overridable method, except the
 * two copy hooks, which hand their arguments to privateCopyList and privateCopyEntity. The
 * dispatching overrides are final, so a subclass can change list behaviour only through the
 * _SP_ID_LIST methods.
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
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/********************************************************************************************
 * @purpose PageMaintenant Class
/********************************************************************************************/



  abstract class TransferMeasurementCycleRouteService_Gen extends AbstractPageMaintenance {

    /**
     * Empty: the page declares no default values.
     */
    public interface DEFAULTS {

    }

    /**
     * Each constant wraps the element name used to get or set that field in a DataElement, so
     * changing a string here changes which request field is read.
     */
    public interface STRUCTURE {
        public static final StringField D1_INCREMENT_BY = new StringField("D1_INCREMENT_BY");

        public static final StringField D1_START_SEQ_FROM = new StringField("D1_START_SEQ_FROM");

        public static final StringField TRNSFR_FROM_MSRMT_CYC = new StringField("TRNSFR_FROM_MSRMT_CYC");

        public static final StringField TRNSFR_FROM_MSRMT_CYC_RTE = new StringField("TRNSFR_FROM_MSRMT_CYC_RTE");

        public static final StringField TRNSFR_TO_MSRMT_CYC = new StringField("TRNSFR_TO_MSRMT_CYC");

        public static final StringField TRNSFR_TO_MSRMT_CYC_RTE = new StringField("TRNSFR_TO_MSRMT_CYC_RTE");

        /**
         * Fields of each row in the service point list; name holds the list name, whose text must
         * match the literal checked by every dispatcher below.
         */
        public  interface list_SP_ID_LIST {
            public static final ServiceListConstant name = new ServiceListConstant("SP_ID_LIST");

            public static final StringField D1_SP_ID = new StringField("D1_SP_ID");

            public static final StringField D1_SP_LBL = new StringField("D1_SP_LBL");

            /**
             * The only numeric row field; the subclass passes whatever get returns for it as the
             * row's sequence.
             */
            public static final BigIntegerField MSRMT_CYC_RTE_SEQ = new BigIntegerField("MSRMT_CYC_RTE_SEQ");

            public static final StringField PREV_SEQUENCE = new StringField("PREV_SEQUENCE");

        }

        /**
         * Empty: no header fields are declared for the list.
         */
        public  interface HEADER {

        }

    }

    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
         
         // The literal must stay equal to the text of list_SP_ID_LIST.name. Any other name goes to
         // invalidList, including null, because the literal sits on the left of equals and so no
         // exception is thrown.
         if ("SP_ID_LIST".equals(listName)) {
            afterPopulateElement_SP_ID_LIST(targetElement, sourceEntity);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
         
         if ("SP_ID_LIST".equals(listName)) {
            beforeChangeElement_SP_ID_LIST(element, sourceDto, originalEntity);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
         
         if ("SP_ID_LIST".equals(listName)) {
            beforeAddElement_SP_ID_LIST(sourceElement, newDto);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
         
         if ("SP_ID_LIST".equals(listName)) {
            afterChangeElement_SP_ID_LIST(element, entity);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
         
         if ("SP_ID_LIST".equals(listName)) {
            afterAddElement_SP_ID_LIST(sourceElement, targetEntity);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
         
         if ("SP_ID_LIST".equals(listName)) {
            aboutToDeleteElement_SP_ID_LIST(sourceElement, targetId);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
         
         if ("SP_ID_LIST".equals(listName)) {
            afterPopulateList_SP_ID_LIST(targetList, sourceList, sourceListParent);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
         
         if ("SP_ID_LIST".equals(listName)) {
            bindListQuery_SP_ID_LIST(query, parentEntity);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
         
         if ("SP_ID_LIST".equals(listName)) {
            copyList_SP_ID_LIST(originalOwner, newOwner, parentIdFields, listDef);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
         
         if ("SP_ID_LIST".equals(listName)) {
            // Returns the copy directly, unlike the other dispatchers, which return nothing.
            return copyEntity_SP_ID_LIST(original, newIdFields, newId, childDefinition);
         }
         else invalidList(listName);
         // Reached only for an unknown list name, and only if invalidList returns normally; the
         // caller then gets null.
         return null;
    }

    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
         // There is no SP_ID_LIST branch here, so every call, whatever the name, goes to
         // invalidList.
         invalidList(listName);
    }

    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) 
    {
        // The name comes from the item list itself, because this hook gets no listName argument.
        String listName = itemList.getName();
         if ("SP_ID_LIST".equals(listName)) {
            // Calls the five-argument overload, so the deprecated four-argument one below is never
            // reached from this class.
            createList_SP_ID_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
            return;
         }
         else invalidList(listName);
    }

    @Override
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
         
         if ("SP_ID_LIST".equals(listName)) {
            saveList_SP_ID_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
            return;
         }
         else invalidList(listName);
    }


    /**
     * Empty hooks like this one let a subclass adjust the list;
     * TransferMeasurementCycleRouteService overrides none of them.
     */
    protected void afterPopulateList_SP_ID_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {

    }

    protected void copyList_SP_ID_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
            // The default copy passes every argument unchanged to privateCopyList.
            privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    protected void afterPopulateElement_SP_ID_LIST(DataElement targetElement, BusinessEntity sourceEntity) {

    }

    protected void beforeChangeElement_SP_ID_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {

    }

    protected void beforeAddElement_SP_ID_LIST(DataElement sourceElement, DataTransferObject newDto) {

    }

    protected void afterChangeElement_SP_ID_LIST(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected void afterAddElement_SP_ID_LIST(DataElement sourceElement, BusinessEntity targetEntity) {

    }

    protected <E extends BusinessEntity> E copyEntity_SP_ID_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        // Unchecked cast: the result of privateCopyEntity is taken to be the same entity type as
        // original.
        return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    protected void aboutToDeleteElement_SP_ID_LIST(DataElement sourceElement, EntityId targetId) {

    }

    /**
     * Binds nothing to the query by default; a subclass must override this to add bind values for
     * the list.
     */
    protected void bindListQuery_SP_ID_LIST(BindableQuery query, BusinessEntity parentEntity) {

    }

    /**
     * Final and empty, so subclasses cannot use this four-argument form and must override the
     * five-argument overload that createList calls.
     */
    @Deprecated
    protected final void createList_SP_ID_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {

    }
    /**
     * Empty by default, so this class puts no rows into SP_ID_LIST itself unless a subclass
     * overrides it.
     */
    protected void createList_SP_ID_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

    }

    /**
     * Empty by default, so nothing is saved for SP_ID_LIST rows here; the subclass reads those
     * rows in change instead.
     */
    protected void saveList_SP_ID_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        
    }

  }

package com.norritec.d1.domain.admin.dynamicOptionType.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.d1.api.lookup.DynamicOptionClassLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/* package */abstract class DynamicOptionTypeMaintenance_Gen extends EntityPageMaintenance<DynamicOptionType> {

    /**
     * Page structure of the Dynamic Option Type maintenance
     */
    public interface STRUCTURE {
        /**
         * Business object data area
         */
        public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
        /**
         * Dynamic Option Class Flag
         */
        public static final LookupRowField<DynamicOptionClassLookup, DynamicOptionClassLookup> D1_DYN_OPT_CLASS_FLG = new LookupRowField("D1_DYN_OPT_CLASS_FLG");
        /**
         * Unit Of Measure
         */
        public static final StringRowField D1_UOM_CD = new StringRowField("D1_UOM_CD");
        /**
         * Description
         */
        public static final StringRowField DESCR100 = new StringRowField("DESCR100");
        /**
         * Dynamic Option Type
         */
        public static final StringRowField DYN_OPT_TYPE_CD = new StringRowField("DYN_OPT_TYPE_CD");
        /**
         * Master Business Object
         */
        public static final StringRowField MASTER_BUS_OBJ_CD = new StringRowField("MASTER_BUS_OBJ_CD");
        /**
         * Duration
         */
        public static final TimeIntervalRowField SEC_PER_INTRVL = new TimeIntervalRowField("SEC_PER_INTRVL");
        public static final StringRowField TIME_ZONE_CD = new StringRowField("TIME_ZONE_CD");
        /**
         * This is the version number of the entity.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Page header fields
         */
        public interface HEADER {
            /**
             * Header key. It shares the element name DYN_OPT_TYPE_CD with the row field above.
             */
            public static final StringHeaderField DYN_OPT_TYPE_CD = new StringHeaderField("DYN_OPT_TYPE_CD");

        }

        /**
         * Dynamic Option Characteristics
         */
        public static interface list_CHARACTERISTICS {
            /**
             * Characteristic Type
             */
            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
            /**
             * Characteristic Value
             */
            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
            /**
             * Characteristic Value Foreign Key 1
             */
            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
            /**
             * Characteristic Value Foreign Key 2
             */
            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
            /**
             * Characteristic Value Foreign Key 3
             */
            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
            /**
             * Characteristic Value Foreign Key 4
             */
            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
            /**
             * Characteristic Value Foreign Key 5
             */
            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
            /**
             * This list name must equal the "CHARACTERISTICS" literal tested in every dispatch
             * method below. If one is renamed without the other, calls for this list fall through
             * to invalidList.
             */
            public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
            /**
             * Version
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
            /**
             * Search Characteristic Value
             */
            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
            /**
             * Adhoc Characteristic Value
             */
            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
            /**
             * Dynamic Option Type Code
             */
            public static final StringRowField DYN_OPT_TYPE_CD = new StringRowField("DYN_OPT_TYPE_CD");
            /**
             * Sequence Number
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
        }

    }
    /**
     * No default values are declared for this page.
     */
    public interface DEFAULTS {
    }

    /**
     * Final bridge: it casts the generic entity to DynamicOptionType and forwards to the typed
     * hook. Subclasses override the typed overload, not this one. A different entity type fails
     * here with ClassCastException.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        this.afterReadRoot(targetElement, (DynamicOptionType) sourceEntity);
    }

    /**
     * @param targetElement DataElement which encapsulates properties for DynamicOptionType
     * @param sourceDynamicOptionType DynamicOptionType Entity for copying values in this event
     */
    protected void afterReadRoot(DataElement targetElement, DynamicOptionType sourceDynamicOptionType) {
    }

    /**
     * Casts both the DTO and the original entity before calling the typed hook, so either one of
     * the wrong type fails here.
     */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        this.beforeChangeRoot(sourceElement, (com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_DTO) newDTO, (DynamicOptionType) originalEntity);
    }

    /**
     * @param sourceElement DataElement which encapsulates properties for DynamicOptionType
     * @param newDTO New DTO
     * @param originalDynamicOptionType Original Entity
     */
    protected void beforeChangeRoot(DataElement sourceElement, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_DTO newDTO, DynamicOptionType originalDynamicOptionType) {
    }

    /**
     * Final bridge to the typed after-change hook, called with the entity after the change is
     * applied.
     */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        this.afterChangeRoot(sourceElement, (DynamicOptionType) targetEntity);
    }

    /**
     * @param sourceElement DataElement which encapsulates properties for DynamicOptionType
     * @param targetDynamicOptionType DynamicOptionType Entity after it has been changed
     */
    protected void afterChangeRoot(DataElement sourceElement, DynamicOptionType targetDynamicOptionType) {
    }

    /**
     * Only a DTO exists at this point, so the typed hook cannot rely on an entity.
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        this.beforeAddRoot(sourceElement, (com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_DTO) newDTO);
    }

    /**
     * @param sourceElement DataElement which encapsulates properties for DynamicOptionType
     * @param newDTO New DTO
     */
    protected void beforeAddRoot(DataElement sourceElement, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionType_DTO newDTO) {
    }

    /**
     * Final bridge to the typed after-add hook, which receives the newly created entity.
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        this.afterAddRoot(sourceElement, (DynamicOptionType) newEntity);
    }

    /**
     * @param sourceElement DataElement which encapsulates properties for DynamicOptionType
     * @param newDynamicOptionType A newly created DynamicOptionType
     */
    protected void afterAddRoot(DataElement sourceElement, DynamicOptionType newDynamicOptionType) {
    }

    /**
     * Final bridge to the typed pre-delete hook, which receives the entity about to be deleted.
     */
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        this.aboutToDeleteRoot(sourceElement, (DynamicOptionType) targetEntity);
    }

    /**
     * @param sourceElement DataElement which encapsulates properties for DynamicOptionType
     * @param targetDynamicOptionType DynamicOptionType Entity for Deletion
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, DynamicOptionType targetDynamicOptionType) {
    }

    /**
     * Narrows the generic new id to DynamicOptionType_Id before the overridable copy runs.
     */
    @Override
    protected final DynamicOptionType copyEntityRoot(DynamicOptionType original, Map<String, Object> newIdFields, EntityId<? super DynamicOptionType> newId, DataElementDefinition childDefinition) {
        return this.copyEntityRoot(original, newIdFields, (DynamicOptionType_Id) newId, childDefinition);
    }

    /**
     * @param originalDynamicOptionType Original Entity
     * @param newIdFields Map of new Id fields to their values
     * @param newId the new Id
     * @param childDefinition Child Definitions
     */
    protected DynamicOptionType copyEntityRoot(DynamicOptionType originalDynamicOptionType, Map<String, Object> newIdFields, DynamicOptionType_Id newId, DataElementDefinition childDefinition) {
        // Default copy is left to privateCopyEntity. An override that skips this call must build
        // and return the copy itself.
        return (DynamicOptionType) privateCopyEntity(originalDynamicOptionType, newIdFields, newId, childDefinition);
    }

    /**
     * Dispatch rule shared by the methods below: CHARACTERISTICS is the only list on this page.
     * Any other name goes to invalidList and no hook runs.
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same dispatch. The change hook gets the changed DTO and the original entity.
     */
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same dispatch. The add hook runs before any entity exists, so it gets only the new DTO.
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
            return;
        }
        invalidList(listName);
    }

    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
            return;
        }
        invalidList(listName);
    }

    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same dispatch. The delete hook is given only the child id, not the entity.
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same dispatch, for the hook that runs once the whole list has been populated.
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same dispatch. The bound query can filter which characteristic rows are read.
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same dispatch, for copying the whole list to a new owner.
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
            return;
        }
        invalidList(listName);
    }

    /**
     * Same dispatch, but returning the copied child entity.
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        invalidList(listName);
        // Reached only when the name is not CHARACTERISTICS and invalidList returns normally.
        // Callers then receive null.
        return null;
    }

    /**
     * Same dispatch, for the hook that runs after the list has been saved.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
    }

    /**
     * Every list name, CHARACTERISTICS included, is passed to invalidList on this path.
     */
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * As with createList, every list name is passed to invalidList here.
     */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        invalidList(listName);
    }

    /**
     * Casts the generic list and parent to their typed forms. Either one of the wrong type fails
     * with ClassCastException.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        this.afterPopulateList_CHARACTERISTICS(targetList, (com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristics) sourceList, (DynamicOptionType) sourceListParent);
    }

    /**
     * Add code here in order to implement custom behavior associated with the populate list event.
     *
     * @param targetList The list of data elements which will be returned.
     * @param characteristics DynamicOptionTypeCharacteristics
     * @param sourceDynamicOptionType The parent DynamicOptionType entity.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristics characteristics, DynamicOptionType sourceDynamicOptionType) {
    }

    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        this.copyList_CHARACTERISTICS((DynamicOptionType) originalOwner, (DynamicOptionType) newOwner, parentIdFields, listDef);
    }

    /**
     * Implement custom behavior for copying the list
     *
     * @param originalOwner original DynamicOptionType parent
     * @param newOwner target DynamicOptionType parent
     * @param parentIdFields map of parent IDs to their values
     * @param listDef list definitions
     */
    protected void copyList_CHARACTERISTICS(DynamicOptionType originalOwner, DynamicOptionType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default list copy. An override that drops this call copies no characteristic rows unless
        // it copies them itself.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Typed bridge for the populate-element hook, called once per characteristic row read.
     */
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        this.afterPopulateElement_CHARACTERISTICS(targetElement, (DynamicOptionTypeCharacteristic) sourceEntity);
    }

    /**
     * Casts the changed DTO and the original entity for the typed change hook.
     */
    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
        this.beforeChangeElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic_DTO) changedDto, (DynamicOptionTypeCharacteristic) originalEntity);
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        this.beforeAddElement_CHARACTERISTICS(sourceElement, (com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic_DTO) newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        this.afterChangeElement_CHARACTERISTICS(sourceElement, (DynamicOptionTypeCharacteristic) targetEntity);
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        this.afterAddElement_CHARACTERISTICS(sourceElement, (DynamicOptionTypeCharacteristic) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        // Unchecked cast back to E. It holds only if the typed copy returns the same entity type
        // that came in.
        return (E) this.copyEntity_CHARACTERISTICS((DynamicOptionTypeCharacteristic) original, newIdFields, (DynamicOptionTypeCharacteristic_Id) newId, childDefinition);
    }

    /**
     * A hook called on a fetch of a List Item data element
     * @param targetDataElement DataElement Encapsulates properties for Dynamic Option Characteristics
     * @param sourceDynamicOptionTypeCharacteristic DynamicOptionTypeCharacteristic
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic sourceDynamicOptionTypeCharacteristic) {
    }

    /**
     * A hook called on change of an existing List Item data element
     * @param sourceDataElement DataElement Encapsulates properties for Dynamic Option Characteristics
     * @param changedDTO Contains values that are about to be updated
     * @param originalDynamicOptionTypeCharacteristic DynamicOptionTypeCharacteristic, the original that is about to be updated
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic_DTO changedDTO, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic originalDynamicOptionTypeCharacteristic) {
    }

    /**
     * A hook called before adding a new List Item data element
     * @param sourceDataElement The new List item data element
     * @param newDynamicOptionTypeCharacteristicDTO DynamicOptionTypeCharacteristic_DTO
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic_DTO newDynamicOptionTypeCharacteristicDTO) {
    }

    /**
     * A hook called after a List Item data element has been changed
     * @param sourceDataElement DataElement Encapsulates properties for Dynamic Option Characteristics
     * @param targetDynamicOptionTypeCharacteristic DynamicOptionTypeCharacteristic, the changed entity
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic targetDynamicOptionTypeCharacteristic) {
    }

    /**
     * A hook called after adding a new List Item data element
     * @param sourceDataElement DataElement Encapsulates properties for Dynamic Option Characteristics
     * @param targetDynamicOptionTypeCharacteristic DynamicOptionTypeCharacteristic, new added entity
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristic targetDynamicOptionTypeCharacteristic) {
    }

    /**
     * Implement custom behavior for copying a List Item
     *
     * @param originalDynamicOptionTypeCharacteristic DynamicOptionTypeCharacteristic Original entity
     * @param newIdFields Map of new ids
     * @param newId Id of the copied List Item
     * @param childDefinition Child Definitions
     */
    protected DynamicOptionTypeCharacteristic copyEntity_CHARACTERISTICS(DynamicOptionTypeCharacteristic originalDynamicOptionTypeCharacteristic, Map<String, Object> newIdFields, DynamicOptionTypeCharacteristic_Id newId, DataElementDefinition childDefinition) {
        // Default copy of one characteristic. Overrides must return a non-copied entity only
        // deliberately, because the caller casts the result back to E.
        return (DynamicOptionTypeCharacteristic) privateCopyEntity(originalDynamicOptionTypeCharacteristic, newIdFields, newId, childDefinition);
    }

    /**
     * The delete hook receives only the id, cast to DynamicOptionTypeCharacteristic_Id. The entity
     * is not loaded here.
     */
    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
        this.aboutToDeleteElement_CHARACTERISTICS(sourceElement, (DynamicOptionTypeCharacteristic_Id) targetId);
    }

    /**
     * A hook called before a List Item is deleted.
     *
     * @param sourceElement DataElement Encapsulates properties for Dynamic Option Characteristics
     * @param targetDynamicOptionTypeCharacteristicId DynamicOptionTypeCharacteristic_Id, the Id of the entity for deletion
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, DynamicOptionTypeCharacteristic_Id targetDynamicOptionTypeCharacteristicId) {
    }

    /**
     * Typed bridge for query filtering. The typed hook adds no filter by default.
     */
    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        this.bindListQuery_CHARACTERISTICS(query, (DynamicOptionType) parentEntity);
    }

    /**
     * Add some filtering to the query for the list.
     * @param query The query to add additional filtering
     * @param parentDynamicOptionType Parent DynamicOptionType
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, DynamicOptionType parentDynamicOptionType) {
    }

    /**
     * Casts the saved entity list and parent for the typed after-save hook.
     */
    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        this.afterSaveList_CHARACTERISTICS(sourceList, (com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristics) entityList, (DynamicOptionType) parentEntity);
    }

    /**
     * Add code here in order to implement custom behavior associated with the save list event.
     *
     * @param sourceList Source List
     * @param characteristics DynamicOptionTypeCharacteristics entity list to hold the modifications
     * @param parentDynamicOptionType The parent entity
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, com.norritec.d1.domain.admin.dynamicOptionType.entities.DynamicOptionTypeCharacteristics characteristics, DynamicOptionType parentDynamicOptionType) {
    }

}

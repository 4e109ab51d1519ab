/*
 * Adapts the generic page-maintenance callbacks of EntityPageMaintenance to the TimeOfUseGroupD1
 * root and its two child lists, CHARACTERISTICS and timeOfUseGroupTOU. Each final callback takes
 * the generic BusinessEntity, DataTransferObject or EntityId types, casts them to the concrete
 * types and forwards them to a typed protected hook that a subclass overrides. The list callbacks
 * first pick a list by its exact name and send any other name to invalidList. Most hooks do
 * nothing by default; the copy hooks delegate to privateCopyEntity or privateCopyList. STRUCTURE
 * holds the field and list-name constants for the root row, its header and both lists.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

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
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Time of Use Group extension of Entity Page Maintenance
 */
@SuppressWarnings("all")
abstract class TimeOfUseGroupMaintenance_Gen extends EntityPageMaintenance<TimeOfUseGroupD1> {

    /**
     * Final, so subclasses cannot change the narrowing and override only the typed overload. A
     * null entity passes the cast unchanged; an entity of another class throws ClassCastException.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        afterReadRoot(targetElement, (TimeOfUseGroupD1) sourceEntity);
    }

    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
            BusinessEntity originalEntity) {
        // Both the incoming DTO and the stored entity are narrowed before the typed hook runs, so
        // an override can compare the new values against the original.
        beforeChangeRoot(sourceElement, (TimeOfUseGroupD1_DTO) newDTO, (TimeOfUseGroupD1) originalEntity);
    }

    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        // Runs with the entity after the change, so the typed hook sees the updated state rather
        // than the DTO.
        afterChangeRoot(sourceElement, (TimeOfUseGroupD1) targetEntity);
    }

    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        // No entity exists yet at this stage, so only the DTO is narrowed and passed on.
        beforeAddRoot(sourceElement, (TimeOfUseGroupD1_DTO) newDTO);
    }

    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        // Passes the newly created entity, letting the typed hook act on what the add produced.
        afterAddRoot(sourceElement, (TimeOfUseGroupD1) newEntity);
    }

    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        // Narrows the entity that is about to be deleted; the typed hook runs before the deletion.
        aboutToDeleteRoot(sourceElement, (TimeOfUseGroupD1) targetEntity);
    }

    /**
     * Narrows the generic id to TimeOfUseGroupD1_Id so the typed copy hook receives the concrete
     * key of the new root.
     */
    @Override
    protected final TimeOfUseGroupD1 copyEntityRoot(TimeOfUseGroupD1 original, Map<String, Object> newIdFields,
            EntityId<? super TimeOfUseGroupD1> newId, DataElementDefinition childDefinition) {
        return copyEntityRoot(original, newIdFields, (TimeOfUseGroupD1_Id) newId, childDefinition);
    }

    /**
     * Called after the root entity has been read into the data element.
     */
    protected void afterReadRoot(DataElement targetElement, TimeOfUseGroupD1 sourceTimeOfUseGroupD1) {
    }

    /**
     * Called before the change to the root entity is done.
     */
    protected void beforeChangeRoot(DataElement sourceElement, TimeOfUseGroupD1_DTO newDTO,
            TimeOfUseGroupD1 originalTimeOfUseGroupD1) {
    }

    /**
     * Called after the change to the root entity is done.
     */
    protected void afterChangeRoot(DataElement sourceElement, TimeOfUseGroupD1 targetTimeOfUseGroupD1) {
    }

    /**
     * Called before the addRoot is done.
     */
    protected void beforeAddRoot(DataElement sourceElement, TimeOfUseGroupD1_DTO newDTO) {
    }

    /**
     * Is called after the addRoot.
     */
    protected void afterAddRoot(DataElement sourceElement, TimeOfUseGroupD1 newTimeOfUseGroupD1) {
    }

    /**
     * Called right before the root entity is deleted.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, TimeOfUseGroupD1 targetTimeOfUseGroupD1) {
    }

    /**
     * Copies the root entity, using a specified ID.
     */
    protected TimeOfUseGroupD1 copyEntityRoot(TimeOfUseGroupD1 originalTimeOfUseGroupD1,
            Map<String, Object> newIdFields, TimeOfUseGroupD1_Id newId, DataElementDefinition childDefinition) {
        // Default copy: delegates to the inherited privateCopyEntity with the same arguments and
        // narrows its result back to the root type. An override can adjust the copy or replace
        // this default.
        return (TimeOfUseGroupD1) privateCopyEntity(originalTimeOfUseGroupD1, newIdFields, newId, childDefinition);
    }

    /**
     * Time of Use Group dispatcher for afterPopulateElement
     */
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // Each list dispatcher calls equals on the constant, so a null listName does not throw
        // here and reaches invalidList. Matching is exact and case-sensitive; for example,
        // "characteristics" would not match.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            // The second list name, "timeOfUseGroupTOU", matches
            // STRUCTURE.list_timeOfUseGroupTOU.name.
            afterPopulateElement_timeOfUseGroupTOU(targetElement, sourceEntity);
        } else {
            // Every list dispatcher ends this way, so a list added to the structure needs a branch
            // in each dispatcher or it is handed to invalidList.
            invalidList(listName);
        }
    }

    /**
     * Dispatches beforeChangeElement to the appropriate list-specific "before" method
     */
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
            BusinessEntity originalEntity) {
        // The DTO carries the submitted row values and originalEntity the stored row; both go to
        // the list-specific bridge for narrowing.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            beforeChangeElement_timeOfUseGroupTOU(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches beforeAddElement to the appropriate list-specific "before" method
     */
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        // Only the DTO is dispatched, because no child entity exists before the add.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            beforeAddElement_timeOfUseGroupTOU(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches afterChangeElement to the appropriate list-specific "after" method
     */
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        // Dispatches with the child entity after it has been changed.
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            afterChangeElement_timeOfUseGroupTOU(element, entity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches afterAddElement to the appropriate list-specific "after" method
     */
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        // Dispatches with the newly created child entity.
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            afterAddElement_timeOfUseGroupTOU(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches aboutToDeleteElement to the appropriate list-specific "before" method
     */
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        // Receives only the child's id, not an entity, so the per-list hooks get a typed id.
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            aboutToDeleteElement_timeOfUseGroupTOU(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatcher Time of Use Group afterPopulateList
     */
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
            SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // Dispatches after a list has been filled, passing the output item list, the entity list
        // it came from and the owning root.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            afterPopulateList_timeOfUseGroupTOU(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }

    }

    /**
     * Dispatches bindListQuery to the appropriate list-specific method
     */
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        // Routes the query for one list together with its parent root; both list hooks default to
        // binding nothing.
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            bindListQuery_timeOfUseGroupTOU(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches copyList to the appropriate list-specific method
     */
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        // Copies one child list from originalOwner to newOwner; parentIdFields carries the new
        // owner's key values.
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            copyList_timeOfUseGroupTOU(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches copyEntity to the appropriate list-specific method
     */
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        // The generic E stays tied to newId's type, so the caller gets back the same entity type
        // that it passed in.
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            return copyEntity_timeOfUseGroupTOU(original, newIdFields, newId, childDefinition);
        } else {
            invalidList(listName);
        }
        // Reached only for an unknown list name.
        return null;
    }

    /**
     * Dispatches after a list has been saved, with the submitted item list, the entity list and
     * the parent.
     */
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
        } else if ("timeOfUseGroupTOU".equals(listName)) {
            afterSaveList_timeOfUseGroupTOU(sourceList, entityList, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
            BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // Takes the list name from the item list itself, since this callback has no name
        // parameter.
        String listName = itemList.getName();
        // No list name is handled here: any name, including both known lists, goes to invalidList.
        invalidList(listName);

    }

    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
            DataElementDefinition childElementDef, ItemList<DataElement> theList) {

        // As with createList, every listName is passed to invalidList.
        invalidList(listName);

    }

    /**
     * Bridges for CHARACTERISTICS follow. The entity list narrows to
     * TimeOfUseGroupD1Characteristics and the parent to TimeOfUseGroupD1.
     */
    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        afterPopulateList_CHARACTERISTICS(targetList, (TimeOfUseGroupD1Characteristics) sourceList,
                (TimeOfUseGroupD1) sourceListParent);
    }

    /**
     * Called after the CHARACTERISTICS list has been populated.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList,
            TimeOfUseGroupD1Characteristics characteristics, TimeOfUseGroupD1 sourceTimeOfUseGroupD1) {
    }

    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Both owners are narrowed to the root type before the typed copy hook runs.
        copyList_CHARACTERISTICS((TimeOfUseGroupD1) originalOwner, (TimeOfUseGroupD1) newOwner, parentIdFields,
                listDef);
    }

    protected void copyList_CHARACTERISTICS(TimeOfUseGroupD1 originalOwner, TimeOfUseGroupD1 newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default copy of the whole CHARACTERISTICS list through the inherited privateCopyList; an
        // override can filter or alter the rows instead.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each element of this list is a TimeOfUseGroupCharacteristic; another class here throws
        // ClassCastException.
        afterPopulateElement_CHARACTERISTICS(targetElement, (TimeOfUseGroupCharacteristic) sourceEntity);
    }

    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
        // The changed DTO and the original are narrowed to their characteristic types together.
        beforeChangeElement_CHARACTERISTICS(sourceElement, (TimeOfUseGroupCharacteristic_DTO) changedDto,
                (TimeOfUseGroupCharacteristic) originalEntity);
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        // Narrows the DTO of a characteristic that is about to be added.
        beforeAddElement_CHARACTERISTICS(sourceElement, (TimeOfUseGroupCharacteristic_DTO) newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        // Narrows the characteristic after its change has been applied.
        afterChangeElement_CHARACTERISTICS(sourceElement, (TimeOfUseGroupCharacteristic) targetEntity);
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
        // Narrows the characteristic created by the add.
        afterAddElement_CHARACTERISTICS(sourceElement, (TimeOfUseGroupCharacteristic) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // The inner call returns the concrete type, and the unchecked cast restores E for the
        // generic dispatcher. This is valid because the dispatcher routes only CHARACTERISTICS
        // entities here.
        return (E) copyEntity_CHARACTERISTICS((TimeOfUseGroupCharacteristic) original, newIdFields,
                (TimeOfUseGroupCharacteristic_Id) newId, childDefinition);
    }

    /**
     * Empty hook; override to adjust targetDataElement after one characteristic row has been
     * copied into it.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
            TimeOfUseGroupCharacteristic sourceTimeOfUseGroupCharacteristic) {
    }

    /**
     * Empty hook; runs before a characteristic change with both the submitted DTO and the stored
     * entity.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            TimeOfUseGroupCharacteristic_DTO changedDTO,
            TimeOfUseGroupCharacteristic originalTimeOfUseGroupCharacteristic) {
    }

    /**
     * Empty hook; runs before a characteristic is added, with only its DTO.
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            TimeOfUseGroupCharacteristic_DTO newTimeOfUseGroupCharacteristicDTO) {
    }

    /**
     * Empty hook; runs after a characteristic has been changed.
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            TimeOfUseGroupCharacteristic targetTimeOfUseGroupCharacteristic) {
    }

    /**
     * Empty hook; runs after a characteristic has been added.
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            TimeOfUseGroupCharacteristic targetTimeOfUseGroupCharacteristic) {
    }

    protected TimeOfUseGroupCharacteristic copyEntity_CHARACTERISTICS(
            TimeOfUseGroupCharacteristic originalTimeOfUseGroupCharacteristic, Map<String, Object> newIdFields,
            TimeOfUseGroupCharacteristic_Id newId, DataElementDefinition childDefinition) {
        // Default copy of one characteristic via privateCopyEntity, with newId supplying its new
        // key.
        return (TimeOfUseGroupCharacteristic) privateCopyEntity(originalTimeOfUseGroupCharacteristic, newIdFields,
                newId, childDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
        // Narrows the generic id to TimeOfUseGroupCharacteristic_Id for the typed hook.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (TimeOfUseGroupCharacteristic_Id) targetId);
    }

    /**
     * Empty hook; runs before a characteristic is deleted and receives only its id.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement,
            TimeOfUseGroupCharacteristic_Id targetTimeOfUseGroupCharacteristicId) {
    }

    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        // Narrows the parent so the typed binding hook can read root values.
        bindListQuery_CHARACTERISTICS(query, (TimeOfUseGroupD1) parentEntity);
    }

    /**
     * Empty by default, so the CHARACTERISTICS query gets no extra bindings unless a subclass adds
     * them here.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
            TimeOfUseGroupD1 parentTimeOfUseGroupD1) {
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        // Narrows the saved entity list and its parent for the typed after-save hook.
        afterSaveList_CHARACTERISTICS(sourceList, (TimeOfUseGroupD1Characteristics) entityList,
                (TimeOfUseGroupD1) parentEntity);
    }

    /**
     * Empty hook; runs after the CHARACTERISTICS list has been saved.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            TimeOfUseGroupD1Characteristics characteristics, TimeOfUseGroupD1 parentTimeOfUseGroupD1) {
    }

    /**
     * Bridges for timeOfUseGroupTOU mirror the characteristic ones. This list's entity list
     * narrows to TimeOfUseGroupD1TimeOfUseGroupTOU.
     */
    private void afterPopulateList_timeOfUseGroupTOU(ItemList<DataElement> targetList, SimpleEntityList sourceList,
            BusinessEntity sourceListParent) {
        afterPopulateList_timeOfUseGroupTOU(targetList, (TimeOfUseGroupD1TimeOfUseGroupTOU) sourceList,
                (TimeOfUseGroupD1) sourceListParent);
    }

    /**
     * Called after the timeOfUseGroupTOU list has been populated.
     */
    protected void afterPopulateList_timeOfUseGroupTOU(ItemList<DataElement> targetList,
            TimeOfUseGroupD1TimeOfUseGroupTOU timeOfUseGroupTOU, TimeOfUseGroupD1 sourceTimeOfUseGroupD1) {
    }

    private void copyList_timeOfUseGroupTOU(BusinessEntity originalOwner, BusinessEntity newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Narrows both owners before the typed copy of the timeOfUseGroupTOU list.
        copyList_timeOfUseGroupTOU((TimeOfUseGroupD1) originalOwner, (TimeOfUseGroupD1) newOwner, parentIdFields,
                listDef);
    }

    protected void copyList_timeOfUseGroupTOU(TimeOfUseGroupD1 originalOwner, TimeOfUseGroupD1 newOwner,
            Map<String, Object> parentIdFields, ListDefinition listDef) {
        // Default copy of the whole timeOfUseGroupTOU list through privateCopyList.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    private void afterPopulateElement_timeOfUseGroupTOU(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each element of this list is a TimeOfUseGroupTOU.
        afterPopulateElement_timeOfUseGroupTOU(targetElement, (TimeOfUseGroupTOU) sourceEntity);
    }

    private void beforeChangeElement_timeOfUseGroupTOU(DataElement sourceElement, DataTransferObject changedDto,
            BusinessEntity originalEntity) {
        // Narrows the changed DTO and the stored TimeOfUseGroupTOU together.
        beforeChangeElement_timeOfUseGroupTOU(sourceElement, (TimeOfUseGroupTOU_DTO) changedDto,
                (TimeOfUseGroupTOU) originalEntity);
    }

    private void beforeAddElement_timeOfUseGroupTOU(DataElement sourceElement, DataTransferObject newDto) {
        // Narrows the DTO of a time-of-use entry that is about to be added.
        beforeAddElement_timeOfUseGroupTOU(sourceElement, (TimeOfUseGroupTOU_DTO) newDto);
    }

    private void afterChangeElement_timeOfUseGroupTOU(DataElement sourceElement, BusinessEntity targetEntity) {
        // Narrows the entry after its change has been applied.
        afterChangeElement_timeOfUseGroupTOU(sourceElement, (TimeOfUseGroupTOU) targetEntity);
    }

    private void afterAddElement_timeOfUseGroupTOU(DataElement sourceElement, BusinessEntity targetEntity) {
        // Narrows the entry created by the add.
        afterAddElement_timeOfUseGroupTOU(sourceElement, (TimeOfUseGroupTOU) targetEntity);
    }

    private <E extends BusinessEntity> E copyEntity_timeOfUseGroupTOU(E original, Map<String, Object> newIdFields,
            EntityId<E> newId, DataElementDefinition childDefinition) {
        // Unchecked cast back to E, valid because only timeOfUseGroupTOU entities are routed here.
        return (E) copyEntity_timeOfUseGroupTOU((TimeOfUseGroupTOU) original, newIdFields,
                (TimeOfUseGroupTOU_Id) newId, childDefinition);
    }

    /**
     * Empty hook; override to adjust the data element of one entry after it is populated.
     */
    protected void afterPopulateElement_timeOfUseGroupTOU(DataElement targetDataElement,
            TimeOfUseGroupTOU sourceTimeOfUseGroupTOU) {
    }

    /**
     * Empty hook; runs before an entry changes, with the DTO and the stored entity.
     */
    protected void beforeChangeElement_timeOfUseGroupTOU(DataElement sourceDataElement,
            TimeOfUseGroupTOU_DTO changedDTO, TimeOfUseGroupTOU originalTimeOfUseGroupTOU) {
    }

    /**
     * Empty hook; runs before an entry is added.
     */
    protected void beforeAddElement_timeOfUseGroupTOU(DataElement sourceDataElement,
            TimeOfUseGroupTOU_DTO newTimeOfUseGroupTOUDTO) {
    }

    /**
     * Empty hook; runs after an entry has been changed.
     */
    protected void afterChangeElement_timeOfUseGroupTOU(DataElement sourceDataElement,
            TimeOfUseGroupTOU targetTimeOfUseGroupTOU) {
    }

    /**
     * Empty hook; runs after an entry has been added.
     */
    protected void afterAddElement_timeOfUseGroupTOU(DataElement sourceDataElement,
            TimeOfUseGroupTOU targetTimeOfUseGroupTOU) {
    }

    protected TimeOfUseGroupTOU copyEntity_timeOfUseGroupTOU(
            TimeOfUseGroupTOU originalTimeOfUseGroupTOU, Map<String, Object> newIdFields,
            TimeOfUseGroupTOU_Id newId, DataElementDefinition childDefinition) {
        // Default copy of one entry via privateCopyEntity under newId.
        return (TimeOfUseGroupTOU) privateCopyEntity(originalTimeOfUseGroupTOU, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_timeOfUseGroupTOU(DataElement sourceElement, EntityId targetId) {
        // Narrows the generic id to TimeOfUseGroupTOU_Id.
        aboutToDeleteElement_timeOfUseGroupTOU(sourceElement, (TimeOfUseGroupTOU_Id) targetId);
    }

    /**
     * Empty hook; runs before an entry is deleted and receives only its id.
     */
    protected void aboutToDeleteElement_timeOfUseGroupTOU(DataElement sourceElement,
            TimeOfUseGroupTOU_Id targetTimeOfUseGroupTOUId) {
    }

    private void bindListQuery_timeOfUseGroupTOU(BindableQuery query, BusinessEntity parentEntity) {
        // Narrows the parent for the typed query-binding hook.
        bindListQuery_timeOfUseGroupTOU(query, (TimeOfUseGroupD1) parentEntity);
    }

    /**
     * Empty by default, so the timeOfUseGroupTOU query gets no extra bindings unless a subclass
     * adds them.
     */
    protected void bindListQuery_timeOfUseGroupTOU(BindableQuery query,
            TimeOfUseGroupD1 parentTimeOfUseGroupD1) {
    }

    private void afterSaveList_timeOfUseGroupTOU(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        // Narrows the saved entity list and its parent for the typed after-save hook.
        afterSaveList_timeOfUseGroupTOU(sourceList, (TimeOfUseGroupD1TimeOfUseGroupTOU) entityList,
                (TimeOfUseGroupD1) parentEntity);
    }

    /**
     * Empty hook; runs after the timeOfUseGroupTOU list has been saved.
     */
    protected void afterSaveList_timeOfUseGroupTOU(ItemList<DataElement> sourceList,
            TimeOfUseGroupD1TimeOfUseGroupTOU timeOfUseGroupTOU, TimeOfUseGroupD1 parentTimeOfUseGroupD1) {
    }

    /**
     * Default value constants for the maintenance object
     */
    public interface DEFAULTS {
    }

    /**
     * Defines access to properties of the object structure associated with the maintenance
     * object
     */
    public interface STRUCTURE {
        /**
         * Root row fields follow. Each constant wraps the field name as a string, so the string
         * must match the structure's field name exactly.
         */
        public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * The group code; the same name recurs in HEADER and in both lists, where it ties each
         * child row to its group.
         */
        public static final StringRowField D1_TOU_GRP_CD = new StringRowField("D1_TOU_GRP_CD");

        public static final StringRowField DESCR100 = new StringRowField("DESCR100");

        /**
         * VERSION is typed as a BigIntegerRowField, unlike the string fields around it.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        /**
         * Properties of the top-level header
         */
        public interface HEADER {
            /**
             * The same field name as the row field above, but typed as a header field for access
             * at the top level.
             */
            public static final StringHeaderField D1_TOU_GRP_CD = new StringHeaderField("D1_TOU_GRP_CD");

        }

        /**
         * Constants for the CHARACTERISTICS list; its name must equal the string the dispatchers
         * compare against.
         */
        public interface list_CHARACTERISTICS {
            /**
             * Name of this list
             */
            public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

            /**
             * ADHOC_CHAR_VAL, CHAR_VAL, CHAR_VAL_FK1 to CHAR_VAL_FK5 and SRCH_CHAR_VAL are
             * separate value fields of one characteristic row.
             */
            public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

            public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

            public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

            public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

            public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

            public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

            public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

            public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

            public static final StringRowField D1_TOU_GRP_CD = new StringRowField("D1_TOU_GRP_CD");

            /**
             * SEQ_NUM is numeric and, together with D1_TOU_GRP_CD and CHAR_TYPE_CD, is among this
             * list's row fields.
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

        /**
         * Constants for the timeOfUseGroupTOU list, whose name is mixed-case, unlike
         * CHARACTERISTICS.
         */
        public interface list_timeOfUseGroupTOU {
            /**
             * Name of this list
             */
            public static final ServiceListConstant name = new ServiceListConstant("timeOfUseGroupTOU");

            /**
             * D1_TOU_CD is the time-of-use code held in each entry of the group.
             */
            public static final StringRowField D1_TOU_CD = new StringRowField("D1_TOU_CD");

            public static final StringRowField D1_TOU_GRP_CD = new StringRowField("D1_TOU_GRP_CD");

            /**
             * SEQ_NUM is the numeric sequence field of each entry.
             */
            public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

            /**
             * Each list row carries its own VERSION field, separate from the root's.
             */
            public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        }

    }

}

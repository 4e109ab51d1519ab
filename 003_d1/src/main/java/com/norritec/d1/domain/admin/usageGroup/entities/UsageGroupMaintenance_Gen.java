package com.norritec.d1.domain.admin.usageGroup.entities;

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
import com.norritec.d1.api.lookup.UsageGroupClassLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base page maintenance for UsageGroup. Each final framework callback here casts its generic
 * arguments and forwards them to a typed protected hook. Subclasses override the typed hooks,
 * which do nothing by default, and cannot override the final dispatchers. The child lists handled
 * are CHARACTERISTICS and VALID_DEVICE_CONFIGURATION_TYPES.
 */
abstract class UsageGroupMaintenance_Gen extends EntityPageMaintenance<UsageGroup> {
    /*
     * Root callbacks: cast the generic arguments and delegate to the typed hooks below.
     */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        // The cast throws ClassCastException if the framework passes any entity other than a
        // UsageGroup. Overload resolution picks the typed protected hook, so this is not a
        // recursive call to itself.
        afterReadRoot(targetElement, (UsageGroup) sourceEntity);
    }

    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        // Both casts must hold: the DTO must be a UsageGroup_DTO and the entity a UsageGroup.
        // Either mismatch throws before the subclass hook runs.
        beforeChangeRoot(sourceElement, (UsageGroup_DTO) newDTO, (UsageGroup) originalEntity);
    }

    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (UsageGroup) targetEntity);
    }

    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (UsageGroup_DTO) newDTO);
    }

    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (UsageGroup) newEntity);
    }

    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (UsageGroup) targetEntity);
    }

    @Override
    protected final UsageGroup copyEntityRoot(UsageGroup original, Map<String, Object> newIdFields, EntityId<? super UsageGroup> newId, DataElementDefinition childDefinition) {
        // The generic EntityId is narrowed to UsageGroup_Id so the typed overload can be chosen.
        // An id of any other entity type throws ClassCastException here.
        return copyEntityRoot(original, newIdFields, (UsageGroup_Id) newId, childDefinition);
    }

    /**
     * This method is called to give pages a chance to perform additional processing on an entity after it is read by the service framework to
     * provide a chance to modify the results before they are sent to the user interface. Subclasses should override this method if they need
     * to use this type of functionality.
     */
    protected void afterReadRoot(DataElement targetElement, UsageGroup sourceUsageGroup) {
    }

    /**
     * This method is called on an actual change before the changes are sent to the server. It provides a chance to modify the data that
     * will be sent.
     */
    protected void beforeChangeRoot(DataElement sourceElement, UsageGroup_DTO newDTO, UsageGroup originalUsageGroup) {
    }

    /**
     * Subclasses can override this method to do things to the root after a change was made.
     */
    protected void afterChangeRoot(DataElement sourceElement, UsageGroup targetUsageGroup) {
    }

    /**
     * This method is called on an actual add before the new data transfer object is sent to the server. It provides a chance to add data
     * to the DTO.
     */
    protected void beforeAddRoot(DataElement sourceElement, UsageGroup_DTO newDTO) {
    }

    /**
     * This method is called on an actual add after the new Usage Group returned from the server is populated. It provides a chance to
     * make further modifications to the new entity.
     */
    protected void afterAddRoot(DataElement sourceElement, UsageGroup newUsageGroup) {
    }

    /**
     * This method is called on an actual delete before the delete request is sent to the server.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, UsageGroup targetUsageGroup) {
    }

    /**
     * This method provides an opportunity to do additional modifications to the copied root entity if necessary. By default, all fields
     * and child elements are copied. You must handle correctly updating reference fields if you are copying an element with reference fields.
     */
    protected UsageGroup copyEntityRoot(UsageGroup originalUsageGroup, Map<String, Object> newIdFields, UsageGroup_Id newId, DataElementDefinition childDefinition) {
        // This is the default copy, used whenever a subclass does not override this method. An
        // override that adjusts reference fields can call this first and then edit the returned
        // entity.
        return (UsageGroup) privateCopyEntity(originalUsageGroup, newIdFields, newId, childDefinition);
    }

    /**
     * Dispatches to the list-specific hook after a list element is populated.
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // List names are matched exactly and case-sensitively. They must equal the
        // ServiceListConstant names in STRUCTURE; if one string is renamed without the other, that
        // list falls through to invalidList. The literal is on the left, so a null listName is not
        // dereferenced and also reaches invalidList.
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            afterPopulateElement_VALID_DEVICE_CONFIGURATION_TYPES(targetElement, sourceEntity);
        } else {
            // Every name other than the two known lists ends up here, including null.
            invalidList(listName);
        }
    }

    /**
     * This method is called on an actual change before the changes are sent to the server. It provides a chance to modify the data that
     * will be sent.
     */
    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
        // Uses the same two-name dispatch as afterPopulateElement. Adding a list means adding a
        // branch to every dispatcher in this class.
        if ("CHARACTERISTICS".equals(listName)) {
            beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            beforeChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * This method is called on an actual add before the new dto is sent to the server. It provides a chance to add data to the dto.
     */
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            beforeAddElement_VALID_DEVICE_CONFIGURATION_TYPES(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    /**
     * This method is called on an actual change after the change has been performed.  It provides a chance to modify the data in
     * the user interface, if needed, based upon additional changes.
     */
    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(element, entity);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            afterChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(element, entity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * This method is called on an actual add after the add has been performed.  It provides a chance to modify the data in
     * the user interface, if needed.
     */
    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity addedEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, addedEntity);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            afterAddElement_VALID_DEVICE_CONFIGURATION_TYPES(sourceElement, addedEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * This method is called on an actual delete before the delete request is sent to the server.
     */
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId sourceEntityId) {
        // Deletes pass only the child's EntityId, not the entity, so the typed hooks receive an
        // _Id type.
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, sourceEntityId);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            aboutToDeleteElement_VALID_DEVICE_CONFIGURATION_TYPES(sourceElement, sourceEntityId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * This method is called after the data has been populated, giving it a chance to populate additional information.
     */
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> list, SimpleEntityList entityList, BusinessEntity parent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(list, entityList, parent);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            afterPopulateList_VALID_DEVICE_CONFIGURATION_TYPES(list, entityList, parent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * This method is called to bind any parent fields needed in the query used to populate this list.
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        // This runs before the list query is executed. The default typed hooks bind nothing, so
        // any parent value the query needs must be bound in an override.
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(query, parentEntity);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            bindListQuery_VALID_DEVICE_CONFIGURATION_TYPES(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches the copy of a child list to the list-specific copy method.
     */
    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> newIdFields, ListDefinition listDef, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalOwner, newOwner, newIdFields, listDef);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            copyList_VALID_DEVICE_CONFIGURATION_TYPES(originalOwner, newOwner, newIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Dispatches the copy of a list element entity to the list-specific copy method.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            return copyEntity_VALID_DEVICE_CONFIGURATION_TYPES(original, newIdFields, newId, childDefinition);
        } else {
            // If invalidList returns normally, the null below is what the caller receives as the
            // copied entity.
            invalidList(listName);
            // Required because the method must return a value on every path; the compiler cannot
            // see whether invalidList returns.
            return null;
        }
    }

    /**
     * This method is called after a list has been saved.
     */
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> list, SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(list, entityList, parentEntity);
        } else if ("VALID_DEVICE_CONFIGURATION_TYPES".equals(listName)) {
            afterSaveList_VALID_DEVICE_CONFIGURATION_TYPES(list, entityList, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * No lists are created here; any call is reported as an invalid list.
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity targetParentEntity, DataElementDefinition listElementDef, ListLastInfo listLastInfo) {
        // createList receives no separate list name, so it is read from the item list to report
        // it.
        String listName = itemList.getName();
        // Every list name goes to invalidList here, including the two lists this class otherwise
        // handles.
        invalidList(listName);
    }

    /**
     * No lists are saved here; any call is reported as an invalid list.
     */
    @Override
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity targetParentEntity, DataElementDefinition listElementDef, ItemList<DataElement> itemList) {
        // As with createList, every name goes to invalidList, with no branch for either known
        // list.
        invalidList(listName);
    }

    private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // The entity list must be a UsageGroupCharacteristics and its parent a UsageGroup, or the
        // casts throw.
        afterPopulateList_CHARACTERISTICS(targetList, (UsageGroupCharacteristics)sourceList, (UsageGroup)sourceListParent);
    }

    /**
     * This method is called after the data has been populated, giving it a chance to populate additional information.
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, UsageGroupCharacteristics sourceList, UsageGroup sourceListParent) {
    }

    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> newIdFields, ListDefinition listDef) {
        copyList_CHARACTERISTICS((UsageGroup)originalOwner, (UsageGroup)newOwner, newIdFields, listDef);
    }

    /**
     * This method provides an opportunity to do additional modifications when copying this list. By default, all fields and child
     * elements are copied. You must handle correctly updating reference fields if you are copying an element with reference fields.
     */
    protected void copyList_CHARACTERISTICS(UsageGroup originalOwner, UsageGroup newOwner, Map<String, Object> newIdFields, ListDefinition listDef) {
        // The default copy of the whole list. An override that does not call this, or super,
        // leaves privateCopyList unrun for this list.
        privateCopyList(originalOwner, newOwner, newIdFields, listDef);
    }

    private void afterPopulateElement_CHARACTERISTICS(DataElement element, BusinessEntity entity) {
        afterPopulateElement_CHARACTERISTICS(element, (UsageGroupCharacteristic) entity);
    }

    private void beforeChangeElement_CHARACTERISTICS(DataElement element, DataTransferObject dto, BusinessEntity entity) {
        beforeChangeElement_CHARACTERISTICS(element, (UsageGroupCharacteristic_DTO)dto, (UsageGroupCharacteristic)entity);
    }

    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_CHARACTERISTICS(sourceElement, (UsageGroupCharacteristic_DTO)newDto);
    }

    private void afterChangeElement_CHARACTERISTICS(DataElement element, BusinessEntity entity) {
        afterChangeElement_CHARACTERISTICS(element, (UsageGroupCharacteristic)entity);
    }

    private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity addedEntity) {
        // The added entity must be a UsageGroupCharacteristic; this is the same entity type used
        // by the populate and change hooks of this list.
        afterAddElement_CHARACTERISTICS(sourceElement, (UsageGroupCharacteristic)addedEntity);
    }

    /**
     * This cast is unchecked because E is erased at runtime. A wrong type returned by an override
     * of the typed copy method surfaces as ClassCastException at the caller, not here.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        // The id is cast to UsageGroupCharacteristic_Id. The result is cast back to E so the
        // generic dispatcher in copyEntity can return it unchanged.
        return (E) copyEntity_CHARACTERISTICS((UsageGroupCharacteristic)original, newIdFields, (UsageGroupCharacteristic_Id) newId, childDefinition);
    }

    /**
     * Subclasses can override this method to do things when the list element is populated.
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement element, UsageGroupCharacteristic entity) {
    }

    /**
     * This method is called on an actual change before the dto is sent to the server. Subclasses can override this method to do things
     * before the change.
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement dataElement, UsageGroupCharacteristic_DTO dto, UsageGroupCharacteristic entity) {
    }

    /**
     * This method is called on an actual add before the dto is sent to the server. It provides a chance to add data to the dto.
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, UsageGroupCharacteristic_DTO newDto) {
    }

    /**
     * This method is called on an actual change after the change has been performed.  It provides a chance to modify the data in
     * the user interface, if needed.
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement element, UsageGroupCharacteristic entity) {
    }

    /**
     * This method is called on an actual add after the add has been performed.  It provides a chance to modify the data in
     * the user interface, if needed.
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceElement, UsageGroupCharacteristic addedEntity) {
    }

    /**
     * This method provides an opportunity to do additional modifications when copying an entity of this list. By default, all fields and
     * child elements are copied. You must handle correctly updating reference fields if you are copying an element with reference fields.
     */
    protected UsageGroupCharacteristic copyEntity_CHARACTERISTICS(UsageGroupCharacteristic original, Map<String, Object> newIdFields, UsageGroupCharacteristic_Id newId, DataElementDefinition childDefinition) {
        // The default copy for one characteristic row. It is also what runs when privateCopyList
        // copies this list's elements through this override chain.
        return (UsageGroupCharacteristic) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId sourceEntityId) {
        // The id must be a UsageGroupCharacteristic_Id, or the cast throws before the typed hook
        // runs.
        aboutToDeleteElement_CHARACTERISTICS(sourceElement, (UsageGroupCharacteristic_Id)sourceEntityId);
    }

    /**
     * This method is called on an actual delete before the delete request is sent to the server.
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, UsageGroupCharacteristic_Id sourceEntityId) {
    }

    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        bindListQuery_CHARACTERISTICS(query, (UsageGroup)parentEntity);
    }

    /**
     * This method is called to bind any parent fields needed in the query used to populate this list.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, UsageGroup parentEntity) {
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> list, SimpleEntityList entityList, BusinessEntity parentEntity) {
        afterSaveList_CHARACTERISTICS(list, (UsageGroupCharacteristics)entityList, (UsageGroup)parentEntity);
    }

    /**
     * This method is called after this list has been saved.
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> list, UsageGroupCharacteristics entityList, UsageGroup parentEntity) {
    }

    private void afterPopulateList_VALID_DEVICE_CONFIGURATION_TYPES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        // The casts require a UsageGroupValidDeviceConfigurationTypes list and a UsageGroup
        // parent.
        afterPopulateList_VALID_DEVICE_CONFIGURATION_TYPES(targetList, (UsageGroupValidDeviceConfigurationTypes)sourceList, (UsageGroup)sourceListParent);
    }

    /**
     * This method is called after the data has been populated, giving it a chance to populate additional information.
     */
    protected void afterPopulateList_VALID_DEVICE_CONFIGURATION_TYPES(ItemList<DataElement> targetList, UsageGroupValidDeviceConfigurationTypes sourceList, UsageGroup sourceListParent) {
    }

    private void copyList_VALID_DEVICE_CONFIGURATION_TYPES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> newIdFields, ListDefinition listDef) {
        copyList_VALID_DEVICE_CONFIGURATION_TYPES((UsageGroup)originalOwner, (UsageGroup)newOwner, newIdFields, listDef);
    }

    /**
     * This method provides an opportunity to do additional modifications when copying this list. By default, all fields and child
     * elements are copied. You must handle correctly updating reference fields if you are copying an element with reference fields.
     */
    protected void copyList_VALID_DEVICE_CONFIGURATION_TYPES(UsageGroup originalOwner, UsageGroup newOwner, Map<String, Object> newIdFields, ListDefinition listDef) {
        // The default copy of this list. It has the same rule as the characteristics list:
        // skipping this call in an override skips privateCopyList for the list.
        privateCopyList(originalOwner, newOwner, newIdFields, listDef);
    }

    private void afterPopulateElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement element, BusinessEntity entity) {
        afterPopulateElement_VALID_DEVICE_CONFIGURATION_TYPES(element, (UsageGroupValidDeviceConfigurationType) entity);
    }

    private void beforeChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement element, DataTransferObject dto, BusinessEntity entity) {
        beforeChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(element, (UsageGroupValidDeviceConfigurationType_DTO)dto, (UsageGroupValidDeviceConfigurationType)entity);
    }

    private void beforeAddElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_VALID_DEVICE_CONFIGURATION_TYPES(sourceElement, (UsageGroupValidDeviceConfigurationType_DTO)newDto);
    }

    private void afterChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement element, BusinessEntity entity) {
        afterChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(element, (UsageGroupValidDeviceConfigurationType)entity);
    }

    private void afterAddElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement sourceElement, BusinessEntity addedEntity) {
        afterAddElement_VALID_DEVICE_CONFIGURATION_TYPES(sourceElement, (UsageGroupValidDeviceConfigurationType)addedEntity);
    }

    /**
     * Unchecked for the same reason as the characteristics copy. Type safety rests on the list
     * name matching the entity type passed in.
     */
    @SuppressWarnings("unchecked")
    private <E extends BusinessEntity> E copyEntity_VALID_DEVICE_CONFIGURATION_TYPES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
        // The id must be a UsageGroupValidDeviceConfigurationType_Id. The returned entity is cast
        // back to the caller's type E.
        return (E) copyEntity_VALID_DEVICE_CONFIGURATION_TYPES((UsageGroupValidDeviceConfigurationType)original, newIdFields, (UsageGroupValidDeviceConfigurationType_Id) newId, childDefinition);
    }

    /**
     * Subclasses can override this method to do things when the list element is populated.
     */
    protected void afterPopulateElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement element, UsageGroupValidDeviceConfigurationType entity) {
    }

    /**
     * This method is called on an actual change before the dto is sent to the server. Subclasses can override this method to do things
     * before the change.
     */
    protected void beforeChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement dataElement, UsageGroupValidDeviceConfigurationType_DTO dto, UsageGroupValidDeviceConfigurationType entity) {
    }

    /**
     * This method is called on an actual add before the dto is sent to the server. It provides a chance to add data to the dto.
     */
    protected void beforeAddElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement sourceElement, UsageGroupValidDeviceConfigurationType_DTO newDto) {
    }

    /**
     * This method is called on an actual change after the change has been performed.  It provides a chance to modify the data in
     * the user interface, if needed.
     */
    protected void afterChangeElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement element, UsageGroupValidDeviceConfigurationType entity) {
    }

    /**
     * This method is called on an actual add after the add has been performed.  It provides a chance to modify the data in
     * the user interface, if needed.
     */
    protected void afterAddElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement sourceElement, UsageGroupValidDeviceConfigurationType addedEntity) {
    }

    /**
     * This method provides an opportunity to do additional modifications when copying an entity of this list. By default, all fields and
     * child elements are copied. You must handle correctly updating reference fields if you are copying an element with reference fields.
     */
    protected UsageGroupValidDeviceConfigurationType copyEntity_VALID_DEVICE_CONFIGURATION_TYPES(UsageGroupValidDeviceConfigurationType original, Map<String, Object> newIdFields, UsageGroupValidDeviceConfigurationType_Id newId, DataElementDefinition childDefinition) {
        // The default per-element copy for this list, used when the typed method is not
        // overridden.
        return (UsageGroupValidDeviceConfigurationType) privateCopyEntity(original, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement sourceElement, EntityId sourceEntityId) {
        // Only the id is available at delete time, cast to
        // UsageGroupValidDeviceConfigurationType_Id.
        aboutToDeleteElement_VALID_DEVICE_CONFIGURATION_TYPES(sourceElement, (UsageGroupValidDeviceConfigurationType_Id)sourceEntityId);
    }

    /**
     * This method is called on an actual delete before the delete request is sent to the server.
     */
    protected void aboutToDeleteElement_VALID_DEVICE_CONFIGURATION_TYPES(DataElement sourceElement, UsageGroupValidDeviceConfigurationType_Id sourceEntityId) {
    }

    private void bindListQuery_VALID_DEVICE_CONFIGURATION_TYPES(BindableQuery query, BusinessEntity parentEntity) {
        // The default binds nothing; an override must bind any parent field the list query
        // expects.
        bindListQuery_VALID_DEVICE_CONFIGURATION_TYPES(query, (UsageGroup)parentEntity);
    }

    /**
     * This method is called to bind any parent fields needed in the query used to populate this list.
     */
    protected void bindListQuery_VALID_DEVICE_CONFIGURATION_TYPES(BindableQuery query, UsageGroup parentEntity) {
    }

    private void afterSaveList_VALID_DEVICE_CONFIGURATION_TYPES(ItemList<DataElement> list, SimpleEntityList entityList, BusinessEntity parentEntity) {
        // The casts require a UsageGroupValidDeviceConfigurationTypes list and a UsageGroup
        // parent.
        afterSaveList_VALID_DEVICE_CONFIGURATION_TYPES(list, (UsageGroupValidDeviceConfigurationTypes)entityList, (UsageGroup)parentEntity);
    }

    /**
     * This method is called after this list has been saved.
     */
    protected void afterSaveList_VALID_DEVICE_CONFIGURATION_TYPES(ItemList<DataElement> list, UsageGroupValidDeviceConfigurationTypes entityList, UsageGroup parentEntity) {
    }

    /**
     * UI structure definitions for usage group pages.
     */
    static public interface STRUCTURE {
        /*
         * Fields for the usage group page.
         */
        final StringRowField                                                                BO_DATA_AREA                   = new StringRowField("BO_DATA_AREA");
        /**
         * Each constant's string is the service field name it reads and writes. The Java constant
         * name and the string must stay identical to the field names in the service definition.
         */
        final StringRowField                                                                BUS_OBJ_CD                     = new StringRowField("BUS_OBJ_CD");
        final StringRowField                                                                DESCR100                       = new StringRowField("DESCR100");
        final StringRowField                                                                DESCRLONG                      = new StringRowField("DESCRLONG");
        final StringRowField                                                                DIVISION_CD                    = new StringRowField("DIVISION_CD");
        final StringRowField                                                                USG_GRP_CD                     = new StringRowField("USG_GRP_CD");
        /**
         * Both type parameters are UsageGroupClassLookup, so the stored value and the value
         * exposed to callers have the same lookup type.
         */
        final LookupRowField<UsageGroupClassLookup, UsageGroupClassLookup>                  USG_GRP_CLASS_FLG              = new LookupRowField<UsageGroupClassLookup, UsageGroupClassLookup>("USG_GRP_CLASS_FLG");
        /**
         * VERSION is held as a BigIntegerRowField, not a string field. This is the same as the
         * VERSION fields in both lists.
         */
        final BigIntegerRowField                                                            VERSION                        = new BigIntegerRowField("VERSION");

        interface HEADER {
            /**
             * This is a header field. It is separate from the row field of the same name above and
             * is typed as StringHeaderField.
             */
            final StringHeaderField                                                         USG_GRP_CD                     = new StringHeaderField("USG_GRP_CD");
        }

        /*
         * Fields for the characteristics list.
         */
        interface list_CHARACTERISTICS {
            /**
             * This name must match the "CHARACTERISTICS" literal used in every dispatcher above.
             * If the two drift apart, the list is routed to invalidList.
             */
            final ServiceListConstant name                           = new ServiceListConstant("CHARACTERISTICS");
            final StringRowField      ADHOC_CHAR_VAL                 = new StringRowField("ADHOC_CHAR_VAL");
            final StringRowField      CHAR_TYPE_CD                   = new StringRowField("CHAR_TYPE_CD");
            final StringRowField      CHAR_VAL                       = new StringRowField("CHAR_VAL");
            final StringRowField      CHAR_VAL_FK1                   = new StringRowField("CHAR_VAL_FK1");
            final StringRowField      CHAR_VAL_FK2                   = new StringRowField("CHAR_VAL_FK2");
            final StringRowField      CHAR_VAL_FK3                   = new StringRowField("CHAR_VAL_FK3");
            final StringRowField      CHAR_VAL_FK4                   = new StringRowField("CHAR_VAL_FK4");
            final StringRowField      CHAR_VAL_FK5                   = new StringRowField("CHAR_VAL_FK5");
            /**
             * SEQ_NUM is a BigIntegerRowField, unlike the string fields around it in this list.
             */
            final BigIntegerRowField  SEQ_NUM                        = new BigIntegerRowField("SEQ_NUM");
            final StringRowField      SRCH_CHAR_VAL                  = new StringRowField("SRCH_CHAR_VAL");
            /**
             * USG_GRP_CD appears on the root, in the header and in each list, using the same field
             * name each time.
             */
            final StringRowField      USG_GRP_CD                     = new StringRowField("USG_GRP_CD");
            final BigIntegerRowField  VERSION                        = new BigIntegerRowField("VERSION");
        }

        /*
         * Fields for the validDeviceConfigurationTypes list.
         */
        interface list_VALID_DEVICE_CONFIGURATION_TYPES {
            /**
             * This name must match the "VALID_DEVICE_CONFIGURATION_TYPES" literal in the
             * dispatchers, or the list is reported through invalidList.
             */
            final ServiceListConstant name                           = new ServiceListConstant("VALID_DEVICE_CONFIGURATION_TYPES");
            final StringRowField      DEVICE_CONFIG_TYPE_CD          = new StringRowField("DEVICE_CONFIG_TYPE_CD");
            final StringRowField      USG_GRP_CD                     = new StringRowField("USG_GRP_CD");
            final BigIntegerRowField  VERSION                        = new BigIntegerRowField("VERSION");
        }
    }

    /**
     * Default definitions for usage group pages.
     */

    static public interface DEFAULTS {
    }

}

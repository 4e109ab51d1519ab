package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.MeasurementLogEntryTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * <p>
 * <b>Using hooks with MeasurementLogMaintenance</b>
 *
 * <p>
 * Subclasses override the typed hook methods of this class.
 *
 */
@SuppressWarnings("unused")
abstract class MeasurementLogMaintenance_Gen extends EntityPageMaintenance<MeasurementLog> {

    /**
     * The purpose of this interface is to show the default values for a new entity
     *
     */
    public interface DEFAULTS {

    }

    /**
     * Represents the structure of the service data area
     *
     */
    public interface STRUCTURE {
        // Row Fields
        StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
        /**
         * The quoted strings, not the Java identifiers, name the fields of the service data area,
         * so changing a string changes which field a constant reads or writes.
         */
        StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
        StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
        StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
        StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
        StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
        StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
        StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
        StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
        StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
        StringRowField DESCRLONG = new StringRowField("DESCRLONG");
        DateTimeRowField LOG_DTTM = new DateTimeRowField("LOG_DTTM");
        StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
        BigIntegerRowField MESSAGE_CAT_NBR = new BigIntegerRowField("MESSAGE_CAT_NBR");
        BigIntegerRowField MESSAGE_NBR = new BigIntegerRowField("MESSAGE_NBR");
        DateTimeRowField MSRMT_DTTM = new DateTimeRowField("MSRMT_DTTM");
        /**
         * Typed with MeasurementLogEntryTypeLookup, so this field's values are handled as that
         * lookup and not as plain strings.
         */
        LookupRowField<MeasurementLogEntryTypeLookup, MeasurementLogEntryTypeLookup> MSRMT_LOG_ENTRY_TYPE_FLG = new LookupRowField<MeasurementLogEntryTypeLookup, MeasurementLogEntryTypeLookup>(
                "MSRMT_LOG_ENTRY_TYPE_FLG");
        StringRowField ORIG_INIT_MSRMT_ID = new StringRowField("ORIG_INIT_MSRMT_ID");
        BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
        StringRowField USER_ID = new StringRowField("USER_ID");
        BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

        // Header Fields
        interface HEADER {
            /**
             * These header constants use the same names as three row fields but are header-typed,
             * so code must pick the HEADER or row constant according to the part of the data area
             * it touches.
             */
            StringHeaderField MEASR_COMP_ID = new StringHeaderField("MEASR_COMP_ID");
            DateTimeHeaderField MSRMT_DTTM = new DateTimeHeaderField("MSRMT_DTTM");
            BigIntegerHeaderField SEQNO = new BigIntegerHeaderField("SEQNO");
        }

        // Lists
        interface list_PARAMETERS {
            /**
             * This name must equal the "PARAMETERS" literal tested in every list dispatcher below;
             * if one side changes alone, that list is rejected by invalidList.
             */
            ServiceListConstant name = new ServiceListConstant("PARAMETERS");

            // Row Fields
            StringRowField MEASR_COMP_ID = new StringRowField("MEASR_COMP_ID");
            LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupRowField<MessageParameterTypeLookup, MessageParameterTypeLookup>(
                    "MSG_PARM_TYP_FLG");
            StringRowField MSG_PARM_VAL = new StringRowField("MSG_PARM_VAL");
            DateTimeRowField MSRMT_DTTM = new DateTimeRowField("MSRMT_DTTM");
            BigIntegerRowField PARM_SEQ = new BigIntegerRowField("PARM_SEQ");
            BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
            BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
        }

    }

    // Hooks
    /**
     * Invoked after reading the root of the Business Object.
     */
    @Override
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        // Each final framework hook casts its generic arguments and forwards to the typed overload
        // that subclasses override. The cast is what selects that overload; passing sourceEntity
        // uncast would resolve back to this method and recurse without end. A different entity
        // type here fails with ClassCastException.
        afterReadRoot(targetElement, (MeasurementLog) sourceEntity);
    }

    /**
     * Invoked before the root of the Business Object is changed.
     */
    @Override
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
        BusinessEntity originalEntity) {
        // Both the DTO and the entity are cast, so a subclass sees MeasurementLog_DTO and
        // MeasurementLog only.
        beforeChangeRoot(sourceElement, (MeasurementLog_DTO) newDTO, (MeasurementLog) originalEntity);
    }

    /**
     * Invoked after the root of the Business Object is changed.
     */
    @Override
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (MeasurementLog) targetEntity);
    }

    /**
     * Invoked before adding a new root of the Business Object.
     */
    @Override
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (MeasurementLog_DTO) newDTO);
    }

    /**
     * Invoked after adding a new root of the Business Object.
     */
    @Override
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (MeasurementLog) newEntity);
    }

    /**
     * Invoked before deleting the root of the Business Object.
     */
    @Override
    protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        aboutToDeleteRoot(sourceElement, (MeasurementLog) targetEntity);
    }

    /**
     * Invoked for copy of an entity.
     */
    @Override
    protected final MeasurementLog copyEntityRoot(MeasurementLog original, Map<String, Object> newIdFields,
        EntityId<? super MeasurementLog> newId, DataElementDefinition childDefinition) {
        // Casting newId to MeasurementLog_Id is required to reach the typed overload below;
        // without it the call resolves to this same method.
        return this.copyEntityRoot(original, newIdFields, (MeasurementLog_Id) newId, childDefinition);
    }

    /**
     * Invoked after reading the root of the Business Object.
     * 
     * Modify targetElement as needed prior to returning.
     * 
     * @param sourceMeasurementLog The MeasurementLog for this Business Object.
     */
    protected void afterReadRoot(DataElement targetElement, MeasurementLog sourceMeasurementLog) {
    }

    /**
     * Invoked before the root of the Business Object is changed.
     * 
     * @param originalMeasurementLog The MeasurementLog for this Business Object.
     */
    protected void beforeChangeRoot(DataElement sourceElement, MeasurementLog_DTO newDTO,
        MeasurementLog originalMeasurementLog) {
    }

    /**
     * Invoked after the root of the Business Object is changed.
     * 
     * @param targetMeasurementLog The MeasurementLog for this Business Object.
     */
    protected void afterChangeRoot(DataElement sourceElement, MeasurementLog targetMeasurementLog) {
    }

    /**
     * Invoked before adding a new root of the Business Object.
     */
    protected void beforeAddRoot(DataElement sourceElement, MeasurementLog_DTO newDTO) {
    }

    /**
     * Invoked after adding a new root of the Business Object.
     * 
     * @param newMeasurementLog The new MeasurementLog for this Business Object.
     */
    protected void afterAddRoot(DataElement sourceElement, MeasurementLog newMeasurementLog) {
    }

    /**
     * Invoked before deleting the root of the Business Object.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement, MeasurementLog targetMeasurementLog) {
    }

    /**
     * Invoked for copy of an entity.
     * 
     * @param originalMeasurementLog The MeasurementLog that is copied for this Business Object.
     */
    protected MeasurementLog copyEntityRoot(MeasurementLog originalMeasurementLog, Map<String, Object> newIdFields,
        MeasurementLog_Id newId, DataElementDefinition childDefinition) {
        // The default copy is privateCopyEntity on the original, with its result cast back to
        // MeasurementLog. An override that skips it must build and return the copy itself.
        return (MeasurementLog) privateCopyEntity(originalMeasurementLog, newIdFields, newId, childDefinition);
    }

    /**
     * Invoked after populating each list entry.
     */
    @Override
    protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
        // PARAMETERS is the only list this maintenance knows. Any other name, including null, goes
        // to invalidList; calling equals on the literal keeps a null name from throwing here.
        if ("PARAMETERS".equals(listName)) {
            afterPopulateElement_PARAMETERS(targetElement, sourceEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked before a list is changed.
     */
    @Override
    protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
        BusinessEntity originalEntity) {
        // Every list hook below repeats this dispatch, so a new list needs a branch added to each
        // of them.
        if ("PARAMETERS".equals(listName)) {
            beforeChangeElement_PARAMETERS(element, sourceDto, originalEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked before a list item is added.
     */
    @Override
    protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
        if ("PARAMETERS".equals(listName)) {
            beforeAddElement_PARAMETERS(sourceElement, newDto);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked after a list is changed.
     */
    @Override
    protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
        if ("PARAMETERS".equals(listName)) {
            afterChangeElement_PARAMETERS(element, entity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked after a list item is added.
     */
    @Override
    protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("PARAMETERS".equals(listName)) {
            afterAddElement_PARAMETERS(sourceElement, targetEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked prior to deleting an element of a list.
     */
    @Override
    protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
        if ("PARAMETERS".equals(listName)) {
            aboutToDeleteElement_PARAMETERS(sourceElement, targetId);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked after populating a list.
     */
    @Override
    protected final void afterPopulateList(String listName, ItemList<DataElement> targetList,
        SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("PARAMETERS".equals(listName)) {
            afterPopulateList_PARAMETERS(targetList, sourceList, sourceListParent);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked when binding the list query
     */
    @Override
    protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
        if ("PARAMETERS".equals(listName)) {
            bindListQuery_PARAMETERS(query, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked for copy of list children.
     */
    @Override
    protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
        if ("PARAMETERS".equals(listName)) {
            copyList_PARAMETERS(originalOwner, newOwner, parentIdFields, listDef);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked for copy of a child entity.
     */
    @Override
    protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("PARAMETERS".equals(listName)) {
            return copyEntity_PARAMETERS(original, newIdFields, newId, childDefinition);

        } else {
            // The null return is reached only if invalidList returns normally.
            invalidList(listName);
            return null;
        }
    }

    /**
     * Invoked after saving all list entries.
     */
    @Override
    protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        if ("PARAMETERS".equals(listName)) {
            afterSaveList_PARAMETERS(sourceList, entityList, parentEntity);
        } else {
            invalidList(listName);
        }
    }

    /**
     * Invoked to perform custom add logic for list.
     */
    @Override
    protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
        BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
        // No list here has custom add logic, so every list name reaching this method is passed to
        // invalidList.
        String listName = itemList.getName();
        invalidList(listName);
    }

    /**
     * Invoked to perform custom save logic for list.
     */
    @Override
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity,
        DataElementDefinition childElementDef, ItemList<DataElement> theList) {
        // Likewise no list has custom save logic, so every name is passed to invalidList.
        invalidList(listName);
    }

    /**
     * Invoked after populating a list.
     * 
     */
    private void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList, SimpleEntityList sourceList,
        BusinessEntity sourceListParent) {
        // Private bridge that casts the raw list and parent to MeasurementLogParameters and
        // MeasurementLog before calling the overridable hook.
        afterPopulateList_PARAMETERS(targetList, (MeasurementLogParameters) sourceList, (MeasurementLog) sourceListParent);
    }

    /**
     * Invoked after populating a list.
     * 
     * Modify targetList as needed prior to returning.
     * 
     * @param sourceList The MeasurementLogParameters represented by this structure.
     * @param sourceListParent The MeasurementLog for this Business Object.
     */
    protected void afterPopulateList_PARAMETERS(ItemList<DataElement> targetList,
        MeasurementLogParameters sourceList, MeasurementLog sourceListParent) {
    }

    /**
     * Invoked for copy of a list's children.
     * 
     */
    private void copyList_PARAMETERS(BusinessEntity originalOwner, BusinessEntity newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The owner casts select the typed overload; without them this private method would call
        // itself.
        copyList_PARAMETERS((MeasurementLog) originalOwner, (MeasurementLog) newOwner, parentIdFields, listDef);
    }

    /**
     * Invoked for copy of a list's children.
     * 
     * @param originalOwner The MeasurementLog that is copied for this Business Object.
     */
    protected void copyList_PARAMETERS(MeasurementLog originalOwner, MeasurementLog newOwner,
        Map<String, Object> parentIdFields, ListDefinition listDef) {
        // The default copies all children through privateCopyList using parentIdFields. Overriding
        // without calling it leaves the copied log with no parameters.
        privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

    /**
     * Invoked after populating each list entry.
     * 
     */
    private void afterPopulateElement_PARAMETERS(DataElement targetElement, BusinessEntity sourceEntity) {
        // Private bridges in this group cast generic arguments to the PARAMETERS types. A row of
        // any other entity type fails with ClassCastException.
        afterPopulateElement_PARAMETERS(targetElement, (MeasurementLogParameter) sourceEntity);
    }

    /**
     * Invoked before a list item is changed.
     * 
     */
    private void beforeChangeElement_PARAMETERS(DataElement sourceElement, DataTransferObject changedDto,
        BusinessEntity originalEntity) {
        beforeChangeElement_PARAMETERS(sourceElement, (MeasurementLogParameter_DTO) changedDto,
                (MeasurementLogParameter) originalEntity);
    }

    /**
     * Invoked before adding a list item.
     * 
     */
    private void beforeAddElement_PARAMETERS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_PARAMETERS(sourceElement, (MeasurementLogParameter_DTO) newDto);
    }

    /**
     * Invoked after a list item is changed.
     * 
     */
    private void afterChangeElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeElement_PARAMETERS(sourceElement, (MeasurementLogParameter) targetEntity);
    }

    /**
     * Invoked after a List item is added.
     * 
     */
    private void afterAddElement_PARAMETERS(DataElement sourceElement, BusinessEntity targetEntity) {
        afterAddElement_PARAMETERS(sourceElement, (MeasurementLogParameter) targetEntity);
    }

    /**
     * Invoked for copy of list child entity.
     * 
     */
    private <E extends BusinessEntity> E copyEntity_PARAMETERS(E original, Map<String, Object> newIdFields,
        EntityId<E> newId, DataElementDefinition childDefinition) {
        // The unchecked cast back to E holds because the typed copy returns a
        // MeasurementLogParameter, which is what the caller passed as original.
        return (E) copyEntity_PARAMETERS((MeasurementLogParameter) original, newIdFields,
                (MeasurementLogParameter_Id) newId, childDefinition);
    }

    /**
     * Invoked after populating each list entry.
     * 
     * Modify targetDataElement as needed prior to returning.
     * 
     * @param sourceMeasurementLogParameter The MeasurementLogParameter represented by this item.
     */
    protected void afterPopulateElement_PARAMETERS(DataElement targetDataElement,
        MeasurementLogParameter sourceMeasurementLogParameter) {
    }

    /**
     * Invoked before a list item is changed.
     * 
     * @param originalMeasurementLogParameter The MeasurementLogParameter for this list item.
     */
    protected void beforeChangeElement_PARAMETERS(DataElement sourceDataElement,
        MeasurementLogParameter_DTO changedDTO, MeasurementLogParameter originalMeasurementLogParameter) {
    }

    /**
     * Invoked before adding a list item.
     * 
     */
    protected void beforeAddElement_PARAMETERS(DataElement sourceDataElement,
        MeasurementLogParameter_DTO newMeasurementLogParameterDTO) {
    }

    /**
     * Invoked after a list item is changed.
     * 
     * @param targetMeasurementLogParameter The MeasurementLogParameter for this list item.
     */
    protected void afterChangeElement_PARAMETERS(DataElement sourceDataElement,
        MeasurementLogParameter targetMeasurementLogParameter) {
    }

    /**
     * Invoked after a List item is added.
     * 
     * @param targetMeasurementLogParameter The MeasurementLogParameter for this list item.
     */
    protected void afterAddElement_PARAMETERS(DataElement sourceDataElement,
        MeasurementLogParameter targetMeasurementLogParameter) {
    }

    /**
     * Invoked for copy of list child entity.
     * 
     * @param originalMeasurementLogParameter The MeasurementLogParameter that is copied for this Business Object.
     */
    protected MeasurementLogParameter copyEntity_PARAMETERS(MeasurementLogParameter originalMeasurementLogParameter,
        Map<String, Object> newIdFields, MeasurementLogParameter_Id newId, DataElementDefinition childDefinition) {
        // The default copies the parameter through privateCopyEntity, the same route the root copy
        // uses.
        return (MeasurementLogParameter) privateCopyEntity(originalMeasurementLogParameter, newIdFields, newId,
                childDefinition);
    }

    /**
     * Invoked prior to deleting an element of a list.
     * 
     */
    private void aboutToDeleteElement_PARAMETERS(DataElement sourceElement, EntityId targetId) {
        // Only the ID reaches the delete hook, cast to MeasurementLogParameter_Id, not the entity
        // itself.
        aboutToDeleteElement_PARAMETERS(sourceElement, (MeasurementLogParameter_Id) targetId);
    }

    /**
     * Invoked prior to deleting an element of a list.
     */
    protected void aboutToDeleteElement_PARAMETERS(DataElement sourceElement,
        MeasurementLogParameter_Id targetMeasurementLogParameterId) {
    }

    /**
     * Invoked to provide additional query terms (joins, where clauses, etc) to ListQuery
     * 
     */
    private void bindListQuery_PARAMETERS(BindableQuery query, BusinessEntity parentEntity) {
        // The parent is cast to MeasurementLog so an override can bind terms against the owning
        // log.
        bindListQuery_PARAMETERS(query, (MeasurementLog) parentEntity);
    }

    /**
     * Invoked to provide additional query terms (joins, where clauses, etc) to ListQuery
     * 
     */
    protected void bindListQuery_PARAMETERS(BindableQuery query, MeasurementLog parentMeasurementLog) {
    }

    /**
     * Invoked after saving all list entries.
     * 
     */
    private void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
        BusinessEntity parentEntity) {
        // The raw entity list is cast to MeasurementLogParameters and the parent to MeasurementLog
        // for the typed hook.
        afterSaveList_PARAMETERS(sourceList, (MeasurementLogParameters) entityList, (MeasurementLog) parentEntity);
    }

    /**
     * Invoked after saving all list entries.
     * 
     * @param parentMeasurementLog The MeasurementLog for this Business Object.
     */
    protected void afterSaveList_PARAMETERS(ItemList<DataElement> sourceList, MeasurementLogParameters entityList,
        MeasurementLog parentMeasurementLog) {
    }

}

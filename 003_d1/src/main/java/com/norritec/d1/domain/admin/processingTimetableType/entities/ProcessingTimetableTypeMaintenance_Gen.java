package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup;
import com.norritec.shared.environ.DataElementDefinition;

import java.util.Map;

/**
 * Generated maintenance base class for class ProcessingTimetableType.
 * This 'Gen' class exists so that default hook behavior is generated once
 * and only used if the user has not added hook behavior in the maintenance class.
 */
abstract class ProcessingTimetableTypeMaintenance_Gen extends EntityPageMaintenance<ProcessingTimetableType>{
    /**
     * Class defining root fields for page service scripts on page ProcessingTimetableType.
     */
    public interface STRUCTURE {
        /**
         * Header Information.
         */
        public interface HEADER {
            /**
             * Processing Timetable Type .
             */
            public static final StringHeaderField PROC_TIMETABLE_TYPE_CD = new StringHeaderField("PROC_TIMETABLE_TYPE_CD");
        }
        /**
         * BO XML Data Area.
         */
        public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField("BO_XML_DATA_AREA");

        /**
         * Business Object Code.
         */
        public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

        /**
         * Language Description.
         */
        public static final StringRowField DESCR100 = new StringRowField("DESCR100");

        /**
         * Language Long Description.
         */
        public static final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

        /**
         * Execution frequency class.
         */
        public static final LookupRowField<ExecutionFrequencyClassLookup, ExecutionFrequencyClassLookup> EXEC_FREQ_CLASS_FLG = new LookupRowField("EXEC_FREQ_CLASS_FLG");

        /**
         * Processing Timetable Type .
         */
        public static final StringRowField PROC_TIMETABLE_TYPE_CD = new StringRowField("PROC_TIMETABLE_TYPE_CD");

        /**
         * Version.
         */
        public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
    }

    /**
     * Class defining defaulted fields for each business object used on page ProcessingTimetableType.
     */
    public interface DEFAULTS {
    }

    /**
     * This method is invoked after the root business object is examined. At this point, the properties on the root business object are available to be
     * transferred to the service script.
     *
     * @param targetElement The service script being populated from the entity tree.
     * @param sourceEntity The root business object being mapped to the script record.
     */
    final protected void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        // The cast makes the compiler pick the typed hook. Without it, this call would resolve to
        // this same method and recurse forever. A non-ProcessingTimetableType entity fails here
        // with a ClassCastException.
        afterReadRoot(targetElement, (ProcessingTimetableType) sourceEntity);
    }

    /**
     * Hook method for after reading root entity for its DTO for a page service script.
     * This method does nothing unless overridden by the user.
     * 
     * @param targetElement The service script being populated from the entity.
     * @param sourceProcessingTimetableType The root business object being mapped to the script record.
     */
    protected void afterReadRoot(DataElement targetElement, ProcessingTimetableType sourceProcessingTimetableType) {
    }

    /**
     * This method is invoked before the root entity is changed. At this point, all the information from the page service script has been assigned to
     * equivalent entities.
     *
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param newDTO The root DTO, which is about to be used to change an entity.
     * @param originalEntity The entity being changed.
     */
    final protected void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        // Casts both arguments so the typed hook is called. The DTO must be a
        // ProcessingTimetableType_DTO and the entity a ProcessingTimetableType, otherwise a
        // ClassCastException is thrown before any hook code runs.
        beforeChangeRoot(sourceElement, (ProcessingTimetableType_DTO) newDTO, (ProcessingTimetableType) originalEntity);
    }

    /**
     * Hook method for before changing root entity for a page service script.
     * This method does nothing unless overridden by the user.
     * 
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param newDTO The root DTO, which is about to be used to change an entity.
     * @param originalProcessingTimetableType The entity being changed.
     */
    protected void beforeChangeRoot(DataElement sourceElement, ProcessingTimetableType_DTO newDTO, ProcessingTimetableType originalProcessingTimetableType) {
    }

    /**
     * This method is invoked after the root entity is changed. At this point, the entity appears as it will when the script is saved.
     *
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param targetEntity The entity being changed.
     */
    final protected void afterChangeRoot(DataElement sourceElement,
        BusinessEntity targetEntity) {
        // Casts the entity to select the typed hook. This method is final, so subclasses change
        // behaviour only by overriding the typed overload.
        afterChangeRoot(sourceElement, (ProcessingTimetableType) targetEntity);
    }

    /**
     * Hook method for after changing root entity for a page service script.
     * This method does nothing unless overridden by the user.
     * 
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param targetProcessingTimetableType The entity being changed.
     */
    protected void afterChangeRoot(DataElement sourceElement,
        ProcessingTimetableType targetProcessingTimetableType) {
    }

    /**
     * This method is invoked before the root entity is added. At this point, all the information from the page service script has been assigned to
     * equivalent entities.
     *
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param newDTO A DTO created by copy construction from prototype record, which is about to be used to create a new entity.
     */
    final protected void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        // Only the DTO is passed on add, because no entity exists yet. The cast selects the typed
        // hook and fails on any other DTO class.
        beforeAddRoot(sourceElement, (ProcessingTimetableType_DTO) newDTO);
    }

    /**
     * Hook method for before adding root entity for a page service script.
     * This method does nothing unless overridden by the user.
     * 
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param newDTO A DTO created by copy construction from prototype record, which is about to be used to create a new entity.
     */
    protected void beforeAddRoot(DataElement sourceElement, ProcessingTimetableType_DTO newDTO) {
    }

    /**
     * This method is invoked after the root entity is added. At this point, the entity appears as it will when the script is saved.
     *
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param newEntity The new entity.
     */
    final protected void afterAddRoot(DataElement sourceElement,
        BusinessEntity newEntity) {
        // Casts the newly created entity to select the typed hook. At this point the entity
        // already reflects what will be saved.
        afterAddRoot(sourceElement, (ProcessingTimetableType) newEntity);
    }

    /**
     * Hook method for after adding root entity for a page service script.
     * This method does nothing unless overridden by the user.
     * 
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param newProcessingTimetableType The new entity.
     */
    protected void afterAddRoot(DataElement sourceElement,
        ProcessingTimetableType newProcessingTimetableType) {
    }

    /**
     * This method is invoked after the root business object is examined. It is invoked before deleting the entity. At this point, the entity may be
     * disassociated to allow sub object to cascade.
     *
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param targetEntity The entity being deleted.
     */
    final protected void aboutToDeleteRoot(DataElement sourceElement,
        BusinessEntity targetEntity) {
        // Casts the entity about to be deleted to select the typed hook. Any disassociation that
        // the hook performs happens before the delete.
        aboutToDeleteRoot(sourceElement, (ProcessingTimetableType) targetEntity);
    }

    /**
     * Hook method for before deleting root entity for a page service script.
     * This method does nothing unless overridden by the user.
     * 
     * @param sourceElement A collection of fields representing a single row of the current page.
     * @param targetProcessingTimetableType The entity being deleted.
     */
    protected void aboutToDeleteRoot(DataElement sourceElement,
        ProcessingTimetableType targetProcessingTimetableType) {
    }

    /**
     * This method is invoked before the root entity is copied. At this point, all the information from the page service script has been assigned to
     * equivalent entities.
     *
     * @param templateBusinessObject The entity being copied.
     * @param newIdFields A map of field names used to uniquely identify the key fields for an entity. The field values are used to create the entity and
     * are carried over to the create functionality.
     * @param newId The unique indentifier for the new entity.
     * @param dataElementDefinition The data element for the entity being copied.
     */
    @Override
    final protected ProcessingTimetableType copyEntityRoot(
        ProcessingTimetableType templateBusinessObject, Map<String, Object> newIdFields, EntityId<? super ProcessingTimetableType> newId, DataElementDefinition dataElementDefinition) {
        // Narrows the generic id to ProcessingTimetableType_Id before calling the overridable
        // overload. Any other id type fails with a ClassCastException.
        return copyEntityRoot(templateBusinessObject, newIdFields, (ProcessingTimetableType_Id) newId, dataElementDefinition);
    }

    /**
     * Hook method for copying root entity for a page service script.
     * This method does nothing unless overridden by the user.
     * 
     * @param originalProcessingTimetableType The entity being copied.
     * @param newIdFields A map of field names used to uniquely identify the key fields for an entity. The field values are used to create the entity and
     * are carried over to the create functionality.
     * @param newId The unique indentifier for the new entity.
     * @param dataElementDefinition The data element for the entity being copied.
     */
    protected ProcessingTimetableType copyEntityRoot(
        ProcessingTimetableType originalProcessingTimetableType, Map<String, Object> newIdFields, ProcessingTimetableType_Id newId,
        DataElementDefinition dataElementDefinition) {
        // The default copy is done entirely by privateCopyEntity. An override that does not call
        // this method must build and return the copy itself. The result is cast back to
        // ProcessingTimetableType.
        return (ProcessingTimetableType)privateCopyEntity(originalProcessingTimetableType, newIdFields, newId, dataElementDefinition);
    }

}

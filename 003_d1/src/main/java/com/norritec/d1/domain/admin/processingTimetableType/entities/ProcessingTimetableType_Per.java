/*
 * Holds the persisted state of a Processing Timetable Type and copies it to and from its DTO.
 * Getters call verifyFreshState before returning anything, while setters write fields directly.
 * setAbstractDTOValues takes a snapshot of the old state through getDTO when the entity already
 * exists and change handling is on, then, if the persistence strategy allows, copies the id, data
 * fields and business object key from the incoming DTO. setBusinessObject keeps the business
 * object reference and its key together, and getDTO exports only the key. Description texts come
 * from the language child entity fetched through the inherited base class.
 */
package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import org.w3c.dom.Document;

/**
 * Persistence class for the Processing Timetable Type entity.
 * 
 */
@SuppressWarnings("serial")
public class ProcessingTimetableType_Per extends ProcessingTimetableType_Impl implements ProcessingTimetableType,
        FrameworkBusinessEntity<ProcessingTimetableType> {

    // Regular Fields
    private Document                       businessObjectXMLDataArea;
    private ExecutionFrequencyClassLookup  executionFrequencyClass;
    // Foreign Keys
    private BusinessObject_Id          _id_businessObject;
    private BusinessObject             businessObject;

    /**
     * Default constructor.
     */
    public ProcessingTimetableType_Per() {

        // Freshness information is stored at construction; every getter below checks it through
        // verifyFreshState.
        storePersistentFreshnessInfo(this);
    }

    public ProcessingTimetableType_Id getId() {

        // The key lives in the inherited private-id slot and is cast back on read; an empty slot
        // yields null.
        return (ProcessingTimetableType_Id) this.getPrivateId();
    }

    /**
     * Setter for property id.
     * 
     * @param newId The id of Processing Timetable Type
     */
    public void setId(ProcessingTimetableType_Id newId) {

        this.setPrivateId(newId);
    }

    public Document getBusinessObjectXMLDataArea() {

        verifyFreshState();

        return this.businessObjectXMLDataArea;
    }

    /**
     * Setter for field value.
     * 
     * @param value Setter for field value
     */
    public void setBusinessObjectXMLDataArea(Document value) {

        this.businessObjectXMLDataArea = value;
    }

    public ExecutionFrequencyClassLookup getExecutionFrequencyClass() {

        verifyFreshState();

        return this.executionFrequencyClass;
    }

    /**
     * Setter for property executionFrequencyClass.
     * 
     * @param value Setter for property executionFrequencyClass
     */
    public void setExecutionFrequencyClass(ExecutionFrequencyClassLookup value) {

        this.executionFrequencyClass = value;
    }

    public BusinessObject getBusinessObject() {

        verifyFreshState();

        return this.businessObject;
    }

    /**
     * Setter for property businessObject.
     * 
     * @param theValue The Business Object
     */
    public void setBusinessObject(BusinessObject theValue) {

        this.businessObject = theValue;
        // Keeps the key in step with the reference: clearing the reference also clears the key, so
        // getDTO then exports a null business object id.
        if (theValue == null) {
            this._id_businessObject = null;
        }
        else {
            this._id_businessObject = theValue.getId();
        }
    }

    public void setDTO(
        DataTransferObject<ProcessingTimetableType> dto) {

        this.setDTOEtc(dto);
    }

    public ProcessingTimetableType_DTO getDTO() {

        verifyFreshState();

        ProcessingTimetableType_DTO dto = new ProcessingTimetableType_DTO();

        // Private id
        dto.setId(this.getId());

        // data fields
        dto.setBusinessObjectXMLDataArea(this.businessObjectXMLDataArea);
        dto.setExecutionFrequencyClass(this.executionFrequencyClass);

        // Internalized foreign keys
        dto.setVersion(this.getVersion());
        // Exports the stored key rather than the business object itself, so the DTO still carries
        // the key when the reference was left null for an archived entity.
        dto.setBusinessObjectId(this._id_businessObject);

        // Inherited Language fields.
        dto.setLanguageDescription(this.fetchLanguageDescription());
        // Both description fields come from the language child entity and are null when none is
        // found.
        dto.setLanguageLongDescription(this.fetchLanguageLongDescription());

        return dto;
    }

    public String entityName() {

        return "processingTimetableType";
    }

    public Class getLanguageEntityIdClass() {

        return com.norritec.d1.domain.admin.processingTimetableType.entities.ProcessingTimetableType_LanguageId.class;
    }

    public ProcessingTimetableType_Language fetchLanguageEntity() {

        verifyFreshState();

        // We know this is okay since we set it up when we instantiated the
        // language object.
        return (ProcessingTimetableType_Language) super.fetchAbstractLanguageEntity();
    }

    public void completeSetAbstractDTO(
        DataTransferObject newDTO,
        DataTransferObject oldDTO) {

        ProcessingTimetableType_DTO thisNewDTO = (ProcessingTimetableType_DTO) newDTO;

        // we can fill in certain language fields now
        // that we know the language and products.
        thisNewDTO.setId(this.getId());
        // Hands the new DTO, now carrying this entity's id, to the language child before the base
        // class completes the update.
        this.fetchLanguageEntity().setDTO(thisNewDTO);

        super.completeSetAbstractDTO(newDTO, oldDTO);
    }

    public String fetchLanguageDescription() {

        verifyFreshState();

        ProcessingTimetableType_Language languageEntity = this.fetchLanguageEntity();

        return languageEntity == null ? null : languageEntity.getDescription();
    }

    public String fetchLanguageLongDescription() {

        verifyFreshState();

        ProcessingTimetableType_Language languageEntity = this.fetchLanguageEntity();

        return languageEntity == null ? null : languageEntity.getLongDescription();
    }

    public void delete() {

        this.executeDelete();
    }

    public DataTransferObject<ProcessingTimetableType> setAbstractDTOValues(
        DataTransferObject<ProcessingTimetableType> newDto) {

        // Need to cast to the correct dto type.
        ProcessingTimetableType_DTO dto = (ProcessingTimetableType_DTO) newDto;

        // Get the current id.
        Id tempId = this.getPrivateId();
        // An entity counts as new when it has no id or its id reports null; a freshly constructed
        // instance with no id set is therefore being added.
        boolean beingAdded = (tempId == null) || (tempId.isNull());

        // Verify that if it is not null that this entity
        // has not been deleted some other way.
        this.verifyFreshState();

        ProcessingTimetableType_DTO oldDTO = null;
        FrameworkSession frameworkSession = (FrameworkSession) this.getSession();
        // The snapshot is taken only for existing entities with change handling on; otherwise
        // oldDTO stays null.
        if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
            oldDTO = this.getDTO();
        }
        PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

        
        // The shared middle step runs before any field is copied, with NULL passed as this type's
        // empty key.
        this.privateSetAbstractDTOValuesMiddle(beingAdded, ProcessingTimetableType_Id.NULL, dto, persistenceStrategy);        
        
        Id proposedId = dto.getId();

        // Fields are copied from the DTO only when the persistence strategy allows it; otherwise
        // the entity keeps its current values.
        if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
            // Handle the id.
            if ((proposedId == null) || proposedId.isNull()) {
                // A missing or null-valued proposed id clears the private id.
                tempId = null;

            }
            else {
                tempId = proposedId;

            }
            this.setPrivateId(tempId);
                                    
            this.businessObjectXMLDataArea = dto.getBusinessObjectXMLDataArea();
            this.executionFrequencyClass = dto.getExecutionFrequencyClass();
            this._id_businessObject = dto.getBusinessObjectId();
            // The business object key is validated before the reference is fetched from the DTO.
            this.validateForeignKeyExists((EntityId) this._id_businessObject);
            try {
                this.businessObject = dto.fetchBusinessObject();
            }
            catch (EntityIsArchivedError e) {
                this.businessObject = null;
            }
                        
            // Store off the merge version
            this.touchVersion(dto.getVersion());
        }
        // Returns the snapshot taken before the change, or null for additions and when change
        // handling is disabled.
        return oldDTO;
    }
}

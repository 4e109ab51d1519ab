package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.support.api.GenericLocaleDependentBusinessEntity;

/**
 * Base class for persistent class ProcessingTimetableType_Impl.
 */
public abstract class ProcessingTimetableType_Gen extends GenericLocaleDependentBusinessEntity<ProcessingTimetableType> {
    /**
     * Returns this instance as the ProcessingTimetableType interface.
     */
    protected ProcessingTimetableType thisEntity() {
        // Requires the runtime object to implement ProcessingTimetableType, otherwise a
        // ClassCastException is thrown.
        return (ProcessingTimetableType) this;
    }

    /**
     * Constructor
     */
    public ProcessingTimetableType_Gen() {
    }

    /**
     * Return the id for this entity.
     * @return The id of this entity.
     */
    public ProcessingTimetableType_Id getId () {
        // Every accessor in this class throws until persistence code overrides it, so a call on an
        // instance without those overrides fails at runtime.
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }


    /**
     * Get method for businessObjectXMLDataArea.
     *
     * @return The BOXMLDA.
     */
    public org.w3c.dom.Document getBusinessObjectXMLDataArea() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Get method for executionFrequencyClass, non-nullable.
     *
     * @return The executionFrequencyClass.
     */
    public com.norritec.d1.api.lookup.ExecutionFrequencyClassLookup getExecutionFrequencyClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
    /**
     * Get method for businessObject, non-nullable.
     *
     */
    public com.norritec.base.domain.common.businessObject.BusinessObject getBusinessObject() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /*
     * Override in subclasses to give the subclass the ability to set the lowest level
     * DTO in the class inheritence tree for multi-level inheritance.
     */
    public void setDTO(ProcessingTimetableType_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Returns a new DTO for the entity classis representing.
     */
    public ProcessingTimetableType_DTO getDTO(){
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get method for the language entity.
     */
    public ProcessingTimetableType_Language fetchLanguageEntity() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Entity Id class for the language entity.
     */
    public Class getLanguageEntityIdClass() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Allow adding a new language entity.
     */
    public void addLanguageEntity(Language language, DataTransferObject dto) {
        // Checks freshness before the language collection is changed.
        verifyFreshState();
        ProcessingTimetableType_Language languageEntity = new ProcessingTimetableType_Language();
        // The dto must be a ProcessingTimetableType_DTO, otherwise a ClassCastException is thrown.
        // The new row takes its id from the dto's id and the given language.
        languageEntity.setDTO((ProcessingTimetableType_DTO) dto, language);
        // Appends without checking whether a row for this language already exists.
        getLanguageEntities().add(languageEntity);
    }

    /**
     * Get method for language_description, non-nullable.
     *
     */
    public String fetchLanguageDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Get method for language_longDescription, non-nullable.
     *
     */
    public String fetchLanguageLongDescription() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Set DTO of type form which includes only instance data properties with Java types.
     * @param dto DTO to copy data
     */
    public void setDTO(DataTransferObject<ProcessingTimetableType> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Deletion is unsupported here as well until it is overridden.
     */
    public void delete() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}

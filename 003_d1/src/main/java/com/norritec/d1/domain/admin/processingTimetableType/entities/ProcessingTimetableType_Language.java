package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Represents the D1_PROC_TIMETABLE_TYPE_L database table.
 */
public class ProcessingTimetableType_Language
    extends GenericPersistentEntity
    implements LanguageBusinessObject {

    /**
     * Property for description, non-nullable.
     */
    private String description;

    /**
     * Property for longDescription, non-nullable.
     */
    private String longDescription;

    /**
     * Constructor.
     */
    ProcessingTimetableType_Language() {
        // Records freshness information at construction, so that later verifyFreshState calls have
        // a baseline to check against.
        this.storePersistentFreshnessInfo(this);
    }

    /**
     * Return the id for this entity.
     * @return The id of this entity.
     */
    public ProcessingTimetableType_LanguageId getId () {
        return (ProcessingTimetableType_LanguageId) getPrivateId();
    }
    /**
     * Set the id for this entity.
     */
    private void setId (ProcessingTimetableType_LanguageId newId) {
        setPrivateId(newId);
    }
    /**
     * Returns the parent entity in this many to one relationship.
     */
    public ProcessingTimetableType getParent() {
        // Resolves the parent through the id, so an id must already be set, for example by setDTO.
        return getId().getParent();
    }

    /**
     * Return value of description, non-nullable.
     *
     * @return The description.
     */
    public String getDescription() {
        // Freshness is checked on every read, not only on write.
        verifyFreshState();
        return description;
    }

    /**
     * Set description.
     * @param value The description.
     */
    private void setDescription(String value) {
        this.description = value;
    }

    /**
     * Return value of longDescription, non-nullable.
     *
     * @return The longDescription.
     */
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    /**
     * Set longDescription.
     * @param value The longDescription.
     */
    private void setLongDescription(String value) {
        this.longDescription = value;
    }




    public void setDTO(ProcessingTimetableType_DTO dto) {
        // Uses the session's active language. Use the two-argument overload to store a row for a
        // different language.
        setDTO(dto, this.getActiveContextLanguage());
    }

    public void setDTO(ProcessingTimetableType_DTO dto, Language language) {
        // The id combines the DTO's parent id with the language id. It is set before the freshness
        // check and before the row is marked dirty.
        ProcessingTimetableType_LanguageId newId = new ProcessingTimetableType_LanguageId(dto.getId(), language.getId());
        this.setId(newId);
        verifyFreshState();
        // The row is marked dirty before the descriptions are assigned.
        privateMarkDirty();
        setDescription(dto.getLanguageDescription());
        setLongDescription(dto.getLanguageLongDescription());
    }



    /**
     * Used by the locale-dependent framework to get back from the language row to its main entity.
     */
    public LocaleDependentBusinessEntity getAbstractParent() {
        return this.getParent();
    }
}

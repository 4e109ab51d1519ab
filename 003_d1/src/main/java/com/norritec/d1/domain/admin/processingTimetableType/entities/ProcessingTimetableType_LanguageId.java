package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * Class to implement the language entity ids
 */

public class ProcessingTimetableType_LanguageId extends LanguageObjectId<ProcessingTimetableType_Language> {
    /**
     * Attribute for parentId
     */
    private volatile ProcessingTimetableType_Id parentId;

    /**
     * Transient pointer to parent.
     */
    private transient volatile ProcessingTimetableType parent;

    /**
     * Constructor.
     */
    ProcessingTimetableType_LanguageId() {
    }

    /**
     * Convenience constructor to build a record id from the actual parent.
     */
    public ProcessingTimetableType_LanguageId(ProcessingTimetableType parent, Language language) {
        // setParent must run first. It reads parent.getId(), so a null parent throws a
        // NullPointerException.
        this.setParent(parent);
        this.setLanguage(language);
    }


    /**
     * Constructor from the parent id and the language id.
     */
    public ProcessingTimetableType_LanguageId(ProcessingTimetableType_Id parentId, Language_Id languageId) {
        this.setParentId(parentId);
        this.setLanguageId(languageId);
    }


    /**
    * Abstract method to return the parent id class.
    */
    public EntityId getAbstractParentId() {
        // Returns the stored parent id, which is null for an instance built with the no-arg
        // constructor.
        return parentId;
    }

    /**
    * Method to return the parent id class.
    */
    public ProcessingTimetableType_Id getParentId() {
        return this.parentId;
    }

    /**
    * Method to return the parent entity class.
    */
    public ProcessingTimetableType getParent() {
        // The parent is loaded lazily from parentId and cached. Because the field is transient, it
        // is null again after deserialization and is reloaded. Two threads racing here at most
        // load it twice.
        if (this.parent == null) {
            this.parent = (ProcessingTimetableType)this.parentId.getEntity();
        }
        return this.parent;
    }

    private void setParentId(ProcessingTimetableType_Id parentId) {
        this.parentId = parentId;
    }

    private void setParent(ProcessingTimetableType parent) {
        this.parent = parent;
        // Keeps parentId in step with the cached parent, so that equality and persistence work
        // without loading the parent.
        this.parentId = parent.getId();
    }
}

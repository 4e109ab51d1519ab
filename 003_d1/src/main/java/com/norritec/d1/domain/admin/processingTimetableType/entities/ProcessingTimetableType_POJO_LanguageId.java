package com.norritec.d1.domain.admin.processingTimetableType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Container class for the language key for the language children of this entity.
 * 
 */
@SuppressWarnings("deprecation")
public class ProcessingTimetableType_POJO_LanguageId extends
        HibernatePOJOLanguageObjectId {

    private ProcessingTimetableType_POJO_Id parentId;
    /**
     * Transient, so only parentId survives serialization. getParent can return null after that,
     * and always does when built from ids.
     */
    private transient ProcessingTimetableType_POJO              parent;

    /**
     * Default constructor for the persistence framework.
     */
    ProcessingTimetableType_POJO_LanguageId() {

    }

    /**
     * Constructor taking the owning key and the language.
     * 
     * @param theParent The parent entity.
     * @param theLanguage The language.
     */
    public ProcessingTimetableType_POJO_LanguageId(ProcessingTimetableType_POJO theParent,
        Language_POJO theLanguage) {

        // setParent reads theParent.getId() at once, so a null parent throws NullPointerException.
        // A parent whose id is not yet set gives a null parentId.
        this.setParent(theParent);
        this.setLanguage(theLanguage);
    }

    /**
     * Constructor taking the owning id and the language.
     * 
     * @param theParentId The parent key.
     * @param theLanguageId The language key.
     */
    public ProcessingTimetableType_POJO_LanguageId(ProcessingTimetableType_POJO_Id theParentId,
        Language_POJO_Id theLanguageId) {

        // Leaves parent null; only the key is known.
        this.setParentId(theParentId);
        this.setLanguageId(theLanguageId);
    }

    public ProcessingTimetableType_POJO_Id getParentId() {

        return this.parentId;
    }

    public ProcessingTimetableType_POJO getParent() {

        return this.parent;
    }

    private void setParentId(ProcessingTimetableType_POJO_Id theParentId) {

        this.parentId = theParentId;
    }

    private void setParent(ProcessingTimetableType_POJO newParent) {

        this.parent = newParent;
        // Copied once here; a later setId on the parent does not update this key.
        this.parentId = newParent.getId();
    }
}

/*
 * Composite key for a language-specific row of a time of use map type: the parent's id plus a
 * language. It can be built from the parent entity and a language, or from the two ids alone.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class TimeOfUseMapTypeD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
    
    private TimeOfUseMapTypeD1_POJO_Id parentId;
    /**
     * Transient, so it is not serialized; after a round trip only parentId survives and getParent
     * returns null.
     */
    private transient TimeOfUseMapTypeD1_POJO parent;

    /**
     * Leaves both parent fields null; only the public constructors fill them.
     */
    TimeOfUseMapTypeD1_POJO_LanguageId() {
    }

    public TimeOfUseMapTypeD1_POJO_LanguageId(TimeOfUseMapTypeD1_POJO theParent, Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public TimeOfUseMapTypeD1_POJO_LanguageId(TimeOfUseMapTypeD1_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public TimeOfUseMapTypeD1_POJO_Id getParentId() {
        return this.parentId;
    }

    public TimeOfUseMapTypeD1_POJO getParent() {
        return this.parent;
    }

    private void setParentId(TimeOfUseMapTypeD1_POJO_Id theParentId) {
        this.parentId = theParentId;
    }

    private void setParent(TimeOfUseMapTypeD1_POJO newParent) {
        this.parent = newParent;
        // The id is read from the parent, so the parent must not be null, and it is captured once;
        // a later setId on the parent does not reach this key.
        this.parentId = newParent.getId();
    }
}

/*
 * Identifies one language row of a time-of-use map template by pairing the template's id with a
 * language. Building it from the loaded template and language also keeps the template object.
 * Building it from bare ids leaves getParent returning null. The parent field is transient, so
 * only parentId survives Java serialization.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class TimeOfUseMapTemplateD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId
{
    private TimeOfUseMapTemplateD1_POJO_Id parentId;
    private transient TimeOfUseMapTemplateD1_POJO parent;

    TimeOfUseMapTemplateD1_POJO_LanguageId()
    {
        super();
    }

    public TimeOfUseMapTemplateD1_POJO_LanguageId(TimeOfUseMapTemplateD1_POJO theParent, Language_POJO theLanguage)
    {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public TimeOfUseMapTemplateD1_POJO_LanguageId(TimeOfUseMapTemplateD1_POJO_Id theParentId,
            Language_POJO_Id theLanguageId)
    {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    private void setParentId(TimeOfUseMapTemplateD1_POJO_Id theParentId)
    {
        this.parentId = theParentId;
    }

    private void setParent(TimeOfUseMapTemplateD1_POJO newParent)
    {
        this.parent = newParent;
        // The id is read from the given parent, so a null parent throws NullPointerException and a
        // parent without an id leaves parentId null.
        this.parentId = newParent.getId();
    }

    public TimeOfUseMapTemplateD1_POJO_Id getParentId()
    {
        return this.parentId;
    }

    public TimeOfUseMapTemplateD1_POJO getParent()
    {
        return this.parent;
    }
}

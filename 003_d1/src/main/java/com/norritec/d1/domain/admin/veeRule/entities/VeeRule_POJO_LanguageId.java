/*
 * Key of a VEE rule's language entity, made of the parent rule's id and a language. It can be
 * built from the parent and language objects or from their ids alone. When built from the parent,
 * it records the parent's id. Only the id is kept through serialization, because the parent
 * reference is transient.
 */
package com.norritec.d1.domain.admin.veeRule.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class VeeRule_POJO_LanguageId
    extends HibernatePOJOLanguageObjectId
{
    private  VeeRule_POJO_Id  parentId;
    /**
     * Because this field is transient, only parentId survives serialization, and getParent returns
     * null on a deserialized key.
     */
    private  transient  VeeRule_POJO  parent;

   /**
    * Package-private no-argument constructor, leaving both parts of the key unset.
    */
   VeeRule_POJO_LanguageId() {
    }

    public VeeRule_POJO_LanguageId(VeeRule_POJO theParent, Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    /**
     * Ids-only form: the parent object stays null, so getParent returns null on keys built this
     * way.
     */
    public VeeRule_POJO_LanguageId(VeeRule_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public VeeRule_POJO_Id getParentId() {
        return parentId;
    }

    public VeeRule_POJO getParent() {
        return parent;
    }

    private void setParentId(VeeRule_POJO_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * newParent must not be null, because its id is read at once. This keeps parentId equal to the
     * parent's id at the moment of setting.
     */
    private void setParent(VeeRule_POJO newParent) {
        parent = newParent;
        parentId = newParent.getId();
    }
}

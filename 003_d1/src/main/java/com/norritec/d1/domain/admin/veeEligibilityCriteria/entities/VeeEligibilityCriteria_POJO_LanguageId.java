/*
 * Key of the language-specific record of an eligibility criteria, made of the parent criteria's id
 * and a language. It can be built from the parent and language objects, which also records the
 * parent's id, or from the two ids alone, in which case getParent returns null. The
 * package-private no-argument constructor leaves both fields null.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

@SuppressWarnings("serial")
public class VeeEligibilityCriteria_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    //~ Instance fields

    private VeeEligibilityCriteria_POJO_Id parentId;
    /**
     * Marked transient, so the parent object is not serialized with the key; after deserialization
     * only parentId remains.
     */
    private transient VeeEligibilityCriteria_POJO parent;

    //~ Constructors

    VeeEligibilityCriteria_POJO_LanguageId() {
    }

    /**
     * Creates a new instance of VeeEligibilityCriteria_POJO_LanguageId.
     */
    public VeeEligibilityCriteria_POJO_LanguageId(VeeEligibilityCriteria_POJO theParent, Language_POJO theLanguage) {
        super();
        // setParent dereferences theParent to read its id, so a null parent throws
        // NullPointerException before the language is set.
        setParent(theParent);
        setLanguage(theLanguage);
    }

    /**
     * Creates a new instance of VeeEligibilityCriteria_POJO_LanguageId.
     */
    public VeeEligibilityCriteria_POJO_LanguageId(VeeEligibilityCriteria_POJO_Id theParentId,
        Language_POJO_Id theLanguageId) {
        super();
        // Only ids are stored on this path, so parent stays null.
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    //~ Methods

    public VeeEligibilityCriteria_POJO_Id getParentId() {
        return parentId;
    }

    public VeeEligibilityCriteria_POJO getParent() {
        return parent;
    }

    private void setParentId(VeeEligibilityCriteria_POJO_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(VeeEligibilityCriteria_POJO newParent) {
        this.parent = newParent;
        // The id is copied at this moment; a later change to the parent's id is not reflected in
        // parentId.
        parentId = newParent.getId();
    }

}

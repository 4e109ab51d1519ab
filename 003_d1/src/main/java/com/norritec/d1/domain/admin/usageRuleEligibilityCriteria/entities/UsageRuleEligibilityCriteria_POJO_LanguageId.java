/*
 * Identifies the language-specific record of one eligibility criteria by its parent criteria id
 * and a language. It can be built from the parent and language objects, which also keeps the
 * parent, or from their ids alone, which leaves the parent null.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class UsageRuleEligibilityCriteria_POJO_LanguageId
        extends HibernatePOJOLanguageObjectId {
    private UsageRuleEligibilityCriteria_POJO_Id parentId;
    /**
     * Transient, so it is left out of serialization; parentId is the field that identifies the
     * parent.
     */
    private transient UsageRuleEligibilityCriteria_POJO parent;

    UsageRuleEligibilityCriteria_POJO_LanguageId() {
        super();
    }

    public UsageRuleEligibilityCriteria_POJO_LanguageId(UsageRuleEligibilityCriteria_POJO theParent,
            Language_POJO theLanguage) {
        super();
        // setParent reads theParent.getId(), so theParent must not be null.
        this.setParent(theParent);
        this.setLanguage(theLanguage);
    }

    /** Creates a new language id.  Does not verify the foreign keys. */
    public UsageRuleEligibilityCriteria_POJO_LanguageId(UsageRuleEligibilityCriteria_POJO_Id theParentId,
            Language_POJO_Id theLanguageId) {
        super();
        this.setParentId(theParentId);
        this.setLanguageId(theLanguageId);
    }

    public UsageRuleEligibilityCriteria_POJO_Id getParentId() {
        return this.parentId;
    }

    /** Returns the parent.  Could be null. */
    public UsageRuleEligibilityCriteria_POJO getParent() {
        return this.parent;
    }

    private void setParentId(UsageRuleEligibilityCriteria_POJO_Id theParentId) {
        this.parentId = theParentId;
    }

    /**
     * Copies the parent's id as it is at call time; a later change to the parent's id does not
     * reach parentId.
     */
    private void setParent(UsageRuleEligibilityCriteria_POJO newParent) {
        this.parent = newParent;
        this.parentId = newParent.getId();
    }
}

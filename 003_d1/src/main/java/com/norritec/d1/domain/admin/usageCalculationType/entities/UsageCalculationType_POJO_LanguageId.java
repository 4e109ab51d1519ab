/*
 * Composite id for a usage calculation type language row, combining the parent type's id with a
 * language handled by the base class. One constructor takes the parent and language objects,
 * another takes their ids, and the package-private no-argument constructor leaves both unset.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class UsageCalculationType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
    private UsageCalculationType_POJO_Id parentId;
    /**
     * Transient, so Java serialization keeps only parentId and a deserialized id has a null
     * parent.
     */
    private transient UsageCalculationType_POJO parent;

    UsageCalculationType_POJO_LanguageId() {
    }

    public UsageCalculationType_POJO_LanguageId(UsageCalculationType_POJO theParent, Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public UsageCalculationType_POJO_LanguageId(UsageCalculationType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public UsageCalculationType_POJO_Id getParentId() {
        return this.parentId;
    }

    public UsageCalculationType_POJO getParent() {
        return this.parent;
    }

    private void setParentId(UsageCalculationType_POJO_Id theParentId) {
        this.parentId = theParentId;
    }

    private void setParent(UsageCalculationType_POJO newParent) {
        this.parent = newParent;
        // parentId is copied from the parent at this point and is not refreshed if the parent's id
        // changes later; a null parent throws NullPointerException.
        this.parentId = newParent.getId();
    }
}

/*
 * Key of a usage calculation type language row, combining the parent's id with the language
 * handled by LanguageObjectId. Only parentId is stored as a normal field; the parent entity is
 * kept in a transient field resolved from parentId on first getParent. Construction from an entity
 * sets both fields, and construction from ids sets only the ids.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class UsageCalculationType_LanguageId extends
        LanguageObjectId<UsageCalculationType_Language> {
    private volatile UsageCalculationType_Id parentId;

    // Transient; resolved lazily from parentId
    private transient volatile UsageCalculationType parent;

    /**
     * Package-private no-argument constructor that leaves the parent and language unset.
     */
    UsageCalculationType_LanguageId() {
    }

    public UsageCalculationType_LanguageId(UsageCalculationType theParent, Language theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public UsageCalculationType_LanguageId(UsageCalculationType_Id theParentId, Language_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    public EntityId getAbstractParentId() {
        return parentId;
    }

    public UsageCalculationType_Id getParentId() {
        return parentId;
    }

    public UsageCalculationType getParent() {
        if (parent == null) {
            // The first call looks up the parent by parentId and caches it; later calls reuse the
            // cached entity.
            parent = (UsageCalculationType) parentId.getEntity();
        }

        return parent;
    }

    private void setParentId(UsageCalculationType_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(UsageCalculationType newParent) {
        parent = newParent;

        // The id is taken from the new parent so getParentId and getAbstractParentId stay
        // consistent with it.
        parentId = newParent.getId();
    }
}

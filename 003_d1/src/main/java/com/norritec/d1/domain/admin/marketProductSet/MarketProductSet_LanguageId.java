/*
 * Composite key of a language row: the parent market product set's id plus a language id. The
 * parent entity is resolved lazily from parentId and cached in a transient field, so only the id
 * survives serialization.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.datatypes.EntityId;

public class MarketProductSet_LanguageId extends com.norritec.base.api.datatypes.LanguageObjectId<MarketProductSet_Language> {

    private volatile MarketProductSet_Id parentId;

    /**
     * Cache for getParent; it is null after deserialization or when the key was built from ids,
     * until getParent loads it.
     */
    private transient volatile MarketProductSet parent;

    MarketProductSet_LanguageId() {}

    public MarketProductSet_LanguageId(MarketProductSet theParent,
            com.norritec.base.domain.common.language.Language theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public MarketProductSet_LanguageId(MarketProductSet_Id theParentId,
            com.norritec.base.domain.common.language.Language_Id languageId) {
        setParentId(theParentId);
        setLanguageId(languageId);
    }

    public EntityId getAbstractParentId() {
        return parentId;
    }
    
    public MarketProductSet_Id getParentId() {
        return parentId;
    }

    public MarketProductSet getParent() {
        // Loads the parent through parentId on first use, which requires parentId to be set.
        if (parent == null) {
            parent = (MarketProductSet) parentId.getEntity();
        }
        return parent;
    }

    private void setParentId(MarketProductSet_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * Keeps the cached parent and its id in step; newParent must be non-null because its id is
     * read.
     */
    private void setParent(MarketProductSet newParent) {
        parent = newParent;
        parentId = newParent.getId();
    }

}

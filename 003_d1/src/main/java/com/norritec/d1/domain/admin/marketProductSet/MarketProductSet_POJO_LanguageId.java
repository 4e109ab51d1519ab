/*
 * Key of a language holder row: the parent holder's id plus a language id. Unlike
 * MarketProductSet_LanguageId, getParent never loads anything. It returns the parent only when the
 * key was built from a MarketProductSet_POJO, and null when built from ids or after
 * deserialization, since parent is transient.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class MarketProductSet_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

    private MarketProductSet_POJO_Id parentId;

    private transient MarketProductSet_POJO parent;

    MarketProductSet_POJO_LanguageId() {}

    public MarketProductSet_POJO_LanguageId(MarketProductSet_POJO theParent,
            com.norritec.base.domain.common.language.Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    public MarketProductSet_POJO_LanguageId(MarketProductSet_POJO_Id theParentId,
            Language_POJO_Id languageId) {
        setParentId(theParentId);
        setLanguageId(languageId);
    }

    public MarketProductSet_POJO_Id getParentId() {
        return parentId;
    }

    public MarketProductSet_POJO getParent() {
        return parent;
    }

    private void setParentId(MarketProductSet_POJO_Id theParentId) {
        parentId = theParentId;
    }

    /**
     * Copies the parent's id too; newParent must be non-null.
     */
    private void setParent(MarketProductSet_POJO newParent) {
        parent = newParent;
        parentId = newParent.getId();
    }

}

package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * Composite key for a MarketContractType_POJO language row: the parent's id plus the language.
 */
public class MarketContractType_POJO_LanguageId extends HibernatePOJOLanguageObjectId {
 
    // Id field for the parent entity
    private MarketContractType_POJO_Id parentId;

    // Cached parent object
    private transient MarketContractType_POJO parent;

    /**
     * This constructor should not be invoked by the client directly. Function of this constructor is to instantiate a
     * blank LanguageObjectId in order to call LanguageObjectId.setId(), which assigns values to parent's id and Id on
     * the Language entity.
     */
    MarketContractType_POJO_LanguageId() {
    }

    /**
     * This method should be invoked whenever initializing a new MarketContractType_POJO_LanguageId object
     */
    public MarketContractType_POJO_LanguageId(MarketContractType_POJO theParent, Language_POJO theLanguage) {
        setParent(theParent);
        setLanguage(theLanguage);
    }

    /**
     * Builds the id from the parent's id and the language id.
     */
    public MarketContractType_POJO_LanguageId(MarketContractType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    /**
     * Returns the parentId.
     *
     * @return MarketContractType_POJO_Id
     */
    public MarketContractType_POJO_Id getParentId() {
        return parentId;
    }

    public MarketContractType_POJO getParent() {
        // No lazy load happens here. parent is null unless this id was built from a parent object,
        // and it is also null after deserialization because the field is transient.
        return parent;
    }

    private void setParentId(MarketContractType_POJO_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(MarketContractType_POJO newParent) {
        // newParent must not be null, because its id is copied at once. A later change to the
        // parent's id is not reflected in parentId.
        parent = newParent;
        parentId = newParent.getId();
    }

 }

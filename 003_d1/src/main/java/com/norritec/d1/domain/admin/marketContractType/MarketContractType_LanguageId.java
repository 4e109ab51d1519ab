package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * LanguageId class for the marketContractType entity.
 *
 */

public class MarketContractType_LanguageId extends LanguageObjectId<MarketContractType_Language> {

 
    // Id field for the parent entity

    private volatile MarketContractType_Id parentId;

    // Cached object to prevent unnecessary db access

    private transient volatile MarketContractType parent;

    /**
     * This constructor should not be invoked by the client directly. Function of this constructor is to instantiate a
     * blank LanguageObjectId in order to call LanguageObjectId.setId(), which assigns values to parent's id and Id on
     * the Language entity.
     */
    MarketContractType_LanguageId() {
    }

    /**
     * This method should be invoked whenever initializing a new MarketContractType_LanguageId object
     */
    public MarketContractType_LanguageId(MarketContractType theParent, Language theLanguage) {
        // theParent must not be null, because setParent reads its id immediately. Both the object
        // and its id end up set.
        setParent(theParent);
        setLanguage(theLanguage);
    }

    /**
     * Builds the id from the parent's id and the language id.
     */
    public MarketContractType_LanguageId(MarketContractType_Id theParentId, Language_Id theLanguageId) {
        // The parent object is left unset here; getParent loads it on first use from parentId.
        setParentId(theParentId);
        setLanguageId(theLanguageId);
    }

    /**
     * Same value as getParentId, typed as EntityId for the framework.
     */
    public EntityId getAbstractParentId() {
        return parentId;
    }

    /**
     * Returns the parentId.
     *
     * @return MarketContractType_Id
     */
    public MarketContractType_Id getParentId() {
        return parentId;
    }

    public MarketContractType getParent() {

        // First call resolves parentId to the entity and caches it. The cache is transient, so it
        // is fetched again after deserialization. Two concurrent first calls may each fetch the
        // entity; volatile makes the stored reference visible to other threads.
        if (parent == null) {
            parent =
            	(MarketContractType) parentId.getEntity();
        }

        return parent;
    }

    private void setParentId(MarketContractType_Id theParentId) {
        parentId = theParentId;
    }

    private void setParent(MarketContractType newParent) {
        // The parent's id is copied at this moment. A later change to the parent's id is not
        // reflected in parentId.
        parent = newParent;
        parentId = newParent.getId();
    }
 }

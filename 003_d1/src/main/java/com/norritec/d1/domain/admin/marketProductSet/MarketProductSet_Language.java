/*
 * Holds a market product set's description and long description for one language. Each row is
 * keyed by a MarketProductSet_LanguageId that pairs the parent's id with a language id. setDTO
 * fills the key and both texts from a MarketProductSet_DTO and marks the row dirty. The two text
 * getters check freshness before returning.
 */
package com.norritec.d1.domain.admin.marketProductSet;

import com.norritec.base.api.LocaleDependentBusinessEntity;

public class MarketProductSet_Language extends com.norritec.base.api.GenericPersistentEntity implements com.norritec.base.api.LanguageBusinessObject {

    private String description;
    private String longDescription;

    /**
     * Package-private, so rows are created inside this package, as addLanguageEntity does.
     */
    MarketProductSet_Language() {
        storePersistentFreshnessInfo(this);
    }

    public MarketProductSet_LanguageId getId() {
        return (MarketProductSet_LanguageId) getPrivateId();
    }

    private void setId(MarketProductSet_LanguageId newId) {
        setPrivateId(newId);
    }
    
    public MarketProductSet getParent() {
        return getId().getParent();
    }

    public String getDescription() {
        super.verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        description = value;
    }

    public String getLongDescription() {
        super.verifyFreshState();
        return longDescription;
    }

    private void setLongDescription(String value) {
        longDescription = value;
    }

    /**
     * Uses the active context language, so each call writes the row for whichever language is
     * current at that moment.
     */
    public void setDTO(MarketProductSet_DTO dto) {
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(MarketProductSet_DTO dto, 
        com.norritec.base.domain.common.language.Language language) {
        MarketProductSet_LanguageId newId = new MarketProductSet_LanguageId(dto.getId(), language.getId());
        // The key is replaced on every call, so calling again with another DTO or language re-keys
        // this row.
        this.setId(newId);
        super.verifyFreshState();
        this.privateMarkDirty();
        this.setDescription(dto.getLanguageDescription());
        this.setLongDescription(dto.getLanguageLongDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
    

}

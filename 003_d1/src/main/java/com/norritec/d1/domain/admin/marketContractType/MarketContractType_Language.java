/*
 * One language row that holds the description and long description of a market contract type for a
 * single language. Its id pairs the parent's id with a language id. setDTO is the only way these
 * fields are filled: MarketContractType_Gen.addLanguageEntity creates new rows, and
 * MarketContractType_Per.completeSetAbstractDTO refreshes the current row. Getters check the fresh
 * state before returning values.
 */
package com.norritec.d1.domain.admin.marketContractType;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Language for the marketContractType entity.
 *
 */

public class MarketContractType_Language extends GenericPersistentEntity
  implements LanguageBusinessObject {

	//
	// Label for each field
	//
    private String description;
    private String longDescription;

    
    /**
     * This constructor should not be invoked by the client directly. This is to create a new rather than using framework
     * functions
     */
    MarketContractType_Language() {
        // Records the freshness information that later verifyFreshState calls compare against. The
        // constructor is package-private, so rows are created from within this package.
        storePersistentFreshnessInfo(this);
    }

    // id
    public MarketContractType_LanguageId getId() {
        return (MarketContractType_LanguageId) getPrivateId();
    }

    private void setId(MarketContractType_LanguageId newId) {
        setPrivateId(newId);
    }


    // parent relationship
    public MarketContractType getParent() {
        // The parent is resolved through the id, which loads it on first use from the parent id
        // and caches it.
        return getId().getParent();
    }

    // description
    public String getDescription() {
        verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        this.description = value;
    }

    // longDescription
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    private void setLongDescription(String value) {
        this.longDescription = value;
    }

    // Update standalone language entity
    public void setDTO(MarketContractType_DTO dto) {
        // Uses the session's active language when no language is given.
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(MarketContractType_DTO dto, Language language) {
        
        // The id is rebuilt on every call from the DTO's id and the language, so the row is
        // re-keyed to whatever the DTO carries.
        MarketContractType_LanguageId newId =
        	new MarketContractType_LanguageId(dto.getId(), language.getId());
        setId(newId);

        verifyFreshState();
        // Marks the row changed before its text fields are overwritten.
        privateMarkDirty();

        setDescription(dto.getLanguageDescription());
        setLongDescription(dto.getLanguageLongDescription());
    }
    
    /**
     * Exposes the parent through the generic locale-dependent interface.
     */
    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }

 }

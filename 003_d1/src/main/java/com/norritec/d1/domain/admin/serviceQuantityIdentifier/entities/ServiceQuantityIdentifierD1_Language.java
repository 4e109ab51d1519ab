/*
 * Holds a service quantity identifier's description for one language. Its id combines the parent
 * entity's id with a language id, and getParent resolves the parent through that id. setDTO fills
 * a row from a DTO for a given language or for the active context language;
 * ServiceQuantityIdentifierD1_Gen.addLanguageEntity uses the two-argument form.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class ServiceQuantityIdentifierD1_Language extends GenericPersistentEntity implements LanguageBusinessObject {
    private String description;

    /**
     * Package-private, so rows are created from within this package, as addLanguageEntity does;
     * freshness information is recorded at construction.
     */
    ServiceQuantityIdentifierD1_Language() {
        this.storePersistentFreshnessInfo(this);
    }

    public ServiceQuantityIdentifierD1_LanguageId getId() {
        return (ServiceQuantityIdentifierD1_LanguageId) this.getPrivateId();
    }

    private void setId(ServiceQuantityIdentifierD1_LanguageId newId) {
        this.setPrivateId(newId);
    }

    public ServiceQuantityIdentifierD1 getParent() {
        return this.getId().getParent();
    }

    /**
     * Checks freshness before every read of the description.
     */
    public String getDescription() {
        this.verifyFreshState();
        return this.description;
    }

    private void setDescription(String value) {
        this.description = value;
    }

    public void setDTO(ServiceQuantityIdentifierD1_DTO dto) {
        this.setDTO(dto, this.getActiveContextLanguage());
    }

    /**
     * The id is set first, then freshness is checked and the row marked dirty before the
     * description is copied; dto.getId() must already be set, since it becomes part of the new id.
     */
    public void setDTO(ServiceQuantityIdentifierD1_DTO dto, Language language) {
        ServiceQuantityIdentifierD1_LanguageId newId = new ServiceQuantityIdentifierD1_LanguageId(dto.getId(), language.getId());
        this.setId(newId);
        this.verifyFreshState();
        this.privateMarkDirty();
        this.setDescription(dto.getLanguageDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return this.getParent();
    }
}

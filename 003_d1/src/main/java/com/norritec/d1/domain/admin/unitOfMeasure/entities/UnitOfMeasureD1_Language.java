/*
 * Holds the description and short description of a unit of measure in one language, keyed by a
 * composite id of parent unit and language. Both readers call verifyFreshState before returning a
 * value. setDTO rebuilds the key from a DTO and a language, marks the entity dirty and copies the
 * DTO's two language descriptions across.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class UnitOfMeasureD1_Language extends GenericPersistentEntity implements LanguageBusinessObject {

    private String description;

    private String shortDescription;

    public UnitOfMeasureD1_LanguageId getId() {
        return (UnitOfMeasureD1_LanguageId) getPrivateId();
    }

    private void setId(UnitOfMeasureD1_LanguageId newId) {
        setPrivateId(newId);
    }

    /**
     * Package-private; freshness info is stored at construction, before any getter's
     * verifyFreshState call can run.
     */
    UnitOfMeasureD1_Language() {
        storePersistentFreshnessInfo(this);
    }

    public UnitOfMeasureD1 getParent() {
        return getId().getParent();
    }

    public String getDescription() {
        verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        this.description = value;
    }

    public String getShortDescription() {
        verifyFreshState();
        return shortDescription;
    }

    private void setShortDescription(String value) {
        this.shortDescription = value;
    }

    public void setDTO(UnitOfMeasureD1_DTO dto) {
        // Uses the active context language, so which language row is written depends on the
        // caller's context.
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(UnitOfMeasureD1_DTO dto, Language language) {
        // The key is built from the DTO's id and the language's id, and it replaces any existing
        // id before the freshness check and dirty mark run; the descriptions are copied only after
        // both.
        UnitOfMeasureD1_LanguageId newId = new UnitOfMeasureD1_LanguageId(dto.getId(), language.getId());
        this.setId(newId);

        this.verifyFreshState();

        this.privateMarkDirty();
        this.setDescription(dto.getLanguageDescription());
        this.setShortDescription(dto.getLanguageShortDescription());
    }

    @Override
    public LocaleDependentBusinessEntity getAbstractParent() {
        return this.getParent();
    }
}

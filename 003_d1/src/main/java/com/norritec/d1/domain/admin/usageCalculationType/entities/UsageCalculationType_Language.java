/*
 * Per-language row of a usage calculation type holding its description and long description, keyed
 * by the parent id plus a language. setDTO is the only way values change, because the id and text
 * setters are private. It builds the key from the DTO's id and the given language, or the active
 * context language, checks freshness, marks the row dirty and copies both texts.
 */
package com.norritec.d1.domain.admin.usageCalculationType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class UsageCalculationType_Language extends GenericPersistentEntity implements
        LanguageBusinessObject {
    /** @serial */
    private String description;

    /** @serial */
    private String longDescription;

    UsageCalculationType_Language() {
        // Package-private constructor; UsageCalculationType_Gen.addLanguageEntity creates rows and
        // sets them with setDTO.
        storePersistentFreshnessInfo(this);
    }

    public UsageCalculationType_LanguageId getId() {
        return (UsageCalculationType_LanguageId) getPrivateId();
    }

    private void setId(UsageCalculationType_LanguageId newId) {
        setPrivateId(newId);
    }

    public UsageCalculationType getParent() {
        // The parent is resolved through the id, so setDTO must have run first.
        return getId().getParent();
    }

    public String getDescription() {
        verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        description = value;
    }

    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    private void setLongDescription(String value) {
        longDescription = value;
    }

    public void setDTO(UsageCalculationType_DTO dto) {
        // Without an explicit language, the session's active context language is used.
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(UsageCalculationType_DTO dto, Language language) {
        UsageCalculationType_LanguageId newId = new UsageCalculationType_LanguageId(dto.getId(),
                language.getId());
        setId(newId);

        // Make sure that this instance is the correct version before updating it.
        verifyFreshState();

        // The row is marked dirty before the texts are copied, so the framework records the
        // change.
        this.privateMarkDirty();
        this.setDescription(dto.getLanguageDescription());

        this.setLongDescription(dto.getLanguageLongDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}

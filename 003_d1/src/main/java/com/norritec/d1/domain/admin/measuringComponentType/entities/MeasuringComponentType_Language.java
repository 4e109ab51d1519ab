package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Per-language description row for a measuring component type. Its key pairs the parent type id
 * with a language id.
 */
public class  MeasuringComponentType_Language extends GenericPersistentEntity implements LanguageBusinessObject {
    /**
     * The description for this object in a particular language.
     * This attribute can be set from the MeasuringComponentType_DTO.getLanguageDescription method.
     */
    private String description;

    /**
     * MeasuringComponentType_Language cannot be instantiated outside of this package.
     */
    MeasuringComponentType_Language() {
        // To ensure the compiler does not use the default (public) no-arg constructor.
        storePersistentFreshnessInfo(this);
    }

    /**
     * gets the MeasuringComponentType_LanguageId which encapsulates both the parent and the language.
     */
    public MeasuringComponentType_LanguageId getId() {
        return (MeasuringComponentType_LanguageId) getPrivateId();
    }

    private void setId(MeasuringComponentType_LanguageId newId) {
        setPrivateId(newId);
    }

    public MeasuringComponentType getParent() {
        return getId().getParent();
    }

    /**
     * The description for this object in a particular language.
     */
    public String getDescription() {
        // Reads are guarded by the freshness info stored in the constructor.
        verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        description = value;
    }

    public void setDTO(MeasuringComponentType_DTO dto) {
        // Uses the active context language, so which language row is written depends on the
        // caller's session.
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(MeasuringComponentType_DTO dto, Language language) {
        // The key is rebuilt from the DTO on every call. A second call with another language
        // re-keys this same object before it is marked dirty.
        MeasuringComponentType_LanguageId newId = new MeasuringComponentType_LanguageId(dto.getId(), language.getId());
        setId(newId);
        verifyFreshState();
        privateMarkDirty();

        setDescription(dto.getLanguageDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}

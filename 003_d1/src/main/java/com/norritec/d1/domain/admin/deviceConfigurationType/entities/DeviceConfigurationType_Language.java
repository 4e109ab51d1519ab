/*
 * Holds the localized description of a device configuration type, keyed by a composite id that
 * combines the parent type's id with a language id. setDTO is the only path that fills the entity:
 * it builds that id from the DTO's id and a language (the active context language by default),
 * marks the entity dirty and copies the DTO's language description. getParent and
 * getAbstractParent resolve the owning type through the id, so both need the id to be set first.
 */
package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class DeviceConfigurationType_Language extends GenericPersistentEntity
        implements LanguageBusinessObject {

    // Non-key attributes
    private String description;

    /**
     * Package-private, so only code in this package creates language entities directly; the
     * freshness info is stored at construction.
     */
    DeviceConfigurationType_Language() {
        super();
        storePersistentFreshnessInfo(this);
    }

    public DeviceConfigurationType_LanguageId getId() {
        return (DeviceConfigurationType_LanguageId) getPrivateId();
    }

    private void setId(DeviceConfigurationType_LanguageId newId) {
        setPrivateId(newId);
    }

    public DeviceConfigurationType getParent() {
        // The parent is reached only through the id; before setDTO or a load has set the id, getId
        // returns null and this call throws NullPointerException.
        return (getId()).getParent();
    }

    public String getDescription() {
        verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        description = value;
    }

    public void setDTO(DeviceConfigurationType_DTO dto) {
        // Same as the two-argument form, using the session's active context language.
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(DeviceConfigurationType_DTO dto, Language language) {
        // The DTO must already carry the parent's id;
        // DeviceConfigurationType_Per.completeSetAbstractDTO sets it just before calling this.
        DeviceConfigurationType_LanguageId newId =
                new DeviceConfigurationType_LanguageId(dto.getId(), language.getId());
        setId(newId);
        verifyFreshState();
        privateMarkDirty();
        setDescription(dto.getLanguageDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}

package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Instance of a/an <a href="DeviceType_Language.html">DeviceType_Language</a>.
 *
 */
public class DeviceType_Language extends GenericPersistentEntity implements LanguageBusinessObject {
    /**
     * private variable for mandatory attributes.
     */
    private String description;

    /**
     * Constructor for DeviceType_Language.
     */
    DeviceType_Language () {
        super();

        // Stores freshness info at construction; getDescription and setDTO later check it through
        // verifyFreshState.
        this.storePersistentFreshnessInfo(this);
    }

    /**
     * Returns the id.
     */
    public DeviceType_LanguageId getId() {
        return (DeviceType_LanguageId) getPrivateId();
    }

    /**
     * Sets the id.
     */
    private void setId(DeviceType_LanguageId newId) {
        setPrivateId(newId);
    }

    /**
     * Returns the value of the Parent.
     */
    public DeviceType getParent() {
        // Fails with NullPointerException if no id has been set yet, i.e. before setDTO.
        return getId().getParent();
    }

    /**
     * Returns the value of the 'Description' attribute.
     */
    public String getDescription() {
        // The description is returned only after the freshness check passes.
        this.verifyFreshState();

        return this.description;
    }

    /**
     * Sets the value of the 'Description' attribute.
     */
    private void setDescription(String value) {
        this.description = value;
    }

    /**
     * Populates this entity's attributes from a DTO.
     */
    public void setDTO(DeviceType_DTO dto) {
        // The language comes from the active context, not from the DTO.
        this.setDTO(dto, this.getActiveContextLanguage());
    }

    /**
     * Populates this entity's attributes from a DTO.
     */
    public void setDTO(DeviceType_DTO dto, Language language) {
        // Composite key: the DTO's device type id plus the language id.
        DeviceType_LanguageId newId = new DeviceType_LanguageId(dto.getId(), language.getId());
        // The id is set before the freshness check and before marking dirty, so both see the new
        // key.
        this.setId(newId);
        this.verifyFreshState();
        // Marked dirty before the description changes, so the change is recorded even when the
        // value stays the same.
        this.privateMarkDirty();
        this.setDescription(dto.getLanguageDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}

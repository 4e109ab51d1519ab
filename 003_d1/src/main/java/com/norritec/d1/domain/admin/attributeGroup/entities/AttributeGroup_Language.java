/*
 * Holds the per-language descriptions of an attribute group as a persistent row, keyed by the
 * group id plus a language id. setDTO fills it: it builds the key from the DTO and the language,
 * runs the freshness check, marks the row dirty and then copies the short and long descriptions.
 * The getters repeat the freshness check on every read. The parent group is not stored here but
 * reached through the key.
 */
package com.norritec.d1.domain.admin.attributeGroup.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * Attribute Group
 * 
 * 
 * 
 */

public class AttributeGroup_Language extends GenericPersistentEntity implements LanguageBusinessObject {
    private String description;

    private String longDescription;

    AttributeGroup_Language() {
        // Stores freshness info for the new object at construction. The verifyFreshState calls in
        // the getters and in setDTO later check against this object.
        storePersistentFreshnessInfo(this);
    }

    // The AttributeGroup Language Business Key
    public AttributeGroup_LanguageId getId() {
        return (AttributeGroup_LanguageId) getPrivateId();
    }

    private void setId(AttributeGroup_LanguageId newId) {
        setPrivateId(newId);
    }

    public AttributeGroup getParent() {
        // Resolves the parent through the key, which loads the group on first use and then caches
        // it.
        return getId().getParent();
    }

    // Description
    public String getDescription() {
        verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        description = value;
    }

    // Long Description
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    private void setLongDescription(String value) {
        longDescription = value;
    }

    public void setDTO(AttributeGroup_DTO dto) {
        // Uses the active context language when the caller gives none.
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(AttributeGroup_DTO dto, Language language) {
        // The key is set first, from the DTO's group id and the language id, so the row has its
        // identity before the freshness check and the dirty mark.
        AttributeGroup_LanguageId newId = new AttributeGroup_LanguageId(dto.getId(), language.getId());
        setId(newId);
        // Update fields
        verifyFreshState();
        privateMarkDirty();
        setDescription(dto.getLanguageDescription());
        setLongDescription(dto.getLanguageLongDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return this.getParent();
    }

}

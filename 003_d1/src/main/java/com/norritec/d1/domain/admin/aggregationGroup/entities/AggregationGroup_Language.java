package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * @generated
 */
public class AggregationGroup_Language extends GenericPersistentEntity implements LanguageBusinessObject {

    private String description;

    private String longDescription;

    /**
     * 
     * @generated
     */
    AggregationGroup_Language() {
        storePersistentFreshnessInfo(this);
    }

    public AggregationGroup_LanguageId getId() {
        return (AggregationGroup_LanguageId) getPrivateId();
    }

    private void setId(AggregationGroup_LanguageId newId) {
        setPrivateId(newId);
    }

    /** 
     * @return Get the parent of the table
     */
    public AggregationGroup getParent() {
        return getId().getParent();
    }

    /** 
     * @return get the value of description
     */
    public String getDescription() {
        verifyFreshState();
        return description;
    }

    private void setDescription(String value) {
        this.description = value;
    }
    /** 
     * @return get the value of longDescription
     */
    public String getLongDescription() {
        verifyFreshState();
        return longDescription;
    }

    private void setLongDescription(String value) {
        this.longDescription = value;
    }

    /** 
     * Set / load the elements of this table with the value of dto
     */
    public void setDTO(AggregationGroup_DTO dto) {
        setDTO(dto, getActiveContextLanguage());
    }

    /** 
     * Set / load the elements of this table with the value of dto
     */
    public void setDTO(AggregationGroup_DTO dto, Language language) {
        AggregationGroup_LanguageId newId = new AggregationGroup_LanguageId(dto.getId(), language.getId());
        setId(newId);
        verifyFreshState();
        privateMarkDirty();
        setDescription(dto.getLanguageDescription());
        setLongDescription(dto.getLanguageLongDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}

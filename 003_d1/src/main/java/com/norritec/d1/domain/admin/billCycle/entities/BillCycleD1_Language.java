/*
 * Holds the per-language description of a bill cycle, keyed by the bill cycle id plus a language
 * id. setDTO builds that key from a DTO and a language, marks the entity dirty and copies the
 * DTO's long description. The one-argument form uses the active context language. The parent bill
 * cycle is reached through the key.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class BillCycleD1_Language extends GenericPersistentEntity implements LanguageBusinessObject {

    private String description;

    /**
     * Package-private, so only code in this package creates instances; freshness info is stored as
     * soon as the object is built.
     */
    BillCycleD1_Language() {
        storePersistentFreshnessInfo(this);
    }

    /**
     * Returns the private id of the business object.
     * @return the id of the business object
     */
    public BillCycleD1_LanguageId getId() {
        return (BillCycleD1_LanguageId)getPrivateId();
    }

    private void setId(BillCycleD1_LanguageId newId) {
        setPrivateId(newId);
    }

    /**
     * Returns the parent of this language entity.
     */
    public BillCycleD1 getParent() {
        return getId().getParent();
    }

    public java.lang.String getDescription() {
        this.verifyFreshState();
        return description;
    }

    private void setDescription(java.lang.String description) {
        this.description = description;
    }

    public void setDTO(BillCycleD1_DTO dto) {
        setDTO(dto, getActiveContextLanguage());
    }

    public void setDTO(BillCycleD1_DTO dto, Language language) {
        // The id is replaced on every call, so reusing an instance with another DTO or language
        // rekeys it.
        BillCycleD1_LanguageId newId = new BillCycleD1_LanguageId(dto.getId(), language.getId());
        setId(newId);

        this.verifyFreshState();
        this.privateMarkDirty();

        setDescription(dto.getLanguageDescription());
    }

    public LocaleDependentBusinessEntity getAbstractParent() {
        return getParent();
    }
}

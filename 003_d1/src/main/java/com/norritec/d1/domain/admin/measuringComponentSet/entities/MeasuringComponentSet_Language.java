/*
 * Holds a measuring component set's description and long description for one language, identified
 * by a composite id made of the parent set's id and a language id. Getters call verifyFreshState
 * before returning a field. setDTO is the only way to fill the fields from outside, since the
 * setters are private.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

public class MeasuringComponentSet_Language extends GenericPersistentEntity
        implements LanguageBusinessObject {
        private String description;
        private String longDescription;
        /**
         * The constructor is package-private and records freshness information for the new
         * instance.
         */
        MeasuringComponentSet_Language() {
                storePersistentFreshnessInfo(this);
        }
        /**
         * Returns the ID instance for this instance's object.
         */
        public MeasuringComponentSet_LanguageId getId() {
                return (MeasuringComponentSet_LanguageId) getPrivateId();
        }
        /**
         * Sets this instance's id to the given id.
         */
        private void setId(MeasuringComponentSet_LanguageId newId) {
                setPrivateId(newId);
        }
        /**
         * Retrieves the parent instance.
         */
        public MeasuringComponentSet getParent() {
                // The id resolves the parent set, loading it from the parent id on first access
                // and reusing it afterwards.
                return getId().getParent();
        }
        public String getDescription() {
                verifyFreshState();
                return this.description;
        }
        private void setDescription(String value) {
                description = value;
        }
        public String getLongDescription() {
                verifyFreshState();
                return this.longDescription;
        }
        private void setLongDescription(String value) {
                longDescription = value;
        }
        public void setDTO(MeasuringComponentSet_DTO dto) {
                // Uses the active context language to build the new id.
                setDTO(dto, getActiveContextLanguage());
        }
        public void setDTO(MeasuringComponentSet_DTO dto, Language language) {
                // The id is replaced first; then the entity is checked and marked dirty before the
                // two description fields are copied from the DTO's language fields.
                MeasuringComponentSet_LanguageId newId = new MeasuringComponentSet_LanguageId(dto.getId(), language.getId());
                this.setId(newId);
                verifyFreshState();
                privateMarkDirty();
                setDescription(dto.getLanguageDescription());
                setLongDescription(dto.getLanguageLongDescription());
        }
        public LocaleDependentBusinessEntity getAbstractParent(){
                return this.getParent();
        }
}

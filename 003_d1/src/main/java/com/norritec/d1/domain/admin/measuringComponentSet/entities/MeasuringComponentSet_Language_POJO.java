/*
 * Plain data carrier for a set's language row, holding an id, a description, a long description
 * and a version. All fields are public and can be read directly as well as through the getters.
 * The id and description setters are protected, while setVersion is public.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

public class MeasuringComponentSet_Language_POJO {
        public MeasuringComponentSet_POJO_LanguageId id;
        public String description;
        public String longDescription;
        public long version;
        public MeasuringComponentSet_POJO_LanguageId getId() {
                return this.id;
        }
        protected void setId(MeasuringComponentSet_POJO_LanguageId newId) {
                id = newId;
        }
        public String getDescription() {
                return this.description;
        }
        protected void setDescription(String value) {
                description = value;
        }
        public String getLongDescription() {
                return this.longDescription;
        }
        protected void setLongDescription(String value) {
                longDescription = value;
        }
        public long getVersion() {
                return this.version;
        }
        public void setVersion(long newVersion) {
                this.version = newVersion;
        }
}

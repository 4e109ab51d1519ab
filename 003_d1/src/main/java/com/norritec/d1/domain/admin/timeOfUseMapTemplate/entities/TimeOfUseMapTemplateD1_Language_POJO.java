/*
 * Plain holder for a template language row's id, description, long description and version. The
 * setters for the id and the texts are protected, while the version setter is public.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

public class TimeOfUseMapTemplateD1_Language_POJO {

		/**
		 * These fields are public, so code can write them directly without the protected setters.
		 */
		public TimeOfUseMapTemplateD1_POJO_LanguageId		id;
        public String      		                  			description;
        public String                                       longDescription;
        public long version;

        public TimeOfUseMapTemplateD1_POJO_LanguageId getId() {
            return id;
        }

        protected void setId( TimeOfUseMapTemplateD1_POJO_LanguageId newId ) {
            id = newId;
        }

        public String getDescription() {
            return description;
        }

        protected void setDescription( String value ) {
            description = value;
        }

        public String getLongDescription() {
            return longDescription;
        }

        protected void setLongDescription( String value ) {
            longDescription = value;
        }

        public long getVersion() {
            return version;
        }

        public void setVersion(long newVersion) {
            version = newVersion;
        }
    }

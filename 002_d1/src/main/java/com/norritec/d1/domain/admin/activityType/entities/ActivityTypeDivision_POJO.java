/*
 * Plain entity holder for the activity type division link, carrying only its composite id and a
 * version number.
 */
package com.norritec.d1.domain.admin.activityType.entities;


    /**
     * The POJO class for ActivityTypeDivision.
     */
    public class ActivityTypeDivision_POJO  {

        private ActivityTypeDivision_POJO_Id id;

        public ActivityTypeDivision_POJO_Id getId() {
            return id;
        }

        public void setId(ActivityTypeDivision_POJO_Id newId) {
            id = newId;
        }
    
        public long version;

        public long getVersion() {
            return version;
        }

        public void setVersion(long newVersion) {
            version = newVersion;
        }
    

        /**
         * Builds the text from the id, so the id must be set before this is called.
         */
        public String toString() {
            return "Entity: " + id.toString();
        }

    }

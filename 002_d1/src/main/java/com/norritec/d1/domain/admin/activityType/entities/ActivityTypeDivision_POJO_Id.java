/*
 * Plain composite key holder for the activity type division link, pairing a division and an
 * activity type with their ids. Setting either entity also sets the matching id from that entity,
 * or clears the id when given null. The id setters change only the id and leave any held entity as
 * it was. The many-to-one property names returned below match the two id fields.
 */
package com.norritec.d1.domain.admin.activityType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.d1.domain.admin.division.entities.Division_POJO;
import com.norritec.d1.domain.admin.division.entities.Division_POJO_Id;

    /** 
     * The entity ID class for ActivityTypeDivision.
     */
    public class ActivityTypeDivision_POJO_Id  extends HibernatePOJOCompositeId
    {
        public Division_POJO getDivision() {
            return _division;
        }

        protected void setDivision(Division_POJO aValue) {
            this._division = aValue;
            // A null entity clears the id as well, so setting a null entity does not leave an id
            // from an earlier entity behind.
            if (aValue == null) {
                _divisionId = null;
            } else {
                _divisionId = aValue.getId();
            }
        }

        protected void setDivisionId(Division_POJO_Id anId) {
            this._divisionId = anId;
        }

        public Division_POJO_Id getDivisionId() {
            return _divisionId;
        }

        public ActivityType_POJO getActivityType() {
            return _activityType;
        }

        protected void setActivityType(ActivityType_POJO aValue) {
            this._activityType = aValue;
            if (aValue == null) {
                _activityTypeId = null;
            } else {
                // The id is read from the entity at the moment it is set; later changes to that
                // entity's id are not copied here.
                _activityTypeId = aValue.getId();
            }
        }

        protected void setActivityTypeId(ActivityType_POJO_Id anId) {
            this._activityTypeId = anId;
        }

        public ActivityType_POJO_Id getActivityTypeId() {
            return _activityTypeId;
        }

        public String getEntityName() {
            return "activityTypeDivision";
        }

        public String[] getManyToOneProperties() {
            return new String[] { "divisionId", "activityTypeId" };
        }

        public String[] getSimpleProperties() {
            // Empty because the key has no plain value columns, only the two references.
            return new String[] { };
        }

        private Division_POJO _division;

        private Division_POJO_Id _divisionId;
    
        private ActivityType_POJO _activityType;

        private ActivityType_POJO_Id _activityTypeId;
    
}

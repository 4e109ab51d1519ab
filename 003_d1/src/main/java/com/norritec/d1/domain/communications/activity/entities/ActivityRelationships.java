package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;

/**
 * Child list of an activity's relationships. The key of each child is built from the owner's id.
 */
public interface ActivityRelationships extends SimpleEntityList<ActivityRelationship>{
         public Activity getOwner();

      public ActivityRelationship_DTO newChildDTO();
     /**
         * Adds a new child to the list.
         * @param element the DTO of the child.
         * @param activityRelationshipType the relationship type of the child.
         * @return the newly added child.
         */
         public ActivityRelationship add(ActivityRelationship_DTO element, ActivityRelationshipTypeLookup activityRelationshipType);
        /**
         * Adds an entity to the list.
         * @param newValue the entity to add.
         * @return <code>true</code> if the new entity was actually added to the list.
         */
         public boolean add(ActivityRelationship newValue);
        /**
         * Removes an entity from the list.
         * @param value the entity to remove.
         * @return <code>true</code> if this list contained the entity,
         *         <code>false</code> otherwise.
         */
        public boolean remove(ActivityRelationship value);
        /**
        * Removes entity from collection
        * @param id The ID of the entity to be removed.
        * @return true if entity was present.
        */
        public boolean remove(ActivityRelationship_Id id);
}

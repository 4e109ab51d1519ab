/*
 * List of relationships owned by one activity. An add builds the child's key from the owner's id
 * and a relationship type, writes that key into the DTO, creates the entity from the DTO and adds
 * it through the base class. A remove by id first resolves the entity and then removes it.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.support.api.AbstractEntityList;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;

import java.util.Set;

public class ActivityRelationships_Gen extends AbstractEntityList<ActivityRelationship> implements ActivityRelationships {
      public ActivityRelationships_Gen(BusinessEntity owner, Set<ActivityRelationship> theSet) {
         super(owner, theSet);
      }

      public Activity getOwner() {
         return (Activity)getAbstractOwner();
      }

      public ActivityRelationship_DTO newChildDTO() {
         return (ActivityRelationship_DTO)SessionHolder.getSession().createDTO(ActivityRelationship.class);
      }

      public ActivityRelationship add(ActivityRelationship_DTO childDTO, ActivityRelationshipTypeLookup activityRelationshipType) {
      // Any id already on the DTO is replaced, so the parent always comes from this list's owner;
      // for example, a DTO keyed to another activity is re-keyed to the owner.
      ActivityRelationship_Id childId = new ActivityRelationship_Id(getOwner().getId(), activityRelationshipType);
      childDTO.setId(childId);
      final ActivityRelationship child = childDTO.newEntity();
      add(child);
      return child;
   }

   public ActivityRelationship add(DataTransferObject dto) {
      ActivityRelationship_DTO childDTO = (ActivityRelationship_DTO)dto;
      ActivityRelationship_Id passedChildId = childDTO.getId();
      // Takes the relationship type from the DTO's own id, or passes null when the DTO has no id;
      // the parent still comes from the owner.
      return add(childDTO, (passedChildId == null) ? null : passedChildId.getActivityRelationshipType());
   }


      public boolean add(ActivityRelationship child) {
         return safeAdd(child);
      }

      public boolean remove(ActivityRelationship child) {
         return safeRemove(child);
      }

      public boolean remove(ActivityRelationship_Id childId) {
         return remove((ActivityRelationship)childId.getEntity());
      }

      public boolean remove(EntityId anId) {
         return remove((ActivityRelationship)anId.getEntity());
      }
}

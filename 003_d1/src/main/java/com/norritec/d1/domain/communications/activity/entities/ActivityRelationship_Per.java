/*
 * Working relationship entity. It holds the key, version and related activity, checks freshness
 * before reads, builds DTOs from its state and applies DTOs back through setAbstractDTOValues. The
 * related activity is kept both as an entity and as an id, and DTOs carry only the id. The owning
 * list is the parent activity's relationships collection, found through the key.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.ActivityRelationshipTypeLookup;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.ArrayList;
import java.util.List;

public class ActivityRelationship_Per extends ActivityRelationship_Impl implements ActivityRelationship, FrameworkBusinessEntity<ActivityRelationship> {
   public ActivityRelationship_Per() {
      // Records freshness information when the object is created; the reads below call
      // verifyFreshState.
      storePersistentFreshnessInfo(this);
   }

   public ActivityRelationship_Id getId() {
      return (ActivityRelationship_Id) getPrivateId();
   }// getId
   
   public void setId(ActivityRelationship_Id newId) {
      setPrivateId(newId);
   }// setId

   public Activity getRelatedActivity() {
      verifyFreshState();
      return relatedActivity;
   }

   /**
    * Keeps the stored id in step with the entity, since getDTO copies the id rather than the
    * entity.
    */
   public void setRelatedActivity(Activity theValue) {
      relatedActivity = theValue;
      if (theValue == null) {
         _id_relatedActivity = null;
      }
      else {
         _id_relatedActivity = theValue.getId();
      }
   }
   
   public void setDTO(DataTransferObject<ActivityRelationship> dto) {
      setDTOEtc(dto);
   }// setDTO

   public ActivityRelationship_DTO getDTO() {
      verifyFreshState();
      ActivityRelationship_DTO dto = new ActivityRelationship_DTO();
      dto.setId(getId());
      dto.setVersion(getVersion());
      dto.setRelatedActivityId(_id_relatedActivity);
      return dto;
   }

   public String entityName() {
      return ActivityRelationship.properties.getEntityName();
   }// entityName

   public Activity fetchIdActivity() {
      return getId().getActivity();
   }// fetchIdActivity

   public ActivityRelationshipTypeLookup fetchIdActivityRelationshipType() {
      return getId().getActivityRelationshipType();
   }// fetchIdActivityRelationshipType

   private Activity_Id _id_relatedActivity;
   
   private Activity relatedActivity;
   

   
   /**
    * Returns an empty list when the key's parent activity is null; otherwise a one-element list
    * holding that activity's relationships.
    */
   public final List<SimpleEntityList<ActivityRelationship>> getOwningLists() {
      final List<SimpleEntityList<ActivityRelationship>> owners = new ArrayList<SimpleEntityList<ActivityRelationship>>();
      final Activity myActivity = getId().getActivity();
      if (myActivity != null) {
         owners.add(myActivity.getRelationships());
      }
      return owners;
   }
   @Override
   public DataTransferObject<ActivityRelationship> setAbstractDTOValues(DataTransferObject<ActivityRelationship> newDto) {
      final ActivityRelationship_DTO dto = (ActivityRelationship_DTO)newDto;
      
      DataTransferObject<ActivityRelationship> oldDTO = null;
      Id id = getPrivateId();
      // An entity with no id, or with an id that reports itself null, is treated as being added.
      final boolean beingAdded = (id == null || id.isNull());
      verifyFreshState();
      final FrameworkSession frameworkSession = (FrameworkSession) getSession();
      // The old DTO is taken before any field is overwritten, so it holds the previous values. It
      // stays null for additions or when change handling is disabled, and it is what this method
      // returns.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO = getDTO();
      }
      
      final PersistenceStrategy persistenceStrategy = getPersistenceStrategy();

      privateSetAbstractDTOValuesMiddle(beingAdded, ActivityRelationship_Id.NULL, dto, persistenceStrategy);
      Id proposedId = dto.getId();
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         // A missing or null-valued proposed id is stored as null, so the sentinel itself is never
         // kept as the key.
         if(proposedId == null || proposedId.isNull()){
            id = null;
         }else{
            id = proposedId;
         }
         setPrivateId(id);

         _id_relatedActivity = dto.getRelatedActivityId();
         validateForeignKeyExists(_id_relatedActivity);
         
         try{
            relatedActivity = dto.fetchRelatedActivity();
         }catch(EntityIsArchivedError eia){
            relatedActivity = null;
         }
         

         touchVersion(dto.getVersion());
      }

      return oldDTO;
   }
}

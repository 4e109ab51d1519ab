package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base for the relationship entity in which every accessor below throws
 * UnsupportedOperationException. A working entity therefore comes from a subclass that overrides
 * them, as ActivityRelationship_Per does for getId, getRelatedActivity, getDTO, the generic setDTO
 * and getOwningLists.
 */
public abstract class ActivityRelationship_Gen extends AbstractBusinessEntity<ActivityRelationship> {
   /**
    * The cast succeeds only for subclasses that also implement ActivityRelationship.
    */
   protected ActivityRelationship thisEntity() {
         return (ActivityRelationship)this;
   }// thisEntity
   
   
   public ActivityRelationship_Id getId() { 
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   
   public Activity getRelatedActivity() { 
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
 
   public void setDTO(ActivityRelationship_DTO lowestDto){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
  
   @Override
   public ActivityRelationship_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
   
    
    @Override
    public void setDTO(DataTransferObject<ActivityRelationship> dto){
         throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
   
   /**
    * Overridden in the persistence subclass to report the owner lists that hold this entity.
    */
   public List<SimpleEntityList<ActivityRelationship>> getOwningLists() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }  
}

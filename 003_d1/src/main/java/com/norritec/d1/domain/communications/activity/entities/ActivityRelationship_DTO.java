/*
 * Carries a relationship's version and related activity id between callers and the entity; the key
 * travels in the inherited id, which getId casts to the composite id type.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class ActivityRelationship_DTO extends AbstractDataTransferObject<ActivityRelationship> implements Versioned {

   /** 
    * Returns the value of the entityName field for this entity.
    *
    * @return Entity Name of the entity that this DTO represents.
    */
   public String entityName() {
      return "activityRelationship";
   }
   
    public ActivityRelationship newEntity() {
       // Builds the entity from this DTO's values through the base class and casts it to the
       // relationship interface.
       return (ActivityRelationship)abstractNewEntity();
    }
   
    public ActivityRelationship_Id getId() {
       return (ActivityRelationship_Id)getAbstractId();
    }   
   

   
  // Setters and getters.
    public long getVersion() {
      return version;
    }
    public void setVersion(long version){
        this.version = version;
    }
    public Activity_Id getRelatedActivityId() {
      return relatedActivityId;
    }
    public void setRelatedActivityId(Activity_Id relatedActivityId){
        this.relatedActivityId = relatedActivityId;
    }
  
    /**
     * Returns null both for a missing id and for an id reporting itself null, so callers need no
     * separate check; otherwise it resolves the entity through the id.
     */
    public Activity fetchRelatedActivity() {
       final Activity_Id id = getRelatedActivityId(); 
       if (id == null || id.isNull()) return null;
       return id.getEntity();
    }
 
  // Instance variables.
    private long version;
    private Activity_Id relatedActivityId;
	 
}

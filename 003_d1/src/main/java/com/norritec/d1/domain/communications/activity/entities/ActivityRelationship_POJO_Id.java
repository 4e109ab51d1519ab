/*
 * Composite key for the plain bean form, holding the parent activity, its id and a relationship
 * type lookup. It names the same many-to-one and simple properties as ActivityRelationship_Id.
 */
package com.norritec.d1.domain.communications.activity.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.support.api.HibernatePOJOLookup;

public class ActivityRelationship_POJO_Id extends HibernatePOJOCompositeId {
   public ActivityRelationship_POJO_Id() {
   }// ActivityRelationship_POJO_Id

   public String getEntityName() {
      return "activityRelationship";
   }// getEntityName

   public String[] getManyToOneProperties() {
      return new String[] { "activityId" };
   }// getManyToOneProperties

   public String[] getSimpleProperties() {
      return new String[] { "activityRelationshipType" };
   }// getSimpleProperties

   public Activity_POJO getActivity() {
      return _activity;
   }// getActivity

   /**
    * Keeps the id in step with the activity: a null activity clears the id; otherwise the id is
    * read from the activity.
    */
   protected void setActivity(Activity_POJO aValue) {
      _activity = aValue;
      if (aValue == null) {
         _activityId = null;
      }// endif
      else {
         _activityId = aValue.getId();
      }// endif
   }// setActivity

   protected void setActivityId(Activity_POJO_Id anId) {
      _activityId = anId;
   }// setActivityId

   public Activity_POJO_Id getActivityId() {
      return _activityId;
   }// getActivityId

   public HibernatePOJOLookup getActivityRelationshipType() {
      return _activityRelationshipType;
   }// getActivityRelationshipType

   protected void setActivityRelationshipType(HibernatePOJOLookup lookup) {
      // Stores the lookup as given, without converting it to a specific lookup class.
      _activityRelationshipType = lookup;
   }// setActivityRelationshipType

   private HibernatePOJOLookup _activityRelationshipType;
   private Activity_POJO_Id _activityId;
   private Activity_POJO _activity;
}

/*
 * Plain bean holding a relationship's key, related activity and version, with simple getters and
 * setters that perform no checks.
 */
package com.norritec.d1.domain.communications.activity.entities;

public class ActivityRelationship_POJO {

   public ActivityRelationship_POJO() {
   }// ActivityRelationship_POJO

   public ActivityRelationship_POJO_Id getId() {
      return id;
   }// getId

   public void setId(ActivityRelationship_POJO_Id newId) {
      id = newId;
   }// setId

   public Activity_POJO getRelatedActivity() {
      return relatedActivity;
   }// getRelatedActivity
   
   public void setRelatedActivity(Activity_POJO theValue) {
      relatedActivity = theValue;
   }// setRelatedActivity

   public long getVersion() {
      return version;
   }// getVersion
   
   public void setVersion(long newVersion) {
      version = newVersion;
   }// setVersion

   /**
    * Builds its text from the key alone, after an Entity: prefix.
    */
   public String toString() {
      return "Entity: " + id.toString();
   }// toString
   
   private ActivityRelationship_POJO_Id id;
   private Activity_POJO relatedActivity;
   /**
    * Public as well as having a setter, so the version can be written directly.
    */
   public long version;

}

/*
 * Plain persistence holder for one language's description of a value identifier, keyed by a
 * composite language id and carrying an optimistic-lock version.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeValueIdentifier_Language_POJO {
   
   // Persistent fields.
   public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_LanguageId id;
   
   public java.lang.String description;
   
   // Optimistic lock version column
   public long version;
   
   //
   //  Accessors to persistent fields.
   //
   
   public MeasuringComponentTypeValueIdentifier_POJO_LanguageId getId() {
      return id;
   }
   
   /**
    * The id and description setters are protected, so only subclasses or package code can change
    * them, while version stays publicly settable.
    */
   protected void setId(MeasuringComponentTypeValueIdentifier_POJO_LanguageId newId) {
      id = newId;
   }	
   
   public java.lang.String getDescription() {
      return description;
   }
   
   protected void setDescription(java.lang.String value) {
      description = value;
   }	
   
   public long getVersion() {
      return version;
   }	
   
   public void setVersion(long newVersion) {
      version = newVersion;
   }	
   
}

/*
 * Holds one language's description for a time-of-use map, together with a version. Its key is a
 * TimeOfUseMapD1_POJO_LanguageId, which pairs the parent map id with a language. The id and
 * description setters are protected, while version can be set publicly.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

public class TimeOfUseMapD1_Language_POJO  {
   
   public TimeOfUseMapD1_POJO_LanguageId id;

   public String description;

   public long version;

   public TimeOfUseMapD1_POJO_LanguageId getId() {
      return id;
   }

   protected void setId(TimeOfUseMapD1_POJO_LanguageId newId) {
	      id = newId;
   }

   public String getDescription() {
      return description;
   }

   protected void setDescription(String value) {
      description = value;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long newVersion) {
      version = newVersion;
   }
}

/*
 * POJO-side key for a map's language record, pairing a TimeOfUseMapD1_POJO_Id with a language. It
 * can be built from a parent object, which also fills parentId, or from ids alone.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

public class TimeOfUseMapD1_POJO_LanguageId extends HibernatePOJOLanguageObjectId {

   
   private TimeOfUseMapD1_POJO_Id parentId;
   
   
   /**
    * Set only by the parent-based constructor and never looked up from parentId, so getParent
    * returns null for keys built from ids or deserialized.
    */
   private transient TimeOfUseMapD1_POJO parent;
   
   /*package*/ TimeOfUseMapD1_POJO_LanguageId() {
   }
   
   
   public TimeOfUseMapD1_POJO_LanguageId(TimeOfUseMapD1_POJO theParent, 
         Language_POJO theLanguage) {
      setParent(theParent);
      setLanguage(theLanguage);
   }
   
   public TimeOfUseMapD1_POJO_LanguageId(TimeOfUseMapD1_POJO_Id theParentId, 
         Language_POJO_Id theLanguageId) {
      setParentId(theParentId);
      setLanguageId(theLanguageId);
   }
   
   public TimeOfUseMapD1_POJO_Id getParentId() {
      return parentId;
   }
   
   public TimeOfUseMapD1_POJO getParent() {
      return parent;
   }
   
   private void setParentId(TimeOfUseMapD1_POJO_Id theParentId) {
      parentId = theParentId;
   }
   
   /**
    * Expects a non-null parent, because its id is read to fill parentId.
    */
   private void setParent(TimeOfUseMapD1_POJO newParent) {
      parent = newParent;
      parentId = newParent.getId();
   }    

   
}

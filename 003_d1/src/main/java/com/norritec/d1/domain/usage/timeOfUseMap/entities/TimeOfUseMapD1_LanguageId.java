/*
 * Identifies the language-specific record of a time-of-use map by pairing a parent map id with a
 * language. The parent can be given as an entity or as an id, and both constructors fill parentId.
 * When only the id is known, getParent resolves the entity and caches it.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class TimeOfUseMapD1_LanguageId extends LanguageObjectId<TimeOfUseMapD1_Language> {

   
   /**
    * The parent's id.
    */
   private volatile TimeOfUseMapD1_Id parentId;
   
   /**
    * The (optional) transient parent, resolved lazily from the parent id.
    */
   private transient volatile TimeOfUseMapD1 parent;
   
   
   /*package*/ TimeOfUseMapD1_LanguageId() {
   }
   
   
   public TimeOfUseMapD1_LanguageId(TimeOfUseMapD1 theParent, 
         Language theLanguage) {
      setParent(theParent);
      setLanguage(theLanguage);
   }
   
   public TimeOfUseMapD1_LanguageId(TimeOfUseMapD1_Id theParentId, 
         Language_Id theLanguageId) {
      setParentId(theParentId);
      setLanguageId(theLanguageId);
   }
   

   /**
    * Returns the same id as getParentId, typed as the general EntityId.
    */
   public EntityId getAbstractParentId() {
      return parentId;
   }
   
   public TimeOfUseMapD1_Id getParentId() {
      return parentId;
   }
   

   /**
    * When no parent is cached, looks the entity up through parentId and keeps it. The field is
    * transient, so after deserialization it is null again and is resolved anew on the next call.
    */
   public TimeOfUseMapD1 getParent() {
      if (parent == null) {
         parent = (TimeOfUseMapD1) parentId.getEntity();
      }
      return parent;
   }
   
   private void setParentId(TimeOfUseMapD1_Id theParentId) {
      parentId = theParentId;
   }

   /**
    * Expects a non-null parent, because its id is read here. Taking parentId from the entity keeps
    * the two consistent.
    */
   private void setParent(TimeOfUseMapD1 newParent) {
      parent = newParent;
      parentId = newParent.getId();
   }
   
}

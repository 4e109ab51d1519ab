/*
 * Identifies one language-specific row of a value identifier by pairing the parent's id with a
 * language id. The parent entity is kept only as a transient cache: the constructor that takes the
 * parent object fills it, and otherwise getParent resolves it from parentId on first use.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

public class MeasuringComponentTypeValueIdentifier_LanguageId
   extends LanguageObjectId <MeasuringComponentTypeValueIdentifier_Language>
 {
   
   private volatile MeasuringComponentTypeValueIdentifier_Id parentId;
   private transient volatile MeasuringComponentTypeValueIdentifier parent;
   
   MeasuringComponentTypeValueIdentifier_LanguageId() {
      /*empty constructor*/
   }
   
   public MeasuringComponentTypeValueIdentifier_LanguageId(
      MeasuringComponentTypeValueIdentifier theParent, Language theLanguage) {
      setParent(theParent);
      setLanguage(theLanguage);
   }
   
   public MeasuringComponentTypeValueIdentifier_LanguageId(
      MeasuringComponentTypeValueIdentifier_Id theParentId, Language_Id theLanguageId) {
      setParentId(theParentId);
      setLanguageId(theLanguageId);
   }
   
   public EntityId getAbstractParentId() {
      return parentId;
   }
   
   public MeasuringComponentTypeValueIdentifier_Id getParentId() {
      return parentId;
   }
   
   /**
    * Looks the parent up through parentId.getEntity once and then reuses it; because the field is
    * transient, a deserialized key starts empty and looks the parent up again.
    */
   public MeasuringComponentTypeValueIdentifier getParent() {
      if (parent == null) {
         parent = (MeasuringComponentTypeValueIdentifier) parentId.getEntity();
      }
      return parent;
   }
   
   // private --> modify the persistent state  
   
   private void setParentId(MeasuringComponentTypeValueIdentifier_Id theParentId) {
      parentId  = theParentId;
   }   
   
   /**
    * Storing the object also records its id, so getParent and getParentId agree; newParent must
    * not be null.
    */
   private void setParent(MeasuringComponentTypeValueIdentifier newParent) {
      parent = newParent;
      parentId = newParent.getId();
   }
   
}

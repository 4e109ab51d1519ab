/*
 * Persistence-form key for one language row of a value identifier: the parent POJO id plus a
 * language that the base class stores. Either public constructor fills the key. The one taking the
 * parent object also keeps that object in a transient field, while the id-based one leaves parent
 * null, and nothing here loads it later.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeValueIdentifier_POJO_LanguageId
   extends com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId {
   
   
   private com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_Id parentId;
   
   private transient com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO parent;
   
   
   MeasuringComponentTypeValueIdentifier_POJO_LanguageId() {
      /*empty constructor*/
   }
   
   public MeasuringComponentTypeValueIdentifier_POJO_LanguageId(
      com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO theParent,
      com.norritec.base.domain.common.language.Language_POJO theLanguage) {
      setParent(theParent);
      setLanguage(theLanguage);
   }
   
   public MeasuringComponentTypeValueIdentifier_POJO_LanguageId(
      com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_Id theParentId,
      com.norritec.base.domain.common.language.Language_POJO_Id theLanguageId) {
      setParentId(theParentId);
      setLanguageId(theLanguageId);
   }
   
   /**
    *  this POJO parent's id
    */
   public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_Id getParentId() {
      return parentId;
   }
   
   /**
    * Returns only the cached object: null when the key was built from ids, and also after
    * deserialization because the field is transient.
    */
   public com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO getParent() {
      return parent;
   }
   
   private void setParentId(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO_Id theParentId) {
      this.parentId  = theParentId;
      
   }   
   
   /**
    * The parent's id is copied at this moment, so a later change to the parent's id is not
    * reflected here; newParent must not be null.
    */
   private void setParent(com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_POJO newParent) {
      this.parent = newParent;
      this.parentId = newParent.getId();
   }
   
}

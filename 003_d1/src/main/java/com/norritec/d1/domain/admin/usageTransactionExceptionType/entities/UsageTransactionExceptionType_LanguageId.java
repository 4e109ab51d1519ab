package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LanguageObjectId;
import com.norritec.base.domain.common.language.Language;
import com.norritec.base.domain.common.language.Language_Id;

/**
 * @generated
 */
public class UsageTransactionExceptionType_LanguageId
   extends LanguageObjectId<UsageTransactionExceptionType_Language> {

   /** @generated */
   UsageTransactionExceptionType_LanguageId() {}

   /** @generated */
   public UsageTransactionExceptionType_LanguageId(UsageTransactionExceptionType theParent, Language theLanguage) {
      this.setParent(theParent);
      setLanguage(theLanguage);
   }

   /** @generated */
   public UsageTransactionExceptionType_LanguageId(UsageTransactionExceptionType_Id theParentId, Language_Id theLanguageId) {
      this.setParentId(theParentId);
      setLanguageId(theLanguageId);
   }

   /** @generated */
   public EntityId getAbstractParentId() {
      return parentId;
   }

   /** @generated */
   public UsageTransactionExceptionType_Id getParentId() {
      return parentId;
   }

   /** @generated */
   public UsageTransactionExceptionType getParent() {
      if (parent == null) {
         parent = (UsageTransactionExceptionType)parentId.getEntity();
      }
      return this.parent;
   }

   /** @generated */
   private void setParentId(UsageTransactionExceptionType_Id theParentId) {
      this.parentId = theParentId;
   }

   /** @generated */
   private void setParent(UsageTransactionExceptionType newParent) {
      this.parent = newParent;
      this.parentId = newParent.getId();
   }

   // ---------------------------- Private Instance Variables ---------------------------------

   /** @generated */
   private volatile UsageTransactionExceptionType_Id parentId;

   /** @generated */
   private transient volatile UsageTransactionExceptionType parent;

}

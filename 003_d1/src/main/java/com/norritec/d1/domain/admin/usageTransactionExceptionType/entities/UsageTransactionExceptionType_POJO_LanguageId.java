package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.datatypes.HibernatePOJOLanguageObjectId;
import com.norritec.base.domain.common.language.Language_POJO;
import com.norritec.base.domain.common.language.Language_POJO_Id;

/**
 * @generated
 */
public class UsageTransactionExceptionType_POJO_LanguageId
   extends HibernatePOJOLanguageObjectId {
   
   /** @generated */
   UsageTransactionExceptionType_POJO_LanguageId() {}
   
   /** @generated */
   public UsageTransactionExceptionType_POJO_LanguageId(UsageTransactionExceptionType_POJO theParent, Language_POJO theLanguage) {
      this.setParent(theParent);
      setLanguage(theLanguage);
   }
   
   /** @generated */
   public UsageTransactionExceptionType_POJO_LanguageId(UsageTransactionExceptionType_POJO_Id theParentId, Language_POJO_Id theLanguageId) {
      this.setParentId(theParentId);
      setLanguageId(theLanguageId);
   }

   /** @generated */
   public UsageTransactionExceptionType_POJO_Id getParentId() {
      return parentId;
   }

   /** @generated */
   public UsageTransactionExceptionType_POJO getParent() {
      return parent;
   }

   /** @generated */
   private void setParentId(UsageTransactionExceptionType_POJO_Id theParentId) {
      this.parentId = theParentId;
   }

   /** @generated */
   private void setParent(UsageTransactionExceptionType_POJO newParent) {
      this.parent = newParent;
      this.parentId = newParent.getId();
   }
   
   /** @generated */
   private UsageTransactionExceptionType_POJO_Id parentId;

   /** @generated */
   private transient UsageTransactionExceptionType_POJO parent;

}

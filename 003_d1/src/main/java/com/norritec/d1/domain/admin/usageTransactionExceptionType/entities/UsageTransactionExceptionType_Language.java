package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.GenericPersistentEntity;
import com.norritec.base.api.LanguageBusinessObject;
import com.norritec.base.api.LocaleDependentBusinessEntity;
import com.norritec.base.domain.common.language.Language;

/**
 * @generated
 */
public class UsageTransactionExceptionType_Language extends GenericPersistentEntity implements
   LanguageBusinessObject{
   
   /** @generated */
   public UsageTransactionExceptionType_LanguageId getId() {
      return (UsageTransactionExceptionType_LanguageId)getPrivateId();
   }
   
   /** @generated */
   private void setId(UsageTransactionExceptionType_LanguageId newId) {
      setPrivateId(newId);
   }

   /** @generated */
   UsageTransactionExceptionType_Language() {
      storePersistentFreshnessInfo(this);
   }
   
   /** @generated */
   public UsageTransactionExceptionType getParent() {
      return getId().getParent();
   }

   // --------------------------- First-Class Persistent Fields ------------------------------
   
   /** @generated */
   public String getDescription() {
      verifyFreshState();
      return description;
   }

   /** @generated */
   private void setDescription(String value) {
      description = value;
   }
         
   // --------------------------- Private Instance Variables ---------------------------------
         
   /** @generated */
   private String description;

   /** @generated */
   public void setDTO(UsageTransactionExceptionType_DTO dto) {
      setDTO(dto, getActiveContextLanguage());
   }
   
   /** @generated */
   public void setDTO(UsageTransactionExceptionType_DTO dto, Language language) {
      UsageTransactionExceptionType_LanguageId newId = new UsageTransactionExceptionType_LanguageId(dto.getId(), language.getId());
      this.setId(newId);
      verifyFreshState();
      privateMarkDirty();
      setDescription(dto.getLanguageDescription());
   }

   /** @generated */
   public LocaleDependentBusinessEntity getAbstractParent() {
      return getParent();
   }

}

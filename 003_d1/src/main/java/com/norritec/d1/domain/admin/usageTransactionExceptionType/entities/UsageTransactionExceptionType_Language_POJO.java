package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

/**
 * @generated
 */
public class UsageTransactionExceptionType_Language_POJO {

   /** @generated */
   public UsageTransactionExceptionType_POJO_LanguageId id;

   /** @generated */
   public UsageTransactionExceptionType_POJO_LanguageId getId() {
      return id;
   }
   
   /** @generated */
   protected void setId(UsageTransactionExceptionType_POJO_LanguageId newId) {
      this.id = newId;
   }
   
   // --------------------------- First-Class Attributes ---------------------------------
         
   /** @generated */
   public String description;
      
   /** @generated */
   public String getDescription() {
      return description;
   }

   /** @generated */
   protected void setDescription(String value) {
      description = value;
   }
         
         
   /** @generated */
   public long version;
   
   /** @generated */
   public long getVersion() {
      return version;
   }

   /** @generated */
   public void setVersion(long newVersion) {
      version = newVersion;
   }

}

package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageTransactionExceptionReportiingCategoryLookup;

/**
 * @generated
 */
public class UsageTransactionExceptionType_DTO
extends AbstractDataTransferObject<UsageTransactionExceptionType>
implements Versioned {

   //-------------------------- Implementation of abstract methods ------------------------

   /** @generated */
   public String entityName() {
      return "usageTransactionExceptionType";
   }
   
   /** @generated */
   public UsageTransactionExceptionType_Id getId() {
      return (UsageTransactionExceptionType_Id)getAbstractId();
   }

   /** @generated */
   public long getVersion() {
      return version;
   }

   /** @generated */
   public void setVersion(long newVersion) {
      version = newVersion;
   }

   //-------------------------- Standard First-Class Persistent Fields --------------------

   
   /** @generated */
   public String getBusinessObjectDataArea() {
      return businessObjectDataArea;
   }

   /** @generated */
   public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
   }

   
   /** @generated */
   public UsageTransactionExceptionReportiingCategoryLookup getReportingCategory() {
      return reportingCategory;
   }

   /** @generated */
   public void setReportingCategory(UsageTransactionExceptionReportiingCategoryLookup value) {
      reportingCategory = value;
   }

   //-------------------------- Relationships ---------------------------------------------

   
   /** @generated */
   public BusinessObject_Id getRelatedTransactionBOId() {
      return relatedTransactionBOId;
   }

   /** @generated */
   public void setRelatedTransactionBOId(BusinessObject_Id theValue) {
      relatedTransactionBOId = theValue;
   }

   /** @generated */
   public BusinessObject fetchRelatedTransactionBO() {
      BusinessObject_Id id = getRelatedTransactionBOId();
      if (id != null && !id.isNull()) {
         return (BusinessObject)id.getEntity();
      }
      return null;
   }
   
   /** @generated */
   public BusinessObject_Id getBusinessObjectId() {
      return businessObjectId;
   }

   /** @generated */
   public void setBusinessObjectId(BusinessObject_Id theValue) {
      businessObjectId = theValue;
   }

   /** @generated */
   public BusinessObject fetchBusinessObject() {
      BusinessObject_Id id = getBusinessObjectId();
      if (id != null && !id.isNull()) {
         return (BusinessObject)id.getEntity();
      }
      return null;
   }
   
   //-------------------------- Language Dependent Descriptions ---------------------------

   /** @generated */
   public String getLanguageDescription() { return this.language_description; }

   /** @generated */
   public void setLanguageDescription(String value) { this.language_description = modifyVarCharString("language_description", value, 100); }


   //-------------------------- Private Instance Variables --------------------------------
   
   /** @generated */
   private long version;
   
   /** @generated */
   private String businessObjectDataArea = "";
   
   /** @generated */
   private UsageTransactionExceptionReportiingCategoryLookup reportingCategory = (UsageTransactionExceptionReportiingCategoryLookup)LookupHelper.getLookupInstance(UsageTransactionExceptionReportiingCategoryLookup.class, "");
   
   /** @generated */
   private BusinessObject_Id relatedTransactionBOId;
   
   /** @generated */
   private BusinessObject_Id businessObjectId;
   
   /** @generated */
   private String language_description = "";

   
   /** @generated */
   public UsageTransactionExceptionType newEntity() {
      return (UsageTransactionExceptionType)abstractNewEntity();
   }
         
}

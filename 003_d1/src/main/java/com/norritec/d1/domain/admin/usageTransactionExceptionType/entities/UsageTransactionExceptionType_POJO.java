package com.norritec.d1.domain.admin.usageTransactionExceptionType.entities;

import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.support.api.HibernatePOJOLookup;

import java.util.HashSet;
import java.util.Set;

/**
 * @generated
 */
public class UsageTransactionExceptionType_POJO {
   
   /** @generated */
   private UsageTransactionExceptionType_POJO_Id id;
   
   /** @generated */
   public UsageTransactionExceptionType_POJO_Id getId() {
      return this.id;
   }

   /** @generated */
   public void setId(UsageTransactionExceptionType_POJO_Id newId) {
      this.id = newId;
   }
   
   // --------------------------- First-Class Attributes ---------------------------------
         
   /** @generated */
   public String getBusinessObjectDataArea() {
      return businessObjectDataArea;
   }

   /** @generated */
   public void setBusinessObjectDataArea(String value) {
      businessObjectDataArea = value;
   }

         
   /** @generated */
   public HibernatePOJOLookup getReportingCategory() {
      return reportingCategory;
   }

   /** @generated */
   public void setReportingCategory(HibernatePOJOLookup value) {
      reportingCategory = value;
   }

   // --------------------------- FC Relationships ---------------------------------
   
   /** @generated */
   public BusinessObject_POJO getRelatedTransactionBO() {
      return relatedTransactionBO;
   }

   /** @generated */
   public void setRelatedTransactionBO(BusinessObject_POJO theValue) {
      this.relatedTransactionBO = theValue;
   }
   
   /** @generated */
   public BusinessObject_POJO getBusinessObject() {
      return businessObject;
   }

   /** @generated */
   public void setBusinessObject(BusinessObject_POJO theValue) {
      this.businessObject = theValue;
   }
   
   /** @generated */
   public Set getCharacteristics() {
      return this.characteristics;
   }

   /** @generated */
   public void setCharacteristics(Set newSet) {
      this.characteristics = newSet;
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
         
   /** @generated */
   public Set languageEntities;
      
   /** @generated */
   public Set getLanguageEntities() {
      return languageEntities;
   }

   /** @generated */
   public void setLanguageEntities(Set newLanguageEntities) {
      languageEntities = newLanguageEntities;
   }
         
   // --------------------------- Private Instance Variables ---------------------------------
      
   /** @generated */
   private String businessObjectDataArea;

   /** @generated */
   private HibernatePOJOLookup reportingCategory;

   /** @generated */
   private BusinessObject_POJO relatedTransactionBO;

   /** @generated */
   private BusinessObject_POJO businessObject;


   /** @generated */
   private Set characteristics = new HashSet();
         
   /** @generated */
   public String toString() {
      return "Entity: "+id.toString();
   }

}

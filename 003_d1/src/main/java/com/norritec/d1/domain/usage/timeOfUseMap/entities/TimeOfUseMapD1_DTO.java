package com.norritec.d1.domain.usage.timeOfUseMap.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1;
import com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities.TimeOfUseMapTemplateD1_Id;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1;
import com.norritec.d1.domain.admin.timeOfUseMapType.entities.TimeOfUseMapTypeD1_Id;

/**
 * Name: Time-of-Use Map
 * Plural Name: Time-of-Use Maps
 * Package: timeOfUseMap
 * DTO Type: Data Transfer Object
 */
@SuppressWarnings({"unused", "hiding", "squid:S5993"})
public class TimeOfUseMapD1_DTO extends AbstractDataTransferObject<TimeOfUseMapD1>
      implements Versioned {

   // The version is only stored and returned here, as the Versioned interface requires.
   private long version;

   // The string fields start as empty strings, so their getters do not return null for a new DTO.
   // The date-time fields start as null.
   private String status = "";

   private String businessObjectDataArea = "";

   private DateTime creationDateTime = null;

   private DateTime statusDateTime = null;

   // The reference ids start as null. Each fetch method returns null both for a null id and for an
   // id whose isNull() is true.
   private BusinessObject_Id businessObjectId;

   private TimeOfUseMapTypeD1_Id timeOfUseMapTypeId;

   private BusinessObjectStatusReason_Id statusReasonId;

   private TimeOfUseMapTemplateD1_Id timeOfUseMapTemplateId;

   /**
    * Default description
    */
   private String language_description = "";

   // Returns the same name as TimeOfUseMapD1_Id.getEntityName(); keep the two equal.
   public String entityName() {
      return "timeOfUseMapD1";
   }

   /**
    * Gets the value of the ID attribute.
    */
   public TimeOfUseMapD1_Id getId() {
      return (TimeOfUseMapD1_Id) getAbstractId();
   }

   /**
    * Returns the version.
    */
   public long getVersion() {
      return version;
   }

   /**
    * Sets the version.
    */
   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
    * Name: Status
    */
   public String getStatus() {
      return status;
   }

   /**
    * Sets the value of the status field.
    */
   public void setStatus(String value) {
      this.status = value;
   }

   /**
    * Name: Business Object Data Area
    */
   public String getBusinessObjectDataArea() {
      return businessObjectDataArea;
   }

   /**
    * Sets the value of the businessObjectDataArea field.
    */
   public void setBusinessObjectDataArea(String value) {
      this.businessObjectDataArea = value;
   }

   /**
    * Name: Creation Date Time
    */
   public DateTime getCreationDateTime() {
      return creationDateTime;
   }

   /**
    * Sets the value of the creationDateTime field.
    */
   public void setCreationDateTime(DateTime value) {
      this.creationDateTime = value;
   }

   /**
    * Name: Status Date-Time
    */
   public DateTime getStatusDateTime() {
      return statusDateTime;
   }

   /**
    * Sets the value of the statusDateTime field.
    */
   public void setStatusDateTime(DateTime value) {
      this.statusDateTime = value;
   }

   /**
    * Name: Business Object ID
    * 
    * The business object that this object represents.
    */
   public BusinessObject_Id getBusinessObjectId() {
      return businessObjectId;
   }

   /**
    * Sets the value of the businessObjectId field.
    */
   public void setBusinessObjectId(BusinessObject_Id theValue) {
      this.businessObjectId = theValue;
   }

   /**
    * Fetches the BusinessObject.
    */
   public BusinessObject fetchBusinessObject() {
      BusinessObject_Id id = getBusinessObjectId();
      // An absent id and a null-valued id give the same result here, so no entity lookup is
      // attempted for either.
      if (id == null || id.isNull()) {
         return null;
      }
      return (BusinessObject) id.getEntity();
   }

   /**
    * Name: Time-of-Use Map Type
    */
   public TimeOfUseMapTypeD1_Id getTimeOfUseMapTypeId() {
      return timeOfUseMapTypeId;
   }

   /**
    * Sets the value of the timeOfUseMapTypeId field.
    */
   public void setTimeOfUseMapTypeId(TimeOfUseMapTypeD1_Id theValue) {
      this.timeOfUseMapTypeId = theValue;
   }

   /**
    * Fetches the TimeOfUseMapType.
    */
   public TimeOfUseMapTypeD1 fetchTimeOfUseMapType() {
      TimeOfUseMapTypeD1_Id id = getTimeOfUseMapTypeId();
      if (id == null || id.isNull()) {
         return null;
      }
      return (TimeOfUseMapTypeD1) id.getEntity();
   }

   /**
    * Name: Status Reason
    */
   public BusinessObjectStatusReason_Id getStatusReasonId() {
      return statusReasonId;
   }

   /**
    * Sets the value of the statusReasonId field.
    */
   public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
      this.statusReasonId = theValue;
   }

   /**
    * Fetches the StatusReason.
    */
   public BusinessObjectStatusReason fetchStatusReason() {
      BusinessObjectStatusReason_Id id = getStatusReasonId();
      if (id == null || id.isNull()) {
         return null;
      }
      return (BusinessObjectStatusReason) id.getEntity();
   }

   /**
    * Name: Time-of-Use Map Template
    */
   public TimeOfUseMapTemplateD1_Id getTimeOfUseMapTemplateId() {
      return timeOfUseMapTemplateId;
   }

   /**
    * Sets the value of the timeOfUseMapTemplateId field.
    */
   public void setTimeOfUseMapTemplateId(TimeOfUseMapTemplateD1_Id theValue) {
      this.timeOfUseMapTemplateId = theValue;
   }

   /**
    * Fetches the TimeOfUseMapTemplate.
    */
   public TimeOfUseMapTemplateD1 fetchTimeOfUseMapTemplate() {
      TimeOfUseMapTemplateD1_Id id = getTimeOfUseMapTemplateId();
      if (id == null || id.isNull()) {
         return null;
      }
      return (TimeOfUseMapTemplateD1) id.getEntity();
   }

   /**
    * Name: Description
    */
   public String getLanguageDescription() {
      return language_description;
   }

   /**
    * Sets the value of the languageDescription field.
    */
   public void setLanguageDescription(String value) {
      // Only the description goes through modifyVarCharString, with its field name and a length of
      // 100. The other string setters store the value as given.
      this.language_description =
            modifyVarCharString("language_description", value, 100);
   }

   /**
    * Creates a new entity using this DTO without any dependencies.
    */
   public TimeOfUseMapD1 newEntity() {
      // The list add methods set the id on the DTO before calling this, so the new entity gets a
      // complete key.
      return (TimeOfUseMapD1) abstractNewEntity();
   }
}

/*
 * Holds a contact's stored values apart from the entity: id, version, creation time, data area,
 * and the ids of its business object and contact type. References are kept only as ids, and the
 * fetch methods turn them into entities when called. Contact_Per fills one of these from its
 * fields in getDTO and reads one back in setAbstractDTOValues.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.admin.contactType.entities.ContactType;
import com.norritec.d1.domain.admin.contactType.entities.ContactType_Id;

public class Contact_DTO extends AbstractDataTransferObject<Contact> implements Versioned {

   public String entityName() {
      return "contact";
   }

   public Contact_Id getId() {
      // The id lives in the base class as an abstract id, so the cast assumes it was set as a
      // Contact_Id.
      return (Contact_Id) getAbstractId();
   }

   private long version;
   public long getVersion() {
      return this.version;
   }
   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   private DateTime creationDateTime = null;

   public DateTime getCreationDateTime() {
      return this.creationDateTime;   
   }
   public void setCreationDateTime(DateTime value){
      this.creationDateTime = value;   
   }

   /**
    * Starts as an empty string, while the other object fields start as null.
    */
   private String businessObjectDataArea = "";

   public String getBusinessObjectDataArea() {
      return this.businessObjectDataArea;   
   }
   public void setBusinessObjectDataArea(String value){
      this.businessObjectDataArea = value;   
   }

   private BusinessObject_Id businessObjectId;

   public BusinessObject_Id getBusinessObjectId() {
      return this.businessObjectId;   
   }
   public void setBusinessObjectId(BusinessObject_Id theValue){
      this.businessObjectId = theValue;   
   }
   /**
    * Returns null when no id is set or the id reports isNull; otherwise the id loads its own
    * entity, so any lookup failure comes from getEntity. fetchContactType below follows the same
    * rule.
    */
   public BusinessObject fetchBusinessObject(){
      BusinessObject_Id id = this.getBusinessObjectId();
      if(id == null || id.isNull()) {
         return null;
      }
      else {
         return id.getEntity();
      }   
   }

   private ContactType_Id contactTypeId;

   public ContactType_Id getContactTypeId() {
      return this.contactTypeId;   
   }
   public void setContactTypeId(ContactType_Id theValue){
      this.contactTypeId = theValue;   
   }
   public ContactType fetchContactType(){
      ContactType_Id id = this.getContactTypeId();
      if(id == null || id.isNull()) {
         return null;
      }
      else {
         return id.getEntity();
      }   
   }

   public Contact newEntity() {
      // Hands the work to the base class to create a new Contact.
      return this.abstractNewEntity();
   }

} //End of class

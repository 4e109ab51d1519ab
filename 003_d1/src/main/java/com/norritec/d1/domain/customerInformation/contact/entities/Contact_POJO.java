/*
 * Plain mutable bean that mirrors the contact's stored shape: a Contact_POJO_Id key, creation
 * time, data area, business object and contact type as POJOs, five child sets and a version. It
 * has no behaviour beyond getters, setters and toString. Unlike Contact_Per, it holds related
 * objects directly rather than as ids paired with entities.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.d1.domain.admin.contactType.entities.ContactType_POJO;

import java.util.HashSet;
import java.util.Set;

public class  Contact_POJO 
{
   private Contact_POJO_Id  id;
   private DateTime creationDateTime;
   private String   businessObjectDataArea;
   private BusinessObject_POJO  businessObject;
   private ContactType_POJO  contactType;
   /**
    * The child sets are raw and untyped and start empty. Each setter stores the caller's set
    * object itself rather than a copy, so later changes to that set show through here.
    */
   private Set emails = new HashSet();
   private Set characteristics = new HashSet();
   private Set names = new HashSet();
   private Set identifiers = new HashSet();
   private Set phones = new HashSet();
   /**
    * Public as well as exposed through getVersion and setVersion, so it can be read or written
    * either way.
    */
   public long version;

   public Contact_POJO_Id getId()
   {
      return id;
   }

   public void setId(Contact_POJO_Id newId)
   {
      this.id = newId;
   }

   public DateTime getCreationDateTime()
   {
      return creationDateTime;
   }

   public void setCreationDateTime(DateTime value)
   {
      this.creationDateTime = value;
   }

   public String getBusinessObjectDataArea()
   {
      return businessObjectDataArea;
   }

   public void setBusinessObjectDataArea(String value)
   {
      this.businessObjectDataArea = value;
   }

   public BusinessObject_POJO getBusinessObject()
   {
      return businessObject;

   }


   public void setBusinessObject(BusinessObject_POJO 
         theValue)
   {
      this.businessObject = theValue;
   }

   public ContactType_POJO getContactType()
   {
      return contactType;

   }


   public void setContactType(ContactType_POJO 
         theValue)
   {
      this.contactType = theValue;
   }

   public Set getEmails()
   {
      return emails;
   }

   public void setEmails(Set newSet)
   {
      this.emails = newSet;
   }

   public Set getCharacteristics()
   {
      return characteristics;
   }

   public void setCharacteristics(Set newSet)
   {
      this.characteristics = newSet;
   }

   public Set getNames()
   {
      return names;
   }

   public void setNames(Set newSet)
   {
      this.names = newSet;
   }

   public Set getIdentifiers()
   {
      return identifiers;
   }

   public void setIdentifiers(Set newSet)
   {
      this.identifiers = newSet;
   }

   public Set getPhones()
   {
      return phones;
   }

   public void setPhones(Set newSet)
   {
      this.phones = newSet;
   }

   public long getVersion()
   {
      return version;
   }

   public void setVersion(long newVersion)
   {
      this.version = newVersion;
   }

   public String toString()
   {
      // Dereferences id, so id must be set before toString is called; otherwise it throws
      // NullPointerException.
      return "Entity: " + this.id.toString();
   }
}

/*
 * Concrete contact entity that holds the stored state: scalar fields, each reference kept both as
 * an id and as a loaded entity, and five child sets wrapped lazily in list objects. Getters call
 * verifyFreshState, but setters write without that check. Values arrive through
 * setAbstractDTOValues, which returns the previous DTO for change handling, and leave through
 * getDTO, which rebuilds a Contact_DTO from the fields. getInfo wraps Contact_Impl's description
 * in interceptor notices on the current session.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.api.EntityList;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.BusinessMethodInterceptorRegistry;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.interception.BusinessMethodInterceptor;
import com.norritec.d1.domain.admin.contactType.entities.ContactType;
import com.norritec.d1.domain.admin.contactType.entities.ContactType_Id;
import com.norritec.shared.common.EntityIsArchivedError;

import java.util.HashSet;
import java.util.Set;

public class Contact_Per extends Contact_Impl implements Contact, FrameworkBusinessEntity<Contact> {

   public Contact_Per() {
      super();
      // Stores freshness info for this instance as soon as it is built, before any getter's
      // verifyFreshState can run.
      this.storePersistentFreshnessInfo(this);
   }

   public Contact_Id getId() {
      return (Contact_Id) this.getPrivateId();
   }

   public void setId(Contact_Id newId) {
      this.setPrivateId(newId);
   }

   private DateTime creationDateTime;
   public DateTime getCreationDateTime(){
      this.verifyFreshState();
      return this.creationDateTime;
   }

   public void setCreationDateTime(DateTime value){
      this.creationDateTime = value;   
   }

   private String businessObjectDataArea;
   public String getBusinessObjectDataArea(){
      this.verifyFreshState();
      return this.businessObjectDataArea;
   }

   public void setBusinessObjectDataArea(String value){
      this.businessObjectDataArea = value;   
   }

   /**
    * The id is kept next to the entity so that getDTO can still report the reference when the
    * entity is null. This happens, for example, when the entity was archived during
    * setAbstractDTOValues.
    */
   private BusinessObject_Id _id_businessObject;
   private BusinessObject businessObject;
   public BusinessObject getBusinessObject(){
      this.verifyFreshState();
      return this.businessObject;
   }

   /**
    * Keeps the id in step with the entity: null clears both, and otherwise the id is taken from
    * the new entity.
    */
   public void setBusinessObject(BusinessObject theValue){
      this.businessObject = theValue;
      if (theValue == null) {
         this._id_businessObject = null;
      }
      else {
         this._id_businessObject = theValue.getId();
      }
   }

   private ContactType_Id _id_contactType;
   private ContactType contactType;
   public ContactType getContactType(){
      this.verifyFreshState();
      return this.contactType;
   }

   public void setContactType(ContactType theValue){
      this.contactType = theValue;
      if (theValue == null) {
         this._id_contactType = null;
      }
      else {
         this._id_contactType = theValue.getId();
      }
   }

   private Set<ContactEmail> emails = new HashSet<ContactEmail>();
   /**
    * Built around the raw set on the first getEmails call and reused after that. The other four
    * child lists work the same way.
    */
   private ContactEmails emailsList;

   private Set<ContactCharacteristic> characteristics = new HashSet<ContactCharacteristic>();
   private ContactCharacteristics characteristicsList;

   private Set<ContactName> names = new HashSet<ContactName>();
   private ContactNames namesList;

   private Set<ContactIdentifier> identifiers = new HashSet<ContactIdentifier>();
   private ContactIdentifiers identifiersList;

   private Set<ContactPhone> phones = new HashSet<ContactPhone>();
   private ContactPhones phonesList;

   /**
    * Applies a DTO's values to this entity. It returns the DTO as it was before, or null when the
    * entity is new or change handling is off.
    */
   public DataTransferObject<Contact> setAbstractDTOValues(DataTransferObject<Contact> newDto) {
      Contact_DTO dto = (Contact_DTO)newDto;

      Id id = (Id) this.getPrivateId();
      // Decided from the id held before the DTO is applied, so a new id in the DTO does not change
      // whether the entity counts as being added.
      boolean beingAdded = ((id == null) || id.isNull());

      this.verifyFreshState();
      Contact_DTO oldDTO = null;
      FrameworkSession frameworkSession = (FrameworkSession)this.getSession();
      // The old DTO is taken before any field is overwritten; taking it later would return the new
      // values.
      if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
         oldDTO  = this.getDTO();
      }

      PersistenceStrategy persistenceStrategy = this.getPersistenceStrategy();

      // Passes the Contact_Id.NULL sentinel and the add flag to shared base logic before any field
      // here is touched.
      this.privateSetAbstractDTOValuesMiddle(beingAdded, Contact_Id.NULL, dto, persistenceStrategy);
      Id proposedId  = dto.getId();
      // The strategy decides whether the DTO's values are copied into this entity's fields. When
      // they are not, only the old DTO is returned.
      if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
         if (proposedId == null || proposedId.isNull()){
            id = null;
         } else {
            id = proposedId;
         }
         this.setPrivateId(id);

         this.creationDateTime = dto.getCreationDateTime();
         this.businessObjectDataArea = dto.getBusinessObjectDataArea();
         this._id_businessObject = dto.getBusinessObjectId();
         // The id is checked with validateForeignKeyExists before the entity is fetched. An
         // archived entity is handled separately below.
         this.validateForeignKeyExists((EntityId) _id_businessObject);
         // An archived referenced entity is treated as absent.
         try {
         this.businessObject = dto.fetchBusinessObject();
         } catch (EntityIsArchivedError e) {
            // The id set just above is kept, so getDTO still reports the reference while
            // getBusinessObject returns null.
            this.businessObject = null;
         }
         this._id_contactType = dto.getContactTypeId();
         this.validateForeignKeyExists(_id_contactType);
         try {
         this.contactType = dto.fetchContactType();
         } catch (EntityIsArchivedError e) {
            this.contactType = null;
         }
         touchVersion(dto.getVersion());
      }
      return oldDTO;
   }

   /**
    * Builds a new DTO on each call, so changing the DTO does not alter this entity unless it is
    * passed back through setDTO.
    */
   public Contact_DTO getDTO(){

      this.verifyFreshState();
      Contact_DTO  dto  = new Contact_DTO();

      dto.setId(this.getId());
      dto.setCreationDateTime(this.creationDateTime);
      dto.setBusinessObjectDataArea(this.businessObjectDataArea);
      dto.setVersion(this.getVersion());
      // References are copied from the stored ids rather than the loaded entities, so an archived
      // reference still appears here.
      dto.setBusinessObjectId((BusinessObject_Id) this._id_businessObject);
      dto.setContactTypeId((ContactType_Id) this._id_contactType);
      return dto;
   }

   public String entityName() {
      return "contact";
   }

   public ContactEmails getEmails(){
    this.verifyFreshState();
    if ( emailsList == null){
      emailsList = new ContactEmails_Gen(this, emails);
    }
    return  emailsList;
  }
   /**
    * Returns the backing set itself, without the verifyFreshState check that getEmails makes.
    */
   public Set<ContactEmail> getRawEmails(){
      return this.emails;   
   }
   public void setRawEmails(Set<ContactEmail> newSet) {
      this.emails = newSet;
      // Refresh the cached list so that it is consistent with the raw set.
      if(this.emailsList != null) {
         ((EntityList)this.emailsList).updateRawList(emails);
      }
   }
   public ContactCharacteristics getCharacteristics(){
    this.verifyFreshState();
    if ( characteristicsList == null){
      characteristicsList = new ContactCharacteristics_Gen(this, characteristics);
    }
    return  characteristicsList;
  }
   public Set<ContactCharacteristic> getRawCharacteristics(){
      return this.characteristics;   
   }
   public void setRawCharacteristics(Set<ContactCharacteristic> newSet) {
      this.characteristics = newSet;
      // Refresh the cached list so that it is consistent with the raw set.
      if(this.characteristicsList != null) {
         ((EntityList)this.characteristicsList).updateRawList(characteristics);
      }
   }
   public ContactNames getNames(){
    this.verifyFreshState();
    if ( namesList == null){
      namesList = new ContactNames_Gen(this, names);
    }
    return  namesList;
  }
   public Set<ContactName> getRawNames(){
      return this.names;   
   }
   public void setRawNames(Set<ContactName> newSet) {
      this.names = newSet;
      // Refresh the cached list so that it is consistent with the raw set.
      if(this.namesList != null) {
         ((EntityList)this.namesList).updateRawList(names);
      }
   }
   public ContactIdentifiers getIdentifiers(){
    this.verifyFreshState();
    if ( identifiersList == null){
      identifiersList = new ContactIdentifiers_Gen(this, identifiers);
    }
    return  identifiersList;
  }
   public Set<ContactIdentifier> getRawIdentifiers(){
      return this.identifiers;   
   }
   public void setRawIdentifiers(Set<ContactIdentifier> newSet) {
      this.identifiers = newSet;
      // Refresh the cached list so that it is consistent with the raw set.
      if(this.identifiersList != null) {
         ((EntityList)this.identifiersList).updateRawList(identifiers);
      }
   }
   public ContactPhones getPhones(){
    this.verifyFreshState();
    if ( phonesList == null){
      phonesList = new ContactPhones_Gen(this, phones);
    }
    return  phonesList;
  }
   public Set<ContactPhone> getRawPhones(){
      return this.phones;   
   }
   public void setRawPhones(Set<ContactPhone> newSet) {
      this.phones = newSet;
      // Refresh the cached list so that it is consistent with the raw set.
      if(this.phonesList != null) {
         ((EntityList)this.phonesList).updateRawList(phones);
      }
   }
   public void setDTO(DataTransferObject<Contact> dto) {
      // Overrides the throwing stub in Contact_Gen and hands the work to setDTOEtc; delete below
      // does the same with executeDelete.
      setDTOEtc(dto);
   }

   public void delete() {
      executeDelete();
   }

   public String getInfo() {
   // Looked up by the fixed key "contact_getInfo()". The session is told before Contact_Impl's
   // logic runs.
   BusinessMethodInterceptor interceptor = BusinessMethodInterceptorRegistry.get("contact_getInfo()");
   FrameworkSession session = ((FrameworkSession) SessionHolder.getSession());
   session.notifyBusinessMethodIntercepted(interceptor);
   try {
   return super.getInfo();
   } finally {
   // Sent in finally, so it always pairs with the intercepted notice, even when super.getInfo
   // throws.
   session.notifyBusinessMethodReturned(interceptor);
   }
   }
}
//End of class

package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.Id;
import com.norritec.base.support.api.FrameworkBusinessEntity;
import com.norritec.base.support.api.PersistenceStrategy;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.d1.api.lookup.PhoneTypeLookup;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * Persistent form of ContactPhone. It holds the field values and answers the accessors that
 * ContactPhone_Gen leaves throwing.
 */
public class ContactPhone_Per extends com.norritec.d1.domain.customerInformation.contact.entities.ContactPhone_Impl implements ContactPhone, FrameworkBusinessEntity<ContactPhone> {
  // private properties
  private String phoneValue;

  private PhoneTypeLookup phoneType;

  /**
   * Constructor that stores the initial fresh state of the entity.
   */
  public ContactPhone_Per() {
    super();
    // Records the fresh state at construction; the getters check against it through
    // verifyFreshState.
    storePersistentFreshnessInfo(this);
  }

  /**
   * Returns the composite id of this contact phone.
   */
  public ContactPhone_Id getId() {
    return (ContactPhone_Id)getPrivateId();
  }

  public void setId(ContactPhone_Id newId) {
    setPrivateId(newId);
  }

  /**
   * Gets the phone number for this contact. 
   */
  public String getPhoneValue() {
    verifyFreshState();
    return this.phoneValue;
  }

  /**
   * Setters skip verifyFreshState; only reads check it.
   */
  public void setPhoneValue(String value) {
    this.phoneValue = value;
  }

  /**
   * Gets the type of the phone number.
   */
  public PhoneTypeLookup getPhoneType() {
    verifyFreshState();
    return this.phoneType;
  }

  public void setPhoneType(PhoneTypeLookup value) {
    this.phoneType = value;
  }

  /**
   * Used by the change handling to set the values of the data transfer object to that of the persistent entity upon which it is operating.
   */
  public void setDTO(DataTransferObject<ContactPhone> dto) {
    setDTOEtc(dto);
  }

  /**
   * Used by the change handling to get the data transfer object for the persistent entity upon which it is operating.
   */
  public ContactPhone_DTO getDTO() {
    verifyFreshState();
    ContactPhone_DTO dto = new ContactPhone_DTO();
    // Builds a new DTO from the current fields on each call, so edits to it reach the entity only
    // when set back. setPhoneValue applies the DTO's 24-character rule.
    dto.setId(((ContactPhone_Id) getId()));
    dto.setPhoneValue(phoneValue);
    dto.setPhoneType(phoneType);
    dto.setVersion(getVersion());

    return dto;
  }

  public String entityName() {
    return "contactPhone";
  }

  /**
   * Returns the contact (FK) part of the unique ID of this contact phone.
   */
  public Contact fetchIdContact() {
    return getId().getContact();
  }

  /**
   * Returns the sequence number part of the unique ID of this contact phone.
   */
  public BigInteger fetchIdSequence() {
    return getId().getSequence();
  }

  public final List<SimpleEntityList<ContactPhone>> getOwningLists() {
    List<SimpleEntityList<ContactPhone>> owners = new ArrayList<SimpleEntityList<ContactPhone>>();
    // A phone with no resolved contact has no owning list, giving an empty result.
    Contact myContact = getId().getContact();
    if (myContact != null) {
      owners.add(myContact.getPhones()); 
    }
    return owners;
  }

  /**
   * Sets this entity's values from the given DTO and returns the prior DTO when change handling needs it.
   */
  public DataTransferObject<ContactPhone> setAbstractDTOValues(DataTransferObject<ContactPhone> newDto) {

    ContactPhone_DTO dto = (ContactPhone_DTO)newDto;
    Id id = getPrivateId();
    // Both a null id and the empty id count as an add.
    boolean beingAdded = ((id == null) || (id.isNull()));

    // set this object's values from the DTO for the framework layer
    verifyFreshState();

    // support for change handling
    ContactPhone_DTO oldDTO = null;
    final FrameworkSession frameworkSession = (FrameworkSession) getSession();
    // The old DTO is taken before any field changes, and only for updates with change handling on;
    // otherwise null is returned.
    if (!beingAdded && !frameworkSession.isChangeHandlingDisabled()) {
        oldDTO = getDTO();
    }

    PersistenceStrategy persistenceStrategy = getPersistenceStrategy();
    // Runs before the fields are copied, with ContactPhone_Id.NULL as the empty-id template.
    privateSetAbstractDTOValuesMiddle(beingAdded, ContactPhone_Id.NULL, dto, persistenceStrategy);

    Id proposedId = (Id)dto.getId();
    // Fields are copied only when the persistence strategy asks for it.
    if (persistenceStrategy.shouldSetInternalValuesFromSetDto()) {
      // An empty proposed id is stored as null, so a later call still treats the entity as being
      // added.
      id = ((proposedId != null) && (!proposedId.isNull())) ? proposedId : null;
      setPrivateId(id);
      phoneValue = dto.getPhoneValue();
      phoneType = dto.getPhoneType();
      touchVersion(dto.getVersion());
    }

    return oldDTO;
  }
}

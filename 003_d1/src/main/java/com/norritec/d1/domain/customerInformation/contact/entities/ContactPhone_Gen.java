package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.PhoneTypeLookup;

import java.util.List;

/**
 * Base of the ContactPhone implementation; the accessors are overridden by the persistence class.
 */
public abstract class ContactPhone_Gen extends AbstractBusinessEntity<ContactPhone> {
  /**
   * This method returns this object as type of the entity interface.
   */
  protected ContactPhone thisEntity() {
    // The cast succeeds only for subclasses that also implement ContactPhone, such as
    // ContactPhone_Per.
    return (ContactPhone) this;
  }

  public ContactPhone_Id getId() {
    // Each accessor below throws UnsupportedOperationException. Working behaviour comes only from
    // a subclass that overrides it, so an instance of ContactPhone_Impl alone cannot serve as an
    // entity.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Gets the phone number for this contact. 
   */
  public java.lang.String getPhoneValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Gets the type of the phone number. 
   */
  public PhoneTypeLookup getPhoneType() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(ContactPhone_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ContactPhone_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ContactPhone> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<ContactPhone>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}

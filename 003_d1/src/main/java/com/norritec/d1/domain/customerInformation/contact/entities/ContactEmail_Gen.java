/*
 * Base class for the ContactEmail entity that gives every accessor and DTO method a body that
 * throws UnsupportedOperationException. The persistence subclass ContactEmail_Per, reached through
 * ContactEmail_Impl, overrides getId, getEmailType, getEmailValue, getDTO,
 * setDTO(DataTransferObject) and getOwningLists with working code, so these throwing bodies only
 * run for an instance that lacks such overrides.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.EmailTypeLookup;

import java.util.List;

/**
 * Generated super class for all instances of the ContactEmail entity.
 */
public abstract class ContactEmail_Gen extends AbstractBusinessEntity<ContactEmail> {

  /**
   * This method should always be overrided to allow compiler checked casting
   */
  protected ContactEmail thisEntity() {
    // Plain cast; it holds because every concrete subclass also implements ContactEmail.
    return (ContactEmail) this;
  }

  public ContactEmail_Id getId() {

   // Overridden in ContactEmail_Per, which reads the id the framework stores.
   throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  public EmailTypeLookup getEmailType() {

   throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }



  public String getEmailValue() {

   throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }


  /**
   * This method should always be overridden to allow change handling.
   */
  public void setDTO(ContactEmail_DTO lowestDto) {
    // Takes the concrete DTO type, so it is a separate overload from setDTO(DataTransferObject)
    // below, and overriding one does not override the other.
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
  @Override
  public ContactEmail_DTO getDTO() {

   throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ContactEmail> dto) {

   throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  
  }

  @Override
  public List<SimpleEntityList<ContactEmail>> getOwningLists() {

  throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

}

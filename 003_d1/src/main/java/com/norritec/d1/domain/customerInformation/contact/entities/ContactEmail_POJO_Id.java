package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * This is the id class for ContactEmail. It provides the primary key for the ContactEmail entity.
 */
public class ContactEmail_POJO_Id extends HibernatePOJOCompositeId {

  /**
   * Mirrors ContactEmail_Id on the persistence side: the contact, its id, and the sequence.
   */
  private Contact_POJO _contact;
  private Contact_POJO_Id _contactId;
  private BigInteger _sequence;


  /**
   * Property getter
   */
  public Contact_POJO getContact() {
    return this._contact;
  }

  /**
   * Property setter
   */
  protected void setContact( Contact_POJO aValue) {
    // Keeps the contact id in step with the contact; a null contact clears both.
    this._contact = aValue;
    if (aValue == null) {
      this._contactId = null;
    } else {
      this._contactId = aValue.getId();
    }
  }
  /**
   * Property setter for contact property.
   */
  protected void setContactId(Contact_POJO_Id anId) {
    // Sets only the id and leaves _contact as it is.
    this._contactId = anId;
  } 

  public Contact_POJO_Id getContactId() {
    return this._contactId;
  }


  /**
   * Property getter
   */
  public BigInteger getSequence() {
    return this._sequence;
  }

  /**
   * Property setter
   */
  protected void setSequence(BigInteger value) {
    this._sequence = value;
  }


  /**
   * @see com.norritec.base.api.datatypes.Id#getEntityName()
   */
  public String getEntityName() {
    return "contactEmail"; //$NON-NLS-1$
  }

  @Override
  public String[] getManyToOneProperties() {
  // Same property names as ContactEmail_Id reports.
  return new String[] {"contactId"};
  } 
  
  @Override
  public String[] getSimpleProperties() {
  return new String[] {"sequence"};
  } 
 

}

/*
 * Holds a contact phone's editable values (phone number, phone type and the optimistic-locking
 * version), while the composite id lives in the base class. ContactPhone_Per.getDTO fills one from
 * the entity, ContactPhone_CHandler may replace its id before an add, and newEntity turns it into
 * an entity.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.PhoneTypeLookup;

public class ContactPhone_DTO extends AbstractDataTransferObject<ContactPhone> implements Versioned {

  private long version;

  private String phoneValue;

  private PhoneTypeLookup phoneType;

  public ContactPhone_DTO() {

    // Both fields start with non-null defaults, so the getters return a value before any setter
    // runs.
    this.phoneValue = "";

    this.phoneType = (PhoneTypeLookup)LookupHelper.getLookupInstance(PhoneTypeLookup.class, "");
  }

  public String entityName() {
    return "contactPhone";
  }

  /**
   * Gets the identifier of this contact phone.
   */
  public ContactPhone_Id getId() {
    return (ContactPhone_Id) getAbstractId();
  }

  /**
   * Gets the version used for optimistic locking.
   */
  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Gets the phone number for this contact. 
   */
  public String getPhoneValue() {
    return this.phoneValue;
  }

  public void setPhoneValue(String value) {
    // The 24 passed here matches the 24-character PHONE_VALUE column length in ContactPhone's
    // metadata.
    this.phoneValue = modifyVarCharString("phoneValue", value, 24);
  }

  /**
   * Gets the type of the phone number. 
   */
  public PhoneTypeLookup getPhoneType() {
    return this.phoneType;
  }

  public void setPhoneType(com.norritec.base.api.lookup.PhoneTypeLookup value) {
    // Narrows the base-library lookup type to the d1 PhoneTypeLookup stored here.
    this.phoneType = (PhoneTypeLookup)value;
  }

  public ContactPhone newEntity() {
    return (ContactPhone) abstractNewEntity();
  }
}

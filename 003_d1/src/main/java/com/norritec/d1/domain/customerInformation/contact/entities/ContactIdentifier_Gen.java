package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Every accessor here throws UnsupportedOperationException, so a concrete subclass such as
 * ContactIdentifier_Per must override each one it exposes; any that is not overridden fails at
 * runtime.
 */
public abstract class ContactIdentifier_Gen extends AbstractBusinessEntity<ContactIdentifier> {
  protected ContactIdentifier thisEntity() {
    return (ContactIdentifier)this;
  }

  /**
   * <b>This method is system generated so does not adhere to normal conventions</b> Returns the value in the property 'ID'.
   */
  public ContactIdentifier_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * <b>This method is system generated so does not adhere to normal conventions</b> Returns the value in the property 'Id Value'.
   */
  public String getIdValue() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * The typed overload and the generic one below both throw here; each needs its own override.
   */
  public void setDTO(ContactIdentifier_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ContactIdentifier_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ContactIdentifier> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Must return every owning collection that holds this entity; ContactIdentifier_Per returns the
   * contact's identifier list.
   */
  public List<SimpleEntityList<ContactIdentifier>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}

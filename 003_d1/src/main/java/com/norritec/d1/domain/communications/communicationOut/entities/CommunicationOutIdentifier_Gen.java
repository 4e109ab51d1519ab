/*
 * Base class for communication identifier entities in which every data method throws
 * UnsupportedOperationException. Only a subclass that overrides these methods can read or write
 * ids, values, DTOs or owning lists. thisEntity gives a typed view of the same object.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class CommunicationOutIdentifier_Gen
    extends
      AbstractBusinessEntity<CommunicationOutIdentifier> {

  protected CommunicationOutIdentifier thisEntity() {
    // Succeeds only when the runtime object also implements CommunicationOutIdentifier. Otherwise
    // it throws ClassCastException.
    return (CommunicationOutIdentifier) this;
  }

  public CommunicationOutIdentifier_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getIdValue() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(CommunicationOutIdentifier_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  @Override
  public CommunicationOutIdentifier_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<CommunicationOutIdentifier> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public List<SimpleEntityList<CommunicationOutIdentifier>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }
}

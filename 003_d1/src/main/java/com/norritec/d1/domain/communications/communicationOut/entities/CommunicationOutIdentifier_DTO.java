/*
 * Data transfer object for a communication identifier, carrying its id, a version and the
 * identifier value. newEntity turns it into an entity. setIdValue passes input through the varchar
 * check with a 120 limit, matching the property metadata.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CommunicationOutIdentifier_DTO
    extends
      AbstractDataTransferObject<CommunicationOutIdentifier>
    implements
      Versioned {

  public String entityName() {
    return "communicationOutIdentifier";
  }

  /**
   * Get the ID of the CommunicationOutIdentifier
   */
  @Override
  public CommunicationOutIdentifier_Id getId() {
    return (CommunicationOutIdentifier_Id) getAbstractId();
  }
  /**
   * Starts at 0 until set.
   */
  private long version;

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    version = newVersion;
  }


  /**
   * ID_VALUE pic x(120)
   */
  private String idValue = "";

  public String getIdValue() {
    return idValue;
  }

  public void setIdValue(String value) {
    // Every write goes through the base check with a 120 character limit. The field starts as an
    // empty string, not null.
    idValue = modifyVarCharString("idValue", value, 120);
  }
  
  @Override
  public CommunicationOutIdentifier newEntity() {
    return (CommunicationOutIdentifier) abstractNewEntity();
  }
}

package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

@SuppressWarnings("all")
public class NetworkLocationIdentifier_DTO
  extends AbstractDataTransferObject<NetworkLocationIdentifier>
  implements Versioned {

  public String entityName() {
    return "networkLocationIdentifier";
  }

  public NetworkLocationIdentifier_Id getId() {
    return (NetworkLocationIdentifier_Id)getAbstractId();
  }

  /**
   * Optimistic locking version attribute.
   */
  private long version;


  /**
   * Returns the version attribute for this DTO.
   */
  @Override
  public long getVersion() {
    return version;
  }

 /**
  * Sets the version attribute for this DTO.
  */
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }


  /**
   * Starts as an empty string, so getIdValue does not return null before a value is set.
   */
  private String idValue = "";

  public java.lang.String getIdValue() {
    return idValue;
  }

  public void setIdValue(java.lang.String value) {
    // The value goes through modifyVarCharString with a limit of 120, matching the length declared
    // for the idValue property.
    idValue = modifyVarCharString("idValue", value, 120);
  }

  /**
   * The returned object will not have been persisted.
   */
  public NetworkLocationIdentifier newEntity() {
    return (NetworkLocationIdentifier) abstractNewEntity();
  }


}

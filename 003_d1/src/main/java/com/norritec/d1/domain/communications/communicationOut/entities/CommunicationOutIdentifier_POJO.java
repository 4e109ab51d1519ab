/*
 * Plain holder for an identifier record: a composite id object, the identifier's string value and
 * a version number, each with a getter and setter. `toString` prints the composite id after an
 * "Entity: " prefix.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

public class CommunicationOutIdentifier_POJO {

  private CommunicationOutIdentifier_POJO_Id id;

  private String idValue;

  public long version;

  public CommunicationOutIdentifier_POJO_Id getId() {
    return this.id;
  }

  public void setId(CommunicationOutIdentifier_POJO_Id newId) {
    this.id = newId;
  }

  public String getIdValue() {
    return this.idValue;
  }

  public void setIdValue(String value) {
    this.idValue = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    return "Entity: " + this.id.toString();
  }
}

/*
 * Plain bean holding a network location identifier's composite id, idValue and version through
 * unchecked getters and setters.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

@SuppressWarnings("all")
public class NetworkLocationIdentifier_POJO {

  
  private NetworkLocationIdentifier_POJO_Id id;
  private java.lang.String idValue;

  
  
  public com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_POJO_Id getId() {
    return this.id;
  }

  public void setId(com.norritec.d1.domain.installation.networkLocation.entities.NetworkLocationIdentifier_POJO_Id newId) {
    this.id = newId;
  }
  
  
  
  public java.lang.String getIdValue() {
    return this.idValue;
  }

  public void setIdValue(java.lang.String value) {
    this.idValue = value;
  }

  
  
  public long version;
  
  public long getVersion() { return this.version; }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  /**
   * Throws NullPointerException when no id has been set, because it calls toString on id directly.
   */
  public String toString() {
    return "Entity: " + id.toString();
  }
}

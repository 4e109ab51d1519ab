/*
 * Holds the field values of a CommunicationOutRelatedObject as a detached transfer object: a
 * version number and five key-value strings that start as empty strings. Each setter passes its
 * value through the inherited modifyVarCharString with the property name and the limit 254, so the
 * stored value is whatever that helper returns. CommunicationOutRelatedObject_Per.getDTO fills
 * these fields from an entity, and setAbstractDTOValues copies them back. getId and newEntity both
 * delegate to inherited abstract methods.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data Transfer Object for
 * {@link com.norritec.d1.domain.communications.communicationOut.entities
 * .CommunicationOutRelatedObject}.
 * 
 */
public class CommunicationOutRelatedObject_DTO extends
    AbstractDataTransferObject<CommunicationOutRelatedObject> implements Versioned {

  /**
   * Exposed through Versioned; _Per copies it from the entity in getDTO and hands it back through
   * touchVersion when a DTO is applied.
   */
  private long version;

  private String primaryKeyValue1 = "";

  private String primaryKeyValue2 = "";

  private String primaryKeyValue3 = "";

  private String primaryKeyValue4 = "";

  private String primaryKeyValue5 = "";

  public String entityName() {
    return "communicationOutRelatedObject";
  }

  public CommunicationOutRelatedObject_Id getId() {
    // The cast throws ClassCastException if the abstract ID held by this DTO is not a
    // CommunicationOutRelatedObject_Id; a null ID passes through as null.
    return (CommunicationOutRelatedObject_Id) getAbstractId();
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  public String getPrimaryKeyValue1() {
    return primaryKeyValue1;
  }

  public void setPrimaryKeyValue1(String primaryKeyValue1) {
    this.primaryKeyValue1 = modifyVarCharString("primaryKeyValue1", primaryKeyValue1, 254);
  }

  public String getPrimaryKeyValue2() {
    return primaryKeyValue2;
  }

  public void setPrimaryKeyValue2(String primaryKeyValue2) {
    this.primaryKeyValue2 = modifyVarCharString("primaryKeyValue2", primaryKeyValue2, 254);
  }

  public String getPrimaryKeyValue3() {
    return primaryKeyValue3;
  }

  public void setPrimaryKeyValue3(String primaryKeyValue3) {
    this.primaryKeyValue3 = modifyVarCharString("primaryKeyValue3", primaryKeyValue3, 254);
  }

  public String getPrimaryKeyValue4() {
    return primaryKeyValue4;
  }

  public void setPrimaryKeyValue4(String primaryKeyValue4) {
    this.primaryKeyValue4 = modifyVarCharString("primaryKeyValue4", primaryKeyValue4, 254);
  }

  public String getPrimaryKeyValue5() {
    return primaryKeyValue5;
  }

  public void setPrimaryKeyValue5(String primaryKeyValue5) {
    this.primaryKeyValue5 = modifyVarCharString("primaryKeyValue5", primaryKeyValue5, 254);
  }

  public CommunicationOutRelatedObject newEntity() {
    return abstractNewEntity();
  }

}

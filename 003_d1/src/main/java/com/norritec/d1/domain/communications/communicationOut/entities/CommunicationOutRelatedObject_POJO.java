/*
 * Plain mutable bean mirroring the entity's columns: a composite POJO ID, five key-value strings
 * and a version. Unlike the DTO, its setters store values unchanged, and its string fields start
 * as null.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

/**
 * POJO Entity for
 * {@link com.norritec.d1.domain.communications.communicationOut.entities.CommunicationOutRelatedObject}.
 * 
 */
public class CommunicationOutRelatedObject_POJO {

  private CommunicationOutRelatedObject_POJO_Id id;

  private String primaryKeyValue1;

  private String primaryKeyValue2;

  private String primaryKeyValue3;

  private String primaryKeyValue4;

  private String primaryKeyValue5;

	/**
	 * Public, so it can be set directly as well as through setVersion.
	 */
	public long version;

  public CommunicationOutRelatedObject_POJO_Id getId() {
    return this.id;
  }

	public void setId(CommunicationOutRelatedObject_POJO_Id newId) {
    this.id = newId;
  }

  public String getPrimaryKeyValue1() {
    return primaryKeyValue1;
  }

	public void setPrimaryKeyValue1(String value) {
    this.primaryKeyValue1 = value;
  }

  public String getPrimaryKeyValue2() {
    return primaryKeyValue2;
  }

	public void setPrimaryKeyValue2(String value) {
    this.primaryKeyValue2 = value;
  }

  public String getPrimaryKeyValue3() {
    return primaryKeyValue3;
  }

	public void setPrimaryKeyValue3(String value) {
    this.primaryKeyValue3 = value;
  }

  public String getPrimaryKeyValue4() {
    return primaryKeyValue4;
  }

	public void setPrimaryKeyValue4(String value) {
    this.primaryKeyValue4 = value;
  }

  public String getPrimaryKeyValue5() {
    return primaryKeyValue5;
  }

	public void setPrimaryKeyValue5(String value) {
    this.primaryKeyValue5 = value;
  }

  public long getVersion() {
    return version;
  }

  public void setVersion(long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    // Dereferences id, so it throws NullPointerException until setId has given a non-null ID.
    return "Entity: " + this.id.toString();
  }

}

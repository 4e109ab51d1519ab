/*
 * Plain holder for one completion-event related object as the persistence layer sees it: a POJO
 * composite id, five primary-key strings and a version. Unlike the DTO, its setters store values
 * unchanged and its fields start as null.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

/**
 * Persistence class POJO
 * 
 */
public class CompletionEventRelatedObject_POJO {

  /**
   * Composite key of parent POJOs and the type lookup, held as a
   * CompletionEventRelatedObject_POJO_Id.
   */
  private CompletionEventRelatedObject_POJO_Id id;

  private String                               primaryKeyValue1;

  private String                               primaryKeyValue2;

  private String                               primaryKeyValue3;

  private String                               primaryKeyValue4;

  private String                               primaryKeyValue5;

  /**
   * Public as well as exposed through getVersion and setVersion, so it can be changed without
   * going through the setter.
   */
  public long                                  version;

  public CompletionEventRelatedObject_POJO_Id getId() {
    return this.id;
  }

  public void setId(final CompletionEventRelatedObject_POJO_Id newId) {
    this.id = newId;
  }

  public String getPrimaryKeyValue1() {
    return this.primaryKeyValue1;
  }

  public void setPrimaryKeyValue1(final String value) {
    this.primaryKeyValue1 = value;
  }

  public String getPrimaryKeyValue2() {
    return this.primaryKeyValue2;
  }

  public void setPrimaryKeyValue2(final String value) {
    this.primaryKeyValue2 = value;
  }

  public String getPrimaryKeyValue3() {
    return this.primaryKeyValue3;
  }

  public void setPrimaryKeyValue3(final String value) {
    this.primaryKeyValue3 = value;
  }

  public String getPrimaryKeyValue4() {
    return this.primaryKeyValue4;
  }

  public void setPrimaryKeyValue4(final String value) {
    this.primaryKeyValue4 = value;
  }

  public String getPrimaryKeyValue5() {
    return this.primaryKeyValue5;
  }

  public void setPrimaryKeyValue5(final String value) {
    this.primaryKeyValue5 = value;
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

  @Override
  public String toString() {
    // Dereferences id, so calling this before setId throws NullPointerException.
    return "Entity: " + this.id.toString();
  }

}

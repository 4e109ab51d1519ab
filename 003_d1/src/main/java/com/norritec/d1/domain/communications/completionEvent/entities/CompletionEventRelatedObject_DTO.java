/*
 * Carries one completion-event related object's data between an entity and its callers: five
 * primary-key strings and a version, with the key itself held by the base class.
 * CompletionEventRelatedObject_Per.getDTO fills one through these setters, and its
 * setAbstractDTOValues reads the getters back into the entity. A field added here therefore has to
 * be handled in both of those places.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class CompletionEventRelatedObject_DTO extends AbstractDataTransferObject<CompletionEventRelatedObject> implements Versioned {

  private long    version;

  // backing fields
  private String  primaryKeyValue1 = "";

  private String  primaryKeyValue2 = "";

  private String  primaryKeyValue3 = "";

  private String  primaryKeyValue4 = "";

  private String  primaryKeyValue5 = "";

  public String entityName() {
    return "completionEventRelatedObject";
  }

  @Override
  public CompletionEventRelatedObject_Id getId() {
    // The id lives in the base class; the cast assumes it was stored there as a
    // CompletionEventRelatedObject_Id.
    return (CompletionEventRelatedObject_Id) this.getAbstractId();
  }

  public long getVersion() {
    return this.version;
  }

  public void setVersion(final long newVersion) {
    this.version = newVersion;
  }

  public String getPrimaryKeyValue1() {
    return this.primaryKeyValue1;
  }

  public void setPrimaryKeyValue1(final String value) {
    // Stores whatever modifyVarCharString returns for this field name, value and 254, not the raw
    // value; the other four setters do the same.
    this.primaryKeyValue1 = this.modifyVarCharString("primaryKeyValue1", value, 254);
  }

  public String getPrimaryKeyValue2() {
    return this.primaryKeyValue2;
  }

  public void setPrimaryKeyValue2(final String value) {
    this.primaryKeyValue2 = this.modifyVarCharString("primaryKeyValue2", value, 254);
  }

  public String getPrimaryKeyValue3() {
    return this.primaryKeyValue3;
  }

  public void setPrimaryKeyValue3(final String value) {
    this.primaryKeyValue3 = this.modifyVarCharString("primaryKeyValue3", value, 254);
  }

  public String getPrimaryKeyValue4() {
    return this.primaryKeyValue4;
  }

  public void setPrimaryKeyValue4(final String value) {
    this.primaryKeyValue4 = this.modifyVarCharString("primaryKeyValue4", value, 254);
  }

  public String getPrimaryKeyValue5() {
    return this.primaryKeyValue5;
  }

  public void setPrimaryKeyValue5(final String value) {
    this.primaryKeyValue5 = this.modifyVarCharString("primaryKeyValue5", value, 254);
  }

  @Override
  public CompletionEventRelatedObject newEntity() {
    return (CompletionEventRelatedObject) this.abstractNewEntity();
  }

}

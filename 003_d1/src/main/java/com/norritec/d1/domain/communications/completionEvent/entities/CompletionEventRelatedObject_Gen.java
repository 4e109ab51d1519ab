/*
 * Abstract base for the completion-event related object entity, in which every accessor only
 * throws UnsupportedOperationException. Calling one on an instance that does not override it fails
 * at run time. CompletionEventRelatedObject_Impl adds nothing. CompletionEventRelatedObject_Per,
 * built on _Impl, overrides getId, the five key getters, getDTO, the DataTransferObject form of
 * setDTO and getOwningLists with field-backed versions.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

public abstract class CompletionEventRelatedObject_Gen extends AbstractBusinessEntity<CompletionEventRelatedObject> {

  protected CompletionEventRelatedObject thisEntity() {
    // Unchecked cast that holds only for subclasses that also implement
    // CompletionEventRelatedObject, as _Per does.
    return (CompletionEventRelatedObject) this;
  }

  public CompletionEventRelatedObject_Id getId() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getPrimaryKeyValue1() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getPrimaryKeyValue2() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getPrimaryKeyValue3() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getPrimaryKeyValue4() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public String getPrimaryKeyValue5() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(final CompletionEventRelatedObject_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  @Override
  public CompletionEventRelatedObject_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(final DataTransferObject<CompletionEventRelatedObject> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * _Per's version returns a list with the owning completion event's related-object list, or an
   * empty list when there is no completion event.
   */
  public List<SimpleEntityList<CompletionEventRelatedObject>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}

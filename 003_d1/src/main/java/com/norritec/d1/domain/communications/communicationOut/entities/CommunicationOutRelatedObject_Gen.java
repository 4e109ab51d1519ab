/*
 * Abstract layer between the framework's business entity and the persistent subclass, in which
 * every accessor throws UnsupportedOperationException. A usable instance must therefore be a
 * subclass that overrides what callers use. CommunicationOutRelatedObject_Per does this for getId,
 * the five key getters, getDTO, setDTO(DataTransferObject) and getOwningLists. Any method left
 * without an override keeps throwing at run time.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * Base class whose methods are overridden by generated persistence code.
 *
 */
public abstract class CommunicationOutRelatedObject_Gen
    extends AbstractBusinessEntity<CommunicationOutRelatedObject> {

  /**
   * The cast succeeds only when the runtime object also implements CommunicationOutRelatedObject,
   * as _Per does; on a plain subclass of this type it throws ClassCastException.
   */
  protected CommunicationOutRelatedObject thisEntity() {
    return (CommunicationOutRelatedObject) this;
  }

  /**
   * Get the ID of this entity.
   */
	public CommunicationOutRelatedObject_Id getId() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getPrimaryKeyValue1() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getPrimaryKeyValue2() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getPrimaryKeyValue3() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getPrimaryKeyValue4() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

	public String getPrimaryKeyValue5() {
		throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(CommunicationOutRelatedObject_DTO lowestDto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public CommunicationOutRelatedObject_DTO getDTO() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<CommunicationOutRelatedObject> dto) {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

  /**
   * _Per replaces this with a final version that returns the owning communication's related-object
   * list.
   */
  public List<SimpleEntityList<CommunicationOutRelatedObject>> getOwningLists() {
    throw new UnsupportedOperationException(
        "This method should be overridden by generated persistence code");
  }

}

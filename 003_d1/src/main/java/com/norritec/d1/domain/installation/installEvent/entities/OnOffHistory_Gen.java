/*
 * Declares the on/off history entity's accessors, DTO conversion and owning-list lookup, but every
 * method here only throws UnsupportedOperationException. A concrete subclass must therefore
 * override each method it is called through. In these files, OnOffHistory_Per extends this class
 * through OnOffHistory_Impl and overrides the getters, getDTO, setDTO(DataTransferObject) and
 * getOwningLists, keeping the state in its own fields. Until a method is overridden, callers get
 * the exception at runtime instead of a default value.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.OnOffStatusIndicatorLookup;
import com.norritec.d1.domain.communications.activity.entities.Activity;
import com.norritec.d1.domain.communications.activity.entities.Activity_Id;

import java.util.List;

public abstract class OnOffHistory_Gen extends AbstractBusinessEntity<OnOffHistory> {

  /**
   * The cast succeeds only when the runtime object implements OnOffHistory; this class does not
   * itself, but OnOffHistory_Per does. Any other subclass that lacks the interface makes this
   * throw ClassCastException.
   */
  protected OnOffHistory thisEntity() {
    return (OnOffHistory)this;
  }

  public OnOffHistory_Id getId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Change time
   */
  public DateTime getEventDateTime() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Status indicator
   */
  public OnOffStatusIndicatorLookup getOnOffStatusIndicator() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getBusinessObjectDataArea() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Returns only the key of the linked activity; fetchActivity is the variant that yields the
   * activity entity itself.
   */
  public Activity_Id getActivityId() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public Activity fetchActivity() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(OnOffHistory_DTO lowestDto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public OnOffHistory_DTO getDTO() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<OnOffHistory> dto) {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * An override returns the lists that hold this entity; in OnOffHistory_Per that is at most one
   * list.
   */
  public List<SimpleEntityList<OnOffHistory>> getOwningLists() {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}

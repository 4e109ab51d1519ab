/*
 * Persistence-side composite key that mirrors CompletionEventRelatedObject_Id, but over POJO
 * parents and a HibernatePOJOLookup. Each parent is held both as a POJO and as that POJO's id. The
 * setters are protected, so only subclasses and code in this package can assign them. Unlike the
 * domain id, the getters load nothing and only return what was set.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Persistence class POJO Id
 * 
 */
public class CompletionEventRelatedObject_POJO_Id extends HibernatePOJOCompositeId {

  private CompletionEvent_POJO     _completionEvent;

  private CompletionEvent_POJO_Id  _completionEventId;

  private MaintenanceObject_POJO   _maintenanceObject;

  private MaintenanceObject_POJO_Id _maintenanceObjectId;

  private HibernatePOJOLookup      _completionEventRelatedObjectType;

  public CompletionEvent_POJO getCompletionEvent() {
    return this._completionEvent;
  }

  protected void setCompletionEvent(final CompletionEvent_POJO aValue) {
    // Setting a parent POJO copies its id, and null clears the id as well. setCompletionEventId on
    // its own does not touch _completionEvent.
    this._completionEvent = aValue;
    if (aValue == null) {
      this._completionEventId = null;
    }
    else {
      this._completionEventId = aValue.getId();
    }
  }

  protected void setCompletionEventId(final CompletionEvent_POJO_Id anId) {
    this._completionEventId = anId;
  }

  public CompletionEvent_POJO_Id getCompletionEventId() {
    return this._completionEventId;
  }

  public MaintenanceObject_POJO getMaintenanceObject() {
    return this._maintenanceObject;
  }

  protected void setMaintenanceObject(final MaintenanceObject_POJO aValue) {
    // Same pairing as setCompletionEvent, applied to the maintenance object.
    this._maintenanceObject = aValue;
    if (aValue == null) {
      this._maintenanceObjectId = null;
    }
    else {
      this._maintenanceObjectId = aValue.getId();
    }
  }

  protected void setMaintenanceObjectId(final MaintenanceObject_POJO_Id anId) {
    this._maintenanceObjectId = anId;
  }

  public MaintenanceObject_POJO_Id getMaintenanceObjectId() {
    return this._maintenanceObjectId;
  }

  public HibernatePOJOLookup getCompletionEventRelatedObjectType() {
    return this._completionEventRelatedObjectType;
  }

  protected void setCompletionEventRelatedObjectType(final HibernatePOJOLookup lookup) {
    this._completionEventRelatedObjectType = lookup;
  }

  public String getEntityName() {
    return "completionEventRelatedObject";
  }

  public String[] getManyToOneProperties() {
    // Returns the same names as CompletionEventRelatedObject_Id.getManyToOneProperties, matching
    // the getter names of this class.
    return new String[] { "completionEventId", "maintenanceObjectId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "completionEventRelatedObjectType" };
  }

}

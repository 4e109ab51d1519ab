/*
 * Key form used with the POJO classes, with the same three parts as
 * CommunicationOutRelatedObject_Id but holding POJO parents, their POJO IDs and a
 * HibernatePOJOLookup. Unlike the domain ID, the parent fields are neither transient nor lazily
 * loaded, the setters are protected, and the lookup is stored without normalization. Setting a
 * parent POJO also replaces its ID from getId(), or clears the ID when the parent is null. Setting
 * only the ID leaves the parent field unchanged, so the two can disagree.
 */
package com.norritec.d1.domain.communications.communicationOut.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_POJO_Id;
import com.norritec.base.support.api.HibernatePOJOLookup;

/**
 * Hibernate POJO Compound ID class for
 * {@link CommunicationOutRelatedObject}.
 * 
 */
public class CommunicationOutRelatedObject_POJO_Id extends HibernatePOJOCompositeId {

  private CommunicationOut_POJO _communication;

  private CommunicationOut_POJO_Id _communicationId;

  private MaintenanceObject_POJO _maintenanceObject;

  private MaintenanceObject_POJO_Id _maintenanceObjectId;

  /**
   * Stored exactly as passed to setCommunicationRelatedObjectType; null is accepted.
   */
  private HibernatePOJOLookup _communicationRelatedObjectType;

  public CommunicationOut_POJO getCommunication() {
    return _communication;
  }

  protected void setCommunication(CommunicationOut_POJO aValue) {
    this._communication = aValue;
    if (aValue == null) {
      this._communicationId = null;
    } else {
      this._communicationId = aValue.getId();
    }
  }

  protected void setCommunicationId(CommunicationOut_POJO_Id anId) {
    this._communicationId = anId;
  }

  public CommunicationOut_POJO_Id getCommunicationId() {
    return this._communicationId;
  }

  public MaintenanceObject_POJO getMaintenanceObject() {
    return _maintenanceObject;
  }

  protected void setMaintenanceObject(MaintenanceObject_POJO aValue) {
    this._maintenanceObject = aValue;
    if (aValue == null) {
      this._maintenanceObjectId = null;
    } else {
      this._maintenanceObjectId = aValue.getId();
    }
  }

  protected void
      setMaintenanceObjectId(MaintenanceObject_POJO_Id anId) {
    this._maintenanceObjectId = anId;
  }

  public MaintenanceObject_POJO_Id getMaintenanceObjectId() {
    return this._maintenanceObjectId;
  }

  public HibernatePOJOLookup getCommunicationRelatedObjectType() {
    return _communicationRelatedObjectType;
  }

  protected void setCommunicationRelatedObjectType(HibernatePOJOLookup lookup) {
    this._communicationRelatedObjectType = lookup;
  }

  /**
   * The same entity name as the DTO, the domain ID and _Per return.
   */
  public String getEntityName() {
    return "communicationOutRelatedObject";
  }

  /**
   * The names match this class's getters and the lists in CommunicationOutRelatedObject_Id, so
   * both key forms report the same structure.
   */
  public String[] getManyToOneProperties() {
    String[] properties = { "communicationId", "maintenanceObjectId" };
    return properties;
  }

  public String[] getSimpleProperties() {
    String[] properties = { "communicationRelatedObjectType" };
    return properties;
  }

}

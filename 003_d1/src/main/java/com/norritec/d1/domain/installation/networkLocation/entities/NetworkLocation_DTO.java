/*
 * Carries the field values of a NetworkLocation between callers and the entity, including a
 * version for Versioned. Foreign keys are held as id objects. Each fetch method loads the entity
 * for its id on demand and returns null when the id is missing or null-valued. newEntity turns the
 * DTO into a NetworkLocation through abstractNewEntity.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.installation.facility.entities.Facility;
import com.norritec.d1.domain.installation.facility.entities.Facility_Id;

public class NetworkLocation_DTO extends AbstractDataTransferObject<NetworkLocation> implements Versioned {
  /**
   * Version number exposed through Versioned; it is 0 until set.
   */
  private long version;
  
  /**
   * Text fields start as empty strings, and date-times and ids start as null, so an untouched DTO
   * gives empty text rather than null.
   */
  private String status = "";
  
  private DateTime startDateTime = null;
  
  private DateTime endDateTime = null;
  
  private DateTime creationDateTime = null;
  
  private DateTime statusDateTime = null;
  
  private String networkLocationDataArea = "";
  
  /**
   * Ids are stored as given; only the fetch methods treat an id with isNull() true as absent.
   */
  private BusinessObject_Id businessObjectId;
  
  private Facility_Id facilityId;
  
  private BusinessObjectStatusReason_Id statusReasonId;
  
  public String entityName() {
    return "networkLocation";
  }
  
  /**
   * The id lives in the superclass; this only casts it to NetworkLocation_Id.
   */
  public NetworkLocation_Id getId() {
    return (NetworkLocation_Id)getAbstractId();
  }
  
  public long getVersion() {
    return this.version;
  }
  
  public void setVersion(long newVersion) {
    this.version = newVersion;
  }
  
  public String getStatus() {
    return this.status;
  }
  
  public void setStatus(String value) {
    this.status = value;
  }
  
  public DateTime getStartDateTime() {
    return this.startDateTime;
  }
  
  public void setStartDateTime(DateTime value) {
    this.startDateTime = value;
  }
  
  public DateTime getEndDateTime() {
    return this.endDateTime;
  }
  
  public void setEndDateTime(DateTime value) {
    this.endDateTime = value;
  }
  
  public DateTime getCreationDateTime() {
    return this.creationDateTime;
  }
  
  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }
  
  public DateTime getStatusDateTime() {
    return this.statusDateTime;
  }
  
  public void setStatusDateTime(DateTime value) {
    this.statusDateTime = value;
  }
  
  public String getNetworkLocationDataArea() {
    return this.networkLocationDataArea;
  }
  
  public void setNetworkLocationDataArea(String value) {
    this.networkLocationDataArea = value;
  }
  
  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }
  
  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }
  
  /**
   * Returns null for a null id or one whose isNull() is true, and otherwise loads the entity on
   * every call without caching it. Example: after setBusinessObjectId(null), fetchBusinessObject
   * returns null.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id id = getBusinessObjectId();
    if (id != null && !id.isNull())
      return (BusinessObject)id.getEntity(); 
    return null;
  }
  
  public Facility_Id getFacilityId() {
    return this.facilityId;
  }
  
  public void setFacilityId(Facility_Id theValue) {
    this.facilityId = theValue;
  }
  
  /**
   * Uses the same null handling as fetchBusinessObject, here for the facility id.
   */
  public Facility fetchFacility() {
    Facility_Id id = getFacilityId();
    if (id != null && !id.isNull())
      return (Facility)id.getEntity(); 
    return null;
  }
  
  public BusinessObjectStatusReason_Id getStatusReasonId() {
    return this.statusReasonId;
  }
  
  public void setStatusReasonId(BusinessObjectStatusReason_Id theValue) {
    this.statusReasonId = theValue;
  }
  
  /**
   * Uses the same null handling for the status reason; nothing is cached, so each call does a
   * fresh lookup.
   */
  public BusinessObjectStatusReason fetchStatusReason() {
    BusinessObjectStatusReason_Id id = getStatusReasonId();
    if (id != null && !id.isNull())
      return (BusinessObjectStatusReason)id.getEntity(); 
    return null;
  }
  
  /**
   * Creates a new NetworkLocation through abstractNewEntity and casts it to the concrete type.
   */
  public NetworkLocation newEntity() {
    return (NetworkLocation)abstractNewEntity();
  }
}

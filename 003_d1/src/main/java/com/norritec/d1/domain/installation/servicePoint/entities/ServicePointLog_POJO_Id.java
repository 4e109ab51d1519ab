package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * Id class for ServicePointLog.
 */
public class ServicePointLog_POJO_Id extends HibernatePOJOCompositeId {

  /**
   * This field contains the id's property servicePoint.
   */
  private ServicePointD1_POJO _servicePoint;

  /**
   * This field contains the id's property servicePointId.
   */
  private ServicePointD1_POJO_Id _servicePointId;

  /**
   * This field contains the id's property sequence.
   */
  private BigInteger _sequence;

  /**
   * Empty constructor.
   */
  public ServicePointLog_POJO_Id() {
  }

  /**
   * Get the component id property servicePoint.
   */
  public ServicePointD1_POJO getServicePoint() {
    // Returns only what setServicePoint stored; it is never loaded from the id.
    return _servicePoint;
  }

  /**
   * Set the property servicePoint.
   */
  protected void setServicePoint(ServicePointD1_POJO aValue) {
    _servicePoint = aValue;

    // Keeps the id in step with the entity; a null entity also clears the id.
    if (aValue == null) {
      _servicePointId = null;
    }
    else {
      _servicePointId = aValue.getId();
    }
  }

  /**
   * Set the property servicePointId.
   */
  protected void setServicePointId(ServicePointD1_POJO_Id anId) {
    // Leaves any stored servicePoint untouched, so after this call the entity and the id can refer
    // to different rows.
    _servicePointId = anId;
  }

  /**
   * Get the property servicePointId.
   */
  public ServicePointD1_POJO_Id getServicePointId() {
    return _servicePointId;
  }

  /**
   * Get the component id property sequence.
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  /**
   * Set the property sequence.
   */
  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  /**
   * Retrieve the entity name for this ID.
   */
  public String getEntityName() {
    return "servicePointLog";
  }

  /**
   * Retrieve the parent properties of this ID.
   */
  public String[] getManyToOneProperties() {
    return new String[]{"servicePointId"};
  }

  /**
   * Retrieve the attribute properties of this ID.
   */
  public String[] getSimpleProperties() {
    return new String[]{"sequence"};
  }

}

package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * ServicePointQuantityLog_POJO_Id contains the fields which make up the primary ID for the Service Point Quantity Log.
 */
public class ServicePointQuantityLog_POJO_Id extends HibernatePOJOCompositeId {
  
  /**
   * Field for the "servicePointQuantity" portion of the primary key.
   */
  private ServicePointQuantity_POJO _servicePointQuantity;
  
  /**
   * Field for the "servicePointQuantity" portion of the primary key.
   */
  private ServicePointQuantity_POJO_Id _servicePointQuantityId;
  
  /**
   * Field for the "sequence" portion of the primary key.
   */
  private BigInteger _sequence;

  /**
   * Get the value for the "servicePointQuantity" portion of the composite key.
   */
  public ServicePointQuantity_POJO getServicePointQuantity() {
    return _servicePointQuantity;
  }

  /**
   * Sets the field corresponding to the "servicePointQuantity" portion of the composite key.
   * @param aValue the value to assign to the specified field
   */
  protected void setServicePointQuantity(ServicePointQuantity_POJO aValue) {
    // Setting the parent POJO also sets the parent id from it. A null value clears both.
    _servicePointQuantity = aValue;
    if (aValue == null) {
      _servicePointQuantityId = null;
    } else {
      _servicePointQuantityId = aValue.getId();
    }
  }

  /**
   * Sets the field corresponding to the "servicePointQuantity" portion of the composite key.
   * @param anId the domain id to assign to the specified field
   */
  protected void setServicePointQuantityId(ServicePointQuantity_POJO_Id anId) {
    // Only the id changes. Any previously set parent POJO stays in place, so the two can refer to
    // different parents until setServicePointQuantity is called again.
    _servicePointQuantityId = anId;
  }
  
  /**
   * Returns the domain id for the "servicePointQuantity" portion of the composite key.
   */
  public ServicePointQuantity_POJO_Id getServicePointQuantityId() {
    return _servicePointQuantityId;
  }

  /**
   * Get the value for the "sequence" portion of the composite key.
   */
  public BigInteger getSequence() {
    return _sequence;
  }

  /**
   * Set the field corresponding to the "sequence" portion of the composite key.
   * @param value the value to assign to the specified field
   */
  protected void setSequence(BigInteger value) {
    _sequence = value;
  }

  /**
   * Return the Entity name corresponding to this domain ID.
   */
  public String getEntityName() {
    return "servicePointQuantityLog";
  }

  /**
   * Returns the names of the properties that are many-to-one's
   */
  public String[] getManyToOneProperties() {
    // These property names are the same ones ServicePointQuantityLog_Id returns:
    // servicePointQuantityId is the many-to-one and sequence is the simple property.
    return new String[] {"servicePointQuantityId"};
  }

  /**
   * Returns the names of the simple properties on this ID (ie the ones not mapped to entities)
   */
  public String[] getSimpleProperties() {
    return new String[] {"sequence"};
  }
}

/*
 * Bean form of the parameter's composite key: the parent exception bean, its id, and the message
 * parameter sequence. Setting the parent bean also sets the parent id from it, while the id setter
 * alone leaves the bean unchanged.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class VeeExceptionParameter_POJO_Id
    extends
      HibernatePOJOCompositeId {

  private VeeException_POJO _veeException;

  private VeeException_POJO_Id _veeExceptionId;

  private BigInteger _messageParameterSequence;

  public VeeExceptionParameter_POJO_Id() {
  }

  public VeeException_POJO getVeeException() {
    return _veeException;
  }

  /**
   * Clears the id when the bean is null, so the two parent fields stay in step.
   */
  protected void setVeeException(VeeException_POJO aValue) {
    _veeException = aValue;

    if (aValue == null) {
      _veeExceptionId = null;
    } else {
      _veeExceptionId = aValue.getId();
    }
  }

  /**
   * Replaces only the id, so a bean set earlier remains as it was.
   */
  protected void setVeeExceptionId(VeeException_POJO_Id anId) {
    _veeExceptionId = anId;
  }

  public VeeException_POJO_Id getVeeExceptionId() {
    return _veeExceptionId;
  }

  public BigInteger getMessageParameterSequence() {
    return _messageParameterSequence;
  }

  protected void setMessageParameterSequence(BigInteger value) {
    _messageParameterSequence = value;
  }

  public String getEntityName() {
    return "veeExceptionParameter";
  }

  public String[] getManyToOneProperties() {
    return new String[] { "veeExceptionId" };
  }

  public String[] getSimpleProperties() {
    return new String[] { "messageParameterSequence" };
  }

}

/*
 * Provides the base class for ImdControl entities on top of AbstractBusinessEntity. Every
 * accessor, both setDTO overloads, getDTO and delete throw UnsupportedOperationException, so a
 * subclass must override any of them it needs to call; only thisEntity does real work here.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

public abstract class ImdControl_Gen extends AbstractBusinessEntity<ImdControl>
{
  /**
   * This class does not itself implement ImdControl, so the cast succeeds only when the runtime
   * subclass does.
   */
  protected ImdControl thisEntity()
  {
    return (ImdControl)this;
  }

  /**
   * Callers reaching this base version get the exception rather than a default value.
   */
  public ImdControl_Id getId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public String getStatus()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DateTime getToDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DateTime getCreationDateTime()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public BusinessObject getBusinessObject()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public MeasuringComponent getImdControlMeasuringComponent()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DeviceConfiguration_Id getImdControlDeviceConfigurationId()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public DeviceConfiguration fetchImdControlDeviceConfiguration()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  /**
   * Two setDTO overloads exist: one takes the typed ImdControl_DTO, the other any
   * DataTransferObject for ImdControl. A call with an ImdControl_DTO argument resolves to the more
   * specific one.
   */
  public void setDTO(ImdControl_DTO lowestDto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public ImdControl_DTO getDTO()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void setDTO(DataTransferObject<ImdControl> dto)
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }

  public void delete()
  {
    throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
  }
}

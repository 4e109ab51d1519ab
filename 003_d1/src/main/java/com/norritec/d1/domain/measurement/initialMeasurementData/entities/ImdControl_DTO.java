/*
 * Holds a detached copy of an ImdControl's field values: status, to and creation date-times, and
 * the ids of the business object, measuring component and device configuration it references.
 * References are held as id objects and resolved to entities only when a fetch method is called.
 * newEntity and getId delegate to the AbstractDataTransferObject base and cast the result to the
 * ImdControl types.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

public class ImdControl_DTO extends AbstractDataTransferObject<ImdControl>
{
  /**
   * Status starts with a string value, while the date-times are set to null explicitly and the
   * reference ids default to null.
   */
  private String status = "";

  private DateTime toDateTime = null;

  private DateTime creationDateTime = null;

  private BusinessObject_Id businessObjectId;

  private MeasuringComponent_Id imdControlMeasuringComponentId;

  private DeviceConfiguration_Id imdControlDeviceConfigurationId;

  public String entityName()
  {
    return "imdControl";
  }

  /**
   * getAbstractId comes from the base class; the cast assumes the id stored there is an
   * ImdControl_Id.
   */
  public ImdControl_Id getId()
  {
    return (ImdControl_Id)getAbstractId();
  }

  public String getStatus()
  {
    return this.status;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public DateTime getToDateTime() {
    return this.toDateTime;
  }

  public void setToDateTime(DateTime value) {
    this.toDateTime = value;
  }

  public DateTime getCreationDateTime() {
    return this.creationDateTime;
  }

  public void setCreationDateTime(DateTime value) {
    this.creationDateTime = value;
  }

  public BusinessObject_Id getBusinessObjectId() {
    return this.businessObjectId;
  }

  public void setBusinessObjectId(BusinessObject_Id theValue) {
    this.businessObjectId = theValue;
  }

  /**
   * Returns null when the id is absent or reports isNull; otherwise it loads the entity through
   * the id's getEntity and casts it. The same null rule applies to the other two fetch methods.
   */
  public BusinessObject fetchBusinessObject() {
    BusinessObject_Id businessObjectId1 = getBusinessObjectId();
    return (businessObjectId1 != null) && (!businessObjectId1.isNull()) ? (BusinessObject)businessObjectId1.getEntity() : null;
  }

  public MeasuringComponent_Id getImdControlMeasuringComponentId()
  {
    return this.imdControlMeasuringComponentId;
  }

  public void setImdControlMeasuringComponentId(MeasuringComponent_Id theValue) {
    this.imdControlMeasuringComponentId = theValue;
  }

  public MeasuringComponent fetchImdControlMeasuringComponent() {
    MeasuringComponent_Id imdControlMeasuringComponentId1 = getImdControlMeasuringComponentId();
    return (imdControlMeasuringComponentId1 != null) && (!imdControlMeasuringComponentId1.isNull()) ? (MeasuringComponent)imdControlMeasuringComponentId1.getEntity() : null;
  }

  public DeviceConfiguration_Id getImdControlDeviceConfigurationId()
  {
    return this.imdControlDeviceConfigurationId;
  }

  public void setImdControlDeviceConfigurationId(DeviceConfiguration_Id theValue) {
    this.imdControlDeviceConfigurationId = theValue;
  }

  public DeviceConfiguration fetchImdControlDeviceConfiguration() {
    DeviceConfiguration_Id imdControlDeviceConfigurationId1 = getImdControlDeviceConfigurationId();
    return (imdControlDeviceConfigurationId1 != null) && (!imdControlDeviceConfigurationId1.isNull()) ? (DeviceConfiguration)imdControlDeviceConfigurationId1.getEntity() : null;
  }

  /**
   * Delegates to the base class's abstractNewEntity and narrows the result to ImdControl.
   */
  public ImdControl newEntity()
  {
    return (ImdControl)abstractNewEntity();
  }
}

package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

/**
 * POJO class for the entity id profclass/appclass This composite
 * identifier class will be used if the entity has a embedded or
 * composite id
 */
public class DeviceEventLogParameter_POJO_Id extends HibernatePOJOCompositeId
{

  /**
   * Not transient and never loaded lazily: getDeviceEventLog returns null unless setDeviceEventLog
   * was called.
   */
  private DeviceEventLog_POJO _deviceEventLog;
  private DeviceEventLog_POJO_Id _deviceEventLogId;
  private BigInteger _messageParameterSequence;

  /**
   * POJO method for getter that returns the appropriate data type.
   */
  public DeviceEventLog_POJO getDeviceEventLog()
  {
    return _deviceEventLog;
  }

  /**
   * POJO method for setting the ManyToOne id and field values.
   */
  protected void setDeviceEventLog(DeviceEventLog_POJO aValue)
  {
    this._deviceEventLog = aValue;
    // Setting the parent also sets its id, so both stay consistent; null clears both.
    if (aValue == null)
    {
      this._deviceEventLogId = null;
    }
    else
    {
      this._deviceEventLogId = aValue.getId();
    }
  }

  /**
   * POJO method for the composite identifier.
   */
  protected void setDeviceEventLogId(DeviceEventLog_POJO_Id anId)
  {
    // Sets only the id and leaves _deviceEventLog untouched, so the two can then refer to
    // different parents.
    this._deviceEventLogId = anId;
  }

  public DeviceEventLog_POJO_Id getDeviceEventLogId()
  {
    return this._deviceEventLogId;
  }

  public BigInteger getMessageParameterSequence()
  {
    return _messageParameterSequence;
  }

  protected void setMessageParameterSequence(BigInteger value)
  {
    this._messageParameterSequence = value;
  }

  public String getEntityName()
  {
    return "deviceEventLogParameter";
  }

  public String[] getManyToOneProperties()
  {
    return new String[] { "deviceEventLogId", };
  }

  public String[] getSimpleProperties()
  {
    return new String[] { "messageParameterSequence", };
  }

}

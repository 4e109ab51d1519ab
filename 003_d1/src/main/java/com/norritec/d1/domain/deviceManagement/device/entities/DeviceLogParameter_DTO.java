/*
 * Transfer object holding the editable state of one parameter row (value, type and version), with
 * its key obtained from the base class and entities created through the base class as well.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class DeviceLogParameter_DTO extends AbstractDataTransferObject<DeviceLogParameter> implements Versioned {

  private long version;

  /**
   * Starts as an empty string, not null, so getMessageParameterValue on a new DTO returns a
   * non-null value.
   */
  private String messageParameterValue = "";

  private MessageParameterTypeLookup messageParameterType = LookupHelper.getLookupInstance(MessageParameterTypeLookup.class, "");

  @Override
  public String entityName() {
    return "deviceLogParameter";
  }

  @Override
  public DeviceLogParameter_Id getId() {
    // Casts the base class's stored id, so that id must be a DeviceLogParameter_Id.
    return (DeviceLogParameter_Id) getAbstractId();
  }

  @Override
  public long getVersion() {
    return version;
  }

  @Override
  public void setVersion(long newVersion) {
    version = newVersion;
  }

  public String getMessageParameterValue() {
    return messageParameterValue;
  }

  public void setMessageParameterValue(String value) {
    // Passes the value through modifyVarCharString with a limit of 2000, the same length the
    // metadata declares for this column.
    messageParameterValue = modifyVarCharString("messageParameterValue", value, 2000);
  }

  public MessageParameterTypeLookup getMessageParameterType() {
    return messageParameterType;
  }

  public void setMessageParameterType(MessageParameterTypeLookup value) {
    messageParameterType = value;
  }

  @Override
  public DeviceLogParameter newEntity() {
    return abstractNewEntity();
  }

}

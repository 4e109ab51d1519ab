/*
 * Composite key for the POJO form of the entity, holding the same device type code and effective
 * date-time as DeviceTypeServiceQuantity_Id. Its setters are protected, so only this class, its
 * subclasses or the same package can set them.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class DeviceTypeServiceQuantity_POJO_Id
  extends HibernatePOJOCompositeId
{
  private String _deviceType;
  private DateTime _effectiveDateTime;

  public String getDeviceType()
  {
    return this._deviceType;
  }

  protected void setDeviceType(String value) {
    // Uses the three-argument validator, unlike the entity key's four-argument call; a null result
    // stays null, and anything else is upper-cased.
    this._deviceType = validateAndFormatStringComponent("DEVICE_TYPE_CD                ", value, 30);
    this._deviceType = (this._deviceType == null ? null : this._deviceType.toUpperCase());
  }

  public DateTime getEffectiveDateTime() {
    return this._effectiveDateTime;
  }

  protected void setEffectiveDateTime(DateTime value) {
    this._effectiveDateTime = value;
  }

  public String getEntityName() {
    return "deviceTypeServiceQuantity";
  }

  public String[] getManyToOneProperties() {
    return new String[0];
  }

  public String[] getSimpleProperties() {
    return new String[] { "deviceType", "effectiveDateTime" };
  }
}

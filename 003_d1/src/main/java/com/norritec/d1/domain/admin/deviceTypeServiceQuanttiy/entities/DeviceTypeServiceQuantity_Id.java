/*
 * Composite key for the device type service quantity entity, made of a device type code and an
 * effective date-time. The key can be built from the two values or from the map that toMap
 * produces. Both paths go through the same private setters, so the code is upper-cased either way.
 * The column names DEVICE_TYPE_CD and EFF_DTTM appear in constructorFields, in the map constructor
 * and in toMap, so a change to one must be made in all three.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.EntityCompositeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceTypeServiceQuantity_Id extends EntityCompositeId<DeviceTypeServiceQuantity> {

  /**
   * Shared key instance that DeviceTypeServiceQuantity_Per hands to the framework as the null-id
   * marker when it applies DTO values.
   */
  public static final DeviceTypeServiceQuantity_Id NULL = new DeviceTypeServiceQuantity_Id("",
      null);

  /**
   * Column names passed to the base class through getConstructorFields, in the same order as the
   * key constructor's parameters.
   */
  private static Collection<String> constructorFields;
  static {
    constructorFields = new ArrayList<String>();
    constructorFields.add("DEVICE_TYPE_CD");
    constructorFields.add("EFF_DTTM");
  }

  private String _deviceType;
  private DateTime _effectiveDateTime;

  /** Constructor for key fields */
  public DeviceTypeServiceQuantity_Id(String deviceType, DateTime effectiveDateTime) {
    setDeviceType(deviceType);
    setEffectiveDateTime(effectiveDateTime);
  }

  /** Constructor to use results from toMap */
  public DeviceTypeServiceQuantity_Id(Map<String, Object> valuePairs) {
    super(valuePairs);
    // The casts expect a String and a DateTime under these keys, as toMap writes them; a value of
    // another type throws ClassCastException.
    setDeviceType((String) valuePairs.get("DEVICE_TYPE_CD"));
    setEffectiveDateTime((DateTime) valuePairs.get("EFF_DTTM"));
  }

  /** Default constructor */
  private DeviceTypeServiceQuantity_Id() {
  }

  /** Returns the key fields as a Map. */
  public Map<String, Object> toMap() {
    // A LinkedHashMap keeps the device type ahead of the date-time, so iteration order matches
    // constructorFields.
    Map<String, Object> map = new LinkedHashMap<String, Object>();
    map.put("DEVICE_TYPE_CD", _deviceType);
    map.put("EFF_DTTM", _effectiveDateTime);
    return map;
  }

  public String getDeviceType() {
    return _deviceType;
  }

  private void setDeviceType(String value) {
    // The inherited validator formats the value first; a null result stays null, and anything else
    // is upper-cased, so "meter" is stored as "METER".
    _deviceType = this.validateAndFormatStringComponent(
        "DEVICE_TYPE_CD                ", value, 30, true);
    _deviceType = _deviceType == null ? null : _deviceType.toUpperCase();
  }

  public DateTime getEffectiveDateTime() {
    return _effectiveDateTime;
  }

  private void setEffectiveDateTime(DateTime value) {
    _effectiveDateTime = value;
  }

  public String getEntityName() {
    return "deviceTypeServiceQuantity";
  }

  public String[] getManyToOneProperties() {
    return new String[] { };
  }

  public String[] getSimpleProperties() {
    return new String[] { "deviceType", "effectiveDateTime" };
  }

  protected Collection<String> getConstructorFields() {
    return constructorFields;
  }

  /** @return Collection(String) */
  public List<String> getAllowedNullProperties() {
    // Returns a new empty list on each call, so no key property is reported as nullable.
    List<String> props = new ArrayList<String>();
    return props;
  }

  public Class<DeviceTypeServiceQuantity> getEntityInterface() {
    return com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities.DeviceTypeServiceQuantity.class;
  }
}

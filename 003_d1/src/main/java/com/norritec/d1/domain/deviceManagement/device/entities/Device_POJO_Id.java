package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * String key for the "device" entity, held in column D1_DEVICE_ID.
 */
public class Device_POJO_Id extends HibernatePOJOStringId {
  /**
   * Size of field D1_DEVICE_ID
   */
  public static final int FIELD_SIZE = 12;
  /**
   * Constructor for D1_DEVICE_ID
   */
  public Device_POJO_Id(String deviceId) {
    super(deviceId);
  }

  /**
   * the field name D1_DEVICE_ID
   */
  public String getFieldName() {
    return "D1_DEVICE_ID";
  }

  /**
   * the size of field D1_DEVICE_ID
   */
  public int fieldSize() {
    // Must stay equal to FIELD_SIZE, which is also 12; change both together.
    return 12;
  }

  /**
   * entity name for pojo mapping
   */
  public String getEntityName() {
    return "device";
  }

  /**
   * type name for pojo mapping
   */
  public String getSimpleIdClassName() {
    return "Device_Id";
  }
}

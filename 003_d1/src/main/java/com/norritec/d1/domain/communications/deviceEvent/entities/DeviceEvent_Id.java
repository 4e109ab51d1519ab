package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.support.hibernatetypes.StringIdType;

import java.util.Map;

/**
 * Id class implementation for entity <code>deviceEvent</code>.
 */
public class DeviceEvent_Id extends StringId<DeviceEvent> {

  /**  System generated id for the Device Event */
  public static final int FIELD_SIZE = 14;

  /**
   * Shared instance built from an empty string for use as the null id value.
   */
  public static final DeviceEvent_Id NULL = new DeviceEvent_Id("");

  /**
   * String-based Constructor
   */
  public DeviceEvent_Id(String deviceEventId) {
        super(deviceEventId);
  }

  /** Map-based Constructor */
  public DeviceEvent_Id(Map valuePairs) {
    super(valuePairs);
  }
  
  /** {@inheritDoc} */
  public String getFieldName() {
    // Column name of the key.
    return "DVC_EVT_ID";
  }
  
  /** {@inheritDoc} */
  public String getEntityName() {
    return "deviceEvent";
  }

  /** {@inheritDoc} */
  public int fieldSize() {
    // Repeats FIELD_SIZE as a literal; both must change together.
    return 14;
  }

  /** {@inheritDoc} */
  protected Class getUserTypeClass() {
    // Hibernate user type used to map this string key.
    return StringIdType.class;
  }

  /** Returns handle to entity interface */
  public Class<DeviceEvent> getEntityInterface() {
    return DeviceEvent.class;
  }
}

/*
 * Hibernate value type for the device key column: it reports Device_POJO_Id as its class and wraps
 * each string value in a new Device_POJO_Id.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class Device_POJO_IdType extends HibernatePOJOStringIdType {

  public Class returnedClass() {
    return Device_POJO_Id.class;
  }

  protected HibernatePOJOStringId getId(String value) {
    return new Device_POJO_Id(value);
  }
}

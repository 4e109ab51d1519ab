/*
 * Maps a string column to DeviceEvent_POJO_Id. The HibernatePOJOStringIdType base calls getId to
 * wrap each value, and returnedClass names the mapped Java type.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;
import com.norritec.base.support.hibernatetypes.HibernatePOJOStringIdType;

public class DeviceEvent_POJO_IdType extends HibernatePOJOStringIdType {


   public Class returnedClass() {
         return DeviceEvent_POJO_Id.class;
    }

    @Override
    protected HibernatePOJOStringId getId(String value) {
         return new DeviceEvent_POJO_Id(value);
    }


}

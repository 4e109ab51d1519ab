/*
 * Typed string key for the DeviceEvent POJO. The raw value goes to HibernatePOJOStringId, and the
 * class reports fixed metadata: column DVC_EVT_ID, size 14, entity name "deviceEvent" and simple
 * id class name "DeviceEvent_Id".
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

import com.norritec.base.api.datatypes.HibernatePOJOStringId;

/**
 * POJO Id implementation for: DeviceEvent
 */
public class DeviceEvent_POJO_Id extends HibernatePOJOStringId {
   // field DVC_EVT_ID
   public final static int FIELD_SIZE = 14;

   public DeviceEvent_POJO_Id(String deviceEventId) {
      super(deviceEventId);   
   }

   public String getFieldName() {
     return "DVC_EVT_ID";
   }

   public int fieldSize() {
     return FIELD_SIZE;
   }

   public String getEntityName() {
     return "deviceEvent";
   }

   public String getSimpleIdClassName() {
     return "DeviceEvent_Id";
   }

}

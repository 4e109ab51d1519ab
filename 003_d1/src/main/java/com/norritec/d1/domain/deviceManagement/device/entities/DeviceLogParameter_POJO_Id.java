/*
 * Composite key for a device log parameter row, made of the owning device log and a message
 * parameter sequence. The name-returning methods tell the base composite-id class which properties
 * make up the key: deviceLogId is the many-to-one part and messageParameterSequence is the simple
 * part.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DeviceLogParameter_POJO_Id extends HibernatePOJOCompositeId {
   private DeviceLog_POJO _deviceLog;
   private DeviceLog_POJO_Id _deviceLogId;
   private BigInteger _messageParameterSequence;

   public DeviceLog_POJO getDeviceLog() {
      return this._deviceLog;
   }

   protected void setDeviceLog(final DeviceLog_POJO aValue) {
      // Keeps the cached log and its id in step: a null log also clears the id, otherwise the id
      // is read from the log.
      this._deviceLog = aValue;
      if (aValue == null) {
         this._deviceLogId = null;
      }
      else {
         this._deviceLogId = aValue.getId();
      }

   }

   protected void setDeviceLogId(final DeviceLog_POJO_Id anId) {
      this._deviceLogId = anId;
   }

   public DeviceLog_POJO_Id getDeviceLogId() {
      return this._deviceLogId;
   }

   public BigInteger getMessageParameterSequence() {
      return this._messageParameterSequence;
   }

   protected void setMessageParameterSequence(final BigInteger value) {
      this._messageParameterSequence = value;
   }

   public String getEntityName() {
      return "deviceLogParameter";
   }

   public String[] getManyToOneProperties() {
      return new String[]{"deviceLogId"};
   }

   public String[] getSimpleProperties() {
      return new String[]{"messageParameterSequence"};
   }
}

/*
 * Holds the two-part key of a device configuration log bean: the owning DeviceConfiguration_POJO
 * or its id, plus a BigInteger sequence. Setting the owning bean also copies its id, and setting
 * null clears both, while setting only the id leaves the bean reference untouched. The
 * property-name arrays name deviceConfigurationId and sequence, the same names
 * DeviceConfigurationLog_Id uses.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class DeviceConfigurationLog_POJO_Id extends HibernatePOJOCompositeId {

   private DeviceConfiguration_POJO _deviceConfiguration;
   private DeviceConfiguration_POJO_Id _deviceConfigurationId;
   private BigInteger _sequence;


   public DeviceConfiguration_POJO getDeviceConfiguration() {
      return this._deviceConfiguration;
   }

   protected void setDeviceConfiguration(DeviceConfiguration_POJO aValue) {
      this._deviceConfiguration = aValue;
      if(aValue == null) {
         this._deviceConfigurationId = null;
      } else {
         this._deviceConfigurationId = aValue.getId();
      }

   }

   protected void setDeviceConfigurationId(DeviceConfiguration_POJO_Id anId) {
      this._deviceConfigurationId = anId;
   }

   public DeviceConfiguration_POJO_Id getDeviceConfigurationId() {
      return this._deviceConfigurationId;
   }

   public BigInteger getSequence() {
      return this._sequence;
   }

   protected void setSequence(BigInteger value) {
      this._sequence = value;
   }

   public String getEntityName() {
      return "deviceConfigurationLog";
   }

   public String[] getManyToOneProperties() {
      return new String[]{"deviceConfigurationId"};
   }

   public String[] getSimpleProperties() {
      return new String[]{"sequence"};
   }
}

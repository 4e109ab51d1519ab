/*
 * Identifies a device configuration log entry by two parts, the owning device configuration id and
 * a BigInteger sequence, and converts between that pair and a column map keyed DEVICE_CONFIG_ID
 * and SEQNO. The map constructor reads exactly those keys and toMap writes them back in the same
 * order, so an id survives a round trip through a map. The owning DeviceConfiguration entity is
 * resolved lazily from its id and cached in a transient field.
 */
package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceConfigurationLog_Id extends EntityCompositeId<DeviceConfigurationLog> {

   /**
    * Shared empty id built from DeviceConfiguration_Id.NULL and sequence 0. Static initialisers
    * run top to bottom, so constructorFields is still null while this is constructed and is filled
    * only by the static block further down.
    */
   public static final DeviceConfigurationLog_Id NULL = new DeviceConfigurationLog_Id(DeviceConfiguration_Id.NULL, BigInteger.ZERO);
   private static Collection<String> constructorFields = new ArrayList();
   /**
    * Transient cache of the resolved entity; it is not serialised, and getDeviceConfiguration
    * reloads it from _deviceConfigurationId when it is null.
    */
   private transient DeviceConfiguration _deviceConfiguration;
   private DeviceConfiguration_Id _deviceConfigurationId;
   private BigInteger _sequence;


   public DeviceConfigurationLog_Id(DeviceConfiguration deviceConfiguration, BigInteger sequence) {
      this.setDeviceConfiguration(deviceConfiguration);
      this.setSequence(sequence);
   }

   public DeviceConfigurationLog_Id(DeviceConfiguration_Id deviceConfigurationId, BigInteger sequence) {
      this.setDeviceConfigurationId(deviceConfigurationId);
      this.setSequence(sequence);
   }

   public DeviceConfigurationLog_Id(Map<String, Object> valuePairs) {
      super(valuePairs);
      // Copies only DEVICE_CONFIG_ID into a fresh map so DeviceConfiguration_Id receives just its
      // own column. SEQNO must hold a BigInteger: a missing key leaves the sequence null and any
      // other type throws ClassCastException.
      Map subMap = new HashMap();
      subMap.put("DEVICE_CONFIG_ID", valuePairs.get("DEVICE_CONFIG_ID"));
      this.setDeviceConfigurationId(new DeviceConfiguration_Id(subMap));
      this.setSequence((BigInteger)valuePairs.get("SEQNO"));
   }

   private DeviceConfigurationLog_Id() {
   }

   public Map<String, Object> toMap() {
      LinkedHashMap map = new LinkedHashMap();
      Map subMap;
      // Falls back to the NULL id's map when no owning id is set, so the DEVICE_CONFIG_ID key is
      // always written; the LinkedHashMap keeps it ahead of SEQNO.
      if(this._deviceConfigurationId != null) {
         subMap = this._deviceConfigurationId.toMap();
      } else {
         subMap = DeviceConfiguration_Id.NULL.toMap();
      }

      map.put("DEVICE_CONFIG_ID", subMap.get("DEVICE_CONFIG_ID"));
      map.put("SEQNO", this._sequence);
      return map;
   }

   public DeviceConfiguration getDeviceConfiguration() {
      // Resolves through the stored id on first use. Throws NullPointerException if both the
      // entity and the id are null, and retries on every call while getEntity returns null.
      if(this._deviceConfiguration == null) {
         this._deviceConfiguration = (DeviceConfiguration)this._deviceConfigurationId.getEntity();
      }

      return this._deviceConfiguration;
   }

   private void setDeviceConfiguration(DeviceConfiguration aValue) {
      this._deviceConfiguration = aValue;
      if(aValue == null) {
         this._deviceConfigurationId = null;
      } else {
         this._deviceConfigurationId = aValue.getId();
      }

   }

   private void setDeviceConfigurationId(DeviceConfiguration_Id anId) {
      // Leaves _deviceConfiguration as it is, so an entity cached earlier is not cleared by a new
      // id.
      this._deviceConfigurationId = anId;
   }

   public DeviceConfiguration_Id getDeviceConfigurationId() {
      return this._deviceConfigurationId;
   }

   public BigInteger getSequence() {
      return this._sequence;
   }

   private void setSequence(BigInteger value) {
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

   static {
      constructorFields.add("DEVICE_CONFIG_ID");
      constructorFields.add("SEQNO");
   }

   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }

   public List<String> getAllowedNullProperties() {
      // Builds a new empty list on each call, so no part of this id may be null, and callers can
      // change the list without affecting later calls.
      ArrayList props = new ArrayList();
      return props;
   }

   public Class<DeviceConfigurationLog> getEntityInterface() {
      return DeviceConfigurationLog.class;
   }
}

/*
 * Composite key for a device log, made of the parent device's id and a sequence number. It can be
 * built from a device entity, from a device id, or from a map keyed D1_DEVICE_ID and SEQNO. toMap
 * writes back the same two keys in that order. The device entity is cached in a transient field
 * and loaded from its id on first use.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.datatypes.EntityCompositeId;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DeviceLog_Id extends EntityCompositeId<DeviceLog> {

   /**
    * Shared empty key, built from Device_Id.NULL with sequence zero.
    */
   public static final DeviceLog_Id NULL = new DeviceLog_Id(Device_Id.NULL, BigInteger.ZERO);
   /**
    * Column names given to the base class through getConstructorFields.
    */
   private static Collection<String> constructorFields = new ArrayList<String>();

   static {
      constructorFields.add("D1_DEVICE_ID");
      constructorFields.add("SEQNO");
   }

   /**
    * Transient, so after serialization only the device id survives, and getDevice reloads the
    * entity.
    */
   private transient Device _device;
   private Device_Id _deviceId;
   private BigInteger _sequence;

   private void setDevice(final Device aValue) {
      this._device = aValue;
      if (aValue == null) {
         this._deviceId = null;
      } else {
         this._deviceId = aValue.getId();
      }

   }

   private void setDeviceId(final Device_Id anId) {
      this._deviceId = anId;
   }

   public Device_Id getDeviceId() {
      return this._deviceId;
   }

   private void setSequence(final BigInteger value) {
      this._sequence = value;
   }

   private DeviceLog_Id() {
      super();
   }

   public DeviceLog_Id(final Device device, final BigInteger sequence) {
      super();
      setDevice(device);
      setSequence(sequence);
   }

   public DeviceLog_Id(final Device_Id deviceId, final BigInteger sequence) {
      super();
      setDeviceId(deviceId);
      setSequence(sequence);
   }

   public DeviceLog_Id(final Map<String, Object> valuePairs) {
      super(valuePairs);
      // Only the device column is copied into the sub-map, so Device_Id receives just its own key.
      Map<String, Object> subMap = new HashMap<String, Object>();
      subMap.put("D1_DEVICE_ID", valuePairs.get("D1_DEVICE_ID"));
      setDeviceId(new Device_Id(subMap));
      // The sequence must be a BigInteger in the map, or the cast throws.
      setSequence((BigInteger) valuePairs.get("SEQNO"));
   }

   @Override
   public Map<String, Object> toMap() {
      Map<String, Object> map = new LinkedHashMap<String, Object>();
      @SuppressWarnings("rawtypes")
      Map subMap = null;
      if (_deviceId != null) {
         subMap = _deviceId.toMap();
      } else {
         // With no device id, the column value of Device_Id.NULL is used, so the map holds both
         // keys.
         subMap = Device_Id.NULL.toMap();
      }

      map.put("D1_DEVICE_ID", subMap.get("D1_DEVICE_ID"));
      map.put("SEQNO", this._sequence);
      return map;
   }

   public Device getDevice() {
      if (_device == null) {
         // Requires a device id; a key built with a null device id throws here on first access.
         _device = (Device) _deviceId.getEntity();
      }
      return _device;
   }

   public BigInteger getSequence() {
      return _sequence;
   }

   public String getEntityName() {
      return "deviceLog";
   }

   public String[] getManyToOneProperties() {
      return new String[] {
         "deviceId"
      };
   }

   public String[] getSimpleProperties() {
      return new String[] {
         "sequence"
      };
   }

   protected Collection<String> getConstructorFields() {
      return constructorFields;
   }


   public List<String> getAllowedNullProperties() {
      // Returns a new empty list on each call.
      List<String> props = new ArrayList<String>();
      return props;
   }

   public Class<DeviceLog> getEntityInterface() {
      return DeviceLog.class;
   }

}

/*
 * Holds the stored row for one device log parameter: a composite id, the parameter value text, a
 * type lookup and a version counter. Each is exposed through plain getters and setters that do no
 * checks.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

public class DeviceLogParameter_POJO {

   private DeviceLogParameter_POJO_Id id;
   private String messageParameterValue;
   private HibernatePOJOLookup messageParameterType;
   public long version;

   public DeviceLogParameter_POJO_Id getId() {
      return this.id;
   }

   public void setId(final DeviceLogParameter_POJO_Id newId) {
      this.id = newId;
   }

   public String getMessageParameterValue() {
      return this.messageParameterValue;
   }

   public void setMessageParameterValue(final String value) {
      this.messageParameterValue = value;
   }

   public HibernatePOJOLookup getMessageParameterType() {
      return this.messageParameterType;
   }

   public void setMessageParameterType(final HibernatePOJOLookup value) {
      this.messageParameterType = value;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(final long newVersion) {
      this.version = newVersion;
   }

   @Override
   public String toString() {
      // Builds its text from the id alone, so the id must be set before toString is called or the
      // call ends in a NullPointerException.
      return "Entity: " + this.id.toString();
   }
}

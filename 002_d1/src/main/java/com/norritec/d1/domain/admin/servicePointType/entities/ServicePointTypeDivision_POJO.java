/*
 * Plain holder pairing a composite id with a public version counter; its accessors only read or
 * assign fields, with no checks.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

public class ServicePointTypeDivision_POJO {

   private ServicePointTypeDivision_POJO_Id id;

   public long version;

   public ServicePointTypeDivision_POJO_Id getId() {
      return id;
   }

   public void setId(ServicePointTypeDivision_POJO_Id newId) {
      this.id = newId;
   }

   public long getVersion() {
      return version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   /**
    * Needs id to be set, because id.toString() is called directly.
    */
   public String toString() {
      return "Entity: " + id.toString();
   }

}

/*
 * Plain holder for one row's composite id, business object data area and version; its accessors
 * read or assign fields with no checks. version is also public, so it can change without its
 * setter.
 */
package com.norritec.d1.domain.admin.servicePointType.entities;

/**
 * Plain Old Java Object corresponding to the versioned entity for the table D1_SP_TYPE_FIELD_TASK_TYPE
 */
public class ServicePointTypeFieldTaskType_POJO {

   private ServicePointTypeFieldTaskType_POJO_Id id;

   private String businessObjectDataArea;

   public long version;

   public ServicePointTypeFieldTaskType_POJO_Id getId() {
      return id;
   }

   public void setId(ServicePointTypeFieldTaskType_POJO_Id newId) {
      this.id = newId;
   }

   public String getBusinessObjectDataArea() {
      return this.businessObjectDataArea;
   }

   public void setBusinessObjectDataArea(String value) {
      this.businessObjectDataArea = value;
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

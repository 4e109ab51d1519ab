/*
 * Holds a bill cycle schedule's values as plain fields with getters and setters: a
 * BillCycleScheduleD1_POJO_Id key, the two dates, the data area, a BusinessObject_POJO and a
 * version.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;

public class BillCycleScheduleD1_POJO {
   private BillCycleScheduleD1_POJO_Id id;
   private Date estimateDate;
   private Date windowEndDate;
   private String businessObjectDataArea;
   /**
    * Holds the business object as a POJO itself, not as an id as the DTO does.
    */
   private BusinessObject_POJO businessObject;
   /**
    * Public, and also reachable through getVersion and setVersion.
    */
   public long version;

   public BillCycleScheduleD1_POJO_Id getId() {
      return this.id;
   }

   public void setId(BillCycleScheduleD1_POJO_Id newId) {
      this.id = newId;
   }

   public Date getEstimateDate() {
      return this.estimateDate;
   }

   public void setEstimateDate(Date value) {
      this.estimateDate = value;
   }

   public Date getWindowEndDate() {
      return this.windowEndDate;
   }

   public void setWindowEndDate(Date value) {
      this.windowEndDate = value;
   }

   public String getBusinessObjectDataArea() {
      return this.businessObjectDataArea;
   }

   public void setBusinessObjectDataArea(String value) {
      this.businessObjectDataArea = value;
   }

   public BusinessObject_POJO getBusinessObject() {
      return this.businessObject;
   }

   public void setBusinessObject(BusinessObject_POJO theValue) {
      this.businessObject = theValue;
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
   }

   public String toString() {
      // Calls id.toString(), so id must be set before this is used.
      return "Entity: " + this.id.toString();
   }
}

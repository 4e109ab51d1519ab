/*
 * Carries a detached copy of a bill cycle schedule's values: key, version, estimate and window end
 * dates, business object data area and business object id. BillCycleScheduleD1_Per fills one in
 * getDTO and reads one back in setAbstractDTOValues, and newEntity turns one into a new entity.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.impl.AbstractDataTransferObject;

public class BillCycleScheduleD1_DTO extends AbstractDataTransferObject<BillCycleScheduleD1> implements Versioned {
   private long version;
   private Date estimateDate = null;
   private Date windowEndDate = null;
   /**
    * Starts empty rather than null, while the dates start null and the business object id is
    * unset.
    */
   private String businessObjectDataArea = "";
   private BusinessObject_Id businessObjectId;

   public String entityName() {
      return "billCycleScheduleD1";
   }

   public BillCycleScheduleD1_Id getId() {
      // The key is kept by the base class and cast here to the composite key type.
      return (BillCycleScheduleD1_Id)this.getAbstractId();
   }

   public long getVersion() {
      return this.version;
   }

   public void setVersion(long newVersion) {
      this.version = newVersion;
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

   public BusinessObject_Id getBusinessObjectId() {
      return this.businessObjectId;
   }

   public void setBusinessObjectId(BusinessObject_Id theValue) {
      this.businessObjectId = theValue;
   }

   public BusinessObject fetchBusinessObject() {
      BusinessObject_Id id = this.getBusinessObjectId();
      // Returns null without a lookup when the id is missing or is a null id; otherwise it loads
      // the entity through the id.
      return id != null && !id.isNull() ? (BusinessObject)id.getEntity() : null;
   }

   public BillCycleScheduleD1 newEntity() {
      return (BillCycleScheduleD1)this.abstractNewEntity();
   }
}

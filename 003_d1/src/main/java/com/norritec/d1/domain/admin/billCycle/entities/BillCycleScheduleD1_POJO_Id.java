/*
 * Plain counterpart of BillCycleScheduleD1_Id built on POJO types: the bill cycle POJO, its id and
 * the window start date. It has the same entity name and property lists but no map conversion.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

public class BillCycleScheduleD1_POJO_Id extends HibernatePOJOCompositeId {
   private BillCycleD1_POJO _billCycle;
   private BillCycleD1_POJO_Id _billCycleId;
   private Date _windowStartDate;

   public BillCycleD1_POJO getBillCycle() {
      return this._billCycle;
   }

   protected void setBillCycle(BillCycleD1_POJO aValue) {
      this._billCycle = aValue;
      // Setting the bill cycle also sets its id, or clears it for null; setBillCycleId changes
      // only the id and leaves the POJO as it was.
      if (aValue == null) {
         this._billCycleId = null;
      } else {
         this._billCycleId = aValue.getId();
      }
   }

   protected void setBillCycleId(BillCycleD1_POJO_Id anId) {
      this._billCycleId = anId;
   }

   public BillCycleD1_POJO_Id getBillCycleId() {
      return this._billCycleId;
   }

   public Date getWindowStartDate() {
      return this._windowStartDate;
   }

   protected void setWindowStartDate(Date value) {
      this._windowStartDate = value;
   }

   public String getEntityName() {
      return "billCycleScheduleD1";
   }

   public String[] getManyToOneProperties() {
      return new String[]{ "billCycleId" };
   }

   public String[] getSimpleProperties() {
      return new String[]{ "windowStartDate" };
   }
}

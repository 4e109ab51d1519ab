/*
 * Gives the bill cycle schedule entity a base class whose accessors, DTO methods and delete throw
 * UnsupportedOperationException until a subclass overrides them. BillCycleScheduleD1_Per overrides
 * the getters, getDTO, delete and the setDTO taking a DataTransferObject. thisEntity returns the
 * object typed as the interface.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.support.api.AbstractBusinessEntity;

public abstract class BillCycleScheduleD1_Gen extends AbstractBusinessEntity<BillCycleScheduleD1> {
   protected BillCycleScheduleD1 thisEntity() {
      // The cast holds only in subclasses that also implement BillCycleScheduleD1, as
      // BillCycleScheduleD1_Per does.
      return (BillCycleScheduleD1)this;
   }

   public BillCycleScheduleD1_Id getId() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Date getEstimateDate() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public Date getWindowEndDate() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public String getBusinessObjectDataArea() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BusinessObject getBusinessObject() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   /**
    * This overload takes the concrete DTO type, so a call whose argument is statically typed as
    * BillCycleScheduleD1_DTO resolves to it rather than to the DataTransferObject overload.
    */
   public void setDTO(BillCycleScheduleD1_DTO lowestDto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public BillCycleScheduleD1_DTO getDTO() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public void setDTO(DataTransferObject<BillCycleScheduleD1> dto) {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }

   public void delete() {
      throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
   }
}

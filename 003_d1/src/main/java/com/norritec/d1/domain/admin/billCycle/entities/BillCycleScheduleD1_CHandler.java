/*
 * Routes each change-handling hook for the bill cycle schedule entity to one helper built in the
 * constructor. As a result, adding, changing and validating all follow the helper's
 * business-object-based rules.
 */
package com.norritec.d1.domain.admin.billCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class BillCycleScheduleD1_CHandler extends AbstractChangeHandler<BillCycleScheduleD1> {
   private static final String BILL_CYCLE_SCH_MO = "D1-BILCYCSCH";
   private final BOBasedMaintenanceObjectCHandlerHelper helper;

   public BillCycleScheduleD1_CHandler() {
      // The helper gets the maintenance object code, the root property holder, and the holder
      // reached through businessObjectId.
      this.helper = new BOBasedMaintenanceObjectCHandlerHelper(
         new MaintenanceObject_Id(BILL_CYCLE_SCH_MO), BillCycleScheduleD1.properties, BillCycleScheduleD1.properties.lookOnBusinessObject()
      );
   }

   public void prepareToAdd(DataTransferObject<BillCycleScheduleD1> newDTO) {
      this.helper.prepareToAdd(newDTO);
   }

   /**
    * Runs for both adds and changes; oldDTO is passed through unchanged.
    */
   public void handleAddOrChange(BillCycleScheduleD1 unchangedEntity, DataTransferObject<BillCycleScheduleD1> oldDTO) {
      this.helper.handleAddOrChange(unchangedEntity, oldDTO);
   }

   public void prepareToChange(BillCycleScheduleD1 unchangedEntity, DataTransferObject<BillCycleScheduleD1> newDTO) {
      this.helper.prepareToChange(unchangedEntity, newDTO);
   }

   public ValidationRule[] getValidationRules() {
      return this.helper.getValidationRules();
   }
}

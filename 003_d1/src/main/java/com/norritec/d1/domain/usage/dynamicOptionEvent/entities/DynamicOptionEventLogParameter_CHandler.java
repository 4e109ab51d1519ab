/*
 * Change handler for log parameters that hands all work to a
 * MaintenanceLogParameterCHandlerHelper. The helper is built once per handler from the maintenance
 * object id D1-DOPEVT, the parameter metadata root and a holder that looks at the parent log.
 * prepareToAdd and getValidationRules only forward to it, so any change in behaviour comes through
 * the helper's inputs.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class DynamicOptionEventLogParameter_CHandler extends AbstractChangeHandler<DynamicOptionEventLogParameter> {
   public static final String DYN_OPT_EVENT_MO = "D1-DOPEVT";
   private final MaintenanceLogParameterCHandlerHelper helper;

   public DynamicOptionEventLogParameter_CHandler() {
      this.helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(DYN_OPT_EVENT_MO), DynamicOptionEventLogParameter.properties, DynamicOptionEventLogParameter.properties.lookOnParentDynamicOptionEventLog());
   }

   public void prepareToAdd(DataTransferObject<DynamicOptionEventLogParameter> newChildDTO) {
      this.helper.prepareToAdd(newChildDTO);
   }

   public ValidationRule[] getValidationRules() {
      return this.helper.getValidationRules();
   }
}

/*
 * Change handler for log parameter entities that passes add preparation and validation straight to
 * a shared maintenance-log parameter helper. The helper is configured per handler with the
 * maintenance object code, the parameter entity's static properties and a holder rooted at the
 * parent log reference. As a result, this entity's behaviour comes entirely from that
 * configuration.
 */
package com.norritec.d1.domain.usage.usageSubscriptionQuantity.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class UsageSubscriptionQuantityLogParameter_CHandler extends AbstractChangeHandler<UsageSubscriptionQuantityLogParameter> {

  private static final String MAINTENANCE_OBJECT_ID = "D1-USQTY";
  /**
   * Built once per handler instance from constants, so all calls on one handler share the same
   * helper and its configuration.
   */
  private final MaintenanceLogParameterCHandlerHelper helper =
  new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), 
      UsageSubscriptionQuantityLogParameter.properties,
      UsageSubscriptionQuantityLogParameter.properties.lookOnParentUsageSubscriptionQuantityLog());

  public UsageSubscriptionQuantityLogParameter_CHandler() {
    super();
  }

  @Override
  public void prepareToAdd(DataTransferObject<UsageSubscriptionQuantityLogParameter> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  @Override
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}

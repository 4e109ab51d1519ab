/*
 * Handles adding and changing VeeEligibilityCriteria entities by passing each call to one shared
 * helper. The helper is set up with a maintenance object id, the entity's properties and its
 * business-object lookup. Each method passes its arguments to the helper unchanged, so both
 * behaviour and validation come from the helper.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class VeeEligibilityCriteria_CHandler extends AbstractChangeHandler<VeeEligibilityCriteria> {
  /**
   * Built once per handler instance and used by all four methods, so every call works from the
   * same maintenance object setup.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
      new MaintenanceObject_Id("D1-VEEELIGCR"), VeeEligibilityCriteria.properties,
      VeeEligibilityCriteria.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<VeeEligibilityCriteria> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(VeeEligibilityCriteria unchangedVeeEligibilityCriteria,
      DataTransferObject<VeeEligibilityCriteria> oldDTO) {
    helper.handleAddOrChange(unchangedVeeEligibilityCriteria, oldDTO);
  }

  @Override
  public void prepareToChange(VeeEligibilityCriteria unchangedEntity,
      DataTransferObject<VeeEligibilityCriteria> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  /**
   * Returns the helper's rules as they are; this class adds no rules of its own.
   */
  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }
}

package com.norritec.d1.domain.admin.veeGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler that applies business object driven validation rules.
 * Maintenance Object: (D1-VEEGROUP)
 */
public class VeeGroup_CHandler extends AbstractChangeHandler<VeeGroup> {

  /**
   * A helper class to aid in validating the attributes of the entity.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
      new MaintenanceObject_Id("D1-VEEGROUP"), VeeGroup.properties,
      VeeGroup.properties.lookOnBusinessObject());

  /**
   * {@inheritDoc}
   */
  @Override
  public void prepareToAdd(DataTransferObject<VeeGroup> newDTO) {
    // Adding and validation both delegate to a helper bound to maintenance object D1-VEEGROUP and
    // to VeeGroup's properties. This class supplies no rules of its own.
    helper.prepareToAdd(newDTO);
  }

  /**
   * Returns any validation rules for this entity.
   * @return All the validation rules for this entity.
   */
  @Override
  public ValidationRule[] getValidationRules() {
    // Returns exactly the helper's rules.
    return helper.getValidationRules();
  }
}

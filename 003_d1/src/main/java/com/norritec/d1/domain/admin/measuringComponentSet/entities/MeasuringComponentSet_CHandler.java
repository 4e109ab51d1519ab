/*
 * Change handler for measuring component sets that delegates add preparation, validation rules,
 * add-or-change handling and change preparation to a single helper. The helper is built once per
 * handler from the maintenance object id constant, the entity's properties and its business-object
 * property, so all four calls share that configuration.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Change handler class for entity {@link MeasuringComponentSet}.
 * <p>
 * 
 */
public class MeasuringComponentSet_CHandler extends AbstractChangeHandler<MeasuringComponentSet> {

  // Some String constants to hold field IDs and other meta-data references.
  private static final String MAINTENANCE_OBJECT_ID = "D1-MCSET"; //$NON-NLS-1$

  /**
   * Created when the handler is constructed; the business-object property given here is the one
   * the helper works through for every callback.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper<MeasuringComponentSet> helper =
      new BOBasedMaintenanceObjectCHandlerHelper<MeasuringComponentSet>(
          new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), MeasuringComponentSet.properties,
          MeasuringComponentSet.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<MeasuringComponentSet> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  public ValidationRule[] getValidationRules() {
    return helper.getValidationRules();
  }

  public void handleAddOrChange(MeasuringComponentSet unchangedMeasuringComponentSet,
      DataTransferObject<MeasuringComponentSet> oldDTO) {
    helper.handleAddOrChange(unchangedMeasuringComponentSet, oldDTO);
  }

  public void prepareToChange(MeasuringComponentSet unchangedEntity, 
      DataTransferObject<MeasuringComponentSet> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

}

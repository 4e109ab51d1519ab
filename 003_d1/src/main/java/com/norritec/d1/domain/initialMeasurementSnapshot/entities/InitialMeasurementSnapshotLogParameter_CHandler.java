/*
 * Change handler for parameter rows that hands both of its hooks to a
 * MaintenanceLogParameterCHandlerHelper. The helper is configured with the D1-IMS maintenance
 * object id, the parameter metadata and the parent log holder.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class InitialMeasurementSnapshotLogParameter_CHandler
  extends AbstractChangeHandler<InitialMeasurementSnapshotLogParameter>
{
  private final MaintenanceLogParameterCHandlerHelper helper = new MaintenanceLogParameterCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), 
    InitialMeasurementSnapshotLogParameter.properties, 
    InitialMeasurementSnapshotLogParameter.properties.lookOnParentInitialMeasurementSnapshotLog());
  
  /**
   * The helper initializer above can use this constant despite its later position, because a
   * static final String constant is fixed before any instance is built.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-IMS";
  
  /**
   * New parameter rows get their preparation from the helper only.
   */
  public void prepareToAdd(DataTransferObject<InitialMeasurementSnapshotLogParameter> newDTO)
  {
    helper.prepareToAdd(newDTO);
  }
  
  public ValidationRule[] getValidationRules()
  {
    // Validation rules come entirely from the helper; this class adds none.
    return helper.getValidationRules();
  }
}

/*
 * Hands add preparation and validation of a log parameter row to one
 * MaintenanceLogParameterCHandlerHelper. The helper is built when the handler is created, from the
 * maintenance object id, this entity's property set, and the property view that reaches the parent
 * log through attributeDataSnapshotLogId.
 */
package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * CHandler for AttributeDataSnapshotLogParameter.
 */
public class AttributeDataSnapshotLogParameter_CHandler extends AbstractChangeHandler<AttributeDataSnapshotLogParameter> {

  /**
   * Wrapped into a MaintenanceObject_Id when the helper is built; the literal is not read anywhere
   * else.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-ADS";
  
  /**
   * Held as a field, so prepareToAdd and getValidationRules use the same helper instance and
   * configuration.
   */
  private final MaintenanceLogParameterCHandlerHelper helper = 
    new MaintenanceLogParameterCHandlerHelper(
      new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
      AttributeDataSnapshotLogParameter.properties,
      AttributeDataSnapshotLogParameter.properties.lookOnParentAttributeDataSnapshotLog());
  
  public void prepareToAdd(DataTransferObject<AttributeDataSnapshotLogParameter> newDTO) {
    helper.prepareToAdd(newDTO);
  }
  
  public ValidationRule[] getValidationRules(){
    return helper.getValidationRules();
  }
}

/*
 * Change handler for NetworkLocation that passes every add, change and validation call to one
 * BOBasedMaintenanceObjectCHandlerHelper. The helper is built with a fixed maintenance object id
 * and the business object lookup from NetworkLocation.properties.
 */
package com.norritec.d1.domain.installation.networkLocation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class NetworkLocation_CHandler extends AbstractChangeHandler<NetworkLocation> {
  /**
   * Maintenance object id given to the helper.
   */
  private static final String MAINTENANCE_OBJECT_ID = "D1-NWLOC";
  
  /**
   * One helper per handler instance, shared by all four methods below.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID), NetworkLocation.properties, NetworkLocation.properties.lookOnBusinessObject());
  
  public void prepareToAdd(DataTransferObject<NetworkLocation> newDTO) {
    this.helper.prepareToAdd(newDTO);
  }
  
  /**
   * Passes the entity and the DTO of its earlier state on to the helper unchanged.
   */
  public void handleAddOrChange(NetworkLocation unchangedNWLOC, DataTransferObject<NetworkLocation> oldNetworkLocDTO) {
    this.helper.handleAddOrChange(unchangedNWLOC, oldNetworkLocDTO);
  }
  
  public void prepareToChange(NetworkLocation unchangedEntity, DataTransferObject<NetworkLocation> newDTO) {
    this.helper.prepareToChange(unchangedEntity, newDTO);
  }
  
  public ValidationRule[] getValidationRules() {
    return this.helper.getValidationRules();
  }
}

/*
 * Declares the contract of a business object validation algorithm. The caller hands over the
 * entity id, instance key, new and original instances, action, maintenance object and business
 * object through the setters, then calls invoke. Implementations read the stored values in invoke,
 * so the setters have to run first.
 */
package com.norritec.d1.domain.settlement.processing.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ValidateMSMPayloadProcessingConfigurationAlgComp extends
        BusinessComponent,
        ValidateBusinessObjectAlgorithmSpot {
  /**
   * Runs the validation against whatever the setters stored before this call.
   */
  public abstract void invoke ( );


  public abstract void setEntityId ( EntityId entityId );


  public abstract void setBusinessObjectKey ( BusinessObjectInstanceKey businessObjectInstanceKey );


  public abstract void setNewBusinessObject ( BusinessObjectInstance newBusinessObject );


  public abstract void setAction ( BusinessObjectActionLookup action );


  public abstract void setMaintenanceObject ( MaintenanceObject maintenanceObject );


  public abstract void setBusinessObject ( BusinessObject businessObject );


  public abstract void setOriginalBusinessObject ( BusinessObjectInstance originalBusinessObject );
}

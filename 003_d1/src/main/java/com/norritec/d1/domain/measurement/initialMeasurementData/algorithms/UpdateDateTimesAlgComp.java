/*
 * Contract for a post-process business object component. The caller injects the action, the
 * business object, its key, the entity id, the maintenance object and the original request
 * instance through the setters, then runs invoke, which relies on those values being set first.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface UpdateDateTimesAlgComp extends BusinessComponent,
        PostProcessBusinessObjectAlgorithmSpot {

  /**
   * Invokes the algorithm.
   */
  public void invoke();

  public void setAction(BusinessObjectActionLookup boAction);

  public void setBusinessObject(BusinessObject bo);

  public void setBusinessObjectKey(BusinessObjectInstanceKey boKey);

  public void setEntityId(EntityId id);

  public void setMaintenanceObject(MaintenanceObject mo);

  /**
   * The argument is the business object instance as it was before the change; implementations may
   * ignore it.
   */
  public void setOriginalBusinessObject(BusinessObjectInstance boRequest);

}

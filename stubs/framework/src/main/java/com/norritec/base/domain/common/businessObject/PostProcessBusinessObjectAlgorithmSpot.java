// Stand-in for the application framework's post process business object algorithm spot: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface PostProcessBusinessObjectAlgorithmSpot {

  void invoke();

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  void setAction(BusinessObjectActionLookup action);

  void setEntityId(EntityId entityId);

  void setMaintenanceObject(MaintenanceObject maintenanceObject);

  void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);
}

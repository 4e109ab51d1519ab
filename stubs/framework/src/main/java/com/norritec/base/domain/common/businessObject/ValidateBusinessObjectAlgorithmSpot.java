// Stand-in for the application framework's business object validation algorithm spot: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ValidateBusinessObjectAlgorithmSpot {

  void invoke();

  void setAction(BusinessObjectActionLookup action);

  void setBusinessObject(BusinessObject businessObject);

  void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

  void setEntityId(EntityId entityId);

  void setMaintenanceObject(MaintenanceObject maintenanceObject);

  void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

  void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);
}

/*
 * Declares an algorithm component for the business object validation spot. Setters supply the
 * action, the key, the original and new business object instances, the maintenance object, the
 * business object and the entity id, and invoke() is the entry point that works on those inputs.
 */
package com.norritec.d1.domain.installation.installEvent.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Extending both interfaces lets a single implementation act as a business component and as a
 * validation algorithm.
 */
public interface DetectInstallationConstantChangeForInstallEventAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {

	public void invoke();

	public void setAction(BusinessObjectActionLookup action);

	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

	public void setMaintenanceObject(MaintenanceObject maintenanceObject);

	public void setBusinessObject(BusinessObject businessObject);

	public void setEntityId(EntityId entityId);

}

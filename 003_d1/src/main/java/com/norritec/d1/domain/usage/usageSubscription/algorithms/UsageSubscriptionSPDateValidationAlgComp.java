/*
 * Defines what a business object validation algorithm receives and runs. A caller passes the
 * action, business object, key, entity id, maintenance object, and new and original instances
 * through the setters, then calls invoke.
 */
package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface UsageSubscriptionSPDateValidationAlgComp extends BusinessComponent, ValidateBusinessObjectAlgorithmSpot {
    
    public void setAction(BusinessObjectActionLookup action);

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    public void setEntityId(EntityId entityId);

    public void setMaintenanceObject(MaintenanceObject maintenanceObject);

    public void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

    public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

    /**
     * Takes no arguments and returns nothing, so every input must arrive through the setters
     * first.
     */
    public void invoke();
    
}

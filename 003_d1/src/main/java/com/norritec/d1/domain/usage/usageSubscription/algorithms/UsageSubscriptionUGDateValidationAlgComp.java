package com.norritec.d1.domain.usage.usageSubscription.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Interface declaration for the algorithm component
 **/  
public interface UsageSubscriptionUGDateValidationAlgComp extends BusinessComponent ,ValidateBusinessObjectAlgorithmSpot{

    /**
     * {@inheritDoc}
     */
    
	void setAction(BusinessObjectActionLookup action);

    /**
     * {@inheritDoc}
     */
	void setBusinessObject(BusinessObject businessObject);

    /**
     * {@inheritDoc}
     */
	void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    /**
     * {@inheritDoc}
     */
	void setEntityId(EntityId entityId);

    /**
     * {@inheritDoc}
     */
	void setMaintenanceObject(MaintenanceObject maintenanceObject);

    /**
     * {@inheritDoc}
     */
	void setNewBusinessObject(BusinessObjectInstance newInstance);

    /**
     * {@inheritDoc}
     */
	void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

    /**
     * {@inheritDoc}
     */
	void invoke();
    
}

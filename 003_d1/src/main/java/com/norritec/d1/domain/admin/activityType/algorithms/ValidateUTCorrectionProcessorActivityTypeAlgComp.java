/*
 * Declares the contract of a business object validation algorithm tied to activity types. The
 * caller passes in the business object, maintenance object, entity id, original and new instances,
 * key and action through the setters, and then calls invoke. The setters must be called before
 * invoke, because invoke works only on the values they stored.
 */
package com.norritec.d1.domain.admin.activityType.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface ValidateUTCorrectionProcessorActivityTypeAlgComp extends BusinessComponent,
		ValidateBusinessObjectAlgorithmSpot {
    // Set information about the Business Object/Business Entity.
    public void setBusinessObject (com.norritec.base.domain.common.businessObject.BusinessObject businessObject);

    public void setMaintenanceObject (com.norritec.base.domain.common.maintenanceObject.MaintenanceObject mo
    );

    public void setEntityId (com.norritec.base.api.datatypes.EntityId id);

    public void setOriginalBusinessObject (com.norritec.base.api.businessObject.BusinessObjectInstance boRequest
    );

    public void setBusinessObjectKey (com.norritec.base.api.businessObject.BusinessObjectInstanceKey businessObjectInstanceKey
    );

    public void setAction (com.norritec.base.api.lookup.BusinessObjectActionLookup boAction);

    public void setNewBusinessObject (com.norritec.base.api.businessObject.BusinessObjectInstance boRequest
    );

    /**
     * Returns nothing, so any outcome has to be recorded by the implementation, as the
     * implementing class does with addError.
     */
    public void invoke ();
}

/*
 * Declares the contract for a post-process business object algorithm. The setters receive the
 * maintenance object, business object, entity ID, action, instance key and original instance, and
 * invoke() then acts on them. The implementation below stores only some of these values and reads
 * them when invoke runs.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.PostProcessBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

public interface MaintainGeneralizedDataExportCDCBOAlgorithmsAlgComp extends BusinessComponent,
        PostProcessBusinessObjectAlgorithmSpot {

    void setMaintenanceObject(MaintenanceObject maintenanceObject);

    void setBusinessObject(BusinessObject businessObject);

    void setEntityId(EntityId entityId);

    void setAction(BusinessObjectActionLookup action);

    void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

    void invoke();
}

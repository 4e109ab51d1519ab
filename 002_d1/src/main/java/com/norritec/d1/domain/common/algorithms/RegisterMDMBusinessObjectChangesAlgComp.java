package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.SchemaInstanceChanges;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.AuditBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Registers the ID values of a changed business object's entity in the F1_MO_UPD table.
 */
public interface RegisterMDMBusinessObjectChangesAlgComp extends BusinessComponent, AuditBusinessObjectAlgorithmSpot {

    /**
     * BO Action
     */
    void setAction(BusinessObjectActionLookup action);

    /**
     * Changed Values
     */
    void setChangedValues(SchemaInstanceChanges changedValues);

    /**
     * Business Object
     */
    void setBusinessObject(BusinessObject businessObject);

    /**
     * Business Object Key
     */
    void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    /**
     * Entity ID
     */
    void setEntityId(EntityId entityId);

    /**
     * Maintenance Object
     */
    void setMaintenanceObject(MaintenanceObject maintenanceObject);

    /**
     * New Business Object Instance
     */
    void setNewBusinessObject(BusinessObjectInstance newBusinessObject);

    /**
     * Original Business Object Instance
     */
    void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject);

    /**
     * This is the method to implement in subclasses.
     */
    void invoke();
}

package com.norritec.d1.domain.communications.activity.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;

/**
 * Algorithm component interface for validating the Device of an Activity on update.
 */
public interface ValidateDeviceOnUpdateAlgComp extends
        BusinessComponent,
        ValidateBusinessObjectAlgorithmSpot {
    
    /**
     * Allows to set the action from the algorithm spot using "this" pointer.
     * @param bo Representing an action that can be performed on a business object
     */
    public void setAction(BusinessObjectActionLookup bo);

    /**
     * Allows to set the business object from the spot using "this" pointer.
     * @param bo Business Object API Class
     */
    public void setBusinessObject(BusinessObject bo);
    
    /**
     * Allows to set the business object key from the spot using "this" pointer.
     * @param boik Business Object Instance Key
     */
    public void setBusinessObjectKey(BusinessObjectInstanceKey boik);

    /**
     * Allows to set entity ID from the spot using "this" pointer.
     * @param entityid Entity ID
     */
    public void setEntityId(EntityId entityid);

    /**
     * Allows to set the maintenance object from the algorithm spot using "this" pointer.
     * @param mo maintenance object context for the business object
     */
    public void setMaintenanceObject(MaintenanceObject mo);

    /** 
     * Allows to set the new instance of the business object from the algorithm spot using "this" pointer.
     * @param bobi Business Object Instance
     */
    public void setNewBusinessObject(BusinessObjectInstance bobi);

    /** 
     *  Allows to set the original instance of the business object from the algorithm spot using "this" pointer.
     *  @param boOriginal Business Object  Instance (Original, used for impacts)
     */
    public void setOriginalBusinessObject(BusinessObjectInstance boOriginal);

    /**
     * Runs the algorithm.
     */
    public void invoke();

}

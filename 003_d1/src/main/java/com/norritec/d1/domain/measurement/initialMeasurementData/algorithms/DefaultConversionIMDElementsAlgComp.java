/*
 * Declares a post-processing spot for initial measurement data. The host sets the action, the
 * business object, its key and the other context before calling invoke. The shown implementation
 * keeps only the action, object and key, and its invoke leaves early on a delete or when either
 * the object or the key is missing.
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

/**
 * <div class="en">Initial Meas Data Default Conversion Algorithm</div>
 */
public interface DefaultConversionIMDElementsAlgComp extends BusinessComponent, PostProcessBusinessObjectAlgorithmSpot {
    
    /**
     * This must be set before invoke, because the shown invoke calls isDelete on it first.
     */
    public void setAction( BusinessObjectActionLookup action );

    public void setBusinessObject( BusinessObject inputBusinessObject );

    public void setBusinessObjectKey( BusinessObjectInstanceKey inputBusinessObjectKey );

    /**
     * The shown implementation ignores the entity id, the maintenance object and the original
     * instance.
     */
    public void setEntityId( EntityId entityId );

    public void setMaintenanceObject( MaintenanceObject mo );

    public void setOriginalBusinessObject( BusinessObjectInstance originalBusinessObject );

    /**
     * Reads the stored record, fills in any missing data source, time zone and date range, writes
     * the record back, and then sets the date override.
     */
    public void invoke( );
}

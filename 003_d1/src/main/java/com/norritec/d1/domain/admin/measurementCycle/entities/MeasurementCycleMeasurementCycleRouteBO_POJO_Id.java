/*
 * Composite key of the link between a measurement cycle and a route business object, held as two
 * many-to-one parts. Each part is kept twice, as the related object and as its id. The object
 * setters fill both copies, while the id setters change only the id. getEntityName and
 * getManyToOneProperties give the base class the entity name and the names of the two key parts,
 * and there are no simple properties.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO;
import com.norritec.base.domain.common.businessObject.BusinessObject_POJO_Id;

public class MeasurementCycleMeasurementCycleRouteBO_POJO_Id extends HibernatePOJOCompositeId {
    private BusinessObject_POJO _measurementCycleRouteBO;
    
    private BusinessObject_POJO_Id _measurementCycleRouteBOId;
    
    private MeasurementCycle_POJO _measurementCycle;
    
    private MeasurementCycle_POJO_Id _measurementCycleId;
    
    public BusinessObject_POJO getMeasurementCycleRouteBO() {
        return this._measurementCycleRouteBO;
    }
    
    /**
     * Passing null clears the id too, so the object and id agree after this call; a non-null value
     * copies that object's current id.
     */
    protected void setMeasurementCycleRouteBO(BusinessObject_POJO aValue) {
        this._measurementCycleRouteBO = aValue;
        if (aValue == null)
            this._measurementCycleRouteBOId = null; 
        else
            this._measurementCycleRouteBOId = aValue.getId();
    }
    
    /**
     * Leaves the cached object as it is, so after this call getMeasurementCycleRouteBO may refer
     * to a different row than the id does.
     */
    protected void setMeasurementCycleRouteBOId(BusinessObject_POJO_Id anId) {
        this._measurementCycleRouteBOId = anId;
    }
    
    public BusinessObject_POJO_Id getMeasurementCycleRouteBOId() {
        return this._measurementCycleRouteBOId;
    }
    
    public MeasurementCycle_POJO getMeasurementCycle() {
        return this._measurementCycle;
    }
    
    protected void setMeasurementCycle(MeasurementCycle_POJO aValue) {
        this._measurementCycle = aValue;
        if (aValue == null)
            this._measurementCycleId = null; 
        else
            this._measurementCycleId = aValue.getId();
    }
    
    protected void setMeasurementCycleId(MeasurementCycle_POJO_Id anId) {
        this._measurementCycleId = anId;
    }
    
    public MeasurementCycle_POJO_Id getMeasurementCycleId() {
        return this._measurementCycleId;
    }
    
    public String getEntityName() {
        return "measurementCycleMeasurementCycleRouteBO";
    }
    
    public String[] getManyToOneProperties() {
        return new String[] { "measurementCycleRouteBOId", "measurementCycleId" };
    }
    
    public String[] getSimpleProperties() {
        return new String[0];
    }
}

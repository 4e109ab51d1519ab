/*
 * Plain holder of the composite id and version for a link between a measurement cycle and a route
 * business object, read and written through its accessors.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

public class MeasurementCycleMeasurementCycleRouteBO_POJO {
    private MeasurementCycleMeasurementCycleRouteBO_POJO_Id id;
    
    public long version;
    
    public MeasurementCycleMeasurementCycleRouteBO_POJO_Id getId() {
        return id;
    }
    
    public void setId(MeasurementCycleMeasurementCycleRouteBO_POJO_Id newId) {
        this.id = newId;
    }
    
    public long getVersion() {
        return version;
    }
    
    public void setVersion(long newVersion) {
        this.version = newVersion;
    }
    
    public String toString() {
        // Dereferences id, so calling it before setId throws a NullPointerException.
        return "Entity: " + this.id.toString();
    }
}

/*
 * Carries a route business object link's data, with its composite id and version, and creates the
 * entity from that data.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.support.impl.AbstractDataTransferObject;

/**
 * Data transfer object for table D1_MSRMT_CYC_MCR.
 */
public class MeasurementCycleMeasurementCycleRouteBO_DTO
        extends AbstractDataTransferObject<MeasurementCycleMeasurementCycleRouteBO> implements Versioned {
    /**
     * Version copied with the data, defaulting to zero until set.
     */
    private long version;

    public String entityName() {
        return "measurementCycleMeasurementCycleRouteBO";
    }

    public MeasurementCycleMeasurementCycleRouteBO_Id getId() {
        return (MeasurementCycleMeasurementCycleRouteBO_Id) getAbstractId();
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public MeasurementCycleMeasurementCycleRouteBO newEntity() {
        // Creation is delegated to the base class; set the id first, as the list add methods do.
        return (MeasurementCycleMeasurementCycleRouteBO) abstractNewEntity();
    }
}

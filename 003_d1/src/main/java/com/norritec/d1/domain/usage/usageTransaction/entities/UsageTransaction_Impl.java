/*
 * Fills in the entity behaviour that UsageTransaction_Gen leaves abstract. It gets a description
 * text through the business object's foreign key reference, and it builds the measurement cycle
 * route key from the cycle id plus the route string.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycleRoute_Id;
import com.norritec.d1.domain.admin.measurementCycle.entities.MeasurementCycle_Id;

public class UsageTransaction_Impl extends UsageTransaction_Gen {

    @Override
    public String getInfo() {
        // The chain goes from the business object to its maintenance object, then to that object's
        // FK reference option id, then to getEntity. An unresolved reference returns an empty
        // string below instead of calling getInfo.
        ForeignKeyReference fkRef =
                (ForeignKeyReference) this.getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();

        if (isNull(fkRef)) {
            return "";
        }

        return fkRef.getInfo(this.getId());
    }

    @Override
    public MeasurementCycleRoute fetchMeasurementCycleRoute() {
        MeasurementCycle_Id mcId = getMeasurementCycleId();
        String mcRouteeStr = getMeasurementCycleRoute();

        // The route key combines the cycle id with the route code. This method loads the route and
        // returns null when nothing is found, while getMeasurementCycleRouteId returns the same
        // key without loading it.
        MeasurementCycleRoute_Id mcRouteId = new MeasurementCycleRoute_Id(mcId, mcRouteeStr);
        MeasurementCycleRoute mcRoute = (MeasurementCycleRoute) mcRouteId.getEntity();
        if (!isNull(mcRoute)) {
            return mcRoute;
        }

        return null;

    }

    @Override
    public MeasurementCycleRoute_Id getMeasurementCycleRouteId() {
        MeasurementCycle_Id mcId = getMeasurementCycleId();
        String mcRouteeStr = getMeasurementCycleRoute();

        MeasurementCycleRoute_Id mcRouteId = new MeasurementCycleRoute_Id(mcId, mcRouteeStr);
        return mcRouteId;

    }

}

/*
 * Composite key on the Hibernate side, holding the parent schedule bean or its key plus a route
 * code. The setters are protected, so only this package and subclasses can set components. The
 * route code is checked through the three-argument validateAndFormatStringComponent with length 30
 * and then upper-cased. Nothing is loaded lazily: getMeasurementCycleSchedule returns only what
 * was stored and is null when only the key was set.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MeasurementCycleScheduleRoute_POJO_Id extends HibernatePOJOCompositeId {

    private MeasurementCycleSchedule_POJO _measurementCycleSchedule;

    private MeasurementCycleSchedule_POJO_Id _measurementCycleScheduleId;

    private String _measurementCycleRoute;

    public MeasurementCycleScheduleRoute_POJO_Id() {
    }

    public MeasurementCycleSchedule_POJO getMeasurementCycleSchedule() {
        return this._measurementCycleSchedule;
    }

    // Setting the parent bean also replaces the parent key with that bean's key, or with null for
    // a null bean.
    protected void setMeasurementCycleSchedule(MeasurementCycleSchedule_POJO aValue) {
        this._measurementCycleSchedule = aValue;
        if (aValue == null) {
            this._measurementCycleScheduleId = null;
        } else {
            this._measurementCycleScheduleId = aValue.getId();
        }
    }

    // Sets only the key and leaves any stored parent bean unchanged.
    protected void setMeasurementCycleScheduleId(MeasurementCycleSchedule_POJO_Id anId) {
        this._measurementCycleScheduleId = anId;
    }

    public MeasurementCycleSchedule_POJO_Id getMeasurementCycleScheduleId() {
        return this._measurementCycleScheduleId;
    }

    public String getMeasurementCycleRoute() {
        return this._measurementCycleRoute;
    }

    // Like the domain key, the route code is formatted to length 30 and upper-cased, with null
    // passed through.
    protected void setMeasurementCycleRoute(String value) {
        this._measurementCycleRoute = this.validateAndFormatStringComponent("MSRMT_CYC_RTE_CD              ", value, 30);
        this._measurementCycleRoute = (this._measurementCycleRoute == null) ? null
                : this._measurementCycleRoute.toUpperCase();
    }

    public String getEntityName() {
        return "measurementCycleScheduleRoute";
    }

    // These names match the properties returned by MeasurementCycleScheduleRoute_Id.
    public String[] getManyToOneProperties() {
        return new String[] { "measurementCycleScheduleId" };
    }

    public String[] getSimpleProperties() {
        return new String[] { "measurementCycleRoute" };
    }
}

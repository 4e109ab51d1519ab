/*
 * Carries a detached copy of a route's non-key values, namely schedule status, schedule type and
 * version, while the key lives in the base class's abstract id.
 * MeasurementCycleScheduleRoute_Per.getDTO fills one from the entity's fields, and
 * setAbstractDTOValues copies such a DTO back into the entity.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MeasurementCycleScheduleRoute_DTO extends AbstractDataTransferObject<MeasurementCycleScheduleRoute> implements
        Versioned {

    private long version;

    // Both lookups start from what LookupHelper returns for an empty code rather than being left
    // unassigned.
    private ScheduleStatusD1Lookup scheduleStatus = LookupHelper.getLookupInstance(ScheduleStatusD1Lookup.class, "");

    private ScheduleTypeD1Lookup scheduleType = LookupHelper.getLookupInstance(ScheduleTypeD1Lookup.class, "");

    public MeasurementCycleScheduleRoute_DTO() {
    }

    public String entityName() {
        return "measurementCycleScheduleRoute";
    }

    // Casts the id stored by the base class; it fails with ClassCastException if a different id
    // type was stored there.
    public MeasurementCycleScheduleRoute_Id getId() {
        return ((MeasurementCycleScheduleRoute_Id) this.getAbstractId());
    }

    // Copied to and from the entity's version by getDTO and setAbstractDTOValues.
    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    public ScheduleStatusD1Lookup getScheduleStatus() {
        return this.scheduleStatus;
    }

    public void setScheduleStatus(ScheduleStatusD1Lookup value) {
        this.scheduleStatus = value;
    }

    public ScheduleTypeD1Lookup getScheduleType() {
        return this.scheduleType;
    }

    public void setScheduleType(ScheduleTypeD1Lookup value) {
        this.scheduleType = value;
    }

    // Delegates creation to the base class and casts the result to this entity's interface.
    public MeasurementCycleScheduleRoute newEntity() {
        return ((MeasurementCycleScheduleRoute) this.abstractNewEntity());
    }
}

/*
 * Plain bean mirroring a route row for the Hibernate mapping layer. It holds a
 * MeasurementCycleScheduleRoute_POJO_Id key, the two schedule lookups as HibernatePOJOLookup
 * values, and a version. It has only accessors and a toString, with no validation or conversion.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.support.api.HibernatePOJOLookup;

@SuppressWarnings({"rawtypes", "unchecked"})
public class MeasurementCycleScheduleRoute_POJO {

    private MeasurementCycleScheduleRoute_POJO_Id id;

    private HibernatePOJOLookup scheduleStatus;

    private HibernatePOJOLookup scheduleType;

    // Public, so it can be read or written directly as well as through getVersion and setVersion.
    public long version;

    public MeasurementCycleScheduleRoute_POJO() {
    }

    public MeasurementCycleScheduleRoute_POJO_Id getId() {
        return this.id;
    }

    public void setId(MeasurementCycleScheduleRoute_POJO_Id newId) {
        this.id = newId;
    }

    public HibernatePOJOLookup getScheduleStatus() {
        return this.scheduleStatus;
    }

    public void setScheduleStatus(HibernatePOJOLookup value) {
        this.scheduleStatus = value;
    }

    public HibernatePOJOLookup getScheduleType() {
        return this.scheduleType;
    }

    public void setScheduleType(HibernatePOJOLookup value) {
        this.scheduleType = value;
    }

    public long getVersion() {
        return this.version;
    }

    public void setVersion(long newVersion) {
        this.version = newVersion;
    }

    // Calls toString on the id, so it throws NullPointerException while no id has been set.
    public String toString() {
        return "Entity: " + this.id.toString();
    }

}

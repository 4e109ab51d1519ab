/*
 * Sits between the framework's AbstractBusinessEntity and the concrete route entity. Each of its
 * accessors throws UnsupportedOperationException, so a working entity must override them.
 * MeasurementCycleScheduleRoute_Per overrides getId, both lookup getters, getDTO, setDTO taking a
 * DataTransferObject, and getOwningLists. thisEntity gives base-class code a typed view of the
 * same object.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;
import com.norritec.d1.api.lookup.ScheduleStatusD1Lookup;
import com.norritec.d1.api.lookup.ScheduleTypeD1Lookup;

import java.util.List;

public abstract class MeasurementCycleScheduleRoute_Gen extends AbstractBusinessEntity<MeasurementCycleScheduleRoute> {

    /**
     * The cast succeeds only when the runtime object also implements
     * MeasurementCycleScheduleRoute, as MeasurementCycleScheduleRoute_Per does.
     */
    protected MeasurementCycleScheduleRoute thisEntity() {
        return ((MeasurementCycleScheduleRoute) this);
    }

    /**
     * Every method below has the same throwing body, so a subclass that leaves one unimplemented
     * fails only when that method is called, not at compile time.
     */
    public MeasurementCycleScheduleRoute_Id getId() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ScheduleStatusD1Lookup getScheduleStatus() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public ScheduleTypeD1Lookup getScheduleType() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Java picks this overload when the argument's static type is the concrete DTO. The overload
     * at the next setDTO accepts any DTO for this entity.
     */
    public void setDTO(MeasurementCycleScheduleRoute_DTO lowestDto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public MeasurementCycleScheduleRoute_DTO getDTO() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    public void setDTO(DataTransferObject<MeasurementCycleScheduleRoute> dto) {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }

    /**
     * Overridden in the concrete entity to list the parent collections that contain this route.
     */
    public List<SimpleEntityList<MeasurementCycleScheduleRoute>> getOwningLists() {
        throw new UnsupportedOperationException("This method should be overridden by generated persistence code");
    }
}

/*
 * Base class for the route business object link entity. Every data method here throws until a
 * subclass overrides it.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.support.api.AbstractBusinessEntity;

import java.util.List;

/**
 * getId, both setDTO overloads, getDTO and getOwningLists all throw UnsupportedOperationException,
 * so only an override can supply working behaviour.
 */
public abstract class MeasurementCycleMeasurementCycleRouteBO_Gen
        extends AbstractBusinessEntity<MeasurementCycleMeasurementCycleRouteBO> {
    protected MeasurementCycleMeasurementCycleRouteBO thisEntity() {
        // Safe only because the concrete subclass implements the entity interface.
        return (MeasurementCycleMeasurementCycleRouteBO) this;
    }

    public MeasurementCycleMeasurementCycleRouteBO_Id getId() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(final MeasurementCycleMeasurementCycleRouteBO_DTO lowestDto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public MeasurementCycleMeasurementCycleRouteBO_DTO getDTO() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public void setDTO(final DataTransferObject<MeasurementCycleMeasurementCycleRouteBO> dto) {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }

    public List<SimpleEntityList<MeasurementCycleMeasurementCycleRouteBO>> getOwningLists() {
        throw new UnsupportedOperationException(
                "This method should be overridden by generated persistence code");
    }
}

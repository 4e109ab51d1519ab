/*
 * Declares the operations on a measurement cycle's route business object links: reading the owning
 * cycle, creating a blank child DTO, and adding or removing a link by entity or by id.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;

/**
 * List of a measurement cycle's route business objects; each child's id includes the owning measurement cycle.
 */
public interface MeasurementCycleMeasurementCycleMeasurementCycleRouteBOs
        extends SimpleEntityList<MeasurementCycleMeasurementCycleRouteBO> {
    public MeasurementCycle getOwner();

    public MeasurementCycleMeasurementCycleRouteBO_DTO newChildDTO();

    /**
     * The business object id and the owner's id together form the link's composite id.
     */
    public MeasurementCycleMeasurementCycleRouteBO add(MeasurementCycleMeasurementCycleRouteBO_DTO childDTO,
            BusinessObject_Id measurementCycleRouteBOId);

    public boolean add(MeasurementCycleMeasurementCycleRouteBO theEntity);

    public boolean remove(MeasurementCycleMeasurementCycleRouteBO theEntity);

    public boolean remove(MeasurementCycleMeasurementCycleRouteBO_Id id);
}

/*
 * Child collection of a measurement log's parameters. Children are added either as finished
 * entities or as a DTO plus a parameter sequence. The owner's id and that sequence together make
 * up the child's composite id.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 *
 * List of Message Parameter
 */

public interface MeasurementLogParameters extends SimpleEntityList<MeasurementLogParameter> {
    public MeasurementLog getOwner();


    public MeasurementLogParameter_DTO newChildDTO();

    /**
     * The child's id is built from the owning log's id and the given sequence, so any id already
     * on the DTO is replaced.
     */
    public MeasurementLogParameter add(MeasurementLogParameter_DTO childDTO, BigInteger messageParameterSequence);
    public boolean add(MeasurementLogParameter child);

    public boolean remove(MeasurementLogParameter child);
    public boolean remove(MeasurementLogParameter_Id childId);
}

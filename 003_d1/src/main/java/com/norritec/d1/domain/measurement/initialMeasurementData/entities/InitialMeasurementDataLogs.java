package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * Logs owned by one InitialMeasurementData. Each child's id pairs the owner's id with a sequence.
 */
public interface InitialMeasurementDataLogs extends SimpleEntityList<InitialMeasurementDataLog> {
    /**
     * The owner of this list
     */
    InitialMeasurementData getOwner();

    /**
     * Returns a new data transfer object for a child of this list.
     */
    InitialMeasurementDataLog_DTO newChildDTO();

    /**
     * Creates a InitialMeasurementDataLog from the given InitialMeasurementDataLog_DTO under the given sequence and adds
     * it to this list.
     */
    InitialMeasurementDataLog add(InitialMeasurementDataLog_DTO childDTO, BigInteger sequence);

    /**
     * Add an existing InitialMeasurementDataLog to this list.
     */
    boolean add(InitialMeasurementDataLog child);

    /**
     * Remove the given InitialMeasurementDataLog from this list.
     */
    boolean remove(InitialMeasurementDataLog child);

    /**
     * Removes the child by id; the id is resolved to its entity first.
     */
    boolean remove(InitialMeasurementDataLog_Id childId);
}

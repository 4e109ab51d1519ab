package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.SimpleEntityList;

import java.math.BigInteger;

/**
 * List interface to set of InitialMeasurementDataLogParameter.
 * To modify edit this class; The gen class is regenerated!
 */
public interface InitialMeasurementDataLogParameters
 extends SimpleEntityList<InitialMeasurementDataLogParameter> {

    /**
     * The InitialMeasurementDataLog whose parameter list this is.
     */
    public InitialMeasurementDataLog getOwner();

    public InitialMeasurementDataLogParameter_DTO newChildDTO();

    /**
     * The child key is the owner's id plus this sequence; nothing here rejects a sequence already
     * in use.
     */
    public InitialMeasurementDataLogParameter add(InitialMeasurementDataLogParameter_DTO childDTO, BigInteger messageParameterSequence);

    public boolean add(InitialMeasurementDataLogParameter child);

    public boolean remove(InitialMeasurementDataLogParameter child);

    public boolean remove(InitialMeasurementDataLogParameter_Id childId);
}

/*
 * Composite key for the log POJO: the parent initial measurement data POJO id plus a BigInteger
 * sequence, with the parent POJO optionally kept beside its id. Its setters are protected, so
 * after the no-argument constructor only subclasses, same-package code or reflective tools can
 * fill it.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.datatypes.HibernatePOJOCompositeId;

import java.math.BigInteger;

public class InitialMeasurementDataLog_POJO_Id extends HibernatePOJOCompositeId
{

    private InitialMeasurementData_POJO _initialMeasurementData;
    private InitialMeasurementData_POJO_Id _initialMeasurementDataId;
    private BigInteger _sequence;

    public InitialMeasurementDataLog_POJO_Id()
    {
    }

    public InitialMeasurementData_POJO getInitialMeasurementData()
    {
        return _initialMeasurementData;
    }

    protected void setInitialMeasurementData(InitialMeasurementData_POJO aValue)
    {
        // Sets the id from the given parent, or clears it for null, so both fields agree;
        // setInitialMeasurementDataId on its own leaves any stored parent unchanged.
        _initialMeasurementData = aValue;
        if(aValue == null)
            _initialMeasurementDataId = null;
        else
            _initialMeasurementDataId = aValue.getId();
    }

    protected void setInitialMeasurementDataId(InitialMeasurementData_POJO_Id anId)
    {
        _initialMeasurementDataId = anId;
    }

    public InitialMeasurementData_POJO_Id getInitialMeasurementDataId()
    {
        return _initialMeasurementDataId;
    }

    public BigInteger getSequence()
    {
        return _sequence;
    }

    protected void setSequence(BigInteger value)
    {
        _sequence = value;
    }

    public String getEntityName()
    {
        return "initialMeasurementDataLog";
    }

    public String[] getManyToOneProperties()
    {
        return (new String[] {
            "initialMeasurementDataId"
        });
    }

    public String[] getSimpleProperties()
    {
        return (new String[] {
            "sequence"
        });
    }
}

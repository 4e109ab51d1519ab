/*
 * Concrete entity class that adds only a public no-argument constructor over
 * MeasuringComponentLogParameter_Gen.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

/**
 * State manager for entity MeasuringComponentLogParameter
 */
public class MeasuringComponentLogParameter_Impl extends   MeasuringComponentLogParameter_Gen   


{


    public MeasuringComponentLogParameter_Impl() {
        super();
    }
}

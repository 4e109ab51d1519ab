package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

/**
 * Implementation of the RelatedMeasuringComponent entity and this a a good place in the
 * class hierarchy to add methods corresponding to business logic needed for the
 * entity.
 */
public class RelatedMeasuringComponent_Impl extends RelatedMeasuringComponent_Gen {

}

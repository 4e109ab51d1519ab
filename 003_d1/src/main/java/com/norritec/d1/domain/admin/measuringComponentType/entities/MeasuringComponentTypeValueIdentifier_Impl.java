package com.norritec.d1.domain.admin.measuringComponentType.entities;

/**
 *
 * This entity describes an unique valueIdentifierType by measureCompType identified by measureCompTyeId, valueIdentifer
 * 
 */
public class MeasuringComponentTypeValueIdentifier_Impl extends MeasuringComponentTypeValueIdentifier_Gen {
}

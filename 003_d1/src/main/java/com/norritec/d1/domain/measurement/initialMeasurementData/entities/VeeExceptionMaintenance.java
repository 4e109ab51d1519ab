package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

/**
 * Class for adaptive implementation of the VeeExceptionMaintenance business logic.
 * 
 */
public class VeeExceptionMaintenance extends VeeExceptionMaintenance_Gen {

}

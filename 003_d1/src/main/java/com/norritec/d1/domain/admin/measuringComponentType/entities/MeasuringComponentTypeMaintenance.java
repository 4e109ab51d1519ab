/*
 * Concrete class with no members; its behaviour comes from MeasuringComponentTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeMaintenance extends MeasuringComponentTypeMaintenance_Gen {
}

/*
 * Maintenance class for the comparison type that adds nothing to
 * MeasuringComponentComparisonTypeMaintenance_Gen.
 */
package com.norritec.d1.domain.admin.measuringComponentComparisonType.entities;

public class MeasuringComponentComparisonTypeMaintenance extends
		MeasuringComponentComparisonTypeMaintenance_Gen {
}

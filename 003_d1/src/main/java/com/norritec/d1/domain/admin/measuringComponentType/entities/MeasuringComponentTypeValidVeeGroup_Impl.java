/*
 * Empty subclass that inherits everything from the base entity class; the persistence class
 * extends it.
 */
package com.norritec.d1.domain.admin.measuringComponentType.entities;

public class MeasuringComponentTypeValidVeeGroup_Impl extends
		MeasuringComponentTypeValidVeeGroup_Gen {
}

/*
 * Adds nothing to TimeOfUseMapDataMaintenance_Gen and inherits all of its behavior.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

public class TimeOfUseMapDataMaintenance extends TimeOfUseMapDataMaintenance_Gen {

}

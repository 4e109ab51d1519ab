/*
 * Adds nothing to TimeOfUseMapTypeMaintenance_Gen; all behavior is inherited from it.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

public class TimeOfUseMapTypeMaintenance extends TimeOfUseMapTypeMaintenance_Gen{
}

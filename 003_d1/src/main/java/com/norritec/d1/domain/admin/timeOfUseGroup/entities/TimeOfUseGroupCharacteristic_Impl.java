/*
 * Concrete empty subclass of the generated base; the persistent class extends it.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

public class TimeOfUseGroupCharacteristic_Impl extends TimeOfUseGroupCharacteristic_Gen
{
}

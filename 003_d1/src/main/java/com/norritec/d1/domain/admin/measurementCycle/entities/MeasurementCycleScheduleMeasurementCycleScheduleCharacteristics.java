/*
 * Typed child list of characteristics owned by one measurement cycle schedule. Children can be
 * added as ready entities or built from a DTO plus the characteristic type key and sequence, where
 * the owner supplies the remaining key part. Removal works by entity or by key.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;

import java.math.BigInteger;

public interface MeasurementCycleScheduleMeasurementCycleScheduleCharacteristics
      extends SimpleEntityList<MeasurementCycleScheduleCharacteristic> {
      MeasurementCycleSchedule getOwner();

	MeasurementCycleScheduleCharacteristic_DTO newChildDTO();

	MeasurementCycleScheduleCharacteristic add(MeasurementCycleScheduleCharacteristic_DTO childDTO,
			CharacteristicType_Id characteristicTypeId,
			BigInteger sequence	);

	boolean add(MeasurementCycleScheduleCharacteristic child);

	boolean remove(MeasurementCycleScheduleCharacteristic child);

	boolean remove(MeasurementCycleScheduleCharacteristic_Id childId);

}

/*
 * Runs when a schedule characteristic is added or changed: the adhoc value is reformatted and then
 * the search value is refreshed, and one validation rule checks the characteristic value for the
 * measurement cycle schedule entity. Before an add, prepareToAdd replaces a missing or zero
 * sequence with one more than the highest sequence already stored for the same schedule and
 * characteristic type, starting at 1.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class MeasurementCycleScheduleCharacteristic_CHandler
	extends
	AbstractChangeHandler<MeasurementCycleScheduleCharacteristic>
{
	/**
	 * Executes any of the add or change-time operations needed
	 * 
	 * @param businessEntity	The instance of the businessEntity.
	 * @param oldDTO	A DTO representing the state of the businessEntity prior to the modifications that used this DTO.
	 */
	@Override
	public void handleAddOrChange(MeasurementCycleScheduleCharacteristic businessEntity, DataTransferObject<MeasurementCycleScheduleCharacteristic> oldDTO)
	{		
		// Both helper calls act on the same entity, with the adhoc reformat first and the search
		// value refresh second.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	
	/**
	 * Ties the characteristic value check to this entity's root properties and to the measurement
	 * cycle schedule lookup constant.
	 */
	public static final ValidationRule validateCharValue() {
        return RestrictRule.validateCharacteristicValue(
            MeasurementCycleScheduleCharacteristic.properties,
            CharacteristicEntityLookup.constants.MEASUREMENT_CYCLE_SCHEDULE);
    }
	
	public ValidationRule[] getValidationRules()
	{
		// Builds a new one-element array on each call.
		return new ValidationRule[] {MeasurementCycleScheduleCharacteristic_CHandler.validateCharValue()};
	}
	
	// Get the next sequence number for the new characteristic
	public void prepareToAdd(DataTransferObject newDTO) 

		{
		MeasurementCycleScheduleCharacteristic_DTO dto = (MeasurementCycleScheduleCharacteristic_DTO) newDTO;
		MeasurementCycleScheduleCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// A null or zero sequence means none has been assigned yet, and zero is also the sequence
		// in the Id class's NULL key. A nonzero sequence supplied by the caller is kept unchanged.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO))
			{
				MeasurementCycleSchedule measurementCycleScheduleTransaction = originalId.getMeasurementCycleSchedule();
				CharacteristicType charType = originalId.getCharacteristicType();
				BigInteger nextSeq = getNextSequence(measurementCycleScheduleTransaction, charType);
				// The id is rebuilt rather than edited because the Id setters are private, and the
				// schedule and type are taken from the original id. For example, stored sequences
				// 1, 2 and 5 give a new sequence of 6.
				MeasurementCycleScheduleCharacteristic_Id newId = new MeasurementCycleScheduleCharacteristic_Id(measurementCycleScheduleTransaction, charType, nextSeq);
				dto.setId(newId);
				}
			}
	private BigInteger getNextSequence(MeasurementCycleSchedule msrmtCycleScheduleTransaction, CharacteristicType charType)
		{
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasurementCycleScheduleCharacteristic characteristic where ");
		queryString.append(" characteristic.id.measurementCycleSchedule = :msrmtCycleScheduleTransaction"+
				" and characteristic.id.characteristicType = :charType ");
		
		Query query = createQuery(queryString.toString());
		query.bindEntity("msrmtCycleScheduleTransaction", msrmtCycleScheduleTransaction);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// Replaces the row result with the highest sequence among the rows that match both bound
		// entities.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger) query.firstRow();
		// When no rows match, the MAX comes back null, so the first characteristic of a type gets
		// sequence 1.
		if (result == null)
		{
			return BigInteger.ONE;
		}
		else
		{
			return result.add(BigInteger.ONE);			
		}
	}	
}

/*
 * Change handler for characteristic rows of time-of-use map data. On add or change it reformats
 * the adhoc value and refreshes the search value. It registers one validation rule for the
 * characteristic value. Before an add, it fills in a missing key sequence by querying the highest
 * one already stored for the same parent and characteristic type.
 */
package com.norritec.d1.domain.usage.timeOfUseMapData.entities;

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

public class TimeOfUseMapDataCharacteristic_CHandler extends AbstractChangeHandler<TimeOfUseMapDataCharacteristic> {
	
	/**
	 * Called for both add and change; the adhoc value is reformatted, given the old DTO, before
	 * the search value is refreshed.
	 */
	public void handleAddOrChange(TimeOfUseMapDataCharacteristic bus, DataTransferObject<TimeOfUseMapDataCharacteristic> oldDTO) {
	
		//Reformat the adhoc characteristic value
		CharacteristicHelper.reformatAdhocValue(bus, oldDTO);

		//Refresh the search characteristic value
		CharacteristicHelper.updateSearchCharacteristicValue(bus);
	
	}

	public final static ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(TimeOfUseMapDataCharacteristic.properties, CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_DATA);
	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}

	/**
	 * Expects a TimeOfUseMapDataCharacteristic_DTO; any other DTO type fails the cast with
	 * ClassCastException.
	 */
	public void prepareToAdd(DataTransferObject newDTO) {
		TimeOfUseMapDataCharacteristic_DTO dto = (TimeOfUseMapDataCharacteristic_DTO) newDTO;

		TimeOfUseMapDataCharacteristic_Id originalId = dto.getId();

		BigInteger originalSeq = originalId.getSequence();

		// A null or zero sequence means none was chosen, and any other value is kept as given.
		if( originalSeq == null || originalSeq.equals(BigInteger.ZERO) ) {

			TimeOfUseMapData TimeOfUseMapDataName = originalId.getTimeOfUseMapData();
			CharacteristicType charType = originalId.getCharacteristicType();

			BigInteger nextSeq = getNextSequence(TimeOfUseMapDataName, charType);

				TimeOfUseMapDataCharacteristic_Id newId = 
					new TimeOfUseMapDataCharacteristic_Id(TimeOfUseMapDataName, charType, nextSeq);

				dto.setId(newId);
			}
	}

	private BigInteger getNextSequence(TimeOfUseMapData timeOfUseMapDataName, CharacteristicType charType) {

		StringBuilder queryString = new StringBuilder();
		queryString.append(" from TimeOfUseMapDataCharacteristic characteristic where ");
		queryString.append(" characteristic.id.timeOfUseMapData = :TimeOfUseMapDataName and characteristic.id.characteristicType = :charType ");

		Query query = createQuery(queryString.toString());
		query.bindEntity("TimeOfUseMapDataName", timeOfUseMapDataName);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		// Example: stored sequences 1, 2 and 5 give a maximum of 5 and a result of 6; with no
		// matching rows, MAX yields null and the result is 1.
		BigInteger result = (BigInteger) query.firstRow(); 

		if( result == null) {
			return BigInteger.ONE;
		}

		return result.add(BigInteger.ONE);
	}
}

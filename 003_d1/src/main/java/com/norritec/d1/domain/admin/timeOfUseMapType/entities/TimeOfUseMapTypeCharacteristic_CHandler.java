/*
 * Change handler for map type characteristic rows. Before an add it fills in a sequence number, on
 * each add or change it normalizes the values, and it validates the characteristic value against
 * the map type characteristic entity lookup. On add, a missing or zero sequence is replaced by one
 * past the highest sequence already stored for the same map type and characteristic type.
 */
package com.norritec.d1.domain.admin.timeOfUseMapType.entities;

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

public class TimeOfUseMapTypeCharacteristic_CHandler extends
		AbstractChangeHandler<TimeOfUseMapTypeCharacteristic> {

	/**
	 * Reformats the adhoc value using the old DTO, then refreshes the search value; the refresh
	 * runs second, so it sees any reformatting.
	 */
	public void handleAddOrChange(
			TimeOfUseMapTypeCharacteristic businessEntity,
			DataTransferObject<TimeOfUseMapTypeCharacteristic> oldDTO) {
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	/**
	 * Static, so the rule can be built without a handler instance; it reads the shared properties
	 * constant.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule
				.validateCharacteristicValue(
						TimeOfUseMapTypeCharacteristic.properties,
						CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_TYPE);
	}

	/**
	 * Builds a new one-element array on each call.
	 */
	public ValidationRule[] getValidationRules() {
		return (new ValidationRule[]{validateCharValue()});
	}

	/**
	 * Replaces the key only when the sequence is null or zero; a caller-supplied positive sequence
	 * is kept. Example: stored sequences 1, 2 and 5 for the same pair give 6.
	 */
	public void prepareToAdd(DataTransferObject newDTO) {
		TimeOfUseMapTypeCharacteristic_DTO dto = (TimeOfUseMapTypeCharacteristic_DTO) newDTO;
		TimeOfUseMapTypeCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			TimeOfUseMapTypeD1 timeOfUseMapType = originalId
					.getTimeOfUseMapType();
			CharacteristicType charType = originalId.getCharacteristicType();

			BigInteger nextSeq = getNextSequence(timeOfUseMapType, charType);
			TimeOfUseMapTypeCharacteristic_Id newId = new TimeOfUseMapTypeCharacteristic_Id(
					timeOfUseMapType, charType, nextSeq);
			// The id exposes no setters here, so a new id with the same parents and the computed
			// sequence replaces the old one on the DTO.
			dto.setId(newId);
		}
	}

	/**
	 * Returns MAX(sequence) + 1 over rows sharing both key parents, or 1 when no row matches and
	 * the maximum comes back null.
	 */
	private BigInteger getNextSequence(TimeOfUseMapTypeD1 timeOfUseMapType,
			CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString
				.append("from TimeOfUseMapTypeCharacteristic characteristic ");
		queryString
				.append(" where characteristic.id.timeOfUseMapType = :timeOfUseMapType ");
		queryString.append("and characteristic.id.characteristicType = :charType");

		Query query = createQuery(queryString.toString());
		query.bindEntity("timeOfUseMapType", timeOfUseMapType);
		// The characteristic type is bound through its simple-keyed entity form.
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}

}

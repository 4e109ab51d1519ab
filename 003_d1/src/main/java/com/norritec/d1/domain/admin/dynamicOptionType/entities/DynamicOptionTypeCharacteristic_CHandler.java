/*
 * Handles adds and changes of dynamic option type characteristics. It reformats the adhoc value
 * and refreshes the search value, validates the characteristic value with one restrict rule, and
 * assigns the next sequence number before an add when none was given.
 */
package com.norritec.d1.domain.admin.dynamicOptionType.entities;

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

public class DynamicOptionTypeCharacteristic_CHandler
extends 
AbstractChangeHandler<DynamicOptionTypeCharacteristic> {

	@Override
	public void handleAddOrChange(DynamicOptionTypeCharacteristic businessEntity, 
			DataTransferObject<DynamicOptionTypeCharacteristic> oldDTO) {
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		// Runs after the reformat, so any change that call makes is already on the entity when the
		// search value is updated.
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	
	public final static ValidationRule validateCharValue() {
		// Applies the shared characteristic-value check to this entity's properties and to the
		// dynamic option type entry of CharacteristicEntityLookup.
		return RestrictRule.validateCharacteristicValue(
				DynamicOptionTypeCharacteristic.properties,
				CharacteristicEntityLookup.constants.DYNAMIC_OPTION_TYPE);
	}

	/* The validation rules run by this change handler */
	public ValidationRule[] getValidationRules() {
		ValidationRule[] rules = new ValidationRule[1];
		rules[0] = validateCharValue();
		return rules;
	}

	public void prepareToAdd(DataTransferObject newDTO) {
		DynamicOptionTypeCharacteristic_DTO dto = 
			(DynamicOptionTypeCharacteristic_DTO)newDTO;
		DynamicOptionTypeCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// Only a null or zero sequence triggers numbering; a caller-supplied sequence is kept.
		// BigInteger.equals compares values, so any zero instance matches.
		if(originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			DynamicOptionType dynamicOptionType = originalId
				.getDynamicOptionType();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(dynamicOptionType, charType);

			DynamicOptionTypeCharacteristic_Id newId = 
				new DynamicOptionTypeCharacteristic_Id(
						dynamicOptionType, charType, nextSeq);
			dto.setId(newId);
		}
	}

	private BigInteger getNextSequence(DynamicOptionType dynamicOptionType, 
			CharacteristicType charType) {

		StringBuilder queryString = new StringBuilder();
		queryString.append("from DynamicOptionTypeCharacteristic characteristic where ");
		queryString.append(" characteristic.id.dynamicOptionType=:dynamicOptionType");
		queryString.append(" and characteristic.id.characteristicType=:charType");
		Query query = createQuery(queryString.toString());

		query.bindEntity("dynamicOptionType", dynamicOptionType);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Takes the maximum sequence among rows with the same parent and characteristic type, so
        // gaps are never refilled: existing sequences 1, 2 and 5 give 5, and the method returns 6.
        query.addResult("maxValue",  "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger)query.firstRow();
		
        // No matching rows give a null maximum, so the first characteristic of a type gets
        // sequence 1.
        if (result == null) {
            return BigInteger.ONE;
        }
        else {
            return result.add(BigInteger.ONE);
        }
	}
}

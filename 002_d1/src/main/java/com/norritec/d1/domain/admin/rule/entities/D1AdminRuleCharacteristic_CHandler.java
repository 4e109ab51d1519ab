/*
 * Change handler for admin rule characteristics. On add or change it reformats the ad hoc value
 * and then refreshes the search value. It registers one validation rule that checks the
 * characteristic value for the admin rule entity. Before an add, a missing or zero sequence is
 * replaced by the next free number for the same rule and characteristic type.
 */
package com.norritec.d1.domain.admin.rule.entities;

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

/**
 * Change handler for admin rule characteristics.
 */

public class D1AdminRuleCharacteristic_CHandler
	extends AbstractChangeHandler<D1AdminRuleCharacteristic>{
	
	@Override
	public void handleAddOrChange(D1AdminRuleCharacteristic d1AdminRuleCharacteristic, DataTransferObject<D1AdminRuleCharacteristic> oldDTOValue) {
		CharacteristicHelper.reformatAdhocValue(d1AdminRuleCharacteristic, oldDTOValue);
		CharacteristicHelper.updateSearchCharacteristicValue(d1AdminRuleCharacteristic);
	}

	/**
	 * Static, so the rule can be built without a handler instance; the ADMIN_RULE constant scopes
	 * the value check to this entity.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(D1AdminRuleCharacteristic.properties, CharacteristicEntityLookup.constants.ADMIN_RULE);
	}

	
	/**
	 * This method allows us to register validations that should be run on this type.
	 */
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] {
				validateCharValue()
				};
	}
	
	/**
	 * Assigns the next free sequence number when none is given.
	 */
	@Override
	public void prepareToAdd(DataTransferObject newDTO) {
		D1AdminRuleCharacteristic_DTO charDTO = (D1AdminRuleCharacteristic_DTO) newDTO;
		D1AdminRuleCharacteristic_Id id = charDTO.getId();
		BigInteger sequence = id.getSequence();
		// Both null and zero count as no sequence given. For example, a zero sequence with a
		// stored maximum of 3 becomes 4.
		if (sequence == null || sequence.equals(BigInteger.ZERO)){
			D1AdminRule rule = id.getRule();
			CharacteristicType charType = id.getCharacteristicType();
			sequence = getNextSequence(rule, charType);
			// A new id is built with the same rule and type and set on the DTO, so only the
			// sequence changes.
			D1AdminRuleCharacteristic_Id newId = new D1AdminRuleCharacteristic_Id(rule, charType, sequence);
			charDTO.setId(newId);
		}
	}
	
	private BigInteger getNextSequence(D1AdminRule rule, CharacteristicType charType){
		
		StringBuilder queryString = new StringBuilder();
		queryString.append("from D1AdminRuleCharacteristic characteristic where ");
		queryString.append(" characteristic.id.rule=:rule1 and characteristic.id.characteristicType=:charType");
		Query query = createQuery(queryString.toString());
		query.bindEntity("rule1", rule);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		// MAX over no matching rows yields null, so the first characteristic of a rule and type
		// gets 1.
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null){
			return BigInteger.ONE;
		}
		return result.add(BigInteger.ONE);
	}
}

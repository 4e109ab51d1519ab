/*
 * Change handler for the characteristic entity: it supplies one validation rule, normalises values
 * on every add or change, and assigns a sequence number before a new row is added. prepareToAdd
 * reads the key in the incoming DTO. When that key's sequence is unset, it queries the highest
 * existing sequence for the same extract type and characteristic type and writes back a new key
 * with the next number.
 */
package com.norritec.d1.domain.admin.consumptionExtractType.entities;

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

public class ConsumptionExtractTypeCharacteristic_CHandler extends
AbstractChangeHandler<ConsumptionExtractTypeCharacteristic> {

	/**
	 * Returns all validation rules declared for this business entity.
	 * @return The list of validation rules.
	 */
	@Override
	public ValidationRule[] getValidationRules() {
		// A single rule; each call builds a fresh array and a fresh rule.
		return new ValidationRule[] { validateCharValue() };
	}

	/**
	 * Handles default behavior for AddOrChange.
	 * @param businessEntity The entity that we are changing.
	 * @param oldDTO The DTO object allowing to retrieve the entity.
	 */
	@Override
	public void handleAddOrChange( ConsumptionExtractTypeCharacteristic businessEntity,
			DataTransferObject<ConsumptionExtractTypeCharacteristic> oldDTO ) {
		// The adhoc value is reformatted first, with the old DTO passed along, and only then is
		// the search value updated from the entity.
		CharacteristicHelper.reformatAdhocValue( businessEntity, oldDTO );
		CharacteristicHelper.updateSearchCharacteristicValue( businessEntity );
	}

	/**
	 * Ties the characteristic value check to this entity's property holder and to the consumption
	 * extract type lookup constant.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				ConsumptionExtractTypeCharacteristic.properties, CharacteristicEntityLookup.constants.CONSUMPTION_EXTRACT_TYPE );
	}
	
	@Override
	public void prepareToAdd(
			DataTransferObject newDTO) {
		ConsumptionExtractTypeCharacteristic_DTO dto = 
			(ConsumptionExtractTypeCharacteristic_DTO) newDTO;
		
		ConsumptionExtractTypeCharacteristic_Id originalId = dto.getId();
		java.math.BigInteger originalSeq = originalId.getSequence();
		// Null and zero both mean no sequence yet, and zero is also the sequence of the NULL key;
		// any other value, such as 5, is kept as given.
		if ( originalSeq == null || originalSeq.equals(java.math.BigInteger.ZERO) ) {
			ConsumptionExtractType consumptionExtractType = originalId.getConsumptionExtractType();
			CharacteristicType charType = originalId.getCharacteristicType();
			// The two parent parts of the key are kept; only the sequence is replaced.
			java.math.BigInteger nextSeq =
				getNextSequence(consumptionExtractType, charType);
			ConsumptionExtractTypeCharacteristic_Id newId = 
				new ConsumptionExtractTypeCharacteristic_Id(consumptionExtractType, charType, nextSeq);
			dto.setId(newId);
		}
	}

	private BigInteger getNextSequence(
			ConsumptionExtractType consumptionExtractType, CharacteristicType charType ) {
		StringBuilder queryString = new StringBuilder();
		// Restricts the search to rows with the same extract type and characteristic type, so
		// numbering runs separately for each pair.
		queryString.append("from ConsumptionExtractTypeCharacteristic characteristic where ")
		.append(" characteristic.id.consumptionExtractType=:consumptionExtractType")
		.append(" and characteristic.id.characteristicType=:charType");
		
		Query query =
			createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("consumptionExtractType", consumptionExtractType);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		
		// Example: existing sequences 1, 2 and 4 give a maximum of 4 and a new sequence of 5; with
		// no matching rows the maximum is null and 1 is returned.
		BigInteger result = (BigInteger) query.firstRow();
			if ( result == null )
				return BigInteger.ONE;
			else
				return result.add(BigInteger.ONE);
	}
}

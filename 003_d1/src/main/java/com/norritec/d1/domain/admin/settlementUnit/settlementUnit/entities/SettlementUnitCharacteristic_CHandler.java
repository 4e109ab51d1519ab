/*
 * Runs change handling for settlement unit characteristics: it normalizes values on add or change,
 * supplies the characteristic value validation rule, and gives new rows that arrive without a
 * sequence the next free one. prepareToAdd works on the incoming DTO and rewrites its id after
 * querying the highest sequence already stored for the same parent and characteristic type.
 */
package com.norritec.d1.domain.admin.settlementUnit.settlementUnit.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class SettlementUnitCharacteristic_CHandler extends
		AbstractChangeHandler<SettlementUnitCharacteristic> {
	
	public SettlementUnitCharacteristic_CHandler() {
	}

	public void handleAddOrChange(SettlementUnitCharacteristic businessEntity,
			DataTransferObject<SettlementUnitCharacteristic> oldDTO) {
		// The ad hoc value is reformatted first and the search value derived afterwards, so the
		// search value is based on the reformatted entity. Swapping the two calls would derive it
		// before reformatting.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	/**
	 * Static, so the rule can be built without a handler instance; it binds the check to this
	 * entity's shared holder and the settlement unit lookup constant.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
						SettlementUnitCharacteristic.properties,
						CharacteristicEntityLookup.constants.SETTLEMENT_UNIT);
	}

	public ValidationRule[] getValidationRules() {
		// Builds a new one-element array on each call.
		return (new ValidationRule[] { validateCharValue() });
	}

	@Override
	public void prepareToAdd(
			DataTransferObject<SettlementUnitCharacteristic> newDTO) {
		SettlementUnitCharacteristic_DTO dto = (SettlementUnitCharacteristic_DTO) newDTO;
		SettlementUnitCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// A null or zero sequence counts as not supplied; any other sequence is kept unchanged.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			SettlementUnit settlementUnitCode = originalId.getSettlementUnit();
			CharacteristicType charType = originalId.getCharacteristicType();
			// Example: stored sequences 1, 2 and 5 for this unit and type give a maximum of 5, so
			// the new id gets 6. With no rows, the query yields null and the id gets 1.
			BigInteger nextSeq = getNextSequence(settlementUnitCode, charType);
			SettlementUnitCharacteristic_Id newId = new SettlementUnitCharacteristic_Id(
					settlementUnitCode, charType, nextSeq);
			// The whole id is replaced, keeping the same parent and type, because ids are built
			// from all three parts together.
			dto.setId(newId);
		}
	}


	/**
	 * Retrieve the maximum existing characteristic sequence for the given
	 * settlementUnit + charType combination and return the next one. When no
	 * sequence exists yet, the next sequence is one.
	 */
	private BigInteger getNextSequence(SettlementUnit settlementUnitCode,
			CharacteristicType charType) {
		// Matches only rows with both this parent and this characteristic type, so each type
		// numbers its sequences on its own.
		StringBuilder queryString = new StringBuilder();
		queryString
				.append("from SettlementUnitCharacteristic characteristic ");
		queryString
				.append(" where characteristic.id.settlementUnit = :settlementUnit ");
		queryString.append("and characteristic.id.characteristicType = :charType");

		Query<java.math.BigInteger> query = createQuery(
				queryString.toString(), this.getClass().getName());
		query.bindEntity("settlementUnit", settlementUnitCode);
		query.bindEntity("charType", charType);
		// Selects only the aggregate, so firstRow yields the maximum or null when no row matches.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		java.math.BigInteger result = query.firstRow();

		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}
}

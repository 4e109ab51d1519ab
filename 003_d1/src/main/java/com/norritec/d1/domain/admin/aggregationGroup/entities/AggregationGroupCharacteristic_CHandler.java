/*
 * Change handler for aggregation group characteristic rows. On add or change it reformats the ad
 * hoc value and refreshes the search value through CharacteristicHelper. It also supplies one
 * validation rule that checks the characteristic value against the aggregation group entity.
 * Before an add, prepareToAdd assigns a sequence number by querying the highest existing sequence
 * for the same group and characteristic type and adding one.
 */
package com.norritec.d1.domain.admin.aggregationGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

/**
 * Change handler for Aggregation Group Characteristic.
 * 
 * 
 */
public class AggregationGroupCharacteristic_CHandler extends AbstractChangeHandler<AggregationGroupCharacteristic> {

	public AggregationGroupCharacteristic_CHandler() {
		super();
	}

	@Override
	public void handleAddOrChange(AggregationGroupCharacteristic aggregationGroupCharacteristic, DataTransferObject<AggregationGroupCharacteristic> dataTransferObject) {
		CharacteristicHelper.reformatAdhocValue(aggregationGroupCharacteristic, dataTransferObject);
		CharacteristicHelper.updateSearchCharacteristicValue(aggregationGroupCharacteristic);
	}

	/**
	 * Built from the characteristic's static property holder and the AGGREGATION_GROUP entity
	 * constant; getValidationRules creates a new one-element array on each call.
	 */
	public final static ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(com.norritec.d1.domain.admin.aggregationGroup.entities.AggregationGroupCharacteristic.properties, CharacteristicEntityLookup.constants.AGGREGATION_GROUP);
	}

	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}

	public void prepareToAdd(DataTransferObject<AggregationGroupCharacteristic> propertyEntries) {

		// The cast assumes the incoming transfer object is an AggregationGroupCharacteristic_DTO;
		// any other type throws ClassCastException.
		AggregationGroupCharacteristic_DTO dto = (AggregationGroupCharacteristic_DTO) propertyEntries;
		AggregationGroupCharacteristic_Id originalId = dto.getId();
		BigInteger sequence = originalId.getSequence();
		// A missing or zero sequence is replaced by the next free sequence
		// for the aggregation group and characteristic type.

		if (sequence == null || sequence.equals(BigInteger.ZERO)) {

			AggregationGroup aggregationGroupCode = originalId.getAggregationGroup();
			CharacteristicType charType = originalId.getCharacteristicType();
			sequence = getNextSequence(aggregationGroupCode, charType);
			// The id keeps the original group and characteristic type and only swaps in the
			// computed sequence before it is stored back on the DTO.
			AggregationGroupCharacteristic_Id newId = new AggregationGroupCharacteristic_Id(aggregationGroupCode, charType, sequence);
			dto.setId(newId);
		}
	}

	/**
	 * For existing sequences 1, 2 and 5, MAX gives 5 and this returns 6. With no matching rows MAX
	 * yields null, so the first sequence is 1.
	 */
	private BigInteger getNextSequence(AggregationGroup aggregationGroupCode, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from AggregationGroupCharacteristic characteristic ");
		queryString.append(" where characteristic.id.aggregationGroup = :aggregationGroup ");
		queryString.append("and characteristic.id.characteristicType = :charType");

		Query<BigInteger> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("aggregationGroup", aggregationGroupCode);
		query.bindEntity("charType", charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		BigInteger result = query.firstRow();

		if (result == null) {
			return BigInteger.ONE;
		}
		else {
			return result.add(BigInteger.ONE);
		}
	}
}

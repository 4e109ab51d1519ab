/*
 * Handles adds and changes to usage group characteristics. On add or change it reformats the adhoc
 * value and then refreshes the search value through CharacteristicHelper. A single validation rule
 * checks the characteristic value against the usage group lookup. Before an add, prepareToAdd
 * replaces a missing or zero sequence in the new id with one more than the highest sequence
 * already stored for the same usage group and characteristic type.
 */
package com.norritec.d1.domain.admin.usageGroup.entities;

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

public class UsageGroupCharacteristic_CHandler extends
	AbstractChangeHandler<UsageGroupCharacteristic> {

	/**
	 * This method will format the adhoc characteristic char value and update the searchCharValue
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void handleAddOrChange(UsageGroupCharacteristic businessEntity,
			DataTransferObject<UsageGroupCharacteristic> oldDTO) {
		// Reformatting runs first, so the search value is refreshed from the entity as already
		// reformatted.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	/**
	 * This method will validate the characteristic char value
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				UsageGroupCharacteristic.properties,
				CharacteristicEntityLookup.constants.USAGE_GROUP);
	}

	/**
	 * Returns all the validation rules added.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public ValidationRule[] getValidationRules() {

		// A new array is built on each call, and it holds only the rule from validateCharValue.
		return new ValidationRule[] { validateCharValue() };
	}

	/**
	 * Assigns the next free sequence number when the new id has none.
	 */
	public void prepareToAdd(@SuppressWarnings("rawtypes") DataTransferObject newDTO) {

		// The cast expects the framework to pass a UsageGroupCharacteristic_DTO; any other DTO
		// type throws ClassCastException here.
		UsageGroupCharacteristic_DTO dto = (UsageGroupCharacteristic_DTO) newDTO;
		UsageGroupCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();

		// Both null and zero count as no sequence; any other value, negative ones included, is
		// kept as given.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			UsageGroup usageGroupCode = originalId.getUsageGroup();
			CharacteristicType charType = originalId.getCharacteristicType();

			BigInteger nextSeq = getNextSequence(usageGroupCode, charType);
			// The id's setters are private, so a new id is built; usage group and characteristic
			// type carry over unchanged.
			UsageGroupCharacteristic_Id newId = new UsageGroupCharacteristic_Id(usageGroupCode, charType, nextSeq);
			dto.setId(newId);
		}

	}

	/**
	 * Returns one more than the highest stored sequence for this usage group and characteristic
	 * type, or 1 when none exist; for example, stored sequences 1, 2 and 5 give 6, and the gaps 3
	 * and 4 are not reused.
	 */
	private BigInteger getNextSequence(UsageGroup usageGroupCode, CharacteristicType charType) {

		StringBuilder queryString = new StringBuilder();
		queryString.append("from UsageGroupCharacteristic characteristic ");
		queryString.append(" where characteristic.id.usageGroup = :usageGroupCode ");
		queryString.append("and characteristic.id.characteristicType = :charType");

		Query query = createQuery(queryString.toString());
		query.bindEntity("usageGroupCode", usageGroupCode);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// The MAX aggregate makes firstRow yield one value, which is null when no rows match, so
		// the null check below supplies 1.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		}
		return result.add(BigInteger.ONE);
	}

}

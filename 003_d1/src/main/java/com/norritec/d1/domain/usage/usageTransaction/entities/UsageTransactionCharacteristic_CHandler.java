/*
 * Applies the add-or-change logic for usage transaction characteristics. On every add or change it
 * reformats the adhoc value and then refreshes the search value, both through
 * CharacteristicHelper. It validates the characteristic value against the usage-transaction lookup
 * constant. Before an add, when the incoming DTO has no sequence, it assigns the next free
 * sequence by querying the highest existing one for the same usage and characteristic type.
 */
package com.norritec.d1.domain.usage.usageTransaction.entities;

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

@SuppressWarnings("rawtypes")
public class UsageTransactionCharacteristic_CHandler extends
		AbstractChangeHandler<UsageTransactionCharacteristic> {

	@Override
	public void handleAddOrChange(
			final UsageTransactionCharacteristic businessEntity,
			final DataTransferObject<UsageTransactionCharacteristic> dto) {
		// The adhoc value is reformatted before the search value is updated, so the update runs on
		// the reformatted entity.
		CharacteristicHelper.reformatAdhocValue(businessEntity, dto);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	/**
	 * Static, so the rule can be built without a handler instance. It ties the shared property
	 * holder to the usage-transaction entry of the characteristic lookup.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				UsageTransactionCharacteristic.properties,
				CharacteristicEntityLookup.constants.USAGE_TRANSACTION);
	}

	public ValidationRule[] getValidationRules() {
		// Builds a new array and rule on each call.
		return new ValidationRule[] { validateCharValue() };
	}

	public void prepareToAdd(final DataTransferObject dto) {
		final UsageTransactionCharacteristic_DTO childDTO = (UsageTransactionCharacteristic_DTO) dto;
		final UsageTransactionCharacteristic_Id childId = childDTO.getId();
		final BigInteger sequenceString = childId.getSequence();
		// A caller-supplied non-zero sequence is kept unchanged. Only null or zero
		// (BigInteger.equals compares value) triggers numbering.
		if (sequenceString == null || sequenceString.equals(BigInteger.ZERO)) {
			final UsageTransaction usageTransaction = childId.getUsage();
			final CharacteristicType charType = childId
					.getCharacteristicType();
			final BigInteger nextSequence = getNextSequence(usageTransaction,
					charType);
			// The key is rebuilt with the same usage and characteristic type and the new sequence,
			// because the id has no public setters.
			UsageTransactionCharacteristic_Id continueId = new UsageTransactionCharacteristic_Id(
					usageTransaction, charType, nextSequence);
			childDTO.setId(continueId);
		}

	}

	/**
	 * Returns one more than the highest sequence stored for this usage and characteristic type, or
	 * 1 if none exist. For example, existing sequences 1, 2 and 5 give 6.
	 */
	private BigInteger getNextSequence(
			final UsageTransaction usageTransaction,
			final CharacteristicType charType) {
		final StringBuilder queryString = new StringBuilder();
		queryString
				.append("from UsageTransactionCharacteristic characteristic where ");
		queryString
				.append(" characteristic.id.usage = :usageTransaction and characteristic.id.characteristicType = :charType ");
		final Query query = createQuery(queryString.toString());
		query.bindEntity("usageTransaction", usageTransaction);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// The query's only result is the MAX aggregate, so firstRow yields that single value, cast
		// to BigInteger.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = (BigInteger) query.firstRow();
		// With no matching rows the MAX is null, so numbering starts at 1.
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}

}

/*
 * Change handler for usage rule characteristic rows. Before an add, it fills in a missing sequence
 * number in the key. On every add or change, it reformats the adhoc value and then refreshes the
 * search value. It registers one validation rule that checks the characteristic value against the
 * usage rule entity.
 */
package com.norritec.d1.domain.admin.usageRule.entities;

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

public class UsageRuleCharacteristic_CHandler
	extends AbstractChangeHandler<UsageRuleCharacteristic>
{
	/**
	 * Reformats the adhoc value and refreshes the search characteristic value.
	*/
	@Override
	public void handleAddOrChange(UsageRuleCharacteristic businessEntity,
			DataTransferObject<UsageRuleCharacteristic> oldDTO)
	{
		// The adhoc value is reformatted before the search value is refreshed, so the search value
		// is built from the reformatted entity.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	public final static ValidationRule validateCharValue()
	{
		return RestrictRule.validateCharacteristicValue(UsageRuleCharacteristic.properties, CharacteristicEntityLookup.constants.USAGE_RULE);
	}

	@Override
	public ValidationRule [] getValidationRules()
	{
		return new ValidationRule[] {
			validateCharValue()
		};
	}

	@Override
	public void prepareToAdd(DataTransferObject newDTO) {
		UsageRuleCharacteristic_DTO dto = (UsageRuleCharacteristic_DTO)newDTO;
		UsageRuleCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// A null or zero sequence means no number was given. In that case the key is rebuilt with
		// the same usage rule and characteristic type and the next free sequence; any other
		// sequence is kept as given.
		if(originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			UsageRule usageRule = originalId.getUsageRule();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(usageRule, charType);
			UsageRuleCharacteristic_Id newId = new UsageRuleCharacteristic_Id(usageRule, charType, nextSeq);
			dto.setId(newId);
		}
	}

	/**
	 * Finds the highest stored sequence for this usage rule and characteristic type and adds one.
	 * For example, stored sequences 1 and 3 give 4.
	 */
	private BigInteger getNextSequence(UsageRule usageRule, CharacteristicType charType) {
	 StringBuilder queryString = new StringBuilder();
	 queryString.append("from UsageRuleCharacteristic characteristic where ");
	 queryString.append(" characteristic.id.usageRule=:usageRl");
	 queryString.append(" and characteristic.id.characteristicType=:charType");
	 Query query = createQuery(queryString.toString());
	 query.bindEntity("usageRl", usageRule);
	 query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
	 query.addResult("maxValue", "MAX(characteristic.id.sequence)");
	 BigInteger result = (BigInteger)query.firstRow();
	 // MAX over no matching rows yields null, so the first characteristic of a type gets sequence
	 // 1.
	 if (result == null)
		 return BigInteger.ONE;
	 else
		 return result.add(BigInteger.ONE);
	}
}

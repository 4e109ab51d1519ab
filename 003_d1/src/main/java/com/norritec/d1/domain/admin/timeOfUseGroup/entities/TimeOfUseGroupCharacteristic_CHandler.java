/*
 * Keeps time-of-use group characteristics consistent: it fills in a sequence when none is given,
 * normalizes the adhoc value, refreshes the search value, and supplies one validation rule for
 * allowed characteristic values. prepareToAdd works on the incoming DTO and may replace its id,
 * while handleAddOrChange works on the entity together with the old DTO.
 */
package com.norritec.d1.domain.admin.timeOfUseGroup.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

public class TimeOfUseGroupCharacteristic_CHandler extends com.norritec.base.api.changehandling.AbstractChangeHandler<TimeOfUseGroupCharacteristic> {

	@Override
	public void handleAddOrChange(TimeOfUseGroupCharacteristic businessEntity, DataTransferObject<TimeOfUseGroupCharacteristic> oldDTO) {
		// Reformats first, then recomputes the search value from the entity; both calls run on
		// every add and every change.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	public static final ValidationRule validateCharValue() {
		// Checks the value against the characteristic type, using the lookup constant for
		// time-of-use groups.
		return RestrictRule.validateCharacteristicValue(TimeOfUseGroupCharacteristic.properties, CharacteristicEntityLookup.constants.TIME_OF_USE_GROUP);
	}

	public ValidationRule[] getValidationRules() {
		// A new array holding the single rule is built on each call.
		return new ValidationRule[]{ validateCharValue() };
	}

	public void prepareToAdd(DataTransferObject newDTO) {
		TimeOfUseGroupCharacteristic_DTO dto = (TimeOfUseGroupCharacteristic_DTO) newDTO;
		TimeOfUseGroupCharacteristic_Id originalId = dto.getId();

		BigInteger originalSeq = originalId.getSequence();

		// A null or zero sequence means one must be assigned: the id is rebuilt with the same
		// group and type and the next number, while any other sequence is kept as given.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			TimeOfUseGroupD1 timeOfUseGroupD1 = originalId.getTimeOfUseGroup();
			CharacteristicType charType = originalId.getCharacteristicType();
			// Example: with rows numbered 1, 2 and 4 for this group and type, MAX gives 4 and the
			// new row gets 5; gaps are not reused.
			BigInteger nextSeq = getNextSequence(timeOfUseGroupD1, charType);
			TimeOfUseGroupCharacteristic_Id newId = new TimeOfUseGroupCharacteristic_Id(timeOfUseGroupD1, charType, nextSeq);
			dto.setId(newId);
		}
	}

	/**
	 * Returns the next sequence for the given time of use group and
	 * characteristic type: the highest existing sequence plus one, or 1 when
	 * there is none yet.
	 */
	private BigInteger getNextSequence(TimeOfUseGroupD1 timeOfUseGroupD1, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from TimeOfUseGroupCharacteristic characteristic ");
		queryString.append(" where characteristic.id.timeOfUseGroup = :timeOfUseGroupD1 ");
		queryString.append("and characteristic.id.characteristicType = :charType");

		Query<BigInteger> query = createQuery(queryString.toString());

		query.bindEntity("timeOfUseGroupD1", timeOfUseGroupD1);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		// The aggregate result makes firstRow return the highest sequence, or null when no row
		// matches, which the check below turns into 1.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		BigInteger result = query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		}

		return result.add(BigInteger.ONE);
	}

}

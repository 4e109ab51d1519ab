/*
 * Handles adding and changing activity characteristic rows. On every add or change it passes the
 * entity and its previous DTO to CharacteristicHelper, which reformats the ad hoc value and
 * refreshes the search value. It declares one validation rule, which checks the characteristic
 * value against the activity lookup constant. Before an add it fills in a missing sequence number,
 * taking one past the highest stored sequence for the same activity and characteristic type.
 */
package com.norritec.d1.domain.communications.activity.entities;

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

public class ActivityCharacteristic_CHandler
extends
AbstractChangeHandler<ActivityCharacteristic> {

	public ActivityCharacteristic_CHandler() {
	}

	@Override
	public void handleAddOrChange(ActivityCharacteristic businessEntity, DataTransferObject<ActivityCharacteristic> oldDTO) {
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);

	}

	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(ActivityCharacteristic.properties, CharacteristicEntityLookup.constants.ACTIVITY);
	}

	/**
	 * A new array is built on each call, and it holds only the characteristic-value rule.
	 */
	public ValidationRule[] getValidationRules() {
		ValidationRule[] rules = new ValidationRule[] {
				validateCharValue()
		};
		return rules;
	}

	@SuppressWarnings({ "rawtypes" })
	public void prepareToAdd(DataTransferObject newDTO) {
		ActivityCharacteristic_DTO dto = (ActivityCharacteristic_DTO) newDTO;
		ActivityCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// only assign a sequence when none was given
		if (originalSeq != null && !originalSeq.equals(BigInteger.ZERO)) {
			return;
		} else {
			Activity activity = originalId.getActivity();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(activity, charType);
			// The id is replaced rather than changed: the new one keeps the given activity and
			// type and takes the new sequence.
			ActivityCharacteristic_Id newId = new ActivityCharacteristic_Id(activity, charType, nextSeq);
			dto.setId(newId);
		}
	}
	/**
	 * Example: stored sequences 1, 2 and 5 for this activity and type give 6. With no stored rows
	 * MAX returns null, which gives 1.
	 */
	private BigInteger getNextSequence(Activity activity, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ActivityCharacteristic characteristic where ");
		queryString.append(" characteristic.id.activity=:activity and characteristic.id.characteristicType=:charType");
		Query query = createQuery(queryString.toString());
		query.bindEntity("activity", activity);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger result = (BigInteger)query.firstRow();
        if (result == null) {
            return BigInteger.ONE;
        } else {
            return result.add(BigInteger.ONE);
        }
    }

}

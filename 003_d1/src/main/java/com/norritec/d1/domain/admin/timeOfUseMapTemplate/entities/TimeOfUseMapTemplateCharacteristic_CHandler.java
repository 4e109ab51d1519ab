/*
 * Change handler for time of use map template characteristics. On add or change it reformats the
 * ad hoc value and then refreshes the search value. It validates the characteristic value with one
 * restrict rule. Before an add it fills in a missing sequence number from a query over rows that
 * share the same template and characteristic type.
 */
package com.norritec.d1.domain.admin.timeOfUseMapTemplate.entities;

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

public class TimeOfUseMapTemplateCharacteristic_CHandler extends
	AbstractChangeHandler<TimeOfUseMapTemplateCharacteristic> {

	@Override
	public void handleAddOrChange(TimeOfUseMapTemplateCharacteristic businessEntity,
		DataTransferObject<TimeOfUseMapTemplateCharacteristic> oldDTO) {

		// The old DTO is passed along to the reformat, and the reformat runs before the search
		// value is updated from the same entity.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	public final static ValidationRule validateCharValue() {
		// Checks the characteristic value through the shared restrict rule for the time of use map
		// template lookup entry, reaching the value fields through this entity's property holder.
		return RestrictRule.validateCharacteristicValue(TimeOfUseMapTemplateCharacteristic.properties,
			CharacteristicEntityLookup.constants.TIME_OF_USE_MAP_TEMPLATE);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}

	/**
	 * Called before this entity is added. Assigns the next free sequence number when the new id
	 * has none.
	 */
	@Override
	public void prepareToAdd(DataTransferObject newDTO) {
		TimeOfUseMapTemplateCharacteristic_DTO dto = (TimeOfUseMapTemplateCharacteristic_DTO) newDTO;

		TimeOfUseMapTemplateCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();

		// Null and zero both count as no sequence; any other value is kept as given.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			TimeOfUseMapTemplateD1 timeOfUseMapTemplateName = originalId.getTimeOfUseMapTemplate();
			CharacteristicType charType = originalId.getCharacteristicType();
			// Example: rows with sequences 1, 2 and 5 for this template and type give MAX 5, so
			// the new id gets 6; a gap such as 3 is never reused.
			BigInteger nextSeq = getNextSequence(timeOfUseMapTemplateName, charType);

			TimeOfUseMapTemplateCharacteristic_Id newId = new TimeOfUseMapTemplateCharacteristic_Id(
				timeOfUseMapTemplateName, charType, nextSeq);

			dto.setId(newId);
		}
	}

	/**
	 * Returns one more than the highest sequence for this template and characteristic type, or 1
	 * when no row matches, because MAX over no rows yields null.
	 */
	private BigInteger getNextSequence(TimeOfUseMapTemplateD1 timeOfUseMapTemplateName, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from TimeOfUseMapTemplateCharacteristic characteristic ");
		queryString.append(" where characteristic.id.timeOfUseMapTemplate = :timeOfUseMapTemplateName ");
		queryString.append(" and characteristic.id.characteristicType = :charType");

		Query query = createQuery(queryString.toString());
		query.bindEntity("timeOfUseMapTemplateName", timeOfUseMapTemplateName);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		}
		else {
			return result.add(BigInteger.ONE);
		}
	}
}

/*
 * Handles adds and changes of measurement cycle characteristics. Before an add it assigns the next
 * sequence for the row's cycle and type when none is given. On each add or change it runs the ad
 * hoc reformat and search value helpers, and it supplies one validation rule for the
 * characteristic value.
 */
package com.norritec.d1.domain.admin.measurementCycle.entities;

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

public class MeasurementCycleCharacteristic_CHandler extends AbstractChangeHandler<MeasurementCycleCharacteristic> {

	public void handleAddOrChange(MeasurementCycleCharacteristic businessEntity,
			DataTransferObject<MeasurementCycleCharacteristic> oldDTO) {

		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	

	public final static ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				MeasurementCycleCharacteristic.properties,
				CharacteristicEntityLookup.constants.MEASUREMENT_CYCLE);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		// A new array and a new rule are built on each call.
		return new ValidationRule[] { validateCharValue() };
	}
	
	/*
	 * Assign sequence number if not provided
	 * 
	 */

	public void prepareToAdd(DataTransferObject newDTO) {
		// The cast throws ClassCastException if a different DTO type is passed.
		MeasurementCycleCharacteristic_DTO dto = (MeasurementCycleCharacteristic_DTO) newDTO;
		MeasurementCycleCharacteristic_Id originalId = dto.getId();

		BigInteger originalSeq = originalId.getSequence();

		// Both null and zero mean that no sequence was given. Any other value, including a
		// negative one, is kept as it is.
		if ((originalSeq == null) || (originalSeq.equals(BigInteger.ZERO))) {
			MeasurementCycle measurementCycleTransaction = originalId.getMeasurementCycle();
			CharacteristicType charType = originalId.getCharacteristicType();

			BigInteger nextSeq = getNextSequence(measurementCycleTransaction, charType);

			// Builds a whole new id rather than changing the old one, and keeps its cycle and
			// type.
			MeasurementCycleCharacteristic_Id newId = new MeasurementCycleCharacteristic_Id(
					measurementCycleTransaction, charType, nextSeq);

			//Since we have a new entity that is going to be added, set the ID on the dto
			dto.setId(newId);
		}

	}

	private BigInteger getNextSequence(MeasurementCycle measurementCycleTransaction, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasurementCycleCharacteristic characteristic where ");
		// Filtering on both cycle and type makes sequences count per cycle and type pair, so the
		// same number can appear under different types.
		queryString.append(" characteristic.id.measurementCycle = :measurementCycleTransaction and "
				+ "characteristic.id.characteristicType = :charType ");

		Query query = this.createQuery(queryString.toString());
		query.bindEntity("measurementCycleTransaction", measurementCycleTransaction);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		// firstRow yields the MAX result. For example, existing sequences 1, 2 and 5 give 5, so
		// the next value is 6.
		BigInteger result = (BigInteger) query.firstRow();

		// When the cycle and type have no rows, MAX is null, so numbering starts at 1.
		if (result == null) {
			return BigInteger.ONE;
		}

		return result.add(BigInteger.ONE);

	}

}

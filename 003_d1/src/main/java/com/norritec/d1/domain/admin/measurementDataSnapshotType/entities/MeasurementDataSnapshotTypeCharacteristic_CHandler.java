package com.norritec.d1.domain.admin.measurementDataSnapshotType.entities;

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

/**
 * Change handler for measurement data snapshot type characteristics. It
 * reformats the ad hoc value, updates the search value, validates the
 * characteristic value and generates the sequence when none is supplied.
 */
public class MeasurementDataSnapshotTypeCharacteristic_CHandler extends
		AbstractChangeHandler<MeasurementDataSnapshotTypeCharacteristic> {

	/**
	 * The ad hoc value is reformatted before the search value is refreshed from the entity, on
	 * both add and change.
	 */
	@Override
	public void handleAddOrChange(
			MeasurementDataSnapshotTypeCharacteristic businessEntity,
			DataTransferObject<MeasurementDataSnapshotTypeCharacteristic> oldDTO) {
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	/**
	 * Checks the characteristic value against the characteristic entity constant for measurement
	 * data snapshot types.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(
				MeasurementDataSnapshotTypeCharacteristic.properties,
				CharacteristicEntityLookup.constants.MEASUREMENT_DATA_SNAPSHOT_TYPE);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}

	/**
	 * Invoked before the add; generates the sequence of the id when it is
	 * missing or zero.
	 * 
	 * @param newDTO
	 */
	@Override
	public void prepareToAdd(
			DataTransferObject<MeasurementDataSnapshotTypeCharacteristic> newDTO) {
		// Cast holds only when the framework passes this entity's DTO.
		MeasurementDataSnapshotTypeCharacteristic_DTO dto = (MeasurementDataSnapshotTypeCharacteristic_DTO) newDTO;
		MeasurementDataSnapshotTypeCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// If the sequence is not supplied we will generate one.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			// Retrieve the snapshot type and characteristic type from the current id.
			MeasurementDataSnapshotType measurementDataSnapshotTypeCode = originalId.getMeasurementDataSnapshotType();
			CharacteristicType charType = originalId.getCharacteristicType();
			// Retrieve the Maximum Sequence number from DB.
			BigInteger nextSeq = getNextSequence(measurementDataSnapshotTypeCode, charType);
			
			// A supplied non-zero sequence is kept unchanged. Otherwise the id is rebuilt with the
			// same two references and the next sequence, for example 6 when 1, 2 and 5 exist. Gaps
			// are not reused.
			MeasurementDataSnapshotTypeCharacteristic_Id newId = new MeasurementDataSnapshotTypeCharacteristic_Id(measurementDataSnapshotTypeCode, charType, nextSeq);
			dto.setId(newId);
		}
	}

	/**
	 * Returns the Maximum Sequence number plus one to generate sequence.
	 * 
	 * @param measurementDataSnapshotTypeCode 
	 * @param charType
	 * @return the next sequence, 1 when none exists yet
	 */
	private BigInteger getNextSequence(MeasurementDataSnapshotType measurementDataSnapshotTypeCode,
			CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from MeasurementDataSnapshotTypeCharacteristic characteristic ");
		queryString.append(" where characteristic.id.measurementDataSnapshotType = :measurementDataSnapshotType ");
		queryString.append("and characteristic.id.characteristicType = :charType");
		// Maximum is taken per snapshot type and characteristic type pair, so sequences restart
		// for each pair.
		Query<BigInteger> query = createQuery(queryString.toString(),
				getClass().getName());
		query.bindEntity("measurementDataSnapshotType",
				measurementDataSnapshotTypeCode);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		BigInteger result = query.firstRow();
		// MAX over no rows yields null, so the first characteristic of a pair gets sequence 1.
		if (result == null) {
			return BigInteger.ONE;
		} else {
			return result.add(BigInteger.ONE);
		}
	}
}

/*
 * Change handler for measurement characteristics. On add it fills in a missing sequence with one
 * more than the highest existing sequence for the same measurement and characteristic type. On
 * both add and change it stamps the last update time on the DTO and saves. handleAddOrChange
 * derives the ad hoc and search values through CharacteristicHelper, and a single validation rule
 * checks the characteristic value against the measurement data lookup.
 */
package com.norritec.d1.domain.measurement.measurement.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;
import com.norritec.d1.domain.common.routines.DateTimeHelper;

import java.math.BigInteger;

public class MeasurementCharacteristic_CHandler extends AbstractChangeHandler<MeasurementCharacteristic> {
	private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

	/**
	 * The old DTO is passed only to the ad hoc reformatting step; the search value update runs
	 * afterwards on the same entity.
	 */
	public void handleAddOrChange(MeasurementCharacteristic businessEntity, DataTransferObject<MeasurementCharacteristic> oldDTO) {
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}
	
	/**
	 * Built fresh on each call; getValidationRules wraps it in a one-element array.
	 */
	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(MeasurementCharacteristic.properties, CharacteristicEntityLookup.constants.MEASUREMENT_DATA);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}

	@Override
	public void prepareToAdd(DataTransferObject<MeasurementCharacteristic> newDTO) {
		// The cast assumes the framework passes a MeasurementCharacteristic_DTO; any other DTO
		// type throws ClassCastException.
		MeasurementCharacteristic_DTO dto = (MeasurementCharacteristic_DTO) newDTO;
		MeasurementCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		
		// Null or zero means no sequence was chosen, as in MeasurementCharacteristic_Id.NULL; a
		// positive sequence is kept unchanged.
		if (originalSeq == null || BigInteger.ZERO.equals(originalSeq)) {
			Measurement measurement = originalId.getMeasurement();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(measurement, charType);
			// A new id is built because MeasurementCharacteristic_Id offers no public setter for
			// its sequence.
			MeasurementCharacteristic_Id newId = new MeasurementCharacteristic_Id(measurement, charType, nextSeq);
			newDTO.setId(newId);
		}
		setLastUpdateDateTime(newDTO);
	}
	
	@Override
	public void prepareToChange(MeasurementCharacteristic unchangedEntity, DataTransferObject<MeasurementCharacteristic> newDTO) {
		// Runs the inherited preparation first, then overwrites the last update time so it
		// reflects this change.
		super.prepareToChange(unchangedEntity, newDTO);
		setLastUpdateDateTime(newDTO);
	}
	private void setLastUpdateDateTime(DataTransferObject<MeasurementCharacteristic> newDTO){
		// populate the last update datetime field
		MeasurementCharacteristic_DTO changedEntity_DTO = (MeasurementCharacteristic_DTO)newDTO;
	 	DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
        // The time is chosen per field through the DTO's maintenance object info, keyed by the
        // property name lastUpdateDateTime.
        DateTime lastUpdateDateTime = dateTimeHelper.getDateTimeForField(changedEntity_DTO.metaInfo().getMaintenanceObjectInfo(), LAST_UPDATE_DATE_TIME);
        changedEntity_DTO.setLastUpdateDateTime(lastUpdateDateTime);
        saveChanges();
	}
	
	/**
	 * Example: existing sequences 1, 2 and 5 for the pair give a maximum of 5 and a result of 6.
	 * With no matching rows, MAX yields null and the result is 1. The sequence column is three
	 * digits wide.
	 */
	private BigInteger getNextSequence(Measurement measurement, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
        queryString.append("from MeasurementCharacteristic characteristic ");
        queryString.append(" where characteristic.id.measurement = :measurementCode ");
        queryString.append("and characteristic.id.characteristicType = :charType");
        Query query = createQuery(queryString.toString());
        query.bindEntity("measurementCode", measurement);
        // The cast requires the runtime characteristic type object to be a
        // SimpleKeyedBusinessEntity.
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger result = (BigInteger)query.firstRow();
    
        if (result == null)
            return BigInteger.ONE;
        return result.add(BigInteger.ONE);
	}
}

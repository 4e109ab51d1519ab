/*
 * Handles changes to device type characteristics. Before an add, it fills a missing sequence with
 * one more than the highest stored sequence for the same device type and characteristic type. On
 * every add or change, it reformats the value and refreshes the search value through
 * CharacteristicHelper. Its only validation rule checks the value against the characteristic
 * definition.
 */
package com.norritec.d1.domain.admin.deviceType.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Query;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.base.domain.common.characteristicType.CharacteristicType;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

import java.math.BigInteger;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class DeviceTypeCharacteristic_CHandler extends AbstractChangeHandler<DeviceTypeCharacteristic> {

	@Override
	public void handleAddOrChange(DeviceTypeCharacteristic thisDevTypeChar,
			DataTransferObject<DeviceTypeCharacteristic> oldDTO) {
		// The two helpers run in this order on every add or change; oldDTO goes only to the
		// reformat step.
		CharacteristicHelper.reformatAdhocValue(thisDevTypeChar, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(thisDevTypeChar);
	}

	/**
	 * Validates if characteristic value is valid according to the characteristic definition.
	 */
	public final static ValidationRule validateCharValue() {
		// Built from this entity's root metadata and the DEVICE_TYPE constant of the
		// characteristic entity lookup.
		return RestrictRule.validateCharacteristicValue(DeviceTypeCharacteristic.properties,
				CharacteristicEntityLookup.constants.DEVICE_TYPE);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[] { validateCharValue() };
	}

	/**
	 * Assigns the next free sequence number when none was given.
	 */
	@Override
	public void prepareToAdd(DataTransferObject newDTO) {
		DeviceTypeCharacteristic_DTO dto = (DeviceTypeCharacteristic_DTO) newDTO;
		DeviceTypeCharacteristic_Id originalId = dto.getId();

		BigInteger originalSeq = originalId.getSequence();

		// Null and zero both mean that no sequence was given; any other value is kept as it is,
		// even if it is already in use.
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			DeviceType deviceType = originalId.getDeviceType();
			CharacteristicType charType = originalId.getCharacteristicType();

			BigInteger nextSeq = this.getNextSequence(deviceType, charType);

			// Rebuilds the id with the same device type and characteristic type and only the
			// sequence replaced, then sets it on the DTO.
			DeviceTypeCharacteristic_Id newId = new DeviceTypeCharacteristic_Id(deviceType, charType, nextSeq);

			dto.setId(newId);
		}
	}

	private BigInteger getNextSequence(DeviceType deviceType, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceTypeCharacteristic characteristic where ");
		queryString.append(
				" characteristic.id.deviceType=:deviceType and characteristic.id.characteristicType=:charType");

		Query query = this.createQuery(queryString.toString());

		query.bindEntity("deviceType", deviceType);
		query.bindEntity("charType", charType);

		// Takes the MAX of the sequence over rows matching both bound entities; for example,
		// stored sequences 1, 2 and 5 give 5, so the new row gets 6.
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");

		BigInteger result = (BigInteger) query.firstRow();

		// With no matching rows MAX yields null, so the first characteristic of a type for a
		// device type gets sequence 1.
		if (result == null) {
			return BigInteger.ONE;
		}

		return result.add(BigInteger.ONE);
	}
}

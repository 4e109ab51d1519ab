/*
 * Keeps characteristic rows of a device type service quantity consistent on add and change. Before
 * an add, prepareToAdd fills in a missing sequence number by querying the highest one already used
 * for the same parent and characteristic type. On each add or change the adhoc value is
 * reformatted and the search value refreshed, and getValidationRules supplies the characteristic
 * value check.
 */
package com.norritec.d1.domain.admin.deviceTypeServiceQuanttiy.entities;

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

public class DeviceTypeServiceQuantityCharacteristic_CHandler extends
		AbstractChangeHandler<DeviceTypeServiceQuantityCharacteristic> {
	@Override
	public void handleAddOrChange(
			DeviceTypeServiceQuantityCharacteristic businessEntity,
			DataTransferObject<DeviceTypeServiceQuantityCharacteristic> oldDTO) {
		// Reformatting runs first, so the search value update that follows works on the
		// reformatted entity.
		CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
		CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
	}

	public static final ValidationRule validateCharValue() {
		return RestrictRule.validateCharacteristicValue(DeviceTypeServiceQuantityCharacteristic.properties, CharacteristicEntityLookup.constants.DEVICE_TYPE_SERVICE_QUANTITY);
	}
	@Override
	public ValidationRule[] getValidationRules() {
		return new ValidationRule[]{
				validateCharValue()
				};
	}
	
	/**
	 * A sequence of null or zero counts as missing; any other value is kept. For example, with
	 * sequences 1, 2 and 5 stored for the same parent and type, the DTO gets a new id with
	 * sequence 6.
	 */
	public void prepareToAdd(DataTransferObject newDTO) {
		DeviceTypeServiceQuantityCharacteristic_DTO dto = ((DeviceTypeServiceQuantityCharacteristic_DTO) newDTO);
		DeviceTypeServiceQuantityCharacteristic_Id originalId = dto.getId();
		BigInteger originalSeq = originalId.getSequence();
		// no sequence given: assign the next free one for this parent and characteristic type
		if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
			DeviceTypeServiceQuantity deviceTypeSQTransaction = originalId.getDeviceTypeServiceQuantity();
			CharacteristicType charType = originalId.getCharacteristicType();
			BigInteger nextSeq = getNextSequence(deviceTypeSQTransaction, charType);
			DeviceTypeServiceQuantityCharacteristic_Id newId = new DeviceTypeServiceQuantityCharacteristic_Id(deviceTypeSQTransaction, charType, nextSeq);
			// The id is replaced as a whole, since the id class offers no public setters.
			dto.setId(newId);
		}
	}
	
	
	private BigInteger getNextSequence(DeviceTypeServiceQuantity deviceTypeServiceQuantityTransaction, CharacteristicType charType) {
		StringBuilder queryString = new StringBuilder();
		queryString.append("from DeviceTypeServiceQuantityCharacteristic characteristic where ");
		queryString.append(" characteristic.id.deviceTypeServiceQuantity = :deviceTypeServiceQuantityTransaction and characteristic.id.characteristicType = :charType ");
		Query query = createQuery(queryString.toString(), getClass().getName());
		query.bindEntity("deviceTypeServiceQuantityTransaction", deviceTypeServiceQuantityTransaction);
		query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
		query.addResult("maxValue", "MAX(characteristic.id.sequence)");
		// firstRow gives the MAX result; with no matching rows it is null and numbering starts at
		// 1.
		BigInteger result = (BigInteger) query.firstRow();
		if (result == null) {
			return BigInteger.ONE;
		}
		return result.add(BigInteger.ONE);
	}
}

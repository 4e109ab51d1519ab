/*
 * Applies the change rules for device event characteristics. On add or change it reformats the ad
 * hoc value and then recomputes the search value. It validates the characteristic value against
 * the device event entity lookup. Before an add, it assigns a sequence one past the highest
 * existing sequence for the same device event and characteristic type whenever the caller leaves
 * it null or zero.
 */
package com.norritec.d1.domain.communications.deviceEvent.entities;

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
 * Change handler for Device Event Characteristic.
 */
public class DeviceEventCharacteristic_CHandler extends AbstractChangeHandler<DeviceEventCharacteristic> {
    /**
     * This method reformats the ad hoc value and updates the search value of a Device Event Characteristic on add or
     * change.
     */
    @Override
    public void handleAddOrChange(DeviceEventCharacteristic businessEntity,
            DataTransferObject<DeviceEventCharacteristic> oldDTO) {
        // Runs before the search value update, so that update sees the already reformatted entity.
        CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
        CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
    }

    /**
     * This method validates Device Event Characteristic Value
     */
    public static final ValidationRule validateCharValue() {
        // Static, so the rule can be built without a handler instance; getValidationRules builds a
        // new one on each call.
        return RestrictRule.validateCharacteristicValue(DeviceEventCharacteristic.properties,
                CharacteristicEntityLookup.constants.DEVICE_EVENT);
    }

    /**
     * This method returns validation rules for Device Event Characteristic
     */
    @Override
    public ValidationRule[] getValidationRules() {
        return new ValidationRule[] { validateCharValue() };
    }

    @Override
    public void prepareToAdd(DataTransferObject newDTO) {
        // Assumes the framework passes this entity's DTO type; any other DTO makes the cast throw
        // ClassCastException.
        DeviceEventCharacteristic_DTO dto = (DeviceEventCharacteristic_DTO)newDTO;
        DeviceEventCharacteristic_Id originalId = dto.getId();
        BigInteger originalSeq = originalId.getSequence();

        // Null or zero means no sequence was supplied. Any other value is kept as given, and this
        // method does not check it for duplicates.
        if (originalSeq == null || originalSeq.equals(BigInteger.ZERO)) {
            // getting a new sequence
            DeviceEvent deviceEvent = originalId.getDeviceEvent();
            CharacteristicType charType = originalId.getCharacteristicType();
            BigInteger nextSeq = getNextSequence(deviceEvent, charType);

            // Rebuilds the whole key with the same device event and characteristic type and the
            // new sequence, then stores it on the DTO before the add goes ahead.
            DeviceEventCharacteristic_Id newId = new DeviceEventCharacteristic_Id(deviceEvent, charType, nextSeq);
            dto.setId(newId);
        }
    }

    /**
     * Queries the highest sequence among rows with the same device event and characteristic type
     * and returns one more. With existing sequences 1, 2 and 5 it returns 6, so gaps are not
     * reused. With no matching rows the aggregate is null and it returns 1.
     */
    private BigInteger getNextSequence(final DeviceEvent deviceEvent, final CharacteristicType charType) {

        StringBuilder queryString = new StringBuilder();
        queryString.append("from DeviceEventCharacteristic characteristic where ");
        queryString.append(" characteristic.id.deviceEvent=:DeviceEvent and characteristic.id.characteristicType=:charType");

        Query query = this.createQuery(queryString.toString());
        query.bindEntity("DeviceEvent", deviceEvent);
        // The characteristic type is bound through a cast to SimpleKeyedBusinessEntity; a type
        // that does not implement that interface would fail here at run time.
        query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
        // Asking only for the MAX aggregate makes the query yield that single value instead of
        // entities, so firstRow returns the highest sequence or null.
        query.addResult("maxValue", "MAX(characteristic.id.sequence)");
        BigInteger maxSequence = (BigInteger)query.firstRow();

        if (maxSequence == null) {
            maxSequence = BigInteger.ONE;
        }
        else {
            maxSequence = (maxSequence.add(BigInteger.ONE));
        }
        return maxSequence;

    }
}

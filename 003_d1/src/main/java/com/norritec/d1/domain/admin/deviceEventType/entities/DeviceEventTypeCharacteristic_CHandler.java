/*
 * Handles changes to device event type characteristics. On add or change it reformats the adhoc
 * value and then refreshes the search value through CharacteristicHelper. It supplies one
 * validation rule that checks the characteristic value against the device event type
 * characteristic entity. Before an add, it fills in a missing sequence number with one more than
 * the highest sequence already stored for the same device event type and characteristic type.
 */
package com.norritec.d1.domain.admin.deviceEventType.entities;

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
 * Change handler for Device Event Type Characteristic.
 *
 */
public class DeviceEventTypeCharacteristic_CHandler extends AbstractChangeHandler<DeviceEventTypeCharacteristic> {

  @Override
  public void handleAddOrChange(
    final DeviceEventTypeCharacteristic businessEntity,
    final DataTransferObject<DeviceEventTypeCharacteristic> oldDTO) {

    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }

  /**
   * Use the <code>RestrictRule.validateCharacteristicValue</code> rule to get the default behavior.
   *
   */
  public static final ValidationRule validateCharValue() {

    return RestrictRule.validateCharacteristicValue(DeviceEventTypeCharacteristic.properties,
      CharacteristicEntityLookup.constants.DEVICE_EVENT_TYPE);
  }

  public ValidationRule[] getValidationRules() {

    // A new array is built on each call and holds only the characteristic-value rule.
    return new ValidationRule[] {validateCharValue()};
  }

  /**
   * Assigns the next sequence number when none (or zero) was given.
   */
  public void prepareToAdd(
    final DataTransferObject newDTO) {

    DeviceEventTypeCharacteristic_DTO dto = (DeviceEventTypeCharacteristic_DTO) newDTO;
    DeviceEventTypeCharacteristic_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();

    // A null sequence and a zero sequence both count as not given. In that case a new id replaces
    // the old one, keeping its device event type and characteristic type. For example, sequence 0
    // with a stored maximum of 3 becomes 4.
    if ((originalSeq == null) || originalSeq.equals(BigInteger.ZERO)) {
      DeviceEventType deviceEventType = originalId.getDeviceEventType();
      CharacteristicType charType = originalId.getCharacteristicType();
      BigInteger nextSeq = getNextSequence(deviceEventType, charType);
      DeviceEventTypeCharacteristic_Id newId = new DeviceEventTypeCharacteristic_Id(
        deviceEventType, charType, nextSeq);
      dto.setId(newId);
    }
  }

  /**
   * Return the next sequence number.
   */
  private BigInteger getNextSequence(
    final DeviceEventType deviceEventType,
    final CharacteristicType charType) {

    StringBuilder queryString = new StringBuilder();
    queryString
      .append("from DeviceEventTypeCharacteristic characteristic where ");
    queryString
      .append(" characteristic.id.deviceEventType=:deviceEventType and characteristic.id.characteristicType=:charType");

    Query query = createQuery(queryString.toString());
    query.bindEntity("deviceEventType", deviceEventType);
    query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // The maximum is taken only over rows of this device event type and characteristic type, so
    // each pair has its own sequence numbers.
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");

    BigInteger result = (BigInteger) query.firstRow();

    // When the pair has no rows the maximum is null, so its first characteristic gets 1. Otherwise
    // a maximum of 5 yields 6.
    if (result == null) {
      return BigInteger.ONE;
    } 
      return result.add(BigInteger.ONE);
    
  }
}

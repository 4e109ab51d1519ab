package com.norritec.d1.domain.admin.deviceConfigurationType.entities;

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
 * Change handler for device configuration type characteristics. It provides
 * 
 * 1) Adhoc Character Reformatting 2) Character Value Validation 3) Prepare Add - Sequence Gen
 */

public class DeviceConfigurationTypeCharacteristic_CHandler
    extends
    AbstractChangeHandler<DeviceConfigurationTypeCharacteristic> {
  /**
   * Called when an entity is saved, either by Create or Update. Reformats the adhoc value and updates the search
   * characteristic value.
   * 
   * @param businessEntity
   *            - hydrated entity which contains any changes made.
   * @param oldDTO
   *            - a DTO of the entity before changes are made.
   */
  @Override
  public void handleAddOrChange(
      DeviceConfigurationTypeCharacteristic businessEntity,
      DataTransferObject<DeviceConfigurationTypeCharacteristic> oldDTO) {
    // Reformatting runs first, so the search value update sees the entity after the adhoc value
    // has been reformatted.
    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }

  /**
   * Validates the characteristic value against the device configuration type characteristic entity.
   */
  public static final ValidationRule validateCharValue() {
    // A new rule object is built on each call, checked against the device configuration type
    // characteristic entity.
    return RestrictRule.validateCharacteristicValue(DeviceConfigurationTypeCharacteristic.properties,
        CharacteristicEntityLookup.constants.DEVICE_CONFIGURATION_TYPE);
  }

  /**
   * This method returns the set of pre-save validations that should occur against the entity.
   * 
   * @return the set of validation rules that should be executed against the entity.
   */
  public ValidationRule[] getValidationRules() {
    // This is the only pre-save validation for this entity.
    return new ValidationRule[]{validateCharValue()};
  }

  /**
   * Sets the next sequence when none is given, by scanning the max sequence from the children table.
   */
  public void prepareToAdd(DataTransferObject newDTO) {
    DeviceConfigurationTypeCharacteristic_DTO dto = (DeviceConfigurationTypeCharacteristic_DTO) newDTO;
    DeviceConfigurationTypeCharacteristic_Id originalId = dto.getId();
    BigInteger originalSeq = originalId.getSequence();

    // Only null or zero counts as no sequence given. Any other value is kept as supplied.
    if ((originalSeq == null) || originalSeq.equals(BigInteger.ZERO)) {
      DeviceConfigurationType deviceConfigurationType = originalId.getDeviceConfigurationType();
      CharacteristicType charType = originalId.getCharacteristicType();
      // For example, if existing sequences for this parent and type are 1, 2 and 5, the result is
      // 6. With no rows the result is 1.
      BigInteger nextSeq = getNextSequence(deviceConfigurationType, charType);
      DeviceConfigurationTypeCharacteristic_Id newId = new DeviceConfigurationTypeCharacteristic_Id(
          deviceConfigurationType, charType, nextSeq);
      dto.setId(newId);
    }
  }

  private BigInteger getNextSequence(
      DeviceConfigurationType deviceConfigurationType,
      CharacteristicType charType) {
    StringBuilder queryString = new StringBuilder();
    queryString
        .append("from DeviceConfigurationTypeCharacteristic characteristic where ");
    queryString
        .append(" characteristic.id.deviceConfigurationType=:deviceConfigurationType and characteristic.id.characteristicType=:charType");

    Query query = createQuery(queryString.toString());
    query.bindEntity("deviceConfigurationType", deviceConfigurationType);
    query.bindEntity("charType", (SimpleKeyedBusinessEntity) charType);
    // MAX covers only rows with the same parent and the same characteristic type, so each type
    // numbers its own sequences.
    query.addResult("maxValue", "MAX(characteristic.id.sequence)");
    BigInteger result = (BigInteger) query.firstRow();

    // MAX over no matching rows gives null, so the first characteristic of a type gets 1.
    if (result == null) {
      return BigInteger.ONE;
    } else {
      return result.add(BigInteger.ONE);
    }
  }
}

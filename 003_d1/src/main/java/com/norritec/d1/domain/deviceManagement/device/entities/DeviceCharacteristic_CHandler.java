/*
 * Change handler for DeviceCharacteristic: on add or change it reworks the adhoc value and
 * refreshes the search value from it, and it supplies one validation rule for the characteristic
 * value.
 */
package com.norritec.d1.domain.deviceManagement.device.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
 * Change handler for device characteristics.
 */
public class DeviceCharacteristic_CHandler extends AbstractChangeHandler<DeviceCharacteristic> {

  public DeviceCharacteristic_CHandler() {
  }

  public void handleAddOrChange(DeviceCharacteristic businessEntity,
      DataTransferObject<DeviceCharacteristic> oldDTO) {

    // Reformat an adhoc value, then keep the search value in step with it
    CharacteristicHelper.reformatAdhocValue(businessEntity, oldDTO);
    // Runs after the reformat so the search value is derived from the reformatted adhoc value
    // rather than the raw input.
    CharacteristicHelper.updateSearchCharacteristicValue(businessEntity);
  }
  
  /**
   * Checks characteristic values against the DEVICE characteristic-entity lookup, using
   * DeviceCharacteristic's metadata.
   */
  public final static ValidationRule validateCharValue() {
	    return 
	    RestrictRule.validateCharacteristicValue(DeviceCharacteristic.properties, CharacteristicEntityLookup.constants.DEVICE, false);
	  }

  @Override
  public ValidationRule[] getValidationRules() {
    // Builds a new array on each call holding only validateCharValue.
    return new ValidationRule[] {
        validateCharValue()};
  }
}

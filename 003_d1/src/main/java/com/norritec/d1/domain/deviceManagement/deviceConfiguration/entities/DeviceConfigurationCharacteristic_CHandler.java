package com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

/**
  * Change Handler for the Characteristics of Device Configuration.
  */
public class DeviceConfigurationCharacteristic_CHandler extends AbstractChangeHandler<DeviceConfigurationCharacteristic> {

  /**
   * Invoked on Add or Change to reformat ad hoc characteristic and set search characteristic value
   *
   * @param  deviceConfigurationCharacteristic   The characteristic being added or changed
   * @param  priorState              The previous details of the characteristic
   */
  @Override
  public void handleAddOrChange(DeviceConfigurationCharacteristic deviceConfigurationCharacteristic,
    DataTransferObject<DeviceConfigurationCharacteristic> priorState) {
    // reformat ad hoc characteristic value
    CharacteristicHelper.reformatAdhocValue(deviceConfigurationCharacteristic, priorState);
    // update the search characteristic value
    CharacteristicHelper.updateSearchCharacteristicValue(deviceConfigurationCharacteristic);
  }
  
  /***** Validation Rules *****/
  
  //Checks whether the Characteristic Value is valid or not.
  
 public static final ValidationRule validateCharValue() {
    // Checks the value against its characteristic type under the device configuration
    // characteristic entity. It runs on every add or change that goes through getValidationRules.
    return RestrictRule.validateCharacteristicValue(DeviceConfigurationCharacteristic.properties, CharacteristicEntityLookup.constants.DEVICE_CONFIGURATION, false);
  }

  @Override
  public ValidationRule[] getValidationRules() {
    // A new array on each call; any further rule must be listed here to take effect.
    return new ValidationRule[] { validateCharValue() };
  }
 
  
}

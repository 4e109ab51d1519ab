/*
 * Applies add and change handling to snapshot characteristic rows: each add or change normalizes
 * the adhoc value from the incoming DTO and then refreshes the search value, and validation
 * supplies one rule that checks the characteristic value for this entity type.
 */
package com.norritec.d1.domain.initialMeasurementSnapshot.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.characteristic.CharacteristicHelper;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class InitialMeasurementSnapshotCharacteristic_CHandler extends AbstractChangeHandler<InitialMeasurementSnapshotCharacteristic> {

      public InitialMeasurementSnapshotCharacteristic_CHandler() {
            super();
      }

      /**
       * The adhoc value is reformatted first and the search value is updated afterwards, both
       * through the shared helper and in this order on every call.
       */
      public void handleAddOrChange(InitialMeasurementSnapshotCharacteristic params, DataTransferObject<InitialMeasurementSnapshotCharacteristic> dto) {
            CharacteristicHelper.reformatAdhocValue(params, dto);
            CharacteristicHelper.updateSearchCharacteristicValue(params);
      }

      /**
       * Builds the rule from the interface's shared properties holder and the lookup constant for
       * initial measurement snapshots.
       */
      public final static ValidationRule validateCharValue(){
            return RestrictRule.validateCharacteristicValue(InitialMeasurementSnapshotCharacteristic.properties, CharacteristicEntityLookup.constants.INITIAL_MEASUREMENT_SNAPSHOT);
      }

      /**
       * A new array holding a single rule is built on every call.
       */
      public ValidationRule[] getValidationRules() {
    		return new ValidationRule[] {
                                    validateCharValue()
              };
      }
}

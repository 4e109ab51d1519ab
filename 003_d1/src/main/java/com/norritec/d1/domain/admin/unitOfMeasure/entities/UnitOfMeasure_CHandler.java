/*
 * Change handler for units of measure that hands add and change preparation, the add-or-change
 * checks and the validation rules to a helper built for the "D1-UOM" maintenance object. Its one
 * rule of its own rejects negative decimal positions.
 */
package com.norritec.d1.domain.admin.unitOfMeasure.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;

public class UnitOfMeasure_CHandler extends AbstractChangeHandler<UnitOfMeasureD1> {

  private static final String UNIT_OF_MEASURE_MO = "D1-UOM";

  /**
   * The helper gets the maintenance object id, the entity's properties and its business object
   * property, and every override here forwards to it.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(UNIT_OF_MEASURE_MO),
      UnitOfMeasureD1.properties, UnitOfMeasureD1.properties.lookOnBusinessObject());

  public void prepareToAdd(DataTransferObject<UnitOfMeasureD1> newDTO) {
    this.helper.prepareToAdd(newDTO);
  }

  @Override
  public void handleAddOrChange(UnitOfMeasureD1 unchangedUnitOfMeasure,
      DataTransferObject<UnitOfMeasureD1> oldDTO) {
    this.helper.handleAddOrChange(unchangedUnitOfMeasure, oldDTO);
  }

  @Override
  public void prepareToChange(UnitOfMeasureD1 unchangedEntity,
      DataTransferObject<UnitOfMeasureD1> newDTO) {
    this.helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {

    // The helper receives the decimal positions rule together with its own rules.
    return this.helper.getValidationRules(new ValidationRule[] { decimalPositionsValueMustBePositiveNumeric() });
  }

  /**
   * Uses a non-negative restriction, so zero passes: a value of 0 is accepted and -1 is rejected
   * with the repository message.
   */
  public static ValidationRule decimalPositionsValueMustBePositiveNumeric() {
    return RestrictRule.valueMustBeNonNegative(
        "Unit Of Measure: Decimal Positions must be a numeric greater or equal to zero", "Unit Of Measure: Decimal Positions must be a numeric greater or equal to zero",
        UnitOfMeasureD1.properties.decimalPositions, MessageRepository.decimalPostionsMustBeNumericGreaterOrEqualToZero());
  }

}

/*
 * Registers one custom validation that rejects an entity whose removal date-time falls before its
 * install date-time. getValidationRules returns the rule, which names ValidatePeriod by class;
 * ValidatePeriod reads both values from the entity and, on failure, reports the error against the
 * composite id property.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.domain.installation.MessageRepository;

/**
 * Change handler for d1ServicePointEquipment.
 * 
 */
public class D1ServicePointEquipment_CHandler extends AbstractChangeHandler<D1ServicePointEquipment> {

  public D1ServicePointEquipment_CHandler() {
    super();
  }

  public static final ValidationRule validatePeriodRule()
  {
    // Passes the validation class rather than an instance; a new rule object is built on every
    // call.
    return new CustomRule("Validate ServicePoint Equipment", "Removal Date Time must not be earlier than Install Date Time", ValidatePeriod.class);
  }

  @Override
  public ValidationRule[] getValidationRules()
  {
    return new ValidationRule[] {
        validatePeriodRule() 
    };
  }

  public static final class ValidatePeriod extends AbstractCustomValidation<D1ServicePointEquipment>{

    @Override
    public void validateAddOrChange(D1ServicePointEquipment changedBusinessEntity, DataTransferObject<D1ServicePointEquipment> oldDTO) {
      DateTime removalDateTime = changedBusinessEntity.getRemovalDateTime();
      // The install date-time is part of the composite key, so it comes from the id, not from a
      // plain field.
      DateTime installDateTime = changedBusinessEntity.fetchIdInstallDateTime();
      // A record with no removal date-time skips the check and passes.
      if (!isNull(removalDateTime)){
        // For example, a removal date-time one hour before the install date-time adds one error.
        if (removalDateTime.isBefore(installDateTime)) {
          // The error is attached to the id property because the install date-time lives in the
          // key.
          addValidationError(MessageRepository.servicePointEquipmentInstallDateTimeLessThanRemovalDateTime(removalDateTime, installDateTime), getValidatedProperties());
        }
      }
    }

    @Override
    public Property[] getValidatedProperties() {
      // A new array on each call, holding only the composite id descriptor.
      return new Property[]{D1ServicePointEquipment.properties.id};
    }  
  }
}

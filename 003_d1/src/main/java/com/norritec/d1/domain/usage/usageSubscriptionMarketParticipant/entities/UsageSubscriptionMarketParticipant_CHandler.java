/*
 * Passes the add and change steps of UsageSubscriptionMarketParticipant to a helper built for one
 * maintenance object and the entity's business-object properties. The validation rules are the
 * helper's rules plus one custom rule that checks an end date-time is not before the start
 * date-time. The nested validation class performs that check and reports a repository message
 * against the entity's referencing property.
 */
package com.norritec.d1.domain.usage.usageSubscriptionMarketParticipant.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.usage.MessageRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UsageSubscriptionMarketParticipant_CHandler extends AbstractChangeHandler<UsageSubscriptionMarketParticipant> {

  private static final String                        US_MK_PT_MO = "D1-USMKPT";

  /**
   * One helper is created per handler instance and shared by prepareToAdd, prepareToChange,
   * handleAddOrChange and getValidationRules.
   */
  private final BOBasedMaintenanceObjectCHandlerHelper helper      = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(
                                                                  US_MK_PT_MO), UsageSubscriptionMarketParticipant.properties,
                                                                  UsageSubscriptionMarketParticipant.properties
                                                                      .lookOnBusinessObject());

  public void prepareToAdd(final DataTransferObject<UsageSubscriptionMarketParticipant> newDTO) {
    helper.prepareToAdd(newDTO);
  }

  public void handleAddOrChange(final UsageSubscriptionMarketParticipant unchangedEntity,
      final DataTransferObject<UsageSubscriptionMarketParticipant> oldDTO) {
    helper.handleAddOrChange(unchangedEntity, oldDTO);
  }

  public void prepareToChange(final UsageSubscriptionMarketParticipant unchangedEntity,
      final DataTransferObject<UsageSubscriptionMarketParticipant> newDTO) {
    helper.prepareToChange(unchangedEntity, newDTO);
  }

  public ValidationRule[] getValidationRules() {
    List<ValidationRule> rules = new ArrayList<ValidationRule>();
    // The helper's rules come first and the end-after-start rule is appended after them; the array
    // is rebuilt on every call.
    rules.addAll(Arrays.asList(helper.getValidationRules()));
    rules.add(endDateTimeShouldBeGreaterThanStartDateTime());
    return rules.toArray(new ValidationRule[] {});
  }

  public static final ValidationRule endDateTimeShouldBeGreaterThanStartDateTime() {
    return new CustomRule("End Date Time must be on or after the Start Date Time",
        "End Date Time must not be before the Start Date Time", ValidateEndDateTimeShouldBeGreaterThanStartDateTime.class);
  }

  public static class ValidateEndDateTimeShouldBeGreaterThanStartDateTime extends AbstractCustomValidation {

    public Property[] getValidatedProperties() {
      // Only the referencing property is listed, and any error is reported against that same
      // property.
      Property[] props = new Property[] { UsageSubscriptionMarketParticipant.properties.getReferencingProperty() };
      return props;
    }

    public void validateAddOrChange(final BusinessEntity businessentity, final DataTransferObject olddto) {
      // Entities of any other type pass without error.
      if (businessentity instanceof UsageSubscriptionMarketParticipant) {
        UsageSubscriptionMarketParticipant changedBusinessEntity = (UsageSubscriptionMarketParticipant) businessentity;
        changedBusinessEntity.getEndDateTime();
        // A null end date-time passes. Otherwise the check fails when the end is before the start,
        // so a start of 10:00 with an end of 09:00 is rejected.
        if (notNull(changedBusinessEntity.getEndDateTime())
            && changedBusinessEntity.getEndDateTime().isBefore(changedBusinessEntity.getStartDateTime()))
          this.addValidationError(MessageRepository.endDateTimeShouldBeGreaterThanStartDateTime(),
              UsageSubscriptionMarketParticipant.properties.getReferencingProperty());
      }
    }
  }

}

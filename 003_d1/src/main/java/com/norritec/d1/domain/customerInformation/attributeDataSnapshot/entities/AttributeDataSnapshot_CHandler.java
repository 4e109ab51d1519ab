package com.norritec.d1.domain.customerInformation.attributeDataSnapshot.entities;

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

/**
 * Change handler for the attribute data snapshot entity. Most of the work is
 * delegated to the business object based maintenance object helper.
 */
public class AttributeDataSnapshot_CHandler extends AbstractChangeHandler<AttributeDataSnapshot> {

	/**
	 * Maintenance object code the helper is bound to.
	 */
	private static final String ADS_MO = "D1-ADS";

	/**
	 * Helper that implements the business object based maintenance object
	 * part of the change handler.
	 */
    private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(ADS_MO),
			AttributeDataSnapshot.properties, AttributeDataSnapshot.properties.lookOnBusinessObject());

	/**
	 * Delegates preparation of an add to the helper.
	 */
	public void prepareToAdd(DataTransferObject<AttributeDataSnapshot> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	/**
	 * Delegates handling of an add or change to the helper.
	 */
	@Override
	public void handleAddOrChange(AttributeDataSnapshot unchangedEntity, DataTransferObject<AttributeDataSnapshot> oldDTO) {
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	/**
	 * Delegates preparation of a change to the helper.
	 */
	@Override
	public void prepareToChange(AttributeDataSnapshot unchangedEntity, DataTransferObject<AttributeDataSnapshot> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Returns the helper's validation rules plus the end date time rule.
	 */
	public ValidationRule[] getValidationRules() {
		List<ValidationRule> rules = new ArrayList<>();
		// The helper's rules run first, and the date rule is appended after them.
		rules.addAll(Arrays.asList(helper.getValidationRules()));
		rules.add(endDateTimeShouldBeGreaterThanStartDateTime());
		return rules.toArray(new ValidationRule[0]);
	}  
	/**
	 * This method creates the End Date Time G.T. Start Date Time Rule
	 */
	public static final  ValidationRule endDateTimeShouldBeGreaterThanStartDateTime() {
		// Equal start and end date times pass, since only an end strictly before the start fails.
		return new CustomRule(
		                     "End Date Time must be on or after the Start Date Time",
		                     "End Date Time must not be before the Start Date Time",
		                     ValidateEndDateTimeShouldBeGreaterThanStartDateTime.class);
	}

	/**
	 * Rule containing the logic specific to the error in case the End Date Time is before the Start Date Time
	 */
	public static class ValidateEndDateTimeShouldBeGreaterThanStartDateTime extends AbstractCustomValidation {

		public Property[] getValidatedProperties() {

			 return new Property[] {
					   AttributeDataSnapshot.properties.getReferencingProperty()};
		}

		public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
			// Entities of any other type are ignored by this rule.
			if (businessentity instanceof AttributeDataSnapshot) { 
				AttributeDataSnapshot changedBusinessEntity = (AttributeDataSnapshot) businessentity;
				changedBusinessEntity.getEndEffectiveDateTime();
				// A null end date time is never compared with the start, so it always passes.
				if (notNull(changedBusinessEntity.getEndEffectiveDateTime())
						&& changedBusinessEntity.getEndEffectiveDateTime().isBefore(changedBusinessEntity.getStartEffectiveDateTime())) {
					addValidationError(
			                    MessageRepository.endDateTimeShouldBeGreaterThanStartDateTime(),
			                    AttributeDataSnapshot.properties.getReferencingProperty());
				}
			}
		}
	}
}

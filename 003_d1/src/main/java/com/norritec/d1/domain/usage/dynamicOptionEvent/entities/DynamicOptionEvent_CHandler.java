/*
 * Change handler for dynamic option events. It hands add and change preparation and post-change
 * handling to a helper bound to a maintenance object code and to the entity's business object
 * lookup. getValidationRules merges the helper's rules with two custom ones: the dynamic option
 * must not change, and the end date/time must not precede the start. Each custom rule is a
 * CustomRule that pairs its descriptions with the validation class holding the check.
 */
package com.norritec.d1.domain.usage.dynamicOptionEvent.entities;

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
import com.norritec.d1.domain.usage.dynamicOption.entities.DynamicOption_Id;

public class DynamicOptionEvent_CHandler extends AbstractChangeHandler<DynamicOptionEvent> {

	/**
	 * Maintenance object code passed to the helper.
	 */
	public final static String DYN_OPT_EVENT_MO = "D1-DOPEVT";

	private final BOBasedMaintenanceObjectCHandlerHelper helper;

	public DynamicOptionEvent_CHandler() {
		// One helper per handler instance; every lifecycle method below delegates to it.
		helper = new BOBasedMaintenanceObjectCHandlerHelper(new MaintenanceObject_Id(DYN_OPT_EVENT_MO),
				DynamicOptionEvent.properties, DynamicOptionEvent.properties.lookOnBusinessObject());
	}

	/**
	 * before add
	 */
	public void prepareToAdd(DataTransferObject<DynamicOptionEvent> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(DynamicOptionEvent unchangedDynamicOptionEvent, DataTransferObject<DynamicOptionEvent> oldDTO) {
		helper.handleAddOrChange(unchangedDynamicOptionEvent, oldDTO);
	}

	@Override
	public void prepareToChange(DynamicOptionEvent unchangedEntity, DataTransferObject<DynamicOptionEvent> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	public ValidationRule[] getValidationRules() {
		// The helper receives the two custom rules, and the array it returns is this handler's
		// full rule set.
		return helper.getValidationRules(new ValidationRule[] { dynamicOptionCannotBeChanged(), endDateTimeMustBeAfterStartDateTime() });
	}

	/**
	 * This is the class that implements the custom validation logic of the Validation rule. It extends the
	 * AbstractCustomValidation class.
	 */
	public static final class ValidateDynamicOptionCannotChange extends AbstractCustomValidation {

		public Property[] getValidatedProperties() {
			return new Property[] { DynamicOptionEvent.properties.dynamicOptionId };
		}

		/**
		 * This method does all actual validation.
		 */
		public void validateChangeOnly(BusinessEntity newEntity, DataTransferObject oldDTO) {
			// Compares the entity's current dynamic option id with the one recorded in the old
			// DTO.
			DynamicOptionEvent dynamicOptionEvent = (DynamicOptionEvent) newEntity;
			DynamicOptionEvent_DTO dynamicOptionEventDto = (DynamicOptionEvent_DTO) oldDTO;
			DynamicOption_Id newDynamicOptionId = dynamicOptionEvent.getDynamicOption().getId();
			DynamicOption_Id oldDynamicOptionId = dynamicOptionEventDto.getDynamicOptionId();
			// Both ids absent means nothing was set before or after, so there is nothing to
			// reject.
			if (oldDynamicOptionId == null && newDynamicOptionId == null) {
				return;
			}
			// An old id that is null while the new one is set counts as a change: old null and new
			// X gives an error, while old X and new X passes.
			boolean areTheSame = oldDynamicOptionId != null ? oldDynamicOptionId.equals(newDynamicOptionId) : false;
			if (!areTheSame) {
				addValidationError(
						MessageRepository.dynamicOptionCannotBeChanged(newEntity, newDynamicOptionId, oldDynamicOptionId),
						DynamicOptionEvent.properties.dynamicOptionId);
			}
		}
	}

	/**
	 * This method returns the Validation rule object.
	 */
	public static final ValidationRule dynamicOptionCannotBeChanged() {
		// The first string serves as both code and short description.
		return new CustomRule("Dynamic Option Event: Dynamic Option cannot be changed ", // Code, Short Description
				"Dynamic Option Event: Dynamic Option cannot be changed", // Long Description
				ValidateDynamicOptionCannotChange.class);
	}

	public static class EndDateTimeMustBeAfterStartDateTime extends AbstractCustomValidation {

		public Property[] getValidatedProperties() {
			return new Property[] { DynamicOptionEvent.properties.getReferencingProperty() };
		}

		/**
		 * This method does all actual validation.
		 */
		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			DynamicOptionEvent changedDynamicOptionEventEntity = (DynamicOptionEvent) changedBusinessEntity;

			// An open-ended event has no end to compare, so it always passes.
			if (changedDynamicOptionEventEntity.getEndDateTime() == null) {
				return;
			}
			// An end earlier than the start is reported against endDateTime.
			if (changedDynamicOptionEventEntity.getEndDateTime()
					.isBefore(changedDynamicOptionEventEntity.getStartDateTime())) {
				addValidationError(MessageRepository.endDateTimeMustBeAfterStartDateTime(),
						DynamicOptionEvent.properties.endDateTime);
			}

		}

	}

	public static final ValidationRule endDateTimeMustBeAfterStartDateTime() {
		// The first string serves as both code and short description, and the second is the long
		// description.
		return new CustomRule("Dynamic Option Event: End Date/Time should be greater than Start Date/Time", // Code,
																											// Short
																											// Description
				"Dynamic Option Event: End Date/Time should be greater than StartDate/Time",// Long Description
				EndDateTimeMustBeAfterStartDateTime.class);
	}

}

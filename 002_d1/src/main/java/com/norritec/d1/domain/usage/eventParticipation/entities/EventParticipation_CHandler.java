package com.norritec.d1.domain.usage.eventParticipation.entities;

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

public class EventParticipation_CHandler extends AbstractChangeHandler<EventParticipation> {

	/**
	 * The helper is built for this maintenance object code, so changing it changes which
	 * maintenance object drives the business object handling.
	 */
	private static final String MAINTENANCE_OBJECT_ID = "D1-EVENTPART";

	/*
	 * All of the change handler callbacks delegate to this helper, which also supplies the validation rules
	 * (getValidationRules).
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper<EventParticipation> helper = new BOBasedMaintenanceObjectCHandlerHelper<EventParticipation>(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			EventParticipation.properties,
			EventParticipation.properties.lookOnBusinessObject());

	/*
	 * >>>>>>>>>>>>>>>>>>>>>>>>>>>> BUSINESS METHOD OVERRIDES <<<<<<<<<<<<<<<<<<<<<<<<
	 */
	public void prepareToAdd(DataTransferObject<EventParticipation> newDTO) {
		this.helper.prepareToAdd(newDTO);
	}

	@Override
	public void handleAddOrChange(EventParticipation unchangedEventParticipation,
			DataTransferObject<EventParticipation> oldDTO) {
		this.helper.handleAddOrChange(unchangedEventParticipation, oldDTO);
	}

	/**
	 * >>>>>>>>>>>>>>>>>>>>>>>>>>>> BUSINESS METHOD OVERRIDES (CHANGE ONLY) <<<<<<<<<<<<
	 */
	@Override
	public void prepareToChange(EventParticipation unchangedEntity, DataTransferObject<EventParticipation> newDTO) {
		this.helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Return the list of validations to be performed on add or change.
	 */
	public ValidationRule[] getValidationRules() {
		// The custom rule is given to the helper, which returns it together with the helper's own
		// rules.
		return this.helper.getValidationRules(new ValidationRule[] {
				endDateTimeMustBeAfterStartDateTime()
		});
	}

	/**
	 * END DATE TIME MUST BE AFTER START DATE TIME.
	 */
	public static final ValidationRule endDateTimeMustBeAfterStartDateTime() {
		return new CustomRule("Event Participation : End Date/Time should be greater than Start Date/Time",
				"Event Participation : End Date/Time should be greater than StartDate/Time",
				EndDateTimeMustBeAfterStartDateTime.class);
	}

	/**
	 * END DATE TIME MUST BE AFTER START DATE TIME.
	 */
	public static class EndDateTimeMustBeAfterStartDateTime extends AbstractCustomValidation {

		/**
		 * The rule is registered on the referencing property, while its error is reported against
		 * participationEndDateTime.
		 */
		public Property[] getValidatedProperties() {
			return new Property[] {
					EventParticipation.properties.getReferencingProperty()
			};
		}

		/*
		 * This validation rule checks that the participation End Date/Time is not before the Start Date/Time.
		 */
		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
			EventParticipation changedEventParticipationEntity = (EventParticipation) changedBusinessEntity;

			/*
			 * Nothing to validate without an End Date/Time.
			 */
			if (changedEventParticipationEntity.getParticipationEndDateTime() == null) {
				return;
			}

			// Only an end strictly before the start fails, so equal times pass. For example, start
			// 10:00 with end 10:00 is accepted, and end 09:59 is rejected.
			if (changedEventParticipationEntity.getParticipationEndDateTime().isBefore(
					changedEventParticipationEntity.getParticipationStartDateTime())) {
				addValidationError(MessageRepository.endDateTimeMustBeAfterStartDateTime(),
						(Property) EventParticipation.properties.participationEndDateTime);
			}
		}
	}
}

/*
 * Handles changes to market participants: the three add and change hooks do nothing, and
 * validation is one custom rule comparing end time with start time. getValidationRules hands that
 * rule over, and the rule names ValidateMarketParticipantEndDate by class rather than by instance.
 * validateAddOrChange then receives the changed entity and records an error against the root
 * holder's referencing property.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.installation.MessageRepository;

public class ServicePointMarketParticipant_CHandler extends AbstractChangeHandler<ServicePointMarketParticipant> {


	/**
	 * No-op: nothing is defaulted or derived on the new DTO before an add.
	 */
	@Override
	public void prepareToAdd(DataTransferObject<ServicePointMarketParticipant> newDTO) {
	}

	@Override
	public void handleAddOrChange(ServicePointMarketParticipant unchangedSPRelationship,
			DataTransferObject<ServicePointMarketParticipant> oldDTO) {
	
	}

	@Override
	public void prepareToChange(ServicePointMarketParticipant unchangedEntity,
			DataTransferObject<ServicePointMarketParticipant> newDTO) {
	
	}
	
	@Override
	public ValidationRule[] getValidationRules() {
		
		// Builds a new one-element array on each call; any further rule has to be added to this
		// array.
		return new ValidationRule[] { validateMarketParticipantEndDate() };
	}

    /**
     * Define the Validation Rule for Market Participant End Date
     */
    public static final ValidationRule validateMarketParticipantEndDate() {
        // Binds the rule name and its description text to the class that performs the check.
        return new CustomRule("ValidateMarketParticipantEndDate",
                "For a Market Participant, the End Date if specified, must be on or before the Start Date", ValidateMarketParticipantEndDate.class);
    }
    
    
    /**
     * Implementation for Validate Market Participant End Date
     */
    public static class ValidateMarketParticipantEndDate extends AbstractCustomValidation {
    	
        @SuppressWarnings("rawtypes")
		@Override
        public Property[] getValidatedProperties() {
            // The same referencing property is reported here and attached to the error below.
            return new Property[] {ServicePointMarketParticipant.properties.getReferencingProperty()};
        }

        /**
         * In case of add or change, make sure that the End Date if specified is not before the Start Date
         */
        @SuppressWarnings("rawtypes")
		@Override
        public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
        	ServicePointMarketParticipant marketParticipant = (ServicePointMarketParticipant)changedBusinessEntity;
        	
            // Only a strictly earlier end fails. An end equal to the start passes, an end one
            // second before it adds an error, and a null end is always accepted; the start comes
            // from the composite id.
            if (null != marketParticipant.getEndDateTime() && marketParticipant.getEndDateTime().isBefore(marketParticipant.getId().getStartDateTime())) {
                addValidationError(MessageRepository.marketParticipantEndDateCannotBeBeforeStartDate(), ServicePointMarketParticipant.properties.getReferencingProperty());
            }
        }
        
    }

}

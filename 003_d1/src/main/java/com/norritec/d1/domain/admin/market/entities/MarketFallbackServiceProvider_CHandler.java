package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.admin.MessageRepository;

/**
 * Rules run when a fallback service provider is added or changed.
 */
public class MarketFallbackServiceProvider_CHandler extends AbstractChangeHandler<MarketFallbackServiceProvider> {

	/**
	 * Returns the validation rules of this entity, in the order they are executed.
	 * @return An array of ValidationRule objects.
	**/
	public ValidationRule[] getValidationRules() {
		// Array order is execution order; place new rules where they should run.
		return new ValidationRule[] { 
		
		isEndDateBeforeStartDate()
	
		};
	}
	public static final ValidationRule isEndDateBeforeStartDate() {
		return new CustomRule ("End date should be after start date", 
								"End date should be after start date",
								EndDateAfterStartDate.class);
	}
	
	/**
	 * Rejects an end date that lies before the start date.
	**/
	public static class EndDateAfterStartDate extends AbstractCustomValidation {

		/**
		 * This method must be overridden to declare the specific properties that this validator validates.
		 * See the documentation on AbstractCustomValidation for details.
		**/
		public Property[] getValidatedProperties() {
			return new Property[] {
				MarketFallbackServiceProvider.properties.getReferencingProperty()
			};
		}
		
		public void validateAddOrChange(BusinessEntity changedBusinessEntity, DataTransferObject oldDTO) {
						
		    final MarketFallbackServiceProvider changedMarketFallbackServiceProviderEntity = 
		         (MarketFallbackServiceProvider) changedBusinessEntity;
		    // A missing end date is open-ended and always passes. Only a strictly earlier end date
		    // fails, so start and end on the same day is accepted.
		    if( changedMarketFallbackServiceProviderEntity.getEndDate() != null && 
                changedMarketFallbackServiceProviderEntity.getEndDate().isBefore(changedMarketFallbackServiceProviderEntity.fetchIdStartDate())) {
	               // Reported against endDate so the error appears on that field.
	               addValidationError(MessageRepository.endDateCannotBeBeforeStartDate(), MarketFallbackServiceProvider.properties.endDate);
		    }
		}
	}
	
}

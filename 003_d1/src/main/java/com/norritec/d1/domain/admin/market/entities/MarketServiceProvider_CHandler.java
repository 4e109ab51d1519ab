/*
 * A change handler for market service providers that registers a single custom validation rule.
 * The rule runs on add or change and reports an error on the endDate property when an end date is
 * set and falls before the start date taken from the key.
 */
package com.norritec.d1.domain.admin.market.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.CustomRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.d1.domain.admin.MessageRepository;

public class MarketServiceProvider_CHandler extends AbstractChangeHandler<MarketServiceProvider> {
	
	public ValidationRule[] getValidationRules() {
		// Only one rule is registered; new rules are added to this array.
		return new ValidationRule[] { isEndDateBeforeStartDate() };
	}
	public static final ValidationRule isEndDateBeforeStartDate() {
		return 
			new CustomRule(
				"End date should be after start date",
				"End date should be after start date",
				EndDateAfterStartDate.class);
	}	
	public static class EndDateAfterStartDate extends AbstractCustomValidation {
		public Property[] getValidatedProperties() {
			return new Property[] { MarketServiceProvider.properties.getReferencingProperty() };
		}
		public void validateAddOrChange( BusinessEntity changedBusinessEntity, DataTransferObject oldDTO ) {
			MarketServiceProvider changedMarketServiceProviderEntity = (MarketServiceProvider) changedBusinessEntity;
			// A null end date means the period is open-ended, so there is nothing to check.
			if(changedMarketServiceProviderEntity.getEndDate() != null) {			
				// isBefore is strict, so an end date equal to the start date passes; for example,
				// a start of March 5 with an end of March 4 fails.
				if ( changedMarketServiceProviderEntity.getEndDate().isBefore(changedMarketServiceProviderEntity.fetchIdStartDate()))
	    	addValidationError(
	    	        MessageRepository.endDateCannotBeBeforeStartDate(), 
	    	        MarketServiceProvider.properties.endDate);
			} 

		}
	}
}

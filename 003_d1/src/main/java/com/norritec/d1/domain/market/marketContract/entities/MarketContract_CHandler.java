/*
 * Change handler for market contracts. Add, change and prepare calls are handed to a
 * maintenance-object helper that is built once from a fixed maintenance-object code and the
 * contract's properties. Validation combines the helper's rules with one custom rule that rejects
 * an end date time earlier than the start date time.
 */
package com.norritec.d1.domain.market.marketContract.entities;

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

public class MarketContract_CHandler extends AbstractChangeHandler<MarketContract> {

	private final static String MKT_CONTRACT_MO = "D1-MKTCNTRCT";

	/**
	 * One helper per handler instance, shared by every delegated call and by getValidationRules.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
		new MaintenanceObject_Id(MKT_CONTRACT_MO), MarketContract.properties,
		MarketContract.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<MarketContract> newDTO) {
		this.helper.prepareToAdd(newDTO);
	} //  prepareToAdd

	@Override
	public void handleAddOrChange(MarketContract unchangedEntity, DataTransferObject<MarketContract> oldDTO) {
		this.helper.handleAddOrChange(unchangedEntity, oldDTO);
	} // handleAddOrChange

	@Override
	public void prepareToChange(MarketContract unchangedEntity, DataTransferObject<MarketContract> newDTO) {
		this.helper.prepareToChange(unchangedEntity, newDTO);
	} // prepareToChange

	public ValidationRule[] getValidationRules() {
		List<ValidationRule> rules = new ArrayList<ValidationRule>();
		// The helper's rules come first and the custom date rule is added after them.
		rules.addAll(Arrays.asList(this.helper.getValidationRules()));

		rules.add(endDateTimeShouldBeGreaterThanStartDateTime());		
		// A new array is built on each call, so callers cannot change the handler's rule set.
		return rules.toArray(new ValidationRule[0]);

	} // getValidationRules()

	/**
	 * Rule checking that the End Date Time is <strong>on or after</strong> the Start Date Time.
	 */ 
	public static final ValidationRule endDateTimeShouldBeGreaterThanStartDateTime() {
		return new CustomRule("End Date Time must be on or after the Start Date Time",
				"End Date Time must not be before the Start Date Time",
				ValidateEndDateTimeShouldBeGreaterThanStartDateTime.class);
	}

	/**
     * Adds a validation error when the End Date Time is set and lies <strong>before</strong> the Start Date Time.
     */ 
	public static class ValidateEndDateTimeShouldBeGreaterThanStartDateTime extends AbstractCustomValidation {
		/**
		 * The rule is tied to the referencing property, which is also where any error is attached.
		 */
		public Property[] getValidatedProperties() {
			return new Property[] { MarketContract.properties.getReferencingProperty() };
		}

		public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
			// Entities that are not market contracts are passed through without any check.
			if (businessentity instanceof MarketContract) 
			{
				MarketContract changedBusinessEntity = (MarketContract) businessentity;
				changedBusinessEntity.getEndDateTime();
				// A null end date time skips the check. Equal times pass because isBefore is
				// strict: start 10:00 and end 10:00 gives no error, while end 09:00 gives one.
				if (notNull(changedBusinessEntity.getEndDateTime())
						&& changedBusinessEntity.getEndDateTime()
						.isBefore(changedBusinessEntity.getStartDateTime())) {
					addValidationError(MessageRepository.endDateTimeShouldBeGreaterThanStartDateTime(),
				            MarketContract.properties.getReferencingProperty());
				}
													
			} //end if
		} //validateAddOrChange	
	} // class ValidateEndDateTimeShouldBeGreaterThanStartDateTime

} // class MarketContract_CHandler

/*
 * Change handler for the service quantity identifier entity that forwards add and change
 * preparation and handling to a helper bound to maintenance object "D1-SQI" and the entity's
 * business object property. Its own validation adds one rule, non-negative decimal positions,
 * handed to the helper's getValidationRules.
 */
package com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;

public class ServiceQuantityIdentifier_CHandler extends AbstractChangeHandler<ServiceQuantityIdentifierD1> {

	private final BOBasedMaintenanceObjectCHandlerHelper helper;
    private static final String SQI_MO = "D1-SQI";
	public ServiceQuantityIdentifier_CHandler() {
		// Built once per handler; the helper gets the maintenance object id, the entity's property
		// set and its business object property, and every method below forwards to it unchanged.
		helper = new BOBasedMaintenanceObjectCHandlerHelper(
				new MaintenanceObject_Id(SQI_MO), ServiceQuantityIdentifierD1.properties, 
				ServiceQuantityIdentifierD1.properties.lookOnBusinessObject());
	}
	
	public void prepareToAdd(DataTransferObject<ServiceQuantityIdentifierD1> newDTO) {
		helper.prepareToAdd(newDTO);
	}
	
	@Override
	public void handleAddOrChange(ServiceQuantityIdentifierD1 unchangedSQI,
			DataTransferObject<ServiceQuantityIdentifierD1> oldDTO) {
		helper.handleAddOrChange(unchangedSQI, oldDTO);
	}
	
	@Override
	public void prepareToChange(ServiceQuantityIdentifierD1 unchangedEntity,
			DataTransferObject<ServiceQuantityIdentifierD1> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
	
	
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules(new ValidationRule[] {
				decimalPositionsValueMustBePositiveNumeric()
		});
	}
	
	/**
	 * Public and static so the rule can be built without a handler instance; both text arguments
	 * are the same sentence, which, like the MessageRepository message, states that zero is
	 * allowed.
	 */
	public static ValidationRule decimalPositionsValueMustBePositiveNumeric() {
		return RestrictRule.valueMustBeNonNegative(
				"Service Quantity Identifer: Decimal Positions must be a numeric greater or equal to zero",
				"Service Quantity Identifer: Decimal Positions must be a numeric greater or equal to zero",
				ServiceQuantityIdentifierD1.properties.decimalPositions, 
				MessageRepository.decimalPostionsMustBeNumericGreaterOrEqualToZero());
	}
	
}

package com.norritec.d1.domain.admin.serviceProvider.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

/**
 * Every hook passes straight to a helper bound to the Service Provider maintenance object, so this
 * class holds no rules of its own.
 */
public class ServiceProvider_CHandler extends
		AbstractChangeHandler<ServiceProviderD1> {
	/** the Service Provider maintenance object. */
	public static final String SPR_MO = "D1-SVCPROVDR";

	/**
	 * One helper per handler instance, built from the maintenance object id, the entity properties
	 * and the business object lookup property.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(SPR_MO), ServiceProviderD1.properties,
			ServiceProviderD1.properties.lookOnBusinessObject());

	/**
	 * Add handler, called when a new service provider is about to be added.
	 * 
	 * @param newDTO
	 *            New DTO for service provider being added
	 */
	@SuppressWarnings("unchecked")
	public void prepareToAdd(
			DataTransferObject<ServiceProviderD1> newDTO) {
		// All add-time preparation is done by the helper.
		helper.prepareToAdd(newDTO);
	}

	/**
	 * Handles the addition or change of a Service Provider by delegating to
	 * the maintenance object helper.
	 * 
	 * @param unchangedServiceProvider
	 *            Current service provider being changed.
	 * @param oldDTO
	 *            The service provider's old DTO.
	 */
	@Override
	public void handleAddOrChange(
			ServiceProviderD1 unchangedServiceProvider,
			DataTransferObject<ServiceProviderD1> oldDTO) {

		// Add and change are handled by one path; oldDTO is the record's earlier state.
		helper.handleAddOrChange(unchangedServiceProvider, oldDTO);
	}

	/**
	 * Change handler, called when a service provider is about to change.
	 * 
	 * @param unchangedEntity
	 *            Service provider before changes
	 * @param newDTO
	 *            Service provider DTO after changes
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void prepareToChange(
			ServiceProviderD1 unchangedEntity,
			DataTransferObject<ServiceProviderD1> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * Retrieves Validation Rules that are used upon change
	 * 
	 * @return Validation Rules
	 */
	@Override
	public ValidationRule[] getValidationRules() {
		// The helper supplies every validation rule, so rules added here must be merged with its
		// result.
		return helper.getValidationRules();
	}
}

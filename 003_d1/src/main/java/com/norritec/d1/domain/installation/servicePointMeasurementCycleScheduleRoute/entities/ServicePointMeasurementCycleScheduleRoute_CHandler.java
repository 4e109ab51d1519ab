/*
 * Change handling for this entity is delegated wholesale to one helper object, created in the
 * constructor from the maintenance object code "D1-SPMCSR", the entity's property set and that
 * set's business-object lookup. Add preparation, change preparation and add-or-change handling
 * each pass their arguments straight to the helper. The validation rules also come from the
 * helper. The only state is the helper field, so it must be assigned before any callback runs.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The suppression covers methods that use no instance state, such as getValidatedProperties below.
 */
@SuppressWarnings("static-method")
/**
 * The Class ServicePointMeasurementCycleScheduleRoute_CHandler.
 */
public class ServicePointMeasurementCycleScheduleRoute_CHandler extends
		AbstractChangeHandler<ServicePointMeasurementCycleScheduleRoute> {

	/** The Constant SERVICEPOINT_MEASUREMENT_CYCLE_SCHEDULE_ROUTE_MAINTENANCE_OBJECT_ID. */
	private static final String SERVICEPOINT_MEASUREMENT_CYCLE_SCHEDULE_ROUTE_MAINTENANCE_OBJECT_ID = "D1-SPMCSR";

	/** The helper. */
	private final BOBasedMaintenanceObjectCHandlerHelper<ServicePointMeasurementCycleScheduleRoute> helper;

	/**
	 * Instantiates a new servicePointMeasurementCycleScheduleRoute change handler.
	 */
	public ServicePointMeasurementCycleScheduleRoute_CHandler() {
		super();
		// Every delegating method below reads this final field, so it is set once here and shared
		// by all later calls on this handler.
		helper = new BOBasedMaintenanceObjectCHandlerHelper<>(new MaintenanceObject_Id(SERVICEPOINT_MEASUREMENT_CYCLE_SCHEDULE_ROUTE_MAINTENANCE_OBJECT_ID),
				ServicePointMeasurementCycleScheduleRoute.properties,
				ServicePointMeasurementCycleScheduleRoute.properties
						.lookOnBusinessObject());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.norritec.base.api.changehandling.ChangeHandler#prepareToAdd(com.norritec
	 * .base.api.DataTransferObject)
	 */
	public void prepareToAdd(
			DataTransferObject<ServicePointMeasurementCycleScheduleRoute> newDTO) {
		// The new DTO goes to the helper unchanged, before the entity exists.
		helper.prepareToAdd(newDTO);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.norritec.base.api.changehandling.ChangeHandler#handleAddOrChange(com
	 * .norritec .base.api.BusinessEntity,
	 * com.norritec.base.api.DataTransferObject)
	 */
	@Override
	public void handleAddOrChange(
			ServicePointMeasurementCycleScheduleRoute servicePointMeasurementCycleScheduleRoute,
			DataTransferObject<ServicePointMeasurementCycleScheduleRoute> oldDTO) {
		helper.handleAddOrChange(servicePointMeasurementCycleScheduleRoute,
				oldDTO);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.norritec.base.api.changehandling.ChangeHandler#prepareToChange(com
	 * .norritec .base.api.BusinessEntity,
	 * com.norritec.base.api.DataTransferObject)
	 */
	@Override
	public void prepareToChange(
			ServicePointMeasurementCycleScheduleRoute unchangedEntity,
			DataTransferObject<ServicePointMeasurementCycleScheduleRoute> newDTO) {
		// The helper gets both the unchanged entity and the proposed DTO, so it can compare old
		// and new values.
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.norritec.base.api.changehandling.ChangeHandler#getValidationRules()
	 */
	public ValidationRule[] getValidationRules() {
		List<ValidationRule> rules = new ArrayList<>();
		// All rules come from the helper; none are added here.
		rules.addAll(Arrays.asList(helper.getValidationRules()));
		// A zero-length array argument makes toArray return a new array sized to the list, with
		// the rules in the helper's order.
		return rules.toArray(new ValidationRule[0]);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.norritec.base.api.changehandling.ValidatingChangeHandler#getValidatedProperties
	 * ()
	 */
	public Property[] getValidatedProperties() {
		// Exactly one property, the entity's referencing property, is reported as validated.
		return new Property[] { ServicePointMeasurementCycleScheduleRoute.properties
				.getReferencingProperty() };
	}
}

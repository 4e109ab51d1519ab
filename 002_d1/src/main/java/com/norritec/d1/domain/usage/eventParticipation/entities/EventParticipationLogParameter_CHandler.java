/*
 * Change handler for log parameters that passes both of its hooks to a shared maintenance-log
 * parameter helper. The helper is configured with the event participation maintenance object id,
 * this entity's property metadata and the parent-log relationship view, so defaulting on add and
 * validation follow the helper's rules for that parent.
 */
package com.norritec.d1.domain.usage.eventParticipation.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogParameterCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class EventParticipationLogParameter_CHandler extends AbstractChangeHandler<EventParticipationLogParameter> {
	public static final String EVENT_PART_MO = "D1-EVENTPART";

	/**
	 * Built once for each handler instance and reused by both overrides.
	 */
	private final MaintenanceLogParameterCHandlerHelper<EventParticipationLogParameter, EventParticipationLog> helper = 
	new MaintenanceLogParameterCHandlerHelper(
		new MaintenanceObject_Id(EVENT_PART_MO),
		EventParticipationLogParameter.properties,
		EventParticipationLogParameter.properties.lookOnParentEventParticipationLog()
	);

	@Override
	public void prepareToAdd (DataTransferObject<EventParticipationLogParameter> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}

/*
 * Change handler for completion event log records. It builds one MaintenanceLogCHandlerHelper in
 * its constructor and forwards add preparation, change preparation and validation rules to it, so
 * the maintenance-log behavior lives in the helper and this class only chooses its configuration.
 */
package com.norritec.d1.domain.communications.completionEvent.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class CompletionEventLog_CHandler extends AbstractChangeHandler<CompletionEventLog> {
	
	private static final String COMPLETION_EVENT_MO = "D1-CEVT";
	private final MaintenanceLogCHandlerHelper helper;

	public CompletionEventLog_CHandler() {
		// The helper is tied to the COMPLETION_EVENT_MO maintenance object, the log's properties,
		// the link to its parent completion event and the completion event log characteristic
		// entity.
		helper = new MaintenanceLogCHandlerHelper(new MaintenanceObject_Id(COMPLETION_EVENT_MO), CompletionEventLog.properties,
				CompletionEventLog.properties.lookOnParentCompletionEvent(), CharacteristicEntityLookup.constants.COMPLETION_EVENT_LOG);
	}
	
	
	@Override
	public void prepareToAdd(DataTransferObject<CompletionEventLog> newDTO) {
	   helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(CompletionEventLog unchangedEntity,
			DataTransferObject<CompletionEventLog> newDTO) {
		helper.prepareToChange(unchangedEntity,newDTO);
	}
	
	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}

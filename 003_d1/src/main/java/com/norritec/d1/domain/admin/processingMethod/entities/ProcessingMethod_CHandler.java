/*
 * Change handler for ProcessingMethod that hands add, change and validation work to a
 * BOBasedMaintenanceObjectCHandlerHelper and flushes ProcessingMethodCache on every add, change or
 * delete.
 */
package com.norritec.d1.domain.admin.processingMethod.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.processingMethod.common.ProcessingMethodCache;

public class ProcessingMethod_CHandler extends
		AbstractChangeHandler<ProcessingMethod> {

	public static final String PROC_MTHD_MO = "D1-PROCMETHD";

	/**
	 * Built once per handler from the maintenance object id PROC_MTHD_MO and
	 * ProcessingMethod.properties with its business-object lookup; every delegating method shares
	 * this one instance.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(PROC_MTHD_MO),
			ProcessingMethod.properties, ProcessingMethod.properties
					.lookOnBusinessObject());

	/**
	 * Passes through to the helper
	 */
	@Override
	public void prepareToAdd(DataTransferObject<ProcessingMethod> newDTO) {
		this.helper.prepareToAdd(newDTO);
	}

	/**
	 * Flushes the cache, then passes through to the helper
	 */
	@Override
	public void handleAddOrChange(ProcessingMethod unchangedProcessingMethod,
			DataTransferObject<ProcessingMethod> oldDTO) {
		// Flushing comes before the helper runs, so the cache is cleared even if the helper then
		// fails.
		ProcessingMethodCache.INSTANCE.flush();
		this.helper.handleAddOrChange(unchangedProcessingMethod, oldDTO);
	}

	@Override
	public void handleDelete(DataTransferObject<ProcessingMethod> oldDTO) {
		//flush cache and then perform delete
		ProcessingMethodCache.INSTANCE.flush();
		// Unlike add and change, delete goes to the superclass handler rather than the helper.
		super.handleDelete(oldDTO);
	}

	
	/**
	 * Passes through to the helper
	 */
	@Override
	public void prepareToChange(ProcessingMethod unchangedEntity,
			DataTransferObject<ProcessingMethod> newDTO) {
		this.helper.prepareToChange(unchangedEntity, newDTO);
	}

	@Override
	public ValidationRule[] getValidationRules() {
		return this.helper.getValidationRules();
	}

}

/*
 * Handles add and change events for data sources by passing each call, and the request for
 * validation rules, straight to one helper. The helper is built once per handler from a fixed
 * maintenance object code and the data source property set.
 */
package com.norritec.d1.domain.admin.dataSource.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;

public class DataSource_CHandler extends AbstractChangeHandler<DataSource> {
	
	private static final String DATA_SOURCE_MO = "D1-DATASRC";
	/**
	 * Built when the handler is created and shared by all its calls; lookOnBusinessObject is
	 * passed alongside the data source properties.
	 */
	private final BOBasedMaintenanceObjectCHandlerHelper<DataSource> helper 
	= new BOBasedMaintenanceObjectCHandlerHelper<DataSource>(new MaintenanceObject_Id(
			DATA_SOURCE_MO), DataSource.properties,
			DataSource.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<DataSource> newDTO) {
		helper.prepareToAdd(newDTO);		
	}

	@Override
	public void handleAddOrChange(DataSource unchangedEntity, DataTransferObject<DataSource> oldDTO) {
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	@Override
	public void prepareToChange(DataSource unchangedEntity, DataTransferObject<DataSource> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}
	
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}	
}

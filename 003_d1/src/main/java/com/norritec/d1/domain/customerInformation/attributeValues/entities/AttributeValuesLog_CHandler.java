/*
 * Change handler for the attribute-values log that hands add preparation, change preparation and
 * validation rules to one maintenance-log helper. The helper is built once for each handler, from
 * the maintenance object id, the log's property set, the parent attribute-value property and the
 * characteristic-entity constant for this log.
 */
package com.norritec.d1.domain.customerInformation.attributeValues.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.maintenanceObject.MaintenanceLogCHandlerHelper;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.api.lookup.CharacteristicEntityLookup;

public class AttributeValuesLog_CHandler extends AbstractChangeHandler<AttributeValuesLog> {
	
	/**
	 * Maintenance object code that the constructor wraps into an id for the helper.
	 */
	private final static String MAINTENANCE_OBJECT_ID = "D1-ATTRVAL";
	private final MaintenanceLogCHandlerHelper helper;
	
	public AttributeValuesLog_CHandler() {
		this.helper = new MaintenanceLogCHandlerHelper(
			new MaintenanceObject_Id(MAINTENANCE_OBJECT_ID),
			AttributeValuesLog.properties, AttributeValuesLog.properties.lookOnParentAttributeValue(),
			CharacteristicEntityLookup.constants.ATTRIBUTE_VALUES_LOG  );		
	}
	
	@Override
	public void prepareToAdd(DataTransferObject<AttributeValuesLog> newDTO) {
		helper.prepareToAdd(newDTO);
	}

	@Override
	public void prepareToChange(AttributeValuesLog unchangedEntity, DataTransferObject<AttributeValuesLog> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);		
	}

	
	@Override
	public ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}
}

package com.norritec.d1.domain.admin.attributeGroup.entities;

/**
 * @generated
 */
public class AttributeGroup_CHandler extends com.norritec.base.api.changehandling.AbstractChangeHandler<com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup> {
	/**
	 * @generated
	 */
	private static final String ATTRIBUTE_GROUP_MO = "D1-ATTRGRP";
	/**
	 * @generated
	 */
	private final com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper helper;

	{
		helper = new com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper(
				new com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id(ATTRIBUTE_GROUP_MO),
				com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup.properties,
				com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup.properties.lookOnBusinessObject());

	}

	/**
	 * @generated
	 */
	@Override
	public void prepareToAdd(
			com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup> newDTO) {
		helper.prepareToAdd(newDTO);

	}

	/**
	 * @generated
	 */
	@Override
	public void handleAddOrChange(
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup unchangedEntity,
			com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup> oldDTO) {
		helper.handleAddOrChange(unchangedEntity, oldDTO);
	}

	/**
	 * @generated
	 */
	@Override
	public void prepareToChange(
			com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup unchangedEntity,
			com.norritec.base.api.DataTransferObject<com.norritec.d1.domain.admin.attributeGroup.entities.AttributeGroup> newDTO) {
		helper.prepareToChange(unchangedEntity, newDTO);
	}

	/**
	 * @generated
	 */
	@Override
	public com.norritec.base.api.changehandling.ValidationRule[] getValidationRules() {
		return helper.getValidationRules();
	}

}

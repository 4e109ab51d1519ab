package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectInformationAlgorithmSpot;

/*
 * This algorithm is used on the Maintenance Object 'Usage Transaction' to show the Status + Start Date-Time + End Date-Time + Usage Group in the header.
 * 
 */

public interface UsageTransactionInformationAlgComp extends BusinessComponent, MaintenanceObjectInformationAlgorithmSpot {

	/**
	 * Get the information string.
	 *
	 * @return The information.
	 */
	String getInfo();

	/**
	 * Set the entity.
	 *
	 * @param entity
	 */
	void setEntity(BusinessEntity entity);

	/**
	 * Set the maintenance object.
	 *
	 * @param maintenanceObject
	 */
	void setMaintenanceObject(MaintenanceObject maintenanceObject);

	/**
	 * Invoke Business Component
	 */
	void invoke();
}

package com.norritec.d1.domain.deviceManagement.deviceConfiguration.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Enter-status algorithm validating the measuring component types of a device configuration.
 */

public abstract class DeviceConfigurationMCTypeValidationAlgComp_Gen extends AbstractAlgorithmComponent implements DeviceConfigurationMCTypeValidationAlgComp
{

	/**
	 * This algorithm has no parameters to validate.
	 */
	protected final void validateParameterTypes()
	{
	}

	/**
	 * The Action is ignored.
	 *
	 * @param action The Action being checked, or <code>null</code>.
	 */
	public void setAction(final BusinessObjectActionLookup action)
	{
	}

	/**
	 * No status change reason is provided.
	 *
	 * @return always <code>null</code>.
	 */
	public BusinessObjectStatusReason_Id getStatusChangeReasonId()
	{
		// Null means the transition records no status reason. The method is not final, so an
		// implementation may override it.
		return null;
	}

	/**
	 * The post-processing phase is never forced.
	 *
	 * @return always <code>false</code>.
	 */
	public boolean getForcePostProcessing()
	{
		// False leaves post-processing to the framework's normal handling. The method is not final
		// and may be overridden.
		return false;
	}

}

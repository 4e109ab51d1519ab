package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class CreateIntervalIMDFromProfileMc2_Gen extends AbstractAlgorithmComponent implements
		CreateIntervalIMDFromProfileMc2 {

	/**
	 * Only process the device if its ID ends with the given suffix.
	 */
	public final String getDeviceIdSuffixForProcessing() {
		// Soft parameters are read by position, so index 0 must stay the device ID suffix.
		String result = getSoftParameter(0);
		return result;
	}

	/**
	 * This can be left blank
	 */
	public final String getServiceProvider() {
		String result = getSoftParameter(1);
		return result;
	}

	/**
	 * Use straight line method - Y/N
	 */
	public final String getUseStraightLineMethod() {
		String result = getSoftParameter(2);
		return result;
	}

	/**
	 * Reads every soft parameter once, so a missing or mistyped parameter is found before invoke
	 * runs.
	 */
	protected final void validateParameterTypes() {
		getDeviceIdSuffixForProcessing();
		getServiceProvider();
		getUseStraightLineMethod();
	}

	public void setAction(BusinessObjectActionLookup boAction) {
		// Must implement from Interface.
	}

	/**
	 * Returning false keeps automatic status transitions enabled after this algorithm.
	 */
	public boolean getSkipAutoTransitioning() {
		return false;
	}

	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		return null;
	}

	public boolean getForcePostProcessing() {
		return false;
	}
}

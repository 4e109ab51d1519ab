package com.norritec.d1.domain.aggregation.algorithm;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ScanMeasurementQuantityAggregatorsAlgComp_Gen extends AbstractAlgorithmComponent implements ScanMeasurementQuantityAggregatorsAlgComp {

	/**
	 * This algorithm parameter holds the value for the switch which allows or disallow processing of the requests when the service provider is missing
	 * 
	 * @return String
	 */
	public final String getAllowServiceProviderToBeBlank() {
		// The index selects the parameter by position. Changing indexes 0 to 4 changes which
		// switch each getter returns.
		final String result = getSoftParameter(0);
		return result;
	}

	/**
	 * This algorithm parameter holds the value for the switch which allows or disallow processing of the requests when the market is missing
	 * 
	 * @return String
	 */
	public final String getAllowMarketToBeBlank() {
		// The value is returned as the raw string and is not interpreted here.
		final String result = getSoftParameter(1);
		return result;
	}

	/**
	 * This algorithm parameter holds the value for the switch which allows or disallow processing of the requests when the usage group is missing
	 * 
	 * @return String
	 */
	public final String getAllowUsageGroupToBeBlank() {
		final String result = getSoftParameter(2);
		return result;
	}

	/**
	 * This algorithm parameter holds the value for the switch which allows or disallow processing of the requests when the geographic code is missing
	 * 
	 * @return String
	 */
	public final String getAllowGeographicCodeToBeBlank() {
		final String result = getSoftParameter(3);
		return result;
	}

	/**
	 * This algorithm parameter holds the value for the switch which allows or disallow processing of the requests when the Manufacture Model is missing
	 * 
	 * @return String
	 */
	public final String getAllowManuModelToBeBlank() {
		final String result = getSoftParameter(4);
		return result;
	}

	@Override
	protected final void validateParameterTypes() {
		// Calls every getter so that all five positional parameters are read during validation.
		// Adding a parameter needs a matching call here.
		this.getAllowServiceProviderToBeBlank();
		this.getAllowMarketToBeBlank();
		this.getAllowUsageGroupToBeBlank();
		this.getAllowGeographicCodeToBeBlank();
		this.getAllowManuModelToBeBlank();

	}

	

	public ScanMeasurementQuantityAggregatorsAlgComp_Gen() {
	}

	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		// Dummy method - No implemetnaion required.
	}

	@Override
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() {
		// No status change reason is recorded with the transition.
		return null;
	}

	@Override
	public boolean getForcePostProcessing() {
		return false;
	}

}

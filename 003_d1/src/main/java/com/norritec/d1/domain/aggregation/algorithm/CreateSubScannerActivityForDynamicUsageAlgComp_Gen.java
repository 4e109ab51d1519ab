package com.norritec.d1.domain.aggregation.algorithm;

/**
 * Reads four optional string parameters at indexes 0 to 3. None of them is checked for null, so
 * each getter returns null when unset. setAction ignores the action it is given.
 */
@SuppressWarnings("serial")
public abstract class CreateSubScannerActivityForDynamicUsageAlgComp_Gen extends com.norritec.base.support.algorithm.AbstractAlgorithmComponent
		implements com.norritec.d1.domain.aggregation.algorithm.CreateSubScannerActivityForDynamicUsageAlgComp {

	/**
	 * Allow Service Provider To Be Blank
	 * @return String
	 */
	public final String getAllowServiceProviderToBeBlank() {

		String result = getSoftParameter(0);

		return result;
	}

	/**
	 * Allow Market To Be Blank
	 * @return String
	 */
	public final String getAllowMarketToBeBlank() {

		String result = getSoftParameter(1);

		return result;
	}

	/**
	 * Allow Geographic Code To Be Blank
	 * @return String
	 */
	public final String getAllowGeographicCodeToBeBlank() {

		String result = getSoftParameter(2);

		return result;
	}

	/**
	 * Allow Manufacturer Model To Be Blank
	 * @return String
	 */
	public final String getAllowManuModelToBeBlank() {

		String result = getSoftParameter(3);

		return result;
	}

	/* Validate types of all parameters  */
	protected final void validateParameterTypes() {
		getAllowServiceProviderToBeBlank();
		getAllowMarketToBeBlank();
		getAllowGeographicCodeToBeBlank();
		getAllowManuModelToBeBlank();
	}

	/**
	 * {@inheritDoc}
	 */
	public void setAction(com.norritec.base.api.lookup.BusinessObjectActionLookup boAction) {

	}

	/**
	 * This is always false, so post processing is never forced.
	 */
	public boolean getForcePostProcessing() {
		return false;
	}
}

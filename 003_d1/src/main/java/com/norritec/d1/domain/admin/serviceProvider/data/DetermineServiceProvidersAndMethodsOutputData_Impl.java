package com.norritec.d1.domain.admin.serviceProvider.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;

import java.util.List;

/**
 * Class for the output business component holding the determined service providers and processing methods.
 */
public class DetermineServiceProvidersAndMethodsOutputData_Impl extends GenericBusinessComponent implements DetermineServiceProvidersAndMethodsOutputData {

	/**
	 * Defaults to FALSE, so the flag reads false until set. setIsNoRecordFound writes the same
	 * flag that isNoProcessingMethodFound returns.
	 */
	private Bool isNoRecordFound = Bool.FALSE;
	
	/**
	 * Stays null until set; a reader that finds nothing set gets null, not an empty list.
	 */
	private List<ServiceProviderAndMethodData> serviceProvidersAndMethodsList = null;

	/**
	 * Returns the value of the isNoRecordFound property.<br><br>
	 * @see DetermineServiceProvidersAndMethodsOutputData
	 */
	@Override
	public Bool isNoProcessingMethodFound() {
		return isNoRecordFound;
	}

	/**
	 * Assigns a new value to the isNoRecordFound property.
	 * @see DetermineServiceProvidersAndMethodsOutputData
	 */
	@Override
	public void setIsNoRecordFound(Bool isNoRecordFound) {
		// Stored as given, including null.
		this.isNoRecordFound= isNoRecordFound;
	}
	
	/**
	 * Returns the value of the serviceProvidersAndMethodsList property.<br><br>
	 * @see DetermineServiceProvidersAndMethodsOutputData
	 */
	public List<ServiceProviderAndMethodData> getServiceProvidersAndMethods() {
		return this.serviceProvidersAndMethodsList;
	}

	/**
	 * Assigns a new value to the serviceProvidersAndMethodsList property.
	 * @see DetermineServiceProvidersAndMethodsOutputData
	 */
	@Override
	public void setServiceProvidersAndMethods(
			List<ServiceProviderAndMethodData> serviceProvAndMethsList) {
		// Keeps the caller's list reference; later changes to that list are visible here.
		this.serviceProvidersAndMethodsList = serviceProvAndMethsList;		
	}
	
}

package com.norritec.d1.domain.deviceManagement.device.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * <p>
 * This abstract class serves as the parent class for all classes implementing:
 * 
 * <div><pre> alg-interface DeviceInformationAlgComp
 * </pre></div>
 * 
 * Custom code must not be added to this class.
 * 
 * 
 */
public abstract class DeviceInformationAlgComp_Gen extends
		AbstractAlgorithmComponent implements DeviceInformationAlgComp {

	/** <p>Description: Identifier Xpath</p> */
	public final String getIdentifierXPath() {
		// Soft parameter 0 names the element read from the business object. When it is blank,
		// invoke leaves both info strings unchanged.
		String result = this.getSoftParameter(0);
		return result;
	}

	/** {@inheritDoc} */
	protected final void validateParameterTypes() {
		// Check on soft parameters.
		this.getIdentifierXPath();
	}
	/**
	 * Icon retrieval is accepted but has no effect.
	 */
	public void setRetrieveIcon(boolean retrieveIcon){}
}

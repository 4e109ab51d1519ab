/*
 * Exposes the algorithm's eleven soft parameters as typed getters: index 0 is the required XPath
 * to the fault group, and indexes 1 through 10 are optional fault message overrides. It also fills
 * the three enter-status members that the interface does not declare with fixed answers. The
 * subclass reads these getters during invoke, and the framework checks them through
 * validateParameterTypes.
 */
package com.norritec.d1.domain.communications.communicationIn.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.common.businessObjectStatusReason.BusinessObjectStatusReason_Id;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

public abstract class ValidateInboundCommForFault_Gen extends AbstractAlgorithmComponent implements
		ValidateInboundCommForFault {

	/**
	 * Return not null.
	 */	
	public final String getXpathForFaultDetails() {
		String result = getSoftParameter(0);

		// A missing value is reported as a required parameter, but the method still goes on to
		// return the null result.
		if (result == null) {
			reportRequiredParameter("xpathForFaultDetails", 0);
		}

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride1() {
		// Override getters 1 to 10 each read the soft parameter with the same index, so override 1
		// is index 1 and override 10 is index 10.
		String result = getSoftParameter(1);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride2() {
		String result = getSoftParameter(2);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride3() {
		String result = getSoftParameter(3);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride4() {
		String result = getSoftParameter(4);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride5() {
		String result = getSoftParameter(5);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride6() {
		String result = getSoftParameter(6);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride7() {
		String result = getSoftParameter(7);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride8() {
		String result = getSoftParameter(8);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride9() {
		String result = getSoftParameter(9);

		return result;
	}
	/**
	 * Return possibly null.
	 */	
	public final String getFaultMessageOverride10() {
		String result = getSoftParameter(10);

		return result;
	}
	/**
	 * Calls every getter once, so a missing XPath parameter is reported during validation and not
	 * first during invoke.
	 */
	protected final void validateParameterTypes() {
        getXpathForFaultDetails();
        getFaultMessageOverride1();
        getFaultMessageOverride2();
        getFaultMessageOverride3();
        getFaultMessageOverride4();
        getFaultMessageOverride5();
        getFaultMessageOverride6();
        getFaultMessageOverride7();
        getFaultMessageOverride8();
        getFaultMessageOverride9();
        getFaultMessageOverride10();
	}
	
	/** For BO Status Algorithm */
	public void setAction(BusinessObjectActionLookup boAction) {}
	public BusinessObjectStatusReason_Id getStatusChangeReasonId() { return null; }
	public boolean getForcePostProcessing() { return false; }
	/** For BO Status Algorithm */

}

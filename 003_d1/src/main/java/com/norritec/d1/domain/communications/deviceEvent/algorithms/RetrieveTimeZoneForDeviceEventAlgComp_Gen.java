/*
 * Reads three required soft parameters by position: the device id path (0), the event date-time
 * path (1) and the time zone path (2). Each getter returns the raw string, and reports the
 * parameter by name and position when it is null. validateParameterTypes calls all three getters
 * so that every missing parameter is reported at validation time, not first met during processing.
 */
package com.norritec.d1.domain.communications.deviceEvent.algorithms;

import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * @AlgorithmComponent()
 */

public abstract class RetrieveTimeZoneForDeviceEventAlgComp_Gen
	extends AbstractAlgorithmComponent
	 implements RetrieveTimeZoneForDeviceEventAlgComp {

	/**
	  * Field independentVariableID_zNo.
	  */
	private static final int independentVariableID_zNo = 0;

	/**
	  * Field independentVariableID_zData.
	  */
	private static final String independentVariableID_zData = "deviceIdXPath";

	/**
	  * Field independentVariableEventDateTime_zNo.
	  */
	private static final int independentVariableEventDateTime_zNo = 1;

	/**
	  * Field independentVariableEventDateTime_zData.
	  */
	private static final String independentVariableEventDateTime_zData = "eventDateTimeXPath";

	/**
	  * Field independentVariableTimeZone_zNo.
	  */
	private static final int independentVariableTimeZone_zNo = 2;

	/**
	  * Field independentVariableTimeZone_zData.
	  */
	private static final String independentVariableTimeZone_zData = "timeZoneXPath";

	/**
	 * Empty: the action lookup passed in is ignored.
	 */
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {	
	}

	/**
	  * This method returns the Device Id XPath.
	  * @return String
	  */			   
	public final String getDeviceIdXPath() {		
		String result;
		// Position 0 must match the order the parameters are defined in; a wrong index would read
		// another parameter's value.
		result = this.getSoftParameter(independentVariableID_zNo);
		// When the value is absent, the name and position are passed to reportRequiredParameter,
		// and the null result is still returned if that call returns.
		if(result == null)
			reportRequiredParameter(independentVariableID_zData, independentVariableID_zNo);
		return result;
	}
	/**
	  * This method returns the Event Date Time XPath
	  * @return String
	  */			   
	public final String getEventDateTimeXPath() {		
		String result;
		result = this.getSoftParameter(independentVariableEventDateTime_zNo);
		if(result == null)
			reportRequiredParameter(independentVariableEventDateTime_zData, independentVariableEventDateTime_zNo);
		return result;
	}
	/**
	  * This method returns the Time Zone XPath.
	  * @return String
	  */			   
	public final String getTimeZoneXPath() {		
		String result;
		result = this.getSoftParameter(independentVariableTimeZone_zNo);
		if(result == null)
			reportRequiredParameter(independentVariableTimeZone_zData, independentVariableTimeZone_zNo);
		return result;
	}


	/**
	 * Calls the getters in position order 0, 1, 2 only to trigger the missing-parameter report;
	 * the returned values are discarded.
	 */
	protected final void validateParameterTypes() {

		this.getDeviceIdXPath();
		this.getEventDateTimeXPath();
		this.getTimeZoneXPath();

	}
}

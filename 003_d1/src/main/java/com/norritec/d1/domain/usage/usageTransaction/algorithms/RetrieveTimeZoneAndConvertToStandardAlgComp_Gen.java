package com.norritec.d1.domain.usage.usageTransaction.algorithms;

import com.norritec.base.support.algorithm.AbstractAlgorithmComponent;

/**
 * Generated base exposing two mandatory soft parameters: usId at index 0 and timeZone at index 1.
 */
public abstract class RetrieveTimeZoneAndConvertToStandardAlgComp_Gen extends
		AbstractAlgorithmComponent implements RetrieveTimeZoneAndConvertToStandardAlgComp {

/** 			
	This integer constant identifies the parameter associated with
	the type: usId */
	protected final static int USID = 0;

/** 
	This method retrieves the soft parameter associated with the
	type: usId */
	public final String getUsId(){
		String result = getSoftParameter(USID );
		if (result == null) {
	 		this.reportRequiredParameter("usId", USID );
		}
		return result;
	}

/** 			
	This integer constant identifies the parameter associated with
	the type: timeZone */
	protected final static int TIME_ZONE = 1;

/** 
	This method retrieves the soft parameter associated with the
	type: timeZone */
	public final String getTimeZone(){
		String result = getSoftParameter(TIME_ZONE );
		if (result == null) {
	 		this.reportRequiredParameter("timeZone", TIME_ZONE );
		}
		return result;
	}

/**
 * Calls each getter so that a missing mandatory parameter is reported during validation rather
 * than at first use.
 */
protected final void validateParameterTypes(){  
	getUsId();	
	getTimeZone();	
}
}

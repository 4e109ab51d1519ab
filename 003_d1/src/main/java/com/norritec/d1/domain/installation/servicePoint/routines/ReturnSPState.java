package com.norritec.d1.domain.installation.servicePoint.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.common.data.ReturnSPStateOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
 * This interface will return the state for the given service point as of some
 * date.
 * 
 */
public interface ReturnSPState extends BusinessComponent {
	

	/**
	 * Return the state for the given service point as of some date.
	 * 
	 * @return The state of the service point.
	 * @param servicePointD1
	 * @param asOfDate
	 */
	  public ReturnSPStateOutputData returnSPState(ServicePointD1 servicePointD1, DateTime asOfDate);

	/**
	 * Factory to return the implementation of this interface.
	 * 
	 */
	static public class Factory {
		/**
		 * Return the implementation of this interface.
		 */
		static public ReturnSPState newInstance() {
			// The implementation is resolved through the current session's business component
			// lookup, so this needs an active session on the calling thread. Callers get whatever
			// implementation the session returns for ReturnSPState.
			return (ReturnSPState) SessionHolder.getSession().getBusinessComponent(
					ReturnSPState.class);
		}
	}
	

}

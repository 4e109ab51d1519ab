package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesInputData;
import com.norritec.d1.domain.common.data.ValidateFieldTaskTypesOutputData;

/**
 * Checks whether other field activities at the same location or service point
 * have duplicate or conflicting field task types.
 */
public interface ValidateFieldTaskTypes extends
		BusinessComponent {

	/**
	 * Checks whether other field activities at the same location or service point
	 * have duplicate or conflicting field task types.
	 */
	public ValidateFieldTaskTypesOutputData validateFieldTaskTypes(
			ValidateFieldTaskTypesInputData input);
	
	/**
	 * Factory to get instance of the business component for this views.
	 */
	@SuppressWarnings("hiding")
	public static class Factory {
		/**
		 * This method returns instance of ValidateFieldTaskTypes.
		 */
		public static ValidateFieldTaskTypes newInstance() {
			// The instance comes from the current session's business component lookup rather than
			// a constructor and is cast to this interface.
			return (ValidateFieldTaskTypes)SessionHolder.getSession().getBusinessComponent(ValidateFieldTaskTypes.class);
		}
	}
}

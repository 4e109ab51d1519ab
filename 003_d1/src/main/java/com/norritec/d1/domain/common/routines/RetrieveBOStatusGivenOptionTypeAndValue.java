package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.ReturnStatusLookup;

import java.util.List;

/**
 * In the shown implementation, a null list means that no status matched.
 */
public interface RetrieveBOStatusGivenOptionTypeAndValue extends BusinessComponent {

	/**
	 * This method determines a business object's eligible states given option
	 * type and option value. User has to provide inputs which are required to
	 * fetch the states from Business Object. If the return status asks for the
	 * first state, only the first eligible state is returned, otherwise all
	 * applicable states.
	 */
	public List<String> retrieveBoStatusGivenOptionTypeAndValue(final String busObjectCode,
			final BusinessObjectStatusOptionTypeLookup boStatusOptType, final String boStatusOptValue,
			final ReturnStatusLookup returnStatusLookupValue);

	class Factory {
		/**
		 * Returns the implementation registered with the current session.
		 */
		public static RetrieveBOStatusGivenOptionTypeAndValue newInstance() {
			return (RetrieveBOStatusGivenOptionTypeAndValue) SessionHolder.getSession().getBusinessComponent(
					RetrieveBOStatusGivenOptionTypeAndValue.class);
		}
	}
}

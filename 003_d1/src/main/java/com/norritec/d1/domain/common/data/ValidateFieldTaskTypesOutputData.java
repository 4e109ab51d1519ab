/*
 * Declares the result of field task type validation as two independent flags, one for a conflict
 * and one for a duplicate. Instances come from the nested Factory through the current session.
 */
package com.norritec.d1.domain.common.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface ValidateFieldTaskTypesOutputData extends BusinessComponent {

	/**
	 * Both flags are primitive booleans, so a result can report a conflict, a duplicate, both or
	 * neither, but never an unknown state.
	 */
	public boolean isConflictFound();

	public void setConflictFound(boolean conflictFound);

	public boolean isDuplicateFound();

	public void setDuplicateFound(boolean duplicateFound);

	/**
	 * Constructs new instances of <code>ValidateFieldTaskTypesOutputData</code>.
	 */

	static class Factory {

		/**
		 * @return a new instance of
		 *         <code>ValidateFieldTaskTypesOutputData</code>
		 */

		public static ValidateFieldTaskTypesOutputData newInstance() {

			return ((ValidateFieldTaskTypesOutputData) SessionHolder
					.getSession().getBusinessComponent(
							ValidateFieldTaskTypesOutputData.class));
		}
	}
}

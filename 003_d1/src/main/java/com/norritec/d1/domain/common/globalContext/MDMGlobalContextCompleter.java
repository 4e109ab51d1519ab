package com.norritec.d1.domain.common.globalContext;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface MDMGlobalContextCompleter extends BusinessComponent {
	
	/**
	 * Callers use the returned object rather than the argument, so an implementation may either
	 * fill in the given instance or return a different one.
	 */
	public MDMGlobalContextCompleterData_Impl completeMDMGlobalContext(MDMGlobalContextCompleterData_Impl mdmGlobalContextCompleterData);

	/**
	 * Factory for {@link MDMGlobalContextCompleter}.
	 *
	 */
	public static class Factory {

		/**
		 * Returns a new instance of a {@link MDMGlobalContextCompleter} business
		 * component.
		 */
		public static MDMGlobalContextCompleter newInstance() {
			// Resolved through the current session; needs an active session.
			return (MDMGlobalContextCompleter) SessionHolder.getSession()
					.getBusinessComponent(MDMGlobalContextCompleter.class);
		}

	}
	
}

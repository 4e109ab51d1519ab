package com.norritec.d1.domain.admin.usageGroup.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.data.UsageProcessorData;

/**
 * Invoke Usage Processor</br>
 *  -This business component is used to invoke Usage processing logic </br>
 *
 */
public interface UsageProcessor extends BusinessComponent {

	/**
	 * Takes and returns the same data type, so callers take results from the returned object.
	 */
	UsageProcessorData invokeUsageProcessor(UsageProcessorData usageProcessorData);

	/**
	 *	Standard Factory
	 */
	public static class Factory {

		public static UsageProcessor newInstance(){
			return SessionHolder.getSession().getBusinessComponent(UsageProcessor.class);
		}
	}
}

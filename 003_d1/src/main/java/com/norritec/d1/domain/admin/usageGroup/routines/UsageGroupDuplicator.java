/*
 * Business component contract for copying a usage group under a new code; callers obtain the
 * session's implementation through the nested factory rather than constructing it.
 */
package com.norritec.d1.domain.admin.usageGroup.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;

public interface UsageGroupDuplicator extends BusinessComponent{

	public void executeUsageGroupDuplicator(UsageGroup currentUsageGroup, String newUsageGroupCode);

	/**
	 *	Standard Factory
	 */
	public static class Factory {

		public static UsageGroupDuplicator newInstance(){
			// The component is resolved from the current session on every call.
			return SessionHolder.getSession().getBusinessComponent(UsageGroupDuplicator.class);
		}
	}
}

/*
 * Declares a business component that copies an existing factor under a new factor code; its
 * Factory fetches the instance from the current session.
 */
package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface FactorDuplicator extends BusinessComponent{
	
	public static class Factory
    {
        public static FactorDuplicator newInstance()
        {
            return (FactorDuplicator)SessionHolder.getSession().getBusinessComponent(FactorDuplicator.class);
        }

    }

	public void executeFactorDuplicator(String currentFactorCode, String newFactorCode);

}

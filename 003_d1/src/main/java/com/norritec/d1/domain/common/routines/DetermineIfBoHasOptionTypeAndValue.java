/*
 * Business component contract that answers whether a business object carries a given option value
 * for an option type. Callers get an instance through the nested Factory.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.DetermineIfBoHasOptionTypeAndValueInputData;

public interface DetermineIfBoHasOptionTypeAndValue extends BusinessComponent {
	Bool determineIfBoHasOptionTypeAndValue(DetermineIfBoHasOptionTypeAndValueInputData inputData);

    /**
     * The component comes from the current session's business component lookup rather than from a
     * constructor, so a session must be active.
     */
    static class Factory {

        /**
         * Returns the DetermineIfBoHasOptionTypeAndValue business component
         */
        public static DetermineIfBoHasOptionTypeAndValue newInstance() {
            return (DetermineIfBoHasOptionTypeAndValue) SessionHolder.getSession().getBusinessComponent(DetermineIfBoHasOptionTypeAndValue.class);
        }

    }

}

/*
 * Defines the result a BatchControlFilterAlgorithmSpot returns from
 * getBatchControlFilterOutputData: an extra from-table string and a special where condition
 * string.
 */
package com.norritec.d1.domain.admin.batchControl.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface BatchControlFilterOutputData extends BusinessComponent {

    public String getExtraFromTable();

    public void setExtraFromTable(String extraFromTable);

    public String getSpecialWhereCondition();

    public void setSpecialWhereCondition(String specialWhereCondition);

    /**
     * A Factory used for creating a default implementation of this interface.
     *
     */

    public static class Factory {
        /**
         * Creates the implementation through the current session's business component lookup for
         * this interface, then casts it.
         */
        public static BatchControlFilterOutputData newInstance() {
            return (BatchControlFilterOutputData) SessionHolder.getSession()
                    .getBusinessComponent(BatchControlFilterOutputData.class);
        }
    }
}

/*
 * Declares a business component that empties the second TOU map temporary table. Its Factory
 * returns the implementation registered in the current session, so callers never build it
 * directly.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface DeleteTOUMapTempTable2Data extends BusinessComponent {
    /**
     * Purpose : deleteTOUMapTemporaryTable2Data. 
     */
    public void deleteTOUMapTemporaryTable2Data();
    
    /**
     * Factory for constructing BusinessComponent implementations.
     */
    public static class Factory {
        public static DeleteTOUMapTempTable2Data newInstance() {
            return (DeleteTOUMapTempTable2Data) SessionHolder.getSession().getBusinessComponent(
                DeleteTOUMapTempTable2Data.class);
        }
    }
}

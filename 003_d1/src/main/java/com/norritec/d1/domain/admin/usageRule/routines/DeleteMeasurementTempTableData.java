/*
 * Declares a business component that empties the measurement temporary table and reports a
 * boolean. Its Factory returns whatever implementation the current session registers for this
 * interface.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface DeleteMeasurementTempTableData extends BusinessComponent {
    /**
     * Purpose : deleteMeasurementTemporaryTableData. 
     */
    public boolean deleteMeasurementTemporaryTableData();
    
    /**
     * Factory for constructing BusinessComponent implementations.
     */
    public static class Factory {
        public static DeleteMeasurementTempTableData newInstance() {
            return (DeleteMeasurementTempTableData) SessionHolder.getSession().getBusinessComponent(
                DeleteMeasurementTempTableData.class);
        }
    }
}

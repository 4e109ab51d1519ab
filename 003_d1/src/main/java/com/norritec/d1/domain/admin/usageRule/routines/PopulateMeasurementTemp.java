/*
 * Declares a business component that loads measurements from a PopulateMeasurementTempInputData
 * into the measurement temporary table. Its Factory returns the implementation registered in the
 * current session instead of constructing one.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.data.PopulateMeasurementTempInputData;

public interface PopulateMeasurementTemp extends BusinessComponent {
    /**
     * Purpose : processMeasurementTemporaryTableData. 
     */
    public void processMeasurementTemporaryTableData(
            PopulateMeasurementTempInputData populateMeasurementTempInputData);
    
    /**
     * Factory for constructing BusinessComponent implementations.
     */
    public static class Factory {
        public static PopulateMeasurementTemp newInstance() {
            return (PopulateMeasurementTemp) SessionHolder.getSession().getBusinessComponent(
                PopulateMeasurementTemp.class);
        }
    }
}

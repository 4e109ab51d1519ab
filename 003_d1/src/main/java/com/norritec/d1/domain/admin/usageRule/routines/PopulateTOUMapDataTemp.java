/*
 * Declares a business component that loads a list of PopulateTOUMapTempInputData into the TOU map
 * temporary table. Its Factory returns the implementation the current session registers, so
 * callers obtain it by interface.
 */
package com.norritec.d1.domain.admin.usageRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.usageRule.data.PopulateTOUMapTempInputData;

import java.util.List;

public interface PopulateTOUMapDataTemp extends BusinessComponent {
    /**
     * Purpose : processTouMapTemporaryTableData. 
     */
    public void processTouMapTemporaryTableData(
            List<PopulateTOUMapTempInputData> populateTOUMapTempInputDataList);
    
    /**
     * Factory for constructing BusinessComponent implementations.
     */
    public static class Factory {
        public static PopulateTOUMapDataTemp newInstance() {
        	return (PopulateTOUMapDataTemp) SessionHolder.getSession().getBusinessComponent(
                    PopulateTOUMapDataTemp.class);
        }
    }
}

/*
 * Declares the input/output bean that carries the list of interval entries to and from the
 * calculation. The nested Factory gets the implementation from the current session rather than by
 * construction.
 */
package com.norritec.d1.domain.admin.measuringComponentType.calculateIntervalConsumption;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

public interface CalculateIntervalConsumptionInputOutputData extends BusinessComponent {

	List<IntervalListData> getIntervalListData();

	

	void setIntervalListData(List<IntervalListData> intervalListData);

	

    public static class Factory {

        public static CalculateIntervalConsumptionInputOutputData newInstance(){
            return (CalculateIntervalConsumptionInputOutputData) SessionHolder.getSession().getBusinessComponent(CalculateIntervalConsumptionInputOutputData.class);
        }
    }

}

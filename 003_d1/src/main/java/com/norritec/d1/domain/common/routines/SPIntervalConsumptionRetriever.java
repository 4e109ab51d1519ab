/*
 * Declares one operation that turns interval consumption input data into a list of output records;
 * Factory obtains the implementation from the current session's business components.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverInputData;
import com.norritec.d1.domain.common.data.SPIntervalConsumptionRetrieverOutputData;

import java.util.List;

public interface SPIntervalConsumptionRetriever extends BusinessComponent {
	
	public List<SPIntervalConsumptionRetrieverOutputData> retreiveSPIntervalConsumption(
			SPIntervalConsumptionRetrieverInputData inputData);
	
	class Factory {

		public static SPIntervalConsumptionRetriever newInstance() {
			return SessionHolder.getSession().getBusinessComponent(
					SPIntervalConsumptionRetriever.class);
		}
	}

}

/*
 * Declares retrieval of interval consumption and installation history for a whole service point,
 * returning one combined output. The implementation comes from the session via the nested Factory.
 */
package com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

public interface SPIntervalConsumptionAndInstallHistoryRetriever extends BusinessComponent {
    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(
        ServicePointD1 sp, IntervalConsumptionAndInstallationHistoryRetrieverInputData inputData);

    /**
     * The Bool picks the raw-SQL or normal retrieval path. In the implementation that choice is
     * kept on the instance and also governs later two-argument calls.
     */
    public IntervalConsumptionAndInstallationHistoryRetrieverOutputData retrieveIntervalConsumption(ServicePointD1 sp,
        IntervalConsumptionAndInstallationHistoryRetrieverInputData inputData, Bool isRawSql);

    static public class Factory {
        public static SPIntervalConsumptionAndInstallHistoryRetriever newInstance() {
            return SessionHolder.getSession()
                .getBusinessComponent(SPIntervalConsumptionAndInstallHistoryRetriever.class);
        }
    }
}

package com.norritec.d1.domain.usage.usageTransaction.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.usage.usageTransaction.data.SQIntervalData;
import com.norritec.d1.domain.usage.usageTransaction.data.UsageTransactionGetIntervalInputData;

import java.util.List;

/**
 * Returns the intervals of one service quantity, chosen by SQ sequence, within one usage period of
 * a usage transaction.
 */
public interface UsageTransactionSQIntervalDataRetriever extends BusinessComponent {

    static public class Factory {

        /**
         * Obtained through the session's business component lookup so the framework supplies the
         * implementation.
         */
        static public UsageTransactionSQIntervalDataRetriever newInstance() {
            return (UsageTransactionSQIntervalDataRetriever) SessionHolder.getSession()
                    .getBusinessComponent(UsageTransactionSQIntervalDataRetriever.class);
        }
    }
    
    /**
     * This method returns the list of interval data for a usage transaction.
     * @param usageTransactionGetIntervalInputData the usage transaction and the period and SQ sequence numbers
     * @return the interval data of the matching service quantity
     */
    List<SQIntervalData> retrieverIntervalData(UsageTransactionGetIntervalInputData usageTransactionGetIntervalInputData);
}

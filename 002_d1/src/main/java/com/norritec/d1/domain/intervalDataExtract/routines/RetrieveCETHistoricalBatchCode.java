/*
 * Declares a business component with two batch-code lookups driven by the same
 * RetrieveCETHistoricalBatchCodeInputData. The EME lookup returns batch control ids directly,
 * while the CCE lookup returns raw query rows that the caller must read itself. The nested Factory
 * obtains the session's implementation.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveCETHistoricalBatchCodeInputData;

import java.util.List;

public interface RetrieveCETHistoricalBatchCode extends BusinessComponent {
    public List<BatchControl_Id> retrieveEMEHistoricalBatchCode(
            RetrieveCETHistoricalBatchCodeInputData retrieveCETHistoricalBatchCodeInputData);

    /**
     * Returns untyped rows instead of BatchControl_Id values, so callers extract the fields they
     * need from each QueryResultRow.
     */
    public List<QueryResultRow> retrieveCCEHistoricalBatchCode(
            RetrieveCETHistoricalBatchCodeInputData retrieveCETHistoricalBatchCodeInputData);

    /**
     * Returns the session's instance of this business component.
     */
    public static class Factory {
        public static RetrieveCETHistoricalBatchCode newInstance() {
            return SessionHolder.getSession().getBusinessComponent(RetrieveCETHistoricalBatchCode.class);
        }

    }

}

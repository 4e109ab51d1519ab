/*
 * Pairs a historical batch control with an MO code; lists of these make up the result carried by
 * HistoricalExtractApplicabilityOutputData.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.domain.batch.batchControl.BatchControl;

public class CetListData_Impl extends GenericBusinessComponent implements CetListData {

    // Fields
    private BatchControl historicalBatchControl;
    /**
     * Both fields start null and change only through the setters, which store the given value
     * without checks.
     */
    private String moCode;

    @Override
    public BatchControl getHistoricalBatchControl() {
        return historicalBatchControl;
    }

    @Override
    public void setHistoricalBatchControl(BatchControl value) {
        this.historicalBatchControl = value;
    }

    @Override
    public String getMoCode() {
        return moCode;
    }

    @Override
    public void setMoCode(String value) {
        this.moCode = value;
    }

}

package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.support.context.SessionHolder;

//Data object for list of historical consumption extract type.
public interface CetListData extends BusinessComponent{

    /** Gets the value for the field HISTORICAL BATCH CONTROL. */
    BatchControl getHistoricalBatchControl();

    /** Sets the value for the field HISTORICAL BATCH CONTROL. */
    void setHistoricalBatchControl(BatchControl value);

    /** Gets the value for the field MO Code. */
    String getMoCode();

    /** Sets the value for the field MO Code. */
    void setMoCode(String value);

    /**
     * Returns a new instance of {@link CetListData}
     *
     * @return - instance of {@link CetListData}
     */
    public static class Factory {
        /**
         * Obtained from the current session rather than constructed directly. Both fields are null
         * until set, so callers reading the batch control must handle an unset entry.
         */
        public static CetListData newInstance() {
            return (CetListData) SessionHolder.getSession().getBusinessComponent(CetListData.class);
        }
    }

}

/*
 * Wraps the CetListData result list of the historical extract applicability step; the setter keeps
 * the given reference, so the getter returns null until it is set.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;

import java.util.List;

public class HistoricalExtractApplicabilityOutputData_Impl extends GenericBusinessComponent implements HistoricalExtractApplicabilityOutputData {

    // Fields
    private List<CetListData> cetList;

    @Override
    public List<CetListData> getCetList() {
        return cetList;
    }

    @Override
    public void setCetList(List<CetListData> value) {
        this.cetList = value;
    }

}

package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/** Output data for Historical Extract Applicability Bean. */

public interface HistoricalExtractApplicabilityOutputData extends BusinessComponent {

  /** Gets the value for the field CET LIST. */
  List<CetListData> getCetList();

  /** Sets the value for the field CET LIST. */
  void setCetList(List<CetListData> value);

  /**
   * Returns a new instance of {@link HistoricalExtractApplicabilityOutputData}.
   *
   * @return instance of {@link HistoricalExtractApplicabilityOutputData}
   */
  public static class Factory {
    /**
     * Obtained from the current session rather than constructed. The CET list is null, not empty,
     * until set, so a reader must handle null as well as an empty list.
     */
    public static HistoricalExtractApplicabilityOutputData newInstance() {
        return (HistoricalExtractApplicabilityOutputData) SessionHolder.getSession().getBusinessComponent(HistoricalExtractApplicabilityOutputData.class);
    }
  }

}

/*
 * Declares a business component that takes a seqno flag string and two lists of input rows and
 * returns a list of output rows, each with an amount, a condition and a sequence number. Instances
 * come from Factory.newInstance through the current session's component lookup.
 */
package com.norritec.d1.domain.measurement.measurementServices.applyFormula;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

import java.util.List;

/**
 * Returns a list of DetermineCoincidentValueOutputData for the given validSeqnoFlag
 * and input lists.
 * 
 */
public interface DetermineCoincidentValue extends BusinessComponent {
  public List<DetermineCoincidentValueOutputData> getCoincidentValuesList(
      String validSeqnoFlag,
      List<DetermineCoincidentValueInputData> deterimeCoincidentValueInputDataList1,
      List<DetermineCoincidentValueInputData> deterimeCoincidentValueInputDataList2);

  public static class Factory {
    public static DetermineCoincidentValue newInstance() {
      return (DetermineCoincidentValue) SessionHolder.getSession()
          .getBusinessComponent(DetermineCoincidentValue.class);
    }
  }
}

/*
 * Declares a single-method component that maps the estimated-range input data to output data, with
 * a factory that fetches the session's implementation instead of constructing one.
 */
package com.norritec.d1.domain.admin.veeRule.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesInputData;
import com.norritec.d1.domain.admin.veeRule.data.DetermineEstimatedRangeValuesOutputData;

public interface DetermineEstimatedRangeValuesForPerf extends BusinessComponent {

  /**
   * This method determine Estimated Range Values.
   *
   * @param inputData
   * @return
   */
  DetermineEstimatedRangeValuesOutputData determineEstimatedRangeValues(
      DetermineEstimatedRangeValuesInputData inputData);

  /**
   * Callers should use newInstance rather than a constructor, so they receive the implementation
   * the session registers.
   */
  public static class Factory {
    public static DetermineEstimatedRangeValuesForPerf newInstance() {
      // The cast assumes the session returns an object implementing this interface when asked for
      // this class.
      return (DetermineEstimatedRangeValuesForPerf) SessionHolder
          .getSession().getBusinessComponent(DetermineEstimatedRangeValuesForPerf.class);
    }
  }
}

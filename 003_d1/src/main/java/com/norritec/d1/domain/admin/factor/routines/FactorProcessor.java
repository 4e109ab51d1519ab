package com.norritec.d1.domain.admin.factor.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorInputData;
import com.norritec.d1.domain.admin.factor.data.FactorProcessorOutputData;
import com.norritec.d1.domain.admin.factor.entities.Factor;

/**
 * Evaluates the factor algorithms defined in the factor type to derive the factor value for the inputs provided in
 * factor processor input data.
 */
public interface FactorProcessor extends BusinessComponent {

  /**
   * Retrieves the factor values for the provided inputs.
   *
   * @param factor Factor to process.
   * @param factorProcessorInputData Factor Processor input data.
   * @return Returns the factor processor output data
   */
  public FactorProcessorOutputData executeFactorProcessor(
      Factor factor, FactorProcessorInputData factorProcessorInputData
      );

  /**
   * Factory for this business component.
   */
  public static class Factory {
    /**
     * Gets an instance of this business component
     */
    public static FactorProcessor newInstance() {
      // Instances come from the current session's business component lookup rather than direct
      // construction.
      return SessionHolder.getSession().getBusinessComponent(
          FactorProcessor.class);
    }
  }
}

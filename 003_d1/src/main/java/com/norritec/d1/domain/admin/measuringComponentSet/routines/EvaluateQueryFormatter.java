/*
 * Contract for checking whether an already formatted SQL condition can be executed, reporting a
 * problem as an error on the component; the nested factory fetches the implementation registered
 * with the current session.
 */
package com.norritec.d1.domain.admin.measuringComponentSet.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Format Equation with the replacement values passed.
 * 
 * @see EvaluateQueryFormatter_Impl
 */
public interface EvaluateQueryFormatter
    extends
    BusinessComponent {

  public static class Factory {

    public static EvaluateQueryFormatter newInstance() {

      return (EvaluateQueryFormatter) SessionHolder.getSession().getBusinessComponent(EvaluateQueryFormatter.class);
    }
  }

  /**
   * This validates the formatted equation. If the equation is not valid, an error is added.
   */
  public void validateEquation(String formattedSqlEquation, int mcsetComponentType);

}

/*
 * Declares the component that applies one new condition to a list of interval readings and returns
 * the relabelled readings.
 */
package com.norritec.d1.domain.measurement.measurementServices.setCondition;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

public interface SetCondition extends BusinessComponent {

  public SetConditionOutputData setCondition(SetConditionInputData setConditionInputData);

  /**
   * Looks the component up from the current session by its interface class instead of constructing
   * an implementation directly.
   */
  static class Factory {
    public static SetCondition newInstance() {
      return SessionHolder.getSession().getBusinessComponent(SetCondition.class);
    }
  }

}

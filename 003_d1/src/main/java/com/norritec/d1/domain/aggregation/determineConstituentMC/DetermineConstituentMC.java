package com.norritec.d1.domain.aggregation.determineConstituentMC;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Find Constituent Measuring Components.
 */
public interface DetermineConstituentMC extends BusinessComponent {

  /**
   * This method performs Find Constituent Measuring Components processing.
   * 
   * @param mcId ID of the Measuring Component to find the constituents of.
   */
  void findConstituents(String mcId);

  /**
   * This method returns a new instance of the business component.
   *
   * @return - a business component instance.
   */
  public static class Factory {
    /**
     * The component is obtained from the current session rather than constructed, so this needs an
     * active session.
     */
    public static DetermineConstituentMC newInstance() {
      return (DetermineConstituentMC) SessionHolder.getSession()
          .getBusinessComponent(DetermineConstituentMC.class);
    }
  }
}

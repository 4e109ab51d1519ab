package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;

/**
 * 
 * This business component is responsible for returning TOU Usage record(s) by applying a Measuring Component's TOU mapping.
 * Using the same logic as the ApplyTOUMap business component, the TOU Usage records returned are at a service point level.
 * 
 */
public interface SPApplyTOUMapRetriever extends BusinessComponent {

  /**
   * 
   * @param sp
   * @param applyTOUMapInputData
   * @return ApplyTOUMapOutputData
   */
  public ApplyTOUMapOutputData retrieveApplyTOUMapping(ServicePointD1 sp, ApplyTOUMapInputData applyTOUMapInputData);

  public static class Factory {

    /**
     * Looks the implementation up through the current session's business component registry, so
     * callers depend only on this interface.
     */
    public static SPApplyTOUMapRetriever newInstance() {
      return (SPApplyTOUMapRetriever) SessionHolder.getSession().getBusinessComponent(
          SPApplyTOUMapRetriever.class);
    }
  }
}

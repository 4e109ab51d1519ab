package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;

/**
 * Entry point for time of use mapping. Instances are obtained through Factory, never by
 * constructing an implementation directly.
 */
public interface ApplyTOUMap extends BusinessComponent
{

  /**
   * This method is used to apply the time of use mapping for a measuring component.
   * 
   * @param context
   *          MeasuringComponent.
   * @param applyTOUMapInputData
   *          ApplyTOUMapInputData.
   * @return ApplyTOUMapOutputData.
   */
  ApplyTOUMapOutputData retrieveApplyTouMapping(MeasuringComponent context,
      ApplyTOUMapInputData applyTOUMapInputData);

  /**
   * Factory for ApplyTOUMap.
   */
  static class Factory
  {
    /**
     * Returns the implementation registered for this interface in the current session.
     */
    public static ApplyTOUMap newInstance()
    {
      return (ApplyTOUMap) SessionHolder.getSession().getBusinessComponent(ApplyTOUMap.class);
    }
  }
}

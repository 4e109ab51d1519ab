package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

/**
 * Links one time of use to one date and time. Instances are built through Factory.
 */
public interface ApplyTOUMapTouUsageData extends BusinessComponent
{
  /**
   * This method is used to retrieve Time Of Use.
   * 
   * @return TimeOfUseD1.
   */
  public TimeOfUseD1 getTOU();

  /**
   * This method is used to set Time Of Use.
   * 
   * @param tOU
   *          to be set.
   */
  public void setTOU(TimeOfUseD1 tOU);

  /**
   * This method is used to retrieve Date and Time.
   * 
   * @return DateTime.
   */
  public DateTime getDateTime();

  /**
   * This method is used to set Date and Time.
   * 
   * @param dateTime
   */
  public void setDateTime(DateTime dateTime);

  /**
   * Factory for ApplyTOUMapTouUsageData.
   */
  static class Factory
  {
    /**
     * Returns the implementation registered for this interface in the current session.
     */
    public static ApplyTOUMapTouUsageData newInstance()
    {
      return (ApplyTOUMapTouUsageData) SessionHolder.getSession().getBusinessComponent(
          ApplyTOUMapTouUsageData.class);
    }
  }
}

package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;

/**
 * Quantity for one time of use. Instances come from Factory through the session.
 */
public interface ApplyTOUMapTouUsage extends BusinessComponent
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
   * This method is used to retrieve quantity.
   * 
   * @return quantity
   */
  public BigDecimal getQuantity();

  /**
   * This method is used to set quantity.
   * 
   * @param qty
   *          quantity to be set
   */
  public void setQuantity(BigDecimal qty);

  /**
   * Factory for ApplyTOUMapTouUsage.
   */
  static class Factory
  {
    /**
     * Returns the implementation registered for this interface in the current session.
     */
    public static ApplyTOUMapTouUsage newInstance()
    {
      return (ApplyTOUMapTouUsage) SessionHolder.getSession().getBusinessComponent(
          ApplyTOUMapTouUsage.class);
    }
  }
}

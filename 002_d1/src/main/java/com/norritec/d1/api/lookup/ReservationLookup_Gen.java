/*
 * Tests a component's ReservationLookup value against RESERVATION_YES and RESERVATION_NO by
 * equals. A value matching neither constant makes both tests false, so the two are not simple
 * opposites.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ReservationLookup_Gen extends AbstractComponentLookup<ReservationLookup>
{
  @Override
  public String fieldName()
  {
    return "RESERVATION_FLG               ";
  }

  public boolean isReservationNo()
  {
    return getLookup().equals(ReservationLookup.constants.RESERVATION_NO);
  }

  public boolean isReservationYes()
  {
    return getLookup().equals(ReservationLookup.constants.RESERVATION_YES);
  }
}

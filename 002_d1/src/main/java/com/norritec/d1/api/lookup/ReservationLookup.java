/*
 * Declares the yes and no values of ReservationLookup, held in one shared static Constants object.
 * Both fields stay null until initialize() looks them up through LookupHelper.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ReservationLookup extends Lookup
{
  static final Constants constants = new Constants();

  boolean isReservationNo();

  boolean isReservationYes();

  static class Constants
  {
    public ReservationLookup RESERVATION_NO;
    public ReservationLookup RESERVATION_YES;

    public void initialize()
    {
      RESERVATION_NO = (ReservationLookup) LookupHelper.getLookupInstance(ReservationLookup.class, "D1NO");
      RESERVATION_YES = (ReservationLookup) LookupHelper.getLookupInstance(ReservationLookup.class, "D1YS");
    }
  }
}

/*
 * Declares a two-valued lookup, NEXT or PREVIOUS, whose instances are fetched by code through
 * LookupHelper into the shared Constants object; isNext() and isPrevious() are left to
 * implementers.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface PreviousNextLookup extends Lookup {

  public static final Constants constants = new Constants();

  public class Constants {

    public PreviousNextLookup NEXT;

    public PreviousNextLookup PREVIOUS;

    public void initialize() {
      NEXT = (PreviousNextLookup) LookupHelper.getLookupInstance(PreviousNextLookup.class, "D2NE");
      PREVIOUS = (PreviousNextLookup) LookupHelper.getLookupInstance(PreviousNextLookup.class, "D2PR");
    }
  }

  boolean isNext();

  boolean isPrevious();

}

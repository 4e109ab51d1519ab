/*
 * Declares a lookup naming the two interval positions, end and beginning, each fetched from
 * LookupHelper by class and code in initialize, with isEnd and isBeginning testing a value against
 * them.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface RemoveIntervalPositionLookup extends Lookup {
  public final Constants constants = new Constants();

  public boolean isEnd();

  public boolean isBeginning();

  public static class Constants {
    public RemoveIntervalPositionLookup END;

    public RemoveIntervalPositionLookup BEGINNING;

    public void initialize() {
      END = (RemoveIntervalPositionLookup) LookupHelper.getLookupInstance(RemoveIntervalPositionLookup.class, "D1EN");
      BEGINNING = (RemoveIntervalPositionLookup) LookupHelper.getLookupInstance(RemoveIntervalPositionLookup.class, "D1BE");
    }
  }
}

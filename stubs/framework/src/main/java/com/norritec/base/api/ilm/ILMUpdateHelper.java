// Stand-in for the application framework's helper that sets an entity's information lifecycle values: only what this project calls.
package com.norritec.base.api.ilm;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.datatypes.Date;

/** Sets the information lifecycle date and archive switch of a stored entity. */
public final class ILMUpdateHelper {

  private ILMUpdateHelper() {
  }

  /** Needs the stored entities, which the stand-in does not hold yet. */
  public static void setOverrideDto(BusinessEntity entity, Date ilmDate, String ilmArchiveSwitch) {
    throw new UnsupportedOperationException("ILMUpdateHelper.setOverrideDto");
  }
}

/*
 * Implements isInactive() and isActive() by comparing getLookup() with the shared constants; they
 * read the constants on every call, so results follow the latest initialize().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.support.impl.AbstractComponentLookup;

public class ProcessingMethodStatusLookup_Gen extends AbstractComponentLookup<ProcessingMethodStatusLookup> {

  public String fieldName() {
    return "PROC_MTHD_STATUS_FLG          ";
  }

  public boolean isInactive() {
    return getLookup().equals(ProcessingMethodStatusLookup.constants.INACTIVE);
  }

  public boolean isActive() {
    return getLookup().equals(ProcessingMethodStatusLookup.constants.ACTIVE);
  }
}

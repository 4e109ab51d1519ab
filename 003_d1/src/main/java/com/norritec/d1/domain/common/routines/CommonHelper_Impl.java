/*
 * Implements CommonHelper by handing flushAll straight to the static installation flush; the class
 * keeps no state.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.installation.InstallationHelper;

/**
 * Provides common utility methods.
 */

public class CommonHelper_Impl extends GenericBusinessComponent implements CommonHelper {

  @Override
  public void flushAll() {
      InstallationHelper.flush();
  }

}

package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Provides common utility methods.
 */

public interface CommonHelper extends BusinessComponent {

  void flushAll();

  //~ Inner Classes --------------------------------------------------------------------------------

  /**
   * Factory for CommonHelper instances.
   */
  static class Factory {

    //~ Methods -------------------------------------------------------------------------------

    /**
     * Returns a new instance of CommonHelper.
     *
     * @return  a new instance of CommonHelper
     */
    public static CommonHelper newInstance() {

      // Looked up through the current session rather than constructed directly, so call it only
      // where a session is available.
      return (CommonHelper) SessionHolder.getSession().getBusinessComponent(CommonHelper.class);
    }
  }

}

// Stand-in for the application framework's business service dispatcher: only what this project calls.
package com.norritec.base.api.businessService;

import com.norritec.base.support.runtime.Services;

/** Runs a business service on its instance: the program the run's configuration names for it (see {@link Services}). */
public final class BusinessServiceDispatcher {

  private BusinessServiceDispatcher() {
  }

  /** The instance, filled by the business service. */
  public static BusinessServiceInstance execute(BusinessServiceInstance instance) {
    Services.instance(instance.getDocument().getRootElement().getName(), instance.getDocument(), instance);
    return instance;
  }
}

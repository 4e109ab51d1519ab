// Stand-in for the application framework's business service dispatcher: only what this project calls.
package com.norritec.base.api.businessService;

/** Runs a business service on its instance; needs the registry of services, which the stand-in does not hold yet. */
public final class BusinessServiceDispatcher {

  private BusinessServiceDispatcher() {
  }

  public static BusinessServiceInstance execute(BusinessServiceInstance instance) {
    throw new UnsupportedOperationException("BusinessServiceDispatcher.execute");
  }
}

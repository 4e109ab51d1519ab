// Stand-in for the application framework's business object status transition information: only what this project calls.
package com.norritec.base.api.businessObject;


public class BusinessObjectStatusTransitionInformation {

  private final boolean hadError;

  public BusinessObjectStatusTransitionInformation(boolean hadError) {
    this.hadError = hadError;
  }

  public boolean hadError() {
    return hadError;
  }
}

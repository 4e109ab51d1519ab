/*
 * Field-backed implementation of DetermineEligibleCommandsOuputData. Each setter stores its
 * argument unchanged, with no validation or null check, and the matching getter returns it. Fields
 * stay null until set, and the class adds no behaviour of its own beyond GenericBusinessComponent.
 */
package com.norritec.d1.domain.deviceManagement.device.data;

import com.norritec.base.api.GenericBusinessComponent;

public class DetermineEligibleCommandsOuputData_Impl extends GenericBusinessComponent implements
    DetermineEligibleCommandsOuputData {

  private String commandRequestBO;

  private String activityType;

  private String commandRequestBODesc;

  public String getCommandRequestBO() {
    return commandRequestBO;
  }

  public void setCommandRequestBO(String commandRequestBO) {
    this.commandRequestBO = commandRequestBO;
  }

  public String getActivityType() {
    return activityType;
  }

  public void setActivityType(String activityType) {
    this.activityType = activityType;
  }

  public String getCommandRequestBODesc() {
    return commandRequestBODesc;
  }

  public void setCommandRequestBODesc(String commandRequestBODesc) {
    this.commandRequestBODesc = commandRequestBODesc;
  }

}

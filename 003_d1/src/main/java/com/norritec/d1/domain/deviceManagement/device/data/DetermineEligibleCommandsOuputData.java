/*
 * Declares a data holder with three string values (a command request business object, its
 * description and an activity type) plus a Factory that asks the current session for the component
 * registered for this interface instead of constructing one.
 */
package com.norritec.d1.domain.deviceManagement.device.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.SessionHolder;

/**
 * Output data for the DetermineEligibleCommands algorithm
 */
public interface DetermineEligibleCommandsOuputData extends BusinessComponent {

  String getCommandRequestBO();

  void setCommandRequestBO(String commandRequestBO);

  String getActivityType();

  void setActivityType(String activityType);

  String getCommandRequestBODesc();

  void setCommandRequestBODesc(String commandRequestBODesc);

  public static class Factory {
    /**
     * Casts whatever the session returns for this interface; the caller gets the session's
     * implementation, not a new object built here.
     */
    public static DetermineEligibleCommandsOuputData newInstance() {
      return (DetermineEligibleCommandsOuputData) SessionHolder.getSession()
          .getBusinessComponent(DetermineEligibleCommandsOuputData.class);
    }
  }
}

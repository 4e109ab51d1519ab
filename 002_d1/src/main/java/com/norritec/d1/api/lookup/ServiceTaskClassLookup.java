/*
 * Extends the base service task class lookup with two new values. It also re-exposes the base
 * DEFAULT and SELF_SERVICE values under this interface's type. The generated class inherits the
 * base checks and adds isServiceIssueMonitor() and isMeterInsightInvestigation().
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.LookupHelper;

public interface ServiceTaskClassLookup extends com.norritec.base.api.lookup.ServiceTaskClassLookup {

  public static class Constants {
    /**
     * Service Issue Monitoring
     */
    public ServiceTaskClassLookup SERVICE_ISSUE_MONITOR;
    /**
     * Meter Insight Investigation
     */
    public ServiceTaskClassLookup METER_INSIGHT_INVESTIGATION;
    /**
     * Default
     */
    public ServiceTaskClassLookup DEFAULT;
    /**
     * Self Service
     */
    public ServiceTaskClassLookup SELF_SERVICE;

    /**
     * DEFAULT and SELF_SERVICE are copied from the base constants. The base initialize() must
     * therefore run first, or null is copied. The cast throws ClassCastException if a base
     * instance does not implement this interface.
     */
    public void initialize() {
      this.SERVICE_ISSUE_MONITOR = LookupHelper.getLookupInstance(ServiceTaskClassLookup.class, "D1IM");
      this.METER_INSIGHT_INVESTIGATION = LookupHelper.getLookupInstance(ServiceTaskClassLookup.class, "D1MI");
      this.DEFAULT = (ServiceTaskClassLookup) com.norritec.base.api.lookup.ServiceTaskClassLookup.constants.DEFAULT;
      this.SELF_SERVICE = (ServiceTaskClassLookup) com.norritec.base.api.lookup.ServiceTaskClassLookup.constants.SELF_SERVICE;
    }
  }

  /**
   * This field hides the base interface's constants field, so ServiceTaskClassLookup.constants
   * here refers to the extended holder.
   */
  Constants constants = new Constants();

  boolean isServiceIssueMonitor();

  boolean isMeterInsightInvestigation();
}

package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.ServiceTaskClassLookup_Impl;

/**
 * Generated Class for: ServiceTaskClassLookup
 * 
 * @generated
 */
public class ServiceTaskClassLookup_Gen extends ServiceTaskClassLookup_Impl {

  /**
   * @return Returns true if this is Lookup.SERVICE_ISSUE_MONITOR
   */
  public boolean isServiceIssueMonitor() {
    return this.getLookup().equals(
    		ServiceTaskClassLookup.constants.SERVICE_ISSUE_MONITOR);
  }
  /**
   * @return Returns true if this is Lookup.METER_INSIGHT_INVESTIGATION
   */
  public boolean isMeterInsightInvestigation() {
    return this.getLookup().equals(
    		ServiceTaskClassLookup.constants.METER_INSIGHT_INVESTIGATION);
  }

}

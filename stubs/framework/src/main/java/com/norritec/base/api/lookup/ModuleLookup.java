// Stand-in for the application framework's ModuleLookup: only the values and checks this project uses.
package com.norritec.base.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

public interface ModuleLookup extends Lookup {

  Constants constants = new Constants();

  /** The framework's values of this lookup, filled when the interface is first used; each code is the value's name. */
  class Constants {
    public ModuleLookup BUSINESS_PROCESS_ASSISTANT;
    public ModuleLookup CONVERSION_TOOLS;
    public ModuleLookup DEVELOPMENT_TOOLS;
    public ModuleLookup FOUNDATION;
    public ModuleLookup OPEN_MARKET_INTERCHANGE;
    public ModuleLookup OUTBOUND_MESSAGE;
    public ModuleLookup REPORTING;
    public ModuleLookup SPL_APPLICATION_WORKBENCH;
    public ModuleLookup TODO;
    public ModuleLookup WORKFLOW;
    public ModuleLookup WORKFLOW_SCHEDULING;
    public ModuleLookup XAI;

    Constants() {
      BUSINESS_PROCESS_ASSISTANT = LookupHelper.getLookupInstance(ModuleLookup.class, "BUSINESS_PROCESS_ASSISTANT");
      CONVERSION_TOOLS = LookupHelper.getLookupInstance(ModuleLookup.class, "CONVERSION_TOOLS");
      DEVELOPMENT_TOOLS = LookupHelper.getLookupInstance(ModuleLookup.class, "DEVELOPMENT_TOOLS");
      FOUNDATION = LookupHelper.getLookupInstance(ModuleLookup.class, "FOUNDATION");
      OPEN_MARKET_INTERCHANGE = LookupHelper.getLookupInstance(ModuleLookup.class, "OPEN_MARKET_INTERCHANGE");
      OUTBOUND_MESSAGE = LookupHelper.getLookupInstance(ModuleLookup.class, "OUTBOUND_MESSAGE");
      REPORTING = LookupHelper.getLookupInstance(ModuleLookup.class, "REPORTING");
      SPL_APPLICATION_WORKBENCH = LookupHelper.getLookupInstance(ModuleLookup.class, "SPL_APPLICATION_WORKBENCH");
      TODO = LookupHelper.getLookupInstance(ModuleLookup.class, "TODO");
      WORKFLOW = LookupHelper.getLookupInstance(ModuleLookup.class, "WORKFLOW");
      WORKFLOW_SCHEDULING = LookupHelper.getLookupInstance(ModuleLookup.class, "WORKFLOW_SCHEDULING");
      XAI = LookupHelper.getLookupInstance(ModuleLookup.class, "XAI");
    }
  }
}

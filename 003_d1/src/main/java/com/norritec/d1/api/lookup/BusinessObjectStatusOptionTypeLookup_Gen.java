/*
 * Adds one yes-or-no test per status option type to the inherited lookup implementation. Each
 * method takes the value held by this instance through getLookup(), views it as the base option
 * type lookup, and compares it with equals against one named constant. The constants come from the
 * holder of the BusinessObjectStatusOptionTypeLookup interface in this same package. No state is
 * kept here, so every answer is worked out again at call time from whatever getLookup() and the
 * constant field hold at that moment.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup_Impl;

/**
 * getLookup() and the equality rules are inherited from the base package's implementation class.
 * Only that _Impl class is imported, so the unqualified BusinessObjectStatusOptionTypeLookup in
 * the method bodies names this package's interface, not the base one.
 */
public class BusinessObjectStatusOptionTypeLookup_Gen
        extends BusinessObjectStatusOptionTypeLookup_Impl {

  public boolean isUpdateOrchestratorRequired() {
    // Equality is checked on the value from getLookup(), not on this wrapper object, so two
    // instances holding the same lookup value give the same answer.
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.UPDATE_ORCHESTRATOR_REQUIRED);
  }

  public boolean isValidPreviousTransactionState() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.VALID_PREVIOUS_TRANSACTION_STATE);
  }

  public boolean isEligibleForDelete() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.ELIGIBLE_FOR_DELETE);
  }

  public boolean isExecutionValidActionsPermitted() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.EXECUTION_VALID_ACTIONS_PERMITTED);
  }

  public boolean isInstallationStatus() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.INSTALLATION_STATUS);
  }

  public boolean isValidCompletionEvent() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.VALID_COMPLETION_EVENT);
  }

  public boolean isAreaColor() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.AREA_COLOR);
  }

  public boolean isCancelOrchestratorRequired() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.CANCEL_ORCHESTRATOR_REQUIRED);
  }

  public boolean isEligibleForOverrideToggle() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.ELIGIBLE_FOR_OVERRIDE_TOGGLE);
  }

  /**
   * The constant name spells the acronym letter by letter with underscores, so this method reads
   * TIMELINE_B_P_A_SCRIPT rather than a field named TIMELINE_BPA_SCRIPT.
   */
  public boolean isTimelineBPAScript() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.TIMELINE_B_P_A_SCRIPT);
  }

  public boolean isEligibleForView() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.ELIGIBLE_FOR_VIEW);
  }

  public boolean isEligibleForUpdate() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.ELIGIBLE_FOR_UPDATE);
  }

  public boolean isLogicalStatus() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.LOGICAL_STATUS);
  }

  public boolean isStatusColor() {
    return ((com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup) getLookup()).equals(BusinessObjectStatusOptionTypeLookup.constants.STATUS_COLOR);
  }
}

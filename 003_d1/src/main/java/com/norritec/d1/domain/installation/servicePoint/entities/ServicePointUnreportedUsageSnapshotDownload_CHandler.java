/*
 * Change handler for the snapshot download entity. Before an add, it fills in a missing ILM date
 * with the system date and forces the archive-eligibility flag to TRUE. It declares no validation
 * rules.
 */
package com.norritec.d1.domain.installation.servicePoint.entities;

import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;

public class ServicePointUnreportedUsageSnapshotDownload_CHandler
  extends AbstractChangeHandler<ServicePointUnreportedUsageSnapshotDownload>
{
  /**
   * Runs before the entity is created. The cast in the helper assumes the DTO is this entity's
   * concrete DTO class.
   */
  public void prepareToAdd(DataTransferObject<ServicePointUnreportedUsageSnapshotDownload> dataTransferObject)
  {
    defaultILMDateAndEligibleforArchiving(dataTransferObject);
  }
  
  // Defaults the ILM date to today and marks the snapshot as eligible for archiving
  private void defaultILMDateAndEligibleforArchiving(DataTransferObject<ServicePointUnreportedUsageSnapshotDownload> dataTransferObject)
  {
    ServicePointUnreportedUsageSnapshotDownload_DTO spUnreportedUsageSnapshotDTO = (ServicePointUnreportedUsageSnapshotDownload_DTO)dataTransferObject;
    // A caller-supplied ILM date is kept; only a null date is replaced with today's date.
    if (isNull(spUnreportedUsageSnapshotDTO.getIlmDate())) {
      spUnreportedUsageSnapshotDTO.setIlmDate(getSystemDateTime().getDate());
    }
    // Both a null and an explicit FALSE become TRUE, and TRUE is left as it is, so the flag is
    // always TRUE after an add.
    if ((isNull(spUnreportedUsageSnapshotDTO.getIsEligibleForArchiving())) || (spUnreportedUsageSnapshotDTO.getIsEligibleForArchiving().isFalse())) {
      spUnreportedUsageSnapshotDTO.setIsEligibleForArchiving(Bool.TRUE);
    }
  }
  
  public ValidationRule[] getValidationRules()
  {
    // Returning an empty array means no validation rules are applied to this entity.
    return new ValidationRule[0];
  }
}

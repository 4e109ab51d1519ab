// Stand-in for the framework's business object messages: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 4; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 4;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int TRANSITION_BATCH_MUST_BE_RUN_AS_RESTRICTED = 1;

  public static ServerMessage transitionBatchMustBeRunAsRestricted(MaintenanceObject maintenanceObject, BatchControl_Id batchControlId) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(maintenanceObject.getId());
    parameters.addEntityIdValues(batchControlId);
    return INSTANCE.getMessage(TRANSITION_BATCH_MUST_BE_RUN_AS_RESTRICTED, parameters);
  }
}

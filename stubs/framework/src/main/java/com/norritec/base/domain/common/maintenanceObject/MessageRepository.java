// Stand-in for the framework's maintenance object messages: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.domain.common.algorithm.Algorithm;
import com.norritec.base.domain.common.message.AbstractMessageRepository;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/** Messages of category 5; the category and numbers are the stand-in's own. */
public class MessageRepository extends AbstractMessageRepository {

  public static final int MESSAGE_CATEGORY = 5;

  private static final MessageRepository INSTANCE = new MessageRepository();

  protected MessageRepository() {
    super(MESSAGE_CATEGORY);
  }

  public static final int DETERMINE_BOREQUIRES_ENTITY = 1;

  public static ServerMessage determineBORequiresEntity(Algorithm algorithm) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(algorithm.getId());
    return INSTANCE.getMessage(DETERMINE_BOREQUIRES_ENTITY, parameters);
  }

  public static final int DETERMINE_BOREQUIRES_MAINTENANCE_OBJECT = 2;

  public static ServerMessage determineBORequiresMaintenanceObject(Algorithm algorithm) {
    MessageParameters parameters = new MessageParameters();
    parameters.addEntityIdValues(algorithm.getId());
    return INSTANCE.getMessage(DETERMINE_BOREQUIRES_MAINTENANCE_OBJECT, parameters);
  }
}

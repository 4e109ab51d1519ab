// Stand-in for the application framework's messages of business-object-governed entities: only what this project calls.
package com.norritec.base.api.maintenanceObject;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.shared.common.ServerMessage;
import java.util.Arrays;

/** Messages of category 20; the category and numbers are the stand-in's own. */
public final class MessageRepository {

  public static final int MESSAGE_CATEGORY = 20;

  public static final int BO_MUST_BE_ASSOCIATED_WITH_CORRECT_MO = 1;

  private MessageRepository() {
  }

  /** The business object of the entity belongs to another maintenance object than the expected one. */
  public static ServerMessage boMustBeAssociatedWithCorrectMo(BusinessEntity entity, BusinessObject businessObject,
      MaintenanceObject expectedMaintenanceObject) {
    return new ServerMessage(MESSAGE_CATEGORY, BO_MUST_BE_ASSOCIATED_WITH_CORRECT_MO,
        Arrays.asList(entity.getId(), businessObject.getId(), expectedMaintenanceObject.getId()));
  }
}

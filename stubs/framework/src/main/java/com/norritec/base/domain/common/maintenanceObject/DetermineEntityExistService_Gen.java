// Stand-in for the application framework's determine entity exist service data structure: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;

public abstract class DetermineEntityExistService_Gen {

    public static class STRUCTURE {
      public static final BooleanField ENTITY_ARCHIVED_SW = new BooleanField("ENTITY_ARCHIVED_SW");
      public static final BooleanField ENTITY_EXIST_SW = new BooleanField("ENTITY_EXIST_SW");

      public static class HEADER {
        public static final StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");
        public static final StringField PK_VALUE1 = new StringField("PK_VALUE1");
      }
    }
}

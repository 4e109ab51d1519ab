// Stand-in for the application framework's master configuration maintenance data structure: only what this project calls.
package com.norritec.base.domain.common.masterConfiguration;

import com.norritec.base.support.service.constants.StringField;

public abstract class MasterConfigurationMaintenance_Gen {

    public static class STRUCTURE {
      public static final StringField MST_CONFIG_DATA = new StringField("MST_CONFIG_DATA");

      public static class HEADER {
        public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
      }
    }
}

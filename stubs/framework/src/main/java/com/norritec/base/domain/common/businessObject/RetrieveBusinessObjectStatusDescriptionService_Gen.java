// Stand-in for the application framework's retrieve business object status description service data structure: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.support.service.constants.StringField;

public abstract class RetrieveBusinessObjectStatusDescriptionService_Gen {

    public static class STRUCTURE {
      public static final StringField DESCR50 = new StringField("DESCR50");

      public static class HEADER {
        public static final StringField BO_STATUS_CD = new StringField("BO_STATUS_CD");
        public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
      }
    }
}

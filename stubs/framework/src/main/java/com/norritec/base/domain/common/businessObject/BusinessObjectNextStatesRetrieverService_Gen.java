// Stand-in for the application framework's business object next states retriever service data structure: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.ServiceListConstant;

public abstract class BusinessObjectNextStatesRetrieverService_Gen {

    public static class STRUCTURE {

      public static class HEADER {
        public static final StringField BO_STATUS_CD = new StringField("BO_STATUS_CD");
        public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
        public static final BooleanField INC_SYSTEM_ROLES_SW = new BooleanField("INC_SYSTEM_ROLES_SW");
        public static final StringField USER_ID = new StringField("USER_ID");
      }

      public static class list_STATES {
        public static final StringField BO_STATUS_CD = new StringField("BO_STATUS_CD");
        public static final StringField BO_TR_COND_FLG = new StringField("BO_TR_COND_FLG");
        public static final ServiceListConstant name = new ServiceListConstant("STATES");
      }
    }
}

// Stand-in for the application framework's retrieve business object option service data structure: only what this project calls.
package com.norritec.base.domain.common.businessObject;

import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.ServiceListConstant;

public abstract class RetrieveBusinessObjectOptionService_Gen {

    public static class STRUCTURE {

      public static class HEADER {
        public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
        public static final StringField BUS_OBJ_OPT_FLG = new StringField("BUS_OBJ_OPT_FLG");
        public static final StringField F1_BO_OPT_IS_MULT = new StringField("F1_BO_OPT_IS_MULT");
      }

      public static class list_VALUES {
        public static final StringField BUS_OBJ_OPT_VAL = new StringField("BUS_OBJ_OPT_VAL");
        public static final ServiceListConstant name = new ServiceListConstant("VALUES");
      }
    }
}

// Stand-in for the application framework's retrieve extended lookup values service data structure: only what this project calls.
package com.norritec.base.domain.syncRequest.services;

import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.ServiceListConstant;

public abstract class RetrieveExtendedLookupValuesService_Gen {

    public static class STRUCTURE {

      public static class HEADER {
        public static final StringField ELEMENT_XPATH1 = new StringField("ELEMENT_XPATH1");
        public static final StringField EXT_LKP_BUS_OBJ_CD = new StringField("EXT_LKP_BUS_OBJ_CD");
        public static final BooleanField NEW_CASE_SW = new BooleanField("NEW_CASE_SW");
      }

      public static class list_RESULTS_LIST {
        public static final ServiceListConstant name = new ServiceListConstant("RESULTS_LIST");
      }
    }
}

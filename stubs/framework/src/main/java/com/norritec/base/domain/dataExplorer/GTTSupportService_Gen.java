// Stand-in for the application framework's gtt support service data structure: only what this project calls.
package com.norritec.base.domain.dataExplorer;

import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.ServiceListConstant;

public abstract class GTTSupportService_Gen {

    public static class STRUCTURE {

      public static class list_GTT_LIST {
        public static final StringField F1_GTT_COL1_DTTM = new StringField("F1_GTT_COL1_DTTM");
        public static final BigDecimalField F1_GTT_COL1_NUM = new BigDecimalField("F1_GTT_COL1_NUM");
        public static final StringField F1_GTT_COL1_VCHAR = new StringField("F1_GTT_COL1_VCHAR");
        public static final ServiceListConstant name = new ServiceListConstant("GTT_LIST");
      }
    }
}

// Stand-in for the application framework's xml difference service data structure: only what this project calls.
package com.norritec.base.domain.common.schema;

import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;

public abstract class XMLDifferenceService_Gen {

    public static class STRUCTURE {
      public static final BooleanField F1_EMPTY_ND_EQ_MISSING_SW = new BooleanField("F1_EMPTY_ND_EQ_MISSING_SW");
      public static final BooleanField F1_XMLS_DIFFER_SW = new BooleanField("F1_XMLS_DIFFER_SW");
      public static final StringField XML1 = new StringField("XML1");
      public static final StringField XML2 = new StringField("XML2");
    }
}

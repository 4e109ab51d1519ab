// Stand-in for the application framework's xml to delimited service data structure: only what this project calls.
package com.norritec.base.domain.syncRequest;

import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.ServiceListConstant;

public abstract class XMLToDelimitedService_Gen {

    public static class STRUCTURE {
      public static final StringField DTTM_FORMAT = new StringField("DTTM_FORMAT");
      public static final StringField F1_DELIMITER = new StringField("F1_DELIMITER");
      public static final StringField SCHEMA_NAME = new StringField("SCHEMA_NAME");
      public static final StringField SCHEMA_TYPE_FLG = new StringField("SCHEMA_TYPE_FLG");

      public static class list_STRINGS {
        public static final StringField EXPORT_DATA = new StringField("EXPORT_DATA");
        public static final ServiceListConstant name = new ServiceListConstant("STRINGS");
      }

      public static class list_XMLS {
        public static final StringField XML_REQUEST = new StringField("XML_REQUEST");
        public static final ServiceListConstant name = new ServiceListConstant("XMLS");
      }
    }
}

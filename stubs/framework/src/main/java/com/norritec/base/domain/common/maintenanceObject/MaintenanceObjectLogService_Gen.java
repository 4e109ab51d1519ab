// Stand-in for the application framework's maintenance object log service data structure: only what this project calls.
package com.norritec.base.domain.common.maintenanceObject;

import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.environ.ServiceListConstant;

public abstract class MaintenanceObjectLogService_Gen {

    public static class STRUCTURE {
      public static final StringField ADHOC_CHAR_VAL = new StringField("ADHOC_CHAR_VAL");
      public static final StringField BO_STATUS_CD = new StringField("BO_STATUS_CD");
      public static final StringField CHAR_TYPE_CD = new StringField("CHAR_TYPE_CD");
      public static final StringField CHAR_VAL = new StringField("CHAR_VAL");
      public static final StringField CHAR_VAL_FK1 = new StringField("CHAR_VAL_FK1");
      public static final StringField CHAR_VAL_FK2 = new StringField("CHAR_VAL_FK2");
      public static final StringField CHAR_VAL_FK3 = new StringField("CHAR_VAL_FK3");
      public static final StringField CHAR_VAL_FK4 = new StringField("CHAR_VAL_FK4");
      public static final StringField CHAR_VAL_FK5 = new StringField("CHAR_VAL_FK5");
      public static final StringField DESCRLONG = new StringField("DESCRLONG");
      public static final StringField LOG_DTTM = new StringField("LOG_DTTM");
      public static final StringField LOG_ENTRY_TYPE_FLG = new StringField("LOG_ENTRY_TYPE_FLG");
      public static final StringField MAINT_OBJ_CD = new StringField("MAINT_OBJ_CD");
      public static final BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");
      public static final BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");
      public static final StringField PK_VALUE1 = new StringField("PK_VALUE1");
      public static final StringField PK_VALUE2 = new StringField("PK_VALUE2");
      public static final StringField PK_VALUE3 = new StringField("PK_VALUE3");
      public static final StringField PK_VALUE4 = new StringField("PK_VALUE4");
      public static final StringField PK_VALUE5 = new StringField("PK_VALUE5");
      public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");
      public static final StringField USER_ID = new StringField("USER_ID");

      public static class list_MSG_PARMS {
        public static final StringField MSG_PARM_TYP_FLG = new StringField("MSG_PARM_TYP_FLG");
        public static final StringField MSG_PARM_VAL = new StringField("MSG_PARM_VAL");
        public static final BigIntegerField SEQNO = new BigIntegerField("SEQNO");
        public static final ServiceListConstant name = new ServiceListConstant("MSG_PARMS");
      }
    }
}

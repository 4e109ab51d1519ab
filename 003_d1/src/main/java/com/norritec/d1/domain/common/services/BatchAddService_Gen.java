package com.norritec.d1.domain.common.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

/**
 * Service used to add multiple records of a master/detail BO with one big XML.
 * XML is keyed off a BO.
 */
@SuppressWarnings({ "serial", "unused" })
abstract class BatchAddService_Gen extends AbstractPageMaintenance {

  // BUS_OBJ_CD and XML_REQUEST are inputs. PK_VALUE1 to PK_VALUE5 and XML_REQUEST carry the
  // output, because the result document replaces the request.
  public interface STRUCTURE {
    interface HEADER {
    }

    public static final StringField BUS_OBJ_CD = new StringField("BUS_OBJ_CD");
    /**
     * Key parts fill in key order from PK_VALUE1; slots past the key's length stay null.
     */
    public static final StringField PK_VALUE1 = new StringField("PK_VALUE1");
    public static final StringField PK_VALUE2 = new StringField("PK_VALUE2");
    public static final StringField PK_VALUE3 = new StringField("PK_VALUE3");
    public static final StringField PK_VALUE4 = new StringField("PK_VALUE4");
    public static final StringField PK_VALUE5 = new StringField("PK_VALUE5");
    public static final StringField XML_REQUEST = new StringField("XML_REQUEST");
  }

  public interface DEFAULTS {
  }

}

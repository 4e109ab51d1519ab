/*
 * Declares the typed field keys for the usage rule duplication page. Five element fields name the
 * source group and rule, the target group and rule, and a new execution sequence, and a parallel
 * set of header fields exists alongside them. The subclass's add method reads only the element
 * fields.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class UsageRuleDuplicatorService_Gen
  extends AbstractPageMaintenance {

  /**
   * The string in each key is the field name looked up in the submitted element. NEW_EXEC_SEQ is
   * typed as BigInteger, which is the type that add receives.
   */
  public static interface STRUCTURE {

    public static final StringField CURRENT_USAGE_GROUP = new StringField("CURRENT_USAGE_GROUP");

    public static final StringField CURRENT_USAGE_RULE = new StringField("CURRENT_USAGE_RULE");

    public static final BigIntegerField NEW_EXEC_SEQ = new BigIntegerField("NEW_EXEC_SEQ");

    public static final StringField NEW_USAGE_GROUP = new StringField("NEW_USAGE_GROUP");

    public static final StringField NEW_USAGE_RULE = new StringField("NEW_USAGE_RULE");

    /**
     * The header fields repeat the element names and add CURRENT_EXEC_SEQ, which has no element
     * counterpart.
     */
    public static interface HEADER {

      public static final StringHeaderField CURRENT_USAGE_GROUP = new StringHeaderField("CURRENT_USAGE_GROUP");

      public static final StringHeaderField NEW_USAGE_GROUP = new StringHeaderField("NEW_USAGE_GROUP");

      public static final BigIntegerHeaderField CURRENT_EXEC_SEQ = new BigIntegerHeaderField("CURRENT_EXEC_SEQ");

      public static final BigIntegerHeaderField NEW_EXEC_SEQ = new BigIntegerHeaderField("NEW_EXEC_SEQ");

      public static final StringHeaderField CURRENT_USAGE_RULE = new StringHeaderField("CURRENT_USAGE_RULE");

      public static final StringHeaderField NEW_USAGE_RULE = new StringHeaderField("NEW_USAGE_RULE");

    }
  }

  public static interface DEFAULTS {

  }
}

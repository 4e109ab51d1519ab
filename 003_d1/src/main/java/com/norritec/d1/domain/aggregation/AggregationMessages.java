/*
 * Integer keys for aggregation error and warning messages, added to those MDMMessages defines;
 * MessageRepository inherits them and hands them to getMessage.
 */
package com.norritec.d1.domain.aggregation;

import com.norritec.d1.domain.MDMMessages;

public class AggregationMessages extends MDMMessages {
  /**
   * Each value is the key that a MessageRepository factory passes to getMessage, so changing a
   * number changes the message that factory returns.
   */
  public static final int EXT_SENDER_ID_DOESNT_MATCH_SENDER_EXT_REF_ID = 12811;

  public static final int EITHER_SENDER_OR_EXT_SENDER_ID_MUST_BE_PROVIDED = 12812;

  public static final int SPR_NOT_FOUND = 12813;

  public static final int MORE_THAN_ONE_SENDER_FOUND = 12814;

  public static final int ITEM_ID_AND_SP_ID_MISSING = 12815;

  public static final int WARN_MC_MEASUREMENTS_EXIST_NO_US = 31519;
  
  public static final int US_SP_TIME_ZONE_DIFFERENT = 31520;
  
  public static final int US_DIRECTCHANNEL_MC_TIME_ZONE_DIFFERENT = 31521;
  
  public static final int WARN_US_TIME_ZONE_UPDATE = 31522;
  

}

/*
 * Builds ServerMessage objects for aggregation errors and warnings through static factory methods.
 * Each factory fetches the shared MessageRepository from getInstance and may fill a
 * MessageParameters with raw strings in call order. It then passes an inherited
 * AggregationMessages constant to the inherited getMessage.
 */
package com.norritec.d1.domain.aggregation;

import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

public class MessageRepository extends AggregationMessages {
  /**
   * Holds the one instance that every factory method shares; it stays null until the first factory
   * call.
   */
  private static MessageRepository instance;

  /**
   * Creates the instance on the first call and returns the stored one afterwards, so both branches
   * hand back the same object.
   */
  private static MessageRepository getInstance() {
    if (instance == null) {
      instance = new MessageRepository();
      return instance;
    }
    return instance;
  }

  /**
   * Adds sender first and externalSenderId second, so swapping the two addRawString calls would
   * swap their positions in the parameters the message receives.
   */
  public static ServerMessage externalSenderIdDoesnotMatch(String sender, String externalSenderId) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(sender);
    parameters.addRawString(externalSenderId);
    return repo.getMessage(EXT_SENDER_ID_DOESNT_MATCH_SENDER_EXT_REF_ID, parameters);
  }

  /**
   * Uses the getMessage overload without parameters, as the other factories that take no arguments
   * do.
   */
  public static ServerMessage eitherSenderOrExternalSenderMustBeProvided() {
    MessageRepository repo = getInstance();
    return repo.getMessage(EITHER_SENDER_OR_EXT_SENDER_ID_MUST_BE_PROVIDED);
  }

  /**
   * The external sender id is the only parameter here and in moreThanOneSenderFound.
   */
  public static ServerMessage serviceProviderNotFound(String externalSenderId) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(externalSenderId);
    return repo.getMessage(SPR_NOT_FOUND, parameters);
  }

  public static ServerMessage moreThanOneSenderFound(String externalSenderId) {
    MessageRepository repo = getInstance();
    MessageParameters parameters = new MessageParameters();
    parameters.addRawString(externalSenderId);
    return repo.getMessage(MORE_THAN_ONE_SENDER_FOUND, parameters);
  }

  public static ServerMessage itemAndSPMissing() {
    MessageRepository repo = getInstance();
    return repo.getMessage(ITEM_ID_AND_SP_ID_MISSING);
  }

  public static ServerMessage warnMCMeasurementExistsNoUsageSubscription() {
    MessageRepository repo = getInstance();
    return repo.getMessage(WARN_MC_MEASUREMENTS_EXIST_NO_US);
  }
  
  public static ServerMessage usSPTimeZoneIsDifferent() {
	    MessageRepository repo = getInstance();
	    return repo.getMessage(US_SP_TIME_ZONE_DIFFERENT);
	  }
  
  public static ServerMessage usMCTimeZoneIsDifferent() {
	    MessageRepository repo = getInstance();
	    return repo.getMessage(US_DIRECTCHANNEL_MC_TIME_ZONE_DIFFERENT);
	  }
  
  public static ServerMessage warnUSTimeZoneUpdate() {
	    MessageRepository repo = getInstance();
	    return repo.getMessage(WARN_US_TIME_ZONE_UPDATE);
	  }
  
}

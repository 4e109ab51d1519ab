/*
 * Declares the lookup for a message generation method, either one comprehensive message or
 * multiple messages based on data, with a shared Constants holder caching both values.
 */
package com.norritec.d1.api.lookup;

import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;

/**
 * Message Generation Method.
 */
public interface MessageGenerationMethodLookup extends Lookup {
  public static final Constants constants = new Constants();

  /**
   * One comprehensive message.
   */
  public boolean isOneComprehensiveMessage();

  /**
   * Multiple messages based on data.
   */
  public boolean isMultipleMessagesBasedOnData();

  /**
   * Cached values for all domain values on MessageGenerationMethodLookup field
   */
  public static class Constants {
    public MessageGenerationMethodLookup ONE_COMPREHENSIVE_MESSAGE;

    public MessageGenerationMethodLookup MULTIPLE_MESSAGES_BASED_ON_DATA;

    /**
     * Fills both fields from LookupHelper by code and casts each result to this interface. Before
     * this runs both fields are null, and running it again reassigns them.
     */
    public void initialize() {
      ONE_COMPREHENSIVE_MESSAGE =
          (MessageGenerationMethodLookup) LookupHelper.getLookupInstance(
              MessageGenerationMethodLookup.class,
              "D2OM");

      MULTIPLE_MESSAGES_BASED_ON_DATA =
          (MessageGenerationMethodLookup) LookupHelper.getLookupInstance(
              MessageGenerationMethodLookup.class,
              "D2MM");
    }
  }
}

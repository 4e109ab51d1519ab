package com.norritec.d1.domain.usage.mdmMessage;

import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.shared.common.ServerMessage;

/**
 * Static factories that pair each UsageMessages number with its substitution values and return the
 * ServerMessage. getMessage is not declared here, so extending UsageMessages supplies both the
 * message numbers and that lookup. Every factory calls it through one shared instance.
 */
public class MessageRepository extends UsageMessages {

	// Lazily created shared instance used to look up the messages
	private static MessageRepository instance;
	
	// Returns the shared instance of MessageRepository, creating it on first use
	private static MessageRepository getInstance() {
		// The instance is built on the first factory call and reused by every later call.
		if (instance == null) {
			instance = new MessageRepository();
		}
		
		return instance;
	}
	
	
	// Persistent Messages:
	
	
	/**
	 * @return ServerMessage UsageGroup should not have overlapping effective periods.
	 **/
	public static ServerMessage usageGroupShouldNotHaveOverlappingEffectivePeriods(String ugId) {
		// Each factory builds a new parameter list, so values added for one message never carry
		// over into another.
		MessageParameters messageParameters = new MessageParameters();
		// UsageGroup_Id
		messageParameters.addRawString(ugId);
		
		MessageRepository repo = getInstance();
		// The id is appended as given. Changing the constant here changes which stored text the id
		// is inserted into.
		return repo.getMessage(UsageMessages.USAGE_GROUP_SHOULD_NOT_HAVE_OVERLAPPING_EFFECTIVE_PERIODS, messageParameters);
	}

	/**
	 * @return ServerMessage US UG Eff date should be greater than start date.
	 **/
	public static ServerMessage usUgEffDateShouldBeGreaterThanStartDate() {
		// This factory adds no substitution values, so the text behind this number must take none.
		// The US and SS variants below differ only in the message number they pass.
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.US_UG_EFF_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME);
	}

	/**
	 * @return ServerMessage SS UG Eff date should be greater than start date.
	 **/
	public static ServerMessage ssUgEffDateShouldBeGreaterThanStartDate() {
		// SS counterpart of the method above. It takes the same empty parameter list and a
		// different message number.
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.SS_UG_EFF_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME);
	}
	
	/**
	 * @return ServerMessage US UG Eff date should be less than end date.
	 **/
	public static ServerMessage usUgEffDateShouldBeLessThanEndDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.US_UG_EFF_DATE_TIME_SHOULD_BE_LESS_THAN_END_DATE_TIME);
	}

	/**
	 * @return ServerMessage SS UG Eff date should be less than end date.
	 **/
	public static ServerMessage ssUgEffDateShouldBeLessThanEndDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.SS_UG_EFF_DATE_TIME_SHOULD_BE_LESS_THAN_END_DATE_TIME);
	}	
	
	/**
	 * @return ServerMessage US UG Exp date should be greater than start date.
	 **/	
	public static ServerMessage usUgExpDateShouldBeGreaterThanStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.US_UG_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME);
	}

	/**
	 * @return ServerMessage SS UG Exp date should be greater than start date.
	 **/	
	public static ServerMessage ssUgExpDateShouldBeGreaterThanStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.SS_UG_EXP_DATE_TIME_SHOULD_BE_GREATER_THAN_START_DATE_TIME);
	}	
		
	/**
	 * @return ServerMessage US type: UsageGroup is not valid.
	 **/	
	public static ServerMessage usageGroupMustBeValidForUSType(String ugId) {
		// The id goes in verbatim as the only value, following the same pattern as the
		// overlapping-period message.
		MessageParameters messageParameters = new MessageParameters();
		// UsageGroup_Id
		messageParameters.addRawString(ugId);
		
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.USAGE_GROUP_MUST_BE_VALID_FOR_US_TYPE, messageParameters);
	}

	/**
	 * @return ServerMessage US Factor Override Start Date should be greater than start date.
	 **/		
	public static ServerMessage usFactorOverrideStartDateShouldBeGreaterThanStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.US_FACTOR_OVERRIDE_START_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
	}

	/**
	 * @return ServerMessage SS Factor Override Start Date should be greater than start date.
	 **/		
	public static ServerMessage ssFactorOverrideStartDateShouldBeGreaterThanStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.SS_FACTOR_OVERRIDE_START_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
	}

	/**
	 * @return ServerMessage US Factor Override End Date should be greater than start date.
	 **/		
	public static ServerMessage usFactorOverrideEndDateeShouldBeGreaterThanStartDate() {
		// Despite the extra letter in the method name, this returns the US factor override
		// end-date message.
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.US_FACTOR_OVERRIDE_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
	}

	/**
	 * @return ServerMessage SS Factor Override End Date should be greater than start date.
	 **/		
	public static ServerMessage ssFactorOverrideEndDateeShouldBeGreaterThanStartDate() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.SS_FACTOR_OVERRIDE_END_DATE_SHOULD_BE_GREATER_THAN_START_DATE);
	}
	
	/**
	 * @return ServerMessage Factor Override %1 is overlapping with another Factor Override.
	 **/	
	public static ServerMessage usFactorOverrideShouldNotHaveOverlappingEffectivePeriods(String usgOvr) {
		// The override id is the only value appended. With one value it can fill only %1.
		MessageParameters messageParameters = new MessageParameters();
		// FactorOverride id
		messageParameters.addRawString(usgOvr);
		
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.US_FACTOR_OVERRIDE_SHOULD_NOT_HAVE_OVERLAPPING_EFFECTIVE_PERIODS, messageParameters);
	}
	
	
	/**
	 * @return ServerMessage Service Point start date-time -%1 of Service Point -%2 may not be earlier than the start date-time -%3 of Usage Subscription -%4.
	 **/	
	public static ServerMessage spStartDateMayNotBeEarlierThanUSStartDate(String spStartDateTime, String servicePointId, String usStartDateTime, String usageSubscriptionId) {
		// The order of the addRawString calls below binds each value to its placeholder. Swapping
		// two lines swaps the values in the text without raising any error.
		MessageRepository repo = getInstance();

		// Date-times reach this method as Strings, so their format is whatever the caller
		// produced. The TOU map factories instead pass DateTime objects through
		// addLocalizableValue.
		MessageParameters messageParameters = new MessageParameters();
		// servicePointStartDateTime = 1; servicePointId = 2; usageSubscriptionStartDateTime = 3; usageSubscriptionId = 4;
		messageParameters.addRawString(spStartDateTime);
		messageParameters.addRawString(servicePointId);
		messageParameters.addRawString(usStartDateTime);
		messageParameters.addRawString(usageSubscriptionId);
		
		return repo.getMessage(UsageMessages.SP_START_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_US_START_DATE_TIME,
									  			messageParameters);		
	}
	
	/**
     * @return ServerMessage Service point start date-time %1 of Service point %2 may not be earlier than the start date-time %3 of Service Agreement %4.
     **/    
    public static ServerMessage spStartDateMayNotBeEarlierThanSASStartDate(String spStartDateTime, String servicePointId, String usStartDateTime, String usageSubscriptionId) {
           // This takes the same four arguments in the same order as the Usage Subscription
           // version; only the message number differs. Despite their names, usStartDateTime and
           // usageSubscriptionId supply the Service Agreement start date-time and id that the text
           // shows as %3 and %4.
           MessageRepository repo = getInstance();

           MessageParameters messageParameters = new MessageParameters();
           // servicePointStartDateTime = 1; servicePointId = 2; usageSubscriptionStartDateTime = 3; usageSubscriptionId = 4;
           messageParameters.addRawString(spStartDateTime);
           messageParameters.addRawString(servicePointId);
           messageParameters.addRawString(usStartDateTime);
           messageParameters.addRawString(usageSubscriptionId);
           
           return repo.getMessage(UsageMessages.SP_START_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_SAS_START_DATE_TIME,
                                              messageParameters);            
    }
	
	/**
	 * @return ServerMessage Service Point start date-time -%1 of Service Point -%2 may not be later than the end date-time -%3 of Usage Subscription -%4.
	 **/	
	public static ServerMessage spStartDateMayNotBeLaterThanUSEndDate (String spStartDateTime, String servicePointId, String usEndDateTime, String usageSubscriptionId) {
		// Here the third value is an end date-time (usEndDateTime), where the two methods above
		// pass a start date-time.
		MessageRepository repo = getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// servicePointStartDateTime = 1; servicePointId = 2; usageSubscriptionEndDateTime = 3; usageSubscriptionId = 4;
		messageParameters.addRawString(spStartDateTime);
		messageParameters.addRawString(servicePointId);
		messageParameters.addRawString(usEndDateTime);
		messageParameters.addRawString(usageSubscriptionId);
		
		return repo.getMessage(UsageMessages.SP_START_DATE_TIME_MAY_NOT_BE_LATER_THAN_US_END_DATE_TIME,
				  									messageParameters);		
			    
	}
	
	/**
     * @return ServerMessage Service Point start date-time -%1 of Service Point -%2 may not be later than the end date-time -%3 of Service Agreement -%4.
     **/    
    public static ServerMessage spStartDateMayNotBeLaterThanSASEndDate (String spStartDateTime, String servicePointId, String usEndDateTime, String usageSubscriptionId) {
           // Service Agreement counterpart of the method above. The argument order is unchanged
           // and only the message number differs.
           MessageRepository repo = getInstance();

           MessageParameters messageParameters = new MessageParameters();
           // servicePointStartDateTime = 1; servicePointId = 2; usageSubscriptionEndDateTime = 3; usageSubscriptionId = 4;
           messageParameters.addRawString(spStartDateTime);
           messageParameters.addRawString(servicePointId);
           messageParameters.addRawString(usEndDateTime);
           messageParameters.addRawString(usageSubscriptionId);
           
           return repo.getMessage(UsageMessages.SP_START_DATE_TIME_MAY_NOT_BE_LATER_THAN_SAS_END_DATE_TIME,
                                                  messageParameters);                
              
    }
	
	/**
	 * @return ServerMessage Service Point stop date-time -%1 of Service Point -%2 may not be earlier than the start date-time -%3 of Usage Subscription -%4.
	 **/		
	public static ServerMessage spStopDateMayNotBeEarlierThanUSStartDate (String servicePointStopDateTime, String servicePointId, String usageSubscriptionStartDateTime, String usageSubscriptionId) {
		// The first value is the service point stop date-time, not its start date-time.
		MessageRepository repo = getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// servicePointStopDateTime = 1; servicePointId = 2; usageSubscriptionStartDateTime = 3; usageSubscriptionId = 4;
		messageParameters.addRawString(servicePointStopDateTime);
		messageParameters.addRawString(servicePointId);
		messageParameters.addRawString(usageSubscriptionStartDateTime);
		messageParameters.addRawString(usageSubscriptionId);
		
		return repo.getMessage(UsageMessages.SP_STOP_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_US_START_DATE_TIME,
				  									messageParameters);			    
	}
	
	/**
     * @return ServerMessage Service point stop date-time %1 of Service point %2 may not be earlier than the start date-time %3 of Service Agreement %4.
     **/        
    public static ServerMessage spStopDateMayNotBeEarlierThanSASStartDate (String servicePointStopDateTime, String servicePointId, String usageSubscriptionStartDateTime, String usageSubscriptionId) {
           // Service Agreement counterpart of the method above. It reuses the Usage Subscription
           // parameter names for the agreement's start date-time and id.
           MessageRepository repo = getInstance();

           MessageParameters messageParameters = new MessageParameters();
           // servicePointStopDateTime = 1; servicePointId = 2; usageSubscriptionStartDateTime = 3; usageSubscriptionId = 4;
           messageParameters.addRawString(servicePointStopDateTime);
           messageParameters.addRawString(servicePointId);
           messageParameters.addRawString(usageSubscriptionStartDateTime);
           messageParameters.addRawString(usageSubscriptionId);
           
           return repo.getMessage(UsageMessages.SP_STOP_DATE_TIME_MAY_NOT_BE_EARLIER_THAN_SAS_START_DATE_TIME,
                                                          messageParameters);         
    } 
	
	/**
	 * @return ServerMessage Service Point stop date-time may not be blank if Usage Subscription %1 has end date-time %2.
	 **/		
	public static ServerMessage spStopDateMayNotBeBlankIfUSHasEndDate (String servicePointId, String usageSubscriptionId, String usageSubscriptionEndDateTime) {
		// This appends three values where the neighbouring stop date-time checks append four. It
		// has no separate stop date-time argument, because the message is about that value being
		// blank.
		MessageRepository repo = getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// servicePointId = 1; usageSubscriptionId = 2; usageSubscriptionEndDateTime = 3;
		messageParameters.addRawString(servicePointId);
		messageParameters.addRawString(usageSubscriptionId);
		messageParameters.addRawString(usageSubscriptionEndDateTime);
		
		return repo.getMessage(UsageMessages.SP_STOP_DATE_TIME_MAY_NOT_BE_BLANK_IF_US_HAS_END_DATE_TIME,
													messageParameters);    
							
	}
	
	/**
     * @return ServerMessage Service point stop date-time may not be blank if Service Agreement %1 has end date-time %2
     **/        
    public static ServerMessage spStopDateMayNotBeBlankIfSASHasEndDate (String servicePointId, String usageSubscriptionId, String usageSubscriptionEndDateTime) {
           // Service Agreement counterpart of the method above. It takes the same three values in
           // the same order.
           MessageRepository repo = getInstance();

           MessageParameters messageParameters = new MessageParameters();
           // servicePointId = 1; usageSubscriptionId = 2; usageSubscriptionEndDateTime = 3;
           messageParameters.addRawString(servicePointId);
           messageParameters.addRawString(usageSubscriptionId);
           messageParameters.addRawString(usageSubscriptionEndDateTime);
           
           return repo.getMessage(UsageMessages.SP_STOP_DATE_TIME_MAY_NOT_BE_BLANK_IF_SAS_HAS_END_DATE_TIME,
                                                              messageParameters);                                                       
    }
	
	/**
	 * @return ServerMessage Service Point stop date-time -%1 of Service Point -%2 may not be later than the end date-time -%3 of Usage Subscription -%4.
	 **/		
	public static ServerMessage spStopDateMayNotBeLaterThanUSEndDate (String servicePointStopDateTime, String servicePointId, String usageSubscriptionEndDateTime, String usageSubscriptionId) {
		// The third value is the usage subscription end date-time, which the text compares against
		// the stop date-time in %1.
		MessageRepository repo = getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// servicePointStopDateTime = 1; servicePointId = 2; usageSubscriptionEndDateTime = 3; usageSubscriptionId = 4;
		messageParameters.addRawString(servicePointStopDateTime);
		messageParameters.addRawString(servicePointId);
		messageParameters.addRawString(usageSubscriptionEndDateTime);
		messageParameters.addRawString(usageSubscriptionId);
		
		return repo.getMessage(UsageMessages.SP_STOP_DATE_TIME_MAY_NOT_BE_LATER_THAN_US_END_DATE_TIME,
				  									messageParameters);        
	}
	
	/**
     * @return ServerMessage Service point stop date-time -%1 of Service point -%2 may not be later than the end date-time -%3 of Service Agreement -%4.
     **/        
    public static ServerMessage spStopDateMayNotBeLaterThanSASEndDate (String servicePointStopDateTime, String servicePointId, String usageSubscriptionEndDateTime, String usageSubscriptionId) {
           // Service Agreement counterpart of the method above. Only the message number differs.
           MessageRepository repo = getInstance();

           MessageParameters messageParameters = new MessageParameters();
           // servicePointStopDateTime = 1; servicePointId = 2; usageSubscriptionEndDateTime = 3; usageSubscriptionId = 4;
           messageParameters.addRawString(servicePointStopDateTime);
           messageParameters.addRawString(servicePointId);
           messageParameters.addRawString(usageSubscriptionEndDateTime);
           messageParameters.addRawString(usageSubscriptionId);
           
           return repo.getMessage(UsageMessages.SP_STOP_DATE_TIME_MAY_NOT_BE_LATER_THAN_SAS_END_DATE_TIME,
                                                            messageParameters);         
    }
	
	/**
	 * @return ServerMessage Service Point %1 may not be linked to the Usage Subscription because of overlapping periods.
	 **/		
	public static ServerMessage spCannotBeLinkedToUSIfOverlappingPeriods(String spId) {
		// The service point id is the only substitution value.
		MessageRepository repo = getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// servicePointId = 1;
		messageParameters.addRawString(spId);

		return repo.getMessage(UsageMessages.SP_CANNOT_BE_LINKED_TO_US_BEC_OF_OVERLAPPING_PERIODS,
				  									messageParameters);		
	    
	}
	
	/**
     * @return ServerMessage Service point %1 may not be linked to the Service Agreement because of overlapping periods.
     **/        
    public static ServerMessage spCannotBeLinkedToSASIfOverlappingPeriods(String spId) {
           // Service Agreement counterpart of the method above. It takes a single service point
           // id.
           MessageRepository repo = getInstance();

           MessageParameters messageParameters = new MessageParameters();
           // servicePointId = 1;
           messageParameters.addRawString(spId);

           return repo.getMessage(UsageMessages.SP_CANNOT_BE_LINKED_TO_SAS_BEC_OF_OVERLAPPING_PERIODS,
                                                          messageParameters);               
    }
	
	
	/**
	 * @param busDttm business date-time, parameter 1
	 * @param startDttm start date-time, parameter 2
	 * @param endDttm end date-time, parameter 3
	 * @return ServerMessage TOUMap monitored and TOUMap data created %1, %2, %3.
	 **/
	public static ServerMessage touMapMonitoredAndCreated(DateTime busDttm, DateTime startDttm, DateTime endDttm) {
		// The three DateTime values go through addLocalizableValue in the order business, start,
		// end. Unlike the String date-times above, they are not pre-formatted by the caller.
		MessageRepository repo = getInstance();
		
		MessageParameters messageParameters = new MessageParameters();
		// busDttm = 1; startDttm = 2; endDttm = 3;
		messageParameters.addLocalizableValue(busDttm);
		messageParameters.addLocalizableValue(startDttm);
		messageParameters.addLocalizableValue(endDttm);
		
		return repo.getMessage(UsageMessages.TOU_MAP_MONITORED_AND_DATE_CREATED,
				  									messageParameters);		
	}
	
	
	/**
	 * @return ServerMessage Start date-time and end date-time should be valid.
	 **/
	public static ServerMessage startDttmAndEndDttmShouldBeValid() {
		MessageRepository repo = getInstance();
		
		// No values are appended, so the text names no date-times. The caller has to report which
		// value failed in some other way.
		return repo.getMessage(UsageMessages.START_DATETIME_AND_END_DATETIME_SHOULD_BE_VALID);
			    
	}
	
	
	/**
	 * @return ServerMessage End date-time should not be earlier than the start date-time.
	 **/
	public static ServerMessage endDttmShouldNotBeEarlierThanStartDttm() {
		MessageRepository repo = getInstance();
			    
		return repo.getMessage(UsageMessages.END_DATETIME_SHOULD_NOT_BE_EARLIER_THAN_START_DATETIME);
	}
	
	
	/**
	 * @return ServerMessage Start date-time should be a multiple of seconds-per-interval.
	 **/	
	public static ServerMessage startTimeShouldBeMultipleOfSecondsPerInterval() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.START_DATE_TIME_SHOULD_BE_MULTIPLE_OF_SPI);
	}

	
	/**
	 * @param busDttm business date-time, parameter 1
	 * @param startDttm start date-time, parameter 2
	 * @param endDttm end date-time, parameter 3
	 * @return ServerMessage TOUMap monitored and TOUMap data is not created %1, %2, %3.
	 **/
	public static ServerMessage touMapMonitoredAndNotCreated(DateTime busDttm, DateTime startDttm, DateTime endDttm) {
		// This uses the same three-value order as touMapMonitoredAndCreated; only the message
		// number differs.
		MessageRepository repo = getInstance();

		MessageParameters messageParameters = new MessageParameters();
		// busDttm = 1; startDttm = 2; endDttm = 3;
		messageParameters.addLocalizableValue(busDttm);
		messageParameters.addLocalizableValue(startDttm);
		messageParameters.addLocalizableValue(endDttm);
		// Reordering the three calls above would swap the date-times shown for &1 to &3.
		return repo.getMessage(UsageMessages.TOU_MAP_MONITORED_AND_DATA_NOT_CREATED,
				  									messageParameters);		
	}
	
	/**
	 * @return ServerMessage Usage Group not in UsageGroup table.
	 **/
	public static ServerMessage usageGroupNotFound() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.USAGE_GROUP_NOT_FOUND);
	}

	
    /**
	 * @return ServerMessage Settlement Calculation Group does not exist.
	 **/
	public static ServerMessage settlementCalculationGroupNotFound() {
		MessageRepository repo = getInstance();
		// This message number sits in the 30xxx range, unlike the 10xxx not-found messages around
		// it.
		return repo.getMessage(UsageMessages.SET_CALC_GROUP_NOT_FOUND);
	}
	
	
	/**
	 * @return ServerMessage Only one SPI (service POINT ID -- ESP) can be plotted at a time.
	 **/
	public static ServerMessage onlyOneSPICanBePlotted() {
		MessageRepository repo = getInstance();
		// No values are appended, so the text does not report how many points were requested.
		return repo.getMessage(UsageMessages.ONLY_ONE_SPI_FOR_CHARTING);
			    
	}
	
	
	/**
	 * @return ServerMessage No Usage subscription found for Usage subscription external identifier.
	 **/
	public static ServerMessage noUsageSubscriptionFound(String extId) {
		MessageRepository repo = getInstance();
		// The external identifier is appended verbatim and is the only substitution value.
		MessageParameters messageParameters = new MessageParameters();
		// Usage subscription external identifier
		messageParameters.addRawString(extId);
		
		return repo.getMessage(UsageMessages.NO_USAGE_SUBSCRIPTION_FOUND, messageParameters);
	}
	
	
	/**
	 * @return ServerMessage More then one Usage subscription found for Usage subscription external identifier.
	 **/
	public static ServerMessage moreThenOneUsageSubscriptionFound(String extId) {
		MessageRepository repo = getInstance();
		// This takes the same single value as noUsageSubscriptionFound; the two differ only in
		// message number.
		MessageParameters messageParameters = new MessageParameters();
		// Usage subscription external identifier
		messageParameters.addRawString(extId);
		
		return repo.getMessage(UsageMessages.MORE_THEN_ONE_USAGE_SUBSCRIPTION_FOUND, messageParameters);        
	}
	
	
	/**
	 * @return ServerMessage More then one Service Point found for external identifier %1.
	 **/
	public static ServerMessage moreThenServicePointFound(String mdmSpId) {
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		// Service Point external identifier
		messageParameters.addRawString(mdmSpId);
		
		// This passes MORE_THEN_ONE_EXTERNAL_IDENTIFIER_FOUND, whose text is about service points.
		// It does not use the usage subscription constant from the method above.
		return repo.getMessage(UsageMessages.MORE_THEN_ONE_EXTERNAL_IDENTIFIER_FOUND, messageParameters);        
	}	
	
	
	/**
	 * @return ServerMessage Unable to add usage mainentance object log entry; Unable to communicate with usage MO.
	 **/
	public static ServerMessage unableToAddUsageMoLog() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.UNABLE_TO_ADD_USAGE_MO_LOG);
			    
	}	

	
	/**
	 * @return ServerMessage Unable to determine usage transaction; Unable to communicate with usage MO.
	 **/
	public static ServerMessage unableToDetermineUT() {

		MessageRepository repo = getInstance();
		
		return repo.getMessage(UsageMessages.UNABLE_TO_DETERMINE_USAGE_TRANSACTION);	
	}
	
	/**
     * @return ServerMessage Either Usage subscription id or Usage subscription external identifier should be specified.
     **/
    public static ServerMessage UsageSubscriptionIdOrUsageSubscriptionExternalIdIsRequired() {

          MessageRepository repo = getInstance();
          
          // No values are appended, so the text names neither identifier.
          return repo.getMessage(UsageMessages.EITHER_USAGE_SUBSCRIPTION_ID_OR_USAGE_SUBS_EXTERNAL_ID_IS_REQUIRED);   
    }
	
	/**
	 * @return ServerMessage Specify USSP Override Start Date Time and Stop 
		Date Time only if USSP Start Date Time and Stop
		Date Time is populated.
	 **/
	public static ServerMessage specifyUSSPOvrdStopDateTimeOnlyIfUSSPStopDateTimeIspopulated() {
		MessageRepository repo = getInstance();
		// The text of this message covers both override start and stop date-times, although the
		// method name mentions only the stop date-time.
		return repo.getMessage(UsageMessages.SPECIFY_USSP_OVRD_STOPDATETIME_ONLY_IF_USSP_STOPDATETIME_IS_POPULATED);
			    
	}	
	

	/**
	 * @return ServerMessage Interval curves are not aligned properly.
	 **/
	public static ServerMessage intervalCurvesNotAlignedProperly () {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.INTERVAL_CURVES_NOT_ALIGNED_PROPERLY);		    
	}
	
	/**
	 * @return ServerMessage USSP override Start Date Time Can't be greater that Stop Date Time.
	 **/
	public static ServerMessage usspOvrdStartDateTimeCantBeGreaterThanOvrdStopDateTime() {
		MessageRepository repo = getInstance();
		// No values are appended. Callers can't show the offending date-times through this
		// message.
		return repo.getMessage(UsageMessages.USSP_OVRD_STARTDATETIME_CANT_BE_GREATER_THAN_OVRD_STOPDATETIME);
			    
	}		
	/**
     * @return ServerMessage SASSP override Start Date Time Can't be greater that Stop Date Time.
     **/
    public static ServerMessage sasspOvrdStartDateTimeCantBeGreaterThanOvrdStopDateTime() {
           MessageRepository repo = getInstance();
           // SASSP counterpart of the USSP check above. It differs only in message number.
           return repo.getMessage(UsageMessages.SASSP_OVRD_STARTDATETIME_CANT_BE_GREATER_THAN_OVRD_STOPDATETIME);
                       
    }       	
	/**
	 * @return ServerMessage Usage period gap tolerance should be greater than zero.
	 **/
	public static ServerMessage usagePeriodGapToleranceShouldBeGreaterThanZero() {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.USAGE_PERIOD_GAP_TOLERANCE_SHOULD_BE_GREATER_THAN_ZERO);
			    
	}		
	
	
	
	/**
	 * @return ServerMessage Estimated Bottom range must be Less than Top range %1, %2.
	 **/
	public static ServerMessage estBottomRangeMustBeLessThanTopRange(int estBottomRange, int estTopRange) {
		// Both ints are turned into decimal text by string concatenation, without grouping
		// separators: 10, -5 and 12000 become "10", "-5" and "12000". The bottom range is added
		// first, so it fills %1 and the top range fills %2.
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		// 1
		messageParameters.addRawString(estBottomRange+"");
		// 2 
		messageParameters.addRawString(estTopRange+"");
		
		return repo.getMessage(UsageMessages.BOTTM_RANGE_MUST_BE_LESSS_THAN_TOP_RANGE, messageParameters);			    
	}		
	
	/**
	 * @return ServerMessage Estimated Derived Bottom range must be Less than Top range derived %1, %2.
	 **/
	public static ServerMessage derivedBottomRangeMustBeLessThanTopRange(int estBottomRangeDerived, int estTopRangeDerived) {
		MessageRepository repo = getInstance();
		// This uses the same conversion and order as estBottomRangeMustBeLessThanTopRange: derived
		// bottom fills %1, derived top fills %2.
		MessageParameters messageParameters = new MessageParameters();
		// 1
		messageParameters.addRawString(estBottomRangeDerived+"");
		// 2 
		messageParameters.addRawString(estTopRangeDerived+"");
		
		return repo.getMessage(UsageMessages.BOTTM_RANGE_DERIVED_MUST_BE_LESSS_THAN_TOP_RANGE_DERIVED, messageParameters);
			    
	}			

	/**
	 * @return ServerMessage Invalid Number decimal positions for an UOM.
	 **/
	public static ServerMessage invalidUomDecimalPosition () {
		MessageRepository repo = getInstance();
			    
		// No values are appended, so the text names neither the unit of measure nor the position
		// count.
		return repo.getMessage(UsageMessages.INVALID_UOM_DECIMAL_POSITIONS);
	}		
	
	/**
	 * @return ServerMessage Invalid initial load batch parameter.
	 **/	
	public static ServerMessage invalidInitialLoadBatchParameter () {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.INVALID_INITIAL_LOAD);  
	}

	/**
	 * @return ServerMessage Usage Subscription not found on the XSD usage transaction outbound message BO.
	 **/	
	public static ServerMessage usageSubscriptionNotFoundOnXSDUTOutboundMessageBO () {
		MessageRepository repo = getInstance();
		return repo.getMessage(UsageMessages.US_NOT_FOUND_ON_XSD_UT_OB_MSG_BO);    
	}	

	
	/**
	 * @return ServerMessage TimeZone is not found on UsageSubscription %1.
	 **/	
	public static ServerMessage timeZoneNotFoundOnUsageSubscription (String usId) {
		MessageRepository repo = getInstance();
		// The subscription id is the only value and fills %1.
		MessageParameters messageParameters = new MessageParameters();
		// UsageSubscription_Id
		messageParameters.addRawString(usId);
		
		return repo.getMessage(UsageMessages.TIME_ZONE_NOT_FOUND_ON_US, messageParameters); 
	}	

	/**
	 * @return ServerMessage The maximum quantity of UOM/TOU/SQI %1 is estimated.
	 **/
	public static ServerMessage estimatedMaxIdentified(String uomTouSqi) {
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(uomTouSqi);
		return repo.getMessage(UsageMessages.ESTIMATED_MAX_IDENTIFIED, messageParameters);
	}

	/**
	 * @return ServerMessage The estimated share of UOM/TOU/SQI %1 exceeds the estimation threshold.
	 **/
	public static ServerMessage estimateThresholdExceeded(String uomTouSqi) {
		MessageRepository repo = getInstance();
		MessageParameters messageParameters = new MessageParameters();
		messageParameters.addRawString(uomTouSqi);
		return repo.getMessage(UsageMessages.ESTIMATE_THRESHOLD_EXCEEDED, messageParameters);
	}

}

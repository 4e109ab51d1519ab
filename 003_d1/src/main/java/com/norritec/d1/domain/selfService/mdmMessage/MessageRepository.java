package com.norritec.d1.domain.selfService.mdmMessage;

import com.norritec.base.api.datatypes.SingleFieldId;
import com.norritec.base.domain.common.message.MessageParameters;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.shared.common.ServerMessage;

/**
 * Static accessors that build ServerMessages from the message numbers declared in
 * SelfServiceMessages. Each method only returns the message; the caller decides whether to raise
 * it.
 */
public class MessageRepository extends SelfServiceMessages {

	private static MessageRepository instance;

	
	/**
	 * Creates the shared instance on the first call and reuses it on every later call.
	 */
	private static MessageRepository getInstance() {
		if (instance == null) {
			instance = new MessageRepository();
		}
		return instance;
	}

	/*
	 * This error is raised when no temperature factor is defined for
	 * calculating the overlay quantity
	 */
	public static ServerMessage tempFactorNotDefinedForCalculatingOverlayQuantity() {
		return getInstance().getMessage(TEMP_FACTOR_NOT_SPECIFIED_FOR_CALCULATING_OVERLAY_QUANTITY);
	}

	/*
	 * This error is raised when no TOU Map ID is defined for the given usage group
	 */
	public static ServerMessage noTOUMapIdIsDefinedForUsageGroup(String usageGroupCode) {
		// The usage group code is the message's only parameter and is added as a raw string, so it
		// appears in the text as given.
		MessageParameters parm = new MessageParameters();
		parm.addRawString(usageGroupCode);
		return getInstance().getMessage(TOU_MAP_NOT_DEFINED_FOR_USAGE_GROUP, parm);
	}
	
	/*
	 * This error is raised when US ID or USExternalId is not provided
	 */
	public static ServerMessage eitherUSIdOrUSExternalIdShouldBeProvided() {
		return getInstance().getMessage(EITHER_USAGE_SUBSCRIPTION_ID_OR_USAGE_SUBS_EXTERNAL_ID_IS_REQUIRED);
	}
	
	/*
	 * This error is raised when US ID or usage group is not provided
	 */
	public static ServerMessage eitherUSIdOrUSGroupShouldBeProvided() {
		return getInstance().getMessage(EITHER_USAGE_SUBSCRIPTION_ID_OR_USAGE_GROUP_IS_REQUIRED);
	}
	
	
	/*
	 * This error is raised when both account ID and usage list is not provided
	 */
	public static ServerMessage eitherExtAcctIdOrUsListShouldBeProvided(String extAcctIdCode) {
		// The external account id is the only parameter and is added as a raw string.
		MessageParameters parm = new MessageParameters();
		parm.addRawString(extAcctIdCode);
		return getInstance().getMessage(EITHER_EXT_ACCT_ID_OR_US_LIST_IS_REQUIRED,parm);
	}
	
	/*
	 * This error is raised when Account has No active services
	 */
	public static ServerMessage acctHasNoActiveServices(String extAcctIdCode) {
		MessageParameters parm = new MessageParameters();
		parm.addRawString(extAcctIdCode);
		return getInstance().getMessage(ACCOUNT_HAS_NO_ACTIVE_SERVICES,parm);
	}
	

	/*
	 * This error is raised when neither refDttm nor startEndDttm is provided
	 */
	public static ServerMessage eitherRefDttmOrStartAndEndDateShouldBeProvided() {
		return getInstance().getMessage(REF_DTTM_OR_ST_END_DT_IS_REQUIRED);
	}
	
	/*
	 * This error is raised when start and end date are not provided
	 */
	public static ServerMessage startAndEndDateShouldBeProvided() {
		return getInstance().getMessage(START_END_DT_REQUIRED);
	}
	
	/*
	 * This error is raised when EndDate is before start date
	 */
	public static ServerMessage endDateShouldBeAfterStartDate() {
		return getInstance().getMessage(END_DT_AFTER_START_DT);
	}
	
	/*
	 * This error is raised when no TOU Map exists with the template and time zone
	 */
	public static ServerMessage noTouMapFoundForTemplateAndTimeZone(String templateId,TimeZone_Id timeZoneId) {
		// Parameters are added in order: the template id first, then the time zone id. The message
		// text must expect them in that order. The cast passes the time zone id as an entity id
		// value.
		MessageParameters message = new MessageParameters();
		message.addRawString(templateId);
		message.addEntityIdValues((SingleFieldId) timeZoneId);
		return getInstance().getMessage(NO_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE,message);
	}
	
	/*
	 * This error is raised when no TOU Map exists with the given template
	 */
	public static ServerMessage noTouMapFoundForTemplate(String templateId) {
		MessageParameters message = new MessageParameters();
		message.addRawString(templateId);
		return getInstance().getMessage(NO_TOUMAP_FOR_TEMPLATE,message);
	}
	

	/*
	 * This error is raised when multiple TOU Map exists with the template and time zone
	 */
	public static ServerMessage multipleTouMapFoundForTemplateAndTimeZone(String templateId,TimeZone_Id timeZoneId) {
		// Same parameter order as noTouMapFoundForTemplateAndTimeZone: the template id, then the
		// time zone id.
		MessageParameters message = new MessageParameters();
		message.addRawString(templateId);
		message.addEntityIdValues((SingleFieldId) timeZoneId);
		return getInstance().getMessage(MULTIPLE_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE,message);
	}
	
	/*
	 * This error is raised when multiple TOU Map exists with the given template
	 */
	public static ServerMessage multipleTouMapFoundForTemplate(String templateId) {
		MessageParameters message = new MessageParameters();
		message.addRawString(templateId);
		return getInstance().getMessage(MULTIPLE_TOUMAP_FOR_TEMPLATE,message);
	}
	
	
}

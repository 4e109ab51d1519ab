/*
 * Declares the numeric message identifiers for self-service validation errors and ties them to one
 * message category through the superclass constructor. A subclass can then look messages up by
 * number alone.
 */
package com.norritec.d1.domain.selfService.mdmMessage;

import com.norritec.base.domain.common.message.AbstractMessageRepository;

public class SelfServiceMessages extends AbstractMessageRepository {

	public static final int MESSAGE_CATEGORY = 11808;

	/**
	 * The message numbers are not contiguous, so a new message needs a number that is not yet used
	 * in this category, not simply the next value.
	 */
	public static final int TEMP_FACTOR_NOT_SPECIFIED_FOR_CALCULATING_OVERLAY_QUANTITY = 10001;

	public static final int TOU_MAP_NOT_DEFINED_FOR_USAGE_GROUP = 10002;
	
	public static final int EITHER_USAGE_SUBSCRIPTION_ID_OR_USAGE_SUBS_EXTERNAL_ID_IS_REQUIRED = 10003;
	
	public static final int EITHER_USAGE_SUBSCRIPTION_ID_OR_USAGE_GROUP_IS_REQUIRED = 10005;
	
	public static final int EITHER_EXT_ACCT_ID_OR_US_LIST_IS_REQUIRED = 10019;
	
	public static final int ACCOUNT_HAS_NO_ACTIVE_SERVICES = 10017;
	
	public static final int REF_DTTM_OR_ST_END_DT_IS_REQUIRED = 10022;

	public static final int START_END_DT_REQUIRED = 10023;
	
	public static final int END_DT_AFTER_START_DT = 10024;
	
	public static final int NO_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE = 10029;

	public static final int NO_TOUMAP_FOR_TEMPLATE = 10030;

	public static final int MULTIPLE_TOUMAP_FOR_TEMPLATE_AND_TIMEZONE = 10031;

	public static final int MULTIPLE_TOUMAP_FOR_TEMPLATE = 10032;

	public SelfServiceMessages() {
		super(MESSAGE_CATEGORY);
	}

}

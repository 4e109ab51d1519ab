/*
 * Holds the message category number and the numbers of four payload messages within it; the
 * constructor hands the category to the base repository that subclasses look messages up in.
 */
package com.norritec.d1.domain.sgg.d8.osb.common;

import com.norritec.d1.domain.sgg.d1.osb.common.messages.AbstractMessageRepository;

public class Messages extends AbstractMessageRepository {

	public Messages() {
		super(MESSAGE_CATEGORY);
	}
	
	public static final int MESSAGE_CATEGORY		= 11808;
	
	public static final int PAYLOAD_INCORRECT_FORMAT = 10170;
	public static final int PAYLOAD_MISSING_REQUESTMETADATA = 10171;
	public static final int PAYLOAD_NOSGG_ORIGINATED_REQUEST = 10172;
	public static final int PAYLOAD_QUANTITY_VALUE_NOTFOUND = 10173;
	
	
	
}

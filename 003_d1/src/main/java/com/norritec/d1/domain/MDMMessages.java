package com.norritec.d1.domain;

import com.norritec.base.domain.common.message.AbstractMessageRepository;

/**
 * Repository for the MDM message numbers, registered under
 * {@link #MESSAGE_CATEGORY}.
 */
public class MDMMessages extends AbstractMessageRepository {

	public static final int MESSAGE_CATEGORY = 11801;

	/**
	 * Every subclass constructed through here, AdminMessages included, reads its numbers within
	 * category 11801.
	 */
	public MDMMessages() {
		super(MESSAGE_CATEGORY);
	}

}

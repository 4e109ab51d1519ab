/*
 * Declares message category 11802 and passes it to the base repository constructor whenever an
 * instance is created.
 */
package com.norritec.d1.domain.mdmMessage;

import com.norritec.base.domain.common.message.AbstractMessageRepository;

public class MDMMessages extends AbstractMessageRepository {

    public static final int MESSAGE_CATEGORY = 11802;

    public MDMMessages() {
        super(MESSAGE_CATEGORY);
    }
}

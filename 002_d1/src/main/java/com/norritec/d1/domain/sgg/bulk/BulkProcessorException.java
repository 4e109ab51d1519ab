/*
 * Application error for bulk processing, such as a missing active activity type; both constructors
 * pass their arguments unchanged to ApplicationError.
 */
package com.norritec.d1.domain.sgg.bulk;

import com.norritec.base.api.lookup.MessageSeverityLookup;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.common.ServerMessage;

public class BulkProcessorException extends ApplicationError
{
    public BulkProcessorException(final ServerMessage messageItem, final MessageSeverityLookup severity)
    {
        super(messageItem, severity);
    }

    public BulkProcessorException(final ServerMessage messageItem)
    {
        super(messageItem);
    }
}

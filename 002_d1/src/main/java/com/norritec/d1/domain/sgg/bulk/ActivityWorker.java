/*
 * Creates one transactional activity for a single utility device, run as a pool task in its own
 * session through the inherited call(), which commits after executeWithinSession. Each worker
 * pulls the bulk request header from a shared supplier and copies its requester and identifiers
 * onto the new activity. Its Boolean result reports whether the activity was added.
 */
package com.norritec.d1.domain.sgg.bulk;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.shared.common.StringUtilities;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

/**
 * Thread implemented as a SessionExecutable
 */
public class ActivityWorker extends AbstractSessionCallable<Boolean>
{
    public static final String
        SESSION_NAME_BASE = "BulkActivityWorker-%1$d";

    /**
     * Static and shared by every instance, so each session name gets a new number within the JVM,
     * e.g. the seventh name issued is BulkActivityWorker-7.
     */
    private static final AtomicInteger
        SESSION_COUNT = new AtomicInteger(0);

    private final String
        utilDeviceID
       ,transactionalBOName
       ,activityTypeCode
   ;

    private final Supplier<BusinessObjectInstance>
        bulkRequestHeaderSupplier
    ;

    /**
     * @param utilDeviceID
     * @param transactionalBOName
     * @param activityTypeCode
     * @param bulkRequestHeaderFuture
     */
    public ActivityWorker(final String utilDeviceID, final String transactionalBOName, final String activityTypeCode, final Supplier<BusinessObjectInstance> bulkRequestHeaderFuture)
    {
        // Captures the request context of the constructing thread's session, so workers must be
        // built on a thread that already holds a session; the worker thread later reuses that
        // context for its new session.
        super(SessionHolder.getSession());
        
        this.utilDeviceID = utilDeviceID;
        this.transactionalBOName = transactionalBOName;
        this.activityTypeCode = activityTypeCode;
        this.bulkRequestHeaderSupplier = bulkRequestHeaderFuture;
    }

    @Override
    protected Boolean executeWithinSession() throws Exception
    {
        // A blank device ID or a null supplier skips all work and yields FALSE.
        if(StringUtilities.notEmptyOrBlank(utilDeviceID) && this.bulkRequestHeaderSupplier != null)
        {
            BusinessObjectInstance command = BusinessObjectInstance.create(this.transactionalBOName);
            command.set("bo",this.transactionalBOName);
            command.set("activityType",this.activityTypeCode);
            command.set("utilityDeviceIdentifierNumber",this.utilDeviceID);

            // This call may block the worker thread while the header is still being created; a
            // null header means no activity is added.
            BusinessObjectInstance bulkRequestHeader = this.bulkRequestHeaderSupplier.get();
            if(bulkRequestHeader != null)
            {
                command.set("requester",bulkRequestHeader.getString("requester"));
                command.set("externalBulkRequestId",bulkRequestHeader.getString("externalBulkHeaderId"));
                command.set("onlineBulkRequestHeader",bulkRequestHeader.getString("activityId"));
                BusinessObjectDispatcher.fastAdd(command.getDocument());
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }

    @Override
    protected String sessionName()
    {
        return String.format(SESSION_NAME_BASE, SESSION_COUNT.incrementAndGet());
    }
}

/*
 * Runs a bulk request in parallel: one pool task creates the bulk request header while one
 * ActivityWorker per non-blank device ID creates an activity, all on a fixed thread pool owned by
 * this instance. The workers share a supplier that waits on the header's Future, so each activity
 * carries the header's identifiers. After the submitted worker results have been taken, the count
 * of successful activities is written back to the header. close() must follow process() to shut
 * the pool down.
 */
package com.norritec.d1.domain.sgg.bulk;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.support.scripting.XMLUtils;
import com.norritec.shared.common.StringUtilities;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Multi-threaded processor used to spawn parallel processes as required
 */
public class MultiThreadedCommandProcessor implements CommandProcessor,ThreadFactory
{
    private static final Logger LOGGER = LoggerFactory.getLogger(MultiThreadedCommandProcessor.class);

    /**
     * Static, so thread numbers keep rising across all processor instances, e.g. SGG-BULK-1,
     * SGG-BULK-2.
     */
    private static final AtomicInteger THREADCOUNT = new AtomicInteger(0);

    private static final String
        BASE_THREAD_NAME = "SGG-BULK-%1$d"
       ,ARG_NULLEMPTY_ERROR = "%1$s argument is null or empty"
    ;

    /**
     * Five seconds bounds each wait on the header Future, each read of a worker result, and the
     * orderly pool shutdown in close().
     */
    private static final long
        TIMEOUT_LIMIT = 5L
    ;

    private static final TimeUnit
        TIMEOUT_UNIT = TimeUnit.SECONDS
    ;

    /**
     * Created with each instance and sized to the processor count, e.g. four threads on a
     * four-core host; this class is its ThreadFactory, so threads get the SGG-BULK names. The
     * header task and all activity workers share these threads.
     */
    private final ExecutorService
        threadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(),this)
    ;

    private final BulkRequestHeaderWorker
        bulkRequestHeaderWorker
    ;

    private final String
        transactionalBOName
       ,activityTypeCode
   ;

    private final Element
        utilityDeviceIds
    ;


    /**
     * 
     * @param commandId
     * @param deviceCount
     * @param responseCreationMethod
     * @param externalBulkHeaderId
     * @param requester
     * @param externalRequesterId
     * @param transactionalBOName
     * @param activityType
     * @param utilityDeviceIds
     */
    public MultiThreadedCommandProcessor(final String commandId, final BigDecimal deviceCount, final String responseCreationMethod, final String externalBulkHeaderId, final String requester, final String externalRequesterId, final String transactionalBOName, final String activityType, final Element utilityDeviceIds)
    {
        // commandId, deviceCount, responseCreationMethod, transactionalBOName and activityType are
        // required. The external ids, requester and utilityDeviceIds may be null.
        if(StringUtilities.isBlankOrNull(commandId))
        {
            throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR,"commandId"));
        }
        if(deviceCount == null)
        {
            throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR,"deviceCount"));
        }
        if(StringUtilities.isBlankOrNull(responseCreationMethod))
        {
            throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR,"responseCreationMethod"));
        }
        if(StringUtilities.isBlankOrNull(transactionalBOName))
        {
            throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR,"transactionalBOName"));
        }
        if(StringUtilities.isBlankOrNull(activityType))
        {
            throw new IllegalArgumentException(String.format(ARG_NULLEMPTY_ERROR,"activityTypeCode"));
        }

        // The header worker is built here so it captures the constructing thread's session
        // context; it is only submitted in process().
        this.bulkRequestHeaderWorker = new BulkRequestHeaderWorker(commandId, deviceCount, responseCreationMethod, externalBulkHeaderId, requester, externalRequesterId);

        this.transactionalBOName = transactionalBOName;
        this.activityTypeCode = activityType;
        this.utilityDeviceIds = utilityDeviceIds;
    }

    @Override
    public void process() throws Exception
    {
        final Future<BusinessObjectInstance>
            bulkRequestHeaderFuture
        ;

        // Submitted before any activity worker so header creation is queued ahead of the
        // activities that wait for it.
        bulkRequestHeaderFuture = this.threadPool.submit(this.bulkRequestHeaderWorker);

        if(LOGGER.isDebugEnabled())
        {
            LOGGER.debug("BulkRequestHeader submitted");
        }

        Supplier<BusinessObjectInstance>
            bulkSupplier = new Supplier<BusinessObjectInstance>()
            {
                @Override
                public BusinessObjectInstance get()
                {
                    try
                    {
                        // Every caller waits up to five seconds; once the Future has completed,
                        // later calls return the same header immediately.
                        return bulkRequestHeaderFuture.get(TIMEOUT_LIMIT, TIMEOUT_UNIT);
                    }
                    catch(ExecutionException e)
                    {
                        // Catch errors to be rethrown
                        Throwable cause = e.getCause();
                        // Errors and runtime exceptions from header creation are rethrown
                        // unchanged in the calling thread, so they propagate out of that
                        // ActivityWorker; checked causes are only logged.
                        if(cause instanceof Error)
                        {
                            throw (Error) cause;
                        }
                        else
                        {
                            if(cause instanceof RuntimeException)
                            {
                                throw (RuntimeException) cause;
                            }
                            else
                            {
                                LOGGER.error("Error in BulkRequestHeader creation", cause);
                            }
                        }
                    }
                    catch(InterruptedException e)
                    {
                        // Restores the interrupt flag, then falls through to return null.
                        Thread.currentThread().interrupt();
                    }
                    catch(TimeoutException | CancellationException e)
                    {
                    }

                    // A null result tells ActivityWorker to skip the activity and report FALSE.
                    return null;
                }
            }
        ;

        // Wraps the same pool, so results come back in completion order rather than submission
        // order.
        CompletionService<Boolean>
            completionService = new ExecutorCompletionService<>(this.threadPool)
        ;

        // With no device list only the header task runs; nothing waits for it here and
        // receivedCommandCount is never written.
        if(this.utilityDeviceIds != null)
        {
            // Selects utilityDeviceIdentifierNumber elements under utilityDeviceIdsList relative
            // to the given element.
            NodeList
                devices = XMLUtils.selectNodes(this.utilityDeviceIds, "utilityDeviceIdsList/utilityDeviceIdentifierNumber")
            ;

            // Only workers actually submitted produce a result to wait for
            int
                submittedWorkers = 0
            ;

            for(int i=0;i<devices.getLength();i++)
            {
                Element
                    utilDeviceIDElement = (Element) devices.item(i)
                ;

                String
                    utilDeviceID = XMLUtils.getText(utilDeviceIDElement)
                ;

                // Blank or empty IDs are skipped, so the number of listed devices can exceed the
                // number of workers submitted.
                if(StringUtilities.notEmptyOrBlank(utilDeviceID))
                {
                    ActivityWorker worker = new ActivityWorker(utilDeviceID, this.transactionalBOName, this.activityTypeCode,bulkSupplier);
                    completionService.submit(worker);
                    submittedWorkers++;
                }
            }

            if(LOGGER.isDebugEnabled())
            {
                LOGGER.debug(String.format("%1$d child activities submitted",devices.getLength()));
            }

            // Blocks until each submitted worker result has been taken or waiting stops; e.g.
            // three workers returning TRUE, FALSE, TRUE give 2.
            int submittedCount = this.countSuccessfullyCreatedActivities(submittedWorkers, completionService);

            // Now let's update the bulk request header with the submitted count
            BusinessObjectInstance bulkRequestHeader = bulkSupplier.get();
            // The workers have already waited on this supplier; null here means header creation
            // failed, timed out or was interrupted.
            if(bulkRequestHeader != null)
            {
                // receivedCommandCount holds only successful activities, not the devices listed or
                // the workers submitted.
                bulkRequestHeader.set("receivedCommandCount", new BigDecimal(submittedCount));
                BusinessObjectDispatcher.fastUpdate(bulkRequestHeader.getDocument());
            }
            else
            {
                LOGGER.warn("Unable to create Bulk Request Header");
            }
        }
    }

    @Override
    public void close() throws Exception
    {
        // Shuts down only once: orderly shutdown lets running tasks finish for up to five seconds,
        // after which shutdownNow interrupts whatever remains.
        if(threadPool != null && !threadPool.isShutdown())
        {
            threadPool.shutdown();
            if(!threadPool.awaitTermination(TIMEOUT_LIMIT, TIMEOUT_UNIT))
            {
                threadPool.shutdownNow();
            }
        }
    }

    @Override
    public Thread newThread(final Runnable r)
    {
        return new Thread(r,String.format(BASE_THREAD_NAME,THREADCOUNT.incrementAndGet()));
    }

    /**
     * @param deviceCount
     * @param completionService
     * @return the number of activities that were created successfully
     */
    private int countSuccessfullyCreatedActivities(final int deviceCount, final CompletionService<Boolean> completionService)
    {
        // Counts workers that returned TRUE, taking one completed result per submitted worker;
        // deviceCount here is the number of workers submitted, not the header's device count.
        int
            submittedCount = 0
        ;

        boolean
            exitFlag = false
            ;

        for(int i=0; !exitFlag && i<deviceCount; i++)
        {
            try
            {
                // take() waits without a time limit for the next finished worker; get then reads
                // that already completed result.
                Boolean result = completionService.take().get(TIMEOUT_LIMIT, TIMEOUT_UNIT);
                if(Boolean.TRUE.equals(result))
                {
                    submittedCount++;
                }
            }
            catch(ExecutionException e)
            {
                // Errors and runtime exceptions from a worker end the count and propagate out of
                // process(); checked causes are logged and the loop moves on to the next result.
                Throwable cause = e.getCause();
                // Catch errors to be rethrown
                if(cause instanceof Error)
                {
                    throw (Error) cause;
                }
                else
                {
                    if(cause instanceof RuntimeException)
                    {
                        throw (RuntimeException) cause;
                    }
                    else
                    {
                        LOGGER.error("Error in Activity creation", cause);
                    }
                }
            }
            catch(InterruptedException e)
            {
                // Restores the interrupt flag; the loop itself keeps going.
                Thread.currentThread().interrupt();
            }
            catch(TimeoutException e)
            {
                LOGGER.warn("Exiting wait for results",e);
                // Stops waiting; results not yet taken are left out of the count.
                exitFlag = true;
            }
            catch(CancellationException e)
            {
                LOGGER.warn("Exiting wait for results",e);
                exitFlag = true;
            }
        }

        if(LOGGER.isDebugEnabled())
        {
            LOGGER.debug(String.format("Successfully submitted %1$d jobs",submittedCount));
        }

        return submittedCount;
    }
}

/*
 * Picks a command processor and runs it: processBulkRequest uses SingleThreadedCommandProcessor
 * and threadBulkRequest uses MultiThreadedCommandProcessor, and both pass it to
 * executeCommandProcessor. That helper turns the processor's outcome into a Bool, closes the
 * processor afterwards and logs how long the run took.
 */
package com.norritec.d1.domain.sgg.bulk;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.time.Duration;
import java.time.Instant;

import org.w3c.dom.Element;

/**
 * Component implementation responsible for determining the operational mode of the BulkRequestProcessor
 */
public class BulkProcessorComponent_Impl extends GenericBusinessComponent implements BulkProcessorComponent
{
    /**
     * Logs under the interface class rather than the implementation class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BulkProcessorComponent.class);

    @Override
    public Bool processBulkRequest(final String commandId, final BigDecimal deviceCount,
        final String responseCreationMethod, final String externalBulkHeaderId, final String requester,
        final String externalRequesterId, final String transactionalBOName, final String activityType,
        final Element utilityDeviceIds)
    {
        if(LOGGER.isDebugEnabled())
        {
            LOGGER.debug("Processing single threaded");
        }
        return this.executeCommandProcessor(
            new SingleThreadedCommandProcessor(commandId, deviceCount, responseCreationMethod, externalBulkHeaderId,
                requester, externalRequesterId, transactionalBOName, activityType, utilityDeviceIds));
    }

    @Override
    public Bool threadBulkRequest(final String commandId, final BigDecimal deviceCount,
        final String responseCreationMethod, final String externalBulkHeaderId, final String requester,
        final String externalRequesterId, final String transactionalBOName, final String activityType,
        final Element utilityDeviceIds)
    {
        if(LOGGER.isDebugEnabled())
        {
            LOGGER.debug("Processing multi-threaded");
        }

        // The MultiThreadedCommandProcessor constructor throws IllegalArgumentException for blank
        // required arguments before executeCommandProcessor's try block runs, so that error
        // reaches the caller instead of becoming Bool.FALSE.
        return this.executeCommandProcessor(
            new MultiThreadedCommandProcessor(commandId, deviceCount, responseCreationMethod, externalBulkHeaderId,
                requester, externalRequesterId, transactionalBOName, activityType, utilityDeviceIds));
    }

    /**
     * Returns Bool.TRUE only when process() completes without throwing; any Exception is logged
     * and gives Bool.FALSE, as does a null processor. The finally block runs on both paths, so the
     * processor is closed before either result is returned.
     */
    private Bool executeCommandProcessor(final CommandProcessor cmdProc)
    {
        Instant start = Instant.now();
        if(cmdProc != null)
        {
            try
            {
                cmdProc.process();
                return Bool.TRUE;
            }
            catch(Exception e)
            {
                LOGGER.error("Error processing bulk request",e);
            }
            finally
            {
                try
                {
                    // Close failures are discarded so that a failing close cannot turn a completed
                    // run into an error.
                    cmdProc.close();
                }
                catch(Exception e)
                {
                }

                Instant stop = Instant.now();
                Duration duration = Duration.between(start, stop);
                // Elapsed milliseconds are shown as seconds with three decimals, e.g. 1234 ms logs
                // as Test duration 1.234.
                LOGGER.debug(String.format("Test duration %1$.3f", (duration.toMillis() / 1000f)));
            }
        }
        return Bool.FALSE;

    }
}

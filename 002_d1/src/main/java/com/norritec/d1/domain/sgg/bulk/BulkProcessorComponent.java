package com.norritec.d1.domain.sgg.bulk;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.support.context.SessionHolder;

import org.w3c.dom.Element;

/**
 * BusinessComponentInterface for the BulkProcessor
 */
public interface BulkProcessorComponent extends BusinessComponent
{
    /**
     * Determine whether processing will be single or multi-threaded and launch the processor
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
     * @return {@link Bool#TRUE} if processing completed successfully
     */
    public Bool processBulkRequest(
        final String commandId,
        final BigDecimal deviceCount,
        final String responseCreationMethod,
        final String externalBulkHeaderId,
        final String requester,
        final String externalRequesterId,
        final String transactionalBOName,
        final String activityType,
        final Element utilityDeviceIds
    );

    /**
     * Process the bulk request as a multi-threaded processing operation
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
     * @return {@link Bool#TRUE} if processing completed successfully
     */
    public Bool threadBulkRequest(
        final String commandId,
        final BigDecimal deviceCount,
        final String responseCreationMethod,
        final String externalBulkHeaderId,
        final String requester,
        final String externalRequesterId,
        final String transactionalBOName,
        final String activityType,
        final Element utilityDeviceIds
    );

    /**
     * The component is looked up through the session rather than constructed directly.
     */
    class Factory
    {
        public static BulkProcessorComponent newInstance()
        {
            // Requires a current session on the calling thread; the cast relies on the lookup
            // returning an implementation of the requested interface.
            return (BulkProcessorComponent) SessionHolder.getSession().getBusinessComponent(BulkProcessorComponent.class);
        }
    }
}

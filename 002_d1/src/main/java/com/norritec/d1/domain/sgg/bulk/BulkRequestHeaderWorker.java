/*
 * Creates the bulk request header business object in its own committed session and hands the added
 * instance back through the task's Future. It first asks the F1-RetrieveBOOption service for the
 * header's related administration BO, then asks D1-GETACTTYP for a matching activity type, and
 * fails if none is returned. The caller's arguments become the header's command identifier,
 * original command count and optional requester and external fields.
 */
package com.norritec.d1.domain.sgg.bulk;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessService.BusinessServiceDispatcher;
import com.norritec.base.api.businessService.BusinessServiceInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BulkCreationMethodLookup;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.domain.sgg.MessageRepository;
import com.norritec.shared.common.StringUtilities;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread responsible for creating the BulkRequestHeader object and returning the newly
 * created BO instance when the Future is completed. Responsible for initializing all properties required for
 * processing.
 */
public class BulkRequestHeaderWorker extends AbstractSessionCallable<BusinessObjectInstance>
{
    public static final String
        BULK_HEADER_BO = "D1-BulkRequestHeader"
       ,SESSION_NAME_BASE = "BulkRequestHeaderWorker-%1$d"
   ;

    private static final BusinessObjectOptionLookup
        ADMIN_BO_OPTION = BusinessObjectOptionLookup.constants.RELATED_ADMINISTRATION_B_O
    ;

	/**
	 * Static and shared by every instance, so each session name issued in the JVM carries a new
	 * number, e.g. BulkRequestHeaderWorker-3 for the third.
	 */
	private static final AtomicInteger
		SESSION_COUNT = new AtomicInteger(0)
	;

    private final String
        commandId
       ,responseCreationMethod
       ,externalBulkHeaderId
       ,requester
       ,externalRequesterId
    ;
    
    private final BigDecimal
    	deviceCount
	;

    public BulkRequestHeaderWorker(final String commandId, final BigDecimal deviceCount, final String responseCreationMethod, final String externalBulkHeaderId, final String requester, final String externalRequesterId)
    {
		// Captures the current session's request context on the constructing thread; the header is
		// later created in a new session that reuses this context.
		super(SessionHolder.getSession());
		this.commandId = commandId;
        this.deviceCount = deviceCount;
        this.responseCreationMethod = responseCreationMethod;
        this.externalBulkHeaderId = externalBulkHeaderId;
        this.requester = requester;
        this.externalRequesterId = externalRequesterId;
    }

    @Override
    public BusinessObjectInstance executeWithinSession() throws Exception
    {
		BusinessServiceInstance bsGetBOOptions = this.retrieveBulkHeaderBOOptions();
		BusinessServiceInstance bsGetActivityType = this.retrieveActivityType(bsGetBOOptions);

		// Throws BulkProcessorException when the lookup finds no activity type, so no header is
		// added and the failure surfaces through the task's Future.
		if(bsGetActivityType.getNumber("rowCount").intValue() == 0)
		{
			// no action defined
			throw new BulkProcessorException(MessageRepository.noActiveActivityTypeForBulkRequestHeader(BULK_HEADER_BO));
		}

		BusinessObjectInstance bulkRequestHeaderCreate = BusinessObjectInstance.create(BULK_HEADER_BO);
		bulkRequestHeaderCreate.set("bo",BULK_HEADER_BO);
		// Only the first returned activity type is used when several match.
		bulkRequestHeaderCreate.set("activityType",((COTSInstanceListNode)bsGetActivityType.getList("results").iterator().next()).getString("activityType"));
		// commandId is stored as an extended lookup value, unlike the plain fields set below.
		bulkRequestHeaderCreate.setExtendedLookupValue("commandIdentifier",commandId);
		bulkRequestHeaderCreate.set("originalCommandCount",deviceCount);
		// Each optional field is set only when it has non-blank text, so blank inputs leave the
		// header field unset; responseCreationMethod is first converted to a
		// BulkCreationMethodLookup instance.
		if(StringUtilities.notEmptyOrBlank(responseCreationMethod))
		{
			bulkRequestHeaderCreate.set("responseCreationMethod", LookupHelper.getLookupInstance(BulkCreationMethodLookup.class,responseCreationMethod));
		}
		if(StringUtilities.notEmptyOrBlank(externalBulkHeaderId))
		{
			bulkRequestHeaderCreate.set("externalBulkHeaderId",externalBulkHeaderId);
		}
		if(StringUtilities.notEmptyOrBlank(requester))
		{
			bulkRequestHeaderCreate.set("requester",requester);
		}
		if(StringUtilities.notEmptyOrBlank(externalRequesterId))
		{
			bulkRequestHeaderCreate.set("externalRequesterId",externalRequesterId);
		}

		// Returns the instance produced by the add, which is where readers such as ActivityWorker
		// get fields like activityId.
		BusinessObjectInstance bulkRequestHeader = BusinessObjectDispatcher.add(bulkRequestHeaderCreate);

		return bulkRequestHeader;
    }
    

    /**
     * @return the commandId
     */
    public String getCommandId()
    {
        return this.commandId;
    }

    /**
     * @return the deviceCount
     */
    public BigDecimal getDeviceCount()
    {
        return this.deviceCount;
    }

    /**
     * @return the responseCreationMethod
     */
    public String getResponseCreationMethod()
    {
        return this.responseCreationMethod;
    }

    /**
     * @return the externalBulkHeaderId
     */
    public String getExternalBulkHeaderId()
    {
        return this.externalBulkHeaderId;
    }

    /**
     * @return the externalRequesterId
     */
    public String getExternalRequesterId()
    {
        return this.externalRequesterId;
    }

    @Override
    protected String sessionName()
    {
        // Called once per session creation through call(), so each run consumes one number.
        return String.format(SESSION_NAME_BASE, SESSION_COUNT.incrementAndGet());
    }

	/**
	 * Looks up the header BO's related administration BO option, asking for a single value.
	 */
	private BusinessServiceInstance retrieveBulkHeaderBOOptions()
	{
		BusinessServiceInstance f1RetriveBOOpt = BusinessServiceInstance.create("F1-RetrieveBOOption");
		f1RetriveBOOpt.getGroup("input").set("bo",BULK_HEADER_BO);
		f1RetriveBOOpt.getGroup("input").set("boOptionType",ADMIN_BO_OPTION);
		f1RetriveBOOpt.getGroup("input").set("isMultiple",Bool.FALSE);

		return BusinessServiceDispatcher.execute(f1RetriveBOOpt);
	}

	private BusinessServiceInstance retrieveActivityType(BusinessServiceInstance boOptions)
	{
		BusinessServiceInstance getActivityType = BusinessServiceInstance.create("D1-GETACTTYP");
		// Uses the first returned option value as the administrative BO; an empty values list
		// makes next() throw NoSuchElementException.
		getActivityType.set("administrativeBo",((COTSInstanceListNode)boOptions.getGroup("output").getList("values").iterator().next()).getString("boOptionValue"));
		getActivityType.set("transactionalBo",BULK_HEADER_BO);
		getActivityType.set("activityStatus","D1AC");
		getActivityType.set("activityCategory","D1BA");

		return BusinessServiceDispatcher.execute(getActivityType);
	}
}

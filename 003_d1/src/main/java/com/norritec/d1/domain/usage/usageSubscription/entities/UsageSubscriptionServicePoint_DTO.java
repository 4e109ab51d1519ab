/*
 * Holds the editable field values of one usage subscription service point, apart from its key,
 * which getId reads back from the base class's abstract id as a UsageSubscriptionServicePoint_Id.
 * Versioning is a plain long field read and written through the Versioned methods. newEntity
 * delegates to abstractNewEntity and casts the result to the entity type.
 */
package com.norritec.d1.domain.usage.usageSubscription.entities;

import com.norritec.base.api.Versioned;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.support.impl.AbstractDataTransferObject;
import com.norritec.d1.api.lookup.UsageD1Lookup;

import java.math.BigInteger;

public class UsageSubscriptionServicePoint_DTO extends AbstractDataTransferObject<UsageSubscriptionServicePoint> implements Versioned  {

	private long version;
	
	public String entityName () {
		return "usageSubscriptionServicePoint";
	}
	
	@Override
	public UsageSubscriptionServicePoint_Id getId () {
		return (UsageSubscriptionServicePoint_Id)getAbstractId();
	}
	
	@Override
	public long getVersion() {
		return this.version;
	}

	@Override
	public void setVersion(long newVersion) {
		this.version = newVersion;
	}
	
	/**
	 * Defaults to the lookup instance LookupHelper builds from an empty code, so usage is non-null
	 * before any setUsage call.
	 */
	private UsageD1Lookup usage = (UsageD1Lookup)LookupHelper.getLookupInstance(UsageD1Lookup.class, "");
	
	/**
	 * Defaults to zero, which lies outside the 1 to 100 range that ValidateUsePercentValue in the
	 * change handler accepts for a populated use percent.
	 */
	private BigInteger usePercent = BigInteger.ZERO;
	
	private String businessObjectDataArea = "";
	
	/**
	 * Null means no stop date; the handler's stop-date rule runs only when the stop date is
	 * non-null.
	 */
	private DateTime stopDateTime = null;
	
	/**
	 * Both override date-times also start null and are never checked in this class.
	 */
	private DateTime overrideStartDateTime = null;
	
	private DateTime overrideStopDateTime = null;
	
	public UsageD1Lookup getUsage ()
	{
		return this.usage;
	}
	public void setUsage (UsageD1Lookup value)
	{
		this.usage = value;
	}
	public BigInteger getUsePercent ()
	{
		return this.usePercent;
	}
	public void setUsePercent (BigInteger value)
	{
		this.usePercent = value;
	}
	public String getBusinessObjectDataArea ()
	{
		return this.businessObjectDataArea;
	}
	public void setBusinessObjectDataArea (String value)
	{
		this.businessObjectDataArea = value;
	}
	public DateTime getStopDateTime ()
	{
		return this.stopDateTime;
	}
	public void setStopDateTime (DateTime value)
	{
		this.stopDateTime = value;
	}
	public DateTime getOverrideStartDateTime ()
	{
		return this.overrideStartDateTime;
	}
	public void setOverrideStartDateTime (DateTime value)
	{
		this.overrideStartDateTime = value;
	}
	public DateTime getOverrideStopDateTime ()
	{
		return this.overrideStopDateTime;
	}
	public void setOverrideStopDateTime (DateTime value)
	{
		this.overrideStopDateTime = value;
	}
	@Override
	public UsageSubscriptionServicePoint newEntity(){
		return (UsageSubscriptionServicePoint)abstractNewEntity();
	}

}

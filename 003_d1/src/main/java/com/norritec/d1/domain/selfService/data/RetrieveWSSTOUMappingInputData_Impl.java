/*
 * Stores every input value of RetrieveWSSTOUMappingInputData in a field of its own: each setter
 * assigns its argument and each getter returns that field unchanged. No setter checks for null,
 * validates a value or relates one field to another. The dates, lookups and overrides therefore
 * hold exactly what the caller last set, and unset ones return null. Lists and other objects are
 * kept by reference, not copied.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.d1.api.lookup.DisplayModeLookup;
import com.norritec.d1.api.lookup.OverlayModeLookup;
import com.norritec.d1.api.lookup.PreviousNextLookup;

import java.util.List;

public class RetrieveWSSTOUMappingInputData_Impl extends GenericBusinessComponent
		implements RetrieveWSSTOUMappingInputData {

	/**
	 * Typed DateTime, unlike startDate and endDate, which use the Date type.
	 */
	private DateTime referenceDateTime;
	private DisplayModeLookup displayMode;
	private PreviousNextLookup previousNext;
	private OverlayModeLookup overlayMode;
	private String externalAccountId;
	private String overrideUom;
	private String overrideTou;
	private String overrideSqi;
	private Date startDate;
	private Date endDate;

	/**
	 * Package-private, unlike the other fields, so classes in this package can read or replace it
	 * without going through the accessors.
	 */
	List<UsageSubscriptionData> usageSubscriptionsList;

	@Override
	public DateTime getReferenceDateTime() {
		return referenceDateTime;
	}

	@Override
	public void setReferenceDateTime(DateTime referenceDateTime_q) {
		this.referenceDateTime = referenceDateTime_q;
	}

	@Override
	public List<UsageSubscriptionData> getUsageSubscriptionsList() {
		// Returns the same list instance that was set, so changes made through it are seen by
		// every holder of that list; it is null until set.
		return usageSubscriptionsList;
	}

	@Override
	public void setUsageSubscriptionsList(
			List<UsageSubscriptionData> usageSubscriptionsList_q) {
		this.usageSubscriptionsList = usageSubscriptionsList_q;
	}

	@Override
	public void setDisplayMode(DisplayModeLookup displayMode_q) {
		this.displayMode = displayMode_q;
	}

	@Override
	public void setOverlayMode(OverlayModeLookup overlayMode_q) {
		this.overlayMode = overlayMode_q;
	}

	@Override
	public void setPreviousNext(PreviousNextLookup previousNext_q) {
		this.previousNext = previousNext_q;
	}

	@Override
	public DisplayModeLookup getDisplayMode() {
		return displayMode;
	}

	@Override
	public OverlayModeLookup getOverlayMode() {
		return overlayMode;
	}

	@Override
	public PreviousNextLookup getPreviousNext() {
		return previousNext;
	}

	@Override
	public String getExternalAccountId() {
		return externalAccountId;
	}

	@Override
	public void setExternalAccountId(String externalAccountId_q) {
		this.externalAccountId = externalAccountId_q;
	}

	@Override
	public void setOverrideSqi(String overrideSqi_q) {
		this.overrideSqi = overrideSqi_q;
	}

	@Override
	public void setOverrideTou(String overrideTou_q) {
		this.overrideTou = overrideTou_q;
	}

	@Override
	public void setOverrideUom(String overrideUom_q) {
		this.overrideUom = overrideUom_q;
	}

	@Override
	public String getOverrideSqi() {
		return overrideSqi;
	}

	@Override
	public String getOverrideTou() {
		return overrideTou;
	}

	@Override
	public String getOverrideUom() {
		return overrideUom;
	}

	@Override
	public Date getEndDate() {
		return endDate;
	}

	@Override
	public void setEndDate(Date endDate_q) {
		this.endDate = endDate_q;
	}

	@Override
	public Date getStartDate() {
		return startDate;
	}

	@Override
	public void setStartDate(Date startDate_q) {
		this.startDate = startDate_q;
	}

}

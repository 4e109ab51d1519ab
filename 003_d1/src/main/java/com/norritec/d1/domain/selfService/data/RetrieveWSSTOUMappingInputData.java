/*
 * Declares a set of request values: a reference DateTime, a start and end Date, display, overlay
 * and previous/next lookups, an external account id, three override strings for SQI, TOU and UOM,
 * and a list of UsageSubscriptionData. Callers fill it through the setters and read it back
 * through the getters. RetrieveWSSTOUMappingInputData_Impl stores each value in its own field.
 * RetrieveWSSTOUMappingOutputData carries the same UsageSubscriptionData list type back.
 */
package com.norritec.d1.domain.selfService.data;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.DisplayModeLookup;
import com.norritec.d1.api.lookup.OverlayModeLookup;
import com.norritec.d1.api.lookup.PreviousNextLookup;

import java.util.List;

public interface RetrieveWSSTOUMappingInputData extends BusinessComponent {

	public DateTime getReferenceDateTime();

	public void setReferenceDateTime(DateTime referenceDateTime_q);

	public List<UsageSubscriptionData> getUsageSubscriptionsList();

	public void setUsageSubscriptionsList(List<UsageSubscriptionData> usageSubscriptionsList_q);

	public void setDisplayMode(DisplayModeLookup displayMode_q);

	public void setOverlayMode(OverlayModeLookup overlayMode_q);

	public void setPreviousNext(PreviousNextLookup previousNext_q);

	public DisplayModeLookup getDisplayMode();

	public OverlayModeLookup getOverlayMode();

	public PreviousNextLookup getPreviousNext();

	public String getExternalAccountId();

	public void setExternalAccountId(String externalAccountId_q);

	public void setOverrideSqi(String overrideSqi_q);

	public void setOverrideTou(String overrideTou_q);

	public void setOverrideUom(String overrideUom_q);

	public String getOverrideSqi();

	public String getOverrideTou();

	public String getOverrideUom();

	public Date getEndDate();

	public void setEndDate(Date endDate_q);

	public Date getStartDate();

	public void setStartDate(Date startDate_q);

	class Factory {
		/**
		 * Instances come from the getBusinessComponent lookup of the current session, keyed by
		 * this interface class, so the result depends on whichever session SessionHolder returns
		 * at call time.
		 */
		public static RetrieveWSSTOUMappingInputData newInstance() {
			return SessionHolder.getSession()
					.getBusinessComponent(RetrieveWSSTOUMappingInputData.class);
		}
	}
}

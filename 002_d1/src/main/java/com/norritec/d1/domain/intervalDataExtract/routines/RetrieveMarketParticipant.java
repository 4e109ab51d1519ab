/*
 * Declares a business component that finds the market participant tied to a service point or usage
 * subscription for a relationship type and time window, returning its identifier as a string.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

public interface RetrieveMarketParticipant extends BusinessComponent{
	
	public String retrieveMarketParticipantFromSPMarketParticipant(String servicePointStr, MarketRelationshipTypeLookup marketRelType, DateTime imdFromDateTime, DateTime imdToDateTime);
	
	public String retrieveMarketParticipantFromUSMarketParticipant(String usStr, MarketRelationshipTypeLookup marketRelType, DateTime imdFromDateTime, DateTime imdToDateTime);
	
	public static class Factory{
		/**
		 * Obtains the implementation from the current session's business components rather than by
		 * direct construction.
		 */
		public static RetrieveMarketParticipant newInstance(){
			return SessionHolder.getSession().getBusinessComponent(RetrieveMarketParticipant.class);
		}
	}

}

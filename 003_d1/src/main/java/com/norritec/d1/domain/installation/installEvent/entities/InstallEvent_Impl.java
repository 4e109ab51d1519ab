/*
 * Implements the entity's abstract behaviour: getInfo asks the foreign-key reference configured on
 * the business object's maintenance object to describe this entity's id, and both day-count
 * methods hand this entity and the period to a new on/off history retriever.
 */
package com.norritec.d1.domain.installation.installEvent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.d1.domain.installation.installEvent.routines.OnOffHistoryInformationRetriever;

public class InstallEvent_Impl extends InstallEvent_Gen {
	
	public String getInfo() {
		ForeignKeyReference keyReference = (ForeignKeyReference) getBusinessObject().getMaintenanceObject()
				.getFKReferenceOption().getEntity();
		// With no reference found, an empty description is returned instead of calling getInfo on
		// it.
		if(isNull(keyReference)){
			return "";
		}
		return keyReference.getInfo(this.getId());
	}

	@Override
	public BigDecimal retrieveOnDaysForPeriod(DateTime startDateTime,
			DateTime endDateTime) {
		return OnOffHistoryInformationRetriever.Factory.newInstance().retrieveOnDaysForPeriod(thisEntity(), startDateTime, endDateTime);
	}

	@Override
	public BigDecimal retrieveOffDaysForPeriod(DateTime startDateTime,
			DateTime endDateTime) {
		return OnOffHistoryInformationRetriever.Factory.newInstance().retrieveOffDaysForPeriod(thisEntity(), startDateTime, endDateTime);
	}

}

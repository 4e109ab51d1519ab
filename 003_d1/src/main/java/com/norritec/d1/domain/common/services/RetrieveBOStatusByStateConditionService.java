/*
 * Returns the statuses of a business object that match a state condition. read passes the header's
 * business object code and state condition lookup to the RetrieveBOStatusByStateCondition routine.
 * It then writes each returned status code as one row of the BO_STATUSES list. The header and list
 * constants come from RetrieveBOStatusByStateConditionService_Gen.
 */
package com.norritec.d1.domain.common.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatus;
import com.norritec.d1.api.lookup.StateConditionLookup;
import com.norritec.d1.domain.common.routines.RetrieveBOStatusByStateCondition;

import java.util.Iterator;
import java.util.List;

public class RetrieveBOStatusByStateConditionService extends
		RetrieveBOStatusByStateConditionService_Gen {

	@Override
	protected DataElement read(PageHeader header) {
		RetrieveBOStatusByStateCondition retrieveBoStatus = RetrieveBOStatusByStateCondition.Factory
				.newInstance();
		// The state condition is read by field name through getLookup and cast, while the code is
		// read with a typed get.
		List<BusinessObjectStatus> boStatusList = retrieveBoStatus
				.retrieveBoStatusByStateCondition(
						header.get(STRUCTURE.HEADER.BUS_OBJ_CD),
						(StateConditionLookup) header.getLookup(STRUCTURE.HEADER.F1_STATE_CONDITION_FLG.getName()));
		DataElement dataElement = new DataElement();
		ItemList<DataElement> parmList = dataElement
				.newList(STRUCTURE.list_BO_STATUSES.name);
		// Statuses are written in the routine's order; an empty result gives a response with an
		// empty BO_STATUSES list.
		Iterator<BusinessObjectStatus> iter = boStatusList.iterator();

		while (iter.hasNext()) {
			BusinessObjectStatus status = iter.next();
			// The row is made through parmList and attached nowhere else, so it depends on
			// newDataElement to place it in the list, unlike the setList step in the measuring
			// component service.
			DataElement parmElement = parmList.newDataElement();
			parmElement.put(STRUCTURE.list_BO_STATUSES.BO_STATUS_CD,
					status.fetchIdStatus());
		}
		return dataElement;
	}

}

/*
 * Reads a service point by the id in the page header and returns that id plus one list entry per
 * child service point holding the child's id.
 */
package com.norritec.d1.domain.installation.servicePoint.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;

import java.util.ArrayList;
import java.util.List;

/**
 * Retrieves the child service points of a service point.
 */
public class RetrieveChildServicePointsForSPService extends

RetrieveChildServicePointsForSPService_Gen {

	@Override
	protected DataElement read(PageHeader header) {
		DataElement dataElement = new DataElement();

		/*
		 *  get the service point from the Service Point Id
		 */
		String strSPId = header.get(STRUCTURE.HEADER.D1_SP_ID);
		// The requested id is echoed into the output even when no service point is found.
		dataElement.put(STRUCTURE.D1_SP_ID, strSPId);
		ServicePointD1_Id spId = new ServicePointD1_Id(strSPId);
		ServicePointD1 servicePoint = spId.getEntity();
		
		// When the lookup returns null, no CHILD_SP_LIST is created and only the id is returned.
		if(!isNull(servicePoint)){
			ItemList<DataElement> outputSPList = dataElement.newList(STRUCTURE.list_CHILD_SP_LIST.name);
			List<ServicePointD1> childSpList = servicePoint.retrieveChildSPs();
			DataElement spIdElement;
			List<DataElement> list = new ArrayList<DataElement>();
			// Children are listed in the order retrieveChildSPs returns them.
			for (ServicePointD1 sp : childSpList) {
				spIdElement = new DataElement();
				spIdElement.put(STRUCTURE.list_CHILD_SP_LIST.D1_SP_ID,sp.getId().getIdValue());
				list.add(spIdElement);
			}
			outputSPList.setList(list);
		}
		return dataElement;
	}

}

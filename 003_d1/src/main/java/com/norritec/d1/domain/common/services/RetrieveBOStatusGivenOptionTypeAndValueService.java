package com.norritec.d1.domain.common.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.d1.api.lookup.ReturnStatusLookup;
import com.norritec.d1.domain.common.routines.RetrieveBOStatusGivenOptionTypeAndValue;

import java.util.Iterator;
import java.util.List;

public class RetrieveBOStatusGivenOptionTypeAndValueService extends RetrieveBOStatusGivenOptionTypeAndValueService_Gen {

    protected DataElement read(PageHeader header) {
        RetrieveBOStatusGivenOptionTypeAndValue retrieveBoStatus = RetrieveBOStatusGivenOptionTypeAndValue.Factory.newInstance();
        // Both lookups are fetched by field name and cast to the d1 lookup types, so a header
        // value of another type fails here with ClassCastException.
        List<String> boStatusList = retrieveBoStatus.retrieveBoStatusGivenOptionTypeAndValue(header
                .get(STRUCTURE.HEADER.BUS_OBJ_CD), (BusinessObjectStatusOptionTypeLookup)header.getLookup
                (STRUCTURE.HEADER.BO_OPT_FLG.getName()), header.get(STRUCTURE.HEADER.BO_OPT_VAL),(ReturnStatusLookup)header.getLookup(STRUCTURE.HEADER.D1_RETURN_STATUS_FLG.getName()));

        // Create a new data element
        DataElement dataElement = new DataElement();
        // Create a list object of the appropriate type
        ItemList<DataElement> parmList = dataElement
                .newList(STRUCTURE.list_RESULTS_LIST.name);
        // If notNull rejects the result, the returned element still carries the empty RESULTS_LIST
        // created above.
        if (notNull(boStatusList)) {
            for (Iterator<?> iter = boStatusList.iterator(); iter.hasNext();) {
                // Each status becomes one row in iteration order. Duplicates are kept, and a
                // non-String item fails the cast.
                String status = (String) iter.next();
                // For each list item, create a new data element and add to the
                // data element list
                DataElement parmElement = parmList.newDataElement();
                // Set the status code on the new element
                parmElement.put(STRUCTURE.list_RESULTS_LIST.BO_STATUS_CD,
                        status);
            }
        }
        return dataElement;
    }
}

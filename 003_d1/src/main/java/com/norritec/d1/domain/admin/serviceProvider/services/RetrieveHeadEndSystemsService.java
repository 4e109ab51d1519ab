/*
 * Reads every service provider that has a description in the current language, ordered by that
 * description. It keeps only providers whose business object has the service provider type option
 * set to the head end system value. Each kept provider adds a row with its code and trimmed
 * description to the HEADEND_SYSTEMS list of the returned element.
 */
package com.norritec.d1.domain.admin.serviceProvider.services;

import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.ServiceProviderTypeLookup;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1;
import com.norritec.d1.domain.admin.serviceProvider.entities.ServiceProviderD1_Id;
import com.norritec.d1.domain.common.data.DetermineIfBoHasOptionTypeAndValueInputData;
import com.norritec.d1.domain.common.routines.DetermineIfBoHasOptionTypeAndValue;
import com.norritec.shared.common.ApplicationError;

/**
 * 
 *This BAVA retrieves all Service Providers configured as Head End Systems.
 *
 */
public class RetrieveHeadEndSystemsService extends
        RetrieveHeadEndSystemsService_Gen {

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.norritec.d1.domain.admin.serviceProvider.services.RetrieveHeadEndSystemsService_Gen
     * #read(com.norritec.base.api.service.PageHeader)
     */
    @Override
    protected DataElement read(PageHeader servicePageHeader)
            throws ApplicationError {
        DataElement serviceElement = new DataElement();
  
        // Construct the query
        StringBuilder queryS = new StringBuilder();
        // The query text starts at FROM, and the selected values are declared through addResult
        // below.
        queryS.append("   FROM ServiceProviderD1_Language sprLang join sprLang.id.parent as spr ");
        queryS.append(" WHERE sprLang.id.language.id = :language ");

        Query<QueryResultRow> query = createQuery(queryS.toString());
        // A provider without a description row in this language is never returned.
        query.bindId("language", (StringId) getLanguageId());
        query.addResult("serviceProvider", "spr.id");
        query.addResult("bo", "spr.businessObject");
        query.addResult("description", "sprLang.description");
        query.orderBy("description");

        // The list is created before the loop, so it is present in the response even when no
        // provider qualifies.
        ItemList<DataElement> headEndSystems = serviceElement.newList(STRUCTURE.list_HEADEND_SYSTEMS.name);

        for (QueryIterator queryIterator = query.iterate(); queryIterator
                .hasNext();) {

            QueryResultRow row = queryIterator.nextRow();
            BusinessObject bo = (BusinessObject) row.get("bo");
            
            DetermineIfBoHasOptionTypeAndValueInputData in = DetermineIfBoHasOptionTypeAndValueInputData.Factory.newInstance();
            in.setBusinessObject(bo);
            in.setBoOptionType(BusinessObjectOptionLookup.constants.SERVICE_PROVIDER_TYPE);
            // The option value is compared in trimmed form.
            in.setOptionValue(ServiceProviderTypeLookup.constants.HEAD_END_SYSTEM.trimmedValue());
            
            // Only a Bool.TRUE answer adds a row. Any other answer skips the provider.
            if (DetermineIfBoHasOptionTypeAndValue.Factory.newInstance().determineIfBoHasOptionTypeAndValue(in) == Bool.TRUE){
            	// Set the data elements in the service.
                DataElement sprElem = headEndSystems.newDataElement();
                // The id is read only for providers that pass the option check.
                ServiceProviderD1_Id sprId = (ServiceProviderD1_Id) row.getId(
                        "serviceProvider", ServiceProviderD1.class);
                sprElem.put(STRUCTURE.list_HEADEND_SYSTEMS.D1_SPR_CD, sprId.getIdValue());
                sprElem.put(STRUCTURE.list_HEADEND_SYSTEMS.DESCR100, row.getString("description").trim());
            }

        }

        // The list is already attached to this element through newList, so returning the element
        // returns the list too.
        return serviceElement;
    }
}

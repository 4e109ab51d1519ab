/*
 * Duplicates a service provider: add reads the current and new service provider codes from the
 * submitted element, hands them to a ServiceProviderDuplicator obtained from its factory and
 * returns an empty page header, while read returns an empty element.
 */
package com.norritec.d1.domain.admin.serviceProvider.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.domain.admin.serviceProvider.routines.ServiceProviderDuplicator;
import com.norritec.shared.common.ApplicationError;

public class ServiceProviderDuplicatorService extends ServiceProviderDuplicatorService_Gen {
    public ServiceProviderDuplicatorService() {
    }

    /**
     * The two values go to executeServiceProviderDuplicator exactly as read, and the returned
     * header carries no fields.
     */
    protected PageHeader add(DataElement item) throws ApplicationError {
        PageHeader pageHeader = new PageHeader();
        String currentServiceProviderCode = item.get(ServiceProviderDuplicatorService_Gen.STRUCTURE.CURRENT_SERVICE_PROVIDER);
        String newServiceProviderCode = item.get(ServiceProviderDuplicatorService_Gen.STRUCTURE.NEW_SERVICE_PROVIDER);
        ServiceProviderDuplicator serviceProviderDuplicator = ServiceProviderDuplicator.Factory.newInstance();
        serviceProviderDuplicator.executeServiceProviderDuplicator(currentServiceProviderCode, newServiceProviderCode);
        return pageHeader;
    }

    /**
     * Nothing is loaded; the page always starts from a blank element.
     */
    protected DataElement read(PageHeader header) {
        DataElement element = new DataElement();
        return element;
    }
}

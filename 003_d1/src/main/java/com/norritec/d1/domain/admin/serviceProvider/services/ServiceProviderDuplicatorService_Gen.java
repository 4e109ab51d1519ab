/*
 * Holds the field constants of the duplicator service: the current and new service provider codes,
 * as element fields in STRUCTURE, which ServiceProviderDuplicatorService.add reads, and as header
 * fields of the same names in HEADER.
 */
package com.norritec.d1.domain.admin.serviceProvider.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class ServiceProviderDuplicatorService_Gen extends AbstractPageMaintenance {
    public ServiceProviderDuplicatorService_Gen() {
    }

    public interface DEFAULTS {
    }

    public interface STRUCTURE {
        StringField CURRENT_SERVICE_PROVIDER = new StringField("CURRENT_SERVICE_PROVIDER");
        StringField NEW_SERVICE_PROVIDER = new StringField("NEW_SERVICE_PROVIDER");

        public interface HEADER {
            StringHeaderField CURRENT_SERVICE_PROVIDER = new StringHeaderField("CURRENT_SERVICE_PROVIDER");
            StringHeaderField NEW_SERVICE_PROVIDER = new StringHeaderField("NEW_SERVICE_PROVIDER");
        }
    }
}

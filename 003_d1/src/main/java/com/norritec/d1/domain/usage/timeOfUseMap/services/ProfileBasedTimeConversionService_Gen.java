/*
 * Holds the field names for converting a standard date time to legal time. read takes TIME_ZONE_CD
 * and DATETIME from the header and returns FORMATTED_VALUE, which is the localized legal date
 * time, a space, and the legal label.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class ProfileBasedTimeConversionService_Gen extends AbstractPageMaintenance {

    public interface DEFAULTS {

    }

    public interface STRUCTURE {

        public static final StringField FORMATTED_VALUE = new StringField("FORMATTED_VALUE");

        public interface HEADER {

            public static final StringHeaderField TIME_ZONE_CD = new StringHeaderField("TIME_ZONE_CD");

            public static final DateTimeHeaderField DATETIME = new DateTimeHeaderField("DATETIME");

        }

    }

}

/*
 * Holds the field names for the service that generates time of use map data. Its change method
 * reads the map id and the start and end date times from the item through the STRUCTURE fields. It
 * checks the start time against the map type's seconds per interval, then runs the create-data
 * algorithms.
 */
package com.norritec.d1.domain.usage.timeOfUseMap.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.DateTimeHeaderField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;

abstract class GenerateTOUMapDataService_Gen extends AbstractPageMaintenance {

    public interface DEFAULTS {

    }

    /**
     * These item-level keys are the ones change reads. A start of 00:15 passes the check with an
     * interval of 900 seconds, because 900 % 900 is 0.
     */
    public interface STRUCTURE {

        public static final StringField D1_TOU_MAP_ID = new StringField("D1_TOU_MAP_ID");

        public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");

        public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");

        public interface HEADER {

            public static final StringHeaderField D1_TOU_MAP_ID = new StringHeaderField("D1_TOU_MAP_ID");

            public static final DateTimeHeaderField END_DTTM = new DateTimeHeaderField("END_DTTM");

            public static final DateTimeHeaderField START_DTTM = new DateTimeHeaderField("START_DTTM");

        }

    }

}

/*
 * Declares the string field keys that VectorChartService reads and writes on its page item:
 * stylesheet, input, parameters, output and chart stylesheet. It sits on the
 * AbstractPageMaintenance base, and its HEADER and DEFAULTS declare nothing.
 */
package com.norritec.d1.domain.portal360.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;

abstract class VectorChartService_Gen extends AbstractPageMaintenance {

    public interface STRUCTURE {

        public static final StringField F1_PARAMETERS = new StringField("F1_PARAMETERS");

        public interface HEADER {
        }
        public static final StringField F1_XSLT = new StringField("F1_XSLT");

        public static final StringField F1_OUT_DATA = new StringField("F1_OUT_DATA");

        public static final StringField F1_IN_DATA = new StringField("F1_IN_DATA");

        public static final StringField CHART_XSLT = new StringField("CHART_XSLT");
    }

    public interface DEFAULTS {

    }
    
}

/*
 * Abstract base for the statistics service that supplies the element field keys it uses.
 * PHY_MEASR_COMP_ID is read as input and IS_ERROR is written as output by the subclass through
 * STRUCTURE.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.services;

import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.StringField;

/**
 * Do not modify this class. Modifications should be made to CreateStatisticsMeasuringComponentsService.
 */
@SuppressWarnings("unused")
abstract class CreateStatisticsMeasuringComponentsService_Gen extends AbstractPageMaintenance {
    public interface DEFAULTS {

      }

    public interface STRUCTURE {

        public interface HEADER {

          }

        BooleanField IS_ERROR = new BooleanField("IS_ERROR");
        StringField PHY_MEASR_COMP_ID = new StringField("PHY_MEASR_COMP_ID");
      }
}

/*
 * Declares an enter-status algorithm contract for a business object: the setters take the object
 * or its instance key, invoke runs the algorithm, and three getters report the next status, its
 * transition condition and whether the default next status applies. The string constants give
 * implementations one shared set of field names; two of them differ by a single letter,
 * scheduleSelectionDate and scheduledSelectionDate, so each must be paired with the right field.
 */
package com.norritec.d1.domain.installation.servicePointMeasurementCycleScheduleRoute.algorithms;

import com.norritec.base.api.BusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;

public interface CreateMeterReadDownloadActivityAlgComp extends BusinessComponent, BusinessObjectEnterStatusAlgorithmSpot {

    public static final String MSRMT_CYCLE = "measurementCycle";

    public static final String SCHEDULE_SEL_DATE = "scheduleSelectionDate";

    /**
     * Differs from SCHEDULE_SEL_DATE by one letter; the two names are not interchangeable.
     */
    public static final String ACTIVITY_SCHED_SEL_DATE = "scheduledSelectionDate";

    public static final String MSRMT_CYCLE_ROUTE = "measurementCycleRoute";

    public static final String SERVICE_POINT = "spId";

    public static final String START_DATE_TIME = "startDateTime";

    public static final String INSTALL_EVENT_ID = "installEventId";

    public static final String SCHEDULE_TYPE = "scheduleType";

    /**
     * The field name here is just route, not the longer measurementCycleRoute held by
     * MSRMT_CYCLE_ROUTE.
     */
    public static final String MSRMT_CYCLE_SCHEDULE_ROUTE = "route";

    public static final String DEVICE_ID = "deviceId";

    public static final String ACTIVITY_TYPE = "activityType";

    public static final String ACTIVITY_BO = "bo";


    public BusinessObjectStatusCode getNextStatus();

    @Override
    public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition();

    public boolean getUseDefaultNextStatus();

    public void setBusinessObject(BusinessObject businessObject);

    public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectKey);

    public void invoke();

}

/*
 * Returns the value at a configurable xpath in the business object of the service point where the
 * measuring component was installed at the time of the initial measurement. invoke takes the
 * postVEE group of the input's initial measurement data and uses its start date time, or else its
 * end date time. It shifts that time to legal time and asks the component's device configuration
 * for the install event at that moment. The event's service point ID keys a read of the business
 * object named by boCode. The input data must be set before invoke, and the result stays null when
 * any step finds nothing.
 */
package com.norritec.d1.domain.admin.veeEligibilityCriteria.veeCriteriaField;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.common.routines.ShiftStandardDateTimeToLegal;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl
                extends VeeCriteriaFieldServicePointElementEvaluationAlgComp_Gen
                implements VeeCriteriaFieldAlgorithmSpot {

        /**
         * Key field set on the new business object instance, filled with the service point's
         * trimmed ID.
         */
        private static final String SERVICE_POINT_ID = "spId";

        private static final String START_DATE = "stDt";

        private static final String END_DATE = "enDt";

        /**
         * Group path in the initial measurement data that holds the stDt and enDt date times.
         */
        private static final String POST_VEE = "postVEE";

        private static final String TIME_ZONE = "timeZone";

        /**
         * Installation time zone entity, resolved again on each invoke and passed as both zones of
         * the legal time shift.
         */
        private TimeZone imdTimeZone = null;

        private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;

        private ServicePointD1 servicePoint;

        private List<VeeCriteriaFieldValueData> criteriaFieldList;

        private BusinessObjectInstance boInstance;

        /**
         * Install event found for the chosen date time; its service point keys the business object
         * read.
         */
        private InstallEvent installEvent;

        private static final Logger logger = LoggerFactory
                        .getLogger(VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl.class);

        @Override
        public void invoke() {
                // Cleared first so that a value from an earlier invoke is not returned when this
                // call finds none.
                criteriaFieldList = null;

                // Both soft parameters are read before the input data is used, so their
                // required-parameter checks run first.
                String xpathToBeEval = this.getXpathOfElementToEval();

                String boCode = this.getBoCode().getId().getTrimmedValue();

                // Validating the input parameters
                if (isNull(applyVeeEligibilityCriteriaAlgorithmInputData
                                .getMeasuringComponent())) {
                        addError(MessageRepository
                                        .measuringComponentDoesNotExist());
                }

                // Without initial measurement data nothing is evaluated and criteriaFieldList
                // stays null.
                if (notNull(applyVeeEligibilityCriteriaAlgorithmInputData
                                .getVeeInitialMeasurementData())) {

                        SchemaInstance initalMeasurementBOData = applyVeeEligibilityCriteriaAlgorithmInputData
                                        .getVeeInitialMeasurementData();

                        if (notNull(initalMeasurementBOData)) {

                                // Null when the initial measurement has no postVEE group, in which
                                // case the date and install steps are skipped and the list stays
                                // null.
                                COTSInstanceNode postVeeGroup = isNull(
                                                initalMeasurementBOData
                                                                .getGroupFromPath(
                                                                                POST_VEE))
                                                                                                ? null
                                                                                                : initalMeasurementBOData
                                                                                                                .getGroupFromPath(
                                                                                                                                POST_VEE);
                                // The installation's time zone code is turned into an ID and then
                                // its TimeZone entity for the shift below.
                                String timeZone = InstallationHelper
                                                .getTimeZoneCode();
                                TimeZone_Id timeZoneId = new TimeZone_Id(
                                                timeZone);

                                if (isNull(timeZoneId)) {

                                        imdTimeZone = null;
                                } else {

                                        imdTimeZone = (TimeZone) timeZoneId
                                                        .getEntity();
                                }

                                if (notNull(postVeeGroup)) {

                                        DateTime startDateTime = null;
                                        DateTime startDateTimeLegal = null;
                                        // The start date time is preferred; e.g. a group with stDt
                                        // and enDt set uses stDt.
                                        startDateTime = isNull(postVeeGroup
                                                        .getDateTime(
                                                                        START_DATE))
                                                                        ? null
                                                                        : postVeeGroup
                                                                                        .getDateTime(
                                                                                                        START_DATE);

                                        // Fall back to the end date time when no start date time is set
                                        if (isNull(startDateTime)) {

                                                startDateTime = isNull(postVeeGroup
                                                                .getDateTime(END_DATE))
                                                                                ? null
                                                                                : postVeeGroup
                                                                                                .getDateTime(END_DATE);
                                        }

                                        // With neither stDt nor enDt set, this branch is skipped
                                        // and the list stays null; e.g. a group holding only enDt
                                        // goes on with enDt.
                                        if (notNull(startDateTime)) {

                                                ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal = ShiftStandardDateTimeToLegal.Factory
                                                                .newInstance();
                                                // Shifts the chosen standard date time to legal
                                                // time, with the installation time zone as both the
                                                // source and the target zone, so that the install
                                                // lookup uses legal time.
                                                startDateTimeLegal = shiftStandardDateTimeToLegal
                                                                .shiftToLegal(
                                                                                imdTimeZone,
                                                                                imdTimeZone,
                                                                                startDateTime);

                                                // Asks the measuring component's device
                                                // configuration for the install event current at the
                                                // shifted time.
                                                installEvent = applyVeeEligibilityCriteriaAlgorithmInputData
                                                                .getMeasuringComponent()
                                                                .fetchDeviceConfiguration()
                                                                .retrieveCurrentInstallationInformation(
                                                                                startDateTimeLegal);

                                                // With no installation at that moment, the call ends
                                                // with only a debug message and criteriaFieldList
                                                // stays null.
                                                if (!notNull(installEvent)) {
                                                        logger.debug(
                                                                        "VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl -- Install Event is Missing");
                                                        return;
                                                }

                                                // The service point of that install event decides
                                                // which business object record is read.
                                                servicePoint = installEvent
                                                                .getServicePoint();

                                                long startTime = System
                                                                .currentTimeMillis();
                                                // Creates an instance of the schema named by the
                                                // boCode parameter and keys it by the service
                                                // point's trimmed ID before the dispatcher reads it.
                                                boInstance = BusinessObjectInstance
                                                                .create(boCode);
                                                boInstance.set(SERVICE_POINT_ID,
                                                                servicePoint.getId()
                                                                                .getTrimmedValue());
                                                // The returned instance replaces the request, so the
                                                // path lookup below sees the read data.
                                                boInstance = BusinessObjectDispatcher
                                                                .read(boInstance);
                                                // Timed only for the debug message; e.g. a start of
                                                // 5000 and an end of 5030 logs "Time taken:30ms".
                                                long endTime = System
                                                                .currentTimeMillis();
                                                logger.debug("Reading BO:"
                                                                + boInstance.getSchemaName()
                                                                + ",in VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl (D1-SP-CRTFD), Reason: For getting the Criteria Value Field value from the Xpath passed as soft parameter.. Time taken:"
                                                                + (endTime - startTime)
                                                                + "ms");

                                                // The value entry is created before the lookup but
                                                // joins a list only when a value is found.
                                                VeeCriteriaFieldValueData veeCriteriaFieldValueList = VeeCriteriaFieldValueData.Factory
                                                                .newInstance();
                                                COTSFieldDataAndMD XPathValue = boInstance
                                                                .getFieldAndMDForPath(
                                                                                xpathToBeEval);

                                                // Both the field node and its value must be present;
                                                // the value's toString text is stored, and the list
                                                // is created only here, so it holds at most one
                                                // entry.
                                                if (notNull(XPathValue) && notNull(XPathValue.getValue())) {

                                                        veeCriteriaFieldValueList.setValue(boInstance
                                                                        .getFieldAndMDForPath(
                                                                                        xpathToBeEval)
                                                                        .getValue()
                                                                        .toString());
                                                        criteriaFieldList = new ArrayList<>();
                                                        criteriaFieldList.add(veeCriteriaFieldValueList);
                                                }
                                        }
                                }
                        }
                }
        }

        @Override
        public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {
                // Null unless the last invoke found a value at the xpath.
                return criteriaFieldList;
        }

        @Override
        public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
                        ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeRuleAlgorithmInputData) {

                // Must be called before invoke, which reads the measuring component and the
                // initial measurement data from this object.
                applyVeeEligibilityCriteriaAlgorithmInputData = applyVeeRuleAlgorithmInputData;
        }

}

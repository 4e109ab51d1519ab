/*
 * Finds the service point at which the measuring component's device was installed as of a date
 * taken from the post-VEE group of the initial measurement data, reads a business object for that
 * service point and evaluates a configured path against it. The date is the group's start date, or
 * its end date when there is no start date, passed through shiftToLegal with the installation time
 * zone before the install lookup. A missing data set, group, date, install event or path value
 * each leaves the result list null. Callers set the input data, call invoke, then read
 * getCriteriaFieldList.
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

/** 
 * @BusinessComponent
 */
public class VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl extends VeeCriteriaFieldServicePointElementEvaluationAlgComp_Gen implements VeeCriteriaFieldAlgorithmSpot {
	/**
	 * The service point id is set under this key on the new instance before the read.
	 */
	private static final String SERVICE_POINT_ID = "spId";
	/**
	 * Date element read from the post-VEE group; preferred over the end date.
	 */
	private static final String START_DATE ="stDt";
	/**
	 * Date element used only when the post-VEE group has no start date.
	 */
	private static final String END_DATE ="enDt";
	/**
	 * Path of the group inside the initial measurement data that holds the two dates.
	 */
	private static final String POST_VEE ="postVEE";
	private static final String TIME_ZONE ="timeZone";
	/**
	 * Reassigned on each invoke that has initial measurement data, from the installation time
	 * zone.
	 */
	private TimeZone imdTimeZone = null;
	private ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData;
	private ServicePointD1 servicePoint;
	private List<VeeCriteriaFieldValueData> criteriaFieldList;
	private BusinessObjectInstance boInstance;
	/**
	 * Install event from the last invoke that reached the lookup; not cleared between runs.
	 */
	private InstallEvent installEvent;
	private static final Logger logger = LoggerFactory
			.getLogger(VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl.class);
	/**
	 * Reads the BO of the service point the device was installed at on the
	 * post-VEE start (or end) date and evaluates the configured xpath against it.
	 * 
	 */
	@Override
	public void invoke() {
		// Cleared so a run that returns early, or finds no value, does not expose a previous
		// result.
		criteriaFieldList = null;
		String xpathToBeEval = getXpathOfElementToEval();
		// The business object code is read up front, before any checks or the install lookup.
		String boCode = getBoCode().getId().getTrimmedValue();
		if(isNull(applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent())){
			addError(MessageRepository.measuringComponentDoesNotExist());
		}
		// Without initial measurement data, a postVEE group or a date in it, invoke does nothing.
		// criteriaFieldList then stays null, as invoke cleared it.
		if(notNull(applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData())){
		SchemaInstance initalMeasurementBOData = applyVeeEligibilityCriteriaAlgorithmInputData.getVeeInitialMeasurementData();
		if(notNull(initalMeasurementBOData)){
		// Null when the initial measurement data has no post-VEE group, which skips the rest of
		// the evaluation.
		COTSInstanceNode postVeeGroup = isNull(initalMeasurementBOData.getGroupFromPath(POST_VEE))?null:
			initalMeasurementBOData.getGroupFromPath(POST_VEE);
			
		// The zone comes from the installation settings, not from the measurement data, and is
		// looked up even when the post-VEE group is missing.
		String timeZone= InstallationHelper.getTimeZoneCode();
		 TimeZone_Id  timeZoneId = new TimeZone_Id (timeZone);
		 if(isNull(timeZoneId)){
			 imdTimeZone = null;
		  }else{
			  imdTimeZone = timeZoneId.getEntity();
		  }
		 
		if(notNull(postVeeGroup)){
			DateTime startDateTime = null;
			DateTime startDateTimeLegal = null;
			// The start date is tried first; for example a group with only an end date falls
			// through to the next check and uses that end date.
			startDateTime = isNull(postVeeGroup.getDateTime(START_DATE))?null:
				postVeeGroup.getDateTime(START_DATE);
				if(isNull(startDateTime)){
					startDateTime = isNull(postVeeGroup.getDateTime(END_DATE))?null:
						postVeeGroup.getDateTime(END_DATE);
				}
				// With neither date present no install lookup happens and the list stays null.
				if(notNull(startDateTime)){

				// The same installation zone is given for both zone arguments of shiftToLegal, and
				// its result is the date the install lookup uses.
				ShiftStandardDateTimeToLegal shiftStandardDateTimeToLegal= ShiftStandardDateTimeToLegal.Factory.newInstance();
				startDateTimeLegal = shiftStandardDateTimeToLegal.shiftToLegal(imdTimeZone,imdTimeZone,startDateTime);
				// Asks the device configuration for the installation current as of the shifted
				// date, which decides which service point is read.
				installEvent =applyVeeEligibilityCriteriaAlgorithmInputData.getMeasuringComponent().fetchDeviceConfiguration().retrieveCurrentInstallationInformation(startDateTimeLegal);
				// No install event means no service point, so invoke logs and returns with the
				// list still null.
				if(!notNull(installEvent)){
					logger.debug("VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl -- Install Event is Missing");
					return;
				}else{
				// The service point of the install event supplies the id that keys the read.
				servicePoint = installEvent.getServicePoint();
				// The two timestamps bracket only the create, set and read of the service point
				// business object for the debug log.
				long startTime = System.currentTimeMillis();
				boInstance = BusinessObjectInstance.create(boCode);
				boInstance.set(SERVICE_POINT_ID, servicePoint.getId().getTrimmedValue());
				// The returned instance replaces the key-only one, and the path is evaluated on
				// it.
				boInstance= BusinessObjectDispatcher.read(boInstance);
				long endTime = System.currentTimeMillis();
				logger.debug("Reading BO:"+boInstance.getSchemaName()+",in VeeCriteriaFieldServicePointElementEvaluationAlgComp_Impl (D1-SP-CRTFD)"+", Reason: For getting the Criteria Value Field value" +" from the Xpath passed as soft parameter.. Time taken:"+((endTime - startTime)+"ms"));
				VeeCriteriaFieldValueData veeCriteriaFieldValueList = VeeCriteriaFieldValueData.Factory.newInstance();
				// The path is resolved once for the null checks and again when its value is copied
				// as text.
				COTSFieldDataAndMD XPathValue = boInstance.getFieldAndMDForPath(xpathToBeEval);
				if(notNull(XPathValue) && notNull(XPathValue.getValue())){
					veeCriteriaFieldValueList.setValue(boInstance.getFieldAndMDForPath(xpathToBeEval).getValue().toString());
					this.criteriaFieldList =new ArrayList<VeeCriteriaFieldValueData>(); 
					criteriaFieldList.add(veeCriteriaFieldValueList);
					}
				}
			
			}
			
			}
		
		}
		}
	}

	/**
	 * This method will return list of VEE Criteria Field Value whose size should be only one
	 * 
	 */
	@Override
	public List<VeeCriteriaFieldValueData> getCriteriaFieldList() {

		// Null unless the last invoke got through every step and found a non-null value, in which
		// case the list has one entry.
		return criteriaFieldList;
	}

	/**
	 * Must be called before invoke, which dereferences the stored input data without a null check.
	 */
	@Override
	public void setApplyVeeEligibilityCriteriaAlgorithmInputData(
			ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeRuleAlgorithmInputData) {
		this.applyVeeEligibilityCriteriaAlgorithmInputData = applyVeeRuleAlgorithmInputData;
	}

}

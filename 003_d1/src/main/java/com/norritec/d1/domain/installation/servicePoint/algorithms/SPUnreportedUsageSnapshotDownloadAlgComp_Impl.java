/*
 * Builds, for one service point, one snapshot download record per unreported-usage snapshot
 * configuration entry found on its service point type, recording how many days and how much
 * consumption have gone by since the last usage transaction in the sent state. invoke() first
 * validates the shared input/output data, then reads the configuration from the service point type
 * business object and looks up install events. For each entry it fills a fresh download business
 * object through populateSnapshotDownloadBO, which in turn calls the bucket, subscription,
 * SP-information and consumption helpers, and then runs the optional post script. New rows are
 * batch-added straight away, while rows that already exist are queued and rewritten at the end by
 * one JDBC batch UPDATE run through the inner ConnectionWork. Per-run state such as the service
 * point, install events, snapshot type and the queued list lives in instance fields, so the data
 * object must be set through its setter before invoke() is called.
 */
package com.norritec.d1.domain.installation.servicePoint.algorithms;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryIterator;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.installation.InstallationHelper;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.serviceScript.ServiceScriptDispatcher;
import com.norritec.base.api.serviceScript.ServiceScriptInstance;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue;
import com.norritec.base.domain.common.extendedLookupValue.ExtendedLookupValue_Id;
import com.norritec.base.domain.common.timeZone.DateTimeInTimeZone;
import com.norritec.base.domain.common.timeZone.TimeZone;
import com.norritec.base.support.context.ConnectionWork;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.SnapshotTypeLookup;
import com.norritec.d1.api.lookup.SubscriptionTypeLookup;
import com.norritec.d1.api.lookup.UseMeasurementLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1_Id;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.installation.mdmMessage.MessageRepository;
import com.norritec.d1.domain.installation.servicePoint.data.RetrieveBISPInformationOutput;
import com.norritec.d1.domain.installation.servicePoint.data.SPUTAgingSnapshotAlgorithmInputOutputData;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1_Id;
import com.norritec.d1.domain.installation.servicePoint.routines.RetrieveBISPInformation;
import com.norritec.d1.domain.installation.servicePoint.spUTAgingSnapshot.SPUTAgingSnapshotAlgorithmSpot;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.d1.domain.usage.usageTransaction.entities.UsageTransaction;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.Element;
import org.hibernate.engine.spi.SessionFactoryImplementor;

/**
 * Implements the SPUTAgingSnapshotAlgorithmSpot; the snapshot download BO code and the post script
 * come from getSnapshotDownloadBO() and getPostScript() on the generated superclass.
 */
public class SPUnreportedUsageSnapshotDownloadAlgComp_Impl
	extends SPUnreportedUsageSnapshotDownloadAlgComp_Gen
	implements SPUTAgingSnapshotAlgorithmSpot {

	
	/**
	 * One aging window. The measurement query treats startDateTime as exclusive and endDateTime as
	 * inclusive, consumption holds a signed running total, and a false calculatorIndicator makes
	 * populateConsumption skip the bucket.
	 */
	private class  Bucket {
		
		Bucket(String desc){
			// The description is only used in debug logging, as "Bucket1" to "Bucket4".
			description=desc;
		}
		String description;
		DateTime startDateTime;
		DateTime endDateTime;
		BigDecimal consumption;
		boolean calculatorIndicator;
	}
		 
	private static final Logger logger = LoggerFactory.getLogger(SPUnreportedUsageSnapshotDownloadAlgComp_Impl.class);
	
	/**
	 * Set through the setter before invoke(); every step reads the service point, the period start
	 * and the period end from it.
	 */
	private SPUTAgingSnapshotAlgorithmInputOutputData spUTAgingSnapshotAlgorithmInputOutputData;
	/**
	 * Reassigned by BusinessObjectDispatcher.read in invoke(), so after step 3 it holds the read
	 * service point type data rather than the bare key.
	 */
	private BusinessObjectInstance servicePointTypeBoInstance;
	private ServicePointD1 servicePoint;
	
	/**
	 * Taken from the first element of the history for the period and used only to fill the device
	 * id on each download BO.
	 */
	private InstallEvent mostRecentInstallEvent;
	/**
	 * Taken from the first element of the history up to the period end; it supplies the effective
	 * start date when no sent usage transaction exists.
	 */
	private InstallEvent earlistInstallEvent;
	
	/**
	 * Reset on each configuration loop pass in invoke(); populateSnapshotDownloadBO writes it to
	 * the BO, and it is one of the four keys used by the existence check and by the UPDATE WHERE
	 * clause.
	 */
	private ExtendedLookupValue_Id unreportedUsageAnalysisSnapshotType = null;
	private int recordsProcessed;
	private FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	/**
	 * The Hibernate JDBC batch size drives when the update helper flushes. If it is zero or larger
	 * than the queued list, updateBatchSize never equals it, so the only flush happens at the last
	 * row.
	 */
	private int allowedBatchSize = ((SessionFactoryImplementor) ContextHolder.getContext().getHibernateFactory()).getSettings().getJdbcBatchSize();
	
	/**
	 * Drives the loops in initializeBuckets and in the description filler; the UPDATE statement
	 * and findDaysSinceLastUTBucketDescription spell out exactly four buckets, so all of these
	 * must change together.
	 */
	private static final int NUMBER_OF_BUCKETS = 4;
    
	private static final String D1_SERVICE_POINT_TYPE_BO = "D1-ServicePointType";
	private static final String USAGE_SUBSCRIPTION_TYPE_BO = "D2-UsageSubscriptionType";
	private static final String SERVICE_POINT = "servicePoint";
	private static final String END_DTTM = "endDateTime";
	/**
	 * Compared case-insensitively in getMostRecentUT with the STATE_CONDITION status option of
	 * each usage transaction's lifecycle status.
	 */
	private static final String UT_STATUS_CODE_SENT = "D2ST";
	private static final String BUCKET = "Bucket";
	/**
	 * Base property name of the measurement value; value identifiers other than MEASUREMENT get a
	 * suffix appended in populateConsumption.
	 */
	private static final String MEASUREMENT_COL="measurementValue";
	
	private static final String UNREPORTED_USAGE_SNAPSHOT_TYPE_LKUP_BO = "D2-SPUTAgingSnapshotTypeLookup";
	private static final String DAYS_SINCE_LAST_UT_LKUP_BO = "D2-DaysSinceLastUTLookup";
	private static final String ONE = "1";
	private static final String TWO = "2";
	private static final String THREE = "3";
	private static final String FOUR = "4";

	private static final String SP_TYPE = "spType";
	private static final String SNAPSHOT_CONFIG = "snapshotConfiguration";
	private static final String SP_UNREPORTED_USAGE_SNAPSHOT_CONFIG = "spUTAgingSnapshotConfiguration";
	private static final String SP_UT_AGING_SNAPSHOT_TYPE = "spUTAgingSnapshotType";
	private static final String SUBSCRIPTION_TYPE = "subscriptionType";
	private static final String US_TYPE = "usType";
	/**
	 * The bucket index 1 to 4 is appended to build each configuration child name, for example
	 * "numberOfDaysSinceUTBucket2".
	 */
	private static final String NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX = "numberOfDaysSinceUTBucket";
	/**
	 * Suffixed with the bucket index in the same way; the text is used as a value of the
	 * days-since-last-UT extended lookup.
	 */
	private static final String NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX = "numberOfDaysSinceUTDescription";
	
	private static final String SNAPSHOT_TYPE = "snapshotType";
	private static final String SNAPSHOT_DTTM = "snapshotDateTime";
	private static final String UNREPORTED_USAGE_ANALYSIS_SNAPSHOT_TYPE = "unreportedUsageAnalysisSnapshotType";
	private static final String SP_ID = "servicePointId";
	private static final String DEVICE_ID = "deviceId";
	private static final String SERVICE_PROVIDER_1 = "serviceProvider1";
	private static final String SERVICE_PROVIDER_2 = "serviceProvider2";
	private static final String PARENT_SP_ID = "parentServicePointId";
	private static final String ADDRESS_ID = "addressId";
	private static final String USAGE_GROUP_CD = "usageGroup";
	private static final String CONTACT_ID = "contactId";
	private static final String US_ID = "usageSubscriptionId";
	private static final String UOM = "uom";
	private static final String TOU = "tou";
	private static final String SQI = "sqi";
	private static final String CIS_EXTERNAL_SA_ID = "cisExternalSAId";
	private static final String CIS_EXTERNAL_PERSON_ID = "cisExternalPersonId";
	private static final String CIS_EXTERNAL_ACCOUNT_ID = "cisExternalAccountId";
	private static final String CIS_EXTERNAL_PREMISE_ID = "cisExternalPremiseId";
	private static final String CIS_EXTERNAL_DSI = "cisExternalDSI";	
	private static final String TOTAL_CONSUMPTION_SINCE_LAST_UT = "totalConsumptionSinceLastUT";
	private static final String TOTAL_DAYS_SINCE_LAST_UT = "totalDaysSinceLastUT";
	private static final String TOTAL_DAYS_SINCE_LAST_UT_BUCKET = "totalDaysSinceLastUTBucket";
	/**
	 * Combined with the index and CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC, giving element names
	 * such as "consumptionSinceLastUTBucket3" and "consumptionSinceLastUTBucket3Description".
	 */
	private static final String CONSUMPTION_SINCE_LAST_UT_BUCKETX = "consumptionSinceLastUTBucket";
	private static final String CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC = "Description";
	private static final int FIVE=5;
	/**
	 * The udd, udm, uddGen, uddGenLong and uddFK names are only read back from the BO element by
	 * the update helper, which lets any value put there by the post script reach the UPDATE.
	 */
	private static final String UDD1 = "udd1";
	private static final String UDD2 = "udd2";
	private static final String UDM1 = "udm1";
	private static final String UDM2 = "udm2";
	private static final String UDM3 = "udm3";
	private static final String UDM4 = "udm4";
	private static final String UDM5 = "udm5";
	private static final String UDM6 = "udm6";
	private static final String UDM7 = "udm7";
	private static final String UDM8 = "udm8";
	private static final String UDM9 = "udm9";
	private static final String UDM10 = "udm10";
	private static final String UDDGEN1 = "uddGen1";
	private static final String UDDGEN2 = "uddGen2";
	private static final String UDDGEN3 = "uddGen3";
	private static final String UDDGEN4 = "uddGen4";
	private static final String UDDGEN5 = "uddGen5";
	private static final String UDDGENLONG1 = "uddGenLong1";
	private static final String UDDGENLONG2 = "uddGenLong2";
	private static final String UDDGENLONG3 = "uddGenLong3";
	private static final String UDDGENLONG4 = "uddGenLong4";
	private static final String UDDGENLONG5 = "uddGenLong5";
	private static final String UDDFK1 = "uddFK1";
	private static final String UDDFK2 = "uddFK2";
	private static final String UDDFK3 = "uddFK3";
	private static final String UDDFK4 = "uddFK4";
	private static final String UDDFK5 = "uddFK5";
	/**
	 * Holds download BOs whose row already exists, collected over all configuration entries of one
	 * invoke() and cleared once the batch update has run.
	 */
	private List<BusinessObjectInstance> snapshotDownloadBOList = new ArrayList<BusinessObjectInstance>();
	List<QueryResultRow> snapshotEntryList = null;
	/**
	 * Set when at least one entry was queued, so that invoke() runs the UPDATE after its loop.
	 */
	private boolean update = false;
	/**
	 * Number of rows added to the JDBC batch since the last flush; the inner helper increments it
	 * and resets it to zero.
	 */
	private int updateBatchSize = 0;
	/**
	 * Filled by validateInputData from the input data, then written to each BO and bound in the
	 * existence query.
	 */
	private SnapshotTypeLookup snapShotLkup = null;
	/**
	 * The snapshot download BO must belong to a maintenance object whose trimmed id equals this
	 * code, or validateInputData adds an error.
	 */
	private static final String VALID_MO = "D1-SPUNRSNDL";
	
	 public SPUTAgingSnapshotAlgorithmInputOutputData getSPUTAgingSnapshotAlgorithmInputOutputData() {
			return spUTAgingSnapshotAlgorithmInputOutputData;
	}
	/**
	 * Must be called before invoke(), because every other method dereferences this data object.
	 */
	public void setSPUTAgingSnapshotAlgorithmInputOutputData(
			SPUTAgingSnapshotAlgorithmInputOutputData spUTAgingSnapshotAlgorithmInputOutputData) {
		this.spUTAgingSnapshotAlgorithmInputOutputData = spUTAgingSnapshotAlgorithmInputOutputData;
	}
	public int getNumberofRecordsProcessed() {
		return recordsProcessed;
	}
	
	/**
	 * Returns early when validateInputData reports that the service point was created after the
	 * period end, and also when the service point type has no unreported-usage snapshot
	 * configuration.
	 */
	public void invoke() {
		
		//inputs, outputs and validations
		if(validateInputData())
			return;
	
		//1. go find the service point record and its service point type
		servicePoint = spUTAgingSnapshotAlgorithmInputOutputData.getServicePoint();
		
		logger.debug("Invoking SPUnreportedUsageSnapshotDownload  Algorithm for Service Point: "+servicePoint.getId().getIdValue());
		
		//2. Access the lookup BO holding the SP unreported usage snapshot types
		BusinessObject unreportedUsageSnapshotTypeLookupBO = new BusinessObject_Id(UNREPORTED_USAGE_SNAPSHOT_TYPE_LKUP_BO).getEntity();
		
		ServicePointTypeD1 spType = servicePoint.getServicePointType();
		// The service point type code is the key for reading the D1-ServicePointType business
		// object below.
		String servicePointType = spType.getId().getIdValue();
				
		Element snapshotConfigGroup = null;
		Element spUnreportedUsageSnapshotConfigGroup = null;
		List<Element> spUnreportedUsageSnapshotConfigList = null;

		//3. Fetch service point type from that above SP to access to the snapshot configuration and it's SP Unreported Usage Snapshot Configuration
		servicePointTypeBoInstance = BusinessObjectInstance.create(D1_SERVICE_POINT_TYPE_BO);
		servicePointTypeBoInstance.set(SP_TYPE, servicePointType);
		// The read result replaces the created instance, and its element is then searched for the
		// configuration groups.
		servicePointTypeBoInstance = BusinessObjectDispatcher.read(servicePointTypeBoInstance);

		// Each nesting level is checked, so a missing snapshotConfiguration or
		// spUTAgingSnapshotConfiguration leaves the list null and sends control to the early exit
		// below. An empty group yields an empty list instead, so the loop runs zero times and
		// nothing is written.
		if (notNull(servicePointTypeBoInstance.getElement().element(SNAPSHOT_CONFIG))){
			snapshotConfigGroup = servicePointTypeBoInstance.getElement().element(SNAPSHOT_CONFIG);

			if (notNull(snapshotConfigGroup.element(SP_UNREPORTED_USAGE_SNAPSHOT_CONFIG))){
				spUnreportedUsageSnapshotConfigGroup = snapshotConfigGroup.element(SP_UNREPORTED_USAGE_SNAPSHOT_CONFIG);
				spUnreportedUsageSnapshotConfigList = spUnreportedUsageSnapshotConfigGroup.elements();
			}
		}

		//4. If no unreported usage snapshot configuration defined on service point type, do nothing
		if(isNull(spUnreportedUsageSnapshotConfigList)){
			logger.debug("No Unreported Usage Snapshot Configuration defined, exiting algorithm.");
			return;
		}

		//5. Find the most recent install event in the period and the earliest install event up to the period end
		List<InstallEvent> installEvents = servicePoint.getInstallationHistory(spUTAgingSnapshotAlgorithmInputOutputData.getStartDateTime(), 
				spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime(), -1); 
		// The first returned event is kept as the most recent install event within the period.
		if (notNull(installEvents) && !installEvents.isEmpty()){
			mostRecentInstallEvent = installEvents.get(0);
		} 
		installEvents =null;
		// A null start date asks for history up to the period end; the first element is then kept
		// as the earliest install event.
		installEvents = servicePoint.getInstallationHistory(null, 
				spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime(), 1); 
		if (notNull(installEvents) && !installEvents.isEmpty()){
			earlistInstallEvent = installEvents.get(0);
		} 
		
		//6. For each listed span (<spUTAgingSnapshotConfiguration>/<spUTAgingSnapshotConfig>)
		for (Element configNode: spUnreportedUsageSnapshotConfigList){
			
			//build extended lookup to hold service point unreported usage snapshot type 
			unreportedUsageAnalysisSnapshotType = new ExtendedLookupValue_Id(unreportedUsageSnapshotTypeLookupBO, configNode.elementText(SP_UT_AGING_SNAPSHOT_TYPE));
			logger.debug("populating BO for SP Unreported Usage snapshot configuration ... "+ unreportedUsageAnalysisSnapshotType);
			
			// A new BO instance per configuration entry, so fields set for one entry never carry
			// into the next one.
			BusinessObjectInstance spUnreportedUsageSnapshotDownloadBO = BusinessObjectInstance.create(getSnapshotDownloadBO());
			//a. now populate snapshot download BO for every defined 'spUTAgingSnapsshotConfig'
			populateSnapshotDownloadBO(spUnreportedUsageSnapshotDownloadBO, configNode);
			
			//b. execute post script for download bo
			executePostServiceScript(spUnreportedUsageSnapshotDownloadBO);
			
			//c. check if download info for same unreportedUsageAnalysisSnapshotType, SP, date and snapshot id is already available or not
			if(isSPDownloadInfoAlreadyAvailable(unreportedUsageAnalysisSnapshotType))
			{
				//run update statement
				snapshotDownloadBOList.add(spUnreportedUsageSnapshotDownloadBO);
				// Existing rows are not written here; they are collected and rewritten in one JDBC
				// batch after the loop.
				update = true;
			} else {
				//otherwise just batch add it
				BusinessObjectDispatcher.batchAdd(spUnreportedUsageSnapshotDownloadBO.getDocument(),
						spUnreportedUsageSnapshotDownloadBO.getBusinessObject().getId().getTrimmedValue());
			}
		}// end of 6.
		
		// The statement has 54 SET placeholders followed by four WHERE placeholders, and their
		// order must match the setString indices 1 to 58 in
		// SnapshottDataRawAllStringJdbcDBHelper.execute.
		if(update)
		{
			StringBuilder updateQuery = new StringBuilder("UPDATE D1_SP_UNR_USG_SNAP_DL SET  ");
			updateQuery.append("US_ID =?, D1_UOM_CD =?, D1_TOU_CD =?, D1_SQI_CD =?, ");
			updateQuery.append("CONS_SINCE_LAST_UT_BKT1=?,CONS_SINCE_LAST_UT_BKT1_DESCR=?, CONS_SINCE_LAST_UT_BKT2=?, CONS_SINCE_LAST_UT_BKT2_DESCR=?, CONS_SINCE_LAST_UT_BKT3=?, CONS_SINCE_LAST_UT_BKT3_DESCR=?, ");
			updateQuery.append("CONS_SINCE_LAST_UT_BKT4=?, CONS_SINCE_LAST_UT_BKT4_DESCR=?, TOT_CONS_SINCE_LAST_UT=?,  TOT_DAYS_SINCE_LAST_UT=?, TOT_DAYS_SINCE_LAST_UT_BKT_CD=?, D1_DEVICE_ID=?, ");
			updateQuery.append("SPR1_CD=?, SPR2_CD=?, PARENT_SP_ID=?,  ADDRESS_ID=?, USG_GRP_CD=?, CONTACT_ID=?, ");
			updateQuery.append("CIS_EXT_SA_ID=?, CIS_EXT_PERSON_ID=?, CIS_EXT_ACCT_ID=?,  CIS_EXT_PREM_ID=?, CIS_EXT_DSI=?,");
			updateQuery.append("UDD1_CD= ?,");
			updateQuery.append("UDD2_CD= ?,");
			updateQuery.append("D1_UDM1= ?,");
			updateQuery.append("D1_UDM2= ?,");
			updateQuery.append("D1_UDM3= ?,");
			updateQuery.append("D1_UDM4= ?,");
			updateQuery.append("D1_UDM5= ?,");
			updateQuery.append("D1_UDM6= ?,");
			updateQuery.append("D1_UDM7= ?,");
			updateQuery.append("D1_UDM8= ?,");
			updateQuery.append("D1_UDM9= ?,");
			updateQuery.append("D1_UDM10= ?,");
			updateQuery.append("D1_UDDGEN1= ?,");
			updateQuery.append("D1_UDDGEN2= ?,");
			updateQuery.append("D1_UDDGEN3= ?,");
			updateQuery.append("D1_UDDGEN4= ?,");
			updateQuery.append("D1_UDDGEN5= ?,");
			updateQuery.append("UDDGENLONG1= ?,");
			updateQuery.append("UDDGENLONG2= ?,");
			updateQuery.append("UDDGENLONG3= ?,");
			updateQuery.append("UDDGENLONG4= ?,");
			updateQuery.append("UDDGENLONG5= ?,");
			updateQuery.append("D1_UDDFK1= ?,");
			updateQuery.append("D1_UDDFK2= ?,");
			updateQuery.append("D1_UDDFK3= ?,");
			updateQuery.append("D1_UDDFK4= ?,");
			updateQuery.append("D1_UDDFK5= ?, ");
			// VERSION is incremented in SQL instead of through a bound value.
			updateQuery.append("VERSION = VERSION+1");
			// The WHERE keys are the same four values checked by isSPDownloadInfoAlreadyAvailable,
			// so each queued BO is expected to match exactly one row, which
			// executeVerifiedBatchUpdate checks.
			updateQuery.append(" WHERE D1_SP_ID=? AND SNAPSHOT_DTTM=? AND SNAPSHOT_TYPE_FLG=? and UNR_USG_SNAPSHOT_TYPE_FLG =?");
			// doWork hands the session's JDBC connection to the helper's execute method, which
			// binds and runs the whole queued list.
			session.doWork(new SnapshottDataRawAllStringJdbcDBHelper(updateQuery.toString(), snapshotDownloadBOList));
			// Cleared after doWork returns, because the helper holds this same list rather than a
			// copy of it.
			snapshotDownloadBOList.clear();
		}

	} // end of invoke()

	/**
	 * Fills the four bucket description fields from the configuration: for bucket i, the text of
	 * numberOfDaysSinceUTDescription{i} is used as a value of the days-since-last-UT extended
	 * lookup, and that lookup's language description is stored.
	 * populateSPUTSnapshotFactWithBucketsConsumption writes the same fields again, so this pass
	 * matters for the early-return paths that never reach the consumption step.
	 */
	private void populateSnapshotDownloadBOWithBucketDescriptions(BusinessObjectInstance spSnapshotDownloadBO, Element configNode)
	{
		BusinessObject daysSinceLastUTBO = new BusinessObject_Id(DAYS_SINCE_LAST_UT_LKUP_BO).getEntity();
		ExtendedLookupValue_Id daysSinceLastUT = null;
		for(int i =1; i <=NUMBER_OF_BUCKETS; i++)
		{
		daysSinceLastUT = new ExtendedLookupValue_Id(daysSinceLastUTBO, configNode.elementText(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX+i));
		spSnapshotDownloadBO.set(CONSUMPTION_SINCE_LAST_UT_BUCKETX+i+CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC, ((ExtendedLookupValue)daysSinceLastUT.getEntity()).fetchLanguageDescription());
		}
	}
	/**
	 * method to populate snapshot data for defined configuration node
	 * @param Element configNode
	 */
	private void populateSnapshotDownloadBO(BusinessObjectInstance spSnapshotDownloadBO, Element configNode)
	{
		// The snapshot date time is the period end, which is the same value bound by the existence
		// check and parsed back from ISO text for the UPDATE WHERE clause.
		spSnapshotDownloadBO.set(SNAPSHOT_DTTM, spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime());
		spSnapshotDownloadBO.set(UNREPORTED_USAGE_ANALYSIS_SNAPSHOT_TYPE, unreportedUsageAnalysisSnapshotType);
		spSnapshotDownloadBO.set(SNAPSHOT_TYPE, snapShotLkup);
		spSnapshotDownloadBO.set(SP_ID, servicePoint.getId().getIdValue());
		// dom4j elementText returns null for a missing child, so UOM, TOU and SQI are copied only
		// when they are configured.
		if(notNull(configNode.elementText(UOM)))
			spSnapshotDownloadBO.set(UOM,configNode.elementText(UOM));
		if(notNull(configNode.elementText(TOU)))
			spSnapshotDownloadBO.set(TOU,configNode.elementText(TOU));
		if(notNull(configNode.elementText(SQI)))
			spSnapshotDownloadBO.set(SQI,configNode.elementText(SQI));
		
		//populate buckets description from configuration node
		populateSnapshotDownloadBOWithBucketDescriptions(spSnapshotDownloadBO, configNode);

		//validate usage subscription type from snapshot configuration
		SubscriptionTypeLookup subscriptionType = 
		( SubscriptionTypeLookup )LookupHelper.getLookupInstance(
				 SubscriptionTypeLookup.class, configNode.elementText(SUBSCRIPTION_TYPE) );

		// When the configured code does not resolve to a SubscriptionTypeLookup, the BO keeps only
		// keys, UOM/TOU/SQI and descriptions, and invoke() still runs the post script and writes
		// it.
		if (isNull(subscriptionType)){//then skip further processing for current configuration node
			logger.debug("No Subscription type defined for snapshot configuration, skipping further processing ...");
			return;
		}

		UsageSubscription usageSubscription = null;
		UsageTransaction usage = null;
		//6.a. Iterate through all the Usage Subscription History records active during the period
		List<UsageSubscription> usageSubscriptionList = determineUsageSubscription(subscriptionType.value());

		// With no matching subscription, both usage and usageSubscription stay null; SP-level
		// fields are still filled below, but processing then stops at the usageSubscription check.
		if(usageSubscriptionList.isEmpty()){
			logger.debug("No usage subscription found for subscription type "+subscriptionType + " and service point id = "+servicePoint.getId()+" , skipping further processing ...");
		}
		else{
			// The subscription of the most recent sent usage transaction wins. Otherwise the first
			// list entry is used, which is the one with the latest start, because
			// determineUsageSubscription sorts by start date descending.
			usage = getMostRecentUT(usageSubscriptionList); 
			if(notNull(usage)) usageSubscription = (UsageSubscription)usage.getUsageSubscriptionId().getEntity();
			else usageSubscription = usageSubscriptionList.get(0);
		}

		//get sp information	
		RetrieveBISPInformationOutput spInfo = retrieveSPInformation();
		// A null result from the SP-information routine skips every SP-derived field but does not
		// stop the days and consumption calculation.
		if(notNull(spInfo))
		{
    		if(notNull(spInfo.getServiceProvider1())) spSnapshotDownloadBO.set(SERVICE_PROVIDER_1, spInfo.getServiceProvider1().getId().getIdValue());
    		if(notNull(spInfo.getServiceProvider2())) spSnapshotDownloadBO.set(SERVICE_PROVIDER_2, spInfo.getServiceProvider2().getId().getIdValue());
    		if(notNull(spInfo.getParentSPId())) spSnapshotDownloadBO.set(PARENT_SP_ID, spInfo.getParentSPId().getId().getIdValue());
    		if(notNull(spInfo.getAddressId())) spSnapshotDownloadBO.set(ADDRESS_ID, spInfo.getAddressId().getId().getIdValue());
    		if(notNull(spInfo.getCisExternalPremiseId())) spSnapshotDownloadBO.set(CIS_EXTERNAL_PREMISE_ID, spInfo.getCisExternalPremiseId());
    		// Without a usage subscription only the provider, parent SP, address and premise
    		// fields are set; the account-level fields, the subscription id, usage group, contact,
    		// device id, days and consumption are all left unset.
    		if(isNull(usageSubscription)) return;
    		if(notNull(spInfo.getCisExternalPersonId())) spSnapshotDownloadBO.set(CIS_EXTERNAL_PERSON_ID, spInfo.getCisExternalPersonId());
    		if(notNull(spInfo.getCisExternalAcountId())) spSnapshotDownloadBO.set(CIS_EXTERNAL_ACCOUNT_ID, spInfo.getCisExternalAcountId());
    		if(notNull(spInfo.getCisExternalSAId())) spSnapshotDownloadBO.set(CIS_EXTERNAL_SA_ID, spInfo.getCisExternalSAId());
    		if(notNull(spInfo.getCisExternalDSI())) spSnapshotDownloadBO.set(CIS_EXTERNAL_DSI, spInfo.getCisExternalDSI());
    		if(notNull(usageSubscription)) spSnapshotDownloadBO.set(US_ID, usageSubscription.getId().getIdValue());
    		if(notNull(spInfo.getUsageGroup())) spSnapshotDownloadBO.set(USAGE_GROUP_CD, spInfo.getUsageGroup().getId().getIdValue());
    		if(notNull(spInfo.getContactId())) spSnapshotDownloadBO.set(CONTACT_ID, spInfo.getContactId().getId().getIdValue());
		}
		// The device comes from the most recent install event within the period; when there is no
		// such event, the device id stays unset.
		if(notNull(mostRecentInstallEvent) && notNull(mostRecentInstallEvent.getDeviceConfiguration().getDevice())) spSnapshotDownloadBO.set(DEVICE_ID, 
				mostRecentInstallEvent.getDeviceConfiguration().getDevice().getId().getIdValue());

		DateTime effectiveStartDttm = null;
		long daysSinceLastUT = 0;
		String daysSinceLastUTDescr ="";
		// With neither a sent usage transaction nor any install event there is no start date to
		// measure from, so days is stored as 0 with an empty bucket description and the
		// consumption fields are left unset.
		if( isNull(usage) && isNull(earlistInstallEvent) ){// Along with no UT, there's no install event then extract data and further processing is skipped
			spSnapshotDownloadBO.set(TOTAL_DAYS_SINCE_LAST_UT, new BigDecimal(daysSinceLastUT)); 
			spSnapshotDownloadBO.set(TOTAL_DAYS_SINCE_LAST_UT_BUCKET, daysSinceLastUTDescr);
			return;
		}		

		//Calculate total days since last UT:
		//a. If no UT exists, the effective start is the earliest install date.
		if(notNull(usage)) effectiveStartDttm = usage.getEndDateTime();
		else effectiveStartDttm = earlistInstallEvent.getInstallDateTime();
		//b. total number of days = period end date - effective start date.
		daysSinceLastUT = spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime().difference(effectiveStartDttm).getTotalDays();

		//Determine the Description from the days elapsed from the most recent UT End Date based on the configuration
		daysSinceLastUTDescr = findDaysSinceLastUTBucketDescription(configNode, daysSinceLastUT);

		spSnapshotDownloadBO.set(TOTAL_DAYS_SINCE_LAST_UT, new BigDecimal(daysSinceLastUT)); 
		spSnapshotDownloadBO.set(TOTAL_DAYS_SINCE_LAST_UT_BUCKET, daysSinceLastUTDescr);
		//get buckets from config
		populateConsumption(spSnapshotDownloadBO,configNode,effectiveStartDttm);
	}

	/**
	 * Computes the bucket consumption values. It lays out the buckets, finds the measuring
	 * components on devices installed at the service point that overlap the interval from
	 * effective start to period end and match the configured UOM, TOU and SQI, and then, for each
	 * component and each active bucket, queries MAX or SUM of its measurements. Without a
	 * configured UOM it returns before writing any consumption field.
	 */
	private void populateConsumption( BusinessObjectInstance spSnapshotDownloadBO,Element configNode,DateTime effectiveStartDttm){
		final List<Bucket> buckets = initializeBuckets( configNode,effectiveStartDttm);
		
		//Determine UOM Peak or not
		UnitOfMeasureD1 uom = null;
		if (!isBlankOrNull( configNode.elementText( UOM ))){
			uom = (UnitOfMeasureD1) new UnitOfMeasureD1_Id( configNode.elementText(UOM)).getEntity();
		}
		if(isNull(uom)){
			return;
		}

		// Joins measuring component, install event, service point, component type and its value
		// identifiers, so each result row is one component-and-value-identifier pair.
		StringBuilder sql = new StringBuilder( "from MeasuringComponent mc, InstallEvent ie, ServicePointD1 sp, " );
		sql.append( "MeasuringComponentType mct, MeasuringComponentTypeValueIdentifier mctvi ");
		sql.append( "where mc.deviceConfigurationId = ie.deviceConfiguration.id ");
		sql.append( "and ie.servicePoint.id = sp.id ");
		sql.append( "and mc.measuringComponentType.id = mct.id ");
		sql.append( "and mct.id = mctvi.id.measuringComponentType.id ");
		sql.append( "and sp.id = :spId ");
		sql.append( "and ie.installDateTime <= :endDttm " );
		// Keeps install events that overlap the window: installed on or before the period end, and
		// either still installed or removed on or after the effective start.
		sql.append( "and (ie.removalDateTime >= :effectiveStartDttm or ie.removalDateTime is NULL)");
		if ( !isBlankOrNull( configNode.elementText( UOM ) ) ){
			sql.append( "and mctvi.unitOfMeasureId = :uom " );
		} else {
			sql.append( "and mctvi.unitOfMeasureId = ' ' " );
		}
		// A blank TOU or SQI in the configuration matches only value identifiers whose id is a
		// single space, so a blank setting does not mean "any".
		if ( !isBlankOrNull( configNode.elementText( TOU ) ) ){
			sql.append( "and mctvi.timeOfUseId = :tou " );	
		} else {
			sql.append( "and mctvi.timeOfUseId = ' ' " );
		}
		if ( !isBlankOrNull( configNode.elementText( SQI ) ) ){							
			sql.append( "and mctvi.serviceQuantityIdentifierId = :sqi " );		
		} else {
			sql.append( "and mctvi.serviceQuantityIdentifierId = ' ' " );
		}
			
		Query<QueryResultRow> query = createQuery( sql.toString(), this.getClass().getSimpleName() );
		query.bindId( "spId", servicePoint.getId() );
		query.bindDateTime("endDttm", spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime() ); 
		query.bindDateTime("effectiveStartDttm", effectiveStartDttm);
		if ( !isBlankOrNull( configNode.elementText( UOM ) ) ){
			query.bindEntity( "uom", uom );
		}
		if ( !isBlankOrNull( configNode.elementText( TOU ) ) ){
			TimeOfUseD1_Id touId = new TimeOfUseD1_Id( configNode.elementText( TOU ) );
			query.bindEntity( "tou", (SimpleKeyedBusinessEntity) touId.getEntity() );
		}
		if ( !isBlankOrNull( configNode.elementText( SQI ) ) ){
			ServiceQuantityIdentifierD1_Id sqiId = new ServiceQuantityIdentifierD1_Id( configNode.elementText( SQI ) );
			query.bindEntity( "sqi", (SimpleKeyedBusinessEntity) sqiId.getEntity() );										
		}
		query.addResult("measuringComponentId", "mc.id" );
		query.addResult("valueIdentifierType", "mctvi.id.valueIdentifierType");
		query.addResult("installDttm", "ie.installDateTime");
		query.addResult("removalDttm", "ie.removalDateTime");
		
		QueryIterator<QueryResultRow> result = query.iterate();

		while(result.hasNext()) {
			QueryResultRow row = result.nextRow();
			MeasuringComponent_Id mcId = (MeasuringComponent_Id) row.get("measuringComponentId");
			MeasuringComponent mc = (MeasuringComponent) mcId.getEntity();
			// Check measuring components never add to the bucket totals.
			if(mc.getHowToUse().isCheck()){
				continue; // Check Measuring components are excluded from this context
			}
			ValueIdentifierTypeLookup valueIdentifierLookup = (ValueIdentifierTypeLookup)row.get("valueIdentifierType");
			
			String measurementColumn = null;
			// MEASUREMENT reads measurementValue. Any other value identifier appends the part of
			// its lookup value name from the sixth character on, trimmed, to form the measurement
			// property name.
			if ( ValueIdentifierTypeLookup.constants.MEASUREMENT.value().equals(valueIdentifierLookup.value()) ){
				measurementColumn = MEASUREMENT_COL;
			} else {
				measurementColumn = MEASUREMENT_COL + valueIdentifierLookup.getLookupValue().getValueName().substring(5).trim();
			}
			
			DateTime removalDttm = (DateTime)row.get("removalDttm");
			DateTime installDttm = (DateTime)row.get("installDttm");
			
			//sum up consumption for each bucket	
			for ( Bucket bucket : buckets){
				// Buckets disabled by initializeBuckets, because they end at or before the last
				// usage transaction, are never queried.
				if (!bucket.calculatorIndicator){
					continue;
				}	
				//Process M.C. Install/Remove only between bucket
				if ( (notNull(installDttm) && bucket.endDateTime.compareTo(installDttm) < 0) || (notNull(removalDttm) && bucket.startDateTime.compareTo(removalDttm) > 0)) {
					continue;
				}
				DateTime bucketStartDttm = bucket.startDateTime;
				DateTime bucketEndDttm = bucket.endDateTime;
				// Clips the query window to the component's install span. Example: a bucket from
				// day 0 to day 30 with installation at day 10 and no removal queries readings
				// after day 10 up to day 30.
				if (notNull(installDttm) && bucket.startDateTime.compareTo(installDttm) < 0) { // M.C. installed after bucket start: start at installation
					bucketStartDttm = installDttm;
				}
				if (notNull(removalDttm) && bucket.endDateTime.compareTo(removalDttm) > 0) { // M.C. removed before bucket end: end at removal
					bucketEndDttm = removalDttm;
				}
								
				StringBuilder consumptionSql = new StringBuilder( "from Measurement m " );
				consumptionSql.append("where m.id.measuringComponent = :mc ");
				// The strict lower bound and inclusive upper bound keep a reading that falls
				// exactly on a shared bucket boundary from being counted in both buckets.
				consumptionSql.append("and m.id.measurementDateTime > :bucketStartDttm " );
				consumptionSql.append("and m.id.measurementDateTime <= :bucketEndDttm ");
				// Measurements flagged DO_NOT_USE are excluded from the aggregate.
				consumptionSql.append("and m.useMeasurement <> :measurementUseFlag");

				Query<BigDecimal> consumptionQuery = createQuery( consumptionSql.toString(), this.getClass().getSimpleName() );
				consumptionQuery.bindEntity("mc", mc);
				consumptionQuery.bindDateTime("bucketStartDttm", bucketStartDttm);
				consumptionQuery.bindDateTime("bucketEndDttm", bucketEndDttm );
				consumptionQuery.bindLookup("measurementUseFlag", UseMeasurementLookup.constants.DO_NOT_USE);
				
				// A UOM that measures peak quantity takes the largest reading in the window, while
				// the other kind sums the readings; each component's value is then added to the
				// bucket total.
				if (notNull(uom) && uom.getMeasuresPeakQuantity().isMeasurePeakQuantity()){
					consumptionQuery.addResult("consumption", "MAX(m." + measurementColumn + ")");
				} else if (notNull(uom) && uom.getMeasuresPeakQuantity().isDoesNotMeasurePeakQuantity()) {
					consumptionQuery.addResult("consumption", "SUM(m." + measurementColumn + ")");
				}
				BigDecimal consumption = consumptionQuery.firstRow();
				// Subtractive components count against the bucket total.
				if( mc.getHowToUse().isSubtractive() && notNull( consumption ) ) {
					consumption = consumption.negate();
				}

				// A window with no measurements leaves the bucket total unchanged.
				if( notNull( consumption ) ) {
					bucket.consumption = bucket.consumption.add( consumption );
				}
			}//end of bucket loop

		} // end of measurement result loop
		result.close();
		// Writes the bucket values even when no component matched, in which case every bucket and
		// the total are zero.
		populateSPUTSnapshotFactWithBucketsConsumption(buckets, spSnapshotDownloadBO,configNode);	
	}

	/**
	 * Writes each bucket's consumption and description in list order as bucket 1 to 4, and stores
	 * their sum as the total. Example: buckets of 10, 5, 0 and 2.5 give a total of 17.5; disabled
	 * buckets contribute their initial zero.
	 */
	private void populateSPUTSnapshotFactWithBucketsConsumption(List<Bucket> buckets,
																	 BusinessObjectInstance spSnapshotDownloadBO, Element configNode){

		int index=1; 
		BigDecimal totalConsumptionSinceLastUT = BigDecimal.ZERO;
		
		BusinessObject daysSinceLastUTBO = new BusinessObject_Id(DAYS_SINCE_LAST_UT_LKUP_BO).getEntity();
		for(Bucket bucket : buckets){
			spSnapshotDownloadBO.set(CONSUMPTION_SINCE_LAST_UT_BUCKETX+index,bucket.consumption);
			ExtendedLookupValue_Id bucketExtLookup = new ExtendedLookupValue_Id(daysSinceLastUTBO,configNode.elementText(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX+index));
			spSnapshotDownloadBO.set(CONSUMPTION_SINCE_LAST_UT_BUCKETX+index+CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC,((ExtendedLookupValue)bucketExtLookup.getEntity()).fetchLanguageDescription());
			totalConsumptionSinceLastUT = totalConsumptionSinceLastUT.add(bucket.consumption);
			index++;
		}
		spSnapshotDownloadBO.set(TOTAL_CONSUMPTION_SINCE_LAST_UT,totalConsumptionSinceLastUT);
	}

	
	
	/**
	 * Lays four buckets back from the period end. Each configured day count is measured from the
	 * end plus one second, not from the previous bucket. With counts 30, 60 and 90, bucket 1
	 * covers the last 30 days, bucket 2 runs from day 60 to day 30, bucket 3 from day 90 to day
	 * 60, and bucket 4 from a fixed early start up to day 90. The effective start is converted
	 * from legal time to standard time using the installation time zone before buckets are
	 * compared with it.
	 */
	private List<Bucket> initializeBuckets( Element configNode, DateTime recentUTEndDttmLegal){
		
		List<Bucket> buckets = new ArrayList<Bucket>();
		final TimeZone sourceTZ = InstallationHelper.fetchTimeZone();
		final DateTime recentUTEndDttmStandard = DateTimeInTimeZone.createFromLegalTime(recentUTEndDttmLegal, sourceTZ).getStandardDateTime();
	    // -1 marks that no earlier bucket has a configured day count, so the bucket ends at the
	    // period end; a configured count of 0 is a real value and is used as given.
	    int numberOfDaysSinceLastUTBucket = -1;//default non zero value to handle the first bucket
	    // Every bucket boundary is offset one second past the period end.
	    final DateTime bucketEndDttmPlus1Sec = spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1);
	    
		for ( int i = 1; i<= NUMBER_OF_BUCKETS; i++ ){
			Bucket bucket = new Bucket( BUCKET+i );
			bucket.consumption = BigDecimal.ZERO;
			bucket.calculatorIndicator = true;	
			
			if (numberOfDaysSinceLastUTBucket==-1)
			{
			//1st bucket equals the global reporting period end time
			bucket.endDateTime = bucketEndDttmPlus1Sec;
			}
			else
			{
			// A bucket ends where the previous configured count started it. When that count was
			// missing, the previous value is kept, so this bucket ends where the last configured
			// one started.
			bucket.endDateTime = bucketEndDttmPlus1Sec.addDays(numberOfDaysSinceLastUTBucket  * -1);
			}
			
			if (i==NUMBER_OF_BUCKETS)  //last bucket gets a fixed early start date instead of a number of days
			{
			// The last bucket ignores any configured count and starts at a fixed early date, so it
			// takes all older consumption.
			bucket.startDateTime = new DateTime( 2000,1,1 ); //start from 2000/01/01
			}
			else if (notNull(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+i )))
			{
			// Non-numeric configuration text throws NumberFormatException here.
			Integer numberofDaysSinceLastUTBkt = new Integer(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+i ));
			numberOfDaysSinceLastUTBucket = numberofDaysSinceLastUTBkt.intValue();
			DateTime bucketStartDttm = bucketEndDttmPlus1Sec.addDays(numberOfDaysSinceLastUTBucket * -1);
			bucket.startDateTime = bucketStartDttm;
			}
			else  //no number of days configured: the bucket is empty
			{
			// Start equals end, so the bucket's query window is empty and it contributes nothing.
			bucket.startDateTime = bucket.endDateTime;
			}
			
			//Bucket ends before the most recent UT end: no consumption to calculate
			if(bucket.endDateTime.compareTo(recentUTEndDttmStandard)<=0){
				bucket.calculatorIndicator = false;
			}
			//If the start date is before recent UT and the end date is after
			else if(bucket.startDateTime.compareTo(recentUTEndDttmStandard)<0 && bucket.endDateTime.compareTo(recentUTEndDttmStandard)>0  ){
				//Start date should be adjusted to recent UT
				bucket.startDateTime = recentUTEndDttmStandard;
			}
			logger.debug( bucket.description + ": start = " + bucket.startDateTime + ", end = " + bucket.endDateTime + ", consumption = " + bucket.consumption );
			buckets.add(bucket);

		}
		return  buckets;
	}
	
	
	/**
	 * Checks thresholds 1 to 3 in order and returns the description of the first one with
	 * daysSinceLastUT less than or equal to it, falling back to description 4. Example: with
	 * thresholds 30, 60 and 90, 45 days picks description 2 and 120 days picks description 4. A
	 * missing threshold is skipped, and because the first match wins, thresholds are expected to
	 * be ascending.
	 */
	private String findDaysSinceLastUTBucketDescription(Element configNode, long daysSinceLastUT)
	{
		BusinessObject daysSinceLastUTBO = new BusinessObject_Id(DAYS_SINCE_LAST_UT_LKUP_BO).getEntity();
		ExtendedLookupValue_Id bucketExtLookup = null;
		Long numberofDaysSinceLastUTBucket1 = null;
		Long numberofDaysSinceLastUTBucket2 = null;
		Long numberofDaysSinceLastUTBucket3 = null;
		
		if (notNull(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+"1" )))
			numberofDaysSinceLastUTBucket1 = new Long(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+"1" ));
		if (notNull(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+"2" )))
			numberofDaysSinceLastUTBucket2 = new Long(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+"2" ));
		if (notNull(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+"3" )))
			numberofDaysSinceLastUTBucket3 = new Long(configNode.elementText( NUMBER_OF_DAYS_SINCE_LAST_UT_BUCKETX+"3" ));
		
		if (notNull(numberofDaysSinceLastUTBucket1) && daysSinceLastUT <= numberofDaysSinceLastUTBucket1)
		  bucketExtLookup = new ExtendedLookupValue_Id(daysSinceLastUTBO, configNode.elementText(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX+ONE));
		else if (notNull(numberofDaysSinceLastUTBucket2) && daysSinceLastUT <= numberofDaysSinceLastUTBucket2)
		  bucketExtLookup = new ExtendedLookupValue_Id(daysSinceLastUTBO, configNode.elementText(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX+TWO));
		else if (notNull(numberofDaysSinceLastUTBucket3) && daysSinceLastUT <= numberofDaysSinceLastUTBucket3)
		  bucketExtLookup = new ExtendedLookupValue_Id(daysSinceLastUTBO, configNode.elementText(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX+THREE));
		else
		  bucketExtLookup = new ExtendedLookupValue_Id(daysSinceLastUTBO, configNode.elementText(NUMBER_OF_DAYS_SINCE_LAST_UT_DESCRX+FOUR));
		
		// The returned text is the language description of the chosen extended lookup value, not
		// its code.
		return ((ExtendedLookupValue)bucketExtLookup.getEntity()).fetchLanguageDescription();
	}
	
	
	/**
	 * method to get usage subscription(s) of the service point matching the subscription type
	 * @param String snapshotConfigSubscriptionType
	 * @return List<UsageSubscription>
	 */		
	private List<UsageSubscription> determineUsageSubscription(String snapshotConfigSubscriptionType) {

		// Finds the service point's usage subscriptions that overlap the period: started on or
		// before the period end and not stopped by the period start. It keeps those whose type
		// business object carries a subscriptionType lookup equal to the configured value, in
		// descending order of start date.
		List<UsageSubscription> usageSubscriptionList = new ArrayList<UsageSubscription>();
		StringBuilder relatedUSQuery = new StringBuilder("from UsageSubscriptionServicePoint ussp ");
		relatedUSQuery.append("where ussp.id.servicePoint = :sp ");
		relatedUSQuery.append("and ussp.id.startDateTime <= :endDttm ");
		relatedUSQuery.append("and (ussp.stopDateTime is null or ussp.stopDateTime > :startDttm)");
		Query<QueryResultRow> query  = createQuery(relatedUSQuery.toString(), SPUTAgingSnapshotAlgComp.class.getName());		
		query.bindEntity("sp", servicePoint); 
		query.bindDateTime("endDttm", spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime());
		query.bindDateTime("startDttm", spUTAgingSnapshotAlgorithmInputOutputData.getStartDateTime());
		query.addResult("usageSubscription", "ussp.id.usageSubscription");
		query.addResult("startDateTime", "ussp.id.startDateTime");	
		query.orderBy("startDateTime", -1); //DESC by startDateTime
		
		// One type instance is reused: each row sets the key and then replaces the instance with
		// the read result.
		BusinessObjectInstance  usageSubscriptionTypeInstance = BusinessObjectInstance.create(USAGE_SUBSCRIPTION_TYPE_BO);
		
		QueryIterator<QueryResultRow> result=query.iterate();
		while (result.hasNext()) {
			QueryResultRow row = (QueryResultRow) result.nextRow();							
			
			UsageSubscription us = (UsageSubscription)row.get("usageSubscription");
			String usType = us.getUsageSubscriptionType().getId().getIdValue();
			usageSubscriptionTypeInstance.set(US_TYPE, usType);
			usageSubscriptionTypeInstance = BusinessObjectDispatcher.read(usageSubscriptionTypeInstance);
			// Types without a subscriptionType lookup are skipped rather than compared.
			if(notNull(usageSubscriptionTypeInstance.getLookup(SUBSCRIPTION_TYPE)) && snapshotConfigSubscriptionType.equals(usageSubscriptionTypeInstance.getLookup(SUBSCRIPTION_TYPE).value()))
				usageSubscriptionList.add(us);
		}
		if (notNull(result))result.close();
		
		return usageSubscriptionList;
	}

	
	/**
	 * method to get most recent usage transaction for given usage subscription list of service point
	 * @param usageSubscriptionList
	 * @return most recent sent usage transaction, or null if none
	 */
	private UsageTransaction getMostRecentUT(List<UsageSubscription> usageSubscriptionList) {
        
		// Searches all transactions of the given subscriptions that end by the period end plus one
		// second, newest end first, and returns the first whose lifecycle status has a
		// STATE_CONDITION option equal to UT_STATUS_CODE_SENT. It returns null when none does.
		// invoke() only calls it with a non-empty list.
		UsageTransaction ut = null;
		
		StringBuilder sql= new StringBuilder("from UsageTransaction ut ");
		sql.append("where ut.usageSubscriptionId in ( ");
		// The first id gets a bare quote and later ones a comma-quote, so ids A and B produce "in
		// ( 'A','B' )".
		String delimiter = "'";
		for(UsageSubscription us : usageSubscriptionList) {
		    sql.append(delimiter + us.getId().getIdValue() + "'");
		    delimiter = ",'";
		}
		sql.append(" ) ");
		sql.append("and ut.endDateTime <= :endDttm ");
		
		Query<QueryResultRow> query = this.createQuery(sql.toString(), this.getClass().getName());
		query.bindDateTime("endDttm", spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime().addSeconds(1));
		query.addResult("usageTransaction", "ut");
		query.addResult("endDateTime", "ut.endDateTime");
		query.orderBy("endDateTime", -1);
		QueryIterator<QueryResultRow> result=query.iterate();
			
		while (result.hasNext()) {
			QueryResultRow row = result.nextRow();
			UsageTransaction usageTransaction = (UsageTransaction)row.get("usageTransaction");
			String statusCode = usageTransaction.getStatus();
			// The status code is resolved against the lifecycle business object, so the option
			// lookup uses the lifecycle's status definitions.
			BusinessObjectStatusCode bosCode = new BusinessObjectStatusCode(usageTransaction.getBusinessObject().getLifecycleBusinessObjectId(), statusCode, true);
			String optionValue = BusinessObjectDispatcher.getStatusOption(usageTransaction.getBusinessObject(),bosCode,BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
			if (notNull(optionValue) && optionValue.equalsIgnoreCase(UT_STATUS_CODE_SENT) ){
				ut = usageTransaction;
				// Stops at the first sent transaction, which is the latest because of the
				// descending end-date order.
				break;
			}
		}
		result.close();
        
		return ut;
	}


	/**
	 * Delegates to the RetrieveBISPInformation routine for the service point as of the period end;
	 * populateSnapshotDownloadBO copies its non-null parts onto the BO.
	 */
	private RetrieveBISPInformationOutput retrieveSPInformation()
	{
		RetrieveBISPInformation retrieveSPInfo = RetrieveBISPInformation.Factory.newInstance();
		RetrieveBISPInformationOutput retrieveSPInfoOutput = null;
		retrieveSPInfoOutput = retrieveSPInfo.retrieveSPInformation(spUTAgingSnapshotAlgorithmInputOutputData.getServicePoint(),
				spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime()); 

		return retrieveSPInfoOutput;
	}

	
	/**
	 * Adds an error for a missing period end, snapshot type or service point, and for a snapshot
	 * download BO that belongs to a different maintenance object. It returns true only when the
	 * service point was created after the period end, and invoke() then exits without writing
	 * anything.
	 */
	private boolean validateInputData() {
    	logger.debug("Validating input data");
    	
		boolean terminate = false;
		if ( isNull( spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime() ) ){
			addError( MessageRepository.spUTAgingHardParameterMissing( END_DTTM ) );
		}
		if ( isNull( spUTAgingSnapshotAlgorithmInputOutputData.getSnapshotType() ) ){
			addError( MessageRepository.spUTAgingHardParameterMissing( SNAPSHOT_TYPE ) );
		}else{
			// The snapshot type is stored for reuse in populateSnapshotDownloadBO and the
			// existence query.
			snapShotLkup = spUTAgingSnapshotAlgorithmInputOutputData.getSnapshotType();
		}
		if ( isNull( spUTAgingSnapshotAlgorithmInputOutputData.getServicePoint() ) ){
			addError( MessageRepository.spUTAgingHardParameterMissing( SERVICE_POINT ) );
		}
		
		//Validate and verify the snapshot download BO
		final BusinessObject_Id snapshotDownloadBO = new BusinessObject_Id( getSnapshotDownloadBO() );
		if( isNull( snapshotDownloadBO ) ){
			addError( com.norritec.d1.domain.installation.MessageRepository.snapshotDownloadBoIsRequired());
		}
		final BusinessObject spBO = (BusinessObject)snapshotDownloadBO.getEntity();
		// The maintenance object id is trimmed before being compared with VALID_MO.
		if(isNull(spBO) || !VALID_MO.equals(spBO.getMaintenanceObject().getId().getIdValue().trim())){
			addError( com.norritec.d1.domain.installation.MessageRepository.invalidSnapshotDownloadBo( getSnapshotDownloadBO() ) );
		}
		
		//check sp creation date
		final DateTime spCreationDateTime =  spUTAgingSnapshotAlgorithmInputOutputData.getServicePoint().getCreationDateTime();
		// Example: a service point created one day after the period end has no history to report,
		// so the run ends quietly rather than with an error.
		if(spCreationDateTime.isAfter(spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime())){
			terminate = true;
		}
		return terminate;
    }
	
	
	/**
	 * When a post script is configured, moves the BO element's content into the script's element,
	 * invokes the script, then replaces the BO content with the script's resulting content. This
	 * lets the script change or add any field, including the user-defined ones later bound by the
	 * update helper.
	 */
	private void executePostServiceScript(BusinessObjectInstance snapshotDownloadBO) {
		if ( notNull( getPostScript() ) ) {
			ServiceScriptInstance scriptInstance = ServiceScriptInstance.create( getPostScript() );
			scriptInstance.getElement().setContent( snapshotDownloadBO.getElement().content() );
			ServiceScriptDispatcher.invoke( scriptInstance );
			snapshotDownloadBO.getElement().clearContent();
			snapshotDownloadBO.getElement().setContent( scriptInstance.getElement().content() );
		}
	}

	
	/**
	 * Counts download rows with the same service point, snapshot date time (the period end),
	 * snapshot type and unreported-usage snapshot type value; a count above zero means the row is
	 * queued for UPDATE instead of being added.
	 */
	private boolean isSPDownloadInfoAlreadyAvailable(ExtendedLookupValue_Id unreportedUsageAnalysisSnapshotType)
	{
		ServicePointD1_Id spId = servicePoint.getId();
		StringBuilder query = new StringBuilder();
		query.append(" from ServicePointUnreportedUsageSnapshotDownload spUnreportedUsgSnapDownld ");
		query.append(" where spUnreportedUsgSnapDownld.servicePoint = :servicePointId ");	
		query.append(" and spUnreportedUsgSnapDownld.snapshotDateTime = :snapshotDateTime ");
		query.append(" and spUnreportedUsgSnapDownld.snapshotType = :snapshotType ");
		query.append("and spUnreportedUsgSnapDownld.unreportedUsageSnapshotType = :unreportedUsageSnapshotType");

		
		Query<Long> result = createQuery(query.toString(), this.getClass().getSimpleName());
		result.bindId("servicePointId", spId);
		result.bindDateTime("snapshotDateTime", spUTAgingSnapshotAlgorithmInputOutputData.getEndDateTime());
		result.bindLookup("snapshotType", snapShotLkup);
		result.bindStringProperty("unreportedUsageSnapshotType", ExtendedLookupValue.properties.value, unreportedUsageAnalysisSnapshotType.getValue());
		result.addResult("spSnapshotIdCnt","count(spUnreportedUsgSnapDownld.id)");
		
		Long spSnapshotId  = (Long)result.firstRow();
		// The count is compared with zero through BigInteger.
		if( BigInteger.valueOf(spSnapshotId).compareTo(BigInteger.ZERO) > 0 ){
			return true;
		}else{
		return false;
		}
	}
	
	/**
     * A ConnectionWork object that batch-updates existing SP unreported usage snapshot download rows.
     */
	private class SnapshottDataRawAllStringJdbcDBHelper extends ConnectionWork
	{
		/**
		 * The UPDATE text built in invoke(), with 58 positional placeholders.
		 */
		private String updateQuery = null;
		private PreparedStatement updateStatement = null;
		/**
		 * The same list object that invoke() clears after doWork, so all binding has to finish
		 * inside execute.
		 */
		private List<BusinessObjectInstance> spSnapshotDownloadBOList = null;
		private int spSnapshotDownloadBOInstanceListSize = 0;
		/**
		 * Rows bound so far, used to recognise the last row and force the final flush.
		 */
		int count =0;
		public SnapshottDataRawAllStringJdbcDBHelper (String updateQuery,List<BusinessObjectInstance> spSnapshotDownloadBOList)
		{
			this.updateQuery = updateQuery;
			this.spSnapshotDownloadBOList = spSnapshotDownloadBOList;
			
		}
		
		/**
		 * Binds every value as a string taken from the BO element, including numeric fields such
		 * as consumption and day counts, and batches the rows. Parameters 1 to 54 follow the SET
		 * order and 55 to 58 fill the WHERE keys.
		 */
		public void execute(Connection connection) throws SQLException {
			try {
				updateStatement = connection.prepareStatement(this.updateQuery);
				spSnapshotDownloadBOInstanceListSize = spSnapshotDownloadBOList.size();
				for (BusinessObjectInstance boInstance : spSnapshotDownloadBOList)
				{
					count++;
					Element spSnapshotDownloadBOElement = boInstance.getElement();		
					updateStatement.setString(1, spSnapshotDownloadBOElement.elementText(US_ID));
					updateStatement.setString(2, spSnapshotDownloadBOElement.elementText(UOM));
					updateStatement.setString(3, spSnapshotDownloadBOElement.elementText(TOU));
					updateStatement.setString(4, spSnapshotDownloadBOElement.elementText(SQI));
					
					updateStatement.setString(5, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+ONE));
					updateStatement.setString(6, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+ONE+CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC));
					updateStatement.setString(7, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+TWO));
					updateStatement.setString(8, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+TWO+CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC));
					updateStatement.setString(9, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+THREE));
					updateStatement.setString(10, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+THREE+CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC));
					updateStatement.setString(11, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+FOUR));
					updateStatement.setString(12, spSnapshotDownloadBOElement.elementText(CONSUMPTION_SINCE_LAST_UT_BUCKETX+FOUR+CONSUMPTION_SINCE_LAST_UT_BUCKETX_DESC));
					updateStatement.setString(13, spSnapshotDownloadBOElement.elementText(TOTAL_CONSUMPTION_SINCE_LAST_UT));
					
					updateStatement.setString(14, spSnapshotDownloadBOElement.elementText(TOTAL_DAYS_SINCE_LAST_UT));
					updateStatement.setString(15, spSnapshotDownloadBOElement.elementText(TOTAL_DAYS_SINCE_LAST_UT_BUCKET));
					
					updateStatement.setString(16, spSnapshotDownloadBOElement.elementText(DEVICE_ID));
					
					updateStatement.setString(17, spSnapshotDownloadBOElement.elementText(SERVICE_PROVIDER_1));
					updateStatement.setString(18, spSnapshotDownloadBOElement.elementText(SERVICE_PROVIDER_2));
					updateStatement.setString(19, spSnapshotDownloadBOElement.elementText(PARENT_SP_ID));
					updateStatement.setString(20, spSnapshotDownloadBOElement.elementText(ADDRESS_ID));
					updateStatement.setString(21, spSnapshotDownloadBOElement.elementText(USAGE_GROUP_CD));
					updateStatement.setString(22, spSnapshotDownloadBOElement.elementText(CONTACT_ID));
					
					updateStatement.setString(23, spSnapshotDownloadBOElement.elementText(CIS_EXTERNAL_SA_ID));
					updateStatement.setString(24, spSnapshotDownloadBOElement.elementText(CIS_EXTERNAL_PERSON_ID));
					updateStatement.setString(25, spSnapshotDownloadBOElement.elementText(CIS_EXTERNAL_ACCOUNT_ID));
					updateStatement.setString(26, spSnapshotDownloadBOElement.elementText(CIS_EXTERNAL_PREMISE_ID));
					updateStatement.setString(27, spSnapshotDownloadBOElement.elementText(CIS_EXTERNAL_DSI));
					updateStatement.setString(28, spSnapshotDownloadBOElement.elementText(UDD1));
					updateStatement.setString(29, spSnapshotDownloadBOElement.elementText(UDD2));
					updateStatement.setString(30, spSnapshotDownloadBOElement.elementText(UDM1));
					updateStatement.setString(31, spSnapshotDownloadBOElement.elementText(UDM2));
					updateStatement.setString(32, spSnapshotDownloadBOElement.elementText(UDM3));
					updateStatement.setString(33, spSnapshotDownloadBOElement.elementText(UDM4));
					updateStatement.setString(34, spSnapshotDownloadBOElement.elementText(UDM5));
					updateStatement.setString(35, spSnapshotDownloadBOElement.elementText(UDM6));
					updateStatement.setString(36, spSnapshotDownloadBOElement.elementText(UDM7));
					updateStatement.setString(37, spSnapshotDownloadBOElement.elementText(UDM8));
					updateStatement.setString(38, spSnapshotDownloadBOElement.elementText(UDM9));
					updateStatement.setString(39, spSnapshotDownloadBOElement.elementText(UDM10));
					updateStatement.setString(40, spSnapshotDownloadBOElement.elementText(UDDGEN1));
					updateStatement.setString(41, spSnapshotDownloadBOElement.elementText(UDDGEN2));
					updateStatement.setString(42, spSnapshotDownloadBOElement.elementText(UDDGEN3));
					updateStatement.setString(43, spSnapshotDownloadBOElement.elementText(UDDGEN4));
					updateStatement.setString(44, spSnapshotDownloadBOElement.elementText(UDDGEN5));
					updateStatement.setString(45, spSnapshotDownloadBOElement.elementText(UDDGENLONG1));
					updateStatement.setString(46, spSnapshotDownloadBOElement.elementText(UDDGENLONG2));
					updateStatement.setString(47, spSnapshotDownloadBOElement.elementText(UDDGENLONG3));
					updateStatement.setString(48, spSnapshotDownloadBOElement.elementText(UDDGENLONG4));
					updateStatement.setString(49, spSnapshotDownloadBOElement.elementText(UDDGENLONG5));
					updateStatement.setString(50, spSnapshotDownloadBOElement.elementText(UDDFK1));
					updateStatement.setString(51, spSnapshotDownloadBOElement.elementText(UDDFK2));
					updateStatement.setString(52, spSnapshotDownloadBOElement.elementText(UDDFK3));
					updateStatement.setString(53, spSnapshotDownloadBOElement.elementText(UDDFK4));
					updateStatement.setString(54, spSnapshotDownloadBOElement.elementText(UDDFK5));
					
					//bind unreported usage analysis snapshot id where clause
					
					updateStatement.setString(55, spSnapshotDownloadBOElement.elementText(SP_ID));
					// The snapshot date time is parsed back from the element's ISO text and bound
					// through DateTime.bindToSQL rather than as a string.
					DateTime.bindToSQL(updateStatement, 56, DateTime.fromIso(spSnapshotDownloadBOElement.elementText(SNAPSHOT_DTTM)));
					updateStatement.setString(57, spSnapshotDownloadBOElement.elementText(SNAPSHOT_TYPE));
					updateStatement.setString(58, spSnapshotDownloadBOElement.elementText(UNREPORTED_USAGE_ANALYSIS_SNAPSHOT_TYPE));
					
					//persist record 
					updateStatement.addBatch();
					updateBatchSize++;
					// Flushes on reaching the configured batch size or the last row. Example: a
					// batch size of 50 and 120 queued rows gives flushes of 50, 50 and 20.
					if ((updateBatchSize == allowedBatchSize) || (count == spSnapshotDownloadBOInstanceListSize))
					{
						executeVerifiedBatchUpdate(updateStatement, updateBatchSize);
						// The batch is cleared and the counter reset after each flush so that rows
						// are never executed twice.
						updateStatement.clearBatch();
						updateBatchSize = 0;
					}
				}
			} finally {
				// The statement is closed in all cases; a failure while closing is rethrown
				// wrapped as a LoggedException.
				try {
					if (updateStatement != null)
						updateStatement.close();
				} catch (SQLException e) {
					throw LoggedException.wrap("Error executing SQL ", e);
				}
			}
	}

	}// end of SnapshottDataRawAllStringJdbcDBHelper

	/**
	 * Runs the batch and requires one result per queued row, each either exactly 1 or
	 * SUCCESS_NO_INFO. A row whose keys match no record, or that matches several, raises a logged
	 * exception.
	 */
	private void executeVerifiedBatchUpdate( PreparedStatement statement, int num ) throws SQLException {
		int[] results = statement.executeBatch();
		if ( results.length != num  ) {
			throw LoggedException.raised(logger, "JDBC driver did not return the expected number of row counts. Expected " + num + " but got " + results.length);
		}
		for ( int numInserted : results ) {
			if ( (numInserted != Statement.SUCCESS_NO_INFO) && (numInserted != 1) ) {
				throw LoggedException.raised(logger, "JDBC driver did not return expected number of inserted rows, expected 1 but got " + numInserted);
			}
		}
	}

	
}

/*
 * Turns one measurement input into general-process rows for historical extract batches. It loads
 * every distinct business object referenced by a ConsumptionExtractType. For each one that has
 * algorithms for both the Retrieve Additional Details and Historical Extract Applicability events,
 * it runs the first event to gather details. It then builds an applicability input from those
 * details plus the caller's IMD, device, service point and first active usage subscription, and
 * asks DeterminationCETResultsCache for the applicable CETs. Each returned CET that carries a
 * historical batch control, an MO code and a next batch number adds one F1_GEN_PROC row keyed by
 * the IMD, the device or the service point.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.domain.batch.batchControl.BatchControl;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.generalProcess.GeneralProcess;
import com.norritec.base.domain.common.generalProcess.GeneralProcess_DTO;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.domain.deviceManagement.device.entities.Device;
import com.norritec.d1.domain.installation.servicePoint.entities.ServicePointD1;
import com.norritec.d1.domain.intervalDataExtract.common.DeterminationCETResultsCache;
import com.norritec.d1.domain.intervalDataExtract.data.CetListData;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityInputData;
import com.norritec.d1.domain.intervalDataExtract.data.HistoricalExtractApplicabilityOutputData;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsInputData;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveAdditionalDetailsOutputData;
import com.norritec.d1.domain.intervalDataExtract.retrieveAdditionalDetails.RetrieveAdditionalDetailsAlgorithmExecutor;
import com.norritec.d1.domain.intervalDataExtract.retrieveAdditionalDetails.RetrieveAdditionalDetailsAlgorithmSpot;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.usage.usageSubscription.entities.UsageSubscription;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

public class LogHistoricalCETs_Impl extends GenericBusinessComponent implements LogHistoricalCETs {
	private static final Logger logger = LoggerFactory.getLogger(LogHistoricalCETs_Impl.class);

	@Override
	public void logHistoricalCETs(RetrieveAdditionalDetailsInputData retrieveAdditionalDetailsInputData) {
		if (logger.isDebugEnabled()) {
			logger.info("========= Log Historical CETs Component ============= ");
		}

		/**
		 * Query to retrieve the list of distinct business objects from CET
		 */
		StringBuilder queryString = new StringBuilder();
		queryString.append("from ConsumptionExtractType CET ");

		// addResult projects only CET.businessObject and selectDistinct collapses duplicates. A
		// business object referenced by several extract types is therefore processed once per
		// call.
		Query<BusinessObject> query = createQuery(queryString.toString(), "");
		query.addResult("bo", "CET.businessObject");
		query.selectDistinct(true);
		List<BusinessObject> boList = query.list();

		// A null or empty list means no extract types exist, and the method returns without adding
		// any rows.
		if (notNull(boList) && boList.size() > 0) {

			for (BusinessObject bo : boList) {

				// Looks up the cached schema information for the business object by its code.
				// hasAlgorithmFor then reports which system events have algorithms attached.
				BusinessObjectInfo boInfo = BusinessObjectInfoCache
						.getRequiredBusinessObjectInfo(bo.getId().getIdValue());

				boolean retrieveAddInfoAlgoExists = boInfo
						.hasAlgorithmFor(BusinessObjectSystemEventLookup.constants.RETRIEVE_ADDITIONAL_DETAILS);

				boolean detHistApplAlgoExists = boInfo
						.hasAlgorithmFor(BusinessObjectSystemEventLookup.constants.HISTORICAL_EXTRACT_APPLICABILITY);

				// Both algorithms must be present. A business object with only one of them is
				// skipped without running anything.
				if (retrieveAddInfoAlgoExists & detHistApplAlgoExists) {
					if (logger.isDebugEnabled()) {
						logger.info(
								"Both Retreive Additional Info and Determine Historical Applicability Algorithms were present on the BO: "
										+ bo.getId().getIdValue());
					}

					// Prepare the inputs for executing the retreiveAdditionalDetails algorithm
					InitialMeasurementData imd = retrieveAdditionalDetailsInputData.getImd();
					Device device = retrieveAdditionalDetailsInputData.getDevice();
					ServicePointD1 sp = retrieveAdditionalDetailsInputData.getServicePoint();
					// This changes the caller's input object, so each business object's algorithm
					// sees its own code here. After the loop, the input holds the code of the last
					// business object that reached this step.
					retrieveAdditionalDetailsInputData.setCetBo(bo.getId().getIdValue());

					if (logger.isDebugEnabled()) {
						logger.info("Calling Retrieve Additional Details plug-in spot ");
					}

					// A new executor for each business object keeps one object's output from
					// carrying into the next. Its output is read only after executeSystemEvents
					// returns.
					RetrieveAdditionalDetailsAlgorithmExecutor executer = new RetrieveAdditionalDetailsAlgorithmExecutor(
							retrieveAdditionalDetailsInputData);
					boInfo.executeSystemEvents(boInfo, BusinessObjectSystemEventLookup.constants.RETRIEVE_ADDITIONAL_DETAILS, executer,
							RetrieveAdditionalDetailsAlgorithmSpot.class);

					RetrieveAdditionalDetailsOutputData retrieveAdditionalDetailsOutputData = executer
							.getRetrieveAdditionalDetailsOutputData();

					// Indicates that no CETs were supported by the particular BO
					if (isNull(retrieveAdditionalDetailsOutputData)) {

						// This moves on to the next BO in boList.
						continue;
					}
					if (logger.isDebugEnabled()) {
						logger.info(
								"Retrieve Additional Details Algorithm has returned output to pass it on to the DeterminationCETResultsCache");
					}

					// Prepare the inputs to determine whether the particular CETs are applicable for
					// the CET BO
					HistoricalExtractApplicabilityInputData historicalExtractApplicabilityInputData = HistoricalExtractApplicabilityInputData.Factory
							.newInstance();

					// The applicability input mixes values from the algorithm's output (details,
					// service point type, SQI, TOU, UOM, usage subscription type) with the
					// caller's IMD, device, service point, date range and measuring component.
					historicalExtractApplicabilityInputData
							.setAdditionalDetailsData(retrieveAdditionalDetailsOutputData.getAdditionalDetailsData());
					historicalExtractApplicabilityInputData.setDevice(device);
					historicalExtractApplicabilityInputData.setImd(imd);
					historicalExtractApplicabilityInputData
							.setImdFromDateTime(retrieveAdditionalDetailsInputData.getImdFromDateTime());
					historicalExtractApplicabilityInputData
							.setImdToDateTime(retrieveAdditionalDetailsInputData.getImdToDateTime());
					historicalExtractApplicabilityInputData
							.setMeasuringComponent(retrieveAdditionalDetailsInputData.getMeasuringComponent());
					historicalExtractApplicabilityInputData.setServicePoint(sp);
					historicalExtractApplicabilityInputData
							.setServicePointType(retrieveAdditionalDetailsOutputData.getServicePointType());
					historicalExtractApplicabilityInputData.setSqi(retrieveAdditionalDetailsOutputData.getSqi());
					historicalExtractApplicabilityInputData.setTou(retrieveAdditionalDetailsOutputData.getTou());
					historicalExtractApplicabilityInputData.setUom(retrieveAdditionalDetailsOutputData.getUom());
					historicalExtractApplicabilityInputData
							.setUsType(retrieveAdditionalDetailsOutputData.getUsageSubscriptionType());
					/**
					 * Usage Subscription & Usage Subscription Type is needed by HistoricalCET plug-in spot
					 * algorithms to determine the CET eligibility from the cache results
					 */
					if (notNull(sp)) {
						// Active subscriptions are taken as of the IMD end time. If there is no
						// service point, or none is active then, the usage subscription on the
						// input stays unset.
						List<UsageSubscription> usList = sp
								.retrieveActiveUsageSubscriptionsAsOfDateTime(retrieveAdditionalDetailsInputData.getImdToDateTime());
						UsageSubscription usageSubscription = null;

						if (usList.size() > 0) {
							// usList contains the active usage subscriptions; the first one is used
							usageSubscription = usList.get(0);
							historicalExtractApplicabilityInputData.setUsageSubscription(usageSubscription);
							if (logger.isDebugEnabled()) {
								logger.info("US: " + usageSubscription);
							}
						}
					}

					if (logger.isDebugEnabled()) {
						logger.info("Calling DeterminationCETResultsCache ");
					}

					// The business object code is passed along with the input. A null result, or a
					// null or empty CET list, adds no rows for this business object.
					HistoricalExtractApplicabilityOutputData historicalExtractApplicabilityOutputData = DeterminationCETResultsCache
							.determineCETResults(historicalExtractApplicabilityInputData, bo.getId().getIdValue());

					if (notNull(historicalExtractApplicabilityOutputData)) {

						List<CetListData> cetList = historicalExtractApplicabilityOutputData.getCetList();

						if (notNull(cetList) && cetList.size() > 0) {
							if (logger.isDebugEnabled()) {
								logger.info(
										"DeterminationCETResultsCache returned the CET list to be inserted to F1_GEN_PROC");
							}

							// Reassigned for each CET and used only to log the row that was just
							// created.
							GeneralProcess generalProcess = null;

							for (CetListData cetData : cetList) {

								BatchControl historicalBatchControl = cetData.getHistoricalBatchControl();
								String moCode = cetData.getMoCode();
								// The next batch number is read only when a batch control exists.
								// A CET without one gets null here and is dropped by the check
								// below instead of failing on the call.
								BigInteger nextBatchNumber = notNull(historicalBatchControl)
										? historicalBatchControl.getNextBatchNumber() : null;

								// All three values are required. A CET that lacks any of them, or
								// whose MO code is not D1-IMD, D1-DEVICE, or D1-SP with a service
								// point present, adds no row.
								if (notNull(historicalBatchControl) && notNull(moCode) && notNull(nextBatchNumber)) {

									if (logger.isDebugEnabled()) {
										logger.info(
												"Processing CET list retrieved from the Cache for the historical batch control/ mo code/ next batch number: "
														+ historicalBatchControl.getId().getIdValue() + " / " + moCode
														+ " / " + nextBatchNumber.longValue());
									}

									// Since all 3 MO could have CETs defined at a time, need to add a row into the
									// F1_GEN_PROC for each of them

									if (moCode.equals("D1-IMD")) {

										// IMD rows use the IMD id as key 1 and, when a service
										// point was given, its id as key 2. This branch
										// dereferences imd, so the input must carry an IMD.
										generalProcess = addGenProcData(historicalBatchControl.getId(), nextBatchNumber,
												new MaintenanceObject_Id("D1-IMD"),
												imd.getId().getIdValue(), notNull(sp) ? sp.getId().getIdValue() : null);
										if (notNull(generalProcess)) {
											logger.info(
													"Inserted into F1_GEN_PROC for the IMD MO/PK with the Batch Control: "
															+ generalProcess.getBatchControl().getId().getIdValue()
															+ " and Batch Number: "
															+ generalProcess.getBatchNumber().longValue());
										}

									} else if (moCode.equals("D1-DEVICE")) {

										// Device rows are keyed on the device id alone. This
										// branch dereferences device, so the input must carry a
										// device.
										generalProcess = addGenProcData(historicalBatchControl.getId(), nextBatchNumber,
												new MaintenanceObject_Id("D1-DEVICE"),
												device.getId().getIdValue(), null);
										if (notNull(generalProcess)) {
											logger.info(
													"Inserted into F1_GEN_PROC for the Device MO/PK with the Batch Control: "
															+ generalProcess.getBatchControl().getId().getIdValue()
															+ " and Batch Number: "
															+ generalProcess.getBatchNumber().longValue());
										}

									} else if (moCode.equals("D1-SP") && notNull(sp)) {

										// Service point rows are added only when a service point
										// is present, and they are keyed on its id alone.
										generalProcess = addGenProcData(historicalBatchControl.getId(), nextBatchNumber,
												new MaintenanceObject_Id("D1-SP"),
												sp.getId().getIdValue(), null);

										if (notNull(generalProcess)) {
											logger.info(
													"Inserted into F1_GEN_PROC for the SP MO/PK with the Batch Control: "
															+ generalProcess.getBatchControl().getId().getIdValue()
															+ " and Batch Number: "
															+ generalProcess.getBatchNumber().longValue());
										}

									}

								}

							}

						}

					}

				}

			}

		}

	}

	/**
	 * Adds a row into the F1_GEN_PROC table with the data passed via the parameters
	 * @param batchCtrlId
	 * @param nextBatchNo
	 * @param moId
	 * @param pk1
	 * @param pk2
	 * @return
	 */
	private GeneralProcess addGenProcData(BatchControl_Id batchCtrlId, BigInteger nextBatchNo,
			MaintenanceObject_Id moId, String pk1, String pk2) {

		// Builds the row through a GeneralProcess DTO that carries the batch control, batch
		// number, maintenance object and keys. newEntity turns the filled DTO into a new
		// GeneralProcess entity, which is returned.
		GeneralProcess_DTO dto = (GeneralProcess_DTO) SessionHolder.getSession().createDTO(GeneralProcess.class);

		dto.setBatchControlId(batchCtrlId);
		dto.setBatchNumber(nextBatchNo);
		dto.setMaintenanceObjectId(moId);
		dto.setPrimaryKeyValue1(pk1);

		// A null pk2 leaves the second key unset. Device and service point rows therefore carry
		// one key, and IMD rows carry two when a service point exists.
		if (pk2 != null) {
			dto.setPrimaryKeyValue2(pk2);
		}

		GeneralProcess generalProcess = dto.newEntity();

		return generalProcess;
	}

}

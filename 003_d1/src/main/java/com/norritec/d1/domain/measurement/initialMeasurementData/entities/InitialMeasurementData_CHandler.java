package com.norritec.d1.domain.measurement.initialMeasurementData.entities;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.Property;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.changehandling.AbstractChangeHandler;
import com.norritec.base.api.changehandling.AbstractCustomValidation;
import com.norritec.base.api.changehandling.Condition;
import com.norritec.base.api.changehandling.RestrictRule;
import com.norritec.base.api.changehandling.ValidationRule;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.lookup.MaintenanceObjectOptionTypeLookup;
import com.norritec.base.api.maintenanceObject.BOBasedMaintenanceObjectCHandlerHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.common.routines.DateTimeHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.MessageRepository;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.dom4j.Element;

public class InitialMeasurementData_CHandler extends AbstractChangeHandler<InitialMeasurementData> {

	// initialize Measurement Data Change Handler Constant
	private static final String INIT_MSRMT_DATA_MAINTENANCE_OBJECT_ID = "D1-IMD";
	private static final String LAST_UPDATE_DATE_TIME = "lastUpdateDateTime";

	private static final String ILM_MASTER_CONFIG_BO_NAME = "D1-ILMMSConfig";
	private static final String FW_ILM_MASTER_CONFIG_BO_NAME = "F1-ILMMSConfig";

	private static final String BO_NODE = "bo";

	private static final String IMD_RETENTION_PERIOD = "imdRetentionPeriod";

	// Installation Default Constants
	private static final String GENERAL_MASTER_CONFIGURATION = "generalMasterConfiguration";
	private static final String INSTALLATION_DEFAULT_RETENTION_PERIOD = "defaultRetentionPeriod";

	// Interval Measuring COmponent Constants
	private static final String IMD_INTERVAL_RETENTION_PERIOD = "intervalImdRetentionPeriods";
	private static final String UOM_RETENTION_PERIOD = "uomRetentionPeriods";
	private static final String INTERVAL_RETENTION_PERIOD = "intervalRetentionPeriod";

	// Scalar Measuring Component Constants
	private static final String IMD_SCALAR_RETENTION_PERIOD = "scalarImdRetentionPeriods";
	private static final String SCALAR_RETENTION_PERIOD = "scalarRetentionPeriod";

	// Common Constants
	private static final String UOM = "uom";
	/**
	 * Interval and scalar UOM rows use the same element name for their period.
	 */
	private static final String INTERVAL_UOM_RETENTION_PERIOD = "retentionPeriod";
	private static final String SCALAR_UOM_RETENTION_PERIOD = "retentionPeriod";

	// Application Maintenance Object Constants.
	private static final MaintenanceObjectOptionTypeLookup MO_OPT_TYPE = MaintenanceObjectOptionTypeLookup.constants.RETENTION_PERIOD;

	private MaintenanceObject_Id maintenanceObjectId = new MaintenanceObject_Id(INIT_MSRMT_DATA_MAINTENANCE_OBJECT_ID);

	/**
	 * These are matched as literal text in the pre-VEE data, not as parsed XML.
	 */
	String UOM_NODE_START = "<uom>";
	String UOM_NODE_END = "</uom>";

	private final BOBasedMaintenanceObjectCHandlerHelper<InitialMeasurementData> helper = new BOBasedMaintenanceObjectCHandlerHelper(
			new MaintenanceObject_Id(INIT_MSRMT_DATA_MAINTENANCE_OBJECT_ID), InitialMeasurementData.properties,
			InitialMeasurementData.properties.lookOnBusinessObject());

	public void prepareToAdd(DataTransferObject<InitialMeasurementData> newDTO) {

		// Set ILM Date, Eligible For Archiving, RetentionPeriod and Last Update Date Time.
		setILMDate(newDTO);
		setRetentionPeriod(newDTO);
		setLastUpdateDateTime(newDTO);

		helper.prepareToAdd(newDTO);
	}

	/**
	 * This Method will set the value for field Retention Period.
	 * 
	 * @param newDTO
	 */

	private void setRetentionPeriod(DataTransferObject<InitialMeasurementData> newDTO) {
		readMasterConfig(newDTO);
	}

	/**
	 * This Method will set the value for field ILM Date and Eligible For Archiving Flag.
	 * 
	 * @param newDTO
	 */
	private void setILMDate(DataTransferObject<InitialMeasurementData> newDTO) {
		InitialMeasurementData_DTO ilmDTO = (InitialMeasurementData_DTO) newDTO;

		// Only the date part of the system date-time is kept.
		ilmDTO.setIlmDate(getSystemDateTime().getDate());
		// Every newly added record starts as eligible for archiving.
		ilmDTO.setIsEligibleForArchiving(Bool.TRUE);
	}

	/**
	 * This method will read the Master Configuration ILM Retention period, if not found in MO value, default
	 * installation value and set the value in the Business Entity. Else default to 99999
	 * 
	 * @param newDTO
	 */
	private void readMasterConfig(DataTransferObject<InitialMeasurementData> newDTO) {

		// This becomes true once any tier has set the retention period; later tiers run only while
		// it is false.
		Boolean subRetentionPeriodFound = false;
		String strUom = null;
		String intervalRetentionPeriod = null;
		String scalarRetentionPeriod = null;
		String moRetentionPeriodStr = null;
		InitialMeasurementData_DTO ilmDTO = (InitialMeasurementData_DTO) newDTO;

		// update the retention period for initial measurement data
		MaintenanceObjectInfo moinfo = MaintenanceObjectInfoCache
				.getRequiredMaintenanceObjectInfo(this.maintenanceObjectId);

		moRetentionPeriodStr = moinfo.getOption(MO_OPT_TYPE);

		// Reading Business Object D1-ILMMSConfig upfront from DB.
		BusinessObjectInstance masterConfigInstance = BusinessObjectInstance.create(ILM_MASTER_CONFIG_BO_NAME);
		masterConfigInstance.set(BO_NODE, ILM_MASTER_CONFIG_BO_NAME);
		masterConfigInstance = BusinessObjectDispatcher.read(masterConfigInstance, true);

		// The read result is null-checked, so a missing D1-ILMMSConfig record takes this branch.
		// Here the MO option wins over the installation default.
		if (isNull(masterConfigInstance)) {
			// This condition and the one below are mutually exclusive, so exactly one of them sets
			// the period.
			if (isNull(moRetentionPeriodStr)) {

				// Getting Installation Default ILM Retention days from Business Object F1-ILMMSConfig.
				String installationDefaultRetentionPeriod = getInstallationDefaultRetentionDays();
				if (notNull(installationDefaultRetentionPeriod)) {
					ilmDTO.setRetentionPeriod(new BigInteger(installationDefaultRetentionPeriod));
					subRetentionPeriodFound = true;
				} else {
					ilmDTO.setRetentionPeriod(new BigInteger("99999"));
					subRetentionPeriodFound = true;
				}
			}

			if (notNull(moRetentionPeriodStr)) {
				ilmDTO.setRetentionPeriod(new BigInteger(moRetentionPeriodStr));
				subRetentionPeriodFound = true;
			}
		} else {
			// ILM Retention Period Data Group.
			Element imdRetentionPeriodGroup = masterConfigInstance.getElement().element(IMD_RETENTION_PERIOD);
			if (notNull(imdRetentionPeriodGroup)) {

				// Interval Meauring Component Data Area
				Element imdRetentionIntervalPeriodGroup = imdRetentionPeriodGroup
						.element(IMD_INTERVAL_RETENTION_PERIOD);

				// Scalar Meauring Component Data Area
				Element imdRetentionScalarPeriodGroup = imdRetentionPeriodGroup.element(IMD_SCALAR_RETENTION_PERIOD);
																												
				// The component-based lookup runs only when the master config has an interval
				// group or a scalar group. If neither group is there, the component is missing, or
				// neither tier yields a value, the fallback after this block sets the period.
				if (notNull(imdRetentionIntervalPeriodGroup) || notNull(imdRetentionScalarPeriodGroup)) {

					// Fetch Measuring Component from Initial Measurement data Instance(Measurement)
					MeasuringComponent msrComp = ilmDTO.fetchMeasuringComponent();
					if (notNull(msrComp)) {
						String preVEEDataArea = ilmDTO.getPreVeeBOData();
						if (notBlank(preVEEDataArea) && preVEEDataArea.contains(UOM_NODE_START)
								&& preVEEDataArea.contains(UOM_NODE_END)) {
							// This is a plain text search, not an XML parse. It takes the text
							// between the first "<uom>" and the first "</uom>", untrimmed; for
							// "<a><uom>KWH</uom></a>" strUom is "KWH".
							strUom = preVEEDataArea.substring(preVEEDataArea.indexOf(UOM_NODE_START) + UOM_NODE_START.length(),
									preVEEDataArea.indexOf(UOM_NODE_END));
						}
						// If the pre-VEE data carries no uom text, the primary UOM of the
						// measuring component type is used instead.
						if(isBlankOrNull(strUom)){
							strUom = retrievePrimaryUOMFromMCType(msrComp);//determine the uom from mc_type
						}

						IntervalScalarLookup intervalScalarlookup = msrComp.getMeasuringComponentType()
								.getIntervalScalar();

						// An interval component consults only the interval group and a scalar
						// component only the scalar group, even when the other group is
						// configured.
						if (intervalScalarlookup.isInterval()) { // Interval Type Meauring Component.

							if (notNull(imdRetentionIntervalPeriodGroup)) {
								// Get the values from ILM Retention By UOM Table.
								Element uomRetentionPeriodGroup = imdRetentionIntervalPeriodGroup
										.element(UOM_RETENTION_PERIOD);
								if (notNull(uomRetentionPeriodGroup)) {

									List<Element> uomRetentionPeriodList = uomRetentionPeriodGroup.elements();
									if (notNull(uomRetentionPeriodList) && !uomRetentionPeriodList.isEmpty()) {
										// There is no break, so every row whose uom equals strUom
										// overwrites the period. With duplicate UOM rows, the last
										// one wins.
										for (Element intervalElement : uomRetentionPeriodList) {
											// A blank or null strUom never matches a row, so the
											// interval default below applies.
											if (!isEmptyOrNull(strUom)
													&& (strUom.equals(intervalElement.elementText(UOM)))) {

												// new BigInteger throws NumberFormatException if the
												// row's retention text is empty or not an integer.
												ilmDTO.setRetentionPeriod(
														new BigInteger(
																intervalElement.elementText(INTERVAL_UOM_RETENTION_PERIOD)));
												subRetentionPeriodFound = true;
											}
										}
									}
								} // end of if group
								// The interval-wide period applies only when no UOM row matched. A
								// blank value leaves the flag false, and the MO/installation
								// fallback below decides.
								if (!subRetentionPeriodFound) { // Default to Interval Retention period.

									intervalRetentionPeriod = imdRetentionIntervalPeriodGroup
											.elementText(INTERVAL_RETENTION_PERIOD);
									if (notBlank(intervalRetentionPeriod)) {
										ilmDTO.setRetentionPeriod(new BigInteger(intervalRetentionPeriod));
										subRetentionPeriodFound = true;
									}
								} // If cond
							} // End of interval group if cond
						} else { // Scalar Type Measuring Component

							if (notNull(imdRetentionScalarPeriodGroup)) {
								// Get the values from Scalar ILM Retention By UOM Table.
								Element uomRetentionScalarPeriodGroup = imdRetentionScalarPeriodGroup
										.element(UOM_RETENTION_PERIOD);
								if (notNull(uomRetentionScalarPeriodGroup)) {

									List<Element> uomRetentionScalarPeriodList = uomRetentionScalarPeriodGroup
											.elements();
									if (notNull(uomRetentionScalarPeriodList)
											&& !uomRetentionScalarPeriodList.isEmpty()) {
										// There is no break here either: with duplicate scalar UOM
										// rows, the last match wins.
										for (Element scalarElement : uomRetentionScalarPeriodList) {
											if (!isEmptyOrNull(strUom) && (strUom.equals(scalarElement.elementText(UOM)))) {

												ilmDTO.setRetentionPeriod(
														new BigInteger(scalarElement.elementText(SCALAR_UOM_RETENTION_PERIOD)));
												subRetentionPeriodFound = true;
											}
										}
									}
								} // end of if group
								// The scalar-wide period applies only when no UOM row matched. A
								// blank value falls through to the MO/installation fallback.
								if (!subRetentionPeriodFound) { // Default to Scalar Retention period.

									scalarRetentionPeriod = imdRetentionScalarPeriodGroup
											.elementText(SCALAR_RETENTION_PERIOD);
									if (notBlank(scalarRetentionPeriod)) {
										ilmDTO.setRetentionPeriod(new BigInteger(scalarRetentionPeriod));
										subRetentionPeriodFound = true;
									}
								}
							} // End of scalar group if cond
						} // End of Scalar
					} // End of Msrmt Cmp if cond.
				} // End of IntervalMaster ConfigIf .

				// The fallback order is the MO retention option, then the F1-ILMMSConfig
				// installation default, then 99999.
				if (!subRetentionPeriodFound) {
					if (notNull(moRetentionPeriodStr)) {
						ilmDTO.setRetentionPeriod(new BigInteger(moRetentionPeriodStr));
						subRetentionPeriodFound = true;
					} else {
						String installationDefaultRetentionPeriod = getInstallationDefaultRetentionDays();
						if (notNull(installationDefaultRetentionPeriod)) {
							ilmDTO.setRetentionPeriod(new BigInteger(installationDefaultRetentionPeriod));
							subRetentionPeriodFound = true;
						} else {
							ilmDTO.setRetentionPeriod(new BigInteger("99999"));
							subRetentionPeriodFound = true;
						}
					}
				} // end of if sub retention period
			} // End of IMD config Data Group Tag.
			else {
				if (notNull(moRetentionPeriodStr)) {
					ilmDTO.setRetentionPeriod(new BigInteger(moRetentionPeriodStr));
					subRetentionPeriodFound = true;
				} else {

					// Getting Installation Default ILM Retention days from Business Object F1-ILMMSConfig.
					String installationDefaultRetentionPeriod = getInstallationDefaultRetentionDays();
					if (notNull(installationDefaultRetentionPeriod)) {
						ilmDTO.setRetentionPeriod(new BigInteger(installationDefaultRetentionPeriod));
						subRetentionPeriodFound = true;
					} else {
						ilmDTO.setRetentionPeriod(new BigInteger("99999"));
						subRetentionPeriodFound = true;
					}
				}
			}

		}

	}

	private String retrievePrimaryUOMFromMCType(MeasuringComponent msrComp) {
		MeasuringComponentTypeValueIdentifier mcTypeidentifier = msrComp.getMeasuringComponentType()
				.determinePrimaryMeasurementValueIdentifier();
		if (notNull(mcTypeidentifier)) {
			UnitOfMeasureD1 uom = mcTypeidentifier.fetchUnitOfMeasure();
			if(notNull(uom)){
				// The id is trimmed because it is compared by exact string equality with the uom
				// text of the config rows.
				return uom.getId().getTrimmedValue();
			}
		}
		return null;
	}

	/**
	 * This Method will set the value of field Last Update Date Time.
	 * 
	 * @param newDTO
	 */
	private void setLastUpdateDateTime(DataTransferObject<InitialMeasurementData> newDTO) {
		// This is shared by add and change, so both stamp the time from the MO field named
		// lastUpdateDateTime.
		InitialMeasurementData_DTO changedEntity_DTO = (InitialMeasurementData_DTO) newDTO;

		DateTimeHelper dateTimeHelper = DateTimeHelper.Factory.newInstance();
		DateTime lastUpdateDateTime = dateTimeHelper.getDateTimeForField(changedEntity_DTO.metaInfo()
				.getMaintenanceObjectInfo(), LAST_UPDATE_DATE_TIME);
		changedEntity_DTO.setLastUpdateDateTime(lastUpdateDateTime);
		saveChanges();
	}

	/**
	 * The helper removes the business-object data area first.
	 */
	@Override
	public void handleDelete(DataTransferObject<InitialMeasurementData> oldDTO) {

		// Remove IMD Data Area.
		helper.handleDelete(oldDTO);

		// Any validations should happen before deleting IMD Control Table Records.
		InitialMeasurementData_DTO dto = (InitialMeasurementData_DTO) oldDTO;

		// Get current Measurement Count in variable
		MeasuringComponent msrComp = dto.fetchMeasuringComponent();
		// Without a measuring component, neither count is checked.
		if (notNull(msrComp)) {
			// This counts measurements on this component whose originalInitialMeasurementId is
			// this record.
			int msrmtCount = getMeasurements(msrComp, dto.getId());
			if (msrmtCount > 0) {
				addError(MessageRepository.imdCanNotBeDeletedMeasurementstsExist());
			}

			// Get current Measurement Log Count in variable
			int msrmtLogCount = getMeasurementLog(msrComp, dto.getId());
			if (msrmtLogCount > 0) {
				addError(MessageRepository.imdCanNotBeDeletedMeasurementstLogExist());
			}
		}
		// delete the rows in D1_IMD_CTRL table
		StringBuilder deleteQuery = new StringBuilder();
		// Control rows keyed by this record's id are removed so none refer to the deleted record.
		deleteQuery.append(" DELETE FROM " + " D1_IMD_CTRL WHERE INIT_MSRMT_DATA_ID = :imd ");

		PreparedStatement statement = createPreparedStatement(deleteQuery.toString(), this.getClass().getName());
		statement.bindId("imd", dto.getId());
		statement.execute();
		statement.close();

		// delete the rows in D1_IMD_CTRL_SEEDER table
		deleteQuery = new StringBuilder();
		// The seeder control rows for this record are removed the same way.
		deleteQuery.append(" DELETE FROM " + " D1_IMD_CTRL_SEEDER WHERE INIT_MSRMT_DATA_ID = :imd ");

		statement = createPreparedStatement(deleteQuery.toString(), this.getClass().getName());
		statement.bindId("imd", dto.getId());
		statement.execute();
		statement.close();

	}

	/**
	 * This Method will return count of the measurements of a Measurement Component that originate from the given
	 * initial measurement data.
	 * 
	 * @param measrComp
	 * @param imdId
	 * @return measurement count
	 */
	public int getMeasurements(MeasuringComponent measrComp, InitialMeasurementData_Id imdId) {

		// get measurement with initial measurement data id
		StringBuilder queryString = new StringBuilder();

		queryString.append("from Measurement msrmt ");
		queryString.append(" where msrmt.id.measuringComponent = :msrCmp ");
		queryString.append(" and msrmt.originalInitialMeasurementId = :imd ");

		Query<QueryResultRow> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("msrCmp", measrComp);
		query.bindEntity("imd", (SimpleKeyedBusinessEntity) imdId.getEntity());
		query.addResult("id", "msrmt.id");

		// listSize returns a long, which is narrowed to int here.
		return (int) query.listSize();
	}

	/**
	 * This Method will return count of the measurement logs of a Measurement Component that originate from the given
	 * initial measurement data.
	 * 
	 * @param measrComp
	 * @param imdId
	 * @return measurement log count
	 */
	public int getMeasurementLog(MeasuringComponent measrComp, InitialMeasurementData_Id imdId) {
		// Get measurement log with initial measurement data id
		StringBuilder queryString = new StringBuilder();

		queryString.append("from MeasurementLog msrmtLog ");
		queryString.append(" where msrmtLog.id.measurement.id.measuringComponent= :msrCmp ");
		queryString.append(" and msrmtLog.originalInitialMeasurementId = :imd ");

		Query<QueryResultRow> query = createQuery(queryString.toString(), this.getClass().getName());
		query.bindEntity("msrCmp", measrComp);
		query.bindEntity("imd", (SimpleKeyedBusinessEntity) imdId.getEntity());
		query.addResult("id", "msrmtLog.id");

		return (int) query.listSize();
	}

	/**
	 * This Method will read the Installation Default values for ILM Retention days from Framework Master Config and
	 * return.
	 * 
	 * @return installation default retention period, or null if not configured
	 */
	public String getInstallationDefaultRetentionDays() {

		BusinessObjectInstance fwMasterConfigInstance = BusinessObjectInstance.create(FW_ILM_MASTER_CONFIG_BO_NAME);
		fwMasterConfigInstance.set(BO_NODE, FW_ILM_MASTER_CONFIG_BO_NAME);
		fwMasterConfigInstance = BusinessObjectDispatcher.read(fwMasterConfigInstance, true);

		if (notNull(fwMasterConfigInstance)) {
			Element fwGeneralMasterConfigurationGroup = fwMasterConfigInstance.getElement().element(
					GENERAL_MASTER_CONFIGURATION);
			if (notNull(fwGeneralMasterConfigurationGroup)) {
				String installationDefaultRetentionPeriod = fwGeneralMasterConfigurationGroup
						.elementText(INSTALLATION_DEFAULT_RETENTION_PERIOD);
				if (notNull(installationDefaultRetentionPeriod)) {
					return installationDefaultRetentionPeriod;
				}
			}
		}

		return null;
	}

	@Override
	public void handleAddOrChange(InitialMeasurementData initialMeasurementData,
			DataTransferObject<InitialMeasurementData> oldDTO) {
		helper.handleAddOrChange(initialMeasurementData, oldDTO);

	}

	@Override
	public void prepareToChange(InitialMeasurementData unchangedEntity,
			DataTransferObject<InitialMeasurementData> newDTO) {
		// The helper's change preparation runs first, then the last update time is stamped.
		// Changes refresh the timestamp, but not the ILM date or the retention period.
		helper.prepareToChange(unchangedEntity, newDTO);
		setLastUpdateDateTime(newDTO);
	}

	public ValidationRule[] getValidationRules() {
		List<ValidationRule> rules = new ArrayList<>();
		// The helper's rules are kept, and the end-date rule is appended after them.
		rules.addAll(Arrays.asList(helper.getValidationRules()));
		rules.add(endDateShouldBeGreaterThanStartDate());
		return rules.toArray(new ValidationRule[0]);
	}
	
	/**
	 * The condition holds when toDateTime is set and earlier than fromDateTime, and the rule is
	 * valid only when it is false. A null toDateTime passes, and so do equal times: from 10:00 to
	 * 10:00 is accepted, from 10:00 to 09:00 is rejected.
	 */
	public static final ValidationRule endDateShouldBeGreaterThanStartDate() {
		Condition condition = InitialMeasurementData.properties.toDateTime.isNull().not()
				.and(InitialMeasurementData.properties.toDateTime.isLessThan(InitialMeasurementData.properties.fromDateTime));
		return RestrictRule.validWhenConditionFalse("Initial Measurement Data : End Date must not be before the Start Date", "Initial Measurement Data : End Date must not be before the Start Date", 
				(Property) InitialMeasurementData.properties.toDateTime, condition,
				MessageRepository.imdEndDateShouldBeGreaterThanStartDate());
	}
	
	/**
	 * Validation is reported against the referencing property.
	 */
	public Property[] getValidatedProperties() {
		return new Property[]{InitialMeasurementData.properties.getReferencingProperty()};
	}
	
	/**
	 * This is the same end-before-start check as a custom validation, reported with its own
	 * message on the referencing property.
	 */
	public static class ValidateEndDateShouldBeGreaterThanStartDate extends AbstractCustomValidation {

		public Property[] getValidatedProperties() {
			return new Property[]{InitialMeasurementData.properties.getReferencingProperty()};
		}

		public void validateAddOrChange(BusinessEntity businessentity, DataTransferObject oldDTO) {
			if(businessentity instanceof InitialMeasurementData){
				InitialMeasurementData changedBusinessEntity = (InitialMeasurementData) businessentity;
				// The toDateTime is null-checked first, so an open-ended record is never rejected.
				if (notNull(changedBusinessEntity.getToDateTime()) && changedBusinessEntity.getToDateTime().isBefore(changedBusinessEntity.getFromDateTime())) {
					addValidationError(MessageRepository.endDateTimeMustBeAfterStartDateTime(), InitialMeasurementData.properties.getReferencingProperty());
				}
			}

		}

	}

}

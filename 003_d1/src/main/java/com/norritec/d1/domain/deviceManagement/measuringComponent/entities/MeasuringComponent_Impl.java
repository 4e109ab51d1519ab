/*
 * Gives a measuring component (MC) its behaviour. Many methods get a routine from its factory and
 * pass it thisEntity() with the caller's input. The others build entity queries or read values
 * from the business object data area. getMeasurementEntityName supplies the entity name for the
 * generic measurement queries. When getLatestMeasurementDateTime is set, it gives those queries a
 * lower time bound. deriveConsumptionMultiplier falls back on the stored multiplier, and on the
 * constant found through retrieveCurrentInstallationInformation, when the caller gives none.
 */
package com.norritec.d1.domain.deviceManagement.measuringComponent.entities;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.foreignKeyReference.ForeignKeyReference;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.domain.admin.factor.data.RetrieveCharacteristicValueData;
import com.norritec.d1.domain.admin.factor.routines.RetrieveCharacteristicValueMeasuringComponent;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentTypeValueIdentifier_Id;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.deviceManagement.device.routines.DeviceInstallationInformationRetriever;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ApplyTOUMappingOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityInputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.data.ValidateMeasurementCurveContinuityOutputData;
import com.norritec.d1.domain.deviceManagement.measuringComponent.generateSql.AggregatorMCGenerateSql;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ApplyTOUMapping;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.MeasuringComponentInstallationHistoryRetriever;
import com.norritec.d1.domain.deviceManagement.measuringComponent.routines.ValidateMeasurementCurveContinuity;
import com.norritec.d1.domain.installation.installEvent.entities.InstallEvent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.routines.InitialMeasurementDataRetriever;
import com.norritec.d1.domain.measurement.measurement.entities.GenericMeasurement;
import com.norritec.d1.domain.measurement.measurementServices.common.ConsumptionRetrieverInputData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.intervalConsumptionAndInstallationHistoryRetriever.IntervalConsumptionRetriever;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionData;
import com.norritec.d1.domain.measurement.measurementServices.scalarConsumptionAndInstallationHistoryRetriever.ScalarConsumptionRetriever;

import java.util.List;
import java.util.Map;

public class MeasuringComponent_Impl extends MeasuringComponent_Gen {

	@Override
	public String generateSql(String measurement, String aggregate, String precision) {

		// Gets a generator from its factory and passes the three arguments through unchanged; the
		// SQL text comes entirely from that generator.
		return AggregatorMCGenerateSql.Factory.newInstance().generateSql(measurement, aggregate, precision);
    }

	@Override
	public PreparedStatement generateStatement(String intColumn, String selectColumn,
			String relationFunction, Map<String, String> map, String precision, String appendToStr) {
		
		// Like generateSql, all six arguments go to the generator in the same order, and its
		// prepared statement is returned as is.
		return AggregatorMCGenerateSql.Factory.newInstance().generateStatement(intColumn,
				selectColumn, relationFunction, map, precision, appendToStr);
	}

	@Override
	public String getMeasurementEntityName() {
		
		// Default used when the MC type names no measurement business object.
		String entityName = "measurement";
		// Business object configured on the MC type for its measurements; it may be null, which
		// keeps the default name.
		final BusinessObject_Id mcBo = thisEntity().getMeasuringComponentType().getMeasurementBusinessObjectId();

	    if (!isNull(mcBo)) {
	      // get object entity name for the Measurement Business Object
	      MaintenanceObject mcMo =((BusinessObject) mcBo.getEntity()).getMaintenanceObject();
	      // The entity name is read from the id table of the maintenance object's primary table.
	      entityName = mcMo.fetchPrimaryTable().fetchIdTable().getObjectEntityName();
	    }

	    // make sure first character is upper case (Measurement M capitalized)
	    entityName = entityName.substring(0, 1).toUpperCase() + entityName.substring(1);
	    // For the default, "measurement" becomes "Measurement", the same literal
	    // retrieveRecentMeasurementDateTime(DateTime) uses, so query text names the entity with a
	    // capital first letter.
	    return entityName;
	  }

	@Override
	public List<InstallEvent> getInstallationHistory(DateTime startReferenceDateTime, DateTime endReferenceDateTime, int queryAscendingOrDescending) {
		MeasuringComponentInstallationHistoryRetriever mcInstallationHistory = 
				MeasuringComponentInstallationHistoryRetriever.Factory.newInstance();
		
		// The int sort flag is handed over without checks; the retriever decides how it maps to
		// ordering.
		return mcInstallationHistory.retrieveMeasuringComponentInstallationHistory(thisEntity(), 
				startReferenceDateTime, endReferenceDateTime, queryAscendingOrDescending);
	}

	@Override
	public List<InitialMeasurementData> getInitialMeasurementDataForPeriod(DateTime startDateTime,
			DateTime endDateTime) {
		InitialMeasurementDataRetriever imdRetriever = InitialMeasurementDataRetriever.Factory.newInstance();
		// Returns the retriever's list for this MC and the given period; no filtering happens
		// here.
		return imdRetriever.retrieveInitialMeasurementData(thisEntity(), startDateTime, endDateTime);
	}

	@Override
	public List<IntervalConsumptionData> retrieveIntervalConsumption(ConsumptionRetrieverInputData crInput) {
		// The interval retrieval methods differ only in which retriever method they call; each
		// passes this entity and the input unchanged.
		IntervalConsumptionRetriever icRetriever = IntervalConsumptionRetriever.Factory.newInstance();
		return icRetriever.retrieveIntervalConsumption(thisEntity(), crInput);
	}

	@Override
	public List<IntervalConsumptionData> retrieveGenericIntervalConsumption(ConsumptionRetrieverInputData crInput) {
		IntervalConsumptionRetriever icRetriever = IntervalConsumptionRetriever.Factory.newInstance();
		return icRetriever.retrieveGenericIntervalConsumption(thisEntity(), crInput);
	}

	@Override
	public Map<ValueIdentifierTypeLookup, List<IntervalConsumptionData>> retrieveGenericIntervalConsumptionForAllValueIdentifiers(
			List<ConsumptionRetrieverInputData> crInputList) {
		IntervalConsumptionRetriever icRetriever = IntervalConsumptionRetriever.Factory.newInstance();

		// Takes a list of inputs and returns the results grouped by value identifier type, as
		// built by the retriever.
		return icRetriever.retrieveGenericIntervalConsumptionForAllValueIdentifiers(thisEntity(), crInputList);
	}

	@Override
	public List<IntervalConsumptionData> retrieveIntervalConsumptionRawSql(ConsumptionRetrieverInputData crInput) {
		IntervalConsumptionRetriever icRetriever = IntervalConsumptionRetriever.Factory.newInstance();
		return icRetriever.retrieveIntervalConsumptionRawSql(thisEntity(), crInput);
	}

	@Override
	public List<ScalarConsumptionData> retrieveScalarConsumption(ConsumptionRetrieverInputData crInput) {
		ScalarConsumptionRetriever scRetriever = ScalarConsumptionRetriever.Factory.newInstance();
		// Scalar counterpart of the interval retrieval, using a separate retriever.
		return scRetriever.retrieveScalarConsumption(thisEntity(), crInput);
	}

	@Override
	public InstallEvent retrieveCurrentInstallationInformation(DateTime referenceDateTime) {
		// Without a device configuration no lookup is attempted and the caller gets null;
		// deriveConsumptionMultiplier depends on this null to keep the caller's constant.
		if (isNull(thisEntity().fetchDeviceConfiguration())) {
			return null;
		} else {
			DeviceInstallationInformationRetriever deviceInstallationInformationRetriever = 
					DeviceInstallationInformationRetriever.Factory.newInstance();
			
			// Only this MC and the reference time are supplied; the two leading arguments are
			// passed as null. The reference time may itself be null, as
			// deriveConsumptionMultiplier passes it.
			return deviceInstallationInformationRetriever.retrieveCurrentInstallationInformation(null, null,
					thisEntity(), referenceDateTime);
		}
	}


	@Override
	public ValidateMeasurementCurveContinuityOutputData validateMeasurementCurveContinuity(
			ValidateMeasurementCurveContinuityInputData inputData) {
		ValidateMeasurementCurveContinuity validation = ValidateMeasurementCurveContinuity.Factory.newInstance();
		
		// The routine gets this entity and the caller's input, and its output object is returned
		// directly.
		return validation.validateContinuity(thisEntity(), inputData);
	}

	@Override
	public ApplyTOUMappingOutputData applyTOUMapping(ApplyTOUMappingInputData inputData) {
		
		ApplyTOUMapping mapping = ApplyTOUMapping.Factory.newInstance();
		// Same delegation pattern as the continuity check, using the TOU mapping routine.
		return mapping.applyTouMapping(thisEntity(), inputData);
		
	}

	@Override
	public RetrieveCharacteristicValueData retrieveCharacteristicValue(
			RetrieveCharacteristicValueData retrieveCharacteristicValueData) {
		RetrieveCharacteristicValueMeasuringComponent retrieveCharacteristicValueMC =
			    RetrieveCharacteristicValueMeasuringComponent.Factory.newInstance();

		    // The routine keeps state: the data must be set before
		    // getCharacteristicValueForMeasuringComponent runs, and the result is read back from
		    // the same routine object, not from a return value.
		    retrieveCharacteristicValueMC.setRetrieveCharacteristicValueData(retrieveCharacteristicValueData);
		    retrieveCharacteristicValueMC.getCharacteristicValueForMeasuringComponent();

		    return retrieveCharacteristicValueMC.getRetrieveCharacteristicValueData();
	}

	@Override
	public UnitOfMeasureD1 retrieveUOM(ValueIdentifierTypeLookup valueIDType) {
		// Builds the key from this MC's type and the value identifier type; getEntity gives null
		// when that combination isn't configured, which is checked next.
		MeasuringComponentTypeValueIdentifier mcTypeValueID = new MeasuringComponentTypeValueIdentifier_Id(
			    getMeasuringComponentType(), valueIDType).getEntity();

		    if (isNull(mcTypeValueID)) {
		      return null;
		    }
		    return mcTypeValueID.fetchUnitOfMeasure();
	}

	@Override
	public GenericMeasurement retrieveRecentMeasurement(DateTime referenceDateTime) {
		// Local copy so a null argument can be replaced by the process date time further down.
		DateTime refDateTime = referenceDateTime;
		    StringBuffer queryStringBuffer = new StringBuffer();
		      // The entity comes from getMeasurementEntityName, so the query reads whichever
		      // measurement entity the MC type configures.
		      queryStringBuffer.append(" from " + thisEntity().getMeasurementEntityName() + " msrmt " +
		                               "where msrmt.id.measuringComponent.id = :mc " +
		                               "and msrmt.id.measurementDateTime <= :refDttm ");
		      // With a latest measurement time stored, the search window becomes latest to
		      // refDttm, both inclusive; for example, latest 09:00 and reference 12:00 skip rows
		      // before 09:00.
		      if(thisEntity().getLatestMeasurementDateTime() != null) {
		    	  queryStringBuffer.append(" and msrmt.id.measurementDateTime >= :latest");
		      }
		      Query<QueryResultRow> measurementQuery = createQuery(queryStringBuffer.toString());
		      measurementQuery.bindEntity("mc", thisEntity());
		      // A null reference time means the process date time, so calls with null search up to
		      // now in processing terms.
		      if(isNull(refDateTime)) {
		        refDateTime = getProcessDateTime();
		      }
		      measurementQuery.bindDateTime("refDttm", refDateTime);
		      // Uses the same condition as the query text above, so the :latest parameter is bound
		      // only when the clause that names it exists.
		      if(thisEntity().getLatestMeasurementDateTime() != null) {
		        measurementQuery.bindDateTime("latest", thisEntity().getLatestMeasurementDateTime());
		      }
		      measurementQuery.addResult("dateTime", "msrmt.id.measurementDateTime");
		      measurementQuery.addResult("msrmt", "msrmt");
		      // With order direction -1 on dateTime and at most one result row, a single
		      // measurement is returned; its msrmt column is cast to GenericMeasurement below.
		      measurementQuery.orderBy("dateTime", -1);     		      
		      measurementQuery.setMaxResults(1L);
		      // No matching measurement in the window gives null rather than an empty result.
		      if(measurementQuery.list().isEmpty()) {
		        return null;
		      }
		      QueryResultRow row = measurementQuery.firstRow();
		      return (GenericMeasurement) row.get("msrmt");
	}

	@Override
	public DateTime retrieveRecentMeasurementDateTimeGeneric(DateTime referenceDateTime) {
		// Generic variant: the entity name comes from the MC type's configured measurement
		// business object.
		return retrieveRecentMeasurementDateTime(referenceDateTime, thisEntity().getMeasurementEntityName());
	}

	@Override
	public DateTime retrieveRecentMeasurementDateTime(DateTime referenceDateTime) {
	    // Fixed variant: always queries the "Measurement" entity, whatever the MC type configures.
	    return retrieveRecentMeasurementDateTime(referenceDateTime, "Measurement");
	}

	@Override
	public DateTime retrieveRecentMeasurementDateTime(DateTime referenceDateTime, String entityName) {
		DateTime refDateTime = referenceDateTime;
	    StringBuffer queryStringBuffer = new StringBuffer();
	      // entityName becomes part of the query text, so it must name an entity whose id holds
	      // measuringComponent and measurementDateTime.
	      queryStringBuffer.append(" from " + entityName + " msrmt " +
	                               "where msrmt.id.measuringComponent.id = :mc " +
	                               "and msrmt.id.measurementDateTime <= :refDttm ");
	      // Same optional lower bound as retrieveRecentMeasurement, with the parameter bound under
	      // the same condition.
	      if(thisEntity().getLatestMeasurementDateTime() != null) {
	    	  queryStringBuffer.append(" and msrmt.id.measurementDateTime >= :latest");
	      }
	      Query<DateTime> measurementQuery = createQuery(queryStringBuffer.toString());
	      measurementQuery.bindEntity("mc", thisEntity());
	      if(isNull(refDateTime)) {
	        refDateTime = getProcessDateTime();
	      }
	      measurementQuery.bindDateTime("refDttm", refDateTime);
	      if(thisEntity().getLatestMeasurementDateTime() != null) {
	        measurementQuery.bindDateTime("latest", thisEntity().getLatestMeasurementDateTime());
	      }
	      // The MAX aggregate returns one value for the whole window, so no ordering or row limit
	      // is needed here.
	      measurementQuery.addResult("dateTime", "MAX(msrmt.id.measurementDateTime)");
	      
	      // The first row is the aggregated maximum measurement date time within the window.
	      return measurementQuery.firstRow();
	}

	@Override
	public List<MeasuringComponent_Id> retrieveReferencingMCs(MeasuringComponentRelationshipTypeLookup mcRelationType) {
		StringBuilder queryString = new StringBuilder();
	    // Searches relationship rows where this MC is the related side, so the result lists the
	    // MCs that point at this one, not those this MC points at.
	    queryString.append("from RelatedMeasuringComponent relatedMC ");
	    queryString.append(" where relatedMC.relatedMeasuringComponent = :mc ");
	    queryString.append(" and relatedMC.id.measuringComponentRelationshipType = :consumptionCheck ");

	    Query<MeasuringComponent_Id> query = createQuery(queryString.toString());
	    query.bindEntity("mc", this);
	    // The parameter is named consumptionCheck, but it binds whatever relationship type the
	    // caller passes.
	    query.bindLookup("consumptionCheck", mcRelationType);
	    // Only the owning MC ids are selected, so callers get ids and must load entities
	    // themselves.
	    query.addResult("mcId", "relatedMC.id.measuringComponent.id");

	    List<MeasuringComponent_Id> referencingMCList = query.list();
	    return referencingMCList;
	}

	/**
	 * Derives the consumption multiplier for the MC as the product of the
	 * measuring component multiplier and the installation constant.
	 * 
	 * If the passed-in multiplier is null or zero, the MC's own multiplier is used;
	 * if the passed-in installation constant is null or zero, the constant of the
	 * current installation is used. Zero is returned when either value is missing or zero.
	 */
	@Override
	public BigDecimal deriveConsumptionMultiplier(BigDecimal measuringComponentMultiplier,
			BigDecimal installationConstant) {
		BigDecimal mcMultiplier = measuringComponentMultiplier;
		BigDecimal installConstant = installationConstant;

		BigDecimal consumptionMultiplier = BigDecimal.ZERO;
		// A passed multiplier of null or zero, for example 0, is replaced by the multiplier stored
		// on this MC.
		if (isNull(mcMultiplier) || mcMultiplier.compareTo(BigDecimal.ZERO) == 0) {
			mcMultiplier = this.getMeasuringComponentMultiplier();
		}

		// A missing or zero constant triggers a lookup of the current installation's constant.
		if (isNull(installConstant) || BigDecimal.ZERO.compareTo(installConstant) == 0) {

			// Uses a null reference time; if there is no device configuration or install event,
			// installConstant keeps the passed value.
			InstallEvent installEvent = this.retrieveCurrentInstallationInformation(null);
			if (notNull(installEvent)) {
				installConstant = installEvent.getInstallationConstant();
			}
		}

		// Example: passed multiplier null with stored 2, passed constant 0 with install constant
		// 40, gives 2 × 40 = 80. If either final value is null or zero, the method returns zero.
		if (notNull(mcMultiplier) && BigDecimal.ZERO.compareTo(mcMultiplier) != 0 && notNull(installConstant)
				&& BigDecimal.ZERO.compareTo(installConstant) != 0) {
			consumptionMultiplier = mcMultiplier.multiply(installConstant);
		}

		return consumptionMultiplier;
	}
	/**
	 * Returns the info string from the maintenance object's foreign key reference.
	 */
	@Override
	public String getInfo() {
		// The foreign key reference comes from this business object's maintenance object; when
		// none is configured an empty string is returned.
		ForeignKeyReference fkRef = getBusinessObject().getMaintenanceObject().getFKReferenceOption().getEntity();
		if (isNull(fkRef)) {
			return "";
		}
		// The info text is produced by the reference for this MC's id.
		return fkRef.getInfo(this.getId());
	}

	@Override
	public IgnoreInstallationConstantLookup retrieveIgnoreInstallationConstant() {

		final String startTag = "<ignoreInstallationConstant>";
		final String endTag = "</ignoreInstallationConstant>";

		String boDataAreaString = this.getBusinessObjectDataArea();
		String retrieveIgnoreInstallationConstantStr = null;

		// Both tags must be present; for example, a data area holding
		// <ignoreInstallationConstant>X</ignoreInstallationConstant> yields the text X. Only the
		// first occurrence of each tag is used.
		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {
			int beforeVal = boDataAreaString.indexOf(startTag);
			int afterVal = boDataAreaString.indexOf(endTag);
			retrieveIgnoreInstallationConstantStr = boDataAreaString
					.substring((beforeVal + startTag.length()), afterVal);
			// The text between the tags is passed untrimmed to LookupHelper, which turns it into
			// the lookup value.
			return (IgnoreInstallationConstantLookup) LookupHelper.getLookupInstance(
					IgnoreInstallationConstantLookup.class, retrieveIgnoreInstallationConstantStr);
		}
		// No data area or no tag pair means no setting, reported as null.
		return null;
	}
	
	@Override
	public DateTime retrieveMostRecentMeasurementDateTime() {
		
		// The stored field takes priority; the data area is parsed only when it is null.
		if(notNull(this.getMostRecentMeasurementDateTime())){
			return this.getMostRecentMeasurementDateTime();
		}
		
		DateTime mostRecentMeasurementDateTime = null;

		final String startTag = "<mostRecentMeasurementDateTime>";
		final String endTag = "</mostRecentMeasurementDateTime>";

		String boDataAreaString = this.getBusinessObjectDataArea();
		String mostRecentMeasurementDateTimeString = null;

		if (notNull(boDataAreaString) && boDataAreaString.contains(startTag) && boDataAreaString.contains(endTag)) {
			int beforeVal = boDataAreaString.indexOf(startTag);
			int afterVal = boDataAreaString.indexOf(endTag);
			mostRecentMeasurementDateTimeString = boDataAreaString
					.substring((beforeVal + startTag.length()), afterVal);
			// The text between the tags must be ISO formatted, since DateTime.fromIso parses it.
			mostRecentMeasurementDateTime = DateTime.fromIso(mostRecentMeasurementDateTimeString);
		}

    // Null when neither the field nor the data area has a value.
    return mostRecentMeasurementDateTime;
	}
}

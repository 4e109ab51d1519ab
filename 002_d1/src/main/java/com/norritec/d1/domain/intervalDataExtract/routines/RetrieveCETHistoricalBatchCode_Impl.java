/*
 * Looks up the historical correction batch control for consumption extract types that are active,
 * belong to a given business object and extract beyond an evaluation date/time. Both methods read
 * the same input data and build a query that joins the extract type to a child table: one keyed by
 * service point type, the other by usage subscription type. Unit of measure, time of use and
 * service quantity identifier narrow the match when given. When one is absent, it matches only
 * blank or null columns. Each placeholder added to the text is bound later under the same null
 * test.
 */
package com.norritec.d1.domain.intervalDataExtract.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.SimpleKeyedBusinessEntity;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.domain.batch.batchControl.BatchControl_Id;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.d1.api.lookup.ConsumptionExtractTypeStatusLookup;
import com.norritec.d1.domain.admin.servicePointType.entities.ServicePointTypeD1;
import com.norritec.d1.domain.admin.serviceQuantityIdentifier.entities.ServiceQuantityIdentifierD1;
import com.norritec.d1.domain.admin.timeOfUse.entities.TimeOfUseD1;
import com.norritec.d1.domain.admin.unitOfMeasure.entities.UnitOfMeasureD1;
import com.norritec.d1.domain.admin.usageSubscriptionType.entities.UsageSubscriptionType;
import com.norritec.d1.domain.intervalDataExtract.data.RetrieveCETHistoricalBatchCodeInputData;

import java.util.List;

public class RetrieveCETHistoricalBatchCode_Impl extends GenericBusinessComponent implements RetrieveCETHistoricalBatchCode{

	/**
	 * Returns null, not an empty list, when the input has no service point type. Otherwise it
	 * returns one historical correction batch code for each joined extract type and service point
	 * type row that passes every filter.
	 */
	@Override
	public List<BatchControl_Id> retrieveEMEHistoricalBatchCode(
			RetrieveCETHistoricalBatchCodeInputData retrieveCETHistoricalBatchCodeInputData) {

		ServicePointTypeD1 spType = retrieveCETHistoricalBatchCodeInputData.getServicePointType();
		if(isNull(spType)) {
			return null;
		}

		//UoM
		UnitOfMeasureD1 uom = retrieveCETHistoricalBatchCodeInputData.getUom();
		//TOU
		TimeOfUseD1 tou = retrieveCETHistoricalBatchCodeInputData.getTou();
		//SQI
		ServiceQuantityIdentifierD1 sqi = retrieveCETHistoricalBatchCodeInputData.getSqi();
		//IMD eval date time
		DateTime imdEvalDateTime = retrieveCETHistoricalBatchCodeInputData.getImdEvalDateTime();
		//CET BO
		BusinessObject cetBO = retrieveCETHistoricalBatchCodeInputData.getCetBo();

		StringBuilder queryString = new StringBuilder();
		queryString.append("from ConsumptionExtractType CET, ConsumptionExtractTypeSpType CETSP ");
		queryString.append(" where CET.id = CETSP.id.consumptionExtractType ");
		queryString.append(" and CET.businessObject = :cetBO ");
		// The comparison is strict: an extract type whose through date equals the evaluation
		// date/time is excluded.
		queryString.append(" and CET.extractThroughDate > :imdEvalDateTime ");
		queryString.append(" and CETSP.servicePointType = :spType "); 
		// A missing unit of measure is not a wildcard. It matches only rows where the column is a
		// single blank or null, so a row set up for a specific unit is skipped. For example, with
		// no unit of measure and a time of use given, the text gets the blank-or-null test for the
		// unit and the :tou placeholder for the time of use.
		if(isNull(uom)) {
			queryString.append(" and (CETSP.unitOfMeasure = ' ' or CETSP.unitOfMeasure is null) ");
		}
		else {
			queryString.append(" and CETSP.unitOfMeasure = :uom ");
		}
		if(isNull(tou)) {
			queryString.append(" and (CETSP.timeOfUseId = ' ' or CETSP.timeOfUseId is null) ");
		}
		else {
			queryString.append(" and CETSP.timeOfUseId = :tou ");
		}
		if(isNull(sqi)) {
			queryString.append(" and (CETSP.serviceQuantityIdentifierId = ' ' or CETSP.serviceQuantityIdentifierId is null) ");
		}
		else {
			queryString.append(" and CETSP.serviceQuantityIdentifierId = :sqi "); 
		}
		queryString.append(" and CET.consumptionExtractTypeStatus = :active ");
		Query<BatchControl_Id> query = createQuery(queryString.toString(), "Retrieve EME Historical Batch Code");
		// The business object is cast to the keyed-entity type so it can be bound as an entity
		// parameter.
		query.bindEntity("cetBO", (SimpleKeyedBusinessEntity) cetBO);
		query.bindDateTime("imdEvalDateTime", imdEvalDateTime);
		query.bindEntity("spType", spType);
		// These guards repeat the tests used to build the text, so a parameter is bound only when
		// its placeholder was appended.
		if(notNull(uom)) {
			query.bindEntity("uom", uom);
		}
		if(notNull(tou)) {
			query.bindEntity("tou", tou);
		}
		if(notNull(sqi)) {
			query.bindEntity("sqi", sqi);
		}
		query.bindLookup("active", ConsumptionExtractTypeStatusLookup.constants.ACTIVE);
		// The single result column is the extract type's historical correction batch control id.
		query.addResult("batchCd" , "CET.historicalCorrectionBatchCtrlId");
		List<BatchControl_Id> batchControlList = query.list();
		
		return batchControlList;
	}
	
	/**
	 * Applies the same filters as the service point variant but joins through the usage
	 * subscription type table. Returns null when no usage subscription type is given. Otherwise
	 * each row holds both the extract type id and its batch code, so a caller can tell which
	 * extract type each code came from.
	 */
	@Override
	public List<QueryResultRow> retrieveCCEHistoricalBatchCode(
			RetrieveCETHistoricalBatchCodeInputData retrieveCETHistoricalBatchCodeInputData) {

		UsageSubscriptionType usType = retrieveCETHistoricalBatchCodeInputData.getUsType();
		if(isNull(usType)) {
			return null;
		}

		//UoM
		UnitOfMeasureD1 uom = retrieveCETHistoricalBatchCodeInputData.getUom();
		//TOU
		TimeOfUseD1 tou = retrieveCETHistoricalBatchCodeInputData.getTou();
		//SQI
		ServiceQuantityIdentifierD1 sqi = retrieveCETHistoricalBatchCodeInputData.getSqi();
		//IMD eval date time
		DateTime imdEvalDateTime = retrieveCETHistoricalBatchCodeInputData.getImdEvalDateTime();
		//CET BO
		BusinessObject cetBO = retrieveCETHistoricalBatchCodeInputData.getCetBo();

		StringBuilder queryString = new StringBuilder();
		queryString.append("from ConsumptionExtractType CET, ConsumptionExtractTypeUsType CETUS ");
		queryString.append(" where CET.id = CETUS.id.consumptionExtractType ");
		queryString.append(" and CET.businessObject = :cetBO ");
		queryString.append(" and CET.extractThroughDate > :imdEvalDateTime ");
		queryString.append(" and CETUS.usageSubscriptionTypeId = :usType "); 
		if(isNull(uom)) {
			queryString.append(" and (CETUS.unitOfMeasureId = ' ' or CETUS.unitOfMeasureId is null) ");
		}
		else {
			queryString.append(" and CETUS.unitOfMeasureId = :uom ");
		}
		if(isNull(tou)) {
			queryString.append(" and (CETUS.timeOfUseId = ' ' or CETUS.timeOfUseId is null) ");
		}
		else {
			queryString.append(" and CETUS.timeOfUseId = :tou ");
		}
		if(isNull(sqi)) {
			queryString.append(" and (CETUS.serviceQuantityIdentifierId = ' ' or CETUS.serviceQuantityIdentifierId is null) ");
		}
		else {
			queryString.append(" and CETUS.serviceQuantityIdentifierId = :sqi "); 
		}
		queryString.append(" and CET.consumptionExtractTypeStatus = :active ");
		Query<QueryResultRow> query = createQuery(queryString.toString(), "Retrieve CCE Historical Batch Code");
		query.bindEntity("cetBO", (SimpleKeyedBusinessEntity) cetBO);
		query.bindDateTime("imdEvalDateTime", imdEvalDateTime);
		query.bindEntity("usType", usType);
		if(notNull(uom)) {
			query.bindEntity("uom", uom);
		}
		if(notNull(tou)) {
			query.bindEntity("tou", tou);
		}
		if(notNull(sqi)) {
			query.bindEntity("sqi", sqi);
		}
		query.bindLookup("active", ConsumptionExtractTypeStatusLookup.constants.ACTIVE);
		// Values in each returned row are read under the keys cetId and batchCd.
		query.addResult("cetId", "CET.id");
		query.addResult("batchCd" , "CET.historicalCorrectionBatchCtrlId");
		
		return query.list();
	}
}

/*
 * Returns business objects chosen by a selection option, each as a code and a description in the
 * session language. retrieveInstantiableBusinessObjects first runs validateInputs, which copies
 * the input values into instance fields and adds errors for missing ones. The two private query
 * methods then read those fields, so validation must run before either query. The select option
 * decides which query runs, and each returned row is kept only when
 * DetermineIfBoHasOptionTypeAndValue answers true for the input option type and value.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.domain.common.language.Language_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObjectOption;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.d1.api.lookup.BusinessObjectOptionLookup;
import com.norritec.d1.api.lookup.SelectBOOptionLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.common.data.BusinessObjectsData;
import com.norritec.d1.domain.common.data.DetermineIfBoHasOptionTypeAndValueInputData;
import com.norritec.d1.domain.common.data.InstantiableBusinessObjectsRetrieveInputData;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * This Business Component has logic to return  List of BusinessObjectsData Data
 * @BusinessComponent
 */

public class InstantiableBusinessObjectsRetriever_Impl extends
		GenericBusinessComponent implements
		InstantiableBusinessObjectsRetriever {

	/**
	 * Constant that holds the BusinessObject column.
	 */
	private static final String BO_CODE = "boId";

	/**
	 * Constant that holds the BusinessObject Desc Column.
	 */
	private static final String BO_DESCR = "boDesc";

	/**
	 * Select option copied from the input; its isSelectAllBos and isSelectAllBosForMO checks
	 * decide which query runs.
	 */
	private SelectBOOptionLookup selectBOOptionLookup;

	/**
	 * Maintenance object id from the input, or null when the input has no maintenance object;
	 * bound as the MO parameter in retrieveAllBOsForMO.
	 */
	private MaintenanceObject_Id maintenanceObjectId;

	private BusinessObjectOptionLookup boOptionType;
	
	/**
	 * String form of boOptionType, or null when the option type is null;
	 * retrieveAllBOsWithMOOption compares it with a maintenance object option value.
	 */
	private String boOptionTypeAsString;

	private String inputOptionValue;
	
	/**
	 * Captures the input values and validates them.
	 * @param instantiableBORetrieveInputData
	 */
	private void validateInputs(InstantiableBusinessObjectsRetrieveInputData instantiableBORetrieveInputData) {
		// The fields are assigned only inside this guard; the checks below then report whichever
		// captured values are missing.
		if (notNull(instantiableBORetrieveInputData)) {
			selectBOOptionLookup = instantiableBORetrieveInputData.getSelectBOOptionFlag();
			maintenanceObjectId = notNull(instantiableBORetrieveInputData.getMaintenanceObject())
					? instantiableBORetrieveInputData.getMaintenanceObject().getId() : null;
			inputOptionValue = instantiableBORetrieveInputData.getOptionValue();
			boOptionType = instantiableBORetrieveInputData.getBoOptionTypeFlag();
			// toString is taken only after the null check, so a missing option type leaves this
			// null rather than failing here.
			boOptionTypeAsString = notNull(boOptionType) ? boOptionType.toString() : null;
			
		}
		// Field checks run first, then the select option check, then the option-dependent checks,
		// and each adds its own message; a missing option value therefore gives a field-missing
		// message and, under a select-all option, a parameter message as well.
		validateInputFields();
		validateInputParameters();
		validateConditions(instantiableBORetrieveInputData);
	}
	
	/**
	 * This method validates the Input data when selecting all BOs or all BOs for an MO
	 * @param instantiableBORetrieveInputData
	 */
	private void validateConditions(
			InstantiableBusinessObjectsRetrieveInputData instantiableBORetrieveInputData) {
		
		// Both select-all options need an option type and an option value; the maintenance object
		// is checked separately in validateInputMOId.
		if (instantiableBORetrieveInputData.getSelectBOOptionFlag().isSelectAllBos() || instantiableBORetrieveInputData.getSelectBOOptionFlag().isSelectAllBosForMO()) {
			if (isNull(boOptionType)) {
				addError(MessageRepository
						.inputParameterBOOptionFlagValueIsMissing());
			}
		}
		if (instantiableBORetrieveInputData.getSelectBOOptionFlag().isSelectAllBos() || instantiableBORetrieveInputData.getSelectBOOptionFlag().isSelectAllBosForMO()) {
			if (isNull(inputOptionValue)) {
				addError(MessageRepository
						.inputParameterBOOptionValueIsMissing());
			}
		}
		
		validateInputMOId(instantiableBORetrieveInputData);
	}

	/**
	 * This method validates the input MO ID when selecting all BOs for an MO
	 * @param instantiableBORetrieveInputData
	 */
	private void validateInputMOId(
			InstantiableBusinessObjectsRetrieveInputData instantiableBORetrieveInputData) {
		// Only the per-MO option needs a maintenance object, because only retrieveAllBOsForMO
		// filters on it.
		if (instantiableBORetrieveInputData.getSelectBOOptionFlag().isSelectAllBosForMO()) {
			if (isNull(maintenanceObjectId)) {
				addError(MessageRepository.inputParameterMOValueIsMissing());
			}
		}
	}

	/**
	 * This method validates the Input parameters 
	 */
	private void validateInputParameters() {
		if (isNull(selectBOOptionLookup)) {
			addError(MessageRepository.inputParameterBOOptionLookUpIsMissing());
		}
	}

	/**
	 * This method validates the input fields
	 */
	private void validateInputFields() {
		if (isNull(boOptionType)) {
			addError(StandardMessages
					.fieldMissing("BUS_OBJ_OPT_FLG"));
		}
		if (isNull(inputOptionValue)) {
			addError(StandardMessages
					.fieldMissing("BUS_OBJ_OPT_VAL"));
		}
		// The null check keeps isSelectAllBosForMO from being called on a missing option; a
		// missing option is reported by validateInputParameters.
		if (notNull(selectBOOptionLookup) && selectBOOptionLookup.isSelectAllBosForMO()) {
			if (isNull(maintenanceObjectId)) {
				addError(StandardMessages
						.fieldMissing("MAINT_OBJ_CD"));
			}
		}
	}

	/**
	 * This method returns the List of BusinessObjectsData
	 *            
	 */
	public List<BusinessObjectsData> retrieveInstantiableBusinessObjects(
			InstantiableBusinessObjectsRetrieveInputData instantiableBORetrieveInputData) {

		// Must run before the queries, because it sets maintenanceObjectId and
		// boOptionTypeAsString, which the query methods bind.
		validateInputs(instantiableBORetrieveInputData);

		// Starts empty; an entry is added only for a BO that passes the option check below.
		List<BusinessObjectsData> businessObjectsList = new ArrayList<BusinessObjectsData>();

		List<QueryResultRow> queryResultRowList = new ArrayList<QueryResultRow>();

		// When neither select option is chosen, the row list stays empty and an empty result is
		// returned.
		if (instantiableBORetrieveInputData.getSelectBOOptionFlag().isSelectAllBos()) {
			queryResultRowList = retrieveAllBOsWithMOOption();
		}

		// Checked after the select-all option, so if both checks were true this result would
		// replace the earlier list.
		if (instantiableBORetrieveInputData.getSelectBOOptionFlag().isSelectAllBosForMO()) {
			queryResultRowList = retrieveAllBOsForMO();
		}

		if (notNull(queryResultRowList)
				|| !queryResultRowList.isEmpty()) {
			ListIterator<QueryResultRow> listIter = queryResultRowList
					.listIterator();
			while (listIter.hasNext()) {
				QueryResultRow queryResultRow = listIter.next();
				// BO_CODE and BO_DESCR must equal the aliases "boId" and "boDesc" passed to
				// addResult in both query methods.
				BusinessObject_Id businessObjectId = (BusinessObject_Id) queryResultRow.get(BO_CODE);
				String boDescr = queryResultRow.getString(BO_DESCR);
				DetermineIfBoHasOptionTypeAndValueInputData detInputData = DetermineIfBoHasOptionTypeAndValueInputData.Factory.newInstance();
				detInputData.setBusinessObject(businessObjectId.getEntity());
				detInputData.setBoOptionType(instantiableBORetrieveInputData.getBoOptionTypeFlag());
				detInputData.setOptionValue(instantiableBORetrieveInputData
						.getOptionValue());
				// Whether a BO with no option configured counts as a match is decided by
				// DetermineIfBoHasOptionTypeAndValue from this input flag.
				detInputData.setIncludeIfBoOptNotConfigured(instantiableBORetrieveInputData
						.isIncludeIfBoOptNotConfigured());
				DetermineIfBoHasOptionTypeAndValue detBo = DetermineIfBoHasOptionTypeAndValue.Factory.newInstance();
				Bool detOutputData = detBo.determineIfBoHasOptionTypeAndValue(detInputData);
				// A null answer is treated like false, so that BO is left out of the result.
				if(notNull(detOutputData) && detOutputData.isTrue()){
					BusinessObjectsData boData = BusinessObjectsData.Factory
					.newInstance();
					boData.setBoCode(businessObjectId);
					boData.setDescription(boDescr);
					businessObjectsList.add(boData);
				}
			}
		}
		return businessObjectsList;
	}

	/**
	 * This method retrieves the Business Objects (instance control F1AL) of the input MO
	 * with their description in the session language
	 * @return List of QueryResultRow
	 */
	private List<QueryResultRow> retrieveAllBOsForMO() {

		StringBuffer queryHql = new StringBuffer();
		// The language code of the current request selects which BusinessObject_Language
		// description is returned.
		String lag  = SessionHolder.getSession().getRequestContext().getLanguageCode();
		Language_Id langId = new Language_Id(lag);
		queryHql.append(" FROM BusinessObject BO, BusinessObject_Language BOLANG,Language lang ");
		queryHql.append(" WHERE BO.id=BOLANG.id.parent.id");
		queryHql.append(" AND BO.instanceControl='F1AL' ");
		// Bound from maintenanceObjectId, which validateInputs copied from the input.
		queryHql.append(" AND BO.maintenanceObject.id=:MO ");
		queryHql.append(" AND lang.id=:language");
		queryHql.append(" AND  BOLANG.id.language=lang.id");
		Query<QueryResultRow> query = createQuery(queryHql.toString());
		query.bindId("MO", maintenanceObjectId);
		query.bindId("language", langId);
		query.addResult("boId", "BO.id");
		query.addResult("boDesc", "BOLANG.description");
		return query.list();
	}

	/**
	 * This method retrieves All the Business Objects for the BO Instance Control(F1AL) whose MO has
	 * option type F1BP with a value equal to the input BO option type
	 * @return List of system generated QueryResultRow
	 */
	private List<QueryResultRow> retrieveAllBOsWithMOOption() {

		// Unlike retrieveAllBOsForMO, this query has no direct maintenance object filter; the
		// restriction comes from the EXISTS subquery.
		StringBuffer queryHql = new StringBuffer();

		// The description is taken in the language of the current request, so each BO gives one row.
		String lag  = SessionHolder.getSession().getRequestContext().getLanguageCode();
		Language_Id langId = new Language_Id(lag);
		queryHql
				.append(" FROM BusinessObject BO, BusinessObject_Language BOLANG, Language lang ");
		queryHql
				.append(" WHERE BO.id=BOLANG.id.parent.id ");
		queryHql
				.append(" AND  BO.instanceControl='F1AL' ");
		queryHql
				.append(" AND lang.id=:language ");
		queryHql
				.append(" AND  BOLANG.id.language=lang.id ");
		// The EXISTS subquery keeps a BO only when its maintenance object has an option of type
		// 'F1BP' whose value equals the input option type string.
		queryHql
				.append(" AND EXISTS ");
		queryHql
				.append(" (SELECT MO.id FROM MaintenanceObject MO, MaintenanceObjectOption MOOPT ");
		queryHql
				.append(" WHERE MO.id = BO.maintenanceObject.id ");
		queryHql
				.append(" AND MOOPT.id.maintenanceObject = MO.id ");
		queryHql
				.append(" AND MOOPT.id.maintenanceObjectOptionType = 'F1BP' ");
		queryHql
				.append(" AND MOOPT.id.maintenanceObjectOptionValue=:INPUTOPTTYP) ");

		Query<QueryResultRow> query = createQuery(queryHql.toString());
		// The bound value is the toString of the input option type lookup, so the match depends on
		// that string form.
		query.bindStringProperty("INPUTOPTTYP",MaintenanceObjectOption.properties.maintenanceObjectOptionValue, boOptionTypeAsString);
		query.bindId("language", langId);
		query.addResult("boId", "BO.id");
		query.addResult("boDesc", "BOLANG.description");
		return query.list();
	}
}

/*
 * Completes the open To Do entries linked to a business object through drill keys. It reads the
 * object instance, gets the prime key fields and their XPaths from the object's schema, builds a
 * SQL query with one numbered join pair per key field, binds the key values read from the
 * instance, and completes each To Do entry the query returns. setBusinessObject and
 * setBusinessObjectKey must be called before invoke, because invoke reads both fields. The query
 * builder and the binder must agree on the placeholder names and on when the characteristic
 * clauses are present.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.d1.domain.common.MessageRepository;

import java.util.List;
import java.util.Map;

public class ToDoEntryCompletionForBOInErrorAlgComp_Impl extends ToDoEntryCompletionForBOInErrorAlgComp_Gen
implements BusinessObjectExitStatusAlgorithmSpot {

	/**
	 * Column read from each result row; it matches the column selected in
	 * buildQueryStringPreparedStatement.
	 */
	private static final String TD_ENTRY_ID = "TD_ENTRY_ID";

	/**
	 * Field names used in the missing-field errors; CHAR_VAL is also passed when binding the
	 * predefined value.
	 */
	private static final String CHAR_TYPE_CD = "CHAR_TYPE_CD";

	private static final String CHAR_VAL = "CHAR_VAL";

	private BusinessObject bo;

	private BusinessObjectInstanceKey boInstanceKey;

	private BusinessObjectInstance boInstance;

	public ToDoEntryCompletionForBOInErrorAlgComp_Impl() {
		super();
	}



	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;
	}

	/**
	 * Completes the open To Do entries whose drill keys match the prime key of the business object,
	 * except those whose To Do type has the configured characteristic type and value.
	 */
	@Override
	public void invoke() {

		// Reads every soft parameter first, so bad types or missing entities are reported before
		// any lookup is done.
		super.validateParameterTypes();


		//Validation
		if(notNull(getDoNotCompleteTodoTypeCharType())) {
			// The value type must be predefined or adhoc because the query can only compare
			// CHAR_VAL or ADHOC_CHAR_VAL.
			if(!getDoNotCompleteTodoTypeCharType().getCharacteristicType().isPredefinedValue() && !getDoNotCompleteTodoTypeCharType().getCharacteristicType().isAdhocValue()) {
				addError(MessageRepository.charTypesCharValueTypeShouldBePredefinedOrAdhoc());
			}
			if(isNull(getDoNotCompleteTodoTypeCharValue())) {
				addError(StandardMessages.fieldMissing(CHAR_VAL));
			}
		}

		
		// Together with the check above, the characteristic type and value must be set together or
		// left out together.
		if(notNull(getDoNotCompleteTodoTypeCharValue()) && isNull(getDoNotCompleteTodoTypeCharType())) {
			addError(StandardMessages.fieldMissing(CHAR_TYPE_CD));
		}

		//Read the business object
		this.boInstance = BusinessObjectDispatcher.read(this.boInstanceKey, true);

		//load BO info
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());

		//Get the prime key field names and associated XPATHs
		Map<String, String> primeKeyXPathsByFieldName = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);

		//Using the field names build a prepared statement
		StringBuffer queryString = buildQueryStringPreparedStatement(primeKeyXPathsByFieldName);

		//Execute the query
		PreparedStatement statement = executeQueryPreparedStatement(primeKeyXPathsByFieldName, queryString);

		// Each row holds a distinct entry id; each entry is loaded and completed in turn.
		List<SQLResultRow> resultRows = statement.list();
		for (SQLResultRow row:resultRows) {
			String tdId = row.getString(TD_ENTRY_ID);
			ToDoEntry toDo = new ToDoEntry_Id(tdId).getEntity();			
			toDo.complete();
		}
		statement.close();
	}

	/**
	 * Creates the prepared statement and binds the status, characteristic and drill key values.
	 */
	private PreparedStatement executeQueryPreparedStatement(Map<String, String> primeKeyXPathsByFieldName,
			StringBuffer queryString) {
		PreparedStatement statement = createPreparedStatement(queryString.toString());
		
		statement.bindLookup("completeStatus", ToDoEntryStatusLookup.constants.COMPLETED);
		
		// The charType parameter is bound only when it is set, matching the conditional clause
		// that the builder appends.
		if(notNull(getDoNotCompleteTodoTypeCharType())) {
			statement.bindId("charType",(StringId) getDoNotCompleteTodoTypeCharType().getId());
		}

		if(notNull(getDoNotCompleteTodoTypeCharValue())) {
			if(getDoNotCompleteTodoTypeCharType().getCharacteristicType().isPredefinedValue()) {
				// The value is trimmed before binding, so stray spaces in the parameter do not
				// stop a match.
				statement.bindString("charValue", getDoNotCompleteTodoTypeCharValue().trim(), CHAR_VAL);
			}
			if(getDoNotCompleteTodoTypeCharType().getCharacteristicType().isAdhocValue()) {
				statement.bindString("adhocCharValue", getDoNotCompleteTodoTypeCharValue().trim(), "ADHOC_CHAR_VAL");
			}
		}

		
		// Starts at 1 so the placeholders line up with the tk1/tkt1 aliases produced by the
		// builder's loop.
		int index = 1;
		for(Map.Entry<String, String> entry: primeKeyXPathsByFieldName.entrySet()) {
			statement.bindId("fieldName"+index, new Field_Id(entry.getKey().trim()));
			//Obtain actual key value from the business object using the XPATH
			statement.bindStringProperty("keyValue"+index, ToDoDrillKeyValue.properties.keyValue, boInstance.getString(entry.getValue().replaceFirst("/", " ").trim()));
			index++;
		}
		return statement;
	}

	/**
	 * Builds the query joining the To Do entry with one drill key pair per prime key field.
	 */
	private StringBuffer buildQueryStringPreparedStatement(Map<String, String> primeKeyXPathsByFieldName) {

		StringBuffer queryString = new StringBuffer();
		// DISTINCT keeps each entry id once even when the joins return several rows for it.
		queryString.append("SELECT DISTINCT td.TD_ENTRY_ID from CI_TD_ENTRY td ");

		for(int index =1; index<=primeKeyXPathsByFieldName.size();index++) {
			queryString.append(" , CI_TD_DRLKEY tk"+ index+", CI_TD_DRLKEY_TY tkt"+index);
		}

		// Entries that are already completed are skipped.
		queryString.append(" where td.ENTRY_STATUS_FLG <> :completeStatus ");
		// Entries whose To Do type has a matching characteristic row are left open. With neither
		// type nor value set, any characteristic on the type counts as a match.
		queryString.append(" and  not exists ");
		queryString.append(" (select 'X' from CI_TD_TYPE_CHAR ch ");
		queryString.append(" where ch.TD_TYPE_CD = td.TD_TYPE_CD ");
		if(notNull(getDoNotCompleteTodoTypeCharType())) {
		queryString.append(" and ch.CHAR_TYPE_CD = :charType ");
		}
		if(notNull(getDoNotCompleteTodoTypeCharValue())) {
			if(getDoNotCompleteTodoTypeCharType().getCharacteristicType().isPredefinedValue()) {
				queryString.append(" and ch.CHAR_VAL = :charValue ");
			}
			if(getDoNotCompleteTodoTypeCharType().getCharacteristicType().isAdhocValue()) {
				queryString.append(" and ch.ADHOC_CHAR_VAL = :adhocCharValue ");
			}
		}
		queryString.append(" ) ");
		
		// For key n, tktn ties the field name to the entry's To Do type and its sequence number.
		// tkn then requires the entry's drill key at that sequence to equal the bound value. With
		// two key fields, this gives tk1/tkt1 and tk2/tkt2, bound through fieldName1/keyValue1 and
		// fieldName2/keyValue2.
		for(int index =1; index<=primeKeyXPathsByFieldName.size();index++) {
			queryString.append(" and tkt"+index+".TD_TYPE_CD = td.TD_TYPE_CD ");
			queryString.append(" and tkt"+index+".FLD_NAME = :fieldName"+index);
			queryString.append(" and tk"+index+".SEQ_NUM =  tkt"+index+".SEQ_NUM ");
			queryString.append(" and tk"+index+".KEY_VALUE = :keyValue"+index);
			queryString.append(" and tk"+index+".TD_ENTRY_ID = td.TD_ENTRY_ID ");
		}
		return queryString;
	}

}

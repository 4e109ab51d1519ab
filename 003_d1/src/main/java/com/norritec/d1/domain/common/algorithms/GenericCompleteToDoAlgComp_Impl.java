/*
 * Completes the open To Do entries that point at a business object when that object exits a
 * status. invoke takes the object's key fields (field name to XPath) from its schema information
 * and builds SQL with one pair of drill-key joins per key field. It binds each field name and its
 * value from the instance key, then calls complete on each matching entry. To Do types that carry
 * the D1-EXCLT characteristic with value 'Y' are left alone. setBusinessObject and
 * setBusinessObjectKey must be called before invoke.
 */
package com.norritec.d1.domain.common.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectExitStatusAlgorithmSpot;
import com.norritec.base.domain.common.characteristicType.CharacteristicType_Id;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;

import java.util.Map;

public class GenericCompleteToDoAlgComp_Impl extends GenericCompleteToDoAlgComp_Gen implements BusinessObjectExitStatusAlgorithmSpot {
	
	private static final String D1_EXCLT = "D1-EXCLT"; 
	/**
	 * The characteristic type whose value 'Y' on a To Do type excludes that type's entries from
	 * completion.
	 */
	private static CharacteristicType_Id EXCLUDE_TODO_CHAR_TYPE = new CharacteristicType_Id(D1_EXCLT);
	
	
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObject bo;

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boInstanceKey) {
		this.boInstanceKey = boInstanceKey;

	}

	@Override
	public void invoke() {

		// bo must have been set; its id selects the schema information that supplies the key
		// fields.
		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());
		Map<String, String> primeKeyXPathsByFieldName  = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);
		// Build query string
		StringBuffer queryString = buildQueryStringPreparedStatement(primeKeyXPathsByFieldName);
		PreparedStatement preparedStatement = null;
		// The finally block closes the statement even when reading rows or completing an entry
		// fails.
		try {
			preparedStatement = executeQueryPreparedStatement(primeKeyXPathsByFieldName, queryString);
			for (SQLResultRow row : preparedStatement.list()) {

				// Each row carries one distinct To Do entry id, which is loaded and completed.
				String tdId = row.getString("TD_ENTRY_ID");
				ToDoEntry_Id id = new ToDoEntry_Id(tdId);
				ToDoEntry toDo = id.getEntity();
				toDo.complete();
			}
		} finally {
			if (notNull(preparedStatement))
				preparedStatement.close();
		}
		
	}

	private PreparedStatement executeQueryPreparedStatement(Map<String, String> primeKeyXPathsByFieldName, StringBuffer queryString) {
		PreparedStatement statement = createPreparedStatement(queryString.toString());
		statement.bindLookup("completeStatus", ToDoEntryStatusLookup.constants.COMPLETED);
		statement.bindId("charType", EXCLUDE_TODO_CHAR_TYPE);
		// Numbering starts at 1 to match the aliases and bind names built by
		// buildQueryStringPreparedStatement. Both loops depend only on the number of entries, and
		// each entry binds its fieldName and keyValue under the same index, so map order does not
		// matter.
		int index = 1;
		for (Map.Entry<String, String> entry : primeKeyXPathsByFieldName.entrySet()) {
			statement.bindId("fieldName" + index, new Field_Id(entry.getKey().trim()));
			// Turns the XPath into the key's element name: "/accountId" becomes " accountId" after
			// the first slash is replaced, and then "accountId" after trimming.
			statement.bindStringProperty("keyValue" + index, ToDoDrillKeyValue.properties.keyValue, boInstanceKey.getString(entry.getValue().replaceFirst("/", " ").trim()) );
			index++;
		}
		return statement;
	}

	private StringBuffer buildQueryStringPreparedStatement(Map<String, String> primeKeyXPathsByFieldName) {
		StringBuffer queryString = new StringBuffer();

		// DISTINCT keeps an entry from being returned, and completed, more than once if the joins
		// match it in several ways.
		queryString.append("SELECT DISTINCT td.TD_ENTRY_ID from CI_TD_ENTRY td ");

		// Adds one drill-key and one drill-key-type table per key field; for two key fields this
		// gives tk1, tkt1, tk2 and tkt2.
		for (int index = 1; index <= primeKeyXPathsByFieldName.size(); index++) {
			queryString.append(" , CI_TD_DRLKEY tk" + index + ", CI_TD_DRLKEY_TY tkt" + index);
		}
		// Only entries that are not already completed are selected.
		queryString.append(" where td.ENTRY_STATUS_FLG <> :completeStatus ");
		queryString.append(" and  not exists ");
		queryString.append(" (select ch.CHAR_VAL from CI_TD_TYPE_CHAR ch ");
		queryString.append(" where ch.TD_TYPE_CD = td.TD_TYPE_CD ");
		queryString.append(" and ch.CHAR_VAL = 'Y' ");
		queryString.append(" and ch.CHAR_TYPE_CD = :charType )");

		// For each key field, the To Do type's drill-key definition must name that field, and its
		// sequence number links to the entry's drill-key row, whose value must equal the bound key
		// value.
		for (int index = 1; index <= primeKeyXPathsByFieldName.size(); index++) {
			queryString.append(" and tkt" + index + ".TD_TYPE_CD = td.TD_TYPE_CD ");
			queryString.append(" and tkt" + index + ".FLD_NAME = :fieldName" + index);
			queryString.append(" and tk" + index + ".SEQ_NUM =  tkt" + index + ".SEQ_NUM ");
			queryString.append(" and tk" + index + ".KEY_VALUE = :keyValue" + index);
			queryString.append(" and tk" + index + ".TD_ENTRY_ID = td.TD_ENTRY_ID ");
		}

		return queryString;
	}
		

}

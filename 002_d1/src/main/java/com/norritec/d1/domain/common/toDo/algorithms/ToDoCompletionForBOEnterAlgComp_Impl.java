/*
 * Completes every open to-do entry whose drill keys match the prime key values of a business
 * object entering a status. invoke reads the object instance and gets the prime key fields and
 * their XPaths from the object's schema info. It then builds SQL text with one pair of drill-key
 * joins per key field, binds the values, and calls complete on each entry returned.
 * setBusinessObject and setBusinessObjectKey must run before invoke, because it uses both.
 */
package com.norritec.d1.domain.common.toDo.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.datatypes.StringId;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.api.lookup.ToDoEntryStatusLookup;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.todo.toDoEntry.ToDoDrillKeyValue;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;

import java.util.List;
import java.util.Map;

public class ToDoCompletionForBOEnterAlgComp_Impl extends ToDoCompletionForBOEnterAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot {
	
	private BusinessObject bo;  
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectInstance boInstance;

	/**
	 * Returns null, so this algorithm never proposes a next status.
	 */
	@Override
	public BusinessObjectStatusCode getNextStatus() {
		// not being used.
		return null;
	}

	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;
		
	}

	@Override
	public void setAction(BusinessObjectActionLookup action) {
		// not being used.		
	}

	@Override
	public void invoke() {
		// This read must come before binding, because the binding step reads the key values from
		// boInstance.
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);

		BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());
		// Maps each prime key field name to the XPath of its value in the instance.
		Map<String, String> primeKeyXPathsByFieldName = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);

		StringBuffer queryString = buildQueryStringPreparedStatement(primeKeyXPathsByFieldName);

		PreparedStatement statement = executeQueryPreparedStatement(primeKeyXPathsByFieldName, queryString);

		List<SQLResultRow> toDoEntries = statement.list();

		for (SQLResultRow resultRow : toDoEntries) {
			// The query selects DISTINCT ids, so each entry is completed once even when several
			// drill-key rows match it.
			String tdId = resultRow.getString("TD_ENTRY_ID");
			ToDoEntry toDo = (ToDoEntry) new ToDoEntry_Id(tdId).getEntity();
			toDo.complete();
		}
	}

	private PreparedStatement executeQueryPreparedStatement(Map<String, String> primeKeyXPathsByFieldName, StringBuffer queryString) {
		PreparedStatement statement = createPreparedStatement(queryString.toString(), getClass().getName());

		// Binds the completed status so the query's first condition leaves out entries already
		// completed.
		statement.bindLookup("completeStatus", ToDoEntryStatusLookup.constants.COMPLETED);
		
		statement.bindId("charType", (StringId)getDoNotCompleteTodoTypeCharType().getId());

		// Parameters are numbered in map iteration order. The query builder only counts from 1 to
		// size, so fieldName i and keyValue i here always land on the joins tk i and tkt i there.
		int index = 1;
		for (Map.Entry<String, String> entry : primeKeyXPathsByFieldName.entrySet()) {
			statement.bindId("fieldName" + index, (StringId)new Field_Id(entry.getKey().trim()));
			// replaceFirst turns the first slash into a space and trim then removes it, so an
			// XPath such as /accountId is read as accountId.
			statement.bindStringProperty("keyValue" + index, ToDoDrillKeyValue.properties.keyValue,
					boInstance.getString(entry.getValue().replaceFirst("/", " ").trim()));
			index++;
		}
		
		return statement;
	}

	private StringBuffer buildQueryStringPreparedStatement(Map<String, String> primeKeyXPathsByFieldName) {
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DISTINCT td.TD_ENTRY_ID from CI_TD_ENTRY td ");

		// For two key fields the FROM list becomes td, tk1, tkt1, tk2, tkt2.
		for (int index = 1; index <= primeKeyXPathsByFieldName.size(); index++) {
			queryString.append(" , CI_TD_DRLKEY tk" + index + ", CI_TD_DRLKEY_TY tkt" + index);
		}

		queryString.append(" where td.ENTRY_STATUS_FLG <> :completeStatus ");
		
		//Begin boolean expression
		queryString.append(" and  not exists ");

		// Leaves out entries whose to-do type carries the characteristic type from
		// getDoNotCompleteTodoTypeCharType with the value Y.
		queryString.append(" (select ch.CHAR_VAL from CI_TD_TYPE_CHAR ch ");
		queryString.append(" where ch.TD_TYPE_CD = td.TD_TYPE_CD ");
		queryString.append(" and ch.CHAR_VAL = 'Y' ");
		queryString.append(" and ch.CHAR_TYPE_CD = :charType )");
		
		// End boolean expression
		for (int index = 1; index <= primeKeyXPathsByFieldName.size(); index++) {
			// Each pair ties a drill-key row to the entry and to the type's key definition with
			// the same sequence number, then matches the field name and value. With an empty key
			// map these conditions are absent, and every open entry that is not left out above
			// matches.
			queryString.append(" and tkt" + index + ".TD_TYPE_CD = td.TD_TYPE_CD ");
			queryString.append(" and tkt" + index + ".FLD_NAME = :fieldName" + index);
			queryString.append(" and tk" + index + ".SEQ_NUM =  tkt" + index + ".SEQ_NUM ");
			queryString.append(" and tk" + index + ".KEY_VALUE = :keyValue" + index);
			queryString.append(" and tk" + index + ".TD_ENTRY_ID = td.TD_ENTRY_ID ");
		}
		return queryString;
	}

}

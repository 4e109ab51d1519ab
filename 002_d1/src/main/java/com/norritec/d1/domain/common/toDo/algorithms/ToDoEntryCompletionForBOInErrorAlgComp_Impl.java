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
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristic;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntryCharacteristics;
import com.norritec.base.domain.todo.toDoEntry.ToDoEntry_Id;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.base.support.schema.domainOriented.KeySchemaElementExtractor;
import com.norritec.d1.domain.common.MessageRepository;

import java.util.List;
import java.util.Map;

import org.dom4j.Element;

public class ToDoEntryCompletionForBOInErrorAlgComp_Impl extends ToDoEntryCompletionForBOInErrorAlgComp_Gen implements BusinessObjectExitStatusAlgorithmSpot {
	
	private static final String TD_ENTRY_ID="TD_ENTRY_ID";
	private static final String CHAR_TYPE_CD="CHAR_TYPE_CD";
	private static final String CHAR_VAL="CHAR_VAL";
	private BusinessObject bo;  
	private BusinessObjectInstanceKey boInstanceKey;
	private BusinessObjectInstance boInstance;
	private String currentToDoStr;
	private String previousToDoStr;
	
	@Override
	public void setBusinessObject(BusinessObject bo) {
		this.bo = bo;
	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		this.boInstanceKey = boRequest;
		
	}
	
	@Override
	public void invoke() {
		validateParameterTypes();
		
		if (notNull(getDoNotCompleteTodoTypeCharType())) {
			if (!(getDoNotCompleteTodoTypeCharType().getCharacteristicType().isPredefinedValue())&&(!getDoNotCompleteTodoTypeCharType().getCharacteristicType().isAdhocValue())) {
				addError(MessageRepository.charTypesCharValueTypeShouldBePredefinedOrAdhoc());
			}

			if (isNull(getDoNotCompleteTodoTypeCharValue())) {
				addError(StandardMessages.fieldMissing(CHAR_VAL));
			}
		}

		if ((notNull(getDoNotCompleteTodoTypeCharValue())) && (isNull(getDoNotCompleteTodoTypeCharType()))) {
			addError(StandardMessages.fieldMissing(CHAR_TYPE_CD));
		}
		
		boInstance = BusinessObjectDispatcher.read(boInstanceKey, true);

		Element root = boInstance.getDocument().getRootElement();
		List<Element> currentToDos = root.elements("currentToDoId");
		if (currentToDos != null && currentToDos.size() > 0) {
			Element currentToDoElem = currentToDos.get(0);
				if (currentToDoElem!=null) {
					currentToDoStr = currentToDoElem.getText();
				}
		}
		List<Element> previousToDos = root.elements("previousToDoId");
		if (previousToDos != null && previousToDos.size() > 0) {
			Element previousToDoElem = previousToDos.get(0);
				if (previousToDoElem !=null) {
					previousToDoStr = previousToDoElem.getText();
				}
		}
		
		if (isBlankOrNull(currentToDoStr) && isBlankOrNull(previousToDoStr)) {
			BusinessObjectInfo boInfo = BusinessObjectInfoCache.getBusinessObjectInfo(bo.getId().getIdValue());
			Map<String, String> primeKeyXPathsByFieldName = KeySchemaElementExtractor.extractKeySchemaFields(boInfo);

			StringBuffer queryString = buildQueryStringPreparedStatement(primeKeyXPathsByFieldName);

			PreparedStatement statement = executeQueryPreparedStatement(primeKeyXPathsByFieldName, queryString);

			List<SQLResultRow> toDoEntries = statement.list();

			for (SQLResultRow resultRow : toDoEntries) {
				String tdId = resultRow.getString(TD_ENTRY_ID);
				ToDoEntry toDo = (ToDoEntry) new ToDoEntry_Id(tdId).getEntity();
				toDo.complete();			
			} 
			statement.close();
		}
		else if (!isBlankOrNull(previousToDoStr)) {
			newCompleteTodo(previousToDoStr);
			
		}
		
	}
	
	private void newCompleteTodo(String toDoIdStr) {
		String charTypeStr =null; 
		if (notNull(getDoNotCompleteTodoTypeCharType())) {
			charTypeStr = getDoNotCompleteTodoTypeCharType().getId().getIdValue();
		}
		ToDoEntry tdEntry =
				(ToDoEntry) new ToDoEntry_Id(toDoIdStr).getEntity();
		
		if (!tdEntry.getToDoEntryStatus().isCompleted()) {
			ToDoEntryCharacteristics chars = tdEntry.getCharacteristics();
			boolean skipComplete = false;
 			for (ToDoEntryCharacteristic tdChar: chars) {
 				if((tdChar.fetchIdCharacteristicType().getId().getTrimmedValue().equals(charTypeStr)) && (tdChar.getCharacteristicValue()!=null) && ((tdChar.getCharacteristicValue().trim()).equals(getDoNotCompleteTodoTypeCharValue().trim())) ) {
 					skipComplete=true;
 					break;
 				}
 			}
 			if (!skipComplete) {
 				tdEntry.complete();
 			}
		}
	}
	
	private PreparedStatement executeQueryPreparedStatement(Map<String, String> primeKeyXPathsByFieldName, StringBuffer queryString) {
		PreparedStatement statement = createPreparedStatement(queryString.toString());

		statement.bindLookup("completeStatus", ToDoEntryStatusLookup.constants.COMPLETED);
		if (notNull(getDoNotCompleteTodoTypeCharType()))
			statement.bindId("charType", (StringId)getDoNotCompleteTodoTypeCharType().getId());

		int index = 1;
		for (Map.Entry<String, String> entry : primeKeyXPathsByFieldName.entrySet()) {
			statement.bindId("fieldName" + index, (StringId)new Field_Id(entry.getKey().trim()));
			statement.bindStringProperty("keyValue" + index, ToDoDrillKeyValue.properties.keyValue,
					boInstance.getString(entry.getValue().replaceFirst("/", " ").trim()));
			index++;
		}

		return statement;
	}

	private StringBuffer buildQueryStringPreparedStatement(Map<String, String> primeKeyXPathsByFieldName) {
		StringBuffer queryString = new StringBuffer();
		queryString.append("SELECT DISTINCT td.TD_ENTRY_ID from CI_TD_ENTRY td ");

		for (int index = 1; index <= primeKeyXPathsByFieldName.size(); index++) {
			queryString.append(" , CI_TD_DRLKEY tk" + index + ", CI_TD_DRLKEY_TY tkt" + index);
		}

		queryString.append(" where td.ENTRY_STATUS_FLG <> :completeStatus ");

		//Begin boolean expression
		queryString.append(" and  not exists ");
		
		queryString.append(" (select 'X' from CI_TD_TYPE_CHAR ch ");
		queryString.append(" where ch.TD_TYPE_CD = td.TD_TYPE_CD ");
		if (notNull(getDoNotCompleteTodoTypeCharType()))
			queryString.append(" and ch.CHAR_TYPE_CD = :charType ");
		if (notNull(getDoNotCompleteTodoTypeCharValue())){
			// quotes are doubled so the value stays a single SQL literal
			String charValueLiteral = getDoNotCompleteTodoTypeCharValue().trim().replace("'", "''");
			if (getDoNotCompleteTodoTypeCharType().getCharacteristicType().isPredefinedValue()) {
				queryString.append(" and ch.CHAR_VAL = '"+charValueLiteral+"'");
				}
			if (getDoNotCompleteTodoTypeCharType().getCharacteristicType().isAdhocValue()) {
				queryString.append(" and ch.ADHOC_CHAR_VAL = '"+charValueLiteral+"'");
				}
			}
		queryString.append(" ) ");
		
		// End boolean expression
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

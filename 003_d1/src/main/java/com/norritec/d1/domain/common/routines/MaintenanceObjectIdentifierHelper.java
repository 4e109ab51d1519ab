package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.EntityToTableHelper;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.IdHelper;
import com.norritec.base.api.datatypes.Lookup;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.lookup.LookupValue;
import com.norritec.base.domain.common.lookup.LookupValue_Id;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.base.domain.database.field.Field;
import com.norritec.base.domain.database.field.Field_Id;
import com.norritec.base.domain.database.table.ConstraintField;
import com.norritec.base.domain.database.table.Table;
import com.norritec.base.domain.database.table.Table_Id;
import com.norritec.base.support.api.OwnedChildEntity;
import com.norritec.base.support.context.ContainerRegisteredEntityData;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.context.FrameworkSession;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.MaintenanceObjectInfo;
import com.norritec.base.support.schema.MaintenanceObjectInfoCache;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.shared.common.LoggedException;
import com.norritec.shared.common.PropertyUtils;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * This class add entries to the table which have associated identifier table 
 * Identifier table should always have naming convention as MAINTENANCE_OBJECT_IDENTIFIER
 * Entries of identifier table will have FK(s) to MO table as well as TYPE field.
 * This is a generic class which allows to add entries into mo_identifier table provided
 * MO is in sync with a table and row can be inserted with the help of this class
 * This class needs create class for created identifier table and this generic class will take care of MO identifier table.
 *
 **/
public class MaintenanceObjectIdentifierHelper<E extends BusinessEntity<E>, I extends OwnedChildEntity<I>> extends
		GenericBusinessComponent {

	/**
	 * Not read anywhere in this class.
	 */
	public final static Field_Id UNIQUE_CHAR_TABLE_COLUMN = new Field_Id("CHAR_TYPE_CD");
	private final MaintenanceObjectInfo moInfo;
	private final E entity;


    /**
     * Written only by getIdentifierTable(), which resets it on every call. addIdentifiers() reads
     * it through getIDTypeColumn() and getIdentifierTableMetaInfo(), so
     * removeExistingIdentifiers() must run first on this instance. Each instance holds its own
     * value.
     */
    private Table identifierTable=null;
    
	private static final Logger logger = LoggerFactory.getLogger(MaintenanceObjectIdentifierHelper.class);
	
	/**
	 * The maintenance object's metadata is resolved once here. Later primary key and table lookups
	 * use this snapshot.
	 */
	public MaintenanceObjectIdentifierHelper(MaintenanceObject mo, E entity) {
		this.moInfo = MaintenanceObjectInfoCache.getRequiredMaintenanceObjectInfo(mo.getId());
		this.entity = entity;
	}
	
	/**
	 * This method will add records into identifier table
	 * @param identifiersList
	 * @param pkValue1
	 * @return number of records added, or -1 if an identifier type occurs more than once
	 */
	public int addIdentifiers(ItemList<DataElement> identifiersList, String pkValue1) {
		// Counts only identifiers whose save completed.
		int recordCounter = 0;
		List<String> typesInIdList = new ArrayList<String>();
		for (Iterator<DataElement> identifierListItr = identifiersList.iterator(); identifierListItr.hasNext();) {			
			DataElement element = identifierListItr.next();
			String identifierType = element.get(new StringField("D1_IDENTIFIER_TYPE"));
			// A repeated identifier type stops the loop with -1. Identifiers before the repeat
			// have already been saved by their own saveChanges() call and stay saved.
			for(Iterator<String> listItr=typesInIdList.iterator(); listItr.hasNext();){
				String idType = listItr.next();
				if(identifierType.equals(idType))
					return -1;
			}
			typesInIdList.add(identifierType);
			String identifierValue = element.get(new StringField("IDENTIFIER_VALUE"));
			DataTransferObject<I> identifierDTO =  createIdentifierDTOWithId(identifierType);
			setProperty(identifierDTO, "idValue", identifierValue);
			// Each identifier is saved separately, so a failure on one row leaves the earlier rows
			// saved.
			startChanges();
			FrameworkSession session = (FrameworkSession) SessionHolder.getSession();
	        boolean originalValue = session.getThreadStorage().dontModifyUninitializedCollection();
			I identifierEntity=null;
			 // The thread flag is restored in finally, so its previous value comes back even when
			 // newEntity() or saveChanges() throws.
			 try {
	                session.getThreadStorage().dontModifyUninitializedCollection(true);
	                identifierEntity = identifierDTO.newEntity();
	                saveChanges();
	            	recordCounter++;
	            } 
	            finally {
	                session.getThreadStorage().dontModifyUninitializedCollection(originalValue);
	            }
		}
		return recordCounter;
	}
	
	/**
	 * Implemented to remove all the  existing identifier values for the entity.
	 * Deletes the data from identifier table based on the pk field values passed as pkVals
	 * @param pkVals -- contains primary field values
	 */
	public void removeExistingIdentifiers(List<String> pkVals) {
		
		//check whether identifier table exist for the corresponding entity based on the caller
		getIdentifierTable();
        // A maintenance object without an identifier table has nothing to delete.
        if(identifierTable==null)
        	return;        

		// Retrieve primary key field for the corresponding MO
		List<String> pkFieldsList = retrievePrimaryKeyField();

        deleteExistingIdentifiers(pkFieldsList, pkVals);

	}

	/**
	 * Delete logic
	 * @param pkFieldsList
	 * @param pkValuesList
	 */
	private void deleteExistingIdentifiers(List<String> pkFieldsList, List<String> pkValuesList) {
		// create a delete query
		StringBuilder sBuilder = new StringBuilder();
		// Builds one predicate per primary key field. For fields [A, B] the text is "DELETE FROM
		// <table> WHERE A = :pkValue1 AND B = :pkValue2". The identifier table must carry columns
		// with the primary table's key names.
		int pkFieldCtr = 1; 
		int pkValueCtr = 1; 
		int pkFieldIndex = 0;
		sBuilder.append("DELETE FROM ");
		sBuilder.append(identifierTable.getId().getTrimmedValue());
		sBuilder.append(" WHERE ");
		for(String pkField : pkFieldsList){
			if(pkFieldCtr > 1){
				sBuilder.append(" AND ");
			}
			sBuilder.append(pkField);
			sBuilder.append(" = ");
			sBuilder.append(":pkValue"+pkFieldCtr);	
			pkFieldCtr++;
		}
		
		// create a prepared statement
		PreparedStatement deleteIdentifiers = createPreparedStatement(sBuilder.toString(), "Deleting existing identifiers associated to the entity");
		
		// add pk values to the query
		for(String pkValue : pkValuesList){
			deleteIdentifiers.bindString("pkValue"+pkValueCtr, pkValue, pkFieldsList.get(pkFieldIndex));
			pkValueCtr++;
			pkFieldIndex++;
		}
		
		int records= deleteIdentifiers.executeUpdate();
		logger.info("No.of records deleted from identifier table: " + records);
		
	}

	/**
	 * Retrieve primary table key column name
	 * @return
	 */
	private List<String> retrievePrimaryKeyField() {
		// Key field names come from the primary table's prime key constraint, in constraint order.
		// They are trimmed because the stored ids are padded.
		Table primaryTable = moInfo.getPrimaryTableId().getEntity();
		Iterator<ConstraintField> primaryTableContraintFields = primaryTable.fetchPrimeKeyConstraint().getFields().iterator();
		List<String> pkFieldList = new ArrayList<String>();
		while (primaryTableContraintFields.hasNext()) {
			pkFieldList.add(primaryTableContraintFields.next().getFieldId().getIdValue().trim());
		}
		return pkFieldList;
	}

	/**
	 * This method will create and set the fields required to create the entity
	 * @param identifierType
	 * @return
	 */
	private DataTransferObject<I> createIdentifierDTOWithId(String identifierType) {
		// The identifier id is the parent entity's id fields plus the type column. For example,
		// {parent key fields} becomes {parent key fields, <type column>: lookup for
		// identifierType}.
		EntityId<E> entityId = IdHelper.getEntityIdFrom(entity);
        Map<String, Object> parentIdMap = entityId.toMap();
        
        Map<String, Object> IdentifierIdMap = new HashMap<String, Object>(parentIdMap);
        
        String idTypeColumn = getIDTypeColumn();
        // identifierType must be a value of the lookup field behind the type column. The lookup
        // value is found by that field and value.
        LookupValue idTypeLkupValue = ((LookupValue)new LookupValue_Id(((Field)new Field_Id(idTypeColumn).getEntity()).getCorrespondingLookupField(), identifierType).getEntity());
        Lookup identifierLkup = LookupHelper.getLookupInstance(idTypeLkupValue);
         
        IdentifierIdMap.put(idTypeColumn, identifierLkup);
        // The DTO class comes from the entity registered for identifierTable, so the table must
        // already be resolved.
        ContainerRegisteredEntityData<I> metaInfo = (ContainerRegisteredEntityData<I>) getIdentifierTableMetaInfo();
        Class<? extends DataTransferObject<I>> identifierDtoClass = metaInfo.getDtoClass();
        return  this.createDTOWithIdFor(identifierDtoClass, IdentifierIdMap);
	}
	
	/**
	 * Retrieves the identifier type column of the identifier table
	 * @return
	 */
	private String getIDTypeColumn() {
		// Stays empty when no column matches. When several columns match, only the first row is
		// used.
		String identifierTypeColumn = "";
		// Create a prepared statement
		PreparedStatement statement = createPreparedStatement("SELECT FLD_NAME FROM CI_MD_TBL_FLD WHERE TBL_NAME = :tblName AND TRIM(FLD_NAME) LIKE '%_ID_TYPE_FLG%' ", "Retrieve Identifier type column from identifier table");
		//Set the table name parameter
		statement.bindString("tblName", identifierTable.getId().getTrimmedValue(), "TBL_NAME");		
		if(statement!=null){
			SQLResultRow results = statement.firstRow();
			if(results!=null){
				 identifierTypeColumn = results.getString("FLD_NAME");
			}
		}
		return identifierTypeColumn.trim();
	}

	/**
	 * The id class is taken from the return type of the DTO's getId(). It needs a public
	 * constructor that takes a Map, and the DTO needs a public no-arg constructor. Any reflection
	 * failure is rethrown as a LoggedException.
	 */
	private DataTransferObject createDTOWithIdFor(Class<? extends DataTransferObject> dtoClass, Map<String,Object> idMap) {

        try {

            Method getIdMethod = dtoClass.getMethod("getId");

            Class<? extends EntityId> idClass = (Class<? extends EntityId>) getIdMethod.getReturnType();

            Constructor<? extends EntityId> idMapConstructor = idClass.getConstructor(Map.class);

            EntityId id = idMapConstructor.newInstance(idMap);

            DataTransferObject dto = dtoClass.newInstance();

            dto.setId(id);

            return dto;
        }
        catch (Exception e) {

            throw LoggedException.wrap(logger, "Error creating DTO instance of class " + dtoClass + " with map values " + idMap, e);
        }

    }

	/**
	 * This will return meta info of table created for input MO
	 * @return
	 */
	public ContainerRegisteredEntityData<?> getIdentifierTableMetaInfo(){
		// Returns null when identifierTable is null or the lookup throws. The exception is logged
		// at debug level only.
		ContainerRegisteredEntityData<?> identifierTbl = null;
        try {
        	identifierTbl = getEntityMetaInfo(identifierTable);
		} catch (Exception e) {
			logger.debug("Error getting Identifier table info",e);
		}
		return identifierTbl;		

	}

	private void getIdentifierTable() {
		// Cleared first so a table found for an earlier maintenance object does not survive when
		// this one has none.
		identifierTable = null;
		// Create a prepared statement
		PreparedStatement statement = createPreparedStatement("SELECT TRIM(A.TBL_NAME) AS TBL_NAME FROM CI_MD_TBL A JOIN CI_MD_MO_TBL B ON A.TBL_NAME = B.TBL_NAME JOIN CI_MD_TBL_FLD C ON A.TBL_NAME = C.TBL_NAME WHERE B.MAINT_OBJ_CD = :moCode AND TRIM(B.TBL_NAME) like '%_IDENTIFIER' ", "Retrieve Identifier table associated to the input MO");
		//Set the maintenance object code parameter
		statement.bindString("moCode", moInfo.getId().getIdValue(), "MAINT_OBJ_CD");
		
		if(statement!=null){
			// The join with CI_MD_TBL_FLD yields one row per field. firstRow() still gives a
			// single table name.
			SQLResultRow results = statement.firstRow();
			if(results!=null){
				String tblName = results.getString("TBL_NAME");
				identifierTable = (Table)new Table_Id(tblName).getEntity();
			}
		}
		
	}

	private ContainerRegisteredEntityData<?> getEntityMetaInfo(Table table){
		if (table == null) {
			return null;
		}
		// The registered entity is located by the entity name mapped from the table name.
		String entityName = EntityToTableHelper.getEntityNameForTableName(table.getId());
		return ContextHolder.getContext().getContainer().getContainerRegisteredEntityData(entityName);
	}

	private void setProperty(DataTransferObject bean, String property, Object value) {
        try {
            // Sets a single, non-nested property. Failures are wrapped in a LoggedException that
            // names the property and value.
            PropertyUtils.setSimpleProperty(bean, property, value);
        }
        catch (Exception e) {
            throw LoggedException.wrap(logger, "Error setting property " + property + " on " + bean + " to value " + value, e);
        }
    }
}

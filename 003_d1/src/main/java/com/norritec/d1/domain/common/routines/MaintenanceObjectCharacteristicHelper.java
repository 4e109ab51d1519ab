/*
 * Creates and deletes characteristic rows for one entity of a maintenance object. The constructor
 * resolves the maintenance object's metadata once, and getCharTable later uses it to find the
 * table flagged as that object's characteristic entity; both adding and removing start from that
 * table. addCharacteristics builds one DTO per input element, keyed by the owning entity's id plus
 * type and effective date. It fills the DTO's value properties by reflection and saves it as a new
 * entity. removeExistingCharacteristics issues a single DELETE on that table, keyed by the
 * primary-key columns of the object's primary table.
 */
package com.norritec.d1.domain.common.routines;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.EntityToTableHelper;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.datatypes.Date;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.IdHelper;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.sql.PreparedStatement;
import com.norritec.base.api.sql.SQLResultRow;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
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
import com.norritec.base.support.service.constants.DateField;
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
 * Adds and removes the characteristics of an entity belonging to a
 * maintenance object.
 * 
 * @param <E>
 * @param <C>
 */
public class MaintenanceObjectCharacteristicHelper<E extends BusinessEntity<E>, C extends OwnedChildEntity<C>>
		extends GenericBusinessComponent

{

	/**
	 * Supplies the maintenance object code for the characteristic-table query and the primary
	 * table whose key columns drive deletion.
	 */
	private final MaintenanceObjectInfo moInfo;
	/**
	 * Owning entity; its id values form the parent part of every new characteristic's key.
	 */
	private final E entity;

	/**
	 * Field id for the characteristic type column, the same column name placed in each new
	 * characteristic's id map.
	 */
	public static final Field_Id UNIQUE_CHAR_TABLE_COLUMN = new Field_Id(
			"CHAR_TYPE_CD");

	private final static Logger logger = LoggerFactory
			.getLogger(MaintenanceObjectCharacteristicHelper.class);

	public MaintenanceObjectCharacteristicHelper(MaintenanceObject mo,
			E entity)

	{
		// Metadata lookup happens once here, so later calls reuse the same maintenance object
		// info.
		moInfo = (MaintenanceObjectInfo) MaintenanceObjectInfoCache
				.getRequiredMaintenanceObjectInfo(mo.getId());
		this.entity = entity;

	}

	/**
	 * Creates one characteristic per list element, in list order, and returns how many were
	 * created and saved; an empty list returns 0. An exception from DTO creation, a property
	 * setter or saving leaves the loop and reaches the caller.
	 */
	public int addCharacteristics(ItemList<DataElement> characteristicsList,String pkValue1)
	{
		int recordCounter = 0;
		
		Iterator<DataElement> chrListItr = characteristicsList.iterator();
		
		while (chrListItr.hasNext()){
			DataElement element = chrListItr.next();
			
			// Type and effective date go into the new row's key, not into properties.
			String chrType = element.get(new StringField(
			"CHARACTERISTIC_TYPE"));

     		Date effectiveDate = element
     				.get(new DateField("EFFECTIVEDATE"));

     		DataTransferObject<C> charDTO = createCharacteristicDTOWithId(
	     				chrType, effectiveDate);

     		// Each later non-blank field overwrites searchCharacteristicValue, so the last
     		// non-blank one in the order value, adhoc, FK1 to FK5 wins; for example, value "A"
     		// with FK1 "B" gives a search value of "B".
     		if (!isBlankOrNull(element
	     				.get(new StringField("CHARACTERISTIC_VALUE")))) {

     			setProperty(charDTO, "characteristicValue",
	     					element.get(new StringField(
				     						"CHARACTERISTIC_VALUE")));
     			
     			setProperty(charDTO, "searchCharacteristicValue",
	     					element.get(new StringField(
				     						"CHARACTERISTIC_VALUE")));
	     		}

		    if (!isBlankOrNull(element.get(new StringField("ADHOC_CHARACTERISTIC_VALUE")))) {

		     	setProperty(charDTO, "adhocCharacteristicValue",
		     					element.get(new StringField("ADHOC_CHARACTERISTIC_VALUE")));
		     	
		     	setProperty(charDTO, "searchCharacteristicValue",
		     			element.get(new StringField("ADHOC_CHARACTERISTIC_VALUE")));
		     	  
		    }

		    if (!isBlankOrNull(element
	     					.get(new StringField("CHARACTERISTIC_VALUE_FK1")))) {
	     		
	     		setProperty(charDTO, "characteristicValueForeignKey1",
	     					element.get(new StringField(
	     							"CHARACTERISTIC_VALUE_FK1")));
	     		
	     		setProperty(charDTO, "searchCharacteristicValue",
	     				element.get(new StringField(
						"CHARACTERISTIC_VALUE_FK1")));
	     	}

	     	if (!isBlankOrNull(element
	     					.get(new StringField("CHARACTERISTIC_VALUE_FK2")))) {
	     
	     		setProperty(charDTO, "characteristicValueFK2",
	     					element.get(new StringField(
	     							"CHARACTERISTIC_VALUE_FK2")));
	     		
	     		setProperty(charDTO, "searchCharacteristicValue",
	     				element.get(new StringField(
	     				"CHARACTERISTIC_VALUE_FK2")));
	     	}

	     	if (!isBlankOrNull(element
	     					.get(new StringField("CHARACTERISTIC_VALUE_FK3")))) {
	     		
	     		setProperty(charDTO, "characteristicValueFK3",
	     					element.get(new StringField(
	     							"CHARACTERISTIC_VALUE_FK3")));
	     		
	     		setProperty(charDTO, "searchCharacteristicValue",
	     				element.get(new StringField(
				     				"CHARACTERISTIC_VALUE_FK3")));
	     	}

	     	if (!isBlankOrNull(element
	     					.get(new StringField("CHARACTERISTIC_VALUE_FK4")))) {
	     		setProperty(charDTO, "characteristicValueFK4",
	     					element.get(new StringField(
	     							"CHARACTERISTIC_VALUE_FK4")));
	     		
	     		setProperty(charDTO, "searchCharacteristicValue",
	     				element.get(new StringField(
	     				"CHARACTERISTIC_VALUE_FK4")));
	     	}

	     	if (!isBlankOrNull(element
	     					.get(new StringField("CHARACTERISTIC_VALUE_FK5")))) {
	     		setProperty(charDTO, "characteristicValueFK5",
	     					element.get(new StringField(
	     							"CHARACTERISTIC_VALUE_FK5")));
	     	
	     		setProperty(charDTO, "searchCharacteristicValue",
	     				element.get(new StringField(
	     				"CHARACTERISTIC_VALUE_FK5")));
	     		
	     	}

	     	// create the entity without modifying uninitialized collections, restoring the flag afterwards
     		{
			    // startChanges and saveChanges bracket each single creation, so every element is
			    // saved on its own.
			    startChanges();
			
			    FrameworkSession session = (FrameworkSession) SessionHolder.getSession();

     		    // The flag is saved first so the finally block can put back whatever the thread
     		    // had before, even if newEntity or saveChanges throws.
     		    boolean originalValue = session.getThreadStorage().dontModifyUninitializedCollection();
     		
     		    C charEntity = null;
     		    try {
     		    	session.getThreadStorage().dontModifyUninitializedCollection(true);
     		    	charEntity = (C) charDTO.newEntity();
     		    	saveChanges();
     		    	// Counted only after saveChanges returns.
     		    	recordCounter++;
     		    } 
     		    finally
     		    {
     		    	session.getThreadStorage().dontModifyUninitializedCollection(originalValue);
     		    }
			    
	     	}
		}	
	     	
		return recordCounter;	
	}
	
	/**
	 * The key values must follow the order of the primary table's key fields. Nothing is deleted
	 * when the maintenance object has no characteristic table.
	 */
	public void removeExistingCharacteristics(List<String> pkVals){
		
		Table charTable = getCharTable();
		
		if(charTable == null){
			return;
		}
		
		List<String> pkFieldsList = retrievePrimaryKeyField();
		deleteExistingCharacteristicsForEntity(charTable, pkFieldsList, pkVals);
	}
	
	/**
	 * For fields [ACCT_ID, SEQ] it builds "DELETE FROM T WHERE ACCT_ID = :pkValue1 AND SEQ =
	 * :pkValue2". The column names come from the primary table, so the characteristic table must
	 * have columns with the same names.
	 */
	private void deleteExistingCharacteristicsForEntity(Table charTable, List<String> pkFieldsList, List<String> pkValuesList){
		StringBuilder sBuilder;
				
		int pkFieldCtr = 1;
		int pkValueCtr = 1;
		int pkFieldIndex = 0;
		
		sBuilder = new StringBuilder();
		
		sBuilder.append("DELETE FROM ");
		sBuilder.append(charTable.getId().getTrimmedValue());
		sBuilder.append(" WHERE ");
		
		for (String pkField : pkFieldsList)
		{
			if (pkFieldCtr > 1)
			{
				sBuilder.append(" AND ");
			}
			sBuilder.append(pkField);
			sBuilder.append(" = ");
			sBuilder.append(":pkValue" + pkFieldCtr);
			
			pkFieldCtr++;
		}
		
		PreparedStatement deleteCharacteristics = createPreparedStatement(
				sBuilder.toString(), "Deleting existing characteristics for the entity");
		
		// Binds the i-th value to the i-th placeholder, using the i-th field name for the binding,
		// so values must not outnumber fields or pkFieldsList.get throws.
		for (String pkValue : pkValuesList)
		{
			deleteCharacteristics.bindString("pkValue" + pkValueCtr, pkValue,
					pkFieldsList.get(pkFieldIndex));
			
			pkValueCtr++;
			pkFieldIndex++;
		}

		// The update count covers every row matching the key, across all characteristic types and
		// effective dates.
		int records = deleteCharacteristics.executeUpdate();		
		logger.info("No.of records deleted from char table: " + records);		
		
	}
		
	/**
	 * Returns the trimmed field names of the primary table's primary-key constraint, in the order
	 * its field iterator yields them.
	 */
	private List<String> retrievePrimaryKeyField()
	{
		Table primaryTable = (Table) moInfo.getPrimaryTableId().getEntity();
		Iterator<ConstraintField> primaryTableContraintFields = primaryTable
				.fetchPrimeKeyConstraint().getFields().iterator();
		List<String> pkFieldList = new ArrayList<String>();
		while (primaryTableContraintFields.hasNext())
			pkFieldList.add(primaryTableContraintFields.next().getFieldId()
					.getIdValue().trim());
		return pkFieldList;
	}

	private DataTransferObject<C> createCharacteristicDTOWithId(
			String charType, Date effectiveDate)
	{
		EntityId<E> entityId = IdHelper.getEntityIdFrom(entity);
		// Copying into a new map keeps the two puts below out of parentIdMap.
		Map<String, Object> parentIdMap = entityId.toMap();
		Map<String, Object> characteristicIdMap = new HashMap<String, Object>(
				parentIdMap);
		characteristicIdMap.put("CHAR_TYPE_CD", charType);
		characteristicIdMap.put("EFFDT", effectiveDate);
		// Relies on the characteristic table having a registered entity, since the metadata is
		// used without a check.
		ContainerRegisteredEntityData<C> metaInfo = 
				 (ContainerRegisteredEntityData<C>) getCharacteristicTableMetaInfo();
		Class<? extends DataTransferObject<C>> characteristicDtoClass = metaInfo
				.getDtoClass();
		return createDTOWithIdFor(characteristicDtoClass,
				characteristicIdMap);

	}

	/**
	 * The id class is the return type of the DTO's getId, and it must have a public constructor
	 * taking a Map. The DTO class needs a public no-argument constructor. Any reflective failure
	 * is rethrown as a LoggedException naming the class and the map.
	 */
	private DataTransferObject createDTOWithIdFor(
			Class<? extends DataTransferObject> dtoClass,
			Map<String, Object> idMap) {
		try {
			Method getIdMethod = dtoClass.getMethod("getId");
			Class<? extends EntityId> idClass = (Class<? extends EntityId>) getIdMethod.getReturnType();
			Constructor<? extends EntityId> idMapConstructor = idClass
					.getConstructor(Map.class);
			EntityId id = (EntityId) idMapConstructor.newInstance(idMap);
			DataTransferObject dto = dtoClass.newInstance();
			dto.setId(id);
			return dto;
		} catch (Exception e) {
			throw LoggedException.wrap(logger,
					"Error creating DTO instance of class " + dtoClass
							+ " with map values " + idMap, e);
		}
	}

	/**
	 * Returns null when there is no characteristic table or when the lookup throws; such
	 * exceptions are only logged at debug level.
	 */
	public ContainerRegisteredEntityData<?> getCharacteristicTableMetaInfo() {
		ContainerRegisteredEntityData<?> charTable = null;
		try {
			charTable = getEntityMetaInfo(getCharTable());
		} catch (Exception e) {
			logger.debug("Error getting Characteristic table info", e);
		}
		return charTable;
	}

	private Table getCharTable()
	{
		Table charTable = null;
		// Joins table, maintenance-object-table and constraint metadata to find tables of this
		// object with a non-blank characteristic entity flag and a primary-key constraint, one row
		// per table. Only TBL_NAME of the first row is read.
		PreparedStatement statement = createPreparedStatement(
				"SELECT A.TBL_NAME, LISTAGG(TRIM(D.FLD_NAME), ';') WITHIN GROUP(ORDER BY D.SEQ_NUM) AS PKVALUES, "
				+ "A.CHAR_ENTITY_FLG FROM CI_MD_TBL A JOIN CI_MD_MO_TBL B ON A.TBL_NAME = B.TBL_NAME "
				+ "JOIN CI_MD_CONST C ON A.TBL_NAME = C.TBL_NAME JOIN CI_MD_CONST_FLD D ON C.CONST_ID = D.CONST_ID "
				+ "WHERE B.MAINT_OBJ_CD = :moCode AND (A.CHAR_ENTITY_FLG IS NOT NULL AND LENGTH(TRIM(A.CHAR_ENTITY_FLG)) > 0) AND C.CONST_TYPE_FLG = 'PK' " 
				+ "group by A.TBL_NAME,A.CHAR_ENTITY_FLG ",
				"Retrieve Characteristic table associated to the input MO");

		statement.bindString("moCode", moInfo.getId().getIdValue(), "MAINT_OBJ_CD");

		if (statement != null)
		{
			SQLResultRow results = statement.firstRow();
			// No row means the maintenance object has no characteristic table configured.
			if (results == null)
			{
				return null;
			}
			
			String tblName = results.getString("TBL_NAME");
			charTable = (Table) new Table_Id(tblName).getEntity();
		}
		return charTable;
	}

	/**
	 * Maps the table id to its entity name, then looks up that entity's container registration; a
	 * null table gives null.
	 */
	private ContainerRegisteredEntityData<?> getEntityMetaInfo(Table table)
	{
		if (table == null)
		{
			return null;
		}
		String entityName = EntityToTableHelper
				.getEntityNameForTableName(table.getId());
		return ContextHolder.getContext().getContainer()
				.getContainerRegisteredEntityData(entityName);
	}

	
	/**
	 * Failures are rethrown with the property name, bean and value in the message, so a misspelled
	 * property stops addCharacteristics.
	 */
	private void setProperty(DataTransferObject bean, String property,
	    			Object value) {
	    		try {
					PropertyUtils.setSimpleProperty(bean, property, value);
				} catch (Exception e) {
					throw LoggedException.wrap(logger, 
							"Error setting property " + property + " on " + bean + " to value "+ value, e);
				}
	    	}
}

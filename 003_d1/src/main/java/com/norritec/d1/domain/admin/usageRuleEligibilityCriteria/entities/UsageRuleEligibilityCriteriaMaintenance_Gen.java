/*
 * Adapts the untyped callbacks of EntityPageMaintenance to overloads typed for
 * UsageRuleEligibilityCriteria and its single CHARACTERISTICS list. Each final root callback casts
 * its arguments and forwards to a protected overload that does nothing until a subclass overrides
 * it. Each final list callback compares the list name with "CHARACTERISTICS" and forwards to the
 * matching _CHARACTERISTICS hook, handing any other name to invalidList. The copy hooks fall back
 * to the superclass's privateCopyEntity and privateCopyList. The nested STRUCTURE interface holds
 * the field constants for root rows, header keys and CHARACTERISTICS rows.
 */
package com.norritec.d1.domain.admin.usageRuleEligibilityCriteria.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.support.service.constants.BigIntegerHeaderField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.UsageCriteriaComparisionOperatorLookup;
import com.norritec.d1.api.lookup.UsageCriteriaFalseLookup;
import com.norritec.d1.api.lookup.UsageCriteriaInsufficientLookup;
import com.norritec.d1.api.lookup.UsageCriteriaTrueLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

abstract class UsageRuleEligibilityCriteriaMaintenance_Gen extends com.norritec.base.support.pagemaintenance.EntityPageMaintenance<UsageRuleEligibilityCriteria>
{	

	/**
	 * Declares no members.
	 */
	public interface DEFAULTS
	{
		
	}

	/**
	 * Forwards the root callbacks to the typed overloads below.
	 */
	protected final void afterReadRoot(DataElement targetDataElement, BusinessEntity sourceBusinessEntity)
	{
		// The cast is what makes Java pick the typed overload below; without it the call would
		// resolve to this same final method and recurse without end. An entity of any other class
		// fails here with a ClassCastException.
		afterReadRoot(targetDataElement, (UsageRuleEligibilityCriteria)sourceBusinessEntity);
	}

	protected final void beforeChangeRoot(DataElement sourceDataElement, DataTransferObject changedDTO, BusinessEntity originalBusinessEntity)
	{
		// Both the DTO and the entity are cast, so the typed overload is chosen. A DTO that is not
		// a UsageRuleEligibilityCriteria_DTO throws a ClassCastException before any hook runs.
		beforeChangeRoot(sourceDataElement, (UsageRuleEligibilityCriteria_DTO)changedDTO, (UsageRuleEligibilityCriteria)originalBusinessEntity);
	}

	protected final void afterChangeRoot(DataElement sourceDataElement, BusinessEntity targetBusinessEntity)
	{
		afterChangeRoot(sourceDataElement, (UsageRuleEligibilityCriteria)targetBusinessEntity);
	}

	protected final void beforeAddRoot(DataElement sourceDataElement, DataTransferObject newDTO)
	{
		beforeAddRoot(sourceDataElement, (UsageRuleEligibilityCriteria_DTO)newDTO);
	}

	protected final void afterAddRoot(DataElement sourceDataElement, BusinessEntity newBusinessEntity)
	{
		afterAddRoot(sourceDataElement, (UsageRuleEligibilityCriteria)newBusinessEntity);
	}

	protected final void aboutToDeleteRoot(DataElement sourceDataElement, BusinessEntity targetBusinessEntity)
	{
		aboutToDeleteRoot(sourceDataElement, (UsageRuleEligibilityCriteria)targetBusinessEntity);
	}

	/**
	 * This final override cannot be replaced, so subclasses change root copying by overriding the
	 * overload that takes a UsageRuleEligibilityCriteria_Id.
	 */
	@Override
	protected final UsageRuleEligibilityCriteria copyEntityRoot(UsageRuleEligibilityCriteria originalUsageRuleEligibilityCriteria, Map<String, Object> newValues, EntityId<? super UsageRuleEligibilityCriteria> newIdValue, DataElementDefinition parentDataDefinition)
	{
		// Casting newIdValue to the narrower id type selects the overload below instead of this
		// method again. An id of another EntityId class throws a ClassCastException.
		return copyEntityRoot(originalUsageRuleEligibilityCriteria, newValues, (UsageRuleEligibilityCriteria_Id)newIdValue, parentDataDefinition);
	}
	
	/**
	 * Empty by default; override it to adjust targetDataElement after the root entity has been
	 * read into it.
	 */
	protected void afterReadRoot(com.norritec.base.api.service.DataElement targetDataElement, UsageRuleEligibilityCriteria sourceUsageRuleEligibilityCriteria)
	{
		
	}

	/**
	 * Runs before the changed DTO is applied to the entity, with the unchanged entity still
	 * available for comparison. Empty by default.
	 */
	protected void beforeChangeRoot(com.norritec.base.api.service.DataElement sourceDataElement, UsageRuleEligibilityCriteria_DTO changedDTO, UsageRuleEligibilityCriteria originalUsageRuleEligibilityCriteria)
	{
		
	}

	protected void afterChangeRoot(com.norritec.base.api.service.DataElement sourceDataElement, UsageRuleEligibilityCriteria targetUsageRuleEligibilityCriteria)
	{
		
	}

	/**
	 * Runs before the new DTO becomes an entity, so a subclass can still edit newDTO here. Empty
	 * by default.
	 */
	protected void beforeAddRoot(com.norritec.base.api.service.DataElement sourceDataElement, UsageRuleEligibilityCriteria_DTO newDTO)
	{
		
	}

	protected void afterAddRoot(com.norritec.base.api.service.DataElement sourceDataElement, UsageRuleEligibilityCriteria newUsageRuleEligibilityCriteria)
	{
		
	}

	/**
	 * Runs before the root entity is deleted. Empty by default.
	 */
	protected void aboutToDeleteRoot(com.norritec.base.api.service.DataElement sourceDataElement, UsageRuleEligibilityCriteria targetUsageRuleEligibilityCriteria)
	{
		
	}

	protected UsageRuleEligibilityCriteria copyEntityRoot(UsageRuleEligibilityCriteria originalUsageRuleEligibilityCriteria, java.util.Map<String, Object> newValues, UsageRuleEligibilityCriteria_Id newId, com.norritec.shared.environ.DataElementDefinition parentDataDefinition)
	{
		// The superclass's privateCopyEntity does the copy, and its result is cast back to the
		// root type. Override this to change how a root is copied.
		return (UsageRuleEligibilityCriteria)privateCopyEntity(originalUsageRuleEligibilityCriteria, newValues, newId, parentDataDefinition);
	}

	/**
	 * This method is called after populating a row of a list.
	 */
	@Override
	protected final void afterPopulateElement(
		com.norritec.base.api.service.DataElement targetDataElement, 
		String listName, 
		com.norritec.base.api.BusinessEntity sourceBusinessEntity)
	{
		// Putting the literal first means a null listName takes the else branch to invalidList
		// instead of throwing a NullPointerException.
		if ("CHARACTERISTICS".equals(listName))
		{
			// The row entity is cast to the characteristic type, so a row from any other entity
			// class fails with a ClassCastException.
			afterPopulateElement_CHARACTERISTICS(targetDataElement, (UsageRuleEligibilityCriteriaCharacteristic)sourceBusinessEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called before applying a row of a list (i.e. during a "change" operation).
	 */
	@Override
	protected final void beforeChangeElement(
		com.norritec.base.api.service.DataElement sourceDataElement, 
		String listName,
		com.norritec.base.api.DataTransferObject sourceDTO, 
		com.norritec.base.api.BusinessEntity originalBusinessEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// The DTO is cast to the characteristic DTO and the original row to the characteristic
			// entity before the hook is called.
			beforeChangeElement_CHARACTERISTICS(sourceDataElement, (UsageRuleEligibilityCriteriaCharacteristic_DTO)sourceDTO, (UsageRuleEligibilityCriteriaCharacteristic)originalBusinessEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called before adding a new row of a list.
	 */
	@Override
	protected final void beforeAddElement(
		com.norritec.base.api.service.DataElement sourceDataElement, 
		String listName,
		com.norritec.base.api.DataTransferObject newDTO)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// Only the new DTO is passed on, since no entity exists yet during an add.
			beforeAddElement_CHARACTERISTICS(sourceDataElement, (UsageRuleEligibilityCriteriaCharacteristic_DTO)newDTO);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called after applying a row of a list (i.e. during a "change" operation).
	 */
	@Override
	protected final void afterChangeElement(
		com.norritec.base.api.service.DataElement targetDataElement, 
		String listName,
		com.norritec.base.api.BusinessEntity targetBusinessEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// Same dispatch as the other list callbacks: the entity is cast to the characteristic
			// type after the change has been applied.
			afterChangeElement_CHARACTERISTICS(targetDataElement, (UsageRuleEligibilityCriteriaCharacteristic)targetBusinessEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called after adding a new element to a list.
	 */
	@Override
	protected final void afterAddElement(
		com.norritec.base.api.service.DataElement sourceDataElement,
		String listName,
		com.norritec.base.api.BusinessEntity targetBusinessEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			afterAddElement_CHARACTERISTICS(sourceDataElement, (UsageRuleEligibilityCriteriaCharacteristic)targetBusinessEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called just before a list item is deleted.
	 */
	@Override
	protected final void aboutToDeleteElement(
		com.norritec.base.api.service.DataElement sourceDataElement,
		String listName,
		com.norritec.base.api.datatypes.EntityId targetBusinessEntityId)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// Only the id of the row is available at this point, cast to the characteristic id
			// type.
			aboutToDeleteElement_CHARACTERISTICS(sourceDataElement, (UsageRuleEligibilityCriteriaCharacteristic_Id)targetBusinessEntityId);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called after populating a list.
	 */
	@Override
	protected final void afterPopulateList(
		String listName, 
		com.norritec.base.api.service.ItemList<DataElement> targetDataElement, 
		com.norritec.base.api.SimpleEntityList sourceBusinessEntity,
		com.norritec.base.api.BusinessEntity sourceBusinessEntityRoot)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// The entity list is cast to UsageRuleEligibilityCriteriaCharacteristics and its owner
			// to UsageRuleEligibilityCriteria, so the hook sees both typed.
			afterPopulateList_CHARACTERISTICS(targetDataElement, (UsageRuleEligibilityCriteriaCharacteristics)sourceBusinessEntity, (UsageRuleEligibilityCriteria)sourceBusinessEntityRoot);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called to bind a list query.
	 */
	@Override
	protected final void bindListQuery(
		String listName, 
		BindableQuery query, 
		com.norritec.base.api.BusinessEntity businessEntity)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// The default bindListQuery_CHARACTERISTICS is empty, so unless a subclass overrides
			// it nothing is bound to the query here.
			bindListQuery_CHARACTERISTICS(query, (UsageRuleEligibilityCriteria)businessEntity);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called to copy a given list from one owner to the other.
	 */
	@Override
	protected final void copyList(
			com.norritec.base.api.BusinessEntity originalOwner,
			com.norritec.base.api.BusinessEntity newOwner,
			java.util.Map<String, Object> newValues,
			com.norritec.shared.environ.ListDefinition listDefinition,
			String listName) 
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// Both owners are cast to the root type. The default copyList_CHARACTERISTICS hands
			// the work back to privateCopyList.
			copyList_CHARACTERISTICS((UsageRuleEligibilityCriteria)originalOwner, (UsageRuleEligibilityCriteria)newOwner, newValues, listDefinition);
		}
		else
			invalidList(listName);
	}

	/**
	 * This method is called to copy a given entity of a list.
	 */
	@Override
	protected final <E extends com.norritec.base.api.BusinessEntity> E copyEntity(
			E original,
			java.util.Map<String, Object> newValues, 
			com.norritec.base.api.datatypes.EntityId<E> newIdValue,
			com.norritec.shared.environ.DataElementDefinition childDataDefinition,
			String listName)
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// An id of any other class fails here with a ClassCastException.
			UsageRuleEligibilityCriteriaCharacteristic_Id newId = (UsageRuleEligibilityCriteriaCharacteristic_Id)newIdValue;
			// The cast to E is unchecked, which holds only because CHARACTERISTICS rows are
			// UsageRuleEligibilityCriteriaCharacteristic.
			return (E) copyEntity_CHARACTERISTICS((UsageRuleEligibilityCriteriaCharacteristic)original, newValues, newId, childDataDefinition );
		}
		else
			invalidList(listName);
		// Reached only for a name other than CHARACTERISTICS, and only when invalidList returns
		// normally; the caller then receives null.
		return null;
	}

	/**
	 * This method is called after saving a given list.
	 */
	@Override
	protected final void afterSaveList(
		String listName, 
		ItemList<DataElement> sourceList, 
		com.norritec.base.api.SimpleEntityList entityList,
		com.norritec.base.api.BusinessEntity parentBusinessEntity )
	{
		if ("CHARACTERISTICS".equals(listName))
		{
			// The source rows, the saved entity list and the parent are passed together, so the
			// hook can act on the whole list after the save.
			afterSaveList_CHARACTERISTICS(sourceList, (UsageRuleEligibilityCriteriaCharacteristics)entityList, (UsageRuleEligibilityCriteria)parentBusinessEntity);
		}
		else
			invalidList(listName);
		 
	}

	/**
	 * This method is called to build each of the top-level list schemas.
	 */
	@Override
	protected final void createList(ItemList<DataElement> listSchema,
			DataElement parentDataElement, BusinessEntity parentEntity, 
			com.norritec.shared.environ.DataElementDefinition parentDataDefinition,
			com.norritec.base.api.service.ListLastInfo lastInfo)
	{
		// No top-level list schema is built here: every name, CHARACTERISTICS included, goes to
		// invalidList.
		String listName = listSchema.getName();
		invalidList(listName);
	}

	/**
	 * This method is called to save the list elements.
	 */
	@Override
	protected final void saveList(
		String listName,
		DataElement parentDataElement,
		BusinessEntity parentEntity, 
		DataElementDefinition listDataDefinition,
		ItemList<DataElement> listSchema)
	{
		// Every list name is handed to invalidList, so this class saves no list elements itself.
		invalidList(listName);
	}

	/**
	 * This method is called after populating the list.
	 */
	protected void afterPopulateList_CHARACTERISTICS(
			com.norritec.base.api.service.ItemList<DataElement> targetDataElement, 
			UsageRuleEligibilityCriteriaCharacteristics sourceUsageRuleEligibilityCriteriaCharacteristics, 
			UsageRuleEligibilityCriteria sourceUsageRuleEligibilityCriteria)
	{

	}

	/**
	 * This method is called to copy the list from one owner to the other.
	 */
	protected void copyList_CHARACTERISTICS(
			UsageRuleEligibilityCriteria originalOwner,
			UsageRuleEligibilityCriteria newOwner,
			java.util.Map<String, Object> newValues,
			com.norritec.shared.environ.ListDefinition listDefinition)
	{
		// Default behaviour: privateCopyList copies the list from originalOwner to newOwner using
		// the same newValues map.
		privateCopyList(originalOwner, newOwner, newValues, listDefinition);
	}

	/**
	 * This method is called after populating a row of the list.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(
		com.norritec.base.api.service.DataElement targetDataElement,
		UsageRuleEligibilityCriteriaCharacteristic sourceUsageRuleEligibilityCriteriaCharacteristic)
	{

	}

	/**
	 * This method is called prior to changing/applying the information from DataArea to entity.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(
			com.norritec.base.api.service.DataElement sourceDataElement, 
			UsageRuleEligibilityCriteriaCharacteristic_DTO changedDTO, 
			UsageRuleEligibilityCriteriaCharacteristic originalUsageRuleEligibilityCriteriaCharacteristic)
	{

	}

	/**
	 * This method is called prior to adding the entity.
	 */
	protected void beforeAddElement_CHARACTERISTICS(
			com.norritec.base.api.service.DataElement sourceDataElement, 
			UsageRuleEligibilityCriteriaCharacteristic_DTO newUsageRuleEligibilityCriteriaCharacteristicDTO)
	{

	}

	/**
	 * This method is called after changing entity from info.
	 */
	protected void afterChangeElement_CHARACTERISTICS(
			com.norritec.base.api.service.DataElement sourceDataElement, 
			UsageRuleEligibilityCriteriaCharacteristic targetUsageRuleEligibilityCriteriaCharacteristic)
	{

	}

	/**
	 * This method is called after adding the entity.
	 */
	protected void afterAddElement_CHARACTERISTICS(
			com.norritec.base.api.service.DataElement sourceDataElement, 
			UsageRuleEligibilityCriteriaCharacteristic targetUsageRuleEligibilityCriteriaCharacteristic)
	{

	}

	/**
	 * This method is called to copy an individual entity.
	 */
	protected UsageRuleEligibilityCriteriaCharacteristic copyEntity_CHARACTERISTICS(
			UsageRuleEligibilityCriteriaCharacteristic original,
			java.util.Map<String, Object> newValues,
			UsageRuleEligibilityCriteriaCharacteristic_Id newId,
			com.norritec.shared.environ.DataElementDefinition childDataDefinition)
	{
		// The superclass's privateCopyEntity does the copy, and its result is cast to the
		// characteristic type; override this to change how each row is copied.
		return (UsageRuleEligibilityCriteriaCharacteristic)privateCopyEntity(original, newValues, newId, childDataDefinition );
	}

	/**
	 * This method is called just before deleting the entity.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(
			com.norritec.base.api.service.DataElement sourceDataElement, 
			UsageRuleEligibilityCriteriaCharacteristic_Id targetUsageRuleEligibilityCriteriaCharacteristicId)
	{
		
	}

	/**
	 * This method is called to bind the list query.
	 */
	protected void bindListQuery_CHARACTERISTICS(
			BindableQuery query, 
			UsageRuleEligibilityCriteria parentUsageRuleEligibilityCriteria)
	{
		
	}

	/**
	 * This method is called after saving/changing the list.
	 */
	protected void afterSaveList_CHARACTERISTICS(
			com.norritec.base.api.service.ItemList<DataElement> sourceDataElement, 
			UsageRuleEligibilityCriteriaCharacteristics characteristics, 
			UsageRuleEligibilityCriteria parentUsageRuleEligibilityCriteria)
	{
		
	}

	/**
	 * Each constant wraps a field name spelled exactly like the constant itself. Renaming a
	 * constant does not change the field it refers to.
	 */
	public interface STRUCTURE {

		final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

		final StringRowField USG_RULE_CD = new StringRowField("USG_RULE_CD");

		final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");

		final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");

		final StringRowField CRIT_FLD_ALG_CD = new StringRowField("CRIT_FLD_ALG_CD");

		/**
		 * CRIT_SEQ is held as a BigInteger field here, while the other key parts are strings.
		 */
		final BigIntegerRowField CRIT_SEQ = new BigIntegerRowField("CRIT_SEQ");

		final StringRowField CRIT_CMP_ALG_CD = new StringRowField("CRIT_CMP_ALG_CD");

		final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

		final StringRowField DESCR100 = new StringRowField("DESCR100");

		final StringRowField CRIT_CMP_VAL = new StringRowField("CRIT_CMP_VAL");

		/**
		 * The lookup row fields name the same lookup class as both type arguments.
		 */
		final LookupRowField<UsageCriteriaComparisionOperatorLookup, UsageCriteriaComparisionOperatorLookup> USG_CRIT_CMP_OPR_FLG = new LookupRowField<UsageCriteriaComparisionOperatorLookup, UsageCriteriaComparisionOperatorLookup>("USG_CRIT_CMP_OPR_FLG");

		final LookupRowField<UsageCriteriaFalseLookup, UsageCriteriaFalseLookup> USG_CRIT_FALSE_FLG = new LookupRowField<UsageCriteriaFalseLookup, UsageCriteriaFalseLookup>("USG_CRIT_FALSE_FLG");

		final LookupRowField<UsageCriteriaInsufficientLookup, UsageCriteriaInsufficientLookup> USG_CRIT_INSUFF_FLG = new LookupRowField<UsageCriteriaInsufficientLookup, UsageCriteriaInsufficientLookup>("USG_CRIT_INSUFF_FLG");

		final LookupRowField<UsageCriteriaTrueLookup, UsageCriteriaTrueLookup> USG_CRIT_TRUE_FLG = new LookupRowField<UsageCriteriaTrueLookup, UsageCriteriaTrueLookup>("USG_CRIT_TRUE_FLG");

		final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");

		final StringRowField DESCRLONG = new StringRowField("DESCRLONG");

		/**
		 * The same three key fields as the row constants, typed as header fields: USG_GRP_CD and
		 * USG_RULE_CD as strings, CRIT_SEQ as a BigInteger.
		 */
		public interface HEADER {

			final StringHeaderField USG_GRP_CD = new StringHeaderField("USG_GRP_CD");

			final StringHeaderField USG_RULE_CD = new StringHeaderField("USG_RULE_CD");

			final BigIntegerHeaderField CRIT_SEQ = new BigIntegerHeaderField("CRIT_SEQ");
		}
		/**
		 * Field constants for rows of the CHARACTERISTICS list.
		 */
		public interface list_CHARACTERISTICS {

			/**
			 * This string must match the "CHARACTERISTICS" literal that each dispatch method
			 * compares against; changing one without the other sends the list to invalidList.
			 */
			final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			/**
			 * Each row repeats the parent key USG_GRP_CD, USG_RULE_CD and CRIT_SEQ, followed by
			 * CHAR_TYPE_CD and SEQ_NUM.
			 */
			final StringRowField USG_GRP_CD = new StringRowField("USG_GRP_CD");

			final StringRowField USG_RULE_CD = new StringRowField("USG_RULE_CD");

			final BigIntegerRowField CRIT_SEQ = new BigIntegerRowField("CRIT_SEQ");

			final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");

			final BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");

			final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");

			final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");

			/**
			 * CHAR_VAL_FK1 to CHAR_VAL_FK5 are five parallel string fields of one row.
			 */
			final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");

			final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");

			final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");

			final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");

			final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");

			final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");

			final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}
}

package com.norritec.d1.domain.measurement.initialMeasurementData.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.MessageParameterTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalField;
import com.norritec.base.support.service.constants.BigIntegerField;
import com.norritec.base.support.service.constants.BooleanField;
import com.norritec.base.support.service.constants.DateTimeField;
import com.norritec.base.support.service.constants.LookupField;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.TimeIntervalField;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ApplyMultiplierToPreVEELookup;
import com.norritec.d1.api.lookup.CalculateForGapLookup;
import com.norritec.d1.api.lookup.DefaultConditionsLookup;
import com.norritec.d1.api.lookup.FirstReadIndicatorLookup;
import com.norritec.d1.api.lookup.IgnoreInstallationConstantLookup;
import com.norritec.d1.api.lookup.ValidateRolloverLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Used for generated code.
 */
abstract class CheckForSubsequentReadValidationExceptionsService_Gen extends AbstractPageMaintenance {

	/**
	* DEFAULTS
	*
	* Contains all the defaultable values for fields in the service object.
	*/
	public interface DEFAULTS {
	}

	/**
	* STRUCTURE
	*
	* Contains all the business object attribute names for the service object. 
	*/
	public interface STRUCTURE {
		/**
		 * Each constant wraps the element name passed to its constructor. The field class fixes
		 * the Java type that a get or put on that element uses, such as BigDecimal for quantities
		 * and a lookup value for most *_FLG fields.
		 */
		public static final LookupField<AllowNegativeConsumptionLookup, AllowNegativeConsumptionLookup> ALLOW_NEG_CONSUMPTION_FLG = new LookupField("ALLOW_NEG_CONSUMPTION_FLG");
		public static final LookupField<ApplyMultiplierToPreVEELookup, ApplyMultiplierToPreVEELookup> APPLY_MULT_PREVEE_FLG = new LookupField("APPLY_MULT_PREVEE_FLG");
		/**
		 * Both range bounds are held as strings, not numbers, so any numeric comparison on them
		 * has to parse them first.
		 */
		public static final StringField BOTTOM_RANGE_VALUE_FOR_REGULAR_COND = new StringField("BOTTOM_RANGE_VALUE_FOR_REGULAR_COND");
		public static final LookupField<CalculateForGapLookup, CalculateForGapLookup> CALCULATE_FOR_GAP_FLG = new LookupField("CALCULATE_FOR_GAP_FLG");
		public static final StringField DEFAULT_CONDITION = new StringField("DEFAULT_CONDITION");
		public static final LookupField<DefaultConditionsLookup, DefaultConditionsLookup> DEFAULT_CONDITIONS_FLG = new LookupField("DEFAULT_CONDITIONS_FLG");
		public static final LookupField<IgnoreInstallationConstantLookup, IgnoreInstallationConstantLookup> IGNORE_INST_CONST_FLG = new LookupField("IGNORE_INST_CONST_FLG");
		public static final BooleanField INC_FRST_SUB_INT_O_WHN_CHN_IND = new BooleanField("INC_FRST_SUB_INT_O_WHN_CHN_IND");
		public static final BigDecimalField INSTALLATION_CONST = new BigDecimalField("INSTALLATION_CONST");
		public static final LookupField<FirstReadIndicatorLookup, FirstReadIndicatorLookup> INT_FIRST_READ_FLG = new LookupField("INT_FIRST_READ_FLG");
		public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
		public static final BigDecimalField MEASR_COMP_MULTIPLIER = new BigDecimalField("MEASR_COMP_MULTIPLIER");
		public static final BigIntegerField MESSAGE_CAT_NBR = new BigIntegerField("MESSAGE_CAT_NBR");
		public static final BigIntegerField MESSAGE_NBR = new BigIntegerField("MESSAGE_NBR");
		public static final StringField MISSING_MSRMT_COND = new StringField("MISSING_MSRMT_COND");
		public static final BigIntegerField NUM_OF_DIALS = new BigIntegerField("NUM_OF_DIALS");
		public static final BigDecimalField ROLLOVER_THRESHOLD = new BigDecimalField("ROLLOVER_THRESHOLD");
		public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
		/**
		 * Despite its _FLG suffix this is a plain StringField, unlike the other *_FLG fields,
		 * which are typed lookups.
		 */
		public static final StringField START_READING_COND_FLG = new StringField("START_READING_COND_FLG");
		public static final DateTimeField START_READ_DATE_TIME = new DateTimeField("START_READ_DATE_TIME");
		/**
		 * The SUBSQ_START_* and TEMP_SUBSQ_* fields form two parallel groups, each with a reading,
		 * a condition, a date-time, a final condition and a quantity. Keep them in step when
		 * adding to either group.
		 */
		public static final DateTimeField SUBSQ_START_DTTM = new DateTimeField("SUBSQ_START_DTTM");
		public static final BigDecimalField SUBSQ_START_READ = new BigDecimalField("SUBSQ_START_READ");
		public static final StringField SUBSQ_START_READ_COND = new StringField("SUBSQ_START_READ_COND");
		public static final DateTimeField SUBSQ_START_READ_DTTM = new DateTimeField("SUBSQ_START_READ_DTTM");
		public static final StringField SUBSQ_START_READ_FINAL_COND = new StringField("SUBSQ_START_READ_FINAL_COND");
		public static final BigDecimalField SUBSQ_START_READ_QTY = new BigDecimalField("SUBSQ_START_READ_QTY");
		public static final StringField SUBTR_START_READ = new StringField("SUBTR_START_READ");
		public static final BigDecimalField TEMP_SUBSQ_READ = new BigDecimalField("TEMP_SUBSQ_READ");
		public static final StringField TEMP_SUBSQ_READ_COND = new StringField("TEMP_SUBSQ_READ_COND");
		public static final DateTimeField TEMP_SUBSQ_READ_DTTM = new DateTimeField("TEMP_SUBSQ_READ_DTTM");
		public static final StringField TEMP_SUBSQ_READ_FINAL_COND = new StringField("TEMP_SUBSQ_READ_FINAL_COND");
		public static final BigDecimalField TEMP_SUBSQ_READ_QTY = new BigDecimalField("TEMP_SUBSQ_READ_QTY");
		public static final StringField TOP_RANGE_VALUE_FOR_REGULAR_COND = new StringField("TOP_RANGE_VALUE_FOR_REGULAR_COND");
		public static final LookupField<ValidateRolloverLookup, ValidateRolloverLookup> VALIDATE_ROLLOVER_FLG = new LookupField("VALIDATE_ROLLOVER_FLG");

		/**
		 * PARM_LIST is the only list this service defines, so every list hook below branches on
		 * this one name.
		 */
		public interface list_PARM_LIST {
			/**
			 * The literal "PARM_LIST" in each hook must equal this name; if only one of them is
			 * renamed, calls for this list fall through to invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("PARM_LIST");
			/**
			 * Each parameter row carries a type lookup, its value as a string and a sequence
			 * number.
			 */
			public static final LookupField<MessageParameterTypeLookup, MessageParameterTypeLookup> MSG_PARM_TYP_FLG = new LookupField("MSG_PARM_TYP_FLG");
			public static final StringField MSG_PARM_VAL = new StringField("MSG_PARM_VAL");
			public static final BigIntegerField PARM_SEQ = new BigIntegerField("PARM_SEQ");
		}

		public interface HEADER {
		}
	}

	/**
	*  Does nothing if the mapscript does not override these methods.
	*/
	@Override
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {

		// The literal is on the left so that a null list name falls through to invalidList instead
		// of throwing; every hook below follows the same pattern.
		if ("PARM_LIST".equals(listName)) {
			afterPopulateElement_PARM_LIST(targetElement, sourceEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods.
	*/
	@Override
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {

		if ("PARM_LIST".equals(listName)) {
			beforeChangeElement_PARM_LIST(element, sourceDto, originalEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	@Override
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {

		if ("PARM_LIST".equals(listName)) {
			beforeAddElement_PARM_LIST(sourceElement, newDto);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	@Override
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {

		if ("PARM_LIST".equals(listName)) {
			afterChangeElement_PARM_LIST(element, entity);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	@Override
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {

		if ("PARM_LIST".equals(listName)) {
			afterAddElement_PARM_LIST(sourceElement, targetEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods.
	*/
	@Override
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {

		if ("PARM_LIST".equals(listName)) {
			aboutToDeleteElement_PARM_LIST(sourceElement, targetId);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	@Override
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {

		if ("PARM_LIST".equals(listName)) {
			afterPopulateList_PARM_LIST(targetList, sourceList, sourceListParent);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	@Override
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {

		if ("PARM_LIST".equals(listName)) {
			bindListQuery_PARM_LIST(query, parentEntity);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods.
	*/
	@Override
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {

		if ("PARM_LIST".equals(listName)) {
			copyList_PARM_LIST(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods.
	*/
	@Override
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {

		if ("PARM_LIST".equals(listName)) {
			return copyEntity_PARM_LIST(original, newIdFields, newId, childDefinition);
		}

		// A value has to be returned after invalidList for the method to compile, so callers get
		// null for an unknown list name if invalidList returns.
		invalidList(listName);
		return null;
	}

	/**
	* No list of this service is saved here; every list name is reported as invalid.
	**/
	@Override
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	* IMPORTANT: Calling this method will take over the creation of a list, only use for special scenarios.
	* Does nothing if the mapscript does not override methods. 
	**/
	@Override
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {

		// createList has no list-name parameter, so the dispatch uses the name the item list
		// carries.
		String listName = itemList.getName();

		if ("PARM_LIST".equals(listName)) {
			createList_PARM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
			return;
		}

		invalidList(listName);
	}

	/**
	* IMPORTANT: Calling this method will take over the saving of a list, only use for special scenarios.
	* Does nothing if the mapscript does not override methods. 
	**/
	@Override
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {

		if ("PARM_LIST".equals(listName)) {
			saveList_PARM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			return;
		}

		invalidList(listName);
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	protected void afterPopulateList_PARM_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
	}

	/**
	* You can reimplement this method if you wish to cutomize the way this list is copied when you perform "create from". 
	* You can also invoke <method>.privateCopyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef);</method> from 
	* your mapscript if you still need the default list copying mechanism even though this method is reimplemented.
	**/
	protected void copyList_PARM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	protected void afterPopulateElement_PARM_LIST(DataElement targetElement, BusinessEntity sourceEntity) {
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	protected void beforeChangeElement_PARM_LIST(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	protected void beforeAddElement_PARM_LIST(DataElement sourceElement, DataTransferObject newDto) {
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	protected void afterChangeElement_PARM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	protected void afterAddElement_PARM_LIST(DataElement sourceElement, BusinessEntity targetEntity) {
	}

	/**
	* You can reimplement this method if you wish to customize the way sub entities on this list are copied when you perform "create from". 
	* You can also invoke <method>.privateCopyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition);</method> from your mapscript 
	* if you still need the default subentity copying mechanism even though this method is reimplemented.
	**/
	protected <E extends BusinessEntity> E copyEntity_PARM_LIST(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// This unchecked cast back to E holds only while privateCopyEntity returns an entity of
		// the same type as original.
		return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
	}

	/**
	* You can reimplement this method if you wish to customize the way sub collections on this page should be treated when this page is deleted. 
	**/	
	protected void aboutToDeleteElement_PARM_LIST(DataElement sourceElement, EntityId targetId) {
	}

	/**
	* Does nothing if the mapscript does not override these methods. 
	**/
	protected void bindListQuery_PARM_LIST(BindableQuery query, BusinessEntity parentEntity) {
	}

	/**
	* You can reimplement this method if you wish to customize the way this list is created.
	**/				
	protected void createList_PARM_LIST (ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
	}

	/**
	 * This overload is final and empty, so it cannot be overridden. createList only ever calls the
	 * five-argument form, and that is the one a mapscript should override.
	 */
	@Deprecated
	protected final void createList_PARM_LIST (ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef) {
	}

	/**
	* You can reimplement this method if you wish to customize the way this list is saved.
	**/		
	protected void saveList_PARM_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
	}
}

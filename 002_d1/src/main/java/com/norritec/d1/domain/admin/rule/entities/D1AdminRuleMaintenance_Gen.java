package com.norritec.d1.domain.admin.rule.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.RuleTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * <p>
 * Abstract superclass for the page maintenance of the D1 Admin Rule.
 * </p>
 * 
 * @see com.norritec.d1.domain.admin.rule.entities.D1AdminRuleMaintenance
 */
abstract class D1AdminRuleMaintenance_Gen
	extends EntityPageMaintenance<D1AdminRule> {

	/**
	 * Empty: this maintenance declares no default values.
	 */
	public interface DEFAULTS {
	}
	
	/**
	 * <p>
	 * Generated interface of field and structure accessors.
	 * </p>
	 * 
	 */
	public interface STRUCTURE {		
		
		/**Free-form data area.
		 * 
		 */
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");		
		
		/**The status of the Business Object.
		 * 
		 */
		StringRowField BO_STATUS_CD = new StringRowField("BO_STATUS_CD");		
		
		/**
		 * Each string is the structure field name, separate from the constant name; renaming the
		 * constant keeps the field, while editing the string changes which field is addressed.
		 */
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");		
		
		StringRowField DESCR100 = new StringRowField("DESCR100");		
		
		StringRowField DESCRLONG = new StringRowField("DESCRLONG");		
		
		DateRowField EFF_DT = new DateRowField("EFF_DT");		
		
		/**Date that this business object will expire.
		 * 
		 */
		DateRowField EXPIRATION_DT = new DateRowField("EXPIRATION_DT");		
		
		/**
		 * RULE_CD appears here, in HEADER and in each characteristic row; the HEADER copy is a
		 * StringHeaderField and is the key of this maintenance.
		 */
		StringRowField RULE_CD = new StringRowField("RULE_CD");		
		
		/**
		 * Typed with RuleTypeLookup for both parameters, so the row value is handled as that
		 * lookup rather than as a plain string.
		 */
		LookupRowField<RuleTypeLookup, RuleTypeLookup> RULE_TYPE_FLG = new LookupRowField<RuleTypeLookup, RuleTypeLookup>("RULE_TYPE_FLG");		
		
		/**
		 * The root DTO implements Versioned and keeps this as a long; each characteristic row
		 * carries its own VERSION.
		 */
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");		

		/**
		 * <p>
		 * This interface is used to contain the key fields for this maintenance object's field structure.
		 * </p>
		 */
		public interface HEADER {
			
			/**
			 * The only key field, so a rule is identified by its code alone.
			 */
			StringHeaderField RULE_CD = new StringHeaderField("RULE_CD");			
		}
		
		/**
		 * <p>
		 * This interface is used to contain the fields for this maintenance object's Characteristics list at the root business object level.
		 * </p>
		 */
		public interface list_CHARACTERISTICS {
			
			/**
			 * <p>
			 * Service list name
			 * </p>
			 */
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			// Service list row fields
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			/**
			 * CHAR_TYPE_CD and SEQ_NUM, with RULE_CD, match the three parts of
			 * D1AdminRuleCharacteristic_Id built in D1AdminRuleCharacteristics.add: owner,
			 * characteristic type and sequence.
			 */
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			/**the value for the characteristic type if it is a fixed value.
			 */
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			/**Primary characteristic value foreign key corresponding to first field on the search value's key fields.
			 */
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			/**Primary characteristic value foreign key corresponding to second field on the search value's key fields.
			 */
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			/**Primary characteristic value foreign key corresponding to third field on the search value's key fields.
			 */
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			/**Primary characteristic value foreign key corresponding to fourth field on the search value's key fields.
			 */
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			/**Primary characteristic value foreign key corresponding to fifth field on the search value's key fields.
			 */
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			/**
			 * Repeats the parent rule's code on every row, matching the owner part of the
			 * characteristic id.
			 */
			StringRowField RULE_CD = new StringRowField("RULE_CD");
			/**
			 * A BigInteger, like the sequence that add passes into the child id.
			 */
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			/**
			 * Row version, kept apart from the root VERSION.
			 */
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}
	
	/**
	 * <p>
	 * Generated method to perform any processing needed after all fields in the root business object have been populated.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void afterReadRoot(DataElement targetElement, com.norritec.base.api.BusinessEntity sourceEntity) {
		// The framework calls this final untyped hook; it casts and forwards to the typed
		// overload, which is the one subclasses override. A source entity of another type fails
		// the cast.
		afterReadRoot(targetElement, (D1AdminRule) sourceEntity);
	}
	
	/**
	 * <p>
	 * Generated method to perform any processing needed before a business object at the root is changed.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, com.norritec.base.api.BusinessEntity originalEntity) {
		// Both the DTO and the original entity are cast; the typed hook sees the DTO before it is
		// applied, so edits made to it there carry into the change.
		beforeChangeRoot(sourceElement, (D1AdminRule_DTO) newDTO, (D1AdminRule) originalEntity);
	}
	
	/**
	 * <p>
	 * Generated method to perform any processing needed after a business object at the root has been changed.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void afterChangeRoot(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
		// Forwards the already changed entity with its D1AdminRule type.
		afterChangeRoot(sourceElement, (D1AdminRule) targetEntity);
	}
	
	/**
	 * <p>
	 * Generated method called before a new Business Entity at the root element is added.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		// Only the DTO exists at this point, so no entity is passed; the typed hook may still edit
		// the DTO.
		beforeAddRoot(sourceElement, (D1AdminRule_DTO) newDTO);
	}
	
	/**
	 * <p>
	 * Generated method to perform any processing needed after a business object at the root level has been added.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void afterAddRoot(DataElement sourceElement, com.norritec.base.api.BusinessEntity newEntity) {
		// Forwards the newly added entity with its D1AdminRule type.
		afterAddRoot(sourceElement, (D1AdminRule) newEntity);
	}
	
	/**
	 * <p>
	 * Generated method to perform any processing needed just prior to the deletion of a business object at the root level.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement, com.norritec.base.api.BusinessEntity targetEntity) {
		// The typed hook receives the entity while it still exists.
		aboutToDeleteRoot(sourceElement, (D1AdminRule) targetEntity);
	}
	
	/**
	 * <p>
	 * Generated method to override any copying of a business object at the root.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	protected final D1AdminRule copyEntityRoot(D1AdminRule original, Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<? super D1AdminRule> newId, DataElementDefinition childDefinition) {
		// newId is declared as an id of any supertype of D1AdminRule; the unchecked cast narrows
		// it to D1AdminRule_Id, which the typed overload requires.
		return copyEntityRoot(original, newIdFields, (D1AdminRule_Id) newId, childDefinition);
	}
	
	/**
	 * <p>
	 * After read of the root level business object.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed after the Root business object has been read.
	 * This is a great place to perform any additional edits and such on the fields you would like to change before passing them
	 * on to the User Interface.  
	 * </p>
	 *
	 *
	 * @param targetElement The target element to receive the values of the business object.
	 * @param sourceD1AdminRule The D1 Admin Rule which this page maintenance service script is maintaining.
	 */
	protected void afterReadRoot(DataElement targetElement, D1AdminRule sourceD1AdminRule) {
	}
	
	/**
	 * <p>
	 * Before change of the root business object.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed before the Root business object is changed.
	 * This is a great place to perform any additional edits and such on the fields you would like to verify before changing the
	 * underlying database content.  
	 * </p>
	 *
	 *
	 * @param sourceElement The source element that was passed over from the User Interface
	 * @param newD1AdminRuleDTO The Data Transfer Object which will be applied as changes to the business object.
	 * @param originalD1AdminRule The D1 Admin Rule which this page maintenance service script is maintaining.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, D1AdminRule_DTO newD1AdminRuleDTO, D1AdminRule originalD1AdminRule) {
	}
	
	/**
	 * <p>
	 * After change of the root business object.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed after the Root business object has been changed.
	 * </p>
	 *
	 *
	 * @param sourceElement The source element that was passed over from the User Interface.
	 * @param targetD1AdminRule The D1 Admin Rule which this page maintenance service script is maintaining.
	 */
	protected void afterChangeRoot(DataElement sourceElement, D1AdminRule targetD1AdminRule) {
	}
	
	/**
	 * <p>
	 * Before Add of the root business object.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed before the Root business object is added.
	 * This is a great place to perform any additional edits and such on the fields you would like to verify before adding the
	 * database content.  
	 * </p>
	 *
	 *
	 * @param sourceElement The source element that was passed over from the User Interface.
	 * @param newD1AdminRuleDTO The Data Transfer Object of the business object to be added.
	 */
	protected void beforeAddRoot(DataElement sourceElement, D1AdminRule_DTO newD1AdminRuleDTO) {
	}
	
	/**
	 * <p>
	 * After Add of the root business object.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed after the Root business object has been added.
	 * </p>
	 *
	 *
	 * @param sourceElement The source element that was passed over from the User Interface.
	 * @param newD1AdminRule The D1 Admin Rule which this page maintenance service script is maintaining.
	 */
	protected void afterAddRoot(DataElement sourceElement, D1AdminRule newD1AdminRule) {
	}
	
	/**
	 * <p>
	 * About to delete of the root business object.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed before the business object is deleted.  
	 * </p>
	 *
	 *
	 * @param sourceElement The source element that was passed over from the User Interface.
	 * @param targetD1AdminRule The D1 Admin Rule which this page maintenance service script is maintaining.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, D1AdminRule targetD1AdminRule) {
	}
	
	/**
	 * <p>
	 * Copy of the root business object.
	 * This method is the generated default implementation.  
	 * An override in a subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 *
	 * @param originalD1AdminRule The D1 Admin Rule being copied.
	 * @param newIdFields The fields to use in changing the business object to a new business object.
	 * @param newId The identifier of the business object to use in changing identifier fields during the copy.
	 * @param childDefinition The data element definition for the root element.
	 */
	protected D1AdminRule copyEntityRoot(D1AdminRule originalD1AdminRule, Map<String, Object> newIdFields, D1AdminRule_Id newId, DataElementDefinition childDefinition) {
		// The default copy goes entirely through privateCopyEntity; an override that does not call
		// it takes over the whole root copy.
		return (D1AdminRule) privateCopyEntity(originalD1AdminRule, newIdFields, newId, childDefinition);
	}
	
	/**
	 * <p>
	 * Generated method called after a child of a list has been populated.
	 * This method will call the list-specific method for the named list.
	 * </p>
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		// The literal is on the left, so a null listName does not throw here and falls to
		// invalidList. It must equal list_CHARACTERISTICS.name; renaming the list in one place
		// only stops the match.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		// Reached for any name other than CHARACTERISTICS, null included.
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Generated method called before a child in a list is changed.
	 * This method will call the list-specific method for the named list.
	 * </p>
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		// Same dispatch as above; the return keeps a matched name from also reaching invalidList.
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Generated method to add a business object at the list elements to a business object list.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		// The typed hook receives the DTO before the child is created and may change its fields.
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Generated method to perform any processing needed after a business object in a list has been changed.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		// Forwards the changed child; the typed hook sees it after the change.
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Generated method after each child is added into the list.
	 * </p>
	 */
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		// Forwards the added child; the typed hook sees it after the add.
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Performs any processing needed just prior to the deletion of a business object in a list.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		// Only the id is passed, not the entity; the typed hook receives a
		// D1AdminRuleCharacteristic_Id.
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * After Populate of each list.  This wrapper method will translate each list into the correct top-level type call.
	 * </p>
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// Called once per list, where the element hooks are called once per child.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Generated method to have changes to the read-list queries made at the list level.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		// The typed hook may add criteria to the query that reads this list for the given parent.
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Generated method to perform a copy of a list.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		// parentIdFields holds the fields for the new owner, so copied children can take the new
		// rule's key.
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Generated method to perform a copy of an entity within a list.
	 * This method will call the originally-generated method with the correctly-typed parameter.
	 * </p>
	 */
	@SuppressWarnings("unchecked")
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		// Unlike the void dispatchers, this returns the copy directly on a match.
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		invalidList(listName);
		// Reached only if invalidList returns normally; the caller then gets null instead of a
		// copy.
		return null;
	}
	
	/**
	 * <p>
	 * Generated method which will perform after save list processing.
	 * </p>
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * To create a list. No list is created by this maintenance, so every list name is reported as invalid.
	 * </p>
	 */
	protected final void createList(final ItemList<DataElement> itemList, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
		// The name is read from the list only to hand to invalidList; no other argument is used.
		String listName = itemList.getName();
		invalidList(listName);
	}
	
	/**
	 * <p>
	 * Save changes to a list and children. No list is saved by this maintenance, so every list name is reported as invalid.
	 * </p>
	 */
	protected final void saveList(final String listName, final DataElement sourceParentElement, final BusinessEntity sourceParentEntity, final DataElementDefinition childElementDef, final ItemList<DataElement> theList) {
		// Every argument other than listName is ignored.
		invalidList(listName);
	}

	/**
	 * <p>
	 * After populate of entity list.
	 * Casts the list and its parent and calls the typed method.
	 * </p>
	 */
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		// The casts select the typed overload; with the untyped arguments this call would resolve
		// to this same method and recurse without end. A list or parent of another type fails the
		// cast.
		afterPopulateList_CHARACTERISTICS(targetList, (D1AdminRuleCharacteristics) sourceList, (D1AdminRule)sourceListParent);
	}
	
	/**
	 * <p>
	 * After populate of entity list.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed after the business object list has been read.
	 * This is a great place to perform any additional edits and such on the fields you would like to change before passing them
	 * on to the User Interface.  
	 * </p>
	 *
	 *
	 * @param targetList The target list to send to the User Interface.
	 * @param characteristics The characteristics list for the D1 Admin Rule which this plug-in is populating.
	 * @param sourceD1AdminRule The D1 Admin Rule which this page maintenance service script is maintaining.
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, D1AdminRuleCharacteristics characteristics, D1AdminRule sourceD1AdminRule) {
	}
	
	/**
	 * <p>
	 * Copy the list.
	 * Casts the owners and calls the typed method.
	 * </p>
	 */
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		// Without the D1AdminRule casts this call would resolve to itself; the casts pick the
		// protected overload.
		copyList_CHARACTERISTICS((D1AdminRule) originalOwner, (D1AdminRule) newOwner, parentIdFields, listDef);
	}
	
	/**
	 * <p>
	 * Copy the list.
	 * This method is the generated default implementation.  
	 * An override in a subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 *
	 * @param originalD1AdminRule The original business object being copied.
	 * @param newD1AdminRule The destination business object for this copy.
	 * @param newIdFields The fields to use in changing the business object to a new business object.
	 * @param listDef The attributes of the list being copied.
	 */
	protected void copyList_CHARACTERISTICS(D1AdminRule originalD1AdminRule, D1AdminRule newD1AdminRule, Map<String, Object> newIdFields, ListDefinition listDef) {
		// The default copies the whole list through privateCopyList; an override that does not
		// call it replaces the copy of this list.
		privateCopyList(originalD1AdminRule, newD1AdminRule, newIdFields, listDef);
	}
	
	/**
	 * <p>
	 * After populating each child of this list.
	 * </p>
	 */
	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
		// The cast picks the typed overload; without it this call would resolve to itself.
		afterPopulateElement_CHARACTERISTICS(targetElement, (D1AdminRuleCharacteristic) sourceEntity);
	}
	
	/**
	 * <p>
	 * Before changing the child.
	 * </p>
	 */
	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		// Both casts are needed: the typed overload takes a D1AdminRuleCharacteristic_DTO and a
		// D1AdminRuleCharacteristic.
		beforeChangeElement_CHARACTERISTICS(sourceElement, (D1AdminRuleCharacteristic_DTO) changedDto, (D1AdminRuleCharacteristic) originalEntity);
	}
	
	/**
	 * <p>
	 * Adding a new child to the list.
	 * Casts the Data Transfer Object and calls the typed method.
	 * </p>
	 *
	 * @param sourceElement The source element that was passed over from the User Interface.
	 * @param newDto The Data Transfer Object of the child to be added.
	 */
	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
		// The cast picks the typed overload; a DTO of another type fails here.
		beforeAddElement_CHARACTERISTICS(sourceElement, (D1AdminRuleCharacteristic_DTO) newDto);
	}
	
	/**
	 * <p>
	 * After changing a child in the list.
	 * </p>
	 */
	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		// The cast picks the typed overload; without it this call would resolve to itself.
		afterChangeElement_CHARACTERISTICS(sourceElement, (D1AdminRuleCharacteristic) targetEntity);
	}
	
	/**
	 * <p>
	 * After each time a child is added.
	 * </p>
	 *
	 * @param sourceElement The source element that was passed over from the User Interface.
	 * @param targetEntity The D1 Admin Rule Characteristic which was added.
	 */
	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		// The cast picks the typed overload; without it this call would resolve to itself.
		afterAddElement_CHARACTERISTICS(sourceElement, (D1AdminRuleCharacteristic) targetEntity);
	}
	
	/**
	 * <p>
	 * Copying an Entity from List Characteristics.
	 * </p>
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		// The inner call returns a D1AdminRuleCharacteristic; the unchecked cast to E assumes the
		// caller's E is that type, as it is when the list name is CHARACTERISTICS.
		return (E) copyEntity_CHARACTERISTICS((D1AdminRuleCharacteristic) original, newIdFields, (D1AdminRuleCharacteristic_Id) newId, childDefinition);
	}

	/**
	 * <p>
	 * After populating each child of this list.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 *
	 * @param targetDataElement The target element to send to the User Interface for this child.
	 * @param sourceD1AdminRuleCharacteristic The D1 Admin Rule Characteristic which this page maintenance service script is maintaining.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, D1AdminRuleCharacteristic sourceD1AdminRuleCharacteristic) {
	}
	
	/**
	 * <p>
	 * Before changing the child.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 * @param sourceDataElement The source element that was passed over from the User Interface.
	 * @param changedDTO The Data Transfer Object which will be applied as changes to the child.
	 * @param originalD1AdminRuleCharacteristic The D1 Admin Rule Characteristic which this page maintenance service script is maintaining.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, D1AdminRuleCharacteristic_DTO changedDTO, D1AdminRuleCharacteristic originalD1AdminRuleCharacteristic) {
	}
	
	/**
	 * <p>
	 * Adding a new child to the list.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 * @param sourceDataElement The source element that was passed over from the User Interface.
	 * @param newD1AdminRuleCharacteristicDTO The D1 Admin Rule Characteristic Data Transfer Object which this page maintenance service script is using to add a new business object.
	 * It may be updated if you need to override any of the fields before the business object is added.
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, D1AdminRuleCharacteristic_DTO newD1AdminRuleCharacteristicDTO) {
	}
	
	/**
	 * <p>
	 * After changing a child in the list.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 * @param sourceDataElement The source element that was passed over from the User Interface.
	 * @param targetD1AdminRuleCharacteristic The D1 Admin Rule Characteristic which this page maintenance service script is maintaining.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, D1AdminRuleCharacteristic targetD1AdminRuleCharacteristic) {
	}
	
	/**
	 * <p>
	 * After each time a child is added.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 * @param sourceDataElement The source element that was passed over from the User Interface.
	 * @param targetD1AdminRuleCharacteristic The D1 Admin Rule Characteristic which this page maintenance service script is maintaining.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, D1AdminRuleCharacteristic targetD1AdminRuleCharacteristic) {
	}
	
	/**
	 * <p>
	 * Copying an Entity from List Characteristics.
	 * This method is the generated default implementation.  
	 * An override in a subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 *
	 * @param originalD1AdminRuleCharacteristic The business object being copied.
	 * @param newIdFields The fields to use in changing the business object to a new business object.
	 * @param newId The identifier of the business object to use in changing identifier fields during the copy.
	 * @param childDefinition The data element definition for this child.
	 */
	protected D1AdminRuleCharacteristic copyEntity_CHARACTERISTICS(D1AdminRuleCharacteristic originalD1AdminRuleCharacteristic, Map<String, Object> newIdFields, D1AdminRuleCharacteristic_Id newId, DataElementDefinition childDefinition) {
		// The default copy of one child goes through privateCopyEntity, with newId already
		// narrowed to D1AdminRuleCharacteristic_Id.
		return (D1AdminRuleCharacteristic) privateCopyEntity(originalD1AdminRuleCharacteristic, newIdFields, newId, childDefinition);
	}
	
	/**
	 * <p>
	 * Notification of the deletion of a child.
	 * </p>
	 */
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
		// Narrows the id so the typed hook receives a D1AdminRuleCharacteristic_Id.
		aboutToDeleteElement_CHARACTERISTICS(sourceElement, (D1AdminRuleCharacteristic_Id) targetId);
	}
	
	/**
	 * <p>
	 * Notification of the deletion of a child.
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 * </p>
	 *
	 * @param sourceElement The source element that was passed over from the User Interface.
	 * @param targetD1AdminRuleCharacteristicId The identifier of the child about to be deleted.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, D1AdminRuleCharacteristic_Id targetD1AdminRuleCharacteristicId) {
	}
	
	/**
	 * <p>
	 * Binding of the read query of the list.
	 * </p>
	 *
	 * @param query A query to tune, add additional criteria, or return your own set of data.
	 * @param parentEntity The parent entity of the list that is being bound.
	 */
	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
		// The cast picks the typed overload; without it this call would resolve to itself.
		bindListQuery_CHARACTERISTICS(query, (D1AdminRule) parentEntity);
	}
	
	/**
	 * <p>
	 * Binding of the read query of the list.
	 * </p>
	 *
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 *
	 *
	 * @param query A query to tune, add additional criteria, or return your own set of data.
	 * @param parentD1AdminRule The parent entity of the list that is being bound.
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, D1AdminRule parentD1AdminRule) {
	}
	
	/**
	 * <p>
	 * After save of the list business object.
	 * </p>
	 *
	 *
	 * @param sourceList The source list which contains source information for the list save.
	 * @param entityList The entity list to save.
	 * @param parentEntity The entity that owns the list.
	 */
	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		// Casts the list and parent so the typed hook runs; a list of another type fails the cast.
		afterSaveList_CHARACTERISTICS(sourceList, (D1AdminRuleCharacteristics) entityList, (D1AdminRule) parentEntity);
	}
	
	/**
	 * <p>
	 * After save of the list business object.
	 * </p>
	 *
	 * This method is empty on the generated level.  
	 * Any code added to this subclass of the script will be executed instead of this method.
	 *
	 *
	 * @param sourceList The source list which contains source information for the list save.
	 * @param characteristics The collection of Characteristics in the List of D1 Admin Rule Characteristics which this plug-in is attached to.
	 * @param parentD1AdminRule The D1 Admin Rule which this page maintenance service script is maintaining.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, D1AdminRuleCharacteristics characteristics, D1AdminRule parentD1AdminRule) {
	}
	
}

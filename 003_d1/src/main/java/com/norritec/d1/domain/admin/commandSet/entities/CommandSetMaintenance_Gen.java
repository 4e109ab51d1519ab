package com.norritec.d1.domain.admin.commandSet.entities;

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
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Maintenance base for command sets. Dispatches the root and list
 * interactions to overridable template methods.
 */
abstract class CommandSetMaintenance_Gen extends EntityPageMaintenance<CommandSet> {

	/**
	 * Group for defaults on the root.
	 */
	public static interface DEFAULTS {
	}

	/**
	 * The Root MO interface.
	 */
	public static interface STRUCTURE {

		interface HEADER {
			/**
			 * This header field has the same column name as the row field D1_CMD_SET_CD below but
			 * is a header field. Renaming only one of them makes the two refer to different
			 * columns.
			 */
			StringHeaderField D1_CMD_SET_CD = new StringHeaderField("D1_CMD_SET_CD");
		}

		/**
		 * Each constant's string is the column name it reads. Changing a string rebinds the
		 * constant to another column even though its Java name stays the same.
		 */
		StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		StringRowField D1_CMD_SET_CD = new StringRowField("D1_CMD_SET_CD");
		StringRowField DESCR100 = new StringRowField("DESCR100");
		BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");;

		// List Names
		interface list_CMD_BO_OBJECTS {
			/**
			 * This string must equal the literal "CMD_BO_OBJECTS" tested in every dispatcher
			 * below. If only this one is renamed, the list falls through to invalidList
			 * everywhere.
			 */
			ServiceListConstant name = new ServiceListConstant("CMD_BO_OBJECTS");
			/**
			 * BO_DATA_AREA also appears on the root. These are separate constants, so the list
			 * rows and the root each read their own column.
			 */
			StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
			StringRowField CMD_BUS_OBJ_CD = new StringRowField("CMD_BUS_OBJ_CD");
			/**
			 * Each list row repeats the column name of the parent's key D1_CMD_SET_CD.
			 */
			StringRowField D1_CMD_SET_CD = new StringRowField("D1_CMD_SET_CD");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");;
		}

		interface list_CHARACTERISTICS {
			/**
			 * This string must equal the literal "CHARACTERISTICS" tested in every dispatcher
			 * below. If only this one is renamed, the list falls through to invalidList
			 * everywhere.
			 */
			ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");
			StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			/**
			 * Each characteristic row repeats the column name of the parent's key D1_CMD_SET_CD.
			 */
			StringRowField D1_CMD_SET_CD = new StringRowField("D1_CMD_SET_CD");
			BigIntegerRowField SEQ_NUM = new BigIntegerRowField("SEQ_NUM");;
			StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");;
		}
	}

	// Bridges from the generic root callbacks to the typed template methods.

	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// The framework passes a plain BusinessEntity. The cast narrows it to CommandSet and
		// throws ClassCastException for any other type. These bridges are final, so subclasses
		// customise behaviour through the typed overloads below.
		afterReadRoot(targetElement, (CommandSet) sourceEntity);
	}

	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO,
			BusinessEntity originalEntity) {
		// Both arguments are cast before the hook runs. A DTO or entity of another type fails here
		// with ClassCastException.
		beforeChangeRoot(sourceElement, (CommandSet_DTO) newDTO, (CommandSet) originalEntity);
	}

	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (CommandSet) targetEntity);
	}

	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (CommandSet_DTO) newDTO);
	}

	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (CommandSet) newEntity);
	}

	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (CommandSet) targetEntity);
	}

	/**
	 * The framework passes a wildcard EntityId. The cast gives the typed overload a CommandSet_Id
	 * and throws ClassCastException for any other key type. Because this bridge is final, copy
	 * behaviour changes only through that overload.
	 */
	@Override
	protected final CommandSet copyEntityRoot(CommandSet original, Map<String, Object> newIdFields,
			EntityId<? super CommandSet> newId, DataElementDefinition childDefinition) {
		return copyEntityRoot(original, newIdFields, (CommandSet_Id) newId, childDefinition);
	}

	/**
	 * Template method called after the root has been transferred to the
	 * DataElement.
	 * 
	 * @param targetElement
	 *         destination of the read copy.
	 * @param source
	 *         The row read from the database for the root.
	 */
	protected void afterReadRoot(DataElement targetElement, CommandSet source) {
		// No Implementation Required
	}

	/**
	 * Template method called before the entity is changed with the contents of
	 * the DataTransferObject.
	 * 
	 * @param sourceElement
	 *         the dataElement provided for update.
	 * @param newDto
	 *         the DTO to be populated.
	 * @param source
	 *         the entity being updated for the root.
	 */
	protected void beforeChangeRoot(DataElement sourceElement, CommandSet_DTO newDto,
			CommandSet source) {
		// No Implementation Required
	}

	/**
	 * Template method called after the entity has been updated from the
	 * sourceElement.
	 * 
	 * @param sourceElement
	 *         the data element passed into the update
	 * @param updateResultEntity
	 *         current state of the entity (post update)
	 */
	protected void afterChangeRoot(DataElement sourceElement, CommandSet updateResultEntity) {
		// No Implementation Required
	}

	/**
	 * Template method called before an entity is created from the
	 * DataTransferObject.
	 * 
	 * @param sourceElement
	 *         the element being added.
	 * @param newDTO
	 *         the dataTransferObject being processed. It may be modified here.
	 */
	protected void beforeAddRoot(DataElement sourceElement, CommandSet_DTO newDTO) {
		// No Implementation Required
	}

	/**
	 * Template method called after the DTO has created a new instance of the
	 * Entity.
	 * 
	 * @param sourceElement
	 *         the element being added.
	 * @param newEntity
	 *         constructed entity.
	 */
	protected void afterAddRoot(DataElement sourceElement, CommandSet newEntity) {
		// No Implementation Required
	}

	/**
	 * @param sourceElement
	 *         the element being deleted.
	 * @param targetEntity
	 *         the entity being deleted.
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement, CommandSet targetEntity) {
		// No Implementation Required
	}

	/**
	 * This method is called for the root maintenance object being copied.
	 * 
	 * @param original
	 *         the original prior to the copy.
	 * @param newIdFields
	 *         a map of any new values for fields defined as a complete natural
	 *         key.
	 * @param newId
	 *         a EntityId instance to be used as a key.
	 * @param child
	 *         the DataElementDefinition that describes the incoming
	 *         DataElement.
	 * @return newly copied entity.
	 */
	protected CommandSet copyEntityRoot(CommandSet original, Map<String, Object> newIdFields,
			CommandSet_Id newId, DataElementDefinition child) {
		// The default copy casts the result of privateCopyEntity back to CommandSet. That call
		// must therefore return an instance of this entity type.
		return (CommandSet) privateCopyEntity(original, newIdFields, newId, child);
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param targetElement
	 *         DataElement being populated with data.
	 * @param listName
	 *         value of the list to determine which select method to invoke.
	 * @param source
	 *         Entity that will be the source of information to put into the
	 *         target.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName,
			BusinessEntity source) {
		// The literal is on the left of equals, so a null listName fails both tests and reaches
		// invalidList instead of throwing NullPointerException. Every name other than the two
		// lists also ends in invalidList.
		if ("CHARACTERISTICS".equals(listName)) {
			// The cast assumes CHARACTERISTICS rows are CommandSetCharacteristic. If the list name
			// and entity type do not match, a ClassCastException is raised before the hook runs.
			afterPopulateElement_CHARACTERISTICS(targetElement, (CommandSetCharacteristic) source);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			afterPopulateElement_CMD_BO_OBJECTS(targetElement, (CommandSetBusinessObjects) source);
		} else {
			// No template hook is invoked for a name that matches neither list.
			invalidList(listName);
		}
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param element
	 *         the data element to be applied to the entity
	 * @param listName
	 *         the name of the list parameter
	 * @param newDTO
	 *         the DTO to be populated.
	 * @param source
	 *         the entity being updated.
	 */
	protected final void beforeChangeElement(DataElement element, String listName,
			DataTransferObject newDTO, BusinessEntity source) {
		if ("CHARACTERISTICS".equals(listName)) {
			// The DTO and the entity are cast separately. Both must belong to the CHARACTERISTICS
			// row type.
			beforeChangeElement_CHARACTERISTICS(element, (CommandSetCharacteristic_DTO) newDTO,
					(CommandSetCharacteristic) source);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			beforeChangeElement_CMD_BO_OBJECTS(element, (CommandSetBusinessObjects_DTO) newDTO,
					(CommandSetBusinessObjects) source);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param newElement
	 *         the data element to be applied to the entity
	 * @param listName
	 *         the name of the list parameter
	 * @param newDTO
	 *         the DTO to be populated.
	 */
	protected final void beforeAddElement(DataElement newElement, String listName,
			DataTransferObject newDTO) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(newElement, (CommandSetCharacteristic_DTO) newDTO);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			beforeAddElement_CMD_BO_OBJECTS(newElement, (CommandSetBusinessObjects_DTO) newDTO);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param element
	 *         the data element to be applied to the entity
	 * @param listName
	 *         the name of the list parameter
	 * @param target
	 *         Entity that changes from the element's information.
	 */
	protected final void afterChangeElement(DataElement element, String listName,
			BusinessEntity target) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, (CommandSetCharacteristic) target);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			afterChangeElement_CMD_BO_OBJECTS(element, (CommandSetBusinessObjects) target);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param newElement
	 *         the data element to be applied to the entity
	 * @param listName
	 *         the name of the list parameter
	 * @param target
	 *         Entity created from the element's information.
	 */
	protected final void afterAddElement(DataElement newElement, String listName,
			BusinessEntity target) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(newElement, (CommandSetCharacteristic) target);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			afterAddElement_CMD_BO_OBJECTS(newElement, (CommandSetBusinessObjects) target);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param element
	 *         the data element to be removed from the list and database.
	 * @param listName
	 *         the name of the list parameter
	 * @param target
	 *         the target entity's identifier that will be removed.
	 */
	protected final void aboutToDeleteElement(DataElement element, String listName, EntityId target) {
		if ("CHARACTERISTICS".equals(listName)) {
			// Only the id reaches the delete hook, not the entity. An override that needs the
			// row's fields cannot read them from this argument.
			aboutToDeleteElement_CHARACTERISTICS(element, (CommandSetCharacteristic_Id) target);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			aboutToDeleteElement_CMD_BO_OBJECTS(element, (CommandSetBusinessObjects_Id) target);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param name
	 *         the name of the list that was populated.
	 * @param targetList
	 *         data element list the rows were added into.
	 * @param sourceList
	 *         collection of entities that were populated.
	 * @param parent
	 *         parent entity of the list.
	 */
	protected final void afterPopulateList(String name, ItemList<DataElement> targetList,
			SimpleEntityList sourceList, BusinessEntity parent) {
		if ("CHARACTERISTICS".equals(name)) {
			// These casts use the collection class of each list, not the row class.
			// CHARACTERISTICS uses CommandSetCharacteristics, while CMD_BO_OBJECTS uses
			// CommandSetCommandSetBusinessObjects.
			afterPopulateList_CHARACTERISTICS(targetList,
					(CommandSetCharacteristics) sourceList, (CommandSet) parent);
		} else if ("CMD_BO_OBJECTS".equals(name)) {
			// The collection class CommandSetCommandSetBusinessObjects differs from the row class
			// CommandSetBusinessObjects used by the element dispatchers.
			afterPopulateList_CMD_BO_OBJECTS(targetList,
					(CommandSetCommandSetBusinessObjects) sourceList, (CommandSet) parent);
		} else {
			invalidList(name);
		}
	}

	/**
	 * This method is a switch based on the list name to facilitate the
	 * maintenance interactions.
	 * 
	 * @param listName
	 *         the name of the list
	 * @param parentElement
	 *         BindableQuery to have the bindings applied.
	 * @param listParent
	 *         parent entity of the list
	 */
	protected final void bindListQuery(String listName, BindableQuery parentElement,
			BusinessEntity listParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			// Both branches pass the same parent CommandSet. The default hooks add no bindings, so
			// any filtering on the parent must come from an override.
			bindListQuery_CHARACTERISTICS(parentElement, (CommandSet) listParent);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			bindListQuery_CMD_BO_OBJECTS(parentElement, (CommandSet) listParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Copies an entity list from original to the created owner. The original
	 * could be a different owner than the one that is created.
	 * 
	 * @param originalOwner
	 *         owner used to select the list of children to copy
	 * @param newOwner
	 *         new owner of the list.
	 * @param ownerCopyFields
	 *         Map of values that may have been changed for the copy
	 * @param listDef
	 *         definition for the list
	 * @param listName
	 *         list name to perform the copy.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner,
			Map<String, Object> ownerCopyFields, ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			// Both owners are cast to CommandSet. ownerCopyFields and listDef are passed through
			// to the list hook without change.
			copyList_CHARACTERISTICS((CommandSet) originalOwner, (CommandSet) newOwner,
					ownerCopyFields, listDef);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			copyList_CMD_BO_OBJECTS((CommandSet) originalOwner, (CommandSet) newOwner,
					ownerCopyFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * Copies the row for the child of the named list.
	 * 
	 * @param original
	 *         the original prior to the copy.
	 * @param newIdFields
	 *         a map of any new values for fields defined as a complete natural
	 *         key.
	 * @param newId
	 *         a EntityId instance to be used as a key.
	 * @param child
	 *         the DataElementDefinition that describes the incoming
	 *         DataElement.
	 * @param listName
	 *         the name of the list
	 * @return newly copied entity.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original,
			Map<String, Object> newIdFields, EntityId<E> newId,
			DataElementDefinition child, String listName) {
		// The (E) casts are unchecked, so the compiler does not verify that E fits listName. If
		// listName and original do not match, the failure occurs at the inner cast to the row
		// type.
		if ("CHARACTERISTICS".equals(listName)) {
			return (E) copyEntity_CHARACTERISTICS((CommandSetCharacteristic) original, newIdFields,
					(CommandSetCharacteristic_Id) newId, child);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			return (E) copyEntity_CMD_BO_OBJECTS((CommandSetBusinessObjects) original,
					newIdFields, (CommandSetBusinessObjects_Id) newId, child);
		} else {
			invalidList(listName);
		}
		// This line is reached only when invalidList returns for an unknown name. The caller then
		// receives null, not a copied entity.
		return null;
	}

	protected final void afterSaveList(String listName, ItemList<DataElement> source,
			SimpleEntityList list, BusinessEntity parent) {
		// This runs after the entities of the named list have been saved. It hands the list's
		// DataElements and the saved entity collection to the per-list hook.
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(source, (CommandSetCharacteristics) list,
					(CommandSet) parent);
		} else if ("CMD_BO_OBJECTS".equals(listName)) {
			afterSaveList_CMD_BO_OBJECTS(source,
					(CommandSetCommandSetBusinessObjects) list, (CommandSet) parent);
		} else {
			invalidList(listName);
		}
	}

	// /////////////////////////////////////////////////////////////////////////
	// No list of this service is created or saved through the methods below;
	// they only report the list name as invalid.
	// /////////////////////////////////////////////////////////////////////////
	/**
	 * Stub for the super class method; reports the list as invalid.
	 * 
	 * @param list
	 * @param element
	 * @param listParent
	 * @param parentDef
	 * @param restrictAmount
	 */
	protected final void createList(ItemList<DataElement> list, DataElement element,
			BusinessEntity listParent, DataElementDefinition parentDef, ListLastInfo restrictAmount) {
		// The name is read from the list itself because this signature has no name parameter. A
		// null list therefore fails here before invalidList is reached.
		String name = list.getName();
		invalidList(name);
	}

	/**
	 * Stub for the super class method; reports the list as invalid.
	 * 
	 * @param listName
	 * @param element
	 * @param listParent
	 * @param listDefinition
	 * @param list
	 */
	protected final void saveList(String listName, DataElement element,
			BusinessEntity listParent, DataElementDefinition listDefinition,
			ItemList<DataElement> list) {
		// This call is unconditional, so the two known list names are rejected here as well.
		invalidList(listName);
	}

	/**
	 * Template method called after the CHARACTERISTICS list has been populated.
	 * 
	 * @param targetElement
	 * @param source
	 * @param parent
	 */
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetElement,
			CommandSetCharacteristics source, CommandSet parent) {
		// No Implementation Required
	}

	/**
	 * Standard Copy List Action. This method may be redefined in the
	 * implementation class when specific in-line copying is required.
	 * 
	 * @param originalCommandSet
	 *         owner used to select the list of children to copy
	 * @param newCommandSet
	 *         new owner of the list.
	 * @param ownerCopyFields
	 *         Map of values that may have been changed for the copy
	 * @param listDef
	 *         definition for the list
	 */
	protected void copyList_CHARACTERISTICS(CommandSet originalCommandSet, CommandSet newCommandSet,
			Map<String, Object> ownerCopyFields, ListDefinition listDef) {
		// By default the whole list copy is delegated to privateCopyList with the same arguments.
		// An override that omits this call copies no rows for the list unless it does the copying
		// itself.
		privateCopyList(originalCommandSet, newCommandSet, ownerCopyFields, listDef);
	}

	/**
	 * Template method called after a DataElement has been populated from the
	 * entity.
	 * 
	 * @param element
	 *         the populated element.
	 * @param entity
	 *         the selected BusinessEntity
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement element,
			CommandSetCharacteristic entity) {
		// No Implementation Required
	}

	/**
	 * Called before the DTO is applied to the original Entity.
	 * 
	 * @param newDataElement
	 *         Information used to modify the original
	 * @param newDTO
	 *         DTO make modification on.
	 * @param originalEntity
	 *         original entity being changed
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement newDataElement,
			CommandSetCharacteristic_DTO newDTO, CommandSetCharacteristic originalEntity) {
		// No Implementation Required
	}

	/**
	 * Enables the BO to perform additional work prior to creating the new
	 * entity.
	 * 
	 * @param newDataElement
	 *         the data element that will be applied to the new entity
	 * @param newDTO
	 *         the new DTO. This maybe changed in this method.
	 */
	protected void beforeAddElement_CHARACTERISTICS(DataElement newDataElement,
			CommandSetCharacteristic_DTO newDTO) {
		// No Implementation Required
	}

	/**
	 * Called after the element has been applied to the original Entity.
	 * 
	 * @param newDataElement
	 *         Information used to modify the original
	 * @param updatedResultEntity
	 *         the changed entity.
	 */
	protected void afterChangeElement_CHARACTERISTICS(DataElement newDataElement,
			CommandSetCharacteristic updatedResultEntity) {
		// No Implementation Required
	}

	/**
	 * Enables the BO to perform additional work after creating the new entity.
	 * 
	 * @param newDataElement
	 *         the data element that will be applied to the new entity
	 * @param newEntity
	 *         the new instance created from the DTO.
	 */
	protected void afterAddElement_CHARACTERISTICS(DataElement newDataElement,
			CommandSetCharacteristic newEntity) {
		// No Implementation Required
	}

	/**
	 * Standard Copy | Create Action. This method may be redefined in the
	 * implementation class when specific in-line copying is required.
	 * 
	 * @param original
	 *         the original prior to the copy.
	 * @param newIdFields
	 *         a map of any new values for fields defined as a complete natural
	 *         key.
	 * @param newId
	 *         a EntityId instance to be used as a key.
	 * @param child
	 *         the DataElementDefinition that describes the incoming
	 *         DataElement.
	 * @return newly copied entity.
	 */
	protected CommandSetCharacteristic copyEntity_CHARACTERISTICS(
			CommandSetCharacteristic original, Map<String, Object> newIdFields,
			CommandSetCharacteristic_Id newId, DataElementDefinition child) {
		// The cast requires privateCopyEntity to return the same entity type it was given. The
		// default copy adds no per-row changes beyond what privateCopyEntity applies from
		// newIdFields.
		return (CommandSetCharacteristic) privateCopyEntity(original, newIdFields, newId, child);
	}

	/**
	 * Called before the delete occurs on the Entity.
	 * 
	 * @param newDataElement
	 *         the element being deleted
	 * @param entityId
	 *         target id of the entity that is to be deleted
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement newDataElement,
			CommandSetCharacteristic_Id entityId) {
		// No Implementation Required
	}

	/**
	 * Template method to apply bindings to the list query when required.
	 * 
	 * @param query
	 *         to have the bindings applied.
	 * @param parentCommandSet
	 *         parent entity of the query
	 */
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query,
			CommandSet parentCommandSet) {
		// No Implementation Required
	}

	/**
	 * Provided to perform business logic after all the entities have been saved
	 * in the list.
	 * 
	 * @param list
	 *         collection of DataElements representing the entire list being
	 *         changed.
	 * @param entities
	 *         the saved entities of the list.
	 * @param parentCommandSet
	 *         the parent entity of the list.
	 */
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> list,
			CommandSetCharacteristics entities, CommandSet parentCommandSet) {
		// No Implementation Required
	}

	/**
	 * Template method called after the CMD_BO_OBJECTS list has been populated.
	 * 
	 * @param targetElement
	 * @param source
	 * @param parent
	 */
	protected void afterPopulateList_CMD_BO_OBJECTS(ItemList<DataElement> targetElement,
			CommandSetCommandSetBusinessObjects source, CommandSet parent) {
		// No Implementation Required
	}

	/**
	 * Standard Copy List Action. This method may be redefined in the
	 * implementation class when specific in-line copying is required.
	 * 
	 * @param originalCommandSet
	 *         owner used to select the list of children to copy
	 * @param newCommandSet
	 *         new owner of the list.
	 * @param ownerCopyFields
	 *         Map of values that may have been changed for the copy
	 * @param listDef
	 *         definition for the list
	 */
	protected void copyList_CMD_BO_OBJECTS(CommandSet originalCommandSet,
			CommandSet newCommandSet, Map<String, Object> ownerCopyFields, ListDefinition listDef) {
		// By default the whole list copy is delegated to privateCopyList with the same arguments.
		// An override that omits this call copies no rows for the list unless it does the copying
		// itself.
		privateCopyList(originalCommandSet, newCommandSet, ownerCopyFields, listDef);
	}

	/**
	 * Template method called after a DataElement has been populated from the
	 * entity.
	 * 
	 * @param element
	 *         the populated element.
	 * @param entity
	 *         the selected BusinessEntity
	 */
	protected void afterPopulateElement_CMD_BO_OBJECTS(DataElement element,
			CommandSetBusinessObjects entity) {
		// No Implementation Required
	}

	/**
	 * Called before the DTO is applied to the original Entity.
	 * 
	 * @param newDataElement
	 *         Information used to modify the original
	 * @param newDTO
	 *         DTO make modification on.
	 * @param originalEntity
	 *         original entity being changed
	 */
	protected void beforeChangeElement_CMD_BO_OBJECTS(DataElement newDataElement,
			CommandSetBusinessObjects_DTO newDTO, CommandSetBusinessObjects originalEntity) {
		// No Implementation Required
	}

	/**
	 * Enables the BO to perform additional work prior to creating the new
	 * entity.
	 * 
	 * @param newDataElement
	 *         the data element that will be applied to the new entity
	 * @param newDTO
	 *         the new DTO. This maybe changed in this method.
	 */
	protected void beforeAddElement_CMD_BO_OBJECTS(DataElement newDataElement,
			CommandSetBusinessObjects_DTO newDTO) {
		// No Implementation Required
	}

	/**
	 * Called after the element has been applied to the original Entity.
	 * 
	 * @param newDataElement
	 *         Information used to modify the original
	 * @param updatedResultEntity
	 *         the changed entity.
	 */
	protected void afterChangeElement_CMD_BO_OBJECTS(DataElement newDataElement,
			CommandSetBusinessObjects updatedResultEntity) {
		// No Implementation Required
	}

	/**
	 * Enables the BO to perform additional work after creating the new entity.
	 * 
	 * @param newDataElement
	 *         the data element that will be applied to the new entity
	 * @param newEntity
	 *         the new instance created from the DTO.
	 */
	protected void afterAddElement_CMD_BO_OBJECTS(DataElement newDataElement,
			CommandSetBusinessObjects newEntity) {
		// No Implementation Required
	}

	/**
	 * Standard Copy | Create Action. This method may be redefined in the
	 * implementation class when specific in-line copying is required.
	 * 
	 * @param original
	 *         the original prior to the copy.
	 * @param newIdFields
	 *         a map of any new values for fields defined as a complete natural
	 *         key.
	 * @param newId
	 *         a EntityId instance to be used as a key.
	 * @param child
	 *         the DataElementDefinition that describes the incoming
	 *         DataElement.
	 * @return newly copied entity.
	 */
	protected CommandSetBusinessObjects copyEntity_CMD_BO_OBJECTS(
			CommandSetBusinessObjects original, Map<String, Object> newIdFields,
			CommandSetBusinessObjects_Id newId, DataElementDefinition child) {
		// The cast requires privateCopyEntity to return a CommandSetBusinessObjects for this list.
		return (CommandSetBusinessObjects) privateCopyEntity(original, newIdFields, newId, child);
	}

	/**
	 * Called before the delete occurs on the Entity.
	 * 
	 * @param newDataElement
	 *         the element being deleted
	 * @param entityId
	 *         target id of the entity that is to be deleted
	 */
	protected void aboutToDeleteElement_CMD_BO_OBJECTS(DataElement newDataElement,
			CommandSetBusinessObjects_Id entityId) {
		// No Implementation Required
	}

	/**
	 * Template method to apply bindings to the list query when required.
	 * 
	 * @param query
	 *         to have the bindings applied.
	 * @param parentCommandSet
	 *         parent entity of the query
	 */
	protected void bindListQuery_CMD_BO_OBJECTS(BindableQuery query,
			CommandSet parentCommandSet) {
		// No Implementation Required
	}

	/**
	 * Provided to perform business logic after all the entities have been saved
	 * in the list.
	 * 
	 * @param list
	 *         collection of DataElements representing the entire list being
	 *         changed.
	 * @param entities
	 *         the saved entities of the list.
	 * @param parentCommandSet
	 *         the parent entity of the list.
	 */
	protected void afterSaveList_CMD_BO_OBJECTS(ItemList<DataElement> list,
			CommandSetCommandSetBusinessObjects entities, CommandSet parentCommandSet) {
		// No Implementation Required
	}

}

package com.norritec.d1.domain.admin.division.entities;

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
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.XmlTypeRowField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Generated page maintenance base class for maintenance object
 * 'Division'.
 */
abstract class DivisionMaintenance_Gen extends EntityPageMaintenance<Division> {

	/**
	 * Structure container for the header, root and list field names of the
	 * service.
	 */
	public interface STRUCTURE {
		/**
		 * Header field names.
		 */
		public interface HEADER {
			/** Unique Identifier of Division. */
			public static final StringHeaderField DIVISION_CD = new StringHeaderField(
					"DIVISION_CD");
		}

		/** Root field names. */
		public static final StringRowField ACCESS_GRP_CD = new StringRowField(
				"ACCESS_GRP_CD");
		/** Business object XML data area. */
		public static final XmlTypeRowField BO_XML_DATA_AREA = new XmlTypeRowField(
				"BO_XML_DATA_AREA");
		/** Business Object */
		public static final StringRowField BUS_OBJ_CD = new StringRowField(
				"BUS_OBJ_CD");
		/** Language description. */
		public static final StringRowField DESCR100 = new StringRowField(
				"DESCR100");
		/** Language Long description. */
		public static final StringRowField DESCRLONG = new StringRowField(
				"DESCRLONG");
		/** Unique Identifier of Division. */
		public static final StringRowField DIVISION_CD = new StringRowField(
				"DIVISION_CD");
		/**
		 * Root row version, kept apart from the per-row VERSION of the characteristics list.
		 */
		public static final BigIntegerRowField VERSION = new BigIntegerRowField(
				"VERSION");

		/** Characteristics list fields. */
		public interface list_CHARACTERISTICS {
			/** Name of the list. */
			public static final ServiceListConstant name = new ServiceListConstant(
					"CHARACTERISTICS");
			/** Ad hoc characteristic value */
			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField(
					"ADHOC_CHAR_VAL");
			/** Unique identifier of a characteristic type. */
			public static final StringRowField CHAR_TYPE_CD = new StringRowField(
					"CHAR_TYPE_CD");
			/** Characteristics value */
			public static final StringRowField CHAR_VAL = new StringRowField(
					"CHAR_VAL");
			/** Foreign key characteristic value */
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField(
					"CHAR_VAL_FK1");
			/** Foreign key characteristic value */
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField(
					"CHAR_VAL_FK2");
			/** Foreign key characteristic value */
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField(
					"CHAR_VAL_FK3");
			/** Foreign key characteristic value */
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField(
					"CHAR_VAL_FK4");
			/** Foreign key characteristic value */
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField(
					"CHAR_VAL_FK5");
			/** Unique Identifier of Division. */
			public static final StringRowField DIVISION_CD = new StringRowField(
					"DIVISION_CD");
			/** Effective date of this row. */
			public static final DateRowField EFFDT = new DateRowField("EFFDT");
			/** Searchable characteristics value */
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField(
					"SRCH_CHAR_VAL");
			/**
			 * Version of each characteristic row, apart from the root VERSION.
			 */
			public static final BigIntegerRowField VERSION = new BigIntegerRowField(
					"VERSION");
		}
	}

	/**
	 * Structure container for default values fields.
	 */
	public interface DEFAULTS {
	}
	
	/**
	 * Passes the read root entity on to the Division-typed hook.
	 */
    protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
        // The untyped callbacks are final, so subclasses can only hook in through the
        // Division-typed overloads; the cast assumes the framework passes a Division.
        afterReadRoot(targetElement, (Division) sourceEntity);
    }

	/**
	 * Passes the changed root on to the Division-typed hook.
	 */
    protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        // Both casts assume a Division_DTO and a Division; any other type throws
        // ClassCastException before the hook runs.
        beforeChangeRoot(sourceElement, (Division_DTO) newDTO, (Division) originalEntity);
    }

	/**
	 * Passes the changed root entity on to the Division-typed hook.
	 */
    protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
        afterChangeRoot(sourceElement, (Division) targetEntity);
    }

    /** 
     * Passes the new root DTO on to the Division-typed hook.
     */
    protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
        beforeAddRoot(sourceElement, (Division_DTO) newDTO);
    }

    /** 
     * Passes the added root entity on to the Division-typed hook.
     */
    protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
        afterAddRoot(sourceElement, (Division) newEntity);
    }

	/**
	 * Final bridge to the Division-typed delete hook, in the same way as the other root callbacks.
	 */
	protected final void aboutToDeleteRoot(DataElement sourceElement,
			BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (Division) targetEntity);
	}

    /**
     * Copies the given root Division entity.
     * 
     * @param original the original Division entity to be copied.
     * @param newIdFields a Map containing the new ID fields to change on the new entity. 
     * @param newId the Id of the copy.
     * @param childDefinition the DataElementDefinition structure for the root record
     * @return Division - The root Division copy of the original entity. 
     */
    @Override
    protected final Division copyEntityRoot(Division original, Map<String, Object> newIdFields, EntityId<? super Division> newId, DataElementDefinition childDefinition) {
        // Narrowing newId to Division_Id throws ClassCastException for any other id type, before
        // any copying starts.
        return copyEntityRoot(original, newIdFields, (Division_Id) newId, childDefinition);
    }

	/**
	 * Hook called after the root element has been populated from the entity.
	 * The default implementation does nothing.
	 * 
	 * @param targetElement
	 *            The Data Element from the Service to populate, 
	 * @param sourceEntity
	 *            The Entity on the Maintenance Object to populate from, 
	 */
    protected void afterReadRoot(DataElement targetElement, Division sourceEntity) {
    }

	/**
	 * Hook called before the root entity is changed. The default
	 * implementation does nothing.
	 * 
	 * @param sourceElement
	 *            The Data Element to update from, 
	 * @param newDTO
	 *            The new Data Transfer Object for the Maintenance Object, 
	 * @param originalEntity
	 *            The original Entity on the Maintenance Object, 
	 */
    protected void beforeChangeRoot(DataElement sourceElement, Division_DTO newDTO, Division originalEntity) {
    }

	/**
	 * Hook called after the root entity has been changed. The default
	 * implementation does nothing.
	 * 
	 * @param sourceElement
	 *            The Data Element the entity was updated from
	 * @param targetEntity
	 *            The changed Entity on the Maintenance Object
	 */
    protected void afterChangeRoot(DataElement sourceElement, Division targetEntity) {
    }

    /** 
     * Hook called before a new root entity is added. The default implementation does nothing.
     */
    protected void beforeAddRoot(DataElement sourceElement, Division_DTO newDTO) {     
    }

    /** 
     * Hook called after a new root entity has been added. The default implementation does nothing.
     */
    protected void afterAddRoot(DataElement sourceElement, Division newEntity) {     
    }

	/**
	 * Hook called before the root is deleted. The default implementation does
	 * nothing.
	 * 
	 * @param sourceElement The Data Element of the root, 
	 * @param targetEntity The entity about to be deleted, 
	 */
	protected void aboutToDeleteRoot(DataElement sourceElement,
			Division targetEntity) {
	}

	/**
	 * Copies the given root Division entity.
	 *
	 * @param originalDivision
	 *            The original Division to copy, 
	 * @param newIdFields
	 *            A map of the new id field names to values, 
	 * @param newId
	 *            The id that should be used to build the new entity, 
	 * @param childDefinition
	 *            The DataElementDefinition structure for this root entity
	 * @return Division - The root Division copy of the original entity. 
	 */
    protected Division copyEntityRoot(Division originalDivision, Map<String, Object> newIdFields, Division_Id newId, DataElementDefinition childDefinition) {
        // The default copy goes through privateCopyEntity; an override replaces it, so it must
        // call super to keep the standard copy.
        return (Division) privateCopyEntity(originalDivision, newIdFields, newId, childDefinition);
    }

	/**
	 * Dispatches to the list-specific hook after a child element has been
	 * populated.
	 * 
	 * @param targetElement
	 *            The service Data Element to populate, 
	 * @param listName
	 *            The name of the list to which this child element belongs, 
	 * @param sourceEntity
	 *            The Business Entity to populate the element from, 
	 */
	@SuppressWarnings("rawtypes")
	protected final void afterPopulateElement(DataElement targetElement,
			String listName, BusinessEntity sourceEntity) {
		// This literal must match STRUCTURE.list_CHARACTERISTICS.name, because renaming only one
		// of them sends every call to invalidList. Calling equals on the literal means a null name
		// just fails to match and throws no NullPointerException.
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			// This return keeps a matched list from also reaching invalidList; every dispatcher
			// below follows the same pattern.
			return;
		}
		// Any other list name, including null, is passed to invalidList.
		invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook before a child entity is changed.
	 * 
	 * @param sourceElement
	 *            The Data Element to update from, 
	 * @param listName
	 *            The name of the list to which this child element belongs, 
	 * @param sourceDto
	 *            The Data Transfer Object for the child, 
	 * @param originalEntity
	 *            The original child entity, 
	 */
	@SuppressWarnings("rawtypes")
	protected final void beforeChangeElement(DataElement sourceElement,
			String listName, DataTransferObject sourceDto,
			BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(sourceElement, sourceDto, originalEntity);
			return;
		}
		invalidList(listName);
	}

	// New child element
	@SuppressWarnings("rawtypes")
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject sourceDto) {
        if ("CHARACTERISTICS".equals(listName)) {
            beforeAddElement_CHARACTERISTICS(sourceElement, sourceDto);
            return;
        }        
        invalidList(listName);    
    }

	/**
	 * Dispatches to the list-specific hook after a child entity has been changed.
	 * 
	 * @param sourceElement
	 *            The Data Element to update from, 
	 * @param listName
	 *            The name of the list to which this child element belongs, 
	 * @param targetEntity
	 *            The Business Entity that has been saved, 
	 */
	@SuppressWarnings("rawtypes")
	protected final void afterChangeElement(DataElement sourceElement,
			String listName, BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterChangeElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook after a child entity has been added.
	 * 
	 * @param sourceElement
	 *            The Data Element to update from, 
	 * @param listName
	 *            The name of the list to which this child element belongs, 
	 * @param targetEntity
	 *            The Business Entity that has been added, 
	 */
	@SuppressWarnings("rawtypes")
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
            return;
        }
        invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook before a child entity is deleted.
	 * 
	 * @param sourceElement The Data Element of the child, 
	 * @param listName The name of the list to which this child element belongs, 
	 * @param targetId The id of the entity about to be deleted, 
	 */
	@SuppressWarnings("rawtypes")
	protected final void aboutToDeleteElement(DataElement sourceElement,
			String listName, EntityId targetId) {
        if ("CHARACTERISTICS".equals(listName)) {
            aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
            return;
        }
        invalidList(listName);
	}

    /**
     * Dispatches the copy of a child entity to the list-specific copier.
     *
     * @param original The original child entity to be copied,
     * @param newIdFields a Map containing the new ID fields to change on the new entity.
     * @param newId The Id of the copy
     * @param childDefinition the DataElementDefinition structure for the child
     * @param listName The name of the list to which the child belongs
     * @return the copied child entity
     */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
        }
        // CHARACTERISTICS is the only child list, so any other name is rejected.
        invalidList(listName);     
        // This line runs only if invalidList returns normally, and the caller then gets null
        // instead of a copy.
        return null;
    }

	/**
	 * Dispatches to the list-specific hook after a list has been saved.
	 * 
	 * @param listName
	 *            The name of the list to which the entities/elements belong, 
	 * @param sourceList
	 *            The list of elements that was used to update this Division, 
	 * @param entityList
	 *            The list of entities that were updated from the sourceList, 
	 * @param parentEntity
	 *            The parent Division entity, 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
            return;
        }
        invalidList(listName);
	}

	/**
	 * Creates a non-child list. This maintenance object has none, so every
	 * list name is invalid here.
	 * 
	 * @param sourceList
	 *            The Data Element list from which to create the entities, 
	 * @param sourceParentElement
	 *            The Data Element containing the list, 
	 * @param sourceParentEntity
	 *            The Business Entity onto which to add the list entities, 
	 * @param elementDef
	 *            The DataElementDefinition for the list
	 * @param last
	 *            Information on the last element of the list
	 */
    protected final void createList(ItemList<DataElement> sourceList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo last) {
        // This object has no non-child lists, so every list that reaches here is rejected by the
        // name read from the list itself.
        String listName = sourceList.getName();
        invalidList(listName);
	}

	/**
	 * Saves a non-child list. This maintenance object has none, so every list
	 * name is invalid here.
	 * 
	 * @param listName
	 *            The name of the list to which the entities/elements belong, 
	 * @param sourceParentElement
	 *            The Data Element containing the list, 
	 * @param sourceParentEntity
	 *            The Business Entity onto which to add the list entities, 
	 * @param childDefinition
	 *            The DataElementDefinition for the list, 
	 * @param theList
	 *            The application service list of Data Elements, 
	 */
    protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childDefinition, ItemList<DataElement> theList) {
        // This object has no non-child lists, so every name is rejected.
        invalidList(listName);
    }

	/**
	 * Dispatches to the list-specific hook after a list has been populated.
	 * 
	 * @param listName
	 *            The name of the list to populate, 
	 * @param targetList
	 *            The list to which to add the list entities, 
	 * @param sourceList
	 *            The list of entities on the Maintenance Object from which to
	 *            populate the list elements, 
	 * @param sourceListParent
	 *            The parent entity for the sourceList, 
	 */
	@SuppressWarnings("unchecked")
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        if ("CHARACTERISTICS".equals(listName)) {
            afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
            return;
        }
        invalidList(listName);
	}

	/**
	 * Dispatches to the list-specific hook to bind the query of a list.
	 *
	 * @param listName The name of the list, 
	 * @param mdmQuery The Query used to find the list data, 
	 * @param parentEntity The parent entity of the list, 
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected final void bindListQuery(String listName, BindableQuery mdmQuery, BusinessEntity parentEntity){
        if ("CHARACTERISTICS".equals(listName)) {
            bindListQuery_CHARACTERISTICS(mdmQuery, parentEntity);
            return;
        }
        invalidList(listName);
	}

	/**
	 * Dispatches the copy of a list of child entities to the list-specific copier.
	 * 
	 * @param originalEntity
	 *            The original business entity on which the list is found, 
	 * @param newEntity
	 *            The business entity to which the new list copy is added, 
	 * @param newIdFields
	 *            The Id fields used by newEntity, 
	 * @param definition
	 *            The definition of the list to copy
	 * @param listName
	 *            The name of the list to copy, 
	 */
	@SuppressWarnings("unchecked")
	protected final void copyList(BusinessEntity originalEntity, BusinessEntity newEntity, 
			Map<String, Object> newIdFields, ListDefinition definition, String listName) {
        if ("CHARACTERISTICS".equals(listName)) {
            copyList_CHARACTERISTICS(originalEntity, newEntity,
                newIdFields, definition);
            return;
        }
        invalidList(listName);     
	}


	/**
	 * Private bridge that narrows the untyped arguments to the characteristics types before
	 * calling the protected hook of the same name.
	 */
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
        afterPopulateList_CHARACTERISTICS(targetList, (DivisionCharacteristics) sourceList, (Division) sourceListParent);
    }

    /**
     * Hook called after the characteristics list has been populated. The
     * default implementation does nothing.
     * 
     * @param targetList
     *            The populated list, 
     * @param characteristics The list of entities the list was populated from, 
     * @param sourceDivision the parent entity for the list, 
     */
    protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, DivisionCharacteristics characteristics, Division sourceDivision) {}
    
    
    /**
     * Same narrowing as the other bridges, and both owners must be a Division.
     */
    private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> newIdFields, ListDefinition definition) {
        copyList_CHARACTERISTICS((Division) originalOwner, (Division) newOwner, newIdFields, definition);
    }

    /**
     * Copies the characteristics list.
     * 
     * @param originalDivision The original Division on which the characteristics are found, 
     * @param newDivision The new Division to which the characteristics should be copied, 
     * @param newIdFields the Id fields used by newDivision, 
     * @param definition the definition of the list to copy
     */
    protected void copyList_CHARACTERISTICS(Division originalDivision, Division newDivision, Map<String, Object> newIdFields, ListDefinition definition) {
        // Default standard list copy; an override that skips this call leaves the characteristics
        // uncopied unless it copies them itself.
        privateCopyList(originalDivision, newDivision, newIdFields, definition);
    }
    
    private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
        afterPopulateElement_CHARACTERISTICS(targetElement, (DivisionCharacteristic) sourceEntity);
    }
    
    private void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
        beforeChangeElement_CHARACTERISTICS(sourceDataElement, (DivisionCharacteristic_DTO) newDTO, (DivisionCharacteristic) originalEntity);
    }
    
    private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
        beforeAddElement_CHARACTERISTICS(sourceElement, (DivisionCharacteristic_DTO) newDto);
    }
    
    private void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, BusinessEntity targetEntity) {
        afterChangeElement_CHARACTERISTICS(sourceDataElement, (DivisionCharacteristic) targetEntity);
    }
    
    private void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, BusinessEntity targetEntity) {
        afterAddElement_CHARACTERISTICS(sourceDataElement, (DivisionCharacteristic ) targetEntity);
    }
    
    /**
     * The cast to E is unchecked and erased, so a type mismatch would surface only where the
     * caller uses the result.
     */
    private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, 
            DataElementDefinition childDefinition) {
        // Both the entity and newId are narrowed, and an id of any other type throws
        // ClassCastException.
        return (E) copyEntity_CHARACTERISTICS((DivisionCharacteristic) original, newIdFields, (DivisionCharacteristic_Id) newId, 
                childDefinition);
    }
    
    /**
     * Hook called after a characteristic element has been populated. The
     * default implementation does nothing.
     * 
     * @param targetDataElement
     *            The service Data Element that was populated 
     * @param sourceDivisionCharacteristic
     *            The Business Entity the element was populated from
     */
    protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement,
            DivisionCharacteristic sourceDivisionCharacteristic) {
    }
    
    /**
     * Hook called before a characteristic entity is changed. The default
     * implementation does nothing.
     *
     * @param sourceDataElement
     *            The Data Element to update from
     * @param changedDTO
     *            The Data Transfer Object for the child, 
     * @param originalDivisionCharacteristic
     *            The original entity on the Maintenance Object
     */
    protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            DivisionCharacteristic_DTO changedDTO, DivisionCharacteristic originalDivisionCharacteristic) {
    }
    
    /**
     * Hook called before a new characteristic entity is added; the default implementation does
     * nothing.
     */
    protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            DivisionCharacteristic_DTO newDivisionCharacteristicDTO) {
    }
    
    /**
     * Hook called after a characteristic entity has been changed. The default
     * implementation does nothing.
     *
     * @param sourceDataElement
     *            The Data Element to update from
     * @param targetDivisionCharacteristic
     *            The Business Entity that has been saved, 
     */
    protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement,
            DivisionCharacteristic targetDivisionCharacteristic) {
    }
    /**
     * Hook called after a characteristic entity has been added; the default implementation does
     * nothing.
     */
    protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement,
            DivisionCharacteristic targetDivisionCharacteristic) {
    }
    
    
    /**
     * Copies the given DivisionCharacteristic entity.
     *
     * @param originalDivisionCharacteristic
     *            The original DivisionCharacteristic to copy.
     * @param newIdFields
     *            A map of the new id field names to values, 
     * @param newId
     *            The id that should be used to build the new entity, 
     * @param childDefinition
     *            The DataElementDefinition structure for this entity.
     * @return DivisionCharacteristic - The new DivisionCharacteristic created as a copy. 
     */
    protected DivisionCharacteristic copyEntity_CHARACTERISTICS(DivisionCharacteristic originalDivisionCharacteristic, Map<String, Object> newIdFields, 
            DivisionCharacteristic_Id newId, DataElementDefinition childDefinition) {
        
        // Same standard copy as the root; an override must call super to keep it.
        return (DivisionCharacteristic) privateCopyEntity(originalDivisionCharacteristic, newIdFields, newId, childDefinition);
    }

    private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceDataElement,
            EntityId targetId) {
        // Only a DivisionCharacteristic_Id is accepted; any other id throws ClassCastException.
        aboutToDeleteElement_CHARACTERISTICS(sourceDataElement,
                (DivisionCharacteristic_Id) targetId);
    }

    /**
     * Hook called before a characteristic entity is deleted. The default
     * implementation does nothing.
     *
     * @param sourceDataElement
     *            The Data Element of the child, 
     * @param targetDivisionCharacteristicId
     *            The id of the entity about to be deleted, 
     */
    protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceDataElement,
            DivisionCharacteristic_Id targetDivisionCharacteristicId) {
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
        // Only the parent is narrowed, and the query stays a raw BindableQuery.
        bindListQuery_CHARACTERISTICS(query, (Division) parentEntity);
    }

    /**
     * Hook to bind the characteristics list query against the parent Division; the default binds
     * nothing.
     */
    protected void bindListQuery_CHARACTERISTICS(BindableQuery query, Division parent) {
    }

    private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList,
            BusinessEntity parentEntity) {
        // These casts assume the saved list is DivisionCharacteristics and the parent a Division.
        afterSaveList_CHARACTERISTICS(sourceList, (DivisionCharacteristics) entityList, (Division) parentEntity);
    }

    /**
     * Hook called after the characteristics list has been saved. The default
     * implementation does nothing.
     *
     * @param sourceList
     *            The list of elements that was used to update this Division, 
     * @param characteristics
     *            The list of entities that were updated from the sourceList, 
     * @param parent
     *            The parent Division entity, 
     */
    protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList,
            DivisionCharacteristics characteristics, Division parent) {
    }

}

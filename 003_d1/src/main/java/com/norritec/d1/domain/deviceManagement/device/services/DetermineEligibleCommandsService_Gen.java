package com.norritec.d1.domain.deviceManagement.device.services;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.AbstractPageMaintenance;
import com.norritec.base.support.service.constants.StringField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Page maintenance base for the eligible-commands service, which has the single list
 * ELIGIBLE_COMMANDS. Each framework hook below sends that name to its list-level plug-in and any
 * other name to invalidList. The list-level plug-ins are empty unless stated otherwise, and a
 * subclass overrides only the ones it needs. The eligible-commands service overrides none of them
 * and implements only read.
 */
abstract class DetermineEligibleCommandsService_Gen extends AbstractPageMaintenance {
	public interface DEFAULTS {
		// None defined.
	}

	public interface STRUCTURE {

		/**
		 * Header inputs are the internal device id, the external device id and the external system
		 * id. The subclass reads all three.
		 */
		interface HEADER {
			public StringHeaderField NT_XID_CD = new StringHeaderField("NT_XID_CD");
			public StringHeaderField D1_EXTERNAL_DEVICE_ID = new StringHeaderField("D1_EXTERNAL_DEVICE_ID");
			public StringHeaderField D1_DEVICE_ID = new StringHeaderField("D1_DEVICE_ID");
		}

		/**
		 * Each row carries the command request business object, the activity type and the business
		 * object description.
		 */
		public interface list_ELIGIBLE_COMMANDS {
			/**
			 * The dispatch methods compare against the literal "ELIGIBLE_COMMANDS" instead of this
			 * constant, so renaming the list means changing both.
			 */
			public ServiceListConstant name = new ServiceListConstant("ELIGIBLE_COMMANDS");
			public StringField ACTIVITY_TYPE_CD = new StringField("ACTIVITY_TYPE_CD");
			public StringField BUS_OBJ_DESCR = new StringField("BUS_OBJ_DESCR");
			public StringField D1_CMD_REQ_BO = new StringField("D1_CMD_REQ_BO");
		}
	}

	/**
	 * afterPopulateElement implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void afterPopulateElement(final DataElement targetElement,
			final String listName, final BusinessEntity sourceEntity) {
		// Only the one known list is routed here. Any other name is handed to invalidList.
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			afterPopulateElement_ELIGIBLE_COMMANDS(
				targetElement, sourceEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * beforeChange implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void beforeChangeElement(final DataElement element,
			final String listName, final DataTransferObject sourceDto,
			final BusinessEntity originalEntity) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			beforeChangeElement_ELIGIBLE_COMMANDS(
				element, sourceDto, originalEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * beforeAdd implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void beforeAddElement(final DataElement sourceElement,
			final String listName, final DataTransferObject newDto) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			beforeAddElement_ELIGIBLE_COMMANDS(
				sourceElement, newDto);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * afterChange implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void afterChangeElement(final DataElement element,
			final String listName, final BusinessEntity entity) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			afterChangeElement_ELIGIBLE_COMMANDS(
				element, entity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * afterAdd implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void afterAddElement(final DataElement sourceElement,
			final String listName, final BusinessEntity targetEntity) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			afterAddElement_ELIGIBLE_COMMANDS(
				sourceElement, targetEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * aboutToDeleteElement implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void aboutToDeleteElement(final DataElement sourceElement,
			final String listName, final EntityId targetId) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			aboutToDeleteElement_ELIGIBLE_COMMANDS(
				sourceElement, targetId);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * afterPopulateList implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void afterPopulateList(final String listName,
			final ItemList<DataElement> targetList,
			final SimpleEntityList sourceList,
			final BusinessEntity sourceListParent) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			afterPopulateList_ELIGIBLE_COMMANDS(
				targetList, sourceList, sourceListParent);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * bindListQuery implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void bindListQuery(final String listName,
			final BindableQuery query, final BusinessEntity parentEntity) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			bindListQuery_ELIGIBLE_COMMANDS(
				query, parentEntity);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * copyList implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@Override
	protected final void copyList(final BusinessEntity originalOwner,
			final BusinessEntity newOwner,
			final Map<String, Object> parentIdFields,
			final ListDefinition listDef, final String listName) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			copyList_ELIGIBLE_COMMANDS(
				originalOwner, newOwner, parentIdFields, listDef);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * copyEntity implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@Override
	protected final <E extends BusinessEntity> E copyEntity(
			final E original, final Map<String, Object> newIdFields,
			final EntityId<E> newId, final DataElementDefinition childDefinition,
			final String listName) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			return copyEntity_ELIGIBLE_COMMANDS(
				original, newIdFields, newId, childDefinition);
		} else {
			invalidList(listName);
			// This null is reached only if invalidList returns, and it exists to satisfy the
			// return type.
			return null;
		}
	}

	/**
	 * Unlike the other hooks, this one has no ELIGIBLE_COMMANDS branch. Every list name, including
	 * that one, goes to invalidList.
	 */
	@Override
	protected final void afterSaveList(final String listName,
			final ItemList<DataElement> sourceList,
			final SimpleEntityList entityList, final BusinessEntity parentEntity) {
		invalidList(listName);
	}

	/**
	 * createList implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@Override
	protected final void createList(final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef, final ListLastInfo lastInfo) {
		// This hook reads the list name from the item list itself rather than from a parameter.
		String listName = itemList.getName();
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			// Only the five-argument createList_ELIGIBLE_COMMANDS is called from here. The
			// deprecated four-argument one is final and empty, so it cannot be overridden to hook
			// list creation.
			createList_ELIGIBLE_COMMANDS(
				itemList, sourceParentElement, sourceParentEntity, elementDef, lastInfo);
		} else {
			invalidList(listName);
		}
	}

	/**
	 * saveList implementation, routes to the appropriate method for this particular list based on
	 * the listName.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected final void saveList(final String listName,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition childElementDef,
			final ItemList<DataElement> theList) {
		if ("ELIGIBLE_COMMANDS".equals(listName)) { 
			saveList_ELIGIBLE_COMMANDS(
				sourceParentElement, sourceParentEntity, childElementDef, theList);
		} else {
			invalidList(listName);
		}
	}

		/**
	 * List level copyList plug-in.
	 * 
	 * Implemented using the default copyList behavior
	 * defined in AbstractPageMaintenance.
	 *
	 */
	protected void copyList_ELIGIBLE_COMMANDS(
			final BusinessEntity originalOwner, final BusinessEntity newOwner,
            final Map<String, Object> parentIdFields,
            final ListDefinition listDef) {
		// Copying is delegated to the framework default. Override this method to change how rows
		// move to a new owner.
		privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
    }

	/**
	 * List level afterPopulateList plug-in.
	 */
	protected void afterPopulateList_ELIGIBLE_COMMANDS(
			final ItemList<DataElement> targetList,
			final SimpleEntityList sourceList,
			final BusinessEntity sourceListParent) {
    }

	/**
	 * List level afterPopulateElement plug-in.
	 */
	protected void afterPopulateElement_ELIGIBLE_COMMANDS(
			final DataElement targetElement,
			final BusinessEntity sourceEntity) {
    }

	/**
	 * List level beforeChangeElement plug-in.
	 */
	protected void beforeChangeElement_ELIGIBLE_COMMANDS(
			final DataElement sourceElement,
			final DataTransferObject changedDto,
			final BusinessEntity originalEntity) {
    }

	/**
	 * List level beforeAddElement plug-in.
	 */
	protected void beforeAddElement_ELIGIBLE_COMMANDS(
			final DataElement sourceElement,
			final DataTransferObject newDto) {
    }

	/**
	 * List level afterChangeElement plug-in.
	 */
	protected void afterChangeElement_ELIGIBLE_COMMANDS(
			final DataElement sourceElement,
			final BusinessEntity targetEntity) {
    }

	/**
	 * List level afterAddElement plug-in.
	 */
	protected void afterAddElement_ELIGIBLE_COMMANDS(
			final DataElement sourceElement,
			final BusinessEntity targetEntity) {
    }

	/**
	 * List level copyEntity plug-in.
	 * 
	 * Implemented using the default copyEntity behavior
	 * defined in AbstractPageMaintenance.
	 *
	 */
	@SuppressWarnings("unchecked")
	protected <E extends BusinessEntity> E copyEntity_ELIGIBLE_COMMANDS(
			final E original, final Map<String, Object> newIdFields,
            final EntityId<E> newId,
            final DataElementDefinition childDefinition) {
		// The cast to E is unchecked, which is why this method suppresses the warning.
		return (E) this.privateCopyEntity(original, newIdFields, newId,
				childDefinition);
    }

	/**
	 * List level aboutToDeleteElement plug-in.
	 */
	protected void aboutToDeleteElement_ELIGIBLE_COMMANDS(
			final DataElement sourceElement,
			final EntityId targetId) {
    }

	/**
	 * List level bindListQuery plug-in.
	 */
	protected void bindListQuery_ELIGIBLE_COMMANDS(
			final BindableQuery query,
			final BusinessEntity parentEntity) {
    }

	/**
	 * List level createList plug-in.
	 *
	 * <p> @deprecated This version of the createList_ELIGIBLE_COMMANDS method is deprecated.  It has been replaced by "createList_ELIGIBLE_COMMANDS(ItemList<DataElement> , DataElement , BusinessEntity , DataElementDefinition , ListLastInfo)"
	 *
	 */
	@Deprecated
	protected final void createList_ELIGIBLE_COMMANDS(
			final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef) {
    }

	/**
	 * List level createList plug-in.
	 */
	protected void createList_ELIGIBLE_COMMANDS(
			final ItemList<DataElement> itemList,
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition elementDef,
			final ListLastInfo lastInfo) {
    }

	/**
	 * List level saveList plug-in.
	 */
	protected void saveList_ELIGIBLE_COMMANDS(
			final DataElement sourceParentElement,
			final BusinessEntity sourceParentEntity,
			final DataElementDefinition childElementDef,
			final ItemList<DataElement> theList) {
    }
}

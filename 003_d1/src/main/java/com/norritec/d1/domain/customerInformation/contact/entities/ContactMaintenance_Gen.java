/*
 * Provides the typed hook layer for maintaining a Contact page on top of EntityPageMaintenance.
 * STRUCTURE names the header field, the root row fields and the columns of five child lists:
 * CHARACTERISTICS, EMAILS, IDENTIFIERS, NAMES and PHONES. Each final list callback compares its
 * listName against those five names, casts the general entity, DTO or id to that list's contact
 * type, and calls a protected per-list method that a subclass may override. Most per-list methods
 * are empty, while the copy methods delegate to the inherited privateCopyEntity or
 * privateCopyList. Any other name goes to invalidList, and createList and saveList send every name
 * there.
 */
package com.norritec.d1.domain.customerInformation.contact.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.lookup.PhoneTypeLookup;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.DateRowField;
import com.norritec.base.support.service.constants.DateTimeRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.d1.api.lookup.ContactIdentifierTypeLookup;
import com.norritec.d1.api.lookup.ContactNameTypeLookup;
import com.norritec.d1.api.lookup.EmailTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Page maintenance of a contact, including its names, phones, emails, identifiers and
 * characteristics.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
abstract class ContactMaintenance_Gen
extends
EntityPageMaintenance<Contact> {
	
	/**
	 * Default values; none are defined.
	 */
	public interface DEFAULTS {
	}
	
	/**
	 * The structure definitions.
	 */
	public interface STRUCTURE {
		
		/**
		 * BO data area column name.
		 */
		public static final StringRowField BO_DATA_AREA = new StringRowField("BO_DATA_AREA");
		
		/**
		 * Business Object column name.
		 */
		public static final StringRowField BUS_OBJ_CD = new StringRowField("BUS_OBJ_CD");
		
		/**
		 * Contact ID column name.
		 */
		public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");
		
		/**
		 * Contact type code column name.
		 */
		public static final StringRowField CONTACT_TYPE_CD = new StringRowField("CONTACT_TYPE_CD");
		
		/**
		 * Creation date and time column name.
		 */
		public static final DateTimeRowField CRE_DTTM = new DateTimeRowField("CRE_DTTM");
		
		/**
		 * Version column name.
		 */
		public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		/**
		 * The header definitions.
		 */
		public interface HEADER {
			
			/**
			 * Contact ID column name.
			 */
			public static final StringHeaderField CONTACT_ID = new StringHeaderField("CONTACT_ID");
		}
		/**
		 * The CHARACTERISTICS list.
		 */
		public interface list_CHARACTERISTICS {
			/**
			 * Holds the list name CHARACTERISTICS. The routers below test the same text as a
			 * string literal rather than through this constant, so the two must stay identical.
			 * Otherwise calls for this list fall through to invalidList.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("CHARACTERISTICS");

			/**
			 * Ad-hoc characteristic value column name.
			 */
			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField("ADHOC_CHAR_VAL");
			
			/**
			 * Characteristic type column name.
			 */
			public static final StringRowField CHAR_TYPE_CD = new StringRowField("CHAR_TYPE_CD");
			
			/**
			 * Predefined value characteristic column name.
			 */
			public static final StringRowField CHAR_VAL = new StringRowField("CHAR_VAL");
			
			/**
			 * Reference column name.
			 */
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField("CHAR_VAL_FK1");
			
			/**
			 * Reference column name.
			 */
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField("CHAR_VAL_FK2");
			
			/**
			 * Reference column name.
			 */
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField("CHAR_VAL_FK3");
			
			/**
			 * Reference column name.
			 */
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField("CHAR_VAL_FK4");
			
			/**
			 * Reference column name.
			 */
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField("CHAR_VAL_FK5");
			
			/**
			 * Contact ID column name.
			 */
			public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");
			
			/**
			 * Effective date column name.
			 */
			public static final DateRowField EFFDT = new DateRowField("EFFDT");
			
			/**
			 * Search characteristic value column name.
			 */
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField("SRCH_CHAR_VAL");
			
			/**
			 * Version column name.
			 */
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		/**
		 * The EMAILS list.
		 */
		public interface list_EMAILS {
			/**
			 * List name for the email rows, matched by the EMAILS literal in every router.
			 * EMAIL_TYPE_FLG below is built with the raw LookupRowField constructor, which the
			 * class-level rawtypes and unchecked suppression covers.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("EMAILS");

			/**
			 * Contact ID column name.
			 */
			public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");
			
			/**
			 * Identifies an email type.
			 */
			public static final LookupRowField<EmailTypeLookup, EmailTypeLookup> EMAIL_TYPE_FLG = new LookupRowField("EMAIL_TYPE_FLG");
			
			/**
			 * Email value column name.
			 */
			public static final StringRowField EMAIL_VALUE = new StringRowField("EMAIL_VALUE");
			
			/**
			 * Contact's email value info SEQNO column name.
			 */
			public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			
			/**
			 * Version column name.
			 */
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		/**
		 * The IDENTIFIERS list.
		 */
		public interface list_IDENTIFIERS {
			/**
			 * List name for identifier rows. Unlike EMAILS, NAMES and PHONES, this list declares
			 * no SEQNO field; it has only CONTACT_ID, the type lookup, ID_VALUE and VERSION.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("IDENTIFIERS");

			/**
			 * Contact ID column name.
			 */
			public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");
			
			/**
			 * Identifies the contact ID type.
			 */
			public static final LookupRowField<ContactIdentifierTypeLookup, ContactIdentifierTypeLookup> CONTACT_ID_TYPE_FLG = new LookupRowField("CONTACT_ID_TYPE_FLG");
			
			/**
			 * The identification details that will be used to identify the contact.
			 */
			public static final StringRowField ID_VALUE = new StringRowField("ID_VALUE");
			
			/**
			 * Version column name.
			 */
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		/**
		 * The NAMES list.
		 */
		public interface list_NAMES {
			/**
			 * List name for name rows, matched by the NAMES literal in each router; the field set
			 * mirrors EMAILS and PHONES, with SEQNO and VERSION as numeric columns.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("NAMES");

			/**
			 * Contact ID column name.
			 */
			public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");
			
			/**
			 * Identifies the contact name type.
			 */
			public static final LookupRowField<ContactNameTypeLookup, ContactNameTypeLookup> D1_NAME_TYPE_FLG = new LookupRowField("D1_NAME_TYPE_FLG");
			
			/**
			 * Contact's name info value column name.
			 */
			public static final StringRowField NAME_VALUE = new StringRowField("NAME_VALUE");
			
			/**
			 * Row field for the NAME_VALUE_UPPER column. Like every field in STRUCTURE, it carries
			 * only the column name text given to its constructor.
			 */
			public static final StringRowField NAME_VALUE_UPPER = new StringRowField("NAME_VALUE_UPPER");
			
			/**
			 * Contact's name info SEQNO column name.
			 */
			public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			
			/**
			 * Version column name.
			 */
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
		/**
		 * The PHONES list.
		 */
		public interface list_PHONES {
			/**
			 * List name for phone rows. PHONE_TYPE_FLG below takes the imported base-api
			 * PhoneTypeLookup as its first type argument and the d1 api PhoneTypeLookup, written
			 * fully qualified so the two can be told apart, as its second. The other lookup fields
			 * repeat one class for both arguments.
			 */
			public static final ServiceListConstant name = new ServiceListConstant("PHONES");

			/**
			 * Contact ID column name.
			 */
			public static final StringRowField CONTACT_ID = new StringRowField("CONTACT_ID");
			
			/**
			 * Identifies the contact phone type.
			 */
			public static final LookupRowField<PhoneTypeLookup, com.norritec.d1.api.lookup.PhoneTypeLookup> PHONE_TYPE_FLG = new LookupRowField("PHONE_TYPE_FLG");
			
			/**
			 * Contains the contact phone details.
			 */
			public static final StringRowField PHONE_VALUE = new StringRowField("PHONE_VALUE");
			
			/**
			 * Contact phone info seqno column name.
			 */
			public static final BigIntegerRowField SEQNO = new BigIntegerRowField("SEQNO");
			
			/**
			 * Version column name.
			 */
			public static final BigIntegerRowField VERSION = new BigIntegerRowField("VERSION");
		}
	}

	// Final bridge from the general signature to the Contact-typed overload. Because it is final,
	// subclasses customise reading by overriding the typed afterReadRoot, never this one.
	protected final void afterReadRoot(DataElement targetElement, BusinessEntity sourceEntity) {
		// The cast does two jobs. It throws ClassCastException when the entity is not a Contact,
		// and it makes Java pick the more specific Contact overload; without it this call would
		// resolve to this same method and recurse.
		afterReadRoot(targetElement, (Contact) sourceEntity);
	}

	// Both casts run before any subclass code, so a DTO that is not a Contact_DTO or an entity
	// that is not a Contact stops the call with ClassCastException before the typed
	// beforeChangeRoot hook is reached.
	protected final void beforeChangeRoot(DataElement sourceElement, DataTransferObject newDTO, BusinessEntity originalEntity) {
		beforeChangeRoot(sourceElement, (Contact_DTO) newDTO, (Contact) originalEntity);
	}

	// Same bridge pattern for the after-change point: cast to Contact, then dispatch to the typed
	// hook below.
	protected final void afterChangeRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeRoot(sourceElement, (Contact) targetEntity);
	}

	// Only the DTO is narrowed here, because the add path receives no existing entity to cast.
	protected final void beforeAddRoot(DataElement sourceElement, DataTransferObject newDTO) {
		beforeAddRoot(sourceElement, (Contact_DTO) newDTO);
	}

	// Narrows the newly added entity to Contact for the typed afterAddRoot hook.
	protected final void afterAddRoot(DataElement sourceElement, BusinessEntity newEntity) {
		afterAddRoot(sourceElement, (Contact) newEntity);
	}

	// Narrows the entity about to be deleted to Contact. The root delete hook gets the whole
	// entity, whereas the list delete routers further down pass only an EntityId.
	protected final void aboutToDeleteRoot(DataElement sourceElement, BusinessEntity targetEntity) {
		aboutToDeleteRoot(sourceElement, (Contact) targetEntity);
	}

	// The only root method marked @Override, which confirms it replaces an inherited
	// copyEntityRoot. The id arrives as EntityId<? super Contact> and must actually be a
	// Contact_Id.
	@Override
	protected final Contact copyEntityRoot(Contact original, Map<String, Object> newIdFields, EntityId<? super Contact> newId, DataElementDefinition childDefinition) {
		// Casting newId to Contact_Id selects the typed overload further down; without the cast
		// this line would call itself. The id fields and childDefinition pass through unchanged.
		return copyEntityRoot(original, newIdFields, (Contact_Id) newId, childDefinition);
	}

	// Empty by default, as are all the typed root hooks except copyEntityRoot. Overriding one adds
	// behaviour at that point while the final bridges above keep doing the casting.
	protected void afterReadRoot(DataElement targetElement, Contact sourceContact) {
	}

	// Receives the incoming Contact_DTO next to the existing Contact, so an override can compare
	// or adjust values before the change is applied.
	protected void beforeChangeRoot(DataElement sourceElement, Contact_DTO newDTO, Contact originalContact) {
	}

	protected void afterChangeRoot(DataElement sourceElement, Contact targetContact) {
	}

	// Add counterpart of beforeChangeRoot, with no original entity; an override can only inspect
	// or adjust the new DTO.
	protected void beforeAddRoot(DataElement sourceElement, Contact_DTO newDTO) {
	}

	protected void afterAddRoot(DataElement sourceElement, Contact newContact) {
	}

	// Hook for the root delete; empty here, so deleting a contact runs no extra logic unless a
	// subclass adds it.
	protected void aboutToDeleteRoot(DataElement sourceElement, Contact targetContact) {
	}

	// Default copy of the root entity. It hands all arguments to the inherited privateCopyEntity
	// and casts the result back to Contact. An override that does not call super must produce the
	// copy itself.
	protected Contact copyEntityRoot(Contact originalContact, Map<String, Object> newIdFields, Contact_Id newId, DataElementDefinition childDefinition) {
		return (Contact) this.privateCopyEntity(originalContact, newIdFields, newId, childDefinition);
	}

	// Router for per-row population. The five tests are independent because the names differ, so
	// their order does not matter. For example, listName "PHONES" fails four equals checks and
	// reaches afterPopulateElement_PHONES, while "phones" matches nothing, since equals is
	// case-sensitive.
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateElement_CHARACTERISTICS(targetElement, sourceEntity);
			return;
		}
		if ("EMAILS".equals(listName)) {
			afterPopulateElement_EMAILS(targetElement, sourceEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateElement_IDENTIFIERS(targetElement, sourceEntity);
			return;
		}
		if ("NAMES".equals(listName)) {
			afterPopulateElement_NAMES(targetElement, sourceEntity);
			return;
		}
		if ("PHONES".equals(listName)) {
			afterPopulateElement_PHONES(targetElement, sourceEntity);
			return;
		}
		// Reached when listName matches none of the five names, including null. Each test calls
		// equals on the literal, so a null listName never causes a NullPointerException here.
		this.invalidList(listName);
	}

	// Same five-way string dispatch for the before-change point. Each private target casts both
	// the DTO and the original entity to that list's types, so a mismatch between listName and the
	// objects passed shows up as ClassCastException.
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeChangeElement_CHARACTERISTICS(element, sourceDto, originalEntity);
			return;
		}
		if ("EMAILS".equals(listName)) {
			beforeChangeElement_EMAILS(element, sourceDto, originalEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			beforeChangeElement_IDENTIFIERS(element, sourceDto, originalEntity);
			return;
		}
		if ("NAMES".equals(listName)) {
			beforeChangeElement_NAMES(element, sourceDto, originalEntity);
			return;
		}
		if ("PHONES".equals(listName)) {
			beforeChangeElement_PHONES(element, sourceDto, originalEntity);
			return;
		}
		this.invalidList(listName);
	}

	// Dispatch for rows being added; only the DTO travels on, since an added row has no original
	// entity.
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto) {
		if ("CHARACTERISTICS".equals(listName)) {
			beforeAddElement_CHARACTERISTICS(sourceElement, newDto);
			return;
		}
		if ("EMAILS".equals(listName)) {
			beforeAddElement_EMAILS(sourceElement, newDto);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			beforeAddElement_IDENTIFIERS(sourceElement, newDto);
			return;
		}
		if ("NAMES".equals(listName)) {
			beforeAddElement_NAMES(sourceElement, newDto);
			return;
		}
		if ("PHONES".equals(listName)) {
			beforeAddElement_PHONES(sourceElement, newDto);
			return;
		}
		this.invalidList(listName);
	}

	// Dispatch for the after-change point, passing the changed entity to the list's typed hook.
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterChangeElement_CHARACTERISTICS(element, entity);
			return;
		}
		if ("EMAILS".equals(listName)) {
			afterChangeElement_EMAILS(element, entity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterChangeElement_IDENTIFIERS(element, entity);
			return;
		}
		if ("NAMES".equals(listName)) {
			afterChangeElement_NAMES(element, entity);
			return;
		}
		if ("PHONES".equals(listName)) {
			afterChangeElement_PHONES(element, entity);
			return;
		}
		this.invalidList(listName);
	}

	// Dispatch for the after-add point; it mirrors afterChangeElement but ends in the
	// afterAddElement_* hooks.
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterAddElement_CHARACTERISTICS(sourceElement, targetEntity);
			return;
		}
		if ("EMAILS".equals(listName)) {
			afterAddElement_EMAILS(sourceElement, targetEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterAddElement_IDENTIFIERS(sourceElement, targetEntity);
			return;
		}
		if ("NAMES".equals(listName)) {
			afterAddElement_NAMES(sourceElement, targetEntity);
			return;
		}
		if ("PHONES".equals(listName)) {
			afterAddElement_PHONES(sourceElement, targetEntity);
			return;
		}
		this.invalidList(listName);
	}

	// Delete dispatch receives a raw EntityId rather than an entity. Each per-list bridge casts it
	// to that list's *_Id class, such as ContactEmail_Id for EMAILS.
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId) {
		if ("CHARACTERISTICS".equals(listName)) {
			aboutToDeleteElement_CHARACTERISTICS(sourceElement, targetId);
			return;
		}
		if ("EMAILS".equals(listName)) {
			aboutToDeleteElement_EMAILS(sourceElement, targetId);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			aboutToDeleteElement_IDENTIFIERS(sourceElement, targetId);
			return;
		}
		if ("NAMES".equals(listName)) {
			aboutToDeleteElement_NAMES(sourceElement, targetId);
			return;
		}
		if ("PHONES".equals(listName)) {
			aboutToDeleteElement_PHONES(sourceElement, targetId);
			return;
		}
		this.invalidList(listName);
	}

	// Whole-list dispatch after population. Each bridge casts sourceList to the list's collection
	// type, such as ContactPhones, and the parent entity to Contact.
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterPopulateList_CHARACTERISTICS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("EMAILS".equals(listName)) {
			afterPopulateList_EMAILS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterPopulateList_IDENTIFIERS(targetList, sourceList, sourceListParent);
			return;
		}
		if ("NAMES".equals(listName)) {
			afterPopulateList_NAMES(targetList, sourceList, sourceListParent);
			return;
		}
		if ("PHONES".equals(listName)) {
			afterPopulateList_PHONES(targetList, sourceList, sourceListParent);
			return;
		}
		this.invalidList(listName);
	}

	// Query-binding dispatch. Every per-list bindListQuery_* hook is empty here, so each query
	// goes on with no extra bindings unless a subclass adds them.
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			bindListQuery_CHARACTERISTICS(query, parentEntity);
			return;
		}
		if ("EMAILS".equals(listName)) {
			bindListQuery_EMAILS(query, parentEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			bindListQuery_IDENTIFIERS(query, parentEntity);
			return;
		}
		if ("NAMES".equals(listName)) {
			bindListQuery_NAMES(query, parentEntity);
			return;
		}
		if ("PHONES".equals(listName)) {
			bindListQuery_PHONES(query, parentEntity);
			return;
		}
		this.invalidList(listName);
	}

	// Copy dispatch for child lists. Each default target calls privateCopyList with the same four
	// arguments, so overriding one list's copy leaves the other four unchanged.
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			copyList_CHARACTERISTICS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("EMAILS".equals(listName)) {
			copyList_EMAILS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			copyList_IDENTIFIERS(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("NAMES".equals(listName)) {
			copyList_NAMES(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		if ("PHONES".equals(listName)) {
			copyList_PHONES(originalOwner, newOwner, parentIdFields, listDef);
			return;
		}
		this.invalidList(listName);
	}

	// Generic copy dispatch. E ties the returned type to the original's type, and each per-list
	// bridge casts the concrete copy back to E under the class-level unchecked suppression.
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName) {
		if ("CHARACTERISTICS".equals(listName)) {
			return copyEntity_CHARACTERISTICS(original, newIdFields, newId, childDefinition);
		}
		if ("EMAILS".equals(listName)) {
			return copyEntity_EMAILS(original, newIdFields, newId, childDefinition);
		}
		if ("IDENTIFIERS".equals(listName)) {
			return copyEntity_IDENTIFIERS(original, newIdFields, newId, childDefinition);
		}
		if ("NAMES".equals(listName)) {
			return copyEntity_NAMES(original, newIdFields, newId, childDefinition);
		}
		if ("PHONES".equals(listName)) {
			return copyEntity_PHONES(original, newIdFields, newId, childDefinition);
		}
		this.invalidList(listName);
		// Reached only after invalidList for an unknown name. If invalidList returns normally, the
		// caller receives null instead of a copy.
		return null;
	}

	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		if ("CHARACTERISTICS".equals(listName)) {
			afterSaveList_CHARACTERISTICS(sourceList, entityList, parentEntity);
			return;
		}
		if ("EMAILS".equals(listName)) {
			afterSaveList_EMAILS(sourceList, entityList, parentEntity);
			return;
		}
		if ("IDENTIFIERS".equals(listName)) {
			afterSaveList_IDENTIFIERS(sourceList, entityList, parentEntity);
			return;
		}
		if ("NAMES".equals(listName)) {
			afterSaveList_NAMES(sourceList, entityList, parentEntity);
			return;
		}
		if ("PHONES".equals(listName)) {
			afterSaveList_PHONES(sourceList, entityList, parentEntity);
			return;
		}
		this.invalidList(listName);
	}

	// Takes the list name from itemList, so itemList must not be null, and passes it straight to
	// invalidList. This override creates no list for any of the five names.
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo) {
		String listName = itemList.getName();
		this.invalidList(listName);
	}

	// Like createList, this passes every name, including the five known lists, to invalidList and
	// saves nothing itself.
	protected final void saveList(String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList) {
		this.invalidList(listName);
	}

	// Private bridge: narrows the list to ContactCharacteristics and the parent to Contact, then
	// calls the protected overload of the same name.
	private void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_CHARACTERISTICS(targetList, (ContactCharacteristics) sourceList, (Contact) sourceListParent);
	}

	// Empty by default. It runs once per populated CHARACTERISTICS list, whereas
	// afterPopulateElement_CHARACTERISTICS is reached per row through its router.
	protected void afterPopulateList_CHARACTERISTICS(ItemList<DataElement> targetList, ContactCharacteristics characteristics, Contact sourceContact) {
	}

	// Narrows both owners to Contact; the cast makes Java choose the protected overload, so this
	// method does not call itself.
	private void copyList_CHARACTERISTICS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_CHARACTERISTICS((Contact) originalOwner, (Contact) newOwner, parentIdFields, listDef);
	}

	// Default characteristic copy via the inherited privateCopyList. An override that skips super
	// leaves the new owner without copied characteristics unless it copies them itself.
	protected void copyList_CHARACTERISTICS(Contact originalOwner, Contact newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	// Narrows the entity to ContactCharacteristic before calling the per-row hook.
	private void afterPopulateElement_CHARACTERISTICS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_CHARACTERISTICS(targetElement, (ContactCharacteristic) sourceEntity);
	}

	// Both the changed DTO and the original entity are cast; either cast fails if the router was
	// given a different list's objects.
	private void beforeChangeElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_CHARACTERISTICS(sourceElement, (ContactCharacteristic_DTO) changedDto, (ContactCharacteristic) originalEntity);
	}

	// Narrows the new DTO to ContactCharacteristic_DTO for the add hook.
	private void beforeAddElement_CHARACTERISTICS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_CHARACTERISTICS(sourceElement, (ContactCharacteristic_DTO) newDto);
	}

	// Narrows the changed entity for the after-change hook.
	private void afterChangeElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_CHARACTERISTICS(sourceElement, (ContactCharacteristic) targetEntity);
	}

	// Narrows the added entity for the after-add hook.
	private void afterAddElement_CHARACTERISTICS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_CHARACTERISTICS(sourceElement, (ContactCharacteristic) targetEntity);
	}

	// Generic-to-typed bridge for copies. The original is cast to ContactCharacteristic and the id
	// to ContactCharacteristic_Id, and the result is cast back to E.
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_CHARACTERISTICS((ContactCharacteristic) original, newIdFields, (ContactCharacteristic_Id) newId, childDefinition);
	}

	/**
	 * This method is called on each entity.
	 */
	protected void afterPopulateElement_CHARACTERISTICS(DataElement targetDataElement, ContactCharacteristic sourceContactCharacteristic) {
	}

	/**
	 * This method is called specifically when an entity is changed. It is not
	 * called when added.
	 */
	protected void beforeChangeElement_CHARACTERISTICS(DataElement sourceDataElement, ContactCharacteristic_DTO changedDTO, ContactCharacteristic originalContactCharacteristic) {
	}

	// Empty by default; it receives only the new DTO because an added row has no original entity
	// to compare against.
	protected void beforeAddElement_CHARACTERISTICS(DataElement sourceDataElement, ContactCharacteristic_DTO newContactCharacteristicDTO) {
	}

	// Empty after-change hook for characteristic rows.
	protected void afterChangeElement_CHARACTERISTICS(DataElement sourceDataElement, ContactCharacteristic targetContactCharacteristic) {
	}

	// Empty after-add hook; the entity passed here is the one built from the added row.
	protected void afterAddElement_CHARACTERISTICS(DataElement sourceDataElement, ContactCharacteristic targetContactCharacteristic) {
	}

	// Default per-row copy: delegates to privateCopyEntity and casts the result to
	// ContactCharacteristic.
	protected ContactCharacteristic copyEntity_CHARACTERISTICS(ContactCharacteristic originalContactCharacteristic, Map<String, Object> newIdFields, ContactCharacteristic_Id newId, DataElementDefinition childDefinition) {
		return (ContactCharacteristic) this.privateCopyEntity(originalContactCharacteristic, newIdFields, newId, childDefinition);
	}

	// Casts the raw id to ContactCharacteristic_Id; only the id is available, not the entity being
	// deleted.
	private void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_CHARACTERISTICS(sourceElement, (ContactCharacteristic_Id) targetId);
	}

	/**
	 * @param sourceElement
	 * The sourceElement represents the row being deleted
	 * 
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS(DataElement sourceElement, ContactCharacteristic_Id targetContactCharacteristicId) {
	}

	// Narrows the parent to Contact for the typed query-binding hook.
	private void bindListQuery_CHARACTERISTICS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_CHARACTERISTICS(query, (Contact) parentEntity);
	}

	// Empty, so the CHARACTERISTICS query is bound with nothing extra here; an override can add
	// binds keyed on the parent contact.
	protected void bindListQuery_CHARACTERISTICS(BindableQuery query, Contact parentContact) {
	}

	// Casts the saved entity list to ContactCharacteristics and the parent to Contact.
	private void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		afterSaveList_CHARACTERISTICS(sourceList, (ContactCharacteristics) entityList, (Contact) parentEntity);
	}

	// Empty hook that runs after the CHARACTERISTICS list has been saved.
	protected void afterSaveList_CHARACTERISTICS(ItemList<DataElement> sourceList, ContactCharacteristics characteristics, Contact parentContact) {
	}

	// EMAILS counterpart of the characteristics list bridge; the list is cast to ContactEmails.
	private void afterPopulateList_EMAILS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_EMAILS(targetList, (ContactEmails) sourceList, (Contact) sourceListParent);
	}

	// Empty by default; runs once per populated EMAILS list.
	protected void afterPopulateList_EMAILS(ItemList<DataElement> targetList, ContactEmails emails, Contact sourceContact) {
	}

	// Narrows both owners to Contact before the typed copy.
	private void copyList_EMAILS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_EMAILS((Contact) originalOwner, (Contact) newOwner, parentIdFields, listDef);
	}

	// Default email copy via privateCopyList, the same as the other four lists.
	protected void copyList_EMAILS(Contact originalOwner, Contact newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	// Narrows each email row entity to ContactEmail.
	private void afterPopulateElement_EMAILS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_EMAILS(targetElement, (ContactEmail) sourceEntity);
	}

	// Casts the DTO to ContactEmail_DTO and the original to ContactEmail before the before-change
	// hook.
	private void beforeChangeElement_EMAILS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_EMAILS(sourceElement, (ContactEmail_DTO) changedDto, (ContactEmail) originalEntity);
	}

	// Narrows the new DTO for the email add hook.
	private void beforeAddElement_EMAILS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_EMAILS(sourceElement, (ContactEmail_DTO) newDto);
	}

	private void afterChangeElement_EMAILS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_EMAILS(sourceElement, (ContactEmail) targetEntity);
	}

	private void afterAddElement_EMAILS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_EMAILS(sourceElement, (ContactEmail) targetEntity);
	}

	// Generic copy bridge for emails, using ContactEmail and ContactEmail_Id, with the result cast
	// back to E.
	private <E extends BusinessEntity> E copyEntity_EMAILS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_EMAILS((ContactEmail) original, newIdFields, (ContactEmail_Id) newId, childDefinition);
	}

	/**
	 * This method is called on each entity.
	 */
	protected void afterPopulateElement_EMAILS(DataElement targetDataElement, ContactEmail sourceContactEmail) {
	}

	/**
	 * This method is called specifically when an entity is changed. It is not
	 * called when added.
	 */
	protected void beforeChangeElement_EMAILS(DataElement sourceDataElement, ContactEmail_DTO changedDTO, ContactEmail originalContactEmail) {
	}

	// Empty add hook for email rows, given only the new DTO.
	protected void beforeAddElement_EMAILS(DataElement sourceDataElement, ContactEmail_DTO newContactEmailDTO) {
	}

	protected void afterChangeElement_EMAILS(DataElement sourceDataElement, ContactEmail targetContactEmail) {
	}

	protected void afterAddElement_EMAILS(DataElement sourceDataElement, ContactEmail targetContactEmail) {
	}

	// Default email row copy through privateCopyEntity, cast back to ContactEmail.
	protected ContactEmail copyEntity_EMAILS(ContactEmail originalContactEmail, Map<String, Object> newIdFields, ContactEmail_Id newId, DataElementDefinition childDefinition) {
		return (ContactEmail) this.privateCopyEntity(originalContactEmail, newIdFields, newId, childDefinition);
	}

	// Casts the raw id to ContactEmail_Id for the delete hook.
	private void aboutToDeleteElement_EMAILS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_EMAILS(sourceElement, (ContactEmail_Id) targetId);
	}

	/**
	 * @param sourceElement
	 * The sourceElement represents the row being deleted
	 * 
	 */
	protected void aboutToDeleteElement_EMAILS(DataElement sourceElement, ContactEmail_Id targetContactEmailId) {
	}

	private void bindListQuery_EMAILS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_EMAILS(query, (Contact) parentEntity);
	}

	// Empty query-binding hook for EMAILS.
	protected void bindListQuery_EMAILS(BindableQuery query, Contact parentContact) {
	}

	private void afterSaveList_EMAILS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		afterSaveList_EMAILS(sourceList, (ContactEmails) entityList, (Contact) parentEntity);
	}

	// Empty hook run after the EMAILS list is saved.
	protected void afterSaveList_EMAILS(ItemList<DataElement> sourceList, ContactEmails emails, Contact parentContact) {
	}

	// IDENTIFIERS list bridge; the list is cast to ContactIdentifiers and the parent to Contact.
	private void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_IDENTIFIERS(targetList, (ContactIdentifiers) sourceList, (Contact) sourceListParent);
	}

	protected void afterPopulateList_IDENTIFIERS(ItemList<DataElement> targetList, ContactIdentifiers identifiers, Contact sourceContact) {
	}

	private void copyList_IDENTIFIERS(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_IDENTIFIERS((Contact) originalOwner, (Contact) newOwner, parentIdFields, listDef);
	}

	// Default identifier copy via privateCopyList.
	protected void copyList_IDENTIFIERS(Contact originalOwner, Contact newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_IDENTIFIERS(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_IDENTIFIERS(targetElement, (ContactIdentifier) sourceEntity);
	}

	// Casts to ContactIdentifier_DTO and ContactIdentifier before the identifier change hook.
	private void beforeChangeElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_IDENTIFIERS(sourceElement, (ContactIdentifier_DTO) changedDto, (ContactIdentifier) originalEntity);
	}

	private void beforeAddElement_IDENTIFIERS(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_IDENTIFIERS(sourceElement, (ContactIdentifier_DTO) newDto);
	}

	private void afterChangeElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_IDENTIFIERS(sourceElement, (ContactIdentifier) targetEntity);
	}

	private void afterAddElement_IDENTIFIERS(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_IDENTIFIERS(sourceElement, (ContactIdentifier) targetEntity);
	}

	// Generic copy bridge for identifiers using ContactIdentifier and ContactIdentifier_Id.
	private <E extends BusinessEntity> E copyEntity_IDENTIFIERS(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_IDENTIFIERS((ContactIdentifier) original, newIdFields, (ContactIdentifier_Id) newId, childDefinition);
	}

	/**
	 * This method is called on each entity.
	 */
	protected void afterPopulateElement_IDENTIFIERS(DataElement targetDataElement, ContactIdentifier sourceContactIdentifier) {
	}

	/**
	 * This method is called specifically when an entity is changed. It is not
	 * called when added.
	 */
	protected void beforeChangeElement_IDENTIFIERS(DataElement sourceDataElement, ContactIdentifier_DTO changedDTO, ContactIdentifier originalContactIdentifier) {
	}

	// Empty add hook for identifier rows.
	protected void beforeAddElement_IDENTIFIERS(DataElement sourceDataElement, ContactIdentifier_DTO newContactIdentifierDTO) {
	}

	protected void afterChangeElement_IDENTIFIERS(DataElement sourceDataElement, ContactIdentifier targetContactIdentifier) {
	}

	protected void afterAddElement_IDENTIFIERS(DataElement sourceDataElement, ContactIdentifier targetContactIdentifier) {
	}

	// Default identifier row copy through privateCopyEntity.
	protected ContactIdentifier copyEntity_IDENTIFIERS(ContactIdentifier originalContactIdentifier, Map<String, Object> newIdFields, ContactIdentifier_Id newId, DataElementDefinition childDefinition) {
		return (ContactIdentifier) this.privateCopyEntity(originalContactIdentifier, newIdFields, newId, childDefinition);
	}

	// Casts the raw id to ContactIdentifier_Id.
	private void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_IDENTIFIERS(sourceElement, (ContactIdentifier_Id) targetId);
	}

	/**
	 * @param sourceElement
	 * The sourceElement represents the row being deleted
	 * 
	 */
	protected void aboutToDeleteElement_IDENTIFIERS(DataElement sourceElement, ContactIdentifier_Id targetContactIdentifierId) {
	}

	private void bindListQuery_IDENTIFIERS(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_IDENTIFIERS(query, (Contact) parentEntity);
	}

	// Empty query-binding hook for IDENTIFIERS.
	protected void bindListQuery_IDENTIFIERS(BindableQuery query, Contact parentContact) {
	}

	private void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		afterSaveList_IDENTIFIERS(sourceList, (ContactIdentifiers) entityList, (Contact) parentEntity);
	}

	// Empty hook run after the IDENTIFIERS list is saved.
	protected void afterSaveList_IDENTIFIERS(ItemList<DataElement> sourceList, ContactIdentifiers identifiers, Contact parentContact) {
	}

	// NAMES list bridge; the list is cast to ContactNames.
	private void afterPopulateList_NAMES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_NAMES(targetList, (ContactNames) sourceList, (Contact) sourceListParent);
	}

	protected void afterPopulateList_NAMES(ItemList<DataElement> targetList, ContactNames names, Contact sourceContact) {
	}

	private void copyList_NAMES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_NAMES((Contact) originalOwner, (Contact) newOwner, parentIdFields, listDef);
	}

	// Default name copy via privateCopyList.
	protected void copyList_NAMES(Contact originalOwner, Contact newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_NAMES(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_NAMES(targetElement, (ContactName) sourceEntity);
	}

	// Casts to ContactName_DTO and ContactName before the name change hook.
	private void beforeChangeElement_NAMES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_NAMES(sourceElement, (ContactName_DTO) changedDto, (ContactName) originalEntity);
	}

	private void beforeAddElement_NAMES(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_NAMES(sourceElement, (ContactName_DTO) newDto);
	}

	private void afterChangeElement_NAMES(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_NAMES(sourceElement, (ContactName) targetEntity);
	}

	private void afterAddElement_NAMES(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_NAMES(sourceElement, (ContactName) targetEntity);
	}

	// Generic copy bridge for names using ContactName and ContactName_Id.
	private <E extends BusinessEntity> E copyEntity_NAMES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_NAMES((ContactName) original, newIdFields, (ContactName_Id) newId, childDefinition);
	}

	/**
	 * This method is called on each entity.
	 */
	protected void afterPopulateElement_NAMES(DataElement targetDataElement, ContactName sourceContactName) {
	}

	/**
	 * This method is called specifically when an entity is changed. It is not
	 * called when added.
	 */
	protected void beforeChangeElement_NAMES(DataElement sourceDataElement, ContactName_DTO changedDTO, ContactName originalContactName) {
	}

	// Empty add hook for name rows.
	protected void beforeAddElement_NAMES(DataElement sourceDataElement, ContactName_DTO newContactNameDTO) {
	}

	protected void afterChangeElement_NAMES(DataElement sourceDataElement, ContactName targetContactName) {
	}

	protected void afterAddElement_NAMES(DataElement sourceDataElement, ContactName targetContactName) {
	}

	// Default name row copy through privateCopyEntity.
	protected ContactName copyEntity_NAMES(ContactName originalContactName, Map<String, Object> newIdFields, ContactName_Id newId, DataElementDefinition childDefinition) {
		return (ContactName) this.privateCopyEntity(originalContactName, newIdFields, newId, childDefinition);
	}

	// Casts the raw id to ContactName_Id.
	private void aboutToDeleteElement_NAMES(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_NAMES(sourceElement, (ContactName_Id) targetId);
	}

	/**
	 * @param sourceElement
	 * The sourceElement represents the row being deleted
	 * 
	 */
	protected void aboutToDeleteElement_NAMES(DataElement sourceElement, ContactName_Id targetContactNameId) {
	}

	private void bindListQuery_NAMES(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_NAMES(query, (Contact) parentEntity);
	}

	// Empty query-binding hook for NAMES.
	protected void bindListQuery_NAMES(BindableQuery query, Contact parentContact) {
	}

	private void afterSaveList_NAMES(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		afterSaveList_NAMES(sourceList, (ContactNames) entityList, (Contact) parentEntity);
	}

	// Empty hook run after the NAMES list is saved.
	protected void afterSaveList_NAMES(ItemList<DataElement> sourceList, ContactNames names, Contact parentContact) {
	}

	// PHONES list bridge; the list is cast to ContactPhones.
	private void afterPopulateList_PHONES(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent) {
		afterPopulateList_PHONES(targetList, (ContactPhones) sourceList, (Contact) sourceListParent);
	}

	protected void afterPopulateList_PHONES(ItemList<DataElement> targetList, ContactPhones phones, Contact sourceContact) {
	}

	private void copyList_PHONES(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		copyList_PHONES((Contact) originalOwner, (Contact) newOwner, parentIdFields, listDef);
	}

	// Default phone copy via privateCopyList.
	protected void copyList_PHONES(Contact originalOwner, Contact newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) {
		this.privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
	}

	private void afterPopulateElement_PHONES(DataElement targetElement, BusinessEntity sourceEntity) {
		afterPopulateElement_PHONES(targetElement, (ContactPhone) sourceEntity);
	}

	// Casts to ContactPhone_DTO and ContactPhone before the phone change hook.
	private void beforeChangeElement_PHONES(DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity) {
		beforeChangeElement_PHONES(sourceElement, (ContactPhone_DTO) changedDto, (ContactPhone) originalEntity);
	}

	private void beforeAddElement_PHONES(DataElement sourceElement, DataTransferObject newDto) {
		beforeAddElement_PHONES(sourceElement, (ContactPhone_DTO) newDto);
	}

	private void afterChangeElement_PHONES(DataElement sourceElement, BusinessEntity targetEntity) {
		afterChangeElement_PHONES(sourceElement, (ContactPhone) targetEntity);
	}

	private void afterAddElement_PHONES(DataElement sourceElement, BusinessEntity targetEntity) {
		afterAddElement_PHONES(sourceElement, (ContactPhone) targetEntity);
	}

	// Generic copy bridge for phones using ContactPhone and ContactPhone_Id.
	private <E extends BusinessEntity> E copyEntity_PHONES(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition) {
		return (E) copyEntity_PHONES((ContactPhone) original, newIdFields, (ContactPhone_Id) newId, childDefinition);
	}

	/**
	 * This method is called on each entity.
	 */
	protected void afterPopulateElement_PHONES(DataElement targetDataElement, ContactPhone sourceContactPhone) {
	}

	/**
	 * This method is called specifically when an entity is changed. It is not
	 * called when added.
	 */
	protected void beforeChangeElement_PHONES(DataElement sourceDataElement, ContactPhone_DTO changedDTO, ContactPhone originalContactPhone) {
	}

	// Empty add hook for phone rows.
	protected void beforeAddElement_PHONES(DataElement sourceDataElement, ContactPhone_DTO newContactPhoneDTO) {
	}

	protected void afterChangeElement_PHONES(DataElement sourceDataElement, ContactPhone targetContactPhone) {
	}

	protected void afterAddElement_PHONES(DataElement sourceDataElement, ContactPhone targetContactPhone) {
	}

	// Default phone row copy through privateCopyEntity, cast back to ContactPhone.
	protected ContactPhone copyEntity_PHONES(ContactPhone originalContactPhone, Map<String, Object> newIdFields, ContactPhone_Id newId, DataElementDefinition childDefinition) {
		return (ContactPhone) this.privateCopyEntity(originalContactPhone, newIdFields, newId, childDefinition);
	}

	// Casts the raw id to ContactPhone_Id.
	private void aboutToDeleteElement_PHONES(DataElement sourceElement, EntityId targetId) {
		aboutToDeleteElement_PHONES(sourceElement, (ContactPhone_Id) targetId);
	}

	/**
	 * @param sourceElement
	 * The sourceElement represents the row being deleted
	 * 
	 */
	protected void aboutToDeleteElement_PHONES(DataElement sourceElement, ContactPhone_Id targetContactPhoneId) {
	}

	private void bindListQuery_PHONES(BindableQuery query, BusinessEntity parentEntity) {
		bindListQuery_PHONES(query, (Contact) parentEntity);
	}

	// Empty query-binding hook for PHONES.
	protected void bindListQuery_PHONES(BindableQuery query, Contact parentContact) {
	}

	private void afterSaveList_PHONES(ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity) {
		afterSaveList_PHONES(sourceList, (ContactPhones) entityList, (Contact) parentEntity);
	}

	// Empty hook run after the PHONES list is saved; it is the last of the per-list hooks.
	protected void afterSaveList_PHONES(ItemList<DataElement> sourceList, ContactPhones phones, Contact parentContact) {
	}
}

package com.norritec.d1.domain.admin.measuringComponentType.entities;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.ListLastInfo;
import com.norritec.base.support.pagemaintenance.EntityPageMaintenance;
import com.norritec.base.support.service.constants.BigDecimalRowField;
import com.norritec.base.support.service.constants.BigIntegerRowField;
import com.norritec.base.support.service.constants.LookupRowField;
import com.norritec.base.support.service.constants.StringHeaderField;
import com.norritec.base.support.service.constants.StringRowField;
import com.norritec.base.support.service.constants.TimeIntervalRowField;
import com.norritec.d1.api.lookup.AllowNegativeConsumptionLookup;
import com.norritec.d1.api.lookup.ConsumptiveSubtractiveLookup;
import com.norritec.d1.api.lookup.IntervalScalarLookup;
import com.norritec.d1.api.lookup.MeasuringComponentClassLookup;
import com.norritec.d1.api.lookup.ValueCalculationMethodLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.d1.api.lookup.VeeGroupRoleLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * Base of the measuring component type page maintenance.
 * Casts the generic framework callbacks to the page's entity types and
 * dispatches the list callbacks to the hooks of each list.
 */
abstract class MeasuringComponentTypeMaintenance_Gen extends EntityPageMaintenance<MeasuringComponentType> {
	public interface DEFAULTS {
	}

	/**
	 * Constants for the header, the root fields and the lists of this page.
	 */
	public interface STRUCTURE {

		/**
		 * Header field constants of this page.
		 */
		interface HEADER {
			/** The measuring component type identifier */
			public static final StringHeaderField MEASR_COMP_TYPE_CD = new StringHeaderField( "MEASR_COMP_TYPE_CD" );

		}

		/**
		 * List name and row field constants of the VALUE_IDENTIFIERS list.
		 */
		interface list_VALUE_IDENTIFIERS {
			/**
			 * This name must equal the literal "VALUE_IDENTIFIERS" tested in every dispatch method
			 * of this class.
			 */
			public static final ServiceListConstant name = new ServiceListConstant( "VALUE_IDENTIFIERS" );
			public static final StringRowField D1_SQI_CD = new StringRowField( "D1_SQI_CD" );
			public static final StringRowField D1_TOU_CD = new StringRowField( "D1_TOU_CD" );
			public static final StringRowField D1_UOM_CD = new StringRowField( "D1_UOM_CD" );
			public static final StringRowField DESCR100 = new StringRowField( "DESCR100" );
			/**
			 * This has the same field name as the header and root MEASR_COMP_TYPE_CD constants,
			 * but it is a row field of this list.
			 */
			public static final StringRowField MEASR_COMP_TYPE_CD = new StringRowField( "MEASR_COMP_TYPE_CD" );
			public static final BigIntegerRowField SORT_SEQ5 = new BigIntegerRowField( "SORT_SEQ5" );
			public static final LookupRowField<ValueCalculationMethodLookup, ValueCalculationMethodLookup> VALUE_CALC_MTHD_FLG = new LookupRowField<ValueCalculationMethodLookup, ValueCalculationMethodLookup>( "VALUE_CALC_MTHD_FLG" );
			public static final StringRowField VALUE_DERV_ALG_CD = new StringRowField( "VALUE_DERV_ALG_CD" );
			public static final LookupRowField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup> VALUE_ID_TYPE_FLG = new LookupRowField<ValueIdentifierTypeLookup, ValueIdentifierTypeLookup>( "VALUE_ID_TYPE_FLG" );
			public static final BigIntegerRowField VERSION = new BigIntegerRowField( "VERSION" );

		}

		/**
		 * List name and row field constants of the VALID_VEE_GROUPS list.
		 */
		interface list_VALID_VEE_GROUPS {
			/**
			 * This name must equal the literal "VALID_VEE_GROUPS" tested in every dispatch method
			 * of this class.
			 */
			public static final ServiceListConstant name = new ServiceListConstant( "VALID_VEE_GROUPS" );
			public static final StringRowField MEASR_COMP_TYPE_CD = new StringRowField( "MEASR_COMP_TYPE_CD" );
			/** VEE Group Code */
			public static final StringRowField VEE_GRP_CD = new StringRowField( "VEE_GRP_CD" );
			public static final BigIntegerRowField VERSION = new BigIntegerRowField( "VERSION" );

		}

		/**
		 * List name and row field constants of the FALLBACK_VEE_GROUPS list.
		 */
		interface list_FALLBACK_VEE_GROUPS {
			/**
			 * This name must equal the literal "FALLBACK_VEE_GROUPS" tested in every dispatch
			 * method of this class.
			 */
			public static final ServiceListConstant name = new ServiceListConstant( "FALLBACK_VEE_GROUPS" );
			public static final StringRowField MEASR_COMP_TYPE_CD = new StringRowField( "MEASR_COMP_TYPE_CD" );
			public static final LookupRowField<VeeGroupRoleLookup, VeeGroupRoleLookup> VEE_GROUP_ROLE_FLG = new LookupRowField<VeeGroupRoleLookup, VeeGroupRoleLookup>( "VEE_GROUP_ROLE_FLG" );
			/** VEE Group Code */
			public static final StringRowField VEE_GRP_CD = new StringRowField( "VEE_GRP_CD" );
			public static final BigIntegerRowField VERSION = new BigIntegerRowField( "VERSION" );

		}

		/**
		 * List name and row field constants of the CHARACTERISTICS list.
		 */
		interface list_CHARACTERISTICS {
			/**
			 * This name must equal the literal "CHARACTERISTICS" tested in every dispatch method
			 * of this class.
			 */
			public static final ServiceListConstant name = new ServiceListConstant( "CHARACTERISTICS" );
			/** Adhoc Characteristic Value */
			public static final StringRowField ADHOC_CHAR_VAL = new StringRowField( "ADHOC_CHAR_VAL" );
			/** Characteristic Type */
			public static final StringRowField CHAR_TYPE_CD = new StringRowField( "CHAR_TYPE_CD" );
			/** Characteristic Value */
			public static final StringRowField CHAR_VAL = new StringRowField( "CHAR_VAL" );
			/** Character Value FK 1 */
			public static final StringRowField CHAR_VAL_FK1 = new StringRowField( "CHAR_VAL_FK1" );
			/** Character Value FK 2 */
			public static final StringRowField CHAR_VAL_FK2 = new StringRowField( "CHAR_VAL_FK2" );
			/** Character Value FK 3 */
			public static final StringRowField CHAR_VAL_FK3 = new StringRowField( "CHAR_VAL_FK3" );
			/** Character Value FK 4 */
			public static final StringRowField CHAR_VAL_FK4 = new StringRowField( "CHAR_VAL_FK4" );
			/** Character Value FK 5 */
			public static final StringRowField CHAR_VAL_FK5 = new StringRowField( "CHAR_VAL_FK5" );
			/** Measuring Component Type */
			public static final StringRowField MEASR_COMP_TYPE_CD = new StringRowField( "MEASR_COMP_TYPE_CD" );
			/** Sequence Number */
			public static final BigIntegerRowField SEQ_NUM = new BigIntegerRowField( "SEQ_NUM" );
			/** Search Characteristic Value */
			public static final StringRowField SRCH_CHAR_VAL = new StringRowField( "SRCH_CHAR_VAL" );
			public static final BigIntegerRowField VERSION = new BigIntegerRowField( "VERSION" );

		}

		/** The measuring component type identifier */
		public static final StringRowField MEASR_COMP_TYPE_CD = new StringRowField( "MEASR_COMP_TYPE_CD" );
		public static final StringRowField BO_DATA_AREA = new StringRowField( "BO_DATA_AREA" );
		/** Business Object Code */
		public static final StringRowField BUS_OBJ_CD = new StringRowField( "BUS_OBJ_CD" );
		public static final StringRowField D1_SVC_TYPE_CD = new StringRowField( "D1_SVC_TYPE_CD" );
		public static final StringRowField DATA_SRC_CD = new StringRowField( "DATA_SRC_CD" );
		public static final StringRowField DESCR100 = new StringRowField( "DESCR100" );
		/** Hours of Data Display */
		public static final BigIntegerRowField HRS_DATA_DISPLAY = new BigIntegerRowField( "HRS_DATA_DISPLAY" );
		/** Hours to Wait Before Estimating MC Data */
		public static final BigIntegerRowField HRS_WAIT_BEFORE_EST = new BigIntegerRowField( "HRS_WAIT_BEFORE_EST" );
		public static final LookupRowField<IntervalScalarLookup, IntervalScalarLookup> INTERVAL_SCALAR_FLG = new LookupRowField<IntervalScalarLookup, IntervalScalarLookup>( "INTERVAL_SCALAR_FLG" );
		public static final StringRowField MASTER_BUS_OBJ_CD = new StringRowField( "MASTER_BUS_OBJ_CD" );
		/** Measuring Component Class */
		public static final LookupRowField<MeasuringComponentClassLookup, MeasuringComponentClassLookup> MC_CLASS_FLG = new LookupRowField<MeasuringComponentClassLookup, MeasuringComponentClassLookup>( "MC_CLASS_FLG" );
		public static final StringRowField MSRMT_BO_CD = new StringRowField( "MSRMT_BO_CD" );
		public static final BigDecimalRowField ROLLOVER_THRESHOLD = new BigDecimalRowField( "ROLLOVER_THRESHOLD" );
		/** Seconds Per Interval */
		public static final TimeIntervalRowField SEC_PER_INTRVL = new TimeIntervalRowField( "SEC_PER_INTRVL" );
		public static final StringRowField TIME_ZONE_CD = new StringRowField( "TIME_ZONE_CD" );
		public static final BigIntegerRowField VERSION = new BigIntegerRowField( "VERSION" );
		public static final LookupRowField<AllowNegativeConsumptionLookup, AllowNegativeConsumptionLookup> ALLOW_NEG_CONSUMPTION_FLG = new LookupRowField<AllowNegativeConsumptionLookup, AllowNegativeConsumptionLookup>( "ALLOW_NEG_CONSUMPTION_FLG" );
		public static final LookupRowField<ConsumptiveSubtractiveLookup, ConsumptiveSubtractiveLookup> CONSUMPTIVE_SUBTRACTIVE_FLG = new LookupRowField<ConsumptiveSubtractiveLookup, ConsumptiveSubtractiveLookup>( "CONSUMPTIVE_SUBTRACTIVE_FLG" );
	}

	/**
	 * This is the framework entry point for the root read. It is final, so subclasses hook in
	 * through the typed overload below. Any entity other than a MeasuringComponentType raises
	 * ClassCastException.
	 */
	protected final void afterReadRoot( DataElement targetElement, BusinessEntity sourceEntity ) {
		afterReadRoot( targetElement, ( MeasuringComponentType ) sourceEntity );
	}

	/**
	 * This is final, like the other root entry points; subclasses override only the typed
	 * overload.
	 */
	protected final void beforeChangeRoot( DataElement sourceElement, DataTransferObject newDTO,
			BusinessEntity originalEntity ) {
		// Both arguments are cast: the DTO must be a MeasuringComponentType_DTO and the entity a
		// MeasuringComponentType.
		beforeChangeRoot( sourceElement, ( MeasuringComponentType_DTO ) newDTO, ( MeasuringComponentType ) originalEntity );
	}

	/**
	 * The entity is cast after the change has been applied, so the typed hook sees the modified
	 * root.
	 */
	protected final void afterChangeRoot( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterChangeRoot( sourceElement, ( MeasuringComponentType ) targetEntity );
	}

	/**
	 * This runs before any root entity exists, so only the DTO is cast.
	 */
	protected final void beforeAddRoot( DataElement sourceElement, DataTransferObject newDTO ) {
		beforeAddRoot( sourceElement, ( MeasuringComponentType_DTO ) newDTO );
	}

	/**
	 * The newly created entity is cast to MeasuringComponentType for the typed hook.
	 */
	protected final void afterAddRoot( DataElement sourceElement, BusinessEntity newEntity ) {
		afterAddRoot( sourceElement, ( MeasuringComponentType ) newEntity );
	}

	/**
	 * The root entity is cast before deletion; the typed hook is an empty default.
	 */
	protected final void aboutToDeleteRoot( DataElement sourceElement, BusinessEntity targetEntity ) {
		aboutToDeleteRoot( sourceElement, ( MeasuringComponentType ) targetEntity );
	}

	/**
	 * Narrows newId from EntityId<? super MeasuringComponentType> to MeasuringComponentType_Id so
	 * the overridable overload gets the concrete id type. Any other id type raises
	 * ClassCastException.
	 */
	@Override
	protected final MeasuringComponentType copyEntityRoot( MeasuringComponentType original, Map<String, Object> newIdFields, EntityId<? super MeasuringComponentType> newId, DataElementDefinition childDefinition ) {
		// The overload this calls is not final, so a subclass can replace the root copy and still
		// be reached through this final entry point.
		return copyEntityRoot( original, newIdFields, ( MeasuringComponentType_Id ) newId, childDefinition );
	}

	/**
	 * Populate Corresponding Element of the Root.
	 * Invoked after populating the Element corresponding to the Root of this page.
	 * @param targetElement The target Element(DataElement) of the Root document. The
	 *                           Element constructed from the content of the corresponding MeasuringComponentType entity.
	 * @param sourceMeasuringComponentType The measuring component type Entity of the Root document,
	 *                             whose content is copied to the targetElement.
	 */
	protected void afterReadRoot( DataElement targetElement, MeasuringComponentType sourceMeasuringComponentType ) {
	}

	/**
	 * BeforeChange Corresponding Element of the Root.
	 * Invoked when the Root of this page is about to be changed.
	 * @param sourceElement The source Element(DataElement) of the Root
	 *
	 * @param newDTO The DTO object used to modify the original entity
	 *
	 * @param originalMeasuringComponentType The original entity which is to be modified with the values
	 *                              in the newDTO.
	 */
	protected void beforeChangeRoot( DataElement sourceElement, MeasuringComponentType_DTO newDTO, MeasuringComponentType originalMeasuringComponentType ) {
	}

	/**
	 * AfterChange Corresponding Element of the Root.
	 * This is invoked after processing "change" to the Root of this page.
	 * @param sourceElement The source Element(DataElement) of the Root
	 *
	 * @param targetMeasuringComponentType The modified entity of the Root.
	 */
	protected void afterChangeRoot( DataElement sourceElement, MeasuringComponentType targetMeasuringComponentType ) {
	}

	/**
	 * BeforeAdd Corresponding Element of the Root.
	 * This method is invoked prior to processing "add" for the Root of this page.
	 * @param sourceElement The source Element(DataElement) of the Root
	 *
	 * @param newDTO The newDTO containing the new data
	 */
	protected void beforeAddRoot( DataElement sourceElement, MeasuringComponentType_DTO newDTO ) {
	}

	/**
	 * AfterAdd Corresponding Element of the Root.
	 * Invoked after adding the root of this page.
	 * @param sourceElement The supplied source Element(DataElement)
	 *
	 * @param newMeasuringComponentType The newly added entity
	 */
	protected void afterAddRoot( DataElement sourceElement, MeasuringComponentType newMeasuringComponentType ) {
	}

	/**
	 * About to Delete Element of Root.
	 * Invoked prior to deleting the root of this page.
	 * @param sourceElement The supplied source Element(DataElement)
	 *
	 * @param targetMeasuringComponentType The entity that is to be deleted
	 */
	protected void aboutToDeleteRoot( DataElement sourceElement, MeasuringComponentType targetMeasuringComponentType ) {
	}

	/**
	 * Copy Root Entity.
	 * Copies the Entity for Root of this page.
	 * @param originalMeasuringComponentType The original MeasuringComponentType Entity for the root of this page.
	 * @param newIdFields The id fields of the to be created entity.
	 * @param newId The newly created id object.
	 * @param childDefinition The definition used to copy the children of this entity.
	 */
	protected MeasuringComponentType copyEntityRoot( MeasuringComponentType originalMeasuringComponentType, Map<String, Object> newIdFields, MeasuringComponentType_Id newId, DataElementDefinition childDefinition ) {
		// Default root copy. The result of privateCopyEntity is cast back, so an override must
		// still return a MeasuringComponentType.
		return ( MeasuringComponentType ) privateCopyEntity( originalMeasuringComponentType, newIdFields, newId, childDefinition );
	}

	/**
	 * Populate Corresponding Element.
	 * Constructs Element from non-root document Entity.
	 * @param targetElement The Element constructed from the source Entity.
	 *
	 * @param listName The ID of the non-root document List
	 *
	 * @param sourceEntity The list Entity(non-root document) of which the target Element is
	 *                    constructed.
	 */
	protected final void afterPopulateElement( DataElement targetElement, String listName, BusinessEntity sourceEntity ) {
		// The literals must equal the ServiceListConstant names declared in STRUCTURE. If one is
		// renamed without the other, that list falls through to invalidList. The branch order has
		// no effect because the four names differ. A null listName also reaches invalidList,
		// without a NullPointerException.
		if( "CHARACTERISTICS".equals( listName ) )
			afterPopulateElement_CHARACTERISTICS( targetElement, sourceEntity );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			afterPopulateElement_FALLBACK_VEE_GROUPS( targetElement, sourceEntity );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			afterPopulateElement_VALID_VEE_GROUPS( targetElement, sourceEntity );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			afterPopulateElement_VALUE_IDENTIFIERS( targetElement, sourceEntity );
		else
			invalidList( listName );
	}

	/**
	 * BeforeChange Corresponding Element.
	 * Invoked before modifying non-root document Entity.
	 * @param element The Element used to merge data into the originalEntity
	 *
	 * @param listName The ID of the non-root document List
	 *
	 * @param sourceDto The DTO object of the list Entity, used to update a non-root document Entity
	 *            corresponding to the supplied Element.
	 *
	 * @param originalEntity The original list Entity(non-root document)
	 */
	protected final void beforeChangeElement( DataElement element, String listName, DataTransferObject sourceDto, BusinessEntity originalEntity ) {
		// Same four names as afterPopulateElement. An unmatched or null name goes to invalidList
		// before any DTO or entity cast is tried.
		if( "CHARACTERISTICS".equals( listName ) )
			beforeChangeElement_CHARACTERISTICS( element, sourceDto, originalEntity );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			beforeChangeElement_FALLBACK_VEE_GROUPS( element, sourceDto, originalEntity );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			beforeChangeElement_VALID_VEE_GROUPS( element, sourceDto, originalEntity );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			beforeChangeElement_VALUE_IDENTIFIERS( element, sourceDto, originalEntity );
		else
			invalidList( listName );
	}

	/**
	 * Prior to Adding a New Element to List.
	 * Invoked before adding a new child Entity of non-root document of this page, created by the
	 * supplied Element.
	 * @param sourceElement The Element from which the newly created Entity is to be constructed.
	 *
	 * @param listName The ID of the non-root document List
	 *
	 * @param newDto The DTO object of the list Entity, used to create the new child of this page.
	 */
	protected final void beforeAddElement( DataElement sourceElement, String listName, DataTransferObject newDto ) {
		// Same four-way dispatch. newDto is not cast here; each per-list bridge casts it to that
		// list's DTO type.
		if( "CHARACTERISTICS".equals( listName ) )
			beforeAddElement_CHARACTERISTICS( sourceElement, newDto );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			beforeAddElement_FALLBACK_VEE_GROUPS( sourceElement, newDto );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			beforeAddElement_VALID_VEE_GROUPS( sourceElement, newDto );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			beforeAddElement_VALUE_IDENTIFIERS( sourceElement, newDto );
		else
			invalidList( listName );
	}

	/**
	 * AfterChange Corresponding Element.
	 * Invoked after a non-root document Entity is modified.
	 * @param element The Element used to construct the Entity
	 *
	 * @param listName The ID of the non-root document List
	 *
	 * @param entity The modified non-root document Entity
	 */
	protected final void afterChangeElement( DataElement element, String listName, BusinessEntity entity ) {
		// Same four-way dispatch. The entity is cast in the per-list bridge, so a mismatched name
		// and entity pair fails there with ClassCastException.
		if( "CHARACTERISTICS".equals( listName ) )
			afterChangeElement_CHARACTERISTICS( element, entity );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			afterChangeElement_FALLBACK_VEE_GROUPS( element, entity );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			afterChangeElement_VALID_VEE_GROUPS( element, entity );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			afterChangeElement_VALUE_IDENTIFIERS( element, entity );
		else
			invalidList( listName );
	}

	/**
	 * AfterAdd Corresponding Element.
	 * Invoked after adding a new non-root document Entity for the Element.
	 * @param sourceElement The supplied Element(DataElement)
	 *
	 * @param listName The ID of the non-root document List
	 *
	 * @param targetEntity newly added non-root document Entity
	 */
	protected final void afterAddElement( DataElement sourceElement, String listName, BusinessEntity targetEntity ) {
		// Same four-way dispatch as afterChangeElement, applied to newly added child entities.
		if( "CHARACTERISTICS".equals( listName ) )
			afterAddElement_CHARACTERISTICS( sourceElement, targetEntity );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			afterAddElement_FALLBACK_VEE_GROUPS( sourceElement, targetEntity );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			afterAddElement_VALID_VEE_GROUPS( sourceElement, targetEntity );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			afterAddElement_VALUE_IDENTIFIERS( sourceElement, targetEntity );
		else
			invalidList( listName );
	}

	/**
	 * AboutToDelete Corresponding Element.
	 * Invoked prior to deleting a non-root document Entity.
	 * @param sourceElement the supplied Element(DataElement)
	 *
	 * @param listName The ID of the non-root document List
	 *
	 * @param targetId The id of the non-root document Entity, corresponding to the supplied Element
	 */
	protected final void aboutToDeleteElement( DataElement sourceElement, String listName, EntityId targetId ) {
		// Same four-way dispatch. targetId arrives as a raw EntityId and is narrowed to the list's
		// id type only inside the bridge.
		if( "CHARACTERISTICS".equals( listName ) )
			aboutToDeleteElement_CHARACTERISTICS( sourceElement, targetId );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			aboutToDeleteElement_FALLBACK_VEE_GROUPS( sourceElement, targetId );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			aboutToDeleteElement_VALID_VEE_GROUPS( sourceElement, targetId );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			aboutToDeleteElement_VALUE_IDENTIFIERS( sourceElement, targetId );
		else
			invalidList( listName );
	}

	/**
	 * Populate Corresponding Element List.
	 * Invoked after populating the list.
	 * @param listName The ID of List, non-root document of the page, that needs to be populated
	 *
	 * @param targetList The list of Elements
	 *                 representing the list of non-root document Entities for the page
	 * @param sourceList The list of Entity objects, corresponding to {@code listName}
	 * @param sourceListParent The parent MeasuringComponentType Entity of the list for which the target list
	 *                   is populated.
	 */
	protected final void afterPopulateList( String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent ) {
		// Same four-way dispatch. Both sourceList and sourceListParent are cast in the per-list
		// bridge.
		if( "CHARACTERISTICS".equals( listName ) )
			afterPopulateList_CHARACTERISTICS( targetList, sourceList, sourceListParent );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			afterPopulateList_FALLBACK_VEE_GROUPS( targetList, sourceList, sourceListParent );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			afterPopulateList_VALID_VEE_GROUPS( targetList, sourceList, sourceListParent );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			afterPopulateList_VALUE_IDENTIFIERS( targetList, sourceList, sourceListParent );
		else
			invalidList( listName );
	}

	/**
	 * Bind List Query.
	 * Invoked before listing a list of this page.
	 * @param listName The ID of List, non-root document of this page
	 *
	 * @param query The Query object for the corresponding list of Entities
	 *                  specified in listName.
	 *
	 * @param parentEntity The MeasuringComponentType Entity of the List.
	 */
	protected final void bindListQuery( String listName, BindableQuery query, BusinessEntity parentEntity ) {
		// Same four-way dispatch. The query is passed on uncast; only parentEntity is narrowed to
		// MeasuringComponentType.
		if( "CHARACTERISTICS".equals( listName ) )
			bindListQuery_CHARACTERISTICS( query, parentEntity );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			bindListQuery_FALLBACK_VEE_GROUPS( query, parentEntity );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			bindListQuery_VALID_VEE_GROUPS( query, parentEntity );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			bindListQuery_VALUE_IDENTIFIERS( query, parentEntity );
		else
			invalidList( listName );
	}

	/**
	 * Copy Entity List.
	 * Invoked after creating copy of the instance of page. Deep copies the list entities. 
	 * @param originalOwner The original owning Entity
	 *
	 * @param newOwner The new entity
	 *
	 * @param parentIdFields The Id fields for new entity
	 *
	 * @param listDef ListDefinition for the list whose entities are copied.
	 *
	 * @param listName ID of the list whose entities are copied
	 */
	protected final void copyList( BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName ) {
		// Same four-way dispatch. Both owners are cast to MeasuringComponentType in each bridge,
		// so this holds only for copies of this page's root.
		if( "CHARACTERISTICS".equals( listName ) )
			copyList_CHARACTERISTICS( originalOwner, newOwner, parentIdFields, listDef );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			copyList_FALLBACK_VEE_GROUPS( originalOwner, newOwner, parentIdFields, listDef );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			copyList_VALID_VEE_GROUPS( originalOwner, newOwner, parentIdFields, listDef );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			copyList_VALUE_IDENTIFIERS( originalOwner, newOwner, parentIdFields, listDef );
		else
			invalidList( listName );
	}

	/**
	 * Copy Entity.
	 * Copies Entity of the non root document
	 * @param original list entity to be copied
	 *
	 * @param newIdFields The id fields of the copy
	 *
	 * @param newId The newly created Id for copied entity.
	 *
	 * @param childDefinition The childDefinition to copy children of this entity.
	 *
	 * @param listName ID of corresponding non-root document list
	 */
	protected final <E extends BusinessEntity> E copyEntity( E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName ) {
		// Each branch returns the typed copy through a private bridge. E flows back to the caller
		// through an unchecked cast in that bridge, so it is only sound when E is the entity type
		// of the named list.
		if( "CHARACTERISTICS".equals( listName ) )
			return copyEntity_CHARACTERISTICS( original, newIdFields, newId, childDefinition );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			return copyEntity_FALLBACK_VEE_GROUPS( original, newIdFields, newId, childDefinition );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			return copyEntity_VALID_VEE_GROUPS( original, newIdFields, newId, childDefinition );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			return copyEntity_VALUE_IDENTIFIERS( original, newIdFields, newId, childDefinition );
		else {
			// An unknown name is handed to invalidList, and so is a null one, because
			// "CHARACTERISTICS".equals(null) is false.
			invalidList( listName );
		}
		// Reached only for a name that matched none of the four lists, after invalidList has been
		// called. If invalidList returns normally, the caller gets null here instead of a copy.
		return null;
	}

	/**
	 * AfterSave List.
	 * Allows further processing on a list document
	 * after it has been persisted.
	 * @param listName For the page, ID of Document List that is being persisted
	 *
	 * @param sourceList The list of Document Elements being persisted
	 *
	 * @param entityList The list of persisted list Entities
	 *
	 * @param parentEntity The root Entity
	 */
	protected final void afterSaveList( String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity ) {
		// Same four-way dispatch. entityList is narrowed to the list's collection type in the
		// per-list bridge.
		if( "CHARACTERISTICS".equals( listName ) )
			afterSaveList_CHARACTERISTICS( sourceList, entityList, parentEntity );
		else if( "FALLBACK_VEE_GROUPS".equals( listName ) )
			afterSaveList_FALLBACK_VEE_GROUPS( sourceList, entityList, parentEntity );
		else if( "VALID_VEE_GROUPS".equals( listName ) )
			afterSaveList_VALID_VEE_GROUPS( sourceList, entityList, parentEntity );
		else if( "VALUE_IDENTIFIERS".equals( listName ) )
			afterSaveList_VALUE_IDENTIFIERS( sourceList, entityList, parentEntity );
		else
			invalidList( listName );
	}

	/**
	 * This method is final, so a subclass cannot override it. Every list name it receives goes to
	 * invalidList, whatever itemList holds, so none of this page's four lists is created through
	 * this path.
	 */
	protected final void createList( ItemList<DataElement> itemList, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo ) {
		// The name is read from the item list itself because this callback has no listName
		// parameter.
		String listName = itemList.getName();
		// This is called unconditionally, with no branch for CHARACTERISTICS, FALLBACK_VEE_GROUPS,
		// VALID_VEE_GROUPS or VALUE_IDENTIFIERS.
		invalidList( listName );
	}

	/**
	 * This method is final and has the same shape as createList: every list name, including the
	 * four known ones, is handed to invalidList.
	 */
	protected final void saveList( String listName, DataElement sourceParentElement, BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList ) {
		// theList, both parents and childElementDef are ignored. Only the name reaches
		// invalidList.
		invalidList( listName );
	}

	/**
	 * This is a private bridge. The list is cast to MeasuringComponentTypeCharacteristics and its
	 * parent to MeasuringComponentType.
	 */
	private void afterPopulateList_CHARACTERISTICS( ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent ) {
		afterPopulateList_CHARACTERISTICS( targetList, ( MeasuringComponentTypeCharacteristics ) sourceList, ( MeasuringComponentType ) sourceListParent );
	}

	/**
	 * Populate CHARACTERISTICS List.
	 * Invoked after populating the target Element list.
	 * @param targetList The list of Elements CHARACTERISTICS.
	 * @param characteristics The list of Entity objects
	 * @param sourceMeasuringComponentType The parent MeasuringComponentType of the characteristics list
	 */
	protected void afterPopulateList_CHARACTERISTICS( ItemList<DataElement> targetList, MeasuringComponentTypeCharacteristics characteristics, MeasuringComponentType sourceMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. Both owners are cast, so the copy source and the copy target must
	 * both be MeasuringComponentType.
	 */
	private void copyList_CHARACTERISTICS( BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		copyList_CHARACTERISTICS( ( MeasuringComponentType ) originalOwner, ( MeasuringComponentType ) newOwner, parentIdFields, listDef );
	}

	/**
	 * Copy CHARACTERISTICS List.
	 * Invoked after creating a copy of the instance of page. Deep copies the characteristics list entities.
	 * @param originalOwner The copied MeasuringComponentType entity
	 * @param newOwner The new MeasuringComponentType entity
	 * @param parentIdFields Id Fields of parent MeasuringComponentType entity.
	 * @param listDef List Definition of the list containing the characteristics.
	 */
	protected void copyList_CHARACTERISTICS( MeasuringComponentType originalOwner, MeasuringComponentType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		// Default list copy. An override that omits this call leaves newOwner without
		// characteristic rows unless the override copies them itself; nothing else in this class
		// copies this list.
		privateCopyList( originalOwner, newOwner, parentIdFields, listDef );
	}

	/**
	 * This is a private bridge. The row entity must be a MeasuringComponentTypeCharacteristic.
	 */
	private void afterPopulateElement_CHARACTERISTICS( DataElement targetElement, BusinessEntity sourceEntity ) {
		afterPopulateElement_CHARACTERISTICS( targetElement, ( MeasuringComponentTypeCharacteristic ) sourceEntity );
	}

	/**
	 * This is a private bridge. The DTO and the original entity are cast to the characteristic
	 * types together.
	 */
	private void beforeChangeElement_CHARACTERISTICS( DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity ) {
		beforeChangeElement_CHARACTERISTICS( sourceElement, ( MeasuringComponentTypeCharacteristic_DTO ) changedDto, ( MeasuringComponentTypeCharacteristic ) originalEntity );
	}

	/**
	 * This is a private bridge. Only the new DTO exists at this point, so only it is cast.
	 */
	private void beforeAddElement_CHARACTERISTICS( DataElement sourceElement, DataTransferObject newDto ) {
		beforeAddElement_CHARACTERISTICS( sourceElement, ( MeasuringComponentTypeCharacteristic_DTO ) newDto );
	}

	/**
	 * This is a private bridge. The changed entity must be a MeasuringComponentTypeCharacteristic.
	 */
	private void afterChangeElement_CHARACTERISTICS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterChangeElement_CHARACTERISTICS( sourceElement, ( MeasuringComponentTypeCharacteristic ) targetEntity );
	}

	/**
	 * This is a private bridge. The added entity must be a MeasuringComponentTypeCharacteristic.
	 */
	private void afterAddElement_CHARACTERISTICS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterAddElement_CHARACTERISTICS( sourceElement, ( MeasuringComponentTypeCharacteristic ) targetEntity );
	}

	/**
	 * Unchecked cast back to E. It holds only when the framework pairs the CHARACTERISTICS name
	 * with MeasuringComponentTypeCharacteristic; otherwise the inner casts throw
	 * ClassCastException.
	 */
	private <E extends BusinessEntity> E copyEntity_CHARACTERISTICS( E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition ) {
		return ( E ) copyEntity_CHARACTERISTICS( ( MeasuringComponentTypeCharacteristic ) original, newIdFields, ( MeasuringComponentTypeCharacteristic_Id ) newId, childDefinition );
	}

	/**
	 * Populate CHARACTERISTICS Element.
	 * Constructs Element from CHARACTERISTICS Entity.
	 * @param targetDataElement    The Element constructed from the list entity.
	 *
	 * @param sourceMeasuringComponentTypeCharacteristic 		The source entity of the list
	 */
	protected void afterPopulateElement_CHARACTERISTICS( DataElement targetDataElement, MeasuringComponentTypeCharacteristic sourceMeasuringComponentTypeCharacteristic ) {
	}

	/**
	 * BeforeChange CHARACTERISTICS Element.
	 * This method is invoked prior to processing "change" for a list of measuring component type characteristic.
	 * @param sourceDataElement The changed Element(DataElement)
	 *
	 * @param changedDTO The DTO with new data
	 *
	 * @param originalMeasuringComponentTypeCharacteristic The list Entity of measuring component type
	 */
	protected void beforeChangeElement_CHARACTERISTICS( DataElement sourceDataElement, MeasuringComponentTypeCharacteristic_DTO changedDTO, MeasuringComponentTypeCharacteristic originalMeasuringComponentTypeCharacteristic ) {
	}

	/**
	 * BeforeAdd CHARACTERISTICS Element.
	 * This method is invoked before adding a list of measuring component type characteristic
	 * @param sourceDataElement The added Element(DataElement)
	 *
	 * @param newMeasuringComponentTypeCharacteristicDTO The DTO of the list Entity to be created
	 */
	protected void beforeAddElement_CHARACTERISTICS( DataElement sourceDataElement, MeasuringComponentTypeCharacteristic_DTO newMeasuringComponentTypeCharacteristicDTO ) {
	}

	/**
	 * AfterChange CHARACTERISTICS Element.
	 * This method is invoked after processing "change" for a list of measuring component type characteristic.
	 * @param sourceDataElement The changed Element
	 *
	 * @param targetMeasuringComponentTypeCharacteristic The changed characteristic
	 */
	protected void afterChangeElement_CHARACTERISTICS( DataElement sourceDataElement, MeasuringComponentTypeCharacteristic targetMeasuringComponentTypeCharacteristic ) {
	}

	/**
	 * AfterAdd CHARACTERISTICS Element.
	 * Invoked after adding the newly added characteristic('targetMeasuringComponentTypeCharacteristic')
	 * for the DataElement('sourceDataElement') to the corresponding list.
	 * @param sourceDataElement The newly-added Element
	 *
	 * @param targetMeasuringComponentTypeCharacteristic The newly-added Entity
	 */
	protected void afterAddElement_CHARACTERISTICS( DataElement sourceDataElement, MeasuringComponentTypeCharacteristic targetMeasuringComponentTypeCharacteristic ) {
	}

	/**
	 * Copy CHARACTERISTICS Entity.
	 * Copies the entity where original is the MeasuringComponentTypeCharacteristic Entity
	 * @param originalMeasuringComponentTypeCharacteristic Original MeasuringComponentTypeCharacteristic Entity
	 *
	 * @param newIdFields  Id fields of the copied MeasuringComponentTypeCharacteristic entity
	 *
	 * @param newId The newly created Id for the copied CHARACTERISTICS object
	 *
	 * @param childDefinition The childDefinition to copy children of this entity.
	 */
	protected MeasuringComponentTypeCharacteristic copyEntity_CHARACTERISTICS( MeasuringComponentTypeCharacteristic originalMeasuringComponentTypeCharacteristic, Map<String, Object> newIdFields, MeasuringComponentTypeCharacteristic_Id newId, DataElementDefinition childDefinition ) {
		// Default row copy. The cast means an override must still return a
		// MeasuringComponentTypeCharacteristic.
		return ( MeasuringComponentTypeCharacteristic ) privateCopyEntity( originalMeasuringComponentTypeCharacteristic, newIdFields, newId, childDefinition );
	}

	/**
	 * This is a private bridge. The raw EntityId is narrowed to
	 * MeasuringComponentTypeCharacteristic_Id.
	 */
	private void aboutToDeleteElement_CHARACTERISTICS( DataElement sourceElement, EntityId targetId ) {
		aboutToDeleteElement_CHARACTERISTICS( sourceElement, ( MeasuringComponentTypeCharacteristic_Id ) targetId );
	}

	/**
	 * About to Delete CHARACTERISTICS List Element.
	 * This method is invoked before deleting a characteristics Element of the
	 * characteristics list of this page.
	 * @param sourceElement The supplied Element(DataElement)
	 *
	 * @param targetMeasuringComponentTypeCharacteristicId The id of the characteristics Entity which is being deleted
	 *                 corresponding to the supplied Element.
	 */
	protected void aboutToDeleteElement_CHARACTERISTICS( DataElement sourceElement, MeasuringComponentTypeCharacteristic_Id targetMeasuringComponentTypeCharacteristicId ) {
	}

	/**
	 * This is a private bridge. Only the parent is cast; the query is passed through as is.
	 */
	private void bindListQuery_CHARACTERISTICS( BindableQuery query, BusinessEntity parentEntity ) {
		bindListQuery_CHARACTERISTICS( query, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * Bind List Query CHARACTERISTICS.
	 * This method is invoked before listing the measuring component type characteristics of this page.
	 * @param query The query Object for the measuring component type characteristic entities
	 *
	 * @param parentMeasuringComponentType The Parent MeasuringComponentType of CHARACTERISTICS list
	 */
	protected void bindListQuery_CHARACTERISTICS( BindableQuery query, MeasuringComponentType parentMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. The persisted list is cast to
	 * MeasuringComponentTypeCharacteristics and the parent to MeasuringComponentType.
	 */
	private void afterSaveList_CHARACTERISTICS( ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity ) {
		afterSaveList_CHARACTERISTICS( sourceList, ( MeasuringComponentTypeCharacteristics ) entityList, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * AfterSave List CHARACTERISTICS.
	 * Method is invoked after the CHARACTERISTICS list of this page
	 * is persisted.
	 * @param sourceList The list of CHARACTERISTICS Document Elements being persisted
	 *
	 * @param characteristics The list of persisted CHARACTERISTICS Entities
	 * @param parentMeasuringComponentType The Root Entity of the modified
	 *                     document, the parent of the entity being processed for afterSave.
	 */
	protected void afterSaveList_CHARACTERISTICS( ItemList<DataElement> sourceList, MeasuringComponentTypeCharacteristics characteristics, MeasuringComponentType parentMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. The list is cast to MeasuringComponentTypeFallbackVeeGroups and
	 * its parent to MeasuringComponentType.
	 */
	private void afterPopulateList_FALLBACK_VEE_GROUPS( ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent ) {
		afterPopulateList_FALLBACK_VEE_GROUPS( targetList, ( MeasuringComponentTypeFallbackVeeGroups ) sourceList, ( MeasuringComponentType ) sourceListParent );
	}

	/**
	 * Populate FALLBACK_VEE_GROUPS List.
	 * This method is invoked after populating the target Element('targetList') list
	 * for a list of FallbackVeeGroups objects.
	 * @param targetList The list of Elements FallbackVeeGroups
	 * @param fallbackVeeGroups The list of Entity objects
	 * @param sourceMeasuringComponentType The parent MeasuringComponentType of the fallbackVeeGroups list
	 */
	protected void afterPopulateList_FALLBACK_VEE_GROUPS( ItemList<DataElement> targetList, MeasuringComponentTypeFallbackVeeGroups fallbackVeeGroups, MeasuringComponentType sourceMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. Both owners must be MeasuringComponentType.
	 */
	private void copyList_FALLBACK_VEE_GROUPS( BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		copyList_FALLBACK_VEE_GROUPS( ( MeasuringComponentType ) originalOwner, ( MeasuringComponentType ) newOwner, parentIdFields, listDef );
	}

	/**
	 * Copy FALLBACK_VEE_GROUPS List.
	 * This method is invoked when a MeasuringComponentType has been copied and
	 * its fallback VEE groups are to be copied.
	 * @param originalOwner The original MeasuringComponentType entity
	 * @param newOwner The new MeasuringComponentType entity
	 * @param parentIdFields Id Fields of parent MeasuringComponentType Entity.
	 * @param listDef The list definition used to copy the Fallback VEE Groups
	 */
	protected void copyList_FALLBACK_VEE_GROUPS( MeasuringComponentType originalOwner, MeasuringComponentType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		// Default list copy. An override that omits this call leaves newOwner without fallback VEE
		// group rows unless the override copies them itself.
		privateCopyList( originalOwner, newOwner, parentIdFields, listDef );
	}

	/**
	 * This is a private bridge. The row entity must be a MeasuringComponentTypeFallbackVeeGroup.
	 */
	private void afterPopulateElement_FALLBACK_VEE_GROUPS( DataElement targetElement, BusinessEntity sourceEntity ) {
		afterPopulateElement_FALLBACK_VEE_GROUPS( targetElement, ( MeasuringComponentTypeFallbackVeeGroup ) sourceEntity );
	}

	/**
	 * This is a private bridge. The DTO and the original entity are cast to the fallback VEE group
	 * types together.
	 */
	private void beforeChangeElement_FALLBACK_VEE_GROUPS( DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity ) {
		beforeChangeElement_FALLBACK_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeFallbackVeeGroup_DTO ) changedDto, ( MeasuringComponentTypeFallbackVeeGroup ) originalEntity );
	}

	/**
	 * This is a private bridge. Only the new DTO is cast.
	 */
	private void beforeAddElement_FALLBACK_VEE_GROUPS( DataElement sourceElement, DataTransferObject newDto ) {
		beforeAddElement_FALLBACK_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeFallbackVeeGroup_DTO ) newDto );
	}

	/**
	 * This is a private bridge. The changed entity must be a
	 * MeasuringComponentTypeFallbackVeeGroup.
	 */
	private void afterChangeElement_FALLBACK_VEE_GROUPS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterChangeElement_FALLBACK_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeFallbackVeeGroup ) targetEntity );
	}

	/**
	 * This is a private bridge. The added entity must be a MeasuringComponentTypeFallbackVeeGroup.
	 */
	private void afterAddElement_FALLBACK_VEE_GROUPS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterAddElement_FALLBACK_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeFallbackVeeGroup ) targetEntity );
	}

	/**
	 * Unchecked cast back to E. It holds only when the FALLBACK_VEE_GROUPS name comes with a
	 * MeasuringComponentTypeFallbackVeeGroup and its id.
	 */
	private <E extends BusinessEntity> E copyEntity_FALLBACK_VEE_GROUPS( E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition ) {
		return ( E ) copyEntity_FALLBACK_VEE_GROUPS( ( MeasuringComponentTypeFallbackVeeGroup ) original, newIdFields, ( MeasuringComponentTypeFallbackVeeGroup_Id ) newId, childDefinition );
	}

	/**
	 * Populate FALLBACK_VEE_GROUPS Element.
	 * This method is invoked after populating an Element('targetDataElement') for data list 'Fallback VEE Groups'.
	 * @param targetDataElement The DataElement constructed from the FALLBACK_VEE_GROUPS entity
	 * @param sourceMeasuringComponentTypeFallbackVeeGroup The entity corresponding to the targetDataElement
	 */
	protected void afterPopulateElement_FALLBACK_VEE_GROUPS( DataElement targetDataElement, MeasuringComponentTypeFallbackVeeGroup sourceMeasuringComponentTypeFallbackVeeGroup ) {
	}

	/**
	 * BeforeChange FALLBACK_VEE_GROUPS  Element.
	 * This method is invoked prior to processing "change" to a list of the  Fallback VEE Groups.
	 * This method has access to both the original entity 'originalMeasuringComponentTypeFallbackVeeGroup'
	 * and the changed DTO 'changedDTO'.
	 * @param sourceDataElement The Element(DataElement) changed for the page
	 * @param changedDTO The DTO(data transfer object) with new data
	 * @param originalMeasuringComponentTypeFallbackVeeGroup The list Entity of Fallback VEE Groups
	 */
	protected void beforeChangeElement_FALLBACK_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeFallbackVeeGroup_DTO changedDTO, MeasuringComponentTypeFallbackVeeGroup originalMeasuringComponentTypeFallbackVeeGroup ) {
	}

	/**
	 * BeforeAdd FALLBACK_VEE_GROUPS Element.
	 * This method is invoked before adding a data element 'sourceDataElement' for a "Fallback VEE Groups" list.
	 * @param sourceDataElement The added Element(DataElement)
	 *
	 * @param newMeasuringComponentTypeFallbackVeeGroupDTO The DTO of the list Entity with the newly added data
	 */
	protected void beforeAddElement_FALLBACK_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeFallbackVeeGroup_DTO newMeasuringComponentTypeFallbackVeeGroupDTO ) {
	}

	/**
	 * AfterChange  FALLBACK_VEE_GROUPS  Element.
	 * This method is invoked during child collection processing, after changing a single
	 * measuring component type Document Element('sourceDataElement') filled with new data
	 * and the corresponding entity('targetMeasuringComponentTypeFallbackVeeGroup').
	 * @param sourceDataElement The changed Element representing the list item
	 *
	 * @param targetMeasuringComponentTypeFallbackVeeGroup The changed Entity representing the Fallback VEE Group
	 */
	protected void afterChangeElement_FALLBACK_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeFallbackVeeGroup targetMeasuringComponentTypeFallbackVeeGroup ) {
	}

	/**
	 * AfterAdd FALLBACK_VEE_GROUPS Element.
	 * This method is invoked during child collection processing, after adding a single
	 * measuring component type Document Element('sourceDataElement') corresponding to "Fallback VEE Groups" list to the root document.
	 * @param sourceDataElement The newly-added Element representing the list item
	 *
	 * @param targetMeasuringComponentTypeFallbackVeeGroup The newly-added Entity representing the Fallback VEE Group
	 */
	protected void afterAddElement_FALLBACK_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeFallbackVeeGroup targetMeasuringComponentTypeFallbackVeeGroup ) {
	}

	/**
	 * Copy FALLBACK_VEE_GROUPS Entity.
	 * This method is invoked after creating a copy of the instance of page. Deep copies the Fallback VEE Group entities.
	 * @param originalMeasuringComponentTypeFallbackVeeGroup The original Fallback VEE Group
	 * @param newIdFields The id fields of the new Fallback VEE Group
	 * @param newId The id of the new Fallback VEE Group
	 * @param childDefinition The definition used to copy the children of the Fallback VEE Group
	 */
	protected MeasuringComponentTypeFallbackVeeGroup copyEntity_FALLBACK_VEE_GROUPS( MeasuringComponentTypeFallbackVeeGroup originalMeasuringComponentTypeFallbackVeeGroup, Map<String, Object> newIdFields, MeasuringComponentTypeFallbackVeeGroup_Id newId, DataElementDefinition childDefinition ) {
		// Default row copy. The cast means an override must still return a
		// MeasuringComponentTypeFallbackVeeGroup.
		return ( MeasuringComponentTypeFallbackVeeGroup ) privateCopyEntity( originalMeasuringComponentTypeFallbackVeeGroup, newIdFields, newId, childDefinition );
	}

	/**
	 * This is a private bridge. The raw EntityId is narrowed to
	 * MeasuringComponentTypeFallbackVeeGroup_Id.
	 */
	private void aboutToDeleteElement_FALLBACK_VEE_GROUPS( DataElement sourceElement, EntityId targetId ) {
		aboutToDeleteElement_FALLBACK_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeFallbackVeeGroup_Id ) targetId );
	}

	/**
	 * About to Delete FALLBACK_VEE_GROUPS Element.
	 * This method is invoked before deleting a Fallback VEE Groups Element of the
	 * fallback VEE Groups list of this page.
	 * @param sourceElement The supplied Element(DataElement)
	 *
	 * @param targetMeasuringComponentTypeFallbackVeeGroupId The id of the Fallback VEE Groups Entity which is being deleted
	 *                 corresponding to the supplied Element.
	 */
	protected void aboutToDeleteElement_FALLBACK_VEE_GROUPS( DataElement sourceElement, MeasuringComponentTypeFallbackVeeGroup_Id targetMeasuringComponentTypeFallbackVeeGroupId ) {
	}

	/**
	 * This is a private bridge. Only the parent is cast.
	 */
	private void bindListQuery_FALLBACK_VEE_GROUPS( BindableQuery query, BusinessEntity parentEntity ) {
		bindListQuery_FALLBACK_VEE_GROUPS( query, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * Bind List Query FALLBACK_VEE_GROUPS.
	 * This method is invoked before listing the Fallback VEE Groups of this page.
	 * @param query The query Object for the Fallback VEE Groups entities
	 *
	 * @param parentMeasuringComponentType The Parent MeasuringComponentType Entity of the FallbackVeeGroups list
	 */
	protected void bindListQuery_FALLBACK_VEE_GROUPS( BindableQuery query, MeasuringComponentType parentMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. The persisted list is cast to
	 * MeasuringComponentTypeFallbackVeeGroups.
	 */
	private void afterSaveList_FALLBACK_VEE_GROUPS( ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity ) {
		afterSaveList_FALLBACK_VEE_GROUPS( sourceList, ( MeasuringComponentTypeFallbackVeeGroups ) entityList, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * AfterSave List FALLBACK_VEE_GROUPS.
	 * Method is invoked after the list of Fallback VEE Groups is persisted.
	 * @param sourceList The list of Fallback VEE Groups Document Elements being persisted
	 *
	 * @param fallbackVeeGroups The list of persisted Fallback VEE Groups Entities
	 * @param parentMeasuringComponentType The persisted root MeasuringComponentType Entity
	 */
	protected void afterSaveList_FALLBACK_VEE_GROUPS( ItemList<DataElement> sourceList, MeasuringComponentTypeFallbackVeeGroups fallbackVeeGroups, MeasuringComponentType parentMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. The list is cast to MeasuringComponentTypeValidVeeGroups and its
	 * parent to MeasuringComponentType.
	 */
	private void afterPopulateList_VALID_VEE_GROUPS( ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent ) {
		afterPopulateList_VALID_VEE_GROUPS( targetList, ( MeasuringComponentTypeValidVeeGroups ) sourceList, ( MeasuringComponentType ) sourceListParent );
	}

	/**
	 * Populate VALID_VEE_GROUPS List.
	 * This method is invoked after populating the target Element('targetList') list
	 * for a list of ValidVeeGroups objects.
	 * @param targetList The list of Elements ValidVeeGroups
	 * @param validVeeGroups The list of Entity objects
	 * @param sourceMeasuringComponentType The parent MeasuringComponentType Entity of the ValidVeeGroups list
	 */
	protected void afterPopulateList_VALID_VEE_GROUPS( ItemList<DataElement> targetList, MeasuringComponentTypeValidVeeGroups validVeeGroups, MeasuringComponentType sourceMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. Both owners must be MeasuringComponentType.
	 */
	private void copyList_VALID_VEE_GROUPS( BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		copyList_VALID_VEE_GROUPS( ( MeasuringComponentType ) originalOwner, ( MeasuringComponentType ) newOwner, parentIdFields, listDef );
	}

	/**
	 * Copy VALID_VEE_GROUPS List.
	 * Invoked after creating a copy of the instance of page.
	 * Deep copies the ValidVeeGroups list entities.
	 * @param originalOwner The original MeasuringComponentType entity
	 * @param newOwner The new MeasuringComponentType entity
	 * @param parentIdFields Id Fields of parent MeasuringComponentType Entity.
	 * @param listDef The list definition used to copy the VEE Group
	 */
	protected void copyList_VALID_VEE_GROUPS( MeasuringComponentType originalOwner, MeasuringComponentType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		// Default list copy. An override that omits this call leaves newOwner without valid VEE
		// group rows unless the override copies them itself.
		privateCopyList( originalOwner, newOwner, parentIdFields, listDef );
	}

	/**
	 * This is a private bridge. The row entity must be a MeasuringComponentTypeValidVeeGroup.
	 */
	private void afterPopulateElement_VALID_VEE_GROUPS( DataElement targetElement, BusinessEntity sourceEntity ) {
		afterPopulateElement_VALID_VEE_GROUPS( targetElement, ( MeasuringComponentTypeValidVeeGroup ) sourceEntity );
	}

	/**
	 * This is a private bridge. The DTO and the original entity are cast to the valid VEE group
	 * types together.
	 */
	private void beforeChangeElement_VALID_VEE_GROUPS( DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity ) {
		beforeChangeElement_VALID_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeValidVeeGroup_DTO ) changedDto, ( MeasuringComponentTypeValidVeeGroup ) originalEntity );
	}

	/**
	 * This is a private bridge. Only the new DTO is cast.
	 */
	private void beforeAddElement_VALID_VEE_GROUPS( DataElement sourceElement, DataTransferObject newDto ) {
		beforeAddElement_VALID_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeValidVeeGroup_DTO ) newDto );
	}

	/**
	 * This is a private bridge. The changed entity must be a MeasuringComponentTypeValidVeeGroup.
	 */
	private void afterChangeElement_VALID_VEE_GROUPS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterChangeElement_VALID_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeValidVeeGroup ) targetEntity );
	}

	/**
	 * This is a private bridge. The added entity must be a MeasuringComponentTypeValidVeeGroup.
	 */
	private void afterAddElement_VALID_VEE_GROUPS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterAddElement_VALID_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeValidVeeGroup ) targetEntity );
	}

	/**
	 * Unchecked cast back to E. It holds only when the VALID_VEE_GROUPS name comes with a
	 * MeasuringComponentTypeValidVeeGroup and its id.
	 */
	private <E extends BusinessEntity> E copyEntity_VALID_VEE_GROUPS( E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition ) {
		return ( E ) copyEntity_VALID_VEE_GROUPS( ( MeasuringComponentTypeValidVeeGroup ) original, newIdFields, ( MeasuringComponentTypeValidVeeGroup_Id ) newId, childDefinition );
	}

	/**
	 * Populate VALID_VEE_GROUPS Element.
	 * This method is invoked after populating an Element('targetDataElement') for list 'Valid VEE Group'.
	 * @param targetDataElement The DataElement constructed from the ValidVeeGroups entity
	 * @param sourceMeasuringComponentTypeValidVeeGroup The entity corresponding to the targetDataElement
	 */
	protected void afterPopulateElement_VALID_VEE_GROUPS( DataElement targetDataElement, MeasuringComponentTypeValidVeeGroup sourceMeasuringComponentTypeValidVeeGroup ) {
	}

	/**
	 * BeforeChange VALID_VEE_GROUPS  Element.
	 * This method is invoked prior to processing "change" to the dataList 'Valid VEE Group'.
	 * This method has access to both the original entity 'originalMeasuringComponentTypeValidVeeGroup'
	 * and the changed DTO 'changedDTO'.
	 * @param sourceDataElement The Element(DataElement) changed for the page
	 * @param changedDTO The DTO(data transfer object) with new data
	 * @param originalMeasuringComponentTypeValidVeeGroup The list Entity of ValidVeeGroups
	 */
	protected void beforeChangeElement_VALID_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeValidVeeGroup_DTO changedDTO, MeasuringComponentTypeValidVeeGroup originalMeasuringComponentTypeValidVeeGroup ) {
	}

	/**
	 * BeforeAdd VALID_VEE_GROUPS Element.
	 * This method is invoked before adding a data element 'sourceDataElement' for a data list 'Valid VEE Groups'.
	 * @param sourceDataElement The added Element(DataElement)
	 *
	 * @param newMeasuringComponentTypeValidVeeGroupDTO The DTO of the list Entity with the newly added data
	 */
	protected void beforeAddElement_VALID_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeValidVeeGroup_DTO newMeasuringComponentTypeValidVeeGroupDTO ) {
	}

	/**
	 * AfterChange  VALID_VEE_GROUPS  Element.
	 * This method is invoked during child collection processing, after changing a list Element('sourceDataElement')
	 * filled with new data and the corresponding entity('targetMeasuringComponentTypeValidVeeGroup')
	 * @param sourceDataElement The changed Element representing the list item
	 *
	 * @param targetMeasuringComponentTypeValidVeeGroup The changed Entity representing the Valid VEE Groups
	 */
	protected void afterChangeElement_VALID_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeValidVeeGroup targetMeasuringComponentTypeValidVeeGroup ) {
	}

	/**
	 * AfterAdd VALID_VEE_GROUPS Element.
	 * This method is invoked during child collection processing, after adding a 'sourceDataElement' for data list 'Valid VEE Groups'
	 * to the root document.
	 * @param sourceDataElement The newly-added Element representing the list item
	 *
	 * @param targetMeasuringComponentTypeValidVeeGroup The newly-added Entity representing the Valid VEE Groups
	 */
	protected void afterAddElement_VALID_VEE_GROUPS( DataElement sourceDataElement, MeasuringComponentTypeValidVeeGroup targetMeasuringComponentTypeValidVeeGroup ) {
	}

	/**
	 * Copy VALID_VEE_GROUPS Entity.
	 * Invoked after creating a copy of the instance of page.
	 * Deep copies the ValidVeeGroups entities.
	 * @param originalMeasuringComponentTypeValidVeeGroup The original ValidVeeGroup
	 * @param newIdFields The id fields of the newly created ValidVeeGroup
	 * @param newId The id of the newly created ValidVeeGroup
	 * @param childDefinition The definition used to copy the children of the VEE Group.
	 */
	protected MeasuringComponentTypeValidVeeGroup copyEntity_VALID_VEE_GROUPS( MeasuringComponentTypeValidVeeGroup originalMeasuringComponentTypeValidVeeGroup, Map<String, Object> newIdFields, MeasuringComponentTypeValidVeeGroup_Id newId, DataElementDefinition childDefinition ) {
		// Default row copy. The cast means an override must still return a
		// MeasuringComponentTypeValidVeeGroup.
		return ( MeasuringComponentTypeValidVeeGroup ) privateCopyEntity( originalMeasuringComponentTypeValidVeeGroup, newIdFields, newId, childDefinition );
	}

	/**
	 * This is a private bridge. The raw EntityId is narrowed to
	 * MeasuringComponentTypeValidVeeGroup_Id.
	 */
	private void aboutToDeleteElement_VALID_VEE_GROUPS( DataElement sourceElement, EntityId targetId ) {
		aboutToDeleteElement_VALID_VEE_GROUPS( sourceElement, ( MeasuringComponentTypeValidVeeGroup_Id ) targetId );
	}

	/**
	 * About to Delete VALID_VEE_GROUPS Element.
	 * This method is invoked before deleting a ValidVeeGroups Element of the
	 * valid VEE Group list of this page.
	 * @param sourceElement The supplied Element(DataElement)
	 *
	 * @param targetMeasuringComponentTypeValidVeeGroupId The id of the ValidVeeGroups Entity which is being deleted
	 *                 corresponding to the supplied Element.
	 */
	protected void aboutToDeleteElement_VALID_VEE_GROUPS( DataElement sourceElement, MeasuringComponentTypeValidVeeGroup_Id targetMeasuringComponentTypeValidVeeGroupId ) {
	}

	/**
	 * This is a private bridge. Only the parent is cast.
	 */
	private void bindListQuery_VALID_VEE_GROUPS( BindableQuery query, BusinessEntity parentEntity ) {
		bindListQuery_VALID_VEE_GROUPS( query, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * Bind List Query VALID_VEE_GROUPS.
	 * This method is invoked before listing the Valid VEE Groups of this page.
	 * @param query The query Object for the ValidVeeGroups entities
	 *
	 * @param parentMeasuringComponentType The Parent MeasuringComponentType Entity of the ValidVeeGroups list
	 */
	protected void bindListQuery_VALID_VEE_GROUPS( BindableQuery query, MeasuringComponentType parentMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. The persisted list is cast to
	 * MeasuringComponentTypeValidVeeGroups.
	 */
	private void afterSaveList_VALID_VEE_GROUPS( ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity ) {
		afterSaveList_VALID_VEE_GROUPS( sourceList, ( MeasuringComponentTypeValidVeeGroups ) entityList, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * AfterSave List VALID_VEE_GROUPS.
	 * Method is invoked after the list of Valid VEE Groups is persisted.
	 * @param sourceList The list of ValidVeeGroups Document Elements being persisted
	 *
	 * @param validVeeGroups The list of persisted ValidVeeGroups Entities
	 * @param parentMeasuringComponentType The persisted root MeasuringComponentType Entity
	 */
	protected void afterSaveList_VALID_VEE_GROUPS( ItemList<DataElement> sourceList, MeasuringComponentTypeValidVeeGroups validVeeGroups, MeasuringComponentType parentMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. The list is cast to MeasuringComponentTypeValueIdentifiers and its
	 * parent to MeasuringComponentType.
	 */
	private void afterPopulateList_VALUE_IDENTIFIERS( ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent ) {
		afterPopulateList_VALUE_IDENTIFIERS( targetList, ( MeasuringComponentTypeValueIdentifiers ) sourceList, ( MeasuringComponentType ) sourceListParent );
	}

	/**
	 * Populate VALUE_IDENTIFIERS List.
	 * This method is invoked after populating the target Element('targetList') list
	 * for a list of ValueIdentifiers objects.
	 * @param targetList The list of Elements ValueIdentifiers
	 * @param valueIdentifiers The list of Entity objects
	 * @param sourceMeasuringComponentType The parent MeasuringComponentType of the valueIdentifiers list
	 */
	protected void afterPopulateList_VALUE_IDENTIFIERS( ItemList<DataElement> targetList, MeasuringComponentTypeValueIdentifiers valueIdentifiers, MeasuringComponentType sourceMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. Both owners must be MeasuringComponentType.
	 */
	private void copyList_VALUE_IDENTIFIERS( BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		copyList_VALUE_IDENTIFIERS( ( MeasuringComponentType ) originalOwner, ( MeasuringComponentType ) newOwner, parentIdFields, listDef );
	}

	/**
	 * Copy VALUE_IDENTIFIERS List.
	 * Invoked after creating a copy of the instance of page.
	 * Deep copies the ValueIdentifiers list entities.
	 * @param originalOwner The original MeasuringComponentType entity
	 * @param newOwner The new MeasuringComponentType entity
	 * @param parentIdFields Id Fields of parent MeasuringComponentType Entity.
	 * @param listDef The list definition used to copy the Value Identifier
	 */
	protected void copyList_VALUE_IDENTIFIERS( MeasuringComponentType originalOwner, MeasuringComponentType newOwner, Map<String, Object> parentIdFields, ListDefinition listDef ) {
		// Default list copy. An override that omits this call leaves newOwner without value
		// identifier rows unless the override copies them itself.
		privateCopyList( originalOwner, newOwner, parentIdFields, listDef );
	}

	/**
	 * This is a private bridge. The row entity must be a MeasuringComponentTypeValueIdentifier.
	 */
	private void afterPopulateElement_VALUE_IDENTIFIERS( DataElement targetElement, BusinessEntity sourceEntity ) {
		afterPopulateElement_VALUE_IDENTIFIERS( targetElement, ( MeasuringComponentTypeValueIdentifier ) sourceEntity );
	}

	/**
	 * This is a private bridge. The DTO and the original entity are cast to the value identifier
	 * types together.
	 */
	private void beforeChangeElement_VALUE_IDENTIFIERS( DataElement sourceElement, DataTransferObject changedDto, BusinessEntity originalEntity ) {
		beforeChangeElement_VALUE_IDENTIFIERS( sourceElement, ( MeasuringComponentTypeValueIdentifier_DTO ) changedDto, ( MeasuringComponentTypeValueIdentifier ) originalEntity );
	}

	/**
	 * This is a private bridge. Only the new DTO is cast.
	 */
	private void beforeAddElement_VALUE_IDENTIFIERS( DataElement sourceElement, DataTransferObject newDto ) {
		beforeAddElement_VALUE_IDENTIFIERS( sourceElement, ( MeasuringComponentTypeValueIdentifier_DTO ) newDto );
	}

	/**
	 * This is a private bridge. The changed entity must be a
	 * MeasuringComponentTypeValueIdentifier.
	 */
	private void afterChangeElement_VALUE_IDENTIFIERS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterChangeElement_VALUE_IDENTIFIERS( sourceElement, ( MeasuringComponentTypeValueIdentifier ) targetEntity );
	}

	/**
	 * This is a private bridge. The added entity must be a MeasuringComponentTypeValueIdentifier.
	 */
	private void afterAddElement_VALUE_IDENTIFIERS( DataElement sourceElement, BusinessEntity targetEntity ) {
		afterAddElement_VALUE_IDENTIFIERS( sourceElement, ( MeasuringComponentTypeValueIdentifier ) targetEntity );
	}

	/**
	 * Unchecked cast back to E. It holds only when the VALUE_IDENTIFIERS name comes with a
	 * MeasuringComponentTypeValueIdentifier and its id.
	 */
	private <E extends BusinessEntity> E copyEntity_VALUE_IDENTIFIERS( E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition ) {
		return ( E ) copyEntity_VALUE_IDENTIFIERS( ( MeasuringComponentTypeValueIdentifier ) original, newIdFields, ( MeasuringComponentTypeValueIdentifier_Id ) newId, childDefinition );
	}

	/**
	 * Populate VALUE_IDENTIFIERS Element.
	 * This method is invoked after populating an Element('targetDataElement') for data list 'Value Identifiers'.
	 * @param targetDataElement The DataElement constructed from the ValueIdentifiers entity
	 * @param sourceMeasuringComponentTypeValueIdentifier The entity corresponding to the targetDataElement
	 */
	protected void afterPopulateElement_VALUE_IDENTIFIERS( DataElement targetDataElement, MeasuringComponentTypeValueIdentifier sourceMeasuringComponentTypeValueIdentifier ) {
	}

	/**
	 * BeforeChange VALUE_IDENTIFIERS  Element.
	 * This method is invoked prior to processing "change" to data list item of "Value Identifier".
	 * This method has access to both the original entity 'originalMeasuringComponentTypeValueIdentifier'
	 * and the changed DTO 'changedDTO'.
	 * @param sourceDataElement The Document Element(DataElement) changed for the page
	 * @param changedDTO The DTO(data transfer object) with new data
	 * @param originalMeasuringComponentTypeValueIdentifier The list Entity of ValueIdentifier
	 */
	protected void beforeChangeElement_VALUE_IDENTIFIERS( DataElement sourceDataElement, MeasuringComponentTypeValueIdentifier_DTO changedDTO, MeasuringComponentTypeValueIdentifier originalMeasuringComponentTypeValueIdentifier ) {
	}

	/**
	 * BeforeAdd VALUE_IDENTIFIERS Element.
	 * This method is invoked before adding a data element 'sourceDataElement' for a "Value Identifier" list.
	 * @param sourceDataElement The added Element(DataElement)
	 *
	 * @param newMeasuringComponentTypeValueIdentifierDTO The dto corresponding to the list Entity with newly added data
	 */
	protected void beforeAddElement_VALUE_IDENTIFIERS( DataElement sourceDataElement, MeasuringComponentTypeValueIdentifier_DTO newMeasuringComponentTypeValueIdentifierDTO ) {
	}

	/**
	 * AfterChange  VALUE_IDENTIFIERS  Element.
	 * This method is invoked during child collection processing, after changing a list Element('sourceDataElement')
	 * filled with new data and the corresponding entity('targetMeasuringComponentTypeValueIdentifier')
	 * @param sourceDataElement The changed Element representing the list item
	 *
	 * @param targetMeasuringComponentTypeValueIdentifier The changed Entity representing the ValueIdentifier
	 */
	protected void afterChangeElement_VALUE_IDENTIFIERS( DataElement sourceDataElement, MeasuringComponentTypeValueIdentifier targetMeasuringComponentTypeValueIdentifier ) {
	}

	/**
	 * AfterAdd VALUE_IDENTIFIERS Element.
	 * This method is invoked during child collection processing, after adding a 'sourceDataElement' for data list 'Value Identifiers'
	 * to the root document.
	 * @param sourceDataElement The newly-added Element representing the Value Identifier list item
	 *
	 * @param targetMeasuringComponentTypeValueIdentifier The newly-added Entity representing the Value Identifier
	 */
	protected void afterAddElement_VALUE_IDENTIFIERS( DataElement sourceDataElement, MeasuringComponentTypeValueIdentifier targetMeasuringComponentTypeValueIdentifier ) {
	}

	/**
	 * Copy VALUE_IDENTIFIERS Entity.
	 * Invoked after creating a copy of the instance of page.
	 * Deep copies the ValueIdentifiers entities.
	 * @param originalMeasuringComponentTypeValueIdentifier The original ValueIdentifier Entity
	 * @param newIdFields The id fields of the newly created ValueIdentifier
	 * @param newId The id of the newly created ValueIdentifier
	 * @param childDefinition The definition used to copy the children of the ValueIdentifier.
	 */
	protected MeasuringComponentTypeValueIdentifier copyEntity_VALUE_IDENTIFIERS( MeasuringComponentTypeValueIdentifier originalMeasuringComponentTypeValueIdentifier, Map<String, Object> newIdFields, MeasuringComponentTypeValueIdentifier_Id newId, DataElementDefinition childDefinition ) {
		// Default row copy. The cast means an override must still return a
		// MeasuringComponentTypeValueIdentifier.
		return ( MeasuringComponentTypeValueIdentifier ) privateCopyEntity( originalMeasuringComponentTypeValueIdentifier, newIdFields, newId, childDefinition );
	}

	/**
	 * This is a private bridge. The raw EntityId is narrowed to
	 * MeasuringComponentTypeValueIdentifier_Id.
	 */
	private void aboutToDeleteElement_VALUE_IDENTIFIERS( DataElement sourceElement, EntityId targetId ) {
		aboutToDeleteElement_VALUE_IDENTIFIERS( sourceElement, ( MeasuringComponentTypeValueIdentifier_Id ) targetId );
	}

	/**
	 * About to Delete VALUE_IDENTIFIERS Element.
	 * This method is invoked before deleting a ValueIdentifiers Element of the
	 * value identifier list of this page.
	 * @param sourceElement The supplied Element(DataElement)
	 *
	 * @param targetMeasuringComponentTypeValueIdentifierId The id of the ValueIdentifiers Entity which is being deleted
	 *                 corresponding to the supplied Element.
	 */
	protected void aboutToDeleteElement_VALUE_IDENTIFIERS( DataElement sourceElement, MeasuringComponentTypeValueIdentifier_Id targetMeasuringComponentTypeValueIdentifierId ) {
	}

	/**
	 * This is a private bridge. Only the parent is cast.
	 */
	private void bindListQuery_VALUE_IDENTIFIERS( BindableQuery query, BusinessEntity parentEntity ) {
		bindListQuery_VALUE_IDENTIFIERS( query, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * Bind List Query VALUE_IDENTIFIERS.
	 * This method is invoked before listing the Value Identifiers of this page.
	 * @param query The query Object for the ValueIdentifiers entities
	 *
	 * @param parentMeasuringComponentType The Parent MeasuringComponentType Entity of the ValueIdentifiers list
	 */
	protected void bindListQuery_VALUE_IDENTIFIERS( BindableQuery query, MeasuringComponentType parentMeasuringComponentType ) {
	}

	/**
	 * This is a private bridge. The persisted list is cast to
	 * MeasuringComponentTypeValueIdentifiers.
	 */
	private void afterSaveList_VALUE_IDENTIFIERS( ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity ) {
		afterSaveList_VALUE_IDENTIFIERS( sourceList, ( MeasuringComponentTypeValueIdentifiers ) entityList, ( MeasuringComponentType ) parentEntity );
	}

	/**
	 * AfterSave List VALUE_IDENTIFIERS.
	 * Method is invoked after the list of Value Identifiers is persisted.
	 * @param sourceList The list of ValueIdentifier data list items being persisted
	 *
	 * @param valueIdentifiers The list of persisted ValueIdentifiers List Entities
	 * @param parentMeasuringComponentType The persisted root MeasuringComponentType Entity
	 */
	protected void afterSaveList_VALUE_IDENTIFIERS( ItemList<DataElement> sourceList, MeasuringComponentTypeValueIdentifiers valueIdentifiers, MeasuringComponentType parentMeasuringComponentType ) {
	}

}

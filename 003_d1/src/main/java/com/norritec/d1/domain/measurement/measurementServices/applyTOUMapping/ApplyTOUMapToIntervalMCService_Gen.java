package com.norritec.d1.domain.measurement.measurementServices.applyTOUMapping;

import com.norritec.base.api.BindableQuery;
import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.DataTransferObject;
import com.norritec.base.api.SimpleEntityList;
import com.norritec.base.api.datatypes.EntityId;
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
import com.norritec.d1.api.lookup.LogicalChannelGroupSourceLookup;
import com.norritec.d1.api.lookup.ProcessingModeLookup;
import com.norritec.d1.api.lookup.TouCalculateFunctionLookup;
import com.norritec.d1.api.lookup.ValueIdentifierTypeLookup;
import com.norritec.shared.environ.DataElementDefinition;
import com.norritec.shared.environ.ListDefinition;
import com.norritec.shared.environ.ServiceListConstant;

import java.util.Map;

/**
 * The ApplyTOUMapToIntervalMC service will apply the TOU mappings on the raw
 * MCRW data, create or update TOU CNSM LCG as needed and build necessary installation 
 * history and generate TOU usage data and finally build TOU consumption LCGs.
 */

public abstract class ApplyTOUMapToIntervalMCService_Gen
	extends AbstractPageMaintenance

    {
        /**
         * Holds no default values; the service declares none at this level.
         */
        public interface DEFAULTS
        
            {
            }
            
        /**
         * Element names of the service. Each constant's string argument is the element name it
         * binds to, and here it always equals the constant's identifier.
         */
        public interface STRUCTURE
        
            {
                /**
                 *Set this to 'Y' if installation history is to be built in the process.
                 *Set this to 'N' if the installation history is already built and is not needed again. 
                 *This is needed to be built again if for example, relation between MR and MC gets modified.
                 */
                public static final BooleanField BUILD_INSTALL_HISTORY_SW = new BooleanField("BUILD_INSTALL_HISTORY_SW");
                /**
                 *This will inform the TOU generation process to rebuild TOU data for the raw interval id and point id/mcf are present
                 *in the message to flag this for TOU generation. 
                 *These flags will be unflagged again once the TOU data gets generated. 
                 *If there are failed TOU generation due to missing inputs like TOU value, etc. these may get flagged again for TOU data build.
                 */
                public static final BooleanField BUILD_TOU_MAP_DATA_SW = new BooleanField("BUILD_TOU_MAP_DATA_SW");
                public static final StringField D1_LCG_ID_TYPE = new StringField("D1_LCG_ID_TYPE");
                /**
                 * The lookup's type parameters fix which lookup values this element accepts. A
                 * value from another lookup does not fit the field's type.
                 */
                public static final LookupField<LogicalChannelGroupSourceLookup,LogicalChannelGroupSourceLookup>
                 D1_LCG_SOURCE_FLG = new LookupField("D1_LCG_SOURCE_FLG");
                /**
                 * Declared as a BigIntegerField, so the interval count is carried as a whole
                 * number with no fractional part.
                 */
                public static final BigIntegerField D1_NBR_INTERVALS = new BigIntegerField("D1_NBR_INTERVALS");
                public static final LookupField<ProcessingModeLookup,ProcessingModeLookup>
                 D1_PROCESS_MODE_FLG = new LookupField("D1_PROCESS_MODE_FLG");
                 /**
                 *SQI value from the raw intervals MCRW to be mapped to Latest MC for making the installation history.
                 */
                public static final StringField D1_SQI_CD = new StringField("D1_SQI_CD");
                /**
                 *TOU value from the raw intervals MCRW to be mapped to Latest MC for making the installation history.
                 */
                public static final StringField D1_TOU_CD = new StringField("D1_TOU_CD");
                public static final StringField D1_TOU_MAP_ID = new StringField("D1_TOU_MAP_ID");
                /**
                 *UOM value from the raw intervals MCRW to be mapped to Latest MC for making the installation history.
                 */
                public static final StringField D1_UOM_CD = new StringField("D1_UOM_CD");
                /**
                 *End date and time of the date range for which TOU data will be generated.
                 */
                public static final DateTimeField END_DTTM = new DateTimeField("END_DTTM");
                /**
                 *Measurement Condition value to be populated in the highlight for this consumption data.
                 */
                public static final StringField ID_VALUE = new StringField("ID_VALUE");
                /**
                 *This will be used for validation purpose against mapping type between various TOU related entities, 
                 *intermediate data and the MC data for which TOU data will be generated.
                 *Y - most of the associated entities are in the local 
                 *N - most of the associated entities are not in the local
                 *Note: It is required either to have all the associated TOU entities be local or else not be local.
                 */
                public static final BooleanField LOCAL_SW = new BooleanField("LOCAL_SW");
                /**
                 *Measurement component type code of the MC for which TOU data will be generated.
                 */
                public static final StringField MCF_MEASR_COMP_TYPE_CD = new StringField("MCF_MEASR_COMP_TYPE_CD");
                /**
                 *Seconds per interval of the MC for which TOU data will be generated.
                 */
                public static final TimeIntervalField MCF_SPI = new TimeIntervalField("MCF_SPI");
                /**
                 *SQI code of the MC for which TOU data will be generated.
                 */
                public static final StringField MCF_SQI_CD = new StringField("MCF_SQI_CD");
                /**
                 *Time Of Use (TOU) of the MC for which TOU data will be generated.
                 */
                public static final StringField MCF_TOU_CD = new StringField("MCF_TOU_CD");
                /**
                 *Unit of Measure (UOM) of the MC for which TOU data will be generated.
                 */
                public static final StringField MCF_UOM_CD = new StringField("MCF_UOM_CD");
                /**
                 *Measurement component ID for which TOU data will be generated. 
                 *This can relate to interval id from the MCRW and used for build installation history.
                 */
                public static final StringField MEASR_COMP_ID = new StringField("MEASR_COMP_ID");
                /**
                 *Higher threshold measurement condition value to be matched, for consumption to be highlighted.
                 *Used when range of values to be specified in a single attribute.
                 */
                public static final StringField MSRMT_COND_HIGH_RANGE = new StringField("MSRMT_COND_HIGH_RANGE");
                /**
                 *Lower threshold measurement condition value to be matched, for consumption to be highlighted.
                 *Used when range of values to be specified in a single attribute.
                 */
                public static final StringField MSRMT_COND_LOW_RANGE = new StringField("MSRMT_COND_LOW_RANGE");
                /**
                 *SQI code for building the TOU usage data lists.
                 */
                public static final StringField MVI_SQI_CD = new StringField("MVI_SQI_CD");
                /**
                 *Time Of Use code for building the TOU usage data lists.
                 */
                public static final StringField MVI_TOU_CD = new StringField("MVI_TOU_CD");
                /**
                 *Unit Of Measure (UOM) code for building the TOU usage data lists.
                 */
                public static final StringField MVI_UOM_CD = new StringField("MVI_UOM_CD");
                /**
                 *Start Date and Time of the period
                 */
                public static final DateTimeField OUT_START_DTTM = new DateTimeField("OUT_START_DTTM");
                /**
                 *Input attribute to hold the seconds per interval to be passed for generating
                 *the highlight for every interval within the period for the TOU data.
                 */
                public static final TimeIntervalField SEC_PER_INTRVL = new TimeIntervalField("SEC_PER_INTRVL");
                /**
                 *Start Date and Time of the date range for which TOU data will be generated.
                 */
                public static final DateTimeField START_DTTM = new DateTimeField("START_DTTM");
                public static final TimeIntervalField TEMP_MEASUREMENT_SPI = new TimeIntervalField("TEMP_MEASUREMENT_SPI");
                /**
                 *Time Zone Code
                 */
                public static final StringField TIME_ZONE_CD = new StringField("TIME_ZONE_CD");
                /**
                 *This value will affect the usage which will get counted against
                 *the corresponding TOU for the time the TOU was in.
                 *1 - Immediate Switch. Usage for the interval will be credited to the new TOU for the same interval if TOU switched in the same interval.
                 *2 - Delayed Switch. Usage for the interval will be credited to the old TOU. The new TOU will get the stats for the next interval.
                 */
                public static final LookupField<TouCalculateFunctionLookup,TouCalculateFunctionLookup>
                 TOU_CALC_FUNC_FLG = new LookupField("TOU_CALC_FUNC_FLG");
                /**
                 * Same typed-lookup pattern as the other flag fields: the element only takes
                 * values of the value identifier type lookup.
                 */
                public static final LookupField<ValueIdentifierTypeLookup,ValueIdentifierTypeLookup>
                 VALUE_ID_TYPE_FLG = new LookupField("VALUE_ID_TYPE_FLG");

                /**
                 * The header group declares no fields, so everything the service carries sits at
                 * the top level or in the four lists below.
                 */
                public interface HEADER
                
                    {
                    }
                    
                /**
                 *Highlights generated along with the TOU data.
                 */
                interface list_HIGHLIGHT_DTTM_LIST
                
                    {
                        /**
                         * This name must stay equal to the string literal the dispatch methods
                         * compare against. If only one of them changes, the list is routed to
                         * invalidList instead of its hooks.
                         */
                        public static final ServiceListConstant name = new ServiceListConstant("HIGHLIGHT_DTTM_LIST");
                        /**
                         *Measurement condition ID to be highlighted for this date time and the flags below control this display.
                         */
                        public static final StringField HIGHLIGHT_COND_FLG = new StringField("HIGHLIGHT_COND_FLG");
                        /**
                         *Measurement derivation ID to be highlighted for this date time and the flags below control this display.
                         */
                        public static final StringField HIGHLIGHT_DERV_COND_FLG = new StringField("HIGHLIGHT_DERV_COND_FLG");
                        /**
                         *Date Time for which the measurement condition or measurement derivation or both IDS to be displayed.
                         */
                        public static final DateTimeField HIGHLIGHT_DTTM = new DateTimeField("HIGHLIGHT_DTTM");
                    }
                    
                /**
                 *List of all the installation history with the measurement component for the raw interval ID
                 */
                interface list_MCINSTALLATION
                
                    {
                        /**
                         * Must match the MCINSTALLATION literal in every dispatch method below, or
                         * the list falls through to invalidList.
                         */
                        public static final ServiceListConstant name = new ServiceListConstant("MCINSTALLATION");
                        /**
                         *Starting date and time of the installation history.
                         */
                        public static final DateTimeField D1_INSTALL_DTTM = new DateTimeField("D1_INSTALL_DTTM");
                        /**
                         *Ending date and time of the installation history.
                         */
                        public static final DateTimeField D1_REMOVAL_DTTM = new DateTimeField("D1_REMOVAL_DTTM");
                        /**
                         * The element name differs from its identifier only in case and
                         * underscores, as with the other fields.
                         */
                        public static final StringField INSTALL_EVT_ID = new StringField("INSTALL_EVT_ID");
                        public static final StringField INSTMC_MEASR_COMP_ID = new StringField("INSTMC_MEASR_COMP_ID");
                    }
                    
                /**
                 * The TOU consumption data
                 */
                interface list_TOU_CONSUMPTION_LIST
                
                    {
                        /**
                         * Must match the TOU_CONSUMPTION_LIST literal used by the dispatchers
                         * below.
                         */
                        public static final ServiceListConstant name = new ServiceListConstant("TOU_CONSUMPTION_LIST");
                        /**
                         *Count of number of problem TOU data from the raw interval data for the installation history.
                         */
                        public static final BigIntegerField MSRMT_COUNT = new BigIntegerField("MSRMT_COUNT");
                        /**
                         *Cumulative consumption value for this MCINST and associated TOU value.
                         */
                        public static final BigDecimalField TC_MSRMT_VAL = new BigDecimalField("TC_MSRMT_VAL");
                        /**
                         *TOU value for which the usage consumption value gets created for this MCINST.
                         */
                        public static final StringField TC_TOU_CD = new StringField("TC_TOU_CD");
                    }
                    
                /**
                 *The TOU usage data, recording when the TOU switches from one TOU to another.
                 */
                interface list_TOU_USAGE_DATA
                
                    {
                        /**
                         * Must match the TOU_USAGE_DATA literal used by the dispatchers below.
                         */
                        public static final ServiceListConstant name = new ServiceListConstant("TOU_USAGE_DATA");
                        /**
                         *When switched TO this TOU, the TOU will be effective from.
                         */
                        public static final StringField TU_TOU_CD = new StringField("TU_TOU_CD");
                        /**
                         *When switched FROM this TOU, the TOU will be effective till.
                         */
                        public static final DateTimeField TU_TOU_DTTM = new DateTimeField("TU_TOU_DTTM");
                    }
                    
            }
    

	/**
	 * Routes a framework callback to the hook of the named list. The literal is on the left of
	 * equals, so a null list name does not throw here. It falls through to invalidList like any
	 * unknown name. Every dispatcher below follows the same pattern.
	 */
	protected final void afterPopulateElement(DataElement targetElement, String listName, BusinessEntity sourceEntity)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       afterPopulateElement_HIGHLIGHT_DTTM_LIST(targetElement, sourceEntity);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       afterPopulateElement_MCINSTALLATION(targetElement, sourceEntity);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       afterPopulateElement_TOU_CONSUMPTION_LIST(targetElement, sourceEntity);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       afterPopulateElement_TOU_USAGE_DATA(targetElement, sourceEntity);
		    }
		else
		    {
		        // Reached for any name other than the four lists declared in STRUCTURE, including
		        // null.
		        invalidList(listName);
		    }
	    
	}
	
	/**
	 * Final, like the other dispatchers, so a subclass can change behaviour only through the
	 * per-list hooks, not through the routing.
	 */
	protected final void beforeChangeElement(DataElement element, String listName, DataTransferObject sourceDto,
	BusinessEntity originalEntity)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       beforeChangeElement_HIGHLIGHT_DTTM_LIST(element, sourceDto, originalEntity);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       beforeChangeElement_MCINSTALLATION(element, sourceDto, originalEntity);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       beforeChangeElement_TOU_CONSUMPTION_LIST(element, sourceDto, originalEntity);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       beforeChangeElement_TOU_USAGE_DATA(element, sourceDto, originalEntity);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	/**
	 * Add callbacks reach the per-list hook before the new element is stored; see
	 * beforeAddElement_* below.
	 */
	protected final void beforeAddElement(DataElement sourceElement, String listName, DataTransferObject newDto)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       beforeAddElement_HIGHLIGHT_DTTM_LIST(sourceElement, newDto);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       beforeAddElement_MCINSTALLATION(sourceElement, newDto);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       beforeAddElement_TOU_CONSUMPTION_LIST(sourceElement, newDto);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       beforeAddElement_TOU_USAGE_DATA(sourceElement, newDto);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	protected final void afterChangeElement(DataElement element, String listName, BusinessEntity entity)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       afterChangeElement_HIGHLIGHT_DTTM_LIST(element, entity);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       afterChangeElement_MCINSTALLATION(element, entity);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       afterChangeElement_TOU_CONSUMPTION_LIST(element, entity);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       afterChangeElement_TOU_USAGE_DATA(element, entity);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	protected final void afterAddElement(DataElement sourceElement, String listName, BusinessEntity targetEntity)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       afterAddElement_HIGHLIGHT_DTTM_LIST(sourceElement, targetEntity);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       afterAddElement_MCINSTALLATION(sourceElement, targetEntity);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       afterAddElement_TOU_CONSUMPTION_LIST(sourceElement, targetEntity);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       afterAddElement_TOU_USAGE_DATA(sourceElement, targetEntity);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	/**
	 * Delete callbacks receive only the target id, not the entity, so per-list hooks work from the
	 * id.
	 */
	protected final void aboutToDeleteElement(DataElement sourceElement, String listName, EntityId targetId)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       aboutToDeleteElement_HIGHLIGHT_DTTM_LIST(sourceElement, targetId);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       aboutToDeleteElement_MCINSTALLATION(sourceElement, targetId);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       aboutToDeleteElement_TOU_CONSUMPTION_LIST(sourceElement, targetId);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       aboutToDeleteElement_TOU_USAGE_DATA(sourceElement, targetId);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	/**
	 * Called once per list after it is populated, separately from afterPopulateElement, which
	 * fires per element.
	 */
	protected final void afterPopulateList(String listName, ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       afterPopulateList_HIGHLIGHT_DTTM_LIST(targetList, sourceList, sourceListParent);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       afterPopulateList_MCINSTALLATION(targetList, sourceList, sourceListParent);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       afterPopulateList_TOU_CONSUMPTION_LIST(targetList, sourceList, sourceListParent);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       afterPopulateList_TOU_USAGE_DATA(targetList, sourceList, sourceListParent);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	/**
	 * Lets a per-list hook bind parameters on the list's query. All four default hooks are empty,
	 * so they bind nothing.
	 */
	protected final void bindListQuery(String listName, BindableQuery query, BusinessEntity parentEntity)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       bindListQuery_HIGHLIGHT_DTTM_LIST(query, parentEntity);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       bindListQuery_MCINSTALLATION(query, parentEntity);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       bindListQuery_TOU_CONSUMPTION_LIST(query, parentEntity);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       bindListQuery_TOU_USAGE_DATA(query, parentEntity);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	/**
	 * Copying is per list; each default hook hands the work to privateCopyList unchanged.
	 */
	protected final void copyList(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef, String listName)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       copyList_HIGHLIGHT_DTTM_LIST(originalOwner, newOwner, parentIdFields, listDef);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       copyList_MCINSTALLATION(originalOwner, newOwner, parentIdFields, listDef);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       copyList_TOU_CONSUMPTION_LIST(originalOwner, newOwner, parentIdFields, listDef);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       copyList_TOU_USAGE_DATA(originalOwner, newOwner, parentIdFields, listDef);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
	}
	
	/**
	 * The type parameter carries the original entity's type through to the hook, so the caller
	 * gets back a copy typed as E.
	 */
	protected final <E extends BusinessEntity> E copyEntity(E original, Map<String, Object> newIdFields, EntityId<E> newId, DataElementDefinition childDefinition, String listName)
	
	{
		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       return copyEntity_HIGHLIGHT_DTTM_LIST(original, newIdFields, newId, childDefinition);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       return copyEntity_MCINSTALLATION(original, newIdFields, newId, childDefinition);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       return copyEntity_TOU_CONSUMPTION_LIST(original, newIdFields, newId, childDefinition);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       return copyEntity_TOU_USAGE_DATA(original, newIdFields, newId, childDefinition);
		    }
		else
		    {
		        invalidList(listName);
		    }
	    
		// Reached only when invalidList returns normally. The caller then receives null rather
		// than a copy, so it must allow for null on an unknown list name.
		return null;
	}
	
	/**
	 * No list of this service is handled after save. Every name, including the four known ones,
	 * goes to invalidList.
	 */
	protected final void afterSaveList(String listName, ItemList<DataElement> sourceList, SimpleEntityList entityList, BusinessEntity parentEntity)
	
	{
		invalidList(listName);
	    
	}
	
	/**
	 * Unlike the other dispatchers, this one reads the list name from the item list itself instead
	 * of receiving it as an argument.
	 */
	protected final void createList(ItemList<DataElement> itemList, DataElement sourceParentElement,
	BusinessEntity sourceParentEntity, DataElementDefinition elementDef, ListLastInfo lastInfo)
	
	{
		// A null name is routed to invalidList by the literal-first comparisons below.
		String listName = itemList.getName();

		if("HIGHLIGHT_DTTM_LIST".equals(listName))
		    {
		       createList_HIGHLIGHT_DTTM_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,lastInfo);
		    }
		else if("MCINSTALLATION".equals(listName))
		    {
		       createList_MCINSTALLATION(itemList, sourceParentElement, sourceParentEntity, elementDef,lastInfo);
		    }
		else if("TOU_CONSUMPTION_LIST".equals(listName))
		    {
		       createList_TOU_CONSUMPTION_LIST(itemList, sourceParentElement, sourceParentEntity, elementDef,lastInfo);
		    }
		else if("TOU_USAGE_DATA".equals(listName))
		    {
		       createList_TOU_USAGE_DATA(itemList, sourceParentElement, sourceParentEntity, elementDef,lastInfo);
		    }
		else
		    {
		        // Same fallback as the other dispatchers for names outside the four declared
		        // lists.
		        invalidList(listName);

		    }	    
	}
	
	/**
	 * Saving is routed per list. All four default save hooks are empty, so nothing is written
	 * unless a subclass overrides them.
	 */
	protected final void saveList(String listName, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity, DataElementDefinition childElementDef, ItemList<DataElement> theList)
		
		{
			if("HIGHLIGHT_DTTM_LIST".equals(listName))
			    {
			       saveList_HIGHLIGHT_DTTM_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			    }
			else if("MCINSTALLATION".equals(listName))
			    {
			       saveList_MCINSTALLATION(sourceParentElement, sourceParentEntity, childElementDef, theList);
			    }
			else if("TOU_CONSUMPTION_LIST".equals(listName))
			    {
			       saveList_TOU_CONSUMPTION_LIST(sourceParentElement, sourceParentEntity, childElementDef, theList);
			    }
			else if("TOU_USAGE_DATA".equals(listName))
			    {
			       saveList_TOU_USAGE_DATA(sourceParentElement, sourceParentEntity, childElementDef, theList);
			    }
			else
			    {
			        invalidList(listName);
			    }		    
		}
	







	/**
	 * Every non-copy hook is empty by default, so a subclass overrides only the ones it needs and
	 * the rest do nothing.
	 */
	protected void afterPopulateList_HIGHLIGHT_DTTM_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)

		{
		}







	/**
	 * Delegates to the framework's generic list copy. Override this only to change how this list
	 * is carried to a new owner.
	 */
	protected void copyList_HIGHLIGHT_DTTM_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) 

		{
			
			privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
			
		}







	protected void afterPopulateElement_HIGHLIGHT_DTTM_LIST(DataElement targetElement, BusinessEntity sourceEntity)

		{
		}






	protected void beforeChangeElement_HIGHLIGHT_DTTM_LIST(DataElement sourceElement, 
		DataTransferObject changedDto, BusinessEntity originalEntity)

		{
		}






	protected void beforeAddElement_HIGHLIGHT_DTTM_LIST(DataElement sourceElement, DataTransferObject newDto)

		{
		}






	protected void afterChangeElement_HIGHLIGHT_DTTM_LIST(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	protected void afterAddElement_HIGHLIGHT_DTTM_LIST(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	/**
	 * Default copy of one highlight element through the framework's generic entity copy.
	 */
	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_HIGHLIGHT_DTTM_LIST(E original, 
		Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition)

		{
			// The cast is unchecked. It holds only while privateCopyEntity returns an entity of
			// the same type as original.
			return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
			
		}






	protected void aboutToDeleteElement_HIGHLIGHT_DTTM_LIST(DataElement sourceElement, EntityId targetId)

		{
		}






	protected void bindListQuery_HIGHLIGHT_DTTM_LIST(BindableQuery query, BusinessEntity parentEntity)

		{
		}






	/**
	 * Called by createList with the last-row info. It is empty by default, so no highlight rows
	 * are added unless a subclass overrides it.
	 */
	protected void createList_HIGHLIGHT_DTTM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity,
		DataElementDefinition elementDef, ListLastInfo lastInfo)

		{	
		}


	/**
	 * Older four-argument form without the last-row info. The dispatcher calls only the
	 * five-argument overload, so this one is never reached from here. Because it is final and
	 * empty, it cannot be overridden to do anything.
	 */
	@Deprecated
	protected final void createList_HIGHLIGHT_DTTM_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef)

		{
		}






	/**
	 * Empty by default, so highlight rows are not saved by this class.
	 */
	protected void saveList_HIGHLIGHT_DTTM_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
		DataElementDefinition childElementDef, ItemList<DataElement> theList)

		{
		}






	protected void afterPopulateList_MCINSTALLATION(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)

		{
		}






	/**
	 * Same generic copy as the other lists; the install and removal times are carried by whatever
	 * privateCopyList copies.
	 */
	protected void copyList_MCINSTALLATION(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) 

		{
			
			privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
			
		}






	/**
	 * Empty by default, so populated installation rows are left as the framework fills them.
	 */
	protected void afterPopulateElement_MCINSTALLATION(DataElement targetElement, BusinessEntity sourceEntity)

		{
		}






	protected void beforeChangeElement_MCINSTALLATION(DataElement sourceElement, 
		DataTransferObject changedDto, BusinessEntity originalEntity)

		{
		}






	protected void beforeAddElement_MCINSTALLATION(DataElement sourceElement, DataTransferObject newDto)

		{
		}






	protected void afterChangeElement_MCINSTALLATION(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	protected void afterAddElement_MCINSTALLATION(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_MCINSTALLATION(E original, 
		Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition)

		{
			// Unchecked cast, valid only while privateCopyEntity returns the original's type.
			return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
			
		}






	protected void aboutToDeleteElement_MCINSTALLATION(DataElement sourceElement, EntityId targetId)

		{
		}






	protected void bindListQuery_MCINSTALLATION(BindableQuery query, BusinessEntity parentEntity)

		{
		}






	/**
	 * Empty by default, so no installation history rows are created here.
	 */
	protected void createList_MCINSTALLATION(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity,
		DataElementDefinition elementDef, ListLastInfo lastInfo)

		{	
		}


	/**
	 * Never called by the dispatcher; it is final and empty, so overriding logic belongs in the
	 * five-argument form.
	 */
	@Deprecated
	protected final void createList_MCINSTALLATION(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef)

		{
		}






	/**
	 * Empty by default, so installation rows are not saved by this class.
	 */
	protected void saveList_MCINSTALLATION(DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
		DataElementDefinition childElementDef, ItemList<DataElement> theList)

		{
		}






	protected void afterPopulateList_TOU_CONSUMPTION_LIST(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)

		{
		}






	/**
	 * Generic copy of the consumption rows; count and cumulative value move as privateCopyList
	 * copies them.
	 */
	protected void copyList_TOU_CONSUMPTION_LIST(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) 

		{
			
			privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
			
		}






	protected void afterPopulateElement_TOU_CONSUMPTION_LIST(DataElement targetElement, BusinessEntity sourceEntity)

		{
		}






	protected void beforeChangeElement_TOU_CONSUMPTION_LIST(DataElement sourceElement, 
		DataTransferObject changedDto, BusinessEntity originalEntity)

		{
		}






	protected void beforeAddElement_TOU_CONSUMPTION_LIST(DataElement sourceElement, DataTransferObject newDto)

		{
		}






	protected void afterChangeElement_TOU_CONSUMPTION_LIST(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	protected void afterAddElement_TOU_CONSUMPTION_LIST(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_TOU_CONSUMPTION_LIST(E original, 
		Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition)

		{
			// Unchecked cast, valid only while privateCopyEntity returns the original's type.
			return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
			
		}






	protected void aboutToDeleteElement_TOU_CONSUMPTION_LIST(DataElement sourceElement, EntityId targetId)

		{
		}






	protected void bindListQuery_TOU_CONSUMPTION_LIST(BindableQuery query, BusinessEntity parentEntity)

		{
		}






	/**
	 * Empty by default, so no consumption rows are created unless a subclass overrides it.
	 */
	protected void createList_TOU_CONSUMPTION_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity,
		DataElementDefinition elementDef, ListLastInfo lastInfo)

		{	
		}


	/**
	 * Never called by the dispatcher; put list building in the five-argument overload instead.
	 */
	@Deprecated
	protected final void createList_TOU_CONSUMPTION_LIST(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef)

		{
		}






	/**
	 * Empty by default, so consumption rows are not saved by this class.
	 */
	protected void saveList_TOU_CONSUMPTION_LIST(DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
		DataElementDefinition childElementDef, ItemList<DataElement> theList)

		{
		}






	protected void afterPopulateList_TOU_USAGE_DATA(ItemList<DataElement> targetList, SimpleEntityList sourceList, BusinessEntity sourceListParent)

		{
		}






	/**
	 * Generic copy of the switch records; each row's TOU code and switch time move together.
	 */
	protected void copyList_TOU_USAGE_DATA(BusinessEntity originalOwner, BusinessEntity newOwner, Map<String, Object> parentIdFields, ListDefinition listDef) 

		{
			
			privateCopyList(originalOwner, newOwner, parentIdFields, listDef);
			
		}






	protected void afterPopulateElement_TOU_USAGE_DATA(DataElement targetElement, BusinessEntity sourceEntity)

		{
		}






	protected void beforeChangeElement_TOU_USAGE_DATA(DataElement sourceElement, 
		DataTransferObject changedDto, BusinessEntity originalEntity)

		{
		}






	protected void beforeAddElement_TOU_USAGE_DATA(DataElement sourceElement, DataTransferObject newDto)

		{
		}






	protected void afterChangeElement_TOU_USAGE_DATA(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	protected void afterAddElement_TOU_USAGE_DATA(DataElement sourceElement, BusinessEntity targetEntity)

		{
		}






	protected <E extends com.norritec.base.api.BusinessEntity> E copyEntity_TOU_USAGE_DATA(E original, 
		Map<String, Object> newIdFields, com.norritec.base.api.datatypes.EntityId<E> newId, DataElementDefinition childDefinition)

		{
			// Unchecked cast, valid only while privateCopyEntity returns the original's type.
			return (E) privateCopyEntity(original, newIdFields, newId, childDefinition);
			
		}






	protected void aboutToDeleteElement_TOU_USAGE_DATA(DataElement sourceElement, EntityId targetId)

		{
		}






	protected void bindListQuery_TOU_USAGE_DATA(BindableQuery query, BusinessEntity parentEntity)

		{
		}






	/**
	 * Empty by default, so no TOU switch records are created unless a subclass overrides it.
	 */
	protected void createList_TOU_USAGE_DATA(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity,
		DataElementDefinition elementDef, ListLastInfo lastInfo)

		{	
		}


	/**
	 * Never called by the dispatcher; being final and empty, it cannot take over list building.
	 */
	@Deprecated
	protected final void createList_TOU_USAGE_DATA(ItemList<DataElement> itemList, DataElement sourceParentElement, 
		BusinessEntity sourceParentEntity, DataElementDefinition elementDef)

		{
		}






	/**
	 * Empty by default, so TOU usage rows are not saved by this class.
	 */
	protected void saveList_TOU_USAGE_DATA(DataElement sourceParentElement, BusinessEntity sourceParentEntity, 
		DataElementDefinition childElementDef, ItemList<DataElement> theList)

		{
		}






	}

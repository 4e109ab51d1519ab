package com.norritec.d1.domain.deviceManagement.measuringComponent.routines;

import com.norritec.base.api.BusinessEntity;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.Query;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.api.lookup.MeasuringComponentUsageLookup;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType;
import com.norritec.d1.domain.admin.measuringComponentType.entities.MeasuringComponentType_Id;
import com.norritec.d1.domain.deviceManagement.deviceConfiguration.entities.DeviceConfiguration;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;

import java.util.Iterator;

/**
 * This routine creates the statistics measuring components configured on the measuring component type of a
 * physical measuring component, unless they already exist.
 *
 */

public class CreateStatisticsMeasuringComponents_Impl extends GenericBusinessComponent implements CreateStatisticsMeasuringComponents {
	
	/** The Constant CHANNEL_STATISTICS. For channel statistics*/
	private static final String CHANNEL_STATISTICS = "D1-ChannelStatistics";
	/** The Constant MEASURING_COMPONENT_TYPE. Measuring Component Type*/
	private static final String MEASURING_COMPONENT_TYPE = "measuringComponentType";
	/** The Constant REL_STATISTIC_MC_TYPE_GRP. For the statistics data group*/
	private static final String REL_STATISTIC_MC_TYPE_GRP = "relatedStatisticsMeasuringComponentTypes";
	/** The Constant STATISTIC_MC_TYPE_LIST. The list of statistics relate to the measuring component*/
	private static final String STATISTIC_MC_TYPE_LIST = "statisticsMeasuringComponentTypesList";
	/** The Constant HOW_TO_USE. To set the channel statistics data to be additive */
	private static final String HOW_TO_USE = "howToUse";
	/** The Constant REL_MC_ID. To relate the related measuring component from the channel statistics*/
	private static final String REL_MC_ID = "relatedMeasuringComponentId";
	/** The Constant TIME_ZONE_CD. to set the relate statistics time zone to the measuring component device configuration*/
	private static final String TIME_ZONE_CD = "timeZone";

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean processStaticMeasuringComponents(String phyMeasuringComponentId){
		
		   MeasuringComponent_Id id = new MeasuringComponent_Id(phyMeasuringComponentId);
		   MeasuringComponent phyMC = id.getEntity();
		   
		   MeasuringComponentType phyMCType = (MeasuringComponentType)phyMC.getMeasuringComponentType();
		   // The type's business object must be read to reach its configured statistics types. The
		   // key field is set first so the read can find the record.
		   BusinessObjectInstance phyMCTypeInstance = BusinessObjectInstance.create(phyMCType.getBusinessObject());
		   phyMCTypeInstance.set(MEASURING_COMPONENT_TYPE, phyMCType.getId().getTrimmedValue());
		   phyMCTypeInstance = BusinessObjectDispatcher.read(phyMCTypeInstance);
		   
		   COTSInstanceNode relStatMCTypes = phyMCTypeInstance.getGroup(REL_STATISTIC_MC_TYPE_GRP);
		   COTSInstanceList statMCTypesList = relStatMCTypes.getList(STATISTIC_MC_TYPE_LIST);
		   
		   // Nothing to create when the type has no statistics measuring component types
		   if(isNull(statMCTypesList) || statMCTypesList.isEmpty()){
			   // The method returns false here and also after creating components, so the result
			   // never tells the caller whether anything was added.
			   return false;
		   }
		   else{
			   Iterator<COTSInstanceListNode> iter = statMCTypesList.iterator();
			   COTSInstanceListNode relStatMCTypeNode = null;
				
			   while(iter.hasNext()){
				   relStatMCTypeNode = iter.next();
				   MeasuringComponentType relStatMCType= (MeasuringComponentType)relStatMCTypeNode.getEntity(MEASURING_COMPONENT_TYPE, MeasuringComponentType.class);
				   // An existing statistics component of this type for this physical component is
				   // skipped, so a rerun adds no duplicates.
				   MeasuringComponent_Id statMCId = retrieveStatisticMC(phyMC.getId(), relStatMCType.getId());
				   if(notNull(statMCId)){
					   continue;
				   }
				   else{
					   // The new component is built from the master business object of the
					   // statistics type, not from the physical component's business object.
					   String statisticsMcBusinessObject = relStatMCType.getMasterBusinessObject().getId().getTrimmedValue();
					   BusinessObjectInstance boInstance = BusinessObjectInstance.create(statisticsMcBusinessObject);
						// Statistics components are always created with additive usage.
						boInstance.set(HOW_TO_USE,MeasuringComponentUsageLookup.constants.ADDITIVE);
						boInstance.set("bo", statisticsMcBusinessObject);
						boInstance.set(MEASURING_COMPONENT_TYPE, relStatMCType);
						//set the physical relate MC id to the statistics relate.
						boInstance.set(REL_MC_ID, phyMC);
						//set the time zone to be as the physical relate measuring component setting
						boInstance.set(TIME_ZONE_CD,(BusinessEntity)((DeviceConfiguration)phyMC.getDeviceConfigurationId().getEntity()).getTimeZone());
						//call the api to add new measure component
					   BusinessObjectDispatcher.add(boInstance);
				   }   
			   }
		   }
		return false;
	}
	
	
	/**
	 * Retrieve statistic mc.
	 *
	 * @param physicalMCId the physical mc id
	 * @param relStatisticMCType the rel statistic mc type
	 * @return the measuring component_ id
	 */
	private MeasuringComponent_Id retrieveStatisticMC(MeasuringComponent_Id physicalMCId, MeasuringComponentType_Id relStatisticMCType) {
		
		  // Finds a measuring component of the given type that is linked to the physical component
		  // by a STATISTICS relationship. Only links of that type count toward the duplicate
		  // check.
		  StringBuilder queryString = new StringBuilder();

	      queryString.append("from RelatedMeasuringComponent relatedMC, MeasuringComponent mc");
	      queryString.append(" where relatedMC.relatedMeasuringComponent = :phyMC ");
	      queryString.append(" and relatedMC.id.measuringComponentRelationshipType = :statistics ");
	      queryString.append(" and relatedMC.id.measuringComponent.id = mc.id");
	      queryString.append(" and mc.measuringComponentType = :statMCType ");

	      // The query is registered under the interface name CreateStatisticsMeasuringComponents.
	      Query<MeasuringComponent_Id> query = createQuery(queryString.toString(), CreateStatisticsMeasuringComponents.class.getName());
	      query.bindId("phyMC", physicalMCId);
	      query.bindLookup("statistics", MeasuringComponentRelationshipTypeLookup.constants.STATISTICS);
	      query.bindId("statMCType", relStatisticMCType);
	      // The result is the id of the statistics component, not of the physical one.
	      query.addResult("mcId", "relatedMC.id.measuringComponent.id");
	      // Only the first match is used. The caller treats a null result as no existing
	      // component.
	      return query.firstRow();
	}


}

package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

import com.norritec.base.api.ListFilter;
import com.norritec.base.api.Query;
import com.norritec.base.api.QueryResultRow;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.BusinessObjectStatusCode;
import com.norritec.base.api.lookup.BusinessObjectStatusOptionTypeLookup;
import com.norritec.base.api.lookup.BusinessObjectStatusTransitionConditionLookup;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObjectEnterStatusAlgorithmSpot;
import com.norritec.base.domain.common.businessObject.BusinessObjectStatusOption;
import com.norritec.d1.api.lookup.MeasuringComponentRelationshipTypeLookup;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponentRelatedMeasuringComponents;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.RelatedMeasuringComponent;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * Moves the IMDs of measuring components related to the current measuring component
 * (consumption check relationship) from the VEE exception state back to the VEE state,
 * so that they are processed again.
 */

public class ReprocessRelatedImdsAlgComp_Impl extends ReprocessRelatedImdsAlgComp_Gen
		implements BusinessObjectEnterStatusAlgorithmSpot {

	private static final Logger logger = LoggerFactory.getLogger(ReprocessRelatedImdsAlgComp_Impl.class);
	private static final String MEASURING_COMPONENT_ID_NODE = "measuringComponentId";
	private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";
	private static final String BO_NODE = "bo";
	private static final String BO_STATUS_NODE = "boStatus";
	/**
	 * This status code is written to each related IMD business object.
	 */
	private static final String VEE_STATE = "VEE";
	/**
	 * This state condition option value marks the exception statuses that the related-IMD query
	 * looks for.
	 */
	private static final String VEE_EXCP_STATE_COND = "D1EX";

	private BusinessObject inputBusinessObject = null;
	private BusinessObjectInstanceKey inputBusinessObjectKey = null;
	/**
	 * The instance is read at most once per component instance. Later calls reuse it.
	 */
	private BusinessObjectInstance inputBusinessObjectInstance = null;
	/**
	 * Stays empty until setStrMcId copies the measuringComponentId element from the input
	 * instance.
	 */
	private String strMcId = "";

	/**
	 * The steps run in a fixed order. The input instance must be read before the measuring
	 * component id can be taken from it, and that id is needed to find the related IMDs.
	 */
	@Override
	public void invoke() {

		// populate input business object instance.
		this.populateInputBusinessObjectInstance();

		// return without processing if member variables are not initialized.
		if (isNull(inputBusinessObjectInstance))
			return;

		// initialize the member variables.
		this.initializeMemberVariables();
		
		// return the list of related IMDs
		List imdList = this.getRelatedIMDList();

		// No further processing need to stop.
		if (isNull(imdList) || imdList.isEmpty())
			return;
		
		// transition the IMD BO state.
		this.transitionRelatedIMDBO(imdList);

	}

	private void populateInputBusinessObjectInstance() {

		// populate the business object instance from incoming BO.
		if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey))
			return;

		// A read happens only while no instance is held yet.
		if (isNull(inputBusinessObjectInstance)) {
			// convert key to BO instance.
			long startTime = System.currentTimeMillis();
			inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
			long endTime = System.currentTimeMillis();

			logger.debug("Reading BO:" + inputBusinessObjectInstance.getSchemaName()
					+ ",in ReprocessRelatedImdsAlgComp_Impl (D1-REP-RLIMD), "
					+ "Reason: To get Measuring Component. Time taken:" + (endTime - startTime) + " ms");
		}
		return;
	}

	/**
	 * The only member currently derived from the input instance is the measuring component id.
	 */
	private void initializeMemberVariables() {
		this.setStrMcId();
	}

	private void setStrMcId() {
		strMcId = inputBusinessObjectInstance.getString(MEASURING_COMPONENT_ID_NODE);
	}
	
	 /**
	   * The method will create a query to return the IMDs that are considered 
	   * related: the IMDs in VEE exception state of the measuring components
	   * related to the current one with a consumption check relationship.
	   *  
	   * @return the list of IMDs that are related.
	   */
	  private List getRelatedIMDList() {

		  // initialize the list.
		  List<QueryResultRow> imdList = new ArrayList();

		  // get a refence on MC
		  MeasuringComponent measrComp = (MeasuringComponent) new MeasuringComponent_Id(strMcId).getEntity();

		  // get the list of realted MCs.
		  MeasuringComponentRelatedMeasuringComponents relatedMCs = measrComp.getRelatedMeasuringComponents();

		  // Without related components there is nothing to reprocess. invoke treats the null
		  // return as a reason to stop.
		  if (isNull(relatedMCs))
			  return null;

		  // filter the relationship - which are applicable for this - with
		  // relationship type as 'consumptionCheck'
		  ListFilter<RelatedMeasuringComponent> relMCFilter = relatedMCs
				  .createFilter("where this.id.measuringComponentRelationshipType =:relTypeFlg", getClass().getName());

		  // Only consumption-check relationships are followed. All other relationship types are
		  // ignored.
		  relMCFilter.bindLookup("relTypeFlg", MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);

		  // iterate and build the query to fetch the IMDs related for MC.
		  List<RelatedMeasuringComponent> relMeasuringComponentList = relMCFilter.list();

		  // If no consumption-check relationship exists, the method returns null and invoke stops.
		  if (isNull(relMeasuringComponentList) || relMeasuringComponentList.isEmpty())
			  return null;

		  // for each related measuring component
		  for (RelatedMeasuringComponent relMC : relMeasuringComponentList) {

			  MeasuringComponent relMeasrComp = relMC.getRelatedMeasuringComponent();

			  // define sql builder for IMD Control entity
			  StringBuilder queryIMDWithRelMCStr = new StringBuilder();

			  /*
			   * create query to check for related measuring component -
			   * we need to get such IMDs whose status has the VEE exception state condition.
			   */
			  queryIMDWithRelMCStr
			  .append("from ImdControl imdControl, BusinessObject bo, BusinessObjectStatusOption bostatopt ");
			  // The joins pick the status option of each IMD's lifecycle business object for its
			  // current status. Only rows whose state condition option equals D1EX are kept.
			  queryIMDWithRelMCStr.append(" where imdControl.imdControlMeasuringComponent.id = :relMeasrComp ");
			  queryIMDWithRelMCStr.append(" and imdControl.businessObject.id = bo.id ");
			  queryIMDWithRelMCStr
			  .append(" and bostatopt.id.businessObjectStatus.id.businessObject=  bo.lifecycleBusinessObjectId");
			  queryIMDWithRelMCStr
			  .append(" and bostatopt.id.businessObjectStatus.id.status =  imdControl.status");
			  queryIMDWithRelMCStr
			  .append(" and  bostatopt.id.optionType = :boStatOptionType");
			  queryIMDWithRelMCStr
			  .append(" and bostatopt.id.value = :stateCondValue ");

			  // get a new query object.
			  Query<QueryResultRow> queryIMDRelMC = createQuery(queryIMDWithRelMCStr.toString(), getClass().getName());

			  queryIMDRelMC.bindEntity("relMeasrComp", relMeasrComp);
			  queryIMDRelMC.bindLookup("boStatOptionType", BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
			  queryIMDRelMC.bindStringProperty("stateCondValue", BusinessObjectStatusOption.properties.value, VEE_EXCP_STATE_COND);

			  // The IMD control id is later used to load the IMD. toDateTime exists so the rows
			  // can be ordered.
			  queryIMDRelMC.addResult("imdControlId", "imdControl.id");
			  queryIMDRelMC.addResult("toDateTime", "imdControl.toDateTime");
			  // Ordering applies within one related component only. The combined list is grouped
			  // by component in relationship order and is not sorted across components.
			  queryIMDRelMC.orderBy("toDateTime");

			  // execute the query and build the list.
			  List<QueryResultRow> imdResultList = queryIMDRelMC.list();

			  // Rows from every related component are appended to a single list.
			  if (notNull(imdResultList) && !imdResultList.isEmpty()) 
				  imdList.addAll(queryIMDRelMC.list());
		  }

		  // return the imd list.
		  return imdList;

	  }

	  /**
	   * Each related IMD is moved to VEE separately, with its own read and fast update.
	   */
	  private void transitionRelatedIMDBO (List imdList) {
		  
		  Iterator iter = imdList.iterator();
		  
		  while (iter.hasNext()) { 
			  
			  QueryResultRow queryResult = (QueryResultRow)iter.next();
			  // The IMD control id value is reused as the initial measurement data id, so both
			  // entities share the same key value.
			  ImdControl_Id relImdControlId = (ImdControl_Id)queryResult.get("imdControlId");

				// get related ImdControl ID Value
				String relImdControlIdStr = relImdControlId.getIdValue();

				// get IMD record from IMD Control id.
				InitialMeasurementData_Id relIMDId = new InitialMeasurementData_Id(relImdControlIdStr);
				InitialMeasurementData relIMD = (InitialMeasurementData) relIMDId.getEntity();
				
				// get IMD BO
				BusinessObjectInstance relIMDBO = this.getIMDBO(relIMD); 
				
				// set the value of BO status from VEEEXCP to VEE.
				relIMDBO.set(BO_STATUS_NODE, VEE_STATE);
				
				// update the new status for the IMD business object.
				long startTime = System.currentTimeMillis();
				BusinessObjectDispatcher.fastUpdate(relIMDBO.getDocument());
				long endTime = System.currentTimeMillis();
				
				logger.debug("Updating BO:" + relIMDBO.getSchemaName()
				+ ",in ReprocessRelatedImdsAlgComp_Impl (D1-REP-RLIMD), "
				+ "Reason: To move Related IMD BO to VEE State from VEE Exception. Time taken:" + (endTime - startTime) + " ms");


		  }
		  
		  
	  }
	  
	  /**
	   * The read request is built from the IMD's own business object, so each related IMD is read
	   * with its specific schema.
	   */
	  private BusinessObjectInstance getIMDBO (InitialMeasurementData relIMD) {
		  
		  // get business object name.
		  String strImdBOName = relIMD.getBusinessObject().getId().getIdValue(); 

		  // create a read business object.
		  long startTime = System.currentTimeMillis();
		  
		  BusinessObjectInstance relIMDBO = BusinessObjectInstance.create(strImdBOName);

		  // initialize the business object instance with readKey.
		  relIMDBO.set(BO_NODE, strImdBOName);
		  // The IMD id is the key that the read uses to find the stored instance.
		  relIMDBO.set(INITIAL_MEASUREMENT_DATA_ID_NODE, relIMD.getId().getIdValue());

		  // read the related IMD BO
		  relIMDBO = BusinessObjectDispatcher.read(relIMDBO);
		  
		  long endTime = System.currentTimeMillis();
		  logger.debug("Reading BO:" + relIMDBO.getSchemaName()
		  + ",in ReprocessRelatedImdsAlgComp_Impl (D1-REP-RLIMD), "
		  + "Reason: To get related IMD BO Status. Time taken:" + (endTime - startTime) + " ms");

		  // return the relIMDBO.
		  return relIMDBO;		  
	  }
	  

	/**
	 * No next status is requested for the business object that triggered this algorithm.
	 */
	public BusinessObjectStatusCode getNextStatus() {
		return null;
	}

	public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
		return null;
	}

	public boolean getUseDefaultNextStatus() {
		return false;
	}

	public void setBusinessObject(BusinessObject bo) {
		inputBusinessObject = bo;
	}

	public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
		inputBusinessObjectKey = boRequest;
	}

}

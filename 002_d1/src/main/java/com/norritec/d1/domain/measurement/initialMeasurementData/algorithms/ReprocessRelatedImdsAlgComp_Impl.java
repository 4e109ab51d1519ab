/*
 * When an IMD business object enters a status, invoke reads the input BO instance through the key
 * set by setBusinessObjectKey and takes its measuring component id. It then finds the measuring
 * components linked to that one by a consumption-check relationship. For those components it
 * collects the ImdControl rows whose current status carries the state condition "D1EX". Each
 * matching IMD is read as a business object, its boStatus is set to "VEE", and it is written back
 * with fastUpdate. setBusinessObject and setBusinessObjectKey must both be called before invoke,
 * or the instance stays null and invoke returns at once.
 */
package com.norritec.d1.domain.measurement.initialMeasurementData.algorithms;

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
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.ImdControl_Id;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData;
import com.norritec.d1.domain.measurement.initialMeasurementData.entities.InitialMeasurementData_Id;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Algorithm D1-REP-RLIMD.
 * Finds the consumption check measuring components related to the measuring component of the input IMD,
 * and moves their IMDs that are in VEE exception state back to the VEE state so that they are re processed.
 */
 

public class ReprocessRelatedImdsAlgComp_Impl extends ReprocessRelatedImdsAlgComp_Gen implements BusinessObjectEnterStatusAlgorithmSpot{


   
	private static final Logger logger = LoggerFactory.getLogger(ReprocessRelatedImdsAlgComp_Impl.class);
   /**
    * Element names read from or written to the IMD business object schemas.
    */
   private static final String MEASURING_COMPONENT_ID_NODE = "measuringComponentId";
   private static final String INITIAL_MEASUREMENT_DATA_ID_NODE = "initialMeasurementDataId";

   private static final String BO_NODE = "bo";
   private static final String BO_STATUS_NODE = "boStatus";
   private static final String VEE_STATE = "VEE";
   /**
    * Compared with BusinessObjectStatusOption.value for the STATE_CONDITION option type, to pick
    * IMDs whose current status is flagged with this condition.
    */
   private static final String VEE_EXCP_STATE_COND = "D1EX";  
   /**
    * The BO and key are injected by the setters below; the instance is read from the key and
    * reused by every later step.
    */
   private BusinessObject inputBusinessObject = null;
   private BusinessObjectInstanceKey inputBusinessObjectKey = null;
   private BusinessObjectInstance inputBusinessObjectInstance = null;
   /**
    * Starts empty and is filled by setStrMcId before getRelatedIMDList builds its first query.
    */
   private String strMcId ="";  

   @Override public void invoke(){ 
	   populateInputBusinessObjectInstance();
       if (isNull(inputBusinessObjectInstance)){
           return;
       }
       
       // Must follow the null check, because setStrMcId dereferences inputBusinessObjectInstance.
       initializeMemberVariables();       
       List imdList = getRelatedIMDList();
     
	    // getRelatedIMDList returns null when no consumption-check relationship exists, and an
	    // empty list when the related components have no IMD in the exception condition; both
	    // cases stop here.
	    if ((isNull(imdList)) || (imdList.isEmpty())){              
	    	return;
	      }
        transitionRelatedIMDBO(imdList);
    }
   
   /**
    * This method populates input business object instance, which is used across this algorithm. If the instance is 
    * already populated then this method will not populate again
    */
   private void populateInputBusinessObjectInstance(){
       // Without both injected values no read is attempted, so the instance stays null and invoke
       // exits.
       if (isNull(inputBusinessObject) || isNull(inputBusinessObjectKey)){
           return;
       }
    if (isNull(inputBusinessObjectInstance)){
    	// The elapsed time of the read is only used in the debug log.
    	long startTime = System.currentTimeMillis();
      inputBusinessObjectInstance = BusinessObjectDispatcher.read(inputBusinessObjectKey, true);
      long endTime = System.currentTimeMillis();
      logger.debug("Reading BO:"+inputBusinessObjectInstance.getSchemaName()+",in "+"ReprocessRelatedImdsAlgComp_Impl" + " (" + "D1-REP-RLIMD" + "), " 
              + "Reason: To get Measuring Component. Time taken:" + (endTime-startTime) + " ms");
    }
   }
  
  

   /**
    * This method initializes member variables in the class
    */
   private void initializeMemberVariables(){
	   
       setStrMcId();
   }

   /**
    * Set the Measuring Component id from the business object instance
    */
   private void setStrMcId(){
     this.strMcId=this.inputBusinessObjectInstance.getString(MEASURING_COMPONENT_ID_NODE);
   }

   /**
    * Query all the IMDs associated for the related Measuring component and return it
    * @return List of IMDs which need to checked
    */
  private List getRelatedIMDList(){
     
     //List holding the query result  
     List<QueryResultRow> imdList = new ArrayList<QueryResultRow>();

     // The input IMD's component is bound as the related side of the relationship query.
     MeasuringComponent measrComp = new MeasuringComponent_Id(strMcId).getEntity(); 
     
     List<MeasuringComponent> relMeasuringComponentList =new ArrayList<MeasuringComponent>();
     
     // Selects relationships of type CONSUMPTION_CHECK where the input component is the related
     // one, and returns the id of the owning component. For example, if component A holds such a
     // relationship naming input component B, then A's id is returned.
     String relatedMCQueryStr = "from RelatedMeasuringComponent mcRel where mcRel.id.measuringComponentRelationshipType = :mcRelationshipType"+
             		" and mcRel.relatedMeasuringComponent = :currentMCId "; 
     Query<MeasuringComponent_Id> relatedMCQuery = this.createQuery(relatedMCQueryStr, this.getClass().getName());
     relatedMCQuery.bindLookup("mcRelationshipType", MeasuringComponentRelationshipTypeLookup.constants.CONSUMPTION_CHECK);
     relatedMCQuery.bindEntity("currentMCId", measrComp);
     relatedMCQuery.addResult("childMC", "mcRel.id.measuringComponent.id");
     
     // The single result column "childMC" yields component ids directly, so the list is typed as
     // MeasuringComponent_Id.
     List<MeasuringComponent_Id> relatedMCQueryList = relatedMCQuery.list();
     if (relatedMCQueryList.isEmpty()){
       return null;
     }
     
     // Ids are turned into entities because the IMD query binds an entity, not an id.
     for(MeasuringComponent_Id row : relatedMCQueryList){
       relMeasuringComponentList.add((MeasuringComponent)row.getEntity());
     }
     
     if ((isNull(relMeasuringComponentList)) || (relMeasuringComponentList.isEmpty())){
       return null;
     }
     
     // For each Consumption check MC, query the IMDs in VEE exception state, ordered by to date time
     for (MeasuringComponent relMeasrComp: relMeasuringComponentList){
     
        StringBuilder queryIMDWithRelMCStr =  new StringBuilder();
        // Joins each ImdControl to its BO, and then to the status options that the BO's lifecycle
        // BO defines for the IMD's current status.
        queryIMDWithRelMCStr.append("from ImdControl imdControl, BusinessObject bo, BusinessObjectStatusOption bostatopt "); //BO State 
        queryIMDWithRelMCStr.append(" where imdControl.imdControlMeasuringComponent.id = :relMeasrComp ");                    //IMD Control
        queryIMDWithRelMCStr.append(" and imdControl.businessObject.id = bo.id ");                         //IMD BO 
        queryIMDWithRelMCStr.append(" and bostatopt.id.businessObjectStatus.id.businessObject=  bo.lifecycleBusinessObjectId");
        queryIMDWithRelMCStr.append(" and bostatopt.id.businessObjectStatus.id.status =  imdControl.status");
        // Keeps only IMDs whose current status has a STATE_CONDITION option equal to
        // VEE_EXCP_STATE_COND.
        queryIMDWithRelMCStr.append(" and  bostatopt.id.optionType = :boStatOptionType");
        queryIMDWithRelMCStr.append(" and bostatopt.id.value = :stateCondValue ");
        
        Query<QueryResultRow> queryIMDRelMC = this.createQuery(queryIMDWithRelMCStr.toString(), this.getClass().getName());
       
        queryIMDRelMC.bindEntity("relMeasrComp", relMeasrComp);
        queryIMDRelMC.bindLookup("boStatOptionType", BusinessObjectStatusOptionTypeLookup.constants.STATE_CONDITION);
        queryIMDRelMC.bindStringProperty("stateCondValue",BusinessObjectStatusOption.properties.value, VEE_EXCP_STATE_COND);
        queryIMDRelMC.addResult("imdControlId", "imdControl.id");
        queryIMDRelMC.addResult("toDateTime", "imdControl.toDateTime");
        // Sorting is ascending by toDateTime within one component only. Results for several
        // components are appended one after another, so the combined list is grouped by component
        // rather than sorted as a whole.
        queryIMDRelMC.orderBy("toDateTime");         
        List<QueryResultRow> imdResultList = queryIMDRelMC.list(); 
         
        if (notNull(imdResultList) && (!imdResultList.isEmpty())){
          imdList.addAll(queryIMDRelMC.list());        
        }         
      }
     // May be empty when the related components exist but none has a matching IMD.
     return imdList;
   }
   
   /**
    * Transition the related IMD Business Object to VEE state
    * @param imdList
    */
  private void transitionRelatedIMDBO(List imdList){
	 InitialMeasurementData_Id relIMDId  = null; 
	 InitialMeasurementData relIMD = null;
	 Iterator iter = imdList.iterator();
	    while (iter.hasNext()) {
	    	QueryResultRow queryResult = (QueryResultRow) iter.next();
	    	 
	      ImdControl_Id relImdControlId = (ImdControl_Id) queryResult.get("imdControlId");
	      String relImdControlIdStr = relImdControlId.getIdValue();	      
	      // The ImdControl id value is used directly as the InitialMeasurementData id.
	      relIMDId = new InitialMeasurementData_Id(relImdControlIdStr);
	      relIMD = relIMDId.getEntity();
	      // Rows whose IMD entity cannot be loaded are skipped, and the remaining rows are still
	      // processed.
	      if(relIMD == null){
	        continue;
	      }
	      
	      // The full BO instance is read so that setting boStatus changes only the status and
	      // keeps the rest of the document.
	      BusinessObjectInstance relIMDBO = getIMDBO(relIMD);
	      relIMDBO.set(BO_STATUS_NODE, VEE_STATE);
	      long startTime = System.currentTimeMillis();
			// Each IMD is persisted on its own, in list order, so a failure partway leaves the
			// earlier IMDs already moved to VEE.
			BusinessObjectDispatcher.fastUpdate(relIMDBO.getDocument());
			long endTime = System.currentTimeMillis();
            logger.debug("Updating BO:"+relIMDBO.getSchemaName()+",in "+"ReprocessRelatedImdsAlgComp_Impl" + " (" + "D1-REP-RLIMD" + "), " 
            		+ "Reason: To move Related IMD BO to VEE State from VEE Exception. Time taken:" + (endTime-startTime) + " ms");
	    }
	    
  }
  
  /**
   * Get IMD BO associated with the related IMD
   * @param relIMD
   * @return the read IMD business object instance
   */
  private BusinessObjectInstance getIMDBO(InitialMeasurementData relIMD){
    // The IMD's business object code serves both as the schema name to create and as the value of
    // the "bo" element.
    String strImdBOName = relIMD.getBusinessObject().getId().getIdValue();
    
    long startTime = System.currentTimeMillis();
    BusinessObjectInstance relIMDBO = BusinessObjectInstance.create(strImdBOName);

    // The bo and initialMeasurementDataId elements form the key that BusinessObjectDispatcher.read
    // uses to load the stored instance.
    relIMDBO.set(BO_NODE, strImdBOName);
    relIMDBO.set(INITIAL_MEASUREMENT_DATA_ID_NODE, relIMD.getId().getIdValue());
    relIMDBO = BusinessObjectDispatcher.read(relIMDBO);   
    long endTime = System.currentTimeMillis();
    logger.debug("Reading BO:"+relIMDBO.getSchemaName()+",in "+"ReprocessRelatedImdsAlgComp_Impl" + " (" + "D1-REP-RLIMD" + "), " 
            + "Reason: To get related IMD BO Status. Time taken:" + (endTime-startTime) + " ms");
    return relIMDBO;    
  }   
      

  /**
   * Supplies no next status; this algorithm only changes the related IMDs, not the input BO.
   */
  @Override
  public BusinessObjectStatusCode getNextStatus() {
    return null;
  }


  @Override
  public BusinessObjectStatusTransitionConditionLookup getNextStatusCondition() {
    return null;
  }


  /**
   * Returns false, so no default next status is requested either.
   */
  @Override
  public boolean getUseDefaultNextStatus() {
    return false;
  }


  /**
   * Stored only to be checked together with the key in populateInputBusinessObjectInstance.
   */
  @Override
  public void setBusinessObject(BusinessObject bo) {
    inputBusinessObject = bo;  
  }
   
  /**
   * The key from which the input instance is read on the first invoke.
   */
  @Override
  public void setBusinessObjectKey(BusinessObjectInstanceKey boRequest) {
      inputBusinessObjectKey = boRequest;  
  }   
 
}

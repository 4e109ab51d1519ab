/*
 * Runs the rules of a validation group against one set of measurement data and returns the same
 * data object, now carrying exceptions, trace entries and any changed measurement data.
 * invokeVeeProcessor stores its input in a field that every other method reads and writes. It then
 * fills defaults, checks the required dates, advances a per-request call counter and walks the
 * group's rules in order. Each rule whose category and effective dates match is first tested by
 * its eligibility criteria, each run as business object algorithms through the dispatcher. It is
 * then applied by its own rule algorithm, whose output lists replace the ones held here. The walk
 * ends early when a rule's algorithm turns successful termination on, or when it adds exceptions
 * and the exception list holds one of terminate severity.
 */
package com.norritec.d1.domain.admin.veeGroup.routines;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.SchemaInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.BusinessObject_Id;
import com.norritec.base.support.context.SessionHolder;
import com.norritec.base.support.schema.BusinessObjectInfo;
import com.norritec.base.support.schema.BusinessObjectInfoCache;
import com.norritec.d1.api.lookup.BusinessObjectSystemEventLookup;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.SuccessfulTerminationLookup;
import com.norritec.d1.api.lookup.TraceOnLookup;
import com.norritec.d1.api.lookup.VeeCriteriaComparisonEvaluationLookup;
import com.norritec.d1.api.lookup.VeeCriteriaInsufficientLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmExecuter;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmInputData;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.applyVeeEligibilityCriteria.ApplyVeeEligibilityCriteriaAlgorithmSpot;
import com.norritec.d1.domain.admin.veeEligibilityCriteria.entities.VeeEligibilityCriteria;
import com.norritec.d1.domain.admin.veeGroup.data.VeeProcessorData;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroup;
import com.norritec.d1.domain.admin.veeGroup.entities.VeeGroupVeeRule;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmExecuter;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmInputData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmInputOutputData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.ApplyVeeRuleAlgorithmSpot;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleExceptionData;
import com.norritec.d1.domain.admin.veeRule.applyVeeRule.VeeRuleTraceData;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRule;
import com.norritec.d1.domain.admin.veeRule.entities.VeeRuleVeeEligibilityCriteria;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * This function is used to process all the rule in a group and apply validation to the data that 
 * is passed.
 * 
 */

public class VeeProcessor_Impl extends GenericBusinessComponent implements VeeProcessor {
    
    private static final Logger logger = LoggerFactory.getLogger(VeeProcessor.class);
    /**
     * Counter values are kept as strings because the request context stores variables as strings;
     * ZERO is used when no count is stored yet, and HUNDRED is the default upper limit.
     */
    private static final String ONE = "1";
    private static final String ZERO = "0";
    private static final String HUNDRED = "100";
    /**
     * Names of the pre- and post-validation groups inside the initial measurement data;
     * setDefaults copies the first into the second when the second is empty.
     */
    private static final String PRE_VEE_IMD = "preVEE";
    private static final String POST_VEE_IMD = "postVEE";
    /**
     * Element names read from both groups: interval measuring components need both of them, other
     * components need only the end date.
     */
    private static final String START_DATE = "stDt";
    private static final String END_DATE = "enDt";
    /**
     * Request-context variable names, so every call within the same request reads and advances one
     * shared counter and limit.
     */
    private static final String VEE_PROCESSOR_CALL_COUNT = "veeProcessorCallCount";
    private static final String VEE_PROCESSOR_CALL_COUNT_UPPER_LIMIT ="veeProcessorCallCountUpperLimit";
    /**
     * Action codes that a criterion's configuration maps its true, false or insufficient-data
     * result to; determineVeeRuleEligibility compares the mapped value against these four.
     */
    private static final String DO_NOT_APPLY_RULE = "D1DN";
    private static final String ERROR = "D1ER";
    private static final String APPLY_RULE = "D1AR";
    private static final String CHECK_NEXT_CONDITION = "D1CK";
    
    /**
     * Per-call state: invokeVeeProcessor replaces it on each call and every other method reads or
     * updates it, so one instance must not run two calls at the same time.
     */
    private VeeProcessorData veeProcessorData;
    /**
     * 	This function is used to process all the rule in a group and apply validation to the data that 
     * 	is passed.
     * 
     */
    @Override
    public VeeProcessorData invokeVeeProcessor(VeeProcessorData veeProcessorDataInput){
        
        // A null input returns null before any defaults, counting or rule processing take place.
        if(isNull(veeProcessorDataInput)){
            return null;
        }
        
        veeProcessorData = veeProcessorDataInput;
        
        // setDefaults must run first: it may copy pre-validation values into an empty
        // post-validation group, which validateInput then checks, and it supplies the
        // initial-entry flag that infiniteLoopCheck reads.
        setDefaults();  
        validateInput();
        infiniteLoopCheck();
        VeeGroup veeGroupEntity = veeProcessorData.getVeeGroup();
        VeeGroupVeeRule veeGroupVeeRule = veeGroupEntity.getVeeRule();
        // Rules run in the order the group's rule collection iterates; the same object, now
        // carrying the results, is returned.
        processEligibleRulesInTheGroup(veeGroupVeeRule);        
         
        return veeProcessorData;
    }
    
    protected void validateInput(){
        SchemaInstance initialMeasurementBOData = null;
        if(notNull(veeProcessorData.getInitialMeasurementBOData())){
            initialMeasurementBOData = veeProcessorData.getInitialMeasurementBOData();
        }
        // Dates are checked only when initial measurement data is present; a missing pre- or
        // post-validation group adds the required-dates error before the per-date checks run.
        if(initialMeasurementBOData!=null){          
            final com.norritec.base.api.businessObject.COTSInstanceNode  preVeeGroupNode = initialMeasurementBOData.getGroup(PRE_VEE_IMD);
            final com.norritec.base.api.businessObject.COTSInstanceNode postVeeGroupNode = initialMeasurementBOData.getGroup(POST_VEE_IMD);
            if(isNull(preVeeGroupNode)|| isNull(postVeeGroupNode)){
                addError(MessageRepository.startDateTimeEndDateTimeRequired());
            }
            checkStartEndDateForOriginalProcessedIMD(preVeeGroupNode,postVeeGroupNode);
        }    
    
    }
    /**
     * Interval measuring components go to the four-value check; any other component needs only the
     * end date, on both the pre- and the post-validation group.
     */
    private void checkStartEndDateForOriginalProcessedIMD(
            final com.norritec.base.api.businessObject.COTSInstanceNode preVeeGroupNode,
            final com.norritec.base.api.businessObject.COTSInstanceNode postVeeGroupNode) {
        if(this.veeProcessorData.getMeasuringComponent().getMeasuringComponentType().getIntervalScalar().isInterval()){
            checkStartAndEndDatesIfInterval(preVeeGroupNode,postVeeGroupNode);
        }
        else if(isBlankOrNull(preVeeGroupNode.getXMLString(END_DATE))||isBlankOrNull(postVeeGroupNode.getXMLString(END_DATE))){
            addError(MessageRepository.endtDateIsRequired());
        }
    }
    
    private void checkStartAndEndDatesIfInterval(
            final com.norritec.base.api.businessObject.COTSInstanceNode preVeeGroupNode,
            final com.norritec.base.api.businessObject.COTSInstanceNode postVeeGroupNode) {
        // Any one of the four values being blank or missing adds the single start/end date-time
        // required error.
        if (isBlankOrNull(preVeeGroupNode.getXMLString(START_DATE))|| isBlankOrNull(preVeeGroupNode.getXMLString(END_DATE))|| isBlankOrNull(postVeeGroupNode.getXMLString(START_DATE))|| isBlankOrNull(postVeeGroupNode.getXMLString(END_DATE))) {
            addError(MessageRepository.startDateTimeEndDateTimeRequired());
        }
    }
    
    /**
     * Fills settings the later steps call methods on: trace off, successful termination off,
     * initial entry true, and the execution date set to the process date/time.
     */
    protected void setDefaults(){
        SchemaInstance initialMeasurementBOData=null;
        if(notNull(veeProcessorData.getInitialMeasurementBOData())){
            initialMeasurementBOData=veeProcessorData.getInitialMeasurementBOData();
        }
        if(initialMeasurementBOData!=null){
            final com.norritec.base.api.businessObject.COTSInstanceNode  postVeeGroupNode = initialMeasurementBOData.getGroup(POST_VEE_IMD);
            // An empty post-validation group receives the pre-validation group's child elements.
            // Example: pre holds stDt and enDt and post has no children, so post gets the same
            // elements and validateInput finds its dates.
            if(postVeeGroupNode.getElement().elements().size() == 0){
                final com.norritec.base.api.businessObject.COTSInstanceNode preVeeGroupNode = initialMeasurementBOData.getGroup(PRE_VEE_IMD);
                Element preVeeGroupElement = preVeeGroupNode.getElement();
                List list = preVeeGroupElement.elements();
                Element postVeeGroupElement = postVeeGroupNode.getElement();
                postVeeGroupElement.setContent(list);
                veeProcessorData.setInitialMeasurementBOData(initialMeasurementBOData);             
            }
        }
        if(isNull(veeProcessorData.getIsTraceOn())){
            veeProcessorData.setIsTraceOn(TraceOnLookup.constants.NO);
        }
        if(isNull(veeProcessorData.getSuccessfulTerminationLookup())){
            veeProcessorData.setSuccessfulTerminationLookup(SuccessfulTerminationLookup.constants.OFF);
        }
        if(isNull(veeProcessorData.getInitialEntry())){
            veeProcessorData.setInitialEntry(Bool.TRUE);
        }
        if(isNull(veeProcessorData.getExecutionDate())){
            veeProcessorData.setExecutionDate(getProcessDateTime());
        }
    }
    
    /**
     * Counts calls in the request context to stop runaway nested calls of the processor within one
     * request.
     */
    protected void infiniteLoopCheck(){
        String veeProcessorCallCount = SessionHolder.getSession().getRequestContext().getVariable(VEE_PROCESSOR_CALL_COUNT);
        String veeProcessorCallCountUpperLimit = SessionHolder.getSession().getRequestContext().getVariable(VEE_PROCESSOR_CALL_COUNT_UPPER_LIMIT);
        // A missing count is stored as empty and treated as 0 for this call.
        if(isNull(veeProcessorCallCount)){
            SessionHolder.getSession().getRequestContext().setVariable(VEE_PROCESSOR_CALL_COUNT, "");
            veeProcessorCallCount = ZERO;
        }
        // A missing limit defaults to 100 and is stored so later calls in the request use the same
        // value.
        if(isNull(veeProcessorCallCountUpperLimit)){
            SessionHolder.getSession().getRequestContext().setVariable(VEE_PROCESSOR_CALL_COUNT_UPPER_LIMIT,HUNDRED);
            veeProcessorCallCountUpperLimit = HUNDRED;
        }
        
        // An initial entry resets the count to 1; only non-initial calls are checked and
        // incremented. Example with limit 100: after the initial call stores 1, nested calls store
        // 2 through 100, and the next finds 100+1 > 100 and adds the limit error without storing a
        // new count.
        if(veeProcessorData.getInitialEntry().isTrue()){
            SessionHolder.getSession().getRequestContext().setVariable(VEE_PROCESSOR_CALL_COUNT, ONE);
            veeProcessorCallCount = ONE;
        }
        else if(Integer.parseInt(veeProcessorCallCount)+1 > Integer.parseInt(veeProcessorCallCountUpperLimit)){
            addError(MessageRepository.veeProcessorCallCountExceedsUpperLimit(veeProcessorCallCountUpperLimit));
        }
        else{
            // Writes the previous count plus one back to the request context as a string.
            SessionHolder.getSession().getRequestContext().setVariable(VEE_PROCESSOR_CALL_COUNT, new BigInteger(veeProcessorCallCount).add(BigInteger.ONE).toString());
        }
    }
    
    /**
     * Walks every rule of the group; rules that fail the category or date checks get no trace
     * entry and do not advance traceListCount.
     */
    protected void processEligibleRulesInTheGroup(VeeGroupVeeRule veeGroupVeeRule){
        VeeRuleTraceData ruleTraceList = null ;
        boolean determineVeeRuleIndicator = false;
        Iterator<VeeRule> veeRules = veeGroupVeeRule.iterator();
        int traceListCount = 0 ;
        while (veeRules.hasNext()){
            VeeRule veeRule = veeRules.next();  
            if(isRuleEligible(veeRule)){
                // With trace on, the rule's trace entry is appended before its criteria entries,
                // so it sits ahead of them in the trace list.
                if(veeProcessorData.getIsTraceOn().isYes()){
                    ruleTraceList = createVeeRuleTraceList(veeRule);
                }
                determineVeeRuleIndicator = determineVeeRuleEligibility(veeRule);
                if(determineVeeRuleIndicator){
                     // traceListCount becomes the index of the last trace entry present before the
                     // rule algorithm runs; the trace updaters read the algorithm's trace list at
                     // that index. Example: 3 entries give index 2. With no trace list the running
                     // value is kept.
                     if(veeProcessorData.getTraceList() != null ) {
                        traceListCount = veeProcessorData.getTraceList().size();    
                    }
                    if (traceListCount >= 1 ){
                        traceListCount = traceListCount -1;
                    }
                    
                    Boolean isTerminate = applyVeeRuleAndDetermineIfTerminate(veeRule, ruleTraceList , traceListCount);
                    // A terminating rule ends the walk, so later rules are neither checked nor
                    // traced.
                    if (isTerminate){
                        return;
                    }
                }else {
                     if(veeProcessorData.getIsTraceOn().isYes()){
                        updateSkipVeeRuleTrace(veeRule, ruleTraceList);
                    }   
                }
                // Advanced after each eligible rule, applied or skipped; it is recomputed from the
                // trace list size whenever the next rule is applied.
                traceListCount++;
            }
        }
    }
        
    private boolean isRuleEligible(VeeRule veeRule){
         
        // The category filter applies only when both the processor data and the rule carry a
        // non-blank category; if either is missing or blank, only the effective dates decide.
        if(notNull(veeProcessorData.getVeeRuleCategory()) && notNull(veeRule.getVeeRuleCategory()) 
            && !isBlankOrNull(veeProcessorData.getVeeRuleCategory().value()) && !isBlankOrNull(veeRule.getVeeRuleCategory().value()) 
            && !veeRule.getVeeRuleCategory().value().equals(veeProcessorData.getVeeRuleCategory().value())){
            return false;
        }
        return checkVeeRuleEffectiveDate(veeRule);
     }

    /**
     * Both bounds are inclusive: eligible when the start date is on or before the execution date
     * and, if an end date exists, the end date is on or after it. Example: start on day 1, end on
     * day 31, execution on day 31 is eligible; execution on day 32 is not. Without an end date,
     * any execution date on or after the start qualifies.
     */
    private boolean checkVeeRuleEffectiveDate(VeeRule veeRule)
    {
        boolean isVeeRuleEligible = false;
        if(notNull(veeRule.getEndDate()))
        { 
            boolean startDateCriteria = (veeRule.getStartDate().compareTo(veeProcessorData.getExecutionDate().getDate())==-1 || veeRule.getStartDate().compareTo(veeProcessorData.getExecutionDate().getDate())==0);
            boolean endDateCriteria=(veeRule.getEndDate().compareTo(veeProcessorData.getExecutionDate().getDate())==1 || veeRule.getEndDate().compareTo(veeProcessorData.getExecutionDate().getDate())==0);          
            isVeeRuleEligible = (startDateCriteria && endDateCriteria);
        }
        else 
        {
            isVeeRuleEligible=(veeRule.getStartDate().compareTo(veeProcessorData.getExecutionDate().getDate())==-1 || veeRule.getStartDate().compareTo(veeProcessorData.getExecutionDate().getDate())==0);
         }
        return isVeeRuleEligible;
         
     }
        
    /**
     * Starts at true, so a rule with no criteria is applied. Criteria are evaluated in iteration
     * order until one of them decides or the criteria run out.
     */
    protected Boolean determineVeeRuleEligibility(VeeRule veeRule){
        
        VeeRuleTraceData eligibilityCriteriaTraceList = null;
        Boolean applyVeeRuleFlag = true;
        final VeeRuleVeeEligibilityCriteria veeRuleEligibilitycriteria= veeRule.getVeeEligibilityCriteria(); 
        
        Iterator<VeeEligibilityCriteria> veeEligibilityCriteriasItr= veeRuleEligibilitycriteria.iterator();     
        while(veeEligibilityCriteriasItr.hasNext()){         
            VeeEligibilityCriteria veeEligibilityCriteria=veeEligibilityCriteriasItr.next();
            if(veeProcessorData.getIsTraceOn().isYes()){
                eligibilityCriteriaTraceList = createVeeEligibilityTraceList(veeRule,veeEligibilityCriteria);
            }
            // A criterion whose business object has no eligibility-criteria algorithm configured
            // adds an error naming that business object.
            Boolean boHaveAlgorithm = checkBOAlgorithmIsPlugedIn(veeEligibilityCriteria.getBusinessObject(), BusinessObjectSystemEventLookup.constants.APPLY_VEE_ELIGIBILITY_CRITERIA);
            if(!boHaveAlgorithm){
                addError(MessageRepository.noVeeligibilityCriteriaAlgorithmPluggedOnBO(veeEligibilityCriteria.getBusinessObject().getId().getIdValue()));
            }
            // The executer carries input built from the processor data; after the dispatch it
            // holds the comparison result that the two helpers below read.
            final ApplyVeeEligibilityCriteriaAlgorithmExecuter applyVeeEligibilityCriteriaAlgorithmExecuter =new ApplyVeeEligibilityCriteriaAlgorithmExecuter(populateApplyVeeEligibilityCriteriaAlgorithmInputData(veeRule,veeEligibilityCriteria));
            BusinessObjectDispatcher.executeBusinessObjectAlgorithms(veeEligibilityCriteria, BusinessObjectSystemEventLookup.constants.APPLY_VEE_ELIGIBILITY_CRITERIA, applyVeeEligibilityCriteriaAlgorithmExecuter, ApplyVeeEligibilityCriteriaAlgorithmSpot.class);
                      
            // The comparison result is mapped through the criterion's own configuration to one of
            // the action codes, while the flag is the description of the result itself; both go
            // into the trace message.
            String veeCriteriaValue = getVeeCriteriaValuefromAlgorithm(veeEligibilityCriteria, applyVeeEligibilityCriteriaAlgorithmExecuter);
            String veeCriteriaFlag = retrieveVeeCriteriaFlag(veeEligibilityCriteria, applyVeeEligibilityCriteriaAlgorithmExecuter);
            // An apply-rule action decides at once and ends the loop.
            if(veeCriteriaValue.equals(APPLY_RULE)){
                applyVeeRuleFlag=true;
                updateVeeEligbilityTraceList(VeeCriteriaInsufficientLookup.constants.APPLY_RULE.getLookupValue().fetchLanguageDescription(), eligibilityCriteriaTraceList, veeCriteriaFlag);
                break;                          
            }
            // Check-next keeps the rule applicable; on the last criterion it is traced as
            // apply-rule, so running out of criteria applies the rule.
            if (veeCriteriaValue.equals(CHECK_NEXT_CONDITION)){
                applyVeeRuleFlag = checkNextCondition(veeEligibilityCriteriasItr,eligibilityCriteriaTraceList, veeCriteriaFlag);
            }
          
            // A do-not-apply action makes the rule skipped and ends the loop.
            if (veeCriteriaValue.equals(DO_NOT_APPLY_RULE)){
                applyVeeRuleFlag = false;
                updateVeeEligbilityTraceList(VeeCriteriaInsufficientLookup.constants.DO_NOT_APPLY_RULE.getLookupValue().fetchLanguageDescription(), eligibilityCriteriaTraceList, veeCriteriaFlag);
                break;

            }
            // An error action adds an error and ends the loop without changing the flag, so the
            // value returned is whatever earlier criteria left, true by default. A value matching
            // none of the four codes leaves the flag unchanged and moves on to the next criterion.
            if (veeCriteriaValue.equals(ERROR)){
                addError(MessageRepository.errorReturnedApplyingVeeEligibilityCriteria(veeEligibilityCriteria.fetchLanguageDescription()));
                break;
            }
        }
        return applyVeeRuleFlag;    
    }

    /**
     * Always returns true; the remaining criteria only decide which action text is traced,
     * check-next when more follow or apply-rule on the last one.
     */
    private Boolean checkNextCondition(
        Iterator<VeeEligibilityCriteria> veeEligibilityCriteriasItr,
        VeeRuleTraceData eligibilityCriteriaTraceList, String veeCriteriaFlag)
    {
        Boolean applyVeeRuleFlag = true;
        if(veeEligibilityCriteriasItr.hasNext()){
            updateVeeEligbilityTraceList(VeeCriteriaInsufficientLookup.constants.CHECK_NEXT_CONDITION.getLookupValue().fetchLanguageDescription(), eligibilityCriteriaTraceList, veeCriteriaFlag);
        }
        else{
            applyVeeRuleFlag=true;
            updateVeeEligbilityTraceList(VeeCriteriaInsufficientLookup.constants.APPLY_RULE.getLookupValue().fetchLanguageDescription(), eligibilityCriteriaTraceList, veeCriteriaFlag);
        }
        return applyVeeRuleFlag;
    }
    
    /**
     * Turns the start time stored at creation into elapsed milliseconds and attaches a
     * result-and-action message. Example: created at 1000, called at 1250, so the duration becomes
     * 250. Does nothing when the entry is null, which is the case when trace is off.
     */
    @Override
    public void updateVeeEligbilityTraceList(String veeCriteriaValue, VeeRuleTraceData eligibilityCriteriaTraceList, String veeCriteriaFlag){
        if(notNull(eligibilityCriteriaTraceList)){
            eligibilityCriteriaTraceList.setDuration(BigInteger.valueOf(System.currentTimeMillis()-eligibilityCriteriaTraceList.getDuration().longValue()));
            eligibilityCriteriaTraceList.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.resultAndAction(veeCriteriaFlag, veeCriteriaValue)));
            
        }
    }
        
    /**
     * Creates and appends a rule trace entry whose duration holds the current time until an update
     * turns it into elapsed time. The sequence is the 1-based position the entry takes: a list of
     * 4 gives 5, no list gives 1.
     */
    private VeeRuleTraceData createVeeRuleTraceList(VeeRule currentVeeRule){
        VeeRuleTraceData ruleTraceList = VeeRuleTraceData.Factory.newInstance();
        ruleTraceList.setDuration(BigInteger.valueOf(System.currentTimeMillis()));
        if(!isNull(currentVeeRule)){
            ruleTraceList.setVeeRule(currentVeeRule);
        }
        if(veeProcessorData.getTraceList() != null ){
            ruleTraceList.setSequence(new BigDecimal(veeProcessorData.getTraceList().size()+1).toBigInteger());
        }
        else {
            ruleTraceList.setSequence(BigInteger.ONE);
        }
        // The list is created when missing and set back on the processor data, so the entry is
        // kept with the returned data.
        List<VeeRuleTraceData> traceList = veeProcessorData.getTraceList();
        if(traceList== null){
            traceList = new ArrayList<VeeRuleTraceData>();
        }
        traceList.add(ruleTraceList);
        veeProcessorData.setTraceList(traceList);
        return ruleTraceList;
    }
    
    /**
     * Builds the same kind of entry as createVeeRuleTraceList, adding the criterion's own sequence
     * so each criterion's result can be told apart within the rule.
     */
    private VeeRuleTraceData createVeeEligibilityTraceList(VeeRule currentVeeRule, VeeEligibilityCriteria currentVeeRuleEligibilityCriteria){
        VeeRuleTraceData eligibilityCriteriaTraceList = VeeRuleTraceData.Factory.newInstance();
        eligibilityCriteriaTraceList.setDuration(BigInteger.valueOf(System.currentTimeMillis()));
        if(!isNull(currentVeeRule)){
            eligibilityCriteriaTraceList.setVeeRule(currentVeeRule);
        }
        if(veeProcessorData.getTraceList() != null ){
            eligibilityCriteriaTraceList.setSequence(new BigDecimal(veeProcessorData.getTraceList().size()+1).toBigInteger());
        }
        else {
            eligibilityCriteriaTraceList.setSequence(BigInteger.ONE);
        }
        if(!isNull(currentVeeRuleEligibilityCriteria)){
            eligibilityCriteriaTraceList.setCriteriaSequence(currentVeeRuleEligibilityCriteria.fetchIdCriteriaSequence());
        }
        List<VeeRuleTraceData> traceList = veeProcessorData.getTraceList();
        if(traceList== null){
            traceList = new ArrayList<VeeRuleTraceData>();
        }
        traceList.add(eligibilityCriteriaTraceList);
        veeProcessorData.setTraceList(traceList);
        return eligibilityCriteriaTraceList;
    }

    /**
     * Picks the action code configured on the criterion for the algorithm's comparison result;
     * returns null when the result is none of the three.
     */
    private String getVeeCriteriaValuefromAlgorithm(VeeEligibilityCriteria veeEligibilityCriteria, ApplyVeeEligibilityCriteriaAlgorithmExecuter applyVeeEligibilityCriteriaAlgorithmExecuter)
    {
        String veeCriteriaValue=null;        
        if(applyVeeEligibilityCriteriaAlgorithmExecuter.getVeeCriteriaComparisionEvaluationLookup().isTrue())
        {
            veeCriteriaValue = veeEligibilityCriteria.getVeeCriteriaTrue().value();     
        }
        if(applyVeeEligibilityCriteriaAlgorithmExecuter.getVeeCriteriaComparisionEvaluationLookup().isFalse())
        {
            veeCriteriaValue = veeEligibilityCriteria.getVeeCriteriaFalse().value();
        }
        if(applyVeeEligibilityCriteriaAlgorithmExecuter.getVeeCriteriaComparisionEvaluationLookup().isInsufficientData())
        {
            veeCriteriaValue = veeEligibilityCriteria.getVeeCriteriaInsufficient().value();
        }
        return veeCriteriaValue;
    }

    /**
     * Uses the same branching but returns the description of the result itself, or an empty string
     * when none of the three matched.
     */
    private String retrieveVeeCriteriaFlag(VeeEligibilityCriteria veeEligibilityCriteria, ApplyVeeEligibilityCriteriaAlgorithmExecuter applyVeeEligibilityCriteriaAlgorithmExecuter)
    {
        String veeCriteriaFlag="";
        if(applyVeeEligibilityCriteriaAlgorithmExecuter.getVeeCriteriaComparisionEvaluationLookup().isTrue())
        {
            veeCriteriaFlag = VeeCriteriaComparisonEvaluationLookup.constants.TRUE.getLookupValue().fetchLanguageDescription();     
        }
        if(applyVeeEligibilityCriteriaAlgorithmExecuter.getVeeCriteriaComparisionEvaluationLookup().isFalse())
        {
            veeCriteriaFlag = VeeCriteriaComparisonEvaluationLookup.constants.FALSE.getLookupValue().fetchLanguageDescription();
        }
        if(applyVeeEligibilityCriteriaAlgorithmExecuter.getVeeCriteriaComparisionEvaluationLookup().isInsufficientData())
        {
            veeCriteriaFlag = VeeCriteriaComparisonEvaluationLookup.constants.INSUFFICIENT_DATA.getLookupValue().fetchLanguageDescription();
        }
        return veeCriteriaFlag;
    }

    /**
     * The criterion algorithms receive the processor's current context, including its exception
     * list, trace list and initial measurement data.
     */
    private  ApplyVeeEligibilityCriteriaAlgorithmInputData populateApplyVeeEligibilityCriteriaAlgorithmInputData(VeeRule veeRule, VeeEligibilityCriteria veeEligibilityCriteria){
        ApplyVeeEligibilityCriteriaAlgorithmInputData applyVeeEligibilityCriteriaAlgorithmInputData=ApplyVeeEligibilityCriteriaAlgorithmInputData.Factory.newInstance();
        applyVeeEligibilityCriteriaAlgorithmInputData.setVeeGroup(veeProcessorData.getVeeGroup());
        applyVeeEligibilityCriteriaAlgorithmInputData.setVeeRule(veeRule);
        applyVeeEligibilityCriteriaAlgorithmInputData.setCriteriaSequence(veeEligibilityCriteria.fetchIdCriteriaSequence());
        applyVeeEligibilityCriteriaAlgorithmInputData.setExecutionDate(veeProcessorData.getExecutionDate());
        applyVeeEligibilityCriteriaAlgorithmInputData.setVeeEligibilityCriteriaBusinessObjectCode(veeEligibilityCriteria.getBusinessObject());
        applyVeeEligibilityCriteriaAlgorithmInputData.setDeviceIdentifierType(veeProcessorData.getDeviceIdentifierType());
        applyVeeEligibilityCriteriaAlgorithmInputData.setMeasuringComponent(veeProcessorData.getMeasuringComponent());
        applyVeeEligibilityCriteriaAlgorithmInputData.setMeasuringComponentExternalIdentifier(veeProcessorData.getMeasuringComponentExternalIdentifier());
        applyVeeEligibilityCriteriaAlgorithmInputData.setMeasuringComponentType(veeProcessorData.getMeasuringComponentType());
        applyVeeEligibilityCriteriaAlgorithmInputData.setDeviceIdentifierNumber(veeProcessorData.getDeviceIdentifierNumber());
        applyVeeEligibilityCriteriaAlgorithmInputData.setVeeInitialMeasurementData(veeProcessorData.getInitialMeasurementBOData());
        applyVeeEligibilityCriteriaAlgorithmInputData.setExceptionList(veeProcessorData.getExceptionList());
        applyVeeEligibilityCriteriaAlgorithmInputData.setTraceList(veeProcessorData.getTraceList());
        applyVeeEligibilityCriteriaAlgorithmInputData.setIsTraceOn(veeProcessorData.getIsTraceOn());
        return applyVeeEligibilityCriteriaAlgorithmInputData;
    }

    /**
     * Runs the rule's algorithms, merges their output into the processor data, traces the outcome
     * and tells the caller whether the group walk must stop.
     */
    protected Boolean applyVeeRuleAndDetermineIfTerminate(VeeRule veeRule, VeeRuleTraceData ruleTraceList, int traceListCount){
        
        Boolean isTerminate = false;
        logger.debug("In main method: : Rule Code: " + veeRule.fetchIdVeeRule());
        int exceptionListCount = 0;             

        Boolean boHaveAlgorithm = checkBOAlgorithmIsPlugedIn(veeRule.getBusinessObject(), BusinessObjectSystemEventLookup.constants.APPLY_VEE_RULE);
        if(!boHaveAlgorithm){
            addError(MessageRepository.noVeeRuleAlgorithmpluggedOnBO(veeRule.getBusinessObject().getId().getIdValue()));
        }       
        // The size before the run tells below whether the algorithm added exceptions.
        if(notNull(veeProcessorData.getExceptionList())){
            exceptionListCount = veeProcessorData.getExceptionList().size();    
        }
        ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData =populateApplyVeeRuleAlgorithmInputData(veeRule); 
         
        // The input/output data shares the processor's lists, creating them first if missing, so
        // the algorithm starts from the results of earlier rules.
        ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData = populateApplyVeeRuleAlgorithmInputOutputData();   
             
        ApplyVeeRuleAlgorithmExecuter applyVeeRuleAlgorithmExecuter = new ApplyVeeRuleAlgorithmExecuter(applyVeeRuleAlgorithmInputData, applyVeeRuleAlgorithmInputOutputData);
        
        BusinessObjectDispatcher.executeBusinessObjectAlgorithms(veeRule, BusinessObjectSystemEventLookup.constants.APPLY_VEE_RULE, applyVeeRuleAlgorithmExecuter, ApplyVeeRuleAlgorithmSpot.class);              
        // When the executer returns output, its exception list, trace list, measurement data and,
        // if set, termination setting replace the processor's own.
        applyVeeRuleAlgorithmInputOutputData = applyVeeRuleAlgorithmExecuter.getApplyVeeRuleAlgorithmInputOutputData();
        if(applyVeeRuleAlgorithmInputOutputData != null){
            populateAlgorithmOutputDataToVeeProcessorData(applyVeeRuleAlgorithmInputOutputData);
            // Successful termination ends the walk before exceptions are examined; the setting
            // stays on in the returned data.
            if(veeProcessorData.getSuccessfulTerminationLookup().isOn()){
                updateApplyVeeRuleWithNoExceptionsTrace(veeRule, ruleTraceList, applyVeeRuleAlgorithmInputOutputData, traceListCount);
                isTerminate = true;
                return  isTerminate;
            }
            
            if (!isNull(applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList()) && !applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList().isEmpty()){
                // An unchanged size means this rule added no exceptions. Example: 2 before and 2
                // after give the no-exception trace; 2 before and 3 after give the exception trace
                // and the terminate check.
                if(applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList().size() == exceptionListCount){
                    updateApplyVeeRuleWithoutExceptionTrace(veeRule, ruleTraceList, applyVeeRuleAlgorithmInputOutputData, traceListCount);
                }
                else {
                    List<VeeRuleExceptionData> exceptionList = applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList();

                    if(veeProcessorData.getIsTraceOn().isYes() && notNull(ruleTraceList)){
                        updateApplyVeeRuleWithExceptionTrace(veeRule, ruleTraceList, applyVeeRuleAlgorithmInputOutputData, traceListCount);
                    }           
                    isTerminate = processExceptionListAndDetermineIfTerminate(veeRule, ruleTraceList, exceptionList);
                }
            }
            else{
                // A null or empty exception list is traced as execution without exceptions and
                // never terminates.
                updateApplyVeeRuleWithoutExceptionTrace(veeRule, ruleTraceList, applyVeeRuleAlgorithmInputOutputData, traceListCount);
                
            }
            
        }
        logger.debug(" isTerminate: " + isTerminate );
        return isTerminate;
    }

    /**
     * Scans the whole exception list, entries from earlier rules included, and returns true at the
     * first entry of TERMINATE severity; an empty list gives false.
     */
    private Boolean processExceptionListAndDetermineIfTerminate(VeeRule veeRule,
            VeeRuleTraceData ruleTraceList, List<VeeRuleExceptionData> exceptionList)
    {
        Boolean isTerminate=false;
        for(VeeRuleExceptionData exception : exceptionList){
            logger.debug(" In applyVeeRule : : Group Code: " + exception.getVeeRule().fetchIdVeeGroup());
            logger.debug("In applyVeeRule : :  Rule Code: " +exception.getVeeRule());

            if(exception.getExceptionSeverity().equals(ExceptionSeverityLookup.constants.TERMINATE)){
                logger.debug("In applyVeeRule : : Inside Excpetion List Loop : Exception Severity Flag is TERMINATE");
                isTerminate = true;
                break;
            }
        }
        return isTerminate;
    }
    
    private void populateAlgorithmOutputDataToVeeProcessorData(ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData){
        veeProcessorData.setExceptionList(applyVeeRuleAlgorithmInputOutputData.getVeeExceptionList());
        veeProcessorData.setTraceList(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList());
        veeProcessorData.setInitialMeasurementBOData(applyVeeRuleAlgorithmInputOutputData.getVeeInitialMeasurementData());
        if(notNull(applyVeeRuleAlgorithmInputOutputData.getSuccessfulTerminationLookup())){
            veeProcessorData.setSuccessfulTerminationLookup(applyVeeRuleAlgorithmInputOutputData.getSuccessfulTerminationLookup());
        }
    }
    
    /**
     * Makes sure the processor data holds non-null exception and trace lists, then hands those
     * same lists and the measurement data to the algorithm as its starting state.
     */
    private ApplyVeeRuleAlgorithmInputOutputData populateApplyVeeRuleAlgorithmInputOutputData(){
        ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData =ApplyVeeRuleAlgorithmInputOutputData.Factory.newInstance();
        List<VeeRuleExceptionData> exceptionList = veeProcessorData.getExceptionList();
        if(exceptionList == null){
            exceptionList = new ArrayList<VeeRuleExceptionData>();
        }
        veeProcessorData.setExceptionList(exceptionList);
        applyVeeRuleAlgorithmInputOutputData.setVeeExceptionList(veeProcessorData.getExceptionList());
        
        List<VeeRuleTraceData> traceList = veeProcessorData.getTraceList();
        if(traceList == null ){
            traceList = new ArrayList<VeeRuleTraceData>();
        }
        veeProcessorData.setTraceList(traceList);
        applyVeeRuleAlgorithmInputOutputData.setVeeTraceList(veeProcessorData.getTraceList());
        applyVeeRuleAlgorithmInputOutputData.setVeeInitialMeasurementData(veeProcessorData.getInitialMeasurementBOData());
        return applyVeeRuleAlgorithmInputOutputData;
    }

    /**
     * The input side carries the group, the rule and its business object, the execution date, the
     * trace setting, and the measuring component and device details, but none of the lists.
     */
    private ApplyVeeRuleAlgorithmInputData populateApplyVeeRuleAlgorithmInputData(VeeRule veeRule){
        ApplyVeeRuleAlgorithmInputData applyVeeRuleAlgorithmInputData =   ApplyVeeRuleAlgorithmInputData.Factory.newInstance();
        applyVeeRuleAlgorithmInputData.setVeeGroup(veeProcessorData.getVeeGroup());
        applyVeeRuleAlgorithmInputData.setVeeRule(veeRule);
        applyVeeRuleAlgorithmInputData.setVeeRuleBo(veeRule.getBusinessObject());
        applyVeeRuleAlgorithmInputData.setExecutionDate(veeProcessorData.getExecutionDate());
        applyVeeRuleAlgorithmInputData.setIsTraceOn(veeProcessorData.getIsTraceOn());
        applyVeeRuleAlgorithmInputData.setMeasuringComponent(veeProcessorData.getMeasuringComponent());
        applyVeeRuleAlgorithmInputData.setMeasuringComponentExternalIdentifier(veeProcessorData.getMeasuringComponentExternalIdentifier());
        applyVeeRuleAlgorithmInputData.setMeasuringComponentType(veeProcessorData.getMeasuringComponentType());
        applyVeeRuleAlgorithmInputData.setDeviceIdentifierType(veeProcessorData.getDeviceIdentifierType());
        applyVeeRuleAlgorithmInputData.setDeviceIdentifierNumber(veeProcessorData.getDeviceIdentifierNumber());
        return applyVeeRuleAlgorithmInputData;
    }   
    
    /**
     * This Method is to update the Trace Details that the Rule was skipped.
     */
    protected void updateSkipVeeRuleTrace(VeeRule currentVeeRule, VeeRuleTraceData ruleTraceList){
        // Records elapsed time and the rule-skipped message; does nothing without an entry, which
        // is the case when trace is off.
        if(notNull(ruleTraceList)){
            ruleTraceList.setDuration(BigInteger.valueOf(System.currentTimeMillis()-ruleTraceList.getDuration().longValue()));
            ruleTraceList.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.veeRuleSkipped()));
        }
    }
    
    /**
     * This method is to update trace when there are no execptions returned by the Apply Vee rule algorithm
     */
    protected void updateApplyVeeRuleWithoutExceptionTrace(VeeRule currentVeeRule, VeeRuleTraceData ruleTraceList, ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData, int traceListCount){
        // Only with trace on and an existing entry: records elapsed time and the
        // executed-without-exceptions message.
        if(veeProcessorData.getIsTraceOn().isYes() && notNull(ruleTraceList)){
            ruleTraceList.setDuration(BigInteger.valueOf(System.currentTimeMillis()-ruleTraceList.getDuration().longValue()));
            ruleTraceList.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.veeRuleExecutedWithoutExceptions()));
            // traceListCount must index an entry of the algorithm's trace list, since List.get
            // throws when out of range; the rule variables recorded there are copied onto this
            // rule's entry.
            if(notNull(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList().get(traceListCount))){
                ruleTraceList.setVeeRuleVariables(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList().get(traceListCount).getVeeRuleVariables());
            }
        }
    }
    
    /**
     * This method is to trace for when the algorithm returns the successful termination lookup 
     */
    private  void updateApplyVeeRuleWithNoExceptionsTrace(VeeRule currentVeeRule, VeeRuleTraceData ruleTraceList, ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData, int traceListCount){
        // Same steps as the no-exception update, with the successful-termination message instead.
        if(veeProcessorData.getIsTraceOn().isYes() && notNull(ruleTraceList)){
            ruleTraceList.setDuration(BigInteger.valueOf(System.currentTimeMillis()-ruleTraceList.getDuration().longValue()));
            ruleTraceList.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.veeRuleFulfilledSuccesfulTermination()));
            if(notNull(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList().get(traceListCount))){
                ruleTraceList.setVeeRuleVariables(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList().get(traceListCount).getVeeRuleVariables());
            }
        }        
    }
    /**
     * THis method is to update the trace when there are execptions returned by the algorithm 
     */
    protected void updateApplyVeeRuleWithExceptionTrace(VeeRule currentVeeRule, VeeRuleTraceData ruleTraceList, ApplyVeeRuleAlgorithmInputOutputData applyVeeRuleAlgorithmInputOutputData, int traceListCount){
        // Unlike the other updaters it checks neither the trace setting nor a null entry; its one
        // caller checks both first.
        ruleTraceList.setDuration(BigInteger.valueOf(System.currentTimeMillis()-ruleTraceList.getDuration().longValue()));
        ruleTraceList.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance().convertServerMessageToMdmMessage(MessageRepository.veeRuleExecutedWithExceptions()));
        if(notNull(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList().get(traceListCount))){
            ruleTraceList.setVeeRuleVariables(applyVeeRuleAlgorithmInputOutputData.getVeeTraceList().get(traceListCount).getVeeRuleVariables());
        }
    }
    
    /**
     * Looks up the business object's info in the cache by id and reports whether an algorithm is
     * configured for the given system event.
     */
    private Boolean checkBOAlgorithmIsPlugedIn(BusinessObject bo, BusinessObjectSystemEventLookup boSystemEvent){
        BusinessObject_Id boId = bo.getId();
        BusinessObjectInfo boInfo = BusinessObjectInfoCache.getRequiredBusinessObjectInfo(boId.getIdValue());
        return boInfo.hasAlgorithmFor(boSystemEvent);
    }
}

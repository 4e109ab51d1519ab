package com.norritec.d1.domain.admin.usageRule.applyUsageRule;

import com.norritec.base.api.businessObject.BusinessObjectDispatcher;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.todo.toDoType.ToDoType;
import com.norritec.base.domain.todo.toDoType.ToDoType_Id;
import com.norritec.d1.api.lookup.ExceptionSeverityLookup;
import com.norritec.d1.api.lookup.UsageExceptionCriteriaRelationshipLookup;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.admin.usageGroup.entities.UsageGroup;
import com.norritec.d1.domain.admin.usageRule.entities.UsageRule;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType;
import com.norritec.d1.domain.admin.usageTransactionExceptionType.entities.UsageTransactionExceptionType_Id;
import com.norritec.d1.domain.common.routines.ServerMessageToMdmMessageConverter;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.List;

import org.dom4j.Element;

/**
 * This class is used to calculate and add detected exception to the exception list.
 *
 */
public class UsageRuleExceptionHandlerAlgComp_Impl extends UsageRuleExceptionHandlerAlgComp_Gen implements ApplyUsageRuleAlgorithmSpot {

    /**
     * The logger.
     */
    private static final Logger logger = LoggerFactory.getLogger(UsageRuleExceptionHandlerAlgComp_Impl.class);

    /**
     * Element names in the usage rule business object schema, used for the read keys and for the
     * criteria and exception settings.
     */
    private static final String USAGE_GROUP = "usageGroup";
    private static final String USAGE_RULE = "usageRule";
    private static final String EXCEPTION_CRITERIA_LIST_GROUP = "exceptionCriteria";

    private static final String EXCEPTION_TYPE = "exceptionType";
    private static final String NUMBER_OF_EXCEPTIONS = "numberOfExceptions";
    private static final String EXCEPTION_CRITERIA_RELATIONSHIP_FLAG = "exceptionCriteriaRelationship";
    private static final String OVERRIDE_TODO_TYPE = "overrideToDoType";
    private static final String OVERRIDE_TODO_ROLE = "overrideToDoRole";

    private ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData;
    private ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData;

    /**
     * Assigned only by retrieveUsageRuleBoInstance, and only when the input data, business object,
     * group and rule code are all present.
     */
    private BusinessObjectInstance usageRuleBoInstance;

    private UsageGroup usageGroupCode;

    private UsageRule usageRule;

    /**
     * @return the applyUsageRuleAlgorithmInputOutputData
     */
    public ApplyUsageRuleAlgorithmInputOutputData getApplyUsageRuleAlgorithmInputOutputData() {
        return applyUsageRuleAlgorithmInputOutputData;
    }

    /**
     * @param applyUsageRuleAlgorithmInputData the applyUsageRuleAlgorithmInputData to set
     */
    public void setApplyUsageRuleAlgorithmInputData(ApplyUsageRuleAlgorithmInputData applyUsageRuleAlgorithmInputData) {
        this.applyUsageRuleAlgorithmInputData = applyUsageRuleAlgorithmInputData;
    }

    /**
     * @param applyUsageRuleAlgorithmInputOutputData the applyUsageRuleAlgorithmInputOutputData to set
     */
    public void setApplyUsageRuleAlgorithmInputOutputData(ApplyUsageRuleAlgorithmInputOutputData applyUsageRuleAlgorithmInputOutputData) {
        this.applyUsageRuleAlgorithmInputOutputData = applyUsageRuleAlgorithmInputOutputData;
    }

    /**
     * This method is used to calculate and add detected exception to the exception list.
     */
    public void invoke() {
        // A missing or empty exception list returns early, so even a criterion with a threshold of
        // zero never fires then.
        if (isNull(applyUsageRuleAlgorithmInputOutputData)
                || isNull(applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList())
                || applyUsageRuleAlgorithmInputOutputData.getUsageRuleExceptionDataList().size() == 0) {
            return;
        }
        retrieveUsageRuleBoInstance();
        // Without a read business object instance there are no criteria to check, so nothing is
        // added.
        if (isNull(usageRuleBoInstance)) {
            return;
        }
        processUsageExceptions();
    }

    /**
     * This method retrieves the usage rule BO schema instance for the usage rule provided as input parameter to the extension 
     * point and populates the usageRuleBoInstance object
     */
    private void retrieveUsageRuleBoInstance() {
        if (isNull(applyUsageRuleAlgorithmInputData)) {
            return;
        }
        BusinessObject usageRuleBo = applyUsageRuleAlgorithmInputData.getUsageRuleBo();
        if (notNull(usageRuleBo)) {
            usageRule = applyUsageRuleAlgorithmInputData.getUsageRuleCode();
            usageGroupCode = applyUsageRuleAlgorithmInputData.getUsageGroupCode();

            if (notNull(usageGroupCode) && notNull(usageGroupCode.getId()) && notNull(usageRule)
                    && notNull(usageRule.getId()) && notNull(usageRule.getId().getUsageRule())) {

                long startTime = System.currentTimeMillis();
                usageRuleBoInstance = BusinessObjectInstance.create(usageRuleBo);
                // Keys are trimmed so that padded identifiers still match the stored usage group
                // and rule.
                usageRuleBoInstance.set(USAGE_GROUP, usageGroupCode.getId().getTrimmedValue());
                usageRuleBoInstance.set(USAGE_RULE, usageRule.getId().getUsageRule().trim());
                // The populated instance returned by the read replaces the key-only one.
                usageRuleBoInstance = BusinessObjectDispatcher.read(usageRuleBoInstance);

                long endTime = System.currentTimeMillis();
                logger.debug("Reading BO:" + usageRuleBoInstance.getSchemaName()
                        + ",in UsageRuleExceptionHandlerAlgComp_Impl, Reason: for Usage Rule Exception Handling. Time taken:"
                        + (endTime - startTime) + " ms");
            }
        }
    }

    /**
     * This method checks if the exception criteria for entire usage rule are satisfied and if yes, it adds a new
     * exception of exception type as per usage rule BO schema to the exception list.
     */
    private void processUsageExceptions() {

        Bool isExceptionApplicable = checkForExceptionApplicable();
        if (isExceptionApplicable.isTrue()) {
            addException();
        }
    }

    /**
     * This method retrieves each of the exception criteria from the Usage rule BO schema and checks if it is satisfied. 
     * If an OR criterion is satisfied, or all AND criteria are satisfied, it returns exception applicable as true to add
     * exception of specified exception type to the exception list. Exception criteria logic combines list of exceptions
     * with either AND or OR conditions.
     */
    private Bool checkForExceptionApplicable() {

        Bool isExceptionApplicable = Bool.FALSE;

        // Criteria sit as children of the exceptionCriteria group; a missing group or one with no
        // children means the rule is not applicable.
        Element exceptionCriteriaListGroup = usageRuleBoInstance.getElement().element(EXCEPTION_CRITERIA_LIST_GROUP);
        if (isNull(exceptionCriteriaListGroup)) {
            return isExceptionApplicable;
        }

        List<Element> exceptionCriteriaList = exceptionCriteriaListGroup.elements();

        if (isNull(exceptionCriteriaList) || exceptionCriteriaList.isEmpty()) {
            return isExceptionApplicable;
        }

        List<UsageRuleExceptionData> exceptionList = applyUsageRuleAlgorithmInputOutputData
                .getUsageRuleExceptionDataList();

        int numberOfApplicableANDs = 0;
        int totalNumberOfANDs = 0;

        for (Element exceptionCriteria : exceptionCriteriaList) {

            String exceptionType = exceptionCriteria.elementText(EXCEPTION_TYPE);
            // A missing or non-numeric numberOfExceptions makes parseInt throw
            // NumberFormatException, which ends the whole evaluation.
            int numberOfExceptions = Integer.parseInt(exceptionCriteria.elementText(NUMBER_OF_EXCEPTIONS));

            // A missing relationship element leaves the lookup null; such a criterion counts
            // neither as AND nor as OR and cannot make the rule apply.
            UsageExceptionCriteriaRelationshipLookup exceptionCritRelationship = isNull(exceptionCriteria
                    .elementText(EXCEPTION_CRITERIA_RELATIONSHIP_FLAG)) ? null
                    : LookupHelper.getLookupInstance(UsageExceptionCriteriaRelationshipLookup.class,
                            exceptionCriteria.elementText(EXCEPTION_CRITERIA_RELATIONSHIP_FLAG));

            int countExceptions = getExceptionCount(exceptionList, exceptionType);

            // An unmet AND still raises the total, so a single unmet AND keeps the AND branch from
            // succeeding.
            if (countExceptions < numberOfExceptions) {

                if (notNull(exceptionCritRelationship) && exceptionCritRelationship.isAnd()) {
                    totalNumberOfANDs++;
                }
                continue;
            } else {
                if (notNull(exceptionCritRelationship) && exceptionCritRelationship.isAnd()) {

                    numberOfApplicableANDs++;
                    totalNumberOfANDs++;

                    continue;

                } else if (notNull(exceptionCritRelationship) && exceptionCritRelationship.isOr()) {

                    // One met OR criterion is enough; the loop stops, leaving later criteria
                    // unchecked.
                    isExceptionApplicable = Bool.TRUE;

                    break;
                }

            }

        }

        // Example: three AND criteria with two met gives 2 of 3, not applicable; with all three
        // met, 3 of 3 applies. With no AND criteria the total is 0, so only an OR can apply.
        if (isExceptionApplicable.isFalse() && totalNumberOfANDs > 0 && totalNumberOfANDs == numberOfApplicableANDs) {
            isExceptionApplicable = Bool.TRUE;

        }

        return isExceptionApplicable;
    }

    /**
     * This method calculates the number of exceptions in exception list of type exceptionTypeCriteria and returns the count.
     * @param exceptionList
     * @param exceptionTypeCriteria
     * @return int Count
     */
    private int getExceptionCount(List<UsageRuleExceptionData> exceptionList, String exceptionTypeCriteria) {

        int exceptionCount = 0;
        String usageRuleExceptionType = null;

        for (UsageRuleExceptionData usageRuleException : exceptionList) {

            // A listed exception without an exception type is not counted.
            UsageTransactionExceptionType exceptionTypeEntity = usageRuleException.getUsageTransactionExceptionType();
            usageRuleExceptionType = isNull(exceptionTypeEntity) ? null : exceptionTypeEntity.getId().getIdValue();
            // The match is exact and case-sensitive against the criterion text, which is not
            // trimmed.
            if (notNull(usageRuleExceptionType) && usageRuleExceptionType.equals(exceptionTypeCriteria)) {
                exceptionCount++;

            }
        }

        return exceptionCount;
    }

    /**
     * This method adds a new exception of exception type as per usage rule BO schema to the exception list.
     * The exception is created with severity "TERMINATE".
     */
    private void addException() {

        Element usageRuleBoElements = usageRuleBoInstance.getElement();

        String exceptionType = usageRuleBoElements.elementText(EXCEPTION_TYPE);
        String overrideToDoType = usageRuleBoElements.elementText(OVERRIDE_TODO_TYPE);
        String overrideToDoRole = usageRuleBoElements.elementText(OVERRIDE_TODO_ROLE);

        List<UsageRuleExceptionData> exceptionList = applyUsageRuleAlgorithmInputOutputData
                .getUsageRuleExceptionDataList();

        UsageRuleExceptionData usageRuleExceptionData = UsageRuleExceptionData.Factory.newInstance();
        // The next sequence is the list size plus one, e.g. 4 after three entries; it equals the
        // list position only if earlier entries run 1 to n.
        usageRuleExceptionData.setSequence(BigInteger.valueOf(exceptionList.size() + 1));
        usageRuleExceptionData.setUsageRuleCode(usageRule);
        // A blank exception type on the rule leaves the new exception without a type.
        if (notBlank(exceptionType)) {
        usageRuleExceptionData.setUsageTransactionExceptionType(new UsageTransactionExceptionType_Id(exceptionType)
        .getEntity());
        }
        // Severity is always TERMINATE, whichever criteria triggered it.
        usageRuleExceptionData.setExceptionSeverity(ExceptionSeverityLookup.constants.TERMINATE);
        
        // Overrides apply only when non-blank; otherwise the To Do type and role stay null on the
        // new entry.
        if (notBlank(overrideToDoType)) {
            usageRuleExceptionData.setToDoType(new ToDoType_Id(overrideToDoType).getEntity());
        }

        if (notBlank(overrideToDoRole)) {
        usageRuleExceptionData.setToDoRole(overrideToDoRole);
        }
        // The message is always the threshold-reached one, converted to message data.
        usageRuleExceptionData.setMdmMessageData(ServerMessageToMdmMessageConverter.Factory.newInstance()
                .convertServerMessageToMdmMessage(MessageRepository.exceptionThresholdReached()));

        // The entry is appended to the list taken from the input/output data, which is then set
        // back on it.
        exceptionList.add(usageRuleExceptionData);
        applyUsageRuleAlgorithmInputOutputData.setUsageRuleExceptionDataList(exceptionList);

    }

}

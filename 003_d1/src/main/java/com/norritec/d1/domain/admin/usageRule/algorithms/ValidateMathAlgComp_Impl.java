package com.norritec.d1.domain.admin.usageRule.algorithms;

import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.BusinessObjectInstanceKey;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.businessObject.COTSInstanceList;
import com.norritec.base.api.businessObject.COTSInstanceListNode;
import com.norritec.base.api.businessObject.COTSInstanceNode;
import com.norritec.base.api.datatypes.Bool;
import com.norritec.base.api.datatypes.EntityId;
import com.norritec.base.api.datatypes.LookupHelper;
import com.norritec.base.api.lookup.BusinessObjectActionLookup;
import com.norritec.base.domain.StandardMessages;
import com.norritec.base.domain.common.businessObject.BusinessObject;
import com.norritec.base.domain.common.businessObject.ValidateBusinessObjectAlgorithmSpot;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject;
import com.norritec.d1.api.lookup.CalculationTypeLookup;
import com.norritec.d1.api.lookup.MathFunctionLookup;
import com.norritec.d1.api.lookup.SetFunctionLookup;
import com.norritec.d1.api.lookup.VariableNameLookup;
import com.norritec.d1.api.lookup.VariableTypeIndicatorLookup;
import com.norritec.d1.domain.admin.mdmMessage.MessageRepository;

import java.util.Iterator;
import java.util.StringTokenizer;

/**
 * Validates the applyMathIntervalData group of a new business object: result UOM, TOU and SQI, the
 * calculation method, and the variables each calculation type refers to.
 */
public class ValidateMathAlgComp_Impl extends
		ValidateMathAlgComp_Gen implements
		ValidateBusinessObjectAlgorithmSpot {

	private static final String BO_ACTION = "boAction";
	
	private static final String BUSINESS_OBJECT ="businessObject";
	
	private static final String NEW_BO_INSTANCE = "newBoInstance";
	
	private static final String BUSINESS_OBJECT_CODE = "businessObjectCode";
	
	private static final String APPLY_MATH_INTERVAL_DATA = "applyMathIntervalData";
	
	private static final String RESULT = "result";
	
	private static final String UOM = "uom";
	
	private static final String TOU = "tou";
	
	private static final String SQI = "sqi";
	
	private static final String CALCULATION_METHOD = "calculationMethod";
	
	private static final String CALCULATION_TYPE = "calculationType";
	
	private static final String SINGLE_VALUE_VARIABLE = "singleValueVariable";
	
	private static final String VARIABLE_DEFINITIONS = "variableDefinitions";
	
	private static final String VARIABLE_DEFINITIONS_LIST = "variableDefinitionsList";
		
	private static final String MATHEMATICAL_FUNCTION = "mathematicalFunction";
		
	private static final String MATH_FUNCTION = "mathFunction";
	
	private static final String MEMBER_VARIABLE = "memberVariable";
	
	private static final String MATHEMATICAL_EXPRESSION = "mathematicalExpression";
	
	private static final String VARIABLE_TYPE = "variableType";
	
	/**
	 * A single space separates member variable names, so "A B  C" gives three names;
	 * StringTokenizer never returns empty tokens for repeated spaces.
	 */
	private static final String MEMBER_VARIABLE_DELIMITER = " ";
	
	private static final String VARIABLE_NAME = "variable";
	
	private static final String SET_FUNCTION = "setFunction";
	
	private static final String FACTOR = "factor";
	
	/**
	 * These characters are tokenizer delimiters, so "(A+B)*C" yields the tokens A, B and C, and
	 * the operators themselves are never returned.
	 */
	private static final String ARITHMETIC_OPERATORS =  "+-*/()^" ;
	
	private BusinessObjectActionLookup action = null;

	private BusinessObject bo = null;

	private BusinessObjectInstanceKey boKey = null;

	private BusinessObjectInstance newBOInstance = null;
	
	private VariableNameLookup singleValueVariable = null;
	
	private COTSInstanceNode calculationMethodGroup = null;

	private Bool hasSingleValueVariable = Bool.FALSE;

	private CalculationTypeLookup calculationType = null;
	
	private COTSInstanceNode mathematicalFunctionGroup = null;
	
	private COTSFieldDataAndMD uomField = null;

	private COTSFieldDataAndMD touField = null;

	private COTSFieldDataAndMD sqiField = null;
	
	private String uom = null;
	
	private String tou = null;
	
	private String sqi = null;
	
	private MathFunctionLookup mathFunction = null;
	
	private COTSFieldDataAndMD memberVariable = null;
	
	private COTSFieldDataAndMD mathematicalExpression = null;

	private COTSInstanceNode resultGroup = null;
	
	private COTSInstanceNode applyMathGroup = null;
	
	private COTSInstanceList variableDefinitionsList = null;
	
	private COTSInstanceNode variableDefinitionsGroup = null;
	
	private SetFunctionLookup setFunction = null;
	
	/**
	 * Shared by the definitions-list loop and the variable search, and each overwrites it.
	 * validateVariableType must never call validateVariableFromVariableDefinitionsList, or the
	 * loop would lose its current node.
	 */
	private COTSInstanceListNode variableDefinitionsListNode = null;
	
	private VariableNameLookup variableName = null;
	
	private VariableTypeIndicatorLookup variableType = null;
	
	
	@Override
	public void setAction(BusinessObjectActionLookup boAction) {
		action = boAction;
	}

	@Override
	public void setBusinessObject(BusinessObject businessObject) {
		bo = businessObject;

	}

	@Override
	public void setBusinessObjectKey(BusinessObjectInstanceKey businessObjectInstanceKey) {
		boKey = businessObjectInstanceKey;

	}

	@Override
	public void setEntityId(EntityId entityId) {

	}

	@Override
	public void setMaintenanceObject(MaintenanceObject maintenanceObject) {

	}

	@Override
	public void setNewBusinessObject(BusinessObjectInstance newBusinessObject) {
		newBOInstance = newBusinessObject;

	}

	@Override
	public void setOriginalBusinessObject(BusinessObjectInstance originalBusinessObject) {

	}
	

	/**
	 * Order matters. A delete returns before any check. processUomTouSqiParameters assigns
	 * applyMathGroup, which the calculation method lookup below reads.
	 */
	@Override
	public void invoke() {
		
		// Validate that action cannot be null
		if (isNull(action)) {
			addError(StandardMessages.fieldMissing(BO_ACTION));
		}
		//If the action is delete, go back from the algorithm
		if(action.isDelete()){
			return;
		}
		
		//Validation for the input fields
		validateInputs();
		
		processUomTouSqiParameters();
		
		
		calculationMethodGroup = applyMathGroup.getGroupFromPath(CALCULATION_METHOD);
		if (notNull(calculationMethodGroup) && notNull(calculationMethodGroup.getElement())) {
			
			calculationType = (CalculationTypeLookup) calculationMethodGroup.getLookup(CALCULATION_TYPE);
			// Runs before the calculation-type validators below, each of which calls equals on
			// calculationType.
			validateCalculationType();
			variableDefinitionsGroup = calculationMethodGroup.getGroupFromPath(VARIABLE_DEFINITIONS);
			if (notNull(variableDefinitionsGroup) && notNull(variableDefinitionsGroup.getElement())) {
				
				
				// Fetched before the single-value, math-function and expression checks, because
				// they all search this list.
				variableDefinitionsList = variableDefinitionsGroup.getList(VARIABLE_DEFINITIONS_LIST);
				
				//Atleast one entry in the variableDefinitions list
				if(variableDefinitionsList.getSize() == 0){
					addError(MessageRepository.atleastOneEntryInTheVariableDefinitionListMustBeProvided());
				}
				validateSingleValueVariable();
				
				validateMathFunction();
			
				//validate math expression
				validateMathematicalExpression();
			
				//validate variable definitions list
				validateVariableDefinitionList();
			}

		}
	}
	
	//Validation for the input fields
	private void validateInputs() {
		if (isNull(bo)) {
			addError(StandardMessages.fieldMissing(BUSINESS_OBJECT));
		}

		if (isNull(boKey)) {
			addError(StandardMessages.fieldMissing(BUSINESS_OBJECT_CODE));
		}

		if (isNull(newBOInstance)) {
			addError(StandardMessages.fieldMissing(NEW_BO_INSTANCE));
		}

	}
	
	//Pre-process UOM, TOU, and SQI parameters
	private void processUomTouSqiParameters() {
		// Fills applyMathGroup and, when a result group exists, the uom, tou and sqi values.
		applyMathGroup = newBOInstance
				.getGroupFromPath(APPLY_MATH_INTERVAL_DATA);

		if (notNull(applyMathGroup)
				&& notNull(applyMathGroup.getElement())) {
			
			
			resultGroup = applyMathGroup.getGroupFromPath(RESULT);
			//If Result Group is empty, no need to process for all the fields
			if (notNull(resultGroup) && notNull(resultGroup.getElement())) {
				// A missing element leaves the field null, and retrieveUomTouSqiParameters then
				// skips that value.
				uomField = resultGroup.getFieldAndMDForPath(UOM);
				touField = resultGroup.getFieldAndMDForPath(TOU);
				sqiField = resultGroup.getFieldAndMDForPath(SQI);
				
				retrieveUomTouSqiParameters();
			}
		}
	}

	//To retrieve UOM, TOU and SQI parameters
	private void retrieveUomTouSqiParameters() {
		
		if (notNull(uomField) && notNull(uomField.getValue())) {
			uom = (String) uomField.getValue();
		}

		if (notNull(touField) && notNull(touField.getValue())) {
			tou = (String) touField.getValue();
		}

		if (notNull(sqiField) && notNull(sqiField.getValue())) {
			sqi = (String) sqiField.getValue();
		}
		
		validateUomTouSqiParameters();
	}
	
	//To validate UOM, TOU and SQI parameters
	private void validateUomTouSqiParameters()
	{
		// At least one of UOM, TOU or SQI must be set on the result. This runs only when the
		// result group has an element.
		if (isBlankOrNull(uom) && isBlankOrNull(tou) && isBlankOrNull(sqi)) {
			addError(MessageRepository.uomOrTouOrSqiRequired());
		}
	}
	
	//Validate Single Value Variable
	private void validateSingleValueVariable()
	{
		if(calculationType.equals(CalculationTypeLookup.constants.SINGLE_VALUE))
		{
			singleValueVariable = (VariableNameLookup) calculationMethodGroup.getLookup(SINGLE_VALUE_VARIABLE);
			if(isNull(singleValueVariable)){
				addError(MessageRepository.singleValueVariableIsMissing());
			}
			//Validation call to verify if the entry provided in the Variable gets added to the 
			//variableDefinitions List By Business User or not
			hasSingleValueVariable = validateVariableFromVariableDefinitionsList(singleValueVariable.trimmedValue());
			
			//If the variable entry is not present in the variableDefinitions list, 
			//throw an error and do not proceed further
			if(hasSingleValueVariable.equals(Bool.FALSE))
			{
				addError(MessageRepository.singleValueVariableError());
			}
		}
	}
	
	//Validation to check whether the calculation type is null or not
	private void validateCalculationType()
	{
		if(isNull(calculationType))
		{
			addError(MessageRepository.calculationTypeValueIsMissing());
		}
	}
	
	//Validate the variable Definition List
	private void validateVariableDefinitionList()
	{
		//No Entry provided for the variable definitions list
		if(variableDefinitionsList.getSize()==0){
			addError(MessageRepository.variableDefinitionListIsEmpty());
		}
		
		//To iterate through the list and validate for the variable type
		Iterator<COTSInstanceListNode> iter = variableDefinitionsList.iterator();
		while(iter.hasNext()){
			variableDefinitionsListNode = iter.next();
			validateVariableType();
		}
		
	}
	
	//Validation to check variable type
	private void validateVariableType()
	{
		variableType = (VariableTypeIndicatorLookup) variableDefinitionsListNode.getLookup(VARIABLE_TYPE);
		if(notNull(variableType))
		{
			// A channel accumulation needs at least one of UOM, TOU or SQI and a set function. A
			// factor needs a non-blank factor value. Other types are not checked here.
			if(variableType.equals(VariableTypeIndicatorLookup.constants.CHANNEL_ACCUMULATION))
			{
				validateChannelAccumulation();
			}
			if(variableType.equals(VariableTypeIndicatorLookup.constants.FACTOR))
			{
				if(isBlankOrNull(variableDefinitionsListNode.getXMLString(FACTOR)))
				{
					addError(MessageRepository.factorValueIsMissing());
				}
			}
		}
	}
	
	//Validate the channel accumulation variable with UOM, TOU and SQI parameters
	private void validateChannelAccumulation()
	{
		String variableListUom = variableDefinitionsListNode.getXMLString(UOM);
		String variableListTou = variableDefinitionsListNode.getXMLString(TOU);
		String variableListSqi = variableDefinitionsListNode.getXMLString(SQI);
		
		if( isBlankOrNull(variableListUom) 
			&& isBlankOrNull(variableListTou) 
			&& isBlankOrNull(variableListSqi)) 
		{
			 addError(MessageRepository.uomOrTouOrSqiRequiredForChannelAccumulation());
		} 
		
		setFunction = (SetFunctionLookup) variableDefinitionsListNode.getLookup(SET_FUNCTION);
		if(isNull(setFunction))
		{
			addError(MessageRepository.setFunctionIsMissing());
		}
	} 

	//Validation to check for Mathematical Expression and process it
	private void validateMathematicalExpression()
	{
		if(calculationType.equals(CalculationTypeLookup.constants.MATHEMATICAL_EXPRESSION))
		{
			mathematicalExpression = calculationMethodGroup.getFieldAndMDForPath(MATHEMATICAL_EXPRESSION);
			if(isBlankOrNull(mathematicalExpression.getXMLValue()))
			{
				addError(MessageRepository.mathematicalExpressionIsMissing());
			}
		
			// Runs even after a blank-expression error, so the expression value is still trimmed
			// and tokenized.
			processMathematicalExpressionString();
		}
	}
	
	//Process Math expression string and split it into tokens to check for the variables.
	//Tokens that are valid VariableNameLookup values must be in the variableDefinitions list
	private void processMathematicalExpressionString() 
	{
		
		String token = null;
		Bool hasMathematicalExpression = Bool.FALSE;
		// The expression is trimmed first. Only tokens that are valid VariableNameLookup values
		// are checked against the list, and other tokens are skipped without error.
		StringTokenizer st = new StringTokenizer(((String) mathematicalExpression.getValue()).trim(), ARITHMETIC_OPERATORS);
		VariableNameLookup varName;
		while(st.hasMoreTokens())
		{
			token=st.nextToken();
			if(!isBlankOrNull(token)){
				//To check whether the variable is present as a lookup value or not
				varName = (VariableNameLookup) LookupHelper.getLookupInstance(VariableNameLookup.class, token.toUpperCase());
				
				if(varName.isValidLookupValue()){
					//Validation call to verify if the entry provided in the Variable gets added to the 
					//variableDefinitions List By Business User or not
					hasMathematicalExpression = validateVariableFromVariableDefinitionsList(token.toUpperCase());
					
					//If the variable entry is not present in the variableDefinitions list, 
					//throw an error and do not proceed further
					if(hasMathematicalExpression.equals(Bool.FALSE))
					{
						// One error is raised for each unmatched token, so a variable used twice
						// and not defined gives two errors.
						addError(MessageRepository.mathematicalExpressionError());
					}
				}
			}
		}
		
	}
	
	//Validate Math Function
	private void validateMathFunction()
	{
		if(calculationType.equals(CalculationTypeLookup.constants.MATH_FUNCTION)){
			mathematicalFunctionGroup = calculationMethodGroup.getGroupFromPath(MATHEMATICAL_FUNCTION);
			
			//Only if the mathematical function group is not null and has entries, validate
			if(notNull(mathematicalFunctionGroup) && notNull(mathematicalFunctionGroup.getElement())){
				mathFunction = (MathFunctionLookup) mathematicalFunctionGroup.getLookup(MATH_FUNCTION);
				if(isNull(mathFunction))
				{
					addError(MessageRepository.mathFunctionIsMissing());
				}
				
				memberVariable = mathematicalFunctionGroup.getFieldAndMDForPath(MEMBER_VARIABLE);
				if(isBlankOrNull(memberVariable.getXMLValue()))
				{
					addError(MessageRepository.mathFunctionMemberVariableIsMissing());
				}
				
				// Every space-separated member name must be in the definitions list. Unlike
				// expression tokens, these are not first filtered by lookup validity.
				validateMemberVariable();
			}
		}
	}
	
	//Validate Member variable
	private void validateMemberVariable()
	{
		Bool hasMemberVariable = Bool.FALSE; 
		StringTokenizer st = new StringTokenizer(((String) memberVariable.getValue()).trim(), MEMBER_VARIABLE_DELIMITER);
		String token = null;
		
		while(st.hasMoreTokens())
		{
			token = st.nextToken();
			//Validation call to verify if the entry provided in the Variable gets added to the 
			//variableDefinitions List By Business User or not
			hasMemberVariable = validateVariableFromVariableDefinitionsList(token);
			
			//If the variable entry is not present in the variableDefinitions list, 
			//throw an error and do not proceed further
			if(hasMemberVariable.equals(Bool.FALSE))
			{
				addError(MessageRepository.memberVariableError());
			}
		}
	}
	//Validate Variables from VariableDefinitionsList
	private Bool validateVariableFromVariableDefinitionsList(String variable)
	{
		//To iterate through the list and look for the variable name
		Iterator<COTSInstanceListNode> iter = variableDefinitionsList.iterator();
		while(iter.hasNext()){
			variableDefinitionsListNode = iter.next();
			variableName = (VariableNameLookup) variableDefinitionsListNode.getLookup(VARIABLE_NAME);
						
			//If the variable is present in the variableDefinitions list, 
			//it is valid
			if(variable.equals(variableName.trimmedValue())){
				return Bool.TRUE;
			}
						
		}
		return Bool.FALSE;
	}

	
	
	
	
}

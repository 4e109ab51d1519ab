/*
 * Derives a value for each measurement in the input/output data by evaluating a configured
 * formula, optionally choosing between a true and a false formula through a condition. invoke
 * loads its inputs, stops early when there is no measuring component ID, no BO name or no
 * measurements, then validates the soft parameters and runs the main processing. Variable
 * definitions resolvable once are stored in a shared variable context as V1 to V10. Dynamic ones
 * are resolved again for each measurement and written into that same context before that
 * measurement's formula runs. Each result is scaled by the rounding helper and set on the
 * measurement at the target element path.
 */
package com.norritec.d1.domain.admin.measuringComponentType.valueDerivation;

import com.ibm.icu.math.BigDecimal;
import com.norritec.base.api.businessObject.BusinessObjectInstance;
import com.norritec.base.api.businessObject.COTSFieldDataAndMD;
import com.norritec.base.api.datatypes.DateTime;
import com.norritec.base.api.expression.Expression;
import com.norritec.base.api.expression.context.ExpressionContext;
import com.norritec.base.api.expression.context.SimpleVariableContext;
import com.norritec.base.domain.common.maintenanceObject.MaintenanceObject_Id;
import com.norritec.d1.domain.admin.MessageRepository;
import com.norritec.d1.domain.common.data.RelatedObjectData;
import com.norritec.d1.domain.common.data.RetrieveMeasurementCalculationValueData;
import com.norritec.d1.domain.common.routines.RetrieveMeasurementCalculationValue;
import com.norritec.d1.domain.common.routines.RoundingHelper;
import com.norritec.d1.domain.deviceManagement.measuringComponent.entities.MeasuringComponent;
import com.norritec.d1.domain.measurement.measurementServices.applyFormula.VariableDefinitionData;
import com.norritec.d1.domain.measurement.measurementServices.common.FormulaCache;
import com.norritec.shared.common.ApplicationException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The algorithm validates the setup configuration and provides the calculated value to be used in the process that requested it.
 * 
 */
public class DeriveAQuantityUsingAFormulaAlgComp_Impl
	extends
		DeriveAQuantityUsingAFormulaAlgComp_Gen
	implements
		ValueDerivationAlgorithmSpot {

	/**
	 * Carriage returns, line feeds and form feeds in a variable definition become spaces when the
	 * soft parameters are read.
	 */
	private static final Pattern PARM_PATTERN = Pattern.compile("[\\r\\f\\n]");
	/**
	 * Splits "name = value" into a trimmed name and the first run of non-space characters after
	 * '='; here it only detects whether a factor's value itself contains an assignment, e.g.
	 * "defaultValue=1".
	 */
	private static final Pattern TOKENIZE_VARIABLES_PATTERN = Pattern.compile("[\\s]*(.*?)[\\s]*=[\\s]*([\\S]*)");
	/**
	 * Keeps everything after the first '=', spaces included: "factor=X defaultValue=1" gives group
	 * 2 "X defaultValue=1".
	 */
	private static final Pattern TOKENIZE_VARIABLES_PATTERN_1 = Pattern.compile("[\\s]*(.*?)[\\s]*=(.*)");
	/**
	 * Mnemonic prefixes a variable definition must start with; the match is case-sensitive and
	 * includes the '='.
	 */
	private static final String FACTOR = "factor=";
	private static final String MEASUREMENT_ELEMENT = "measurementElement=";
	private static final String MEASURING_COMPONENT_ELEMENT = "measuringComponentElement=";
	private static final String DEVICE_CONFIGURATION_ELEMENT = "deviceConfigurationElement=";
	private static final String SERVICE_POINT_ELEMENT = "servicePointElement=";
	private static final String USAGE_SUBSCRIPTION_ELEMENT = "usageSubscriptionElement=";
	private static final String INITIAL_MEASUREMENT_ELEMENT = "initialMeasurementElement=";

	/**
	 * Compared with each related object's maintenance object ID to find the related IMD object.
	 */
	private static final String IMD_MO_ID = "D1-IMD";
	private static final String MEASUREMENT_DATE_TIME_PATH = "measurementDateTime";
	/**
	 * Definition n is exposed to formulas as "V" followed by n, e.g. V3.
	 */
	private static final String VARIABLE_DEFINITION = "V";
	private static final String ALGORITHM_NAME = "D1-DERIVAQTY";
	/**
	 * SEVEN is the soft-parameter position of the first variable definition, and TEN is how many
	 * definition slots are read.
	 */
	private static final int SEVEN = 7;
	private static final int TEN = 10;

	private ValueDerivationInputData inputData;
	private ValueDerivationInputOutputData inputOutputData;
	private MeasuringComponent measuringComponent; 
	private DateTime baseEffectiveDateTime; 
	private List<RelatedObjectData> measurementRelatedObjectList;
	private String measurementBoName;
	private List<BusinessObjectInstance> measurementList;
	
	private String targetElement; 
	private String formulaConditionLeft; 
	private String formulaOperator; 
	private String formulaConditionRight; 
	private String conditionTrueFormula; 
	private String conditionFalseFormula; 
	private String measurementIMDElementPath; 
	private List<VariableDefinitionData> variableDefinitions;
	/**
	 * Filled by processVariables with definitions rewritten as "Vn:original" and consumed for
	 * every measurement by processMsrmtList.
	 */
	private List<VariableDefinitionData> dynamicVariables = new ArrayList<VariableDefinitionData>();
	
	/**
	 * Both the formula's math context and the final scaling use the settings of the MSRMT_VAL
	 * field.
	 */
	private RoundingHelper rh = RoundingHelper.Factory.newInstance();
	private String fieldName = "MSRMT_VAL";
	
	public void invoke() {
		// Without a measuring component ID the method does nothing at all.
		if (notNull(inputData.getMeasuringComponentId())) {
			measuringComponent =(MeasuringComponent) inputData.getMeasuringComponentId().getEntity();  
			baseEffectiveDateTime = inputData.getBaseEffectiveDateTime();
			measurementRelatedObjectList = inputData.getMeasurementRelatedObjectsList();
			measurementBoName = inputOutputData.getMeasurementBOName();
			measurementList = inputOutputData.getMeasurementList();
			// With a blank BO name or a null or empty list nothing is validated or evaluated, and
			// the input/output data is left as given.
			if (!notBlank(measurementBoName) || !notNull(measurementList) || measurementList.isEmpty()) {
				return;
			}
			// Validation must come first because it also loads the soft parameters into the fields
			// that processing reads.
			validateParameters();
			performMainProcessing();
			// Writes back the same name and list; the calculated values were already set on the
			// list's instances.
			inputOutputData.setMeasurementBOName(measurementBoName);
			inputOutputData.setMeasurementList(measurementList);
		}
	}
	
	/**
	 * A definition is valid if it starts with one of seven mnemonics. E.g. "factor=ABC" and
	 * "factor=ABC defaultValue=1" pass, "factor=ABC x=1" fails, and " factor=ABC" fails because
	 * leading spaces defeat startsWith.
	 */
	private Boolean isValidMnemonic(String variable){
		String[] mnemonicArray = { FACTOR, MEASUREMENT_ELEMENT, MEASURING_COMPONENT_ELEMENT, DEVICE_CONFIGURATION_ELEMENT, 
								   SERVICE_POINT_ELEMENT, USAGE_SUBSCRIPTION_ELEMENT, INITIAL_MEASUREMENT_ELEMENT };
		for(String mnemonic : mnemonicArray) {
			if (variable.startsWith(mnemonic)){
				// a factor needs a value, and a configured default must be named defaultValue
				if(mnemonic.equals(FACTOR)){
					Matcher matcher = TOKENIZE_VARIABLES_PATTERN_1.matcher(variable);
					if (matcher.find()) {
						String value = matcher.group(2);
						if (isBlankOrNull(value)) {
							return Boolean.FALSE;
						}
				    	Matcher matcherForDefaultValue = TOKENIZE_VARIABLES_PATTERN.matcher(value);
				    	boolean isDefaultValueConfigured = matcherForDefaultValue.find();
				    	if(isDefaultValueConfigured && !value.contains("defaultValue") ){
					    		return Boolean.FALSE;
				    	}
				    }
				}
				return Boolean.TRUE;
			}
		}
		return Boolean.FALSE;
	}	
	
	private void validateParameters() {
		retrieveAlgorithmSoftParameters();
		if (isNull(targetElement)) {
			addError(MessageRepository.targetElementMustBeProvided());
		}
		ListIterator<VariableDefinitionData> varDefIter = variableDefinitions.listIterator();
		VariableDefinitionData varDef;
		String variable;
		// Each definition is checked on its own, so several invalid ones each add their own error
		// naming the offending text.
		while (varDefIter.hasNext()) {
			varDef = varDefIter.next();
			variable = varDef.getVariable();
			if(!isValidMnemonic(variable)) {
				addError(MessageRepository.unableToCalculateMeasurementValues(ALGORITHM_NAME, variable));
			}
		}
	}	
	
	
	private void performMainProcessing() {
		SimpleVariableContext variableContext = new SimpleVariableContext();
		
		//Process all variables with constant values first
		variableContext = processVariables(variableContext);
		
		//Process all list of Measurements passing the complete variable list to free style formulas
		processMsrmtList(variableContext); 
	}
	
	/**
	 * Resolves each non-dynamic definition once with the base effective date, the measuring
	 * component and the related objects. A null result leaves that Vn unset in the context.
	 */
	private SimpleVariableContext processVariables(SimpleVariableContext variableContext) {
		ListIterator<VariableDefinitionData> iter = variableDefinitions.listIterator();
		VariableDefinitionData varData;
		String varDefName;
		String variable;
		BigDecimal value = null;
		RetrieveMeasurementCalculationValueData retrieveValueData;
		RetrieveMeasurementCalculationValue retrieveValue;
		while (iter.hasNext()) {
			varData = iter.next();
			variable = varData.getVariable();
			// dynamic variables are resolved per measurement; only constants are evaluated here
			if(checkDynamicData(variable)){
				// Rewrites the definition in place: sequence 3 "measurementElement=X" becomes
				// "V3:measurementElement=X".
				varData.setVariable(VARIABLE_DEFINITION + varData.getSequence().intValue() + ":" + varData.getVariable());
				dynamicVariables.add(varData);
				continue;
			}
			retrieveValueData = RetrieveMeasurementCalculationValueData.Factory.newInstance(); 
			retrieveValueData.setBaseEffectiveDateTime(baseEffectiveDateTime);
			retrieveValueData.setMeasuringComponent(measuringComponent);
			retrieveValueData.setRelatedObjectsList(measurementRelatedObjectList); 
			retrieveValueData.setVarString(variable);
			retrieveValue = RetrieveMeasurementCalculationValue.Factory.newInstance();
			value = retrieveValue.getValue(retrieveValueData);
			if (isNull(value)) {
				continue;
			}
			// The name comes from the slot's sequence, not the list position, so definitions in
			// slots 1 and 3 become V1 and V3 with no V2.
			varDefName = VARIABLE_DEFINITION + varData.getSequence().intValue();
			variableContext.setVariable(varDefName,  value);
		}
		return variableContext;
	}
	//factor= without a base effective date, measurementElement, and initialMeasurementElement without an IMD related object are dynamic
	private boolean checkDynamicData(String variable ) {
		// Because && binds tighter than ||, the IMD check applies only to
		// initialMeasurementElement; measurementElement is always dynamic. getRelatedObject
		// iterates the related object list, so that list must be present here.
		if ((variable.startsWith(FACTOR) && (isNull(baseEffectiveDateTime) || isBlankOrNull(baseEffectiveDateTime.toString()))) 
				|| variable.startsWith(MEASUREMENT_ELEMENT)
				|| variable.startsWith(INITIAL_MEASUREMENT_ELEMENT)&&(getRelatedObject()==null)) {
		return true;
		}
		return false;
	}
	
	/**
	 * For each measurement, resolves every dynamic variable against that measurement's BO data and
	 * sets it in the context, then evaluates the formula on that measurement.
	 */
	private void processMsrmtList(SimpleVariableContext variableContext) {
		ExpressionContext context = new ExpressionContext(rh.getContext(fieldName), variableContext);
		ListIterator<BusinessObjectInstance> mListIter = measurementList.listIterator();
		// Declared outside both loops: when retrieval throws, the variable receives the last
		// successfully retrieved value, or zero if none has succeeded yet. A null result is set as
		// null, unlike in processVariables.
		BigDecimal value = BigDecimal.ZERO;
		while (mListIter.hasNext()) {
			BusinessObjectInstance targetBO = mListIter.next();
			
			ListIterator<VariableDefinitionData> dvIter = dynamicVariables.listIterator();
			VariableDefinitionData vDef;
			String variable;
			if (dynamicVariables.size() > 0){
				while (dvIter.hasNext()) {
					vDef = dvIter.next();
					// Strips the "Vn:" prefix added in processVariables; indexOf finds the first
					// colon, so colons inside the definition itself survive.
					variable = vDef.getVariable().substring(vDef.getVariable().indexOf(":") + 1);;				
					
					DateTime measurementDateTime = null;
					RetrieveMeasurementCalculationValueData retrieveValueData = RetrieveMeasurementCalculationValueData.Factory.newInstance();
					// When a base effective date is set, it is used for every measurement.
					// Otherwise each measurement's own measurementDateTime, parsed as ISO, is
					// used.
					if(!isNull(baseEffectiveDateTime) && !isBlankOrNull(baseEffectiveDateTime.toString())){
						retrieveValueData.setBaseEffectiveDateTime(baseEffectiveDateTime);
					}else{
						COTSFieldDataAndMD measurementDateTimeField = targetBO.getFieldAndMDForPath(MEASUREMENT_DATE_TIME_PATH);
						measurementDateTime = DateTime.fromIso(measurementDateTimeField.getValue().toString());
						retrieveValueData.setBaseEffectiveDateTime(measurementDateTime);
					}
					retrieveValueData.setMeasuringComponent(measuringComponent);
					retrieveValueData.setRelatedObjectsList(measurementRelatedObjectList); 
					retrieveValueData.setVarString(variable);
					retrieveValueData.setMeasurementBOData(targetBO);
					retrieveValueData.setIMDElementPath(measurementIMDElementPath);
					RetrieveMeasurementCalculationValue retrieveValue = RetrieveMeasurementCalculationValue.Factory.newInstance();
					try{
						value = retrieveValue.getValue(retrieveValueData);					
					}catch(ApplicationException ae){
						addError(MessageRepository.unableToCalculateMeasurementValues(ALGORITHM_NAME, variable));
					}
					// Takes the text before the first colon, e.g. "V3", as the context variable
					// name.
					String varDefName = vDef.getVariable().substring(0, vDef.getVariable().indexOf(":"));   
					variableContext.setVariable(varDefName,  value);
				}
			}
			
			// Runs for every measurement even when there are no dynamic variables; the constant
			// values alone then feed the formula.
			evaluateFormula(targetBO, context);
		}
	}
	
	/**
	 * With no left condition the true formula is always used. Otherwise it builds "left op right";
	 * e.g. left "V1", operator " gt ", right "100" gives "V1 > 100", whose Boolean result picks
	 * the formula. The chosen formula's BigDecimal is scaled and set at targetElement.
	 */
	private void evaluateFormula(BusinessObjectInstance toBOInstance, ExpressionContext context) {
		Expression node;
		Boolean useTrueFormula = true;
		if (notNull(formulaConditionLeft)) {
			// The operator is upper-cased and trimmed before mapping, so it must be non-null
			// whenever a left condition is configured.
			String operator  = getOperator(formulaOperator.toUpperCase().trim());
			String formula = formulaConditionLeft + " " + operator + " " + formulaConditionRight;
			node = FormulaCache.getExpression(formula);
			useTrueFormula = (Boolean)node.value(context).getValue();
		}
		node = FormulaCache.getExpression(conditionTrueFormula);
		if (!useTrueFormula) {
			node = FormulaCache.getExpression(conditionFalseFormula);
		}
		BigDecimal value = (BigDecimal)node.value(context).getValue();
		toBOInstance.set(targetElement,  rh.scaleValue(fieldName, value));
	}
	
	/**
	 * Maps two-letter codes and symbols to formula operators ("<>" also becomes "!=", "EQ" becomes
	 * "="). Any other text yields an empty string, giving a condition of the form "left  right".
	 */
	private String getOperator(String operatorString) {
		if (operatorString.equals("NE") || operatorString.equals("!=") || operatorString.equals("<>")) {
			return "!=";
		} else if (operatorString.equals("LE") || operatorString.equals("<=")) {
			return "<=";
		} else if (operatorString.equals("GE") || operatorString.equals(">=")) {
			return ">=";
		} else if (operatorString.equals("GT") || operatorString.equals(">")) {
			return ">";
		} else if (operatorString.equals("LT") || operatorString.equals("<")) {
			return "<";
		} else if (operatorString.equals("EQ") || operatorString.equals("=")) {
			return "=";
		}
		return "";
	}
	
	
	
	/**
	 * Returns the first related object whose maintenance object ID equals D1-IMD, or null if there
	 * is none.
	 */
	private RelatedObjectData getRelatedObject(){
		MaintenanceObject_Id imdMOID = new MaintenanceObject_Id(IMD_MO_ID);
		Iterator iter = measurementRelatedObjectList.iterator();
		RelatedObjectData relObj;
		while(iter.hasNext()) {
			relObj = (RelatedObjectData) iter.next();
			if (imdMOID.equals(relObj.getMo().getId())) {
				return relObj;
			}
		}
		return null;
	}
	
	/**
	 * Reads positions 0 to 6 in order, then positions 7 to 16 as variable definitions. Null slots
	 * are skipped, and each kept one gets its 1-based slot number as its sequence.
	 */
	private void retrieveAlgorithmSoftParameters() {
		int softParamCount = 0;  
		targetElement = getSoftParameter(softParamCount++);
		formulaConditionLeft = getSoftParameter(softParamCount++);
		formulaOperator = getSoftParameter(softParamCount++);
		formulaConditionRight = getSoftParameter(softParamCount++);
		conditionTrueFormula = getSoftParameter(softParamCount++);
		conditionFalseFormula = getSoftParameter(softParamCount++);
		measurementIMDElementPath = getSoftParameter(softParamCount++);
		variableDefinitions = new ArrayList<VariableDefinitionData>();
		//Retrieve variables
		VariableDefinitionData vData;
		for (int i = 0; i < TEN; i++) {
			vData = VariableDefinitionData.Factory.newInstance();
			if(getSoftParameter(i + SEVEN) != null){
				long seqNo = i + 1;
				vData.setSequence(BigInteger.valueOf(seqNo));
				String variable = getSoftParameter(i+SEVEN);
				variable = PARM_PATTERN.matcher(variable).replaceAll(" ");
				vData.setVariable(variable);
				variableDefinitions.add(vData);
			}
		}
	}	
	
	/**
	 * The framework sets both data objects before invoke and reads the input/output data back
	 * afterwards.
	 */
	public ValueDerivationInputOutputData getValueDerivationInputOutputData() {
		return this.inputOutputData;
	}
	public void setValueDerivationInputOutputData(
			ValueDerivationInputOutputData inputOutputData) {
		this.inputOutputData = inputOutputData;
	}
	public void setValueDerivationInputData(ValueDerivationInputData inData) {
		this.inputData = inData;
	}

	
}

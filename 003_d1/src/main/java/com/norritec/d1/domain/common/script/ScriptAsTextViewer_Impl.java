package com.norritec.d1.domain.common.script;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.base.api.lookup.StepTypeLookup;
import com.norritec.base.domain.common.script.Script;
import com.norritec.base.domain.common.script.ScriptAsTextViewer;
import com.norritec.base.domain.common.script.ScriptStep;
import com.norritec.base.domain.common.script.Script_Id;
import com.norritec.base.domain.portal.zoneHandler.MessageRepository;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.base.support.scripting.InvocableScript;
import com.norritec.shared.common.ApplicationError;
import com.norritec.shared.environ.AlgorithmSpotDefinition;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class ScriptAsTextViewer_Impl extends GenericBusinessComponent implements ScriptAsTextViewer {
	
	static final String RE_LEAD_COMMENT1 = "^//.+\\r?\\n\\s*\\r?\\n"; // comment followed by blank line
	static final String RE_LEAD_COMMENT2 = "^//.+\\r?\\n(\\s+)"; // comment followed by indentation
	static final Pattern PA_HAS_INDENT = Pattern.compile("^\\S.+\\r?\\n        ", 0); // non-blank first line followed by 8 spaces
	static final Pattern PA_HAS_MEMBER = Pattern.compile("^\\S[^=\"\\r\\n]+=.+\\r?\\n    ", 0); // member declared on first line, followed by 4 spaces

	private static final Logger logger = LoggerFactory.getLogger(ScriptAsTextViewer_Impl.class);
	static final BigInteger ST_IMPORT = BigInteger.valueOf(100000);
	static final BigInteger ST_IFACE = BigInteger.valueOf(200000);
	static final BigInteger ST_EDIT = BigInteger.valueOf(400000);
	static final BigInteger ST_GROOVY = BigInteger.valueOf(800000);
	BigInteger stepOrder(ScriptStep step) {
		return step.getSortSequence().add(
				step.getStepType().isGroovyImports() ? ST_IMPORT:
				step.getStepType().isGroovyLibraryInterface() ? ST_IFACE : 
					step.getStepType().isEditData() ? ST_EDIT: ST_GROOVY);
	}

	private String trimText(String text) {
		// removes NUL characters
		return text.trim().replaceAll("\\u0000", "");
	}
	private String trimDataArea(String editDataArea) {
		editDataArea = trimText(editDataArea);
		int initLen = editDataArea.length();
		// consume comment followed by blank line
		editDataArea = editDataArea.replaceFirst(RE_LEAD_COMMENT1, "");
		if (initLen == editDataArea.length()) {
			// comment followed by indentation
			editDataArea = editDataArea.replaceFirst(RE_LEAD_COMMENT2, "$1");
		}
		// pretty-prints snippets of code that are not fully-indented
		if (PA_HAS_INDENT.matcher(editDataArea).lookingAt() 
				|| PA_HAS_MEMBER.matcher(editDataArea).lookingAt()) {
			editDataArea = "    " + editDataArea;
		} else {
			// indents every line unless the snippet is already indented or starts with a block comment
			if (!(editDataArea.startsWith("    ")
					|| editDataArea.startsWith("\t")
					|| editDataArea.startsWith("/*"))) {
				editDataArea = "    " + editDataArea.replaceAll("(\\n)", "$1    ");
			}
		}
		return editDataArea;
	}
	
	public String getText(Script_Id scriptId) {
		Script script = scriptId.getEntity();
		if (script == null) {
			logger.error("Unknown Script Code " + scriptId.getTrimmedValue());
			throw new ApplicationError(MessageRepository.zoneTypeParameterInvalid(scriptId.getTrimmedValue()));
		}
		boolean hasGroovySteps = false;
		for (ScriptStep s : script.getSteps()) {
			StepTypeLookup t = s.getStepType();
			if (t.isGroovyMembers() || t.isGroovyImports() || t.isGroovyLibraryInterface()) {
				hasGroovySteps = true; break;
			}
		}
		if (!hasGroovySteps) {
			InvocableScript invocableScript = new InvocableScript(script);
			return invocableScript.getScriptText();
		}

		List<ScriptStep> sortedSteps = new ArrayList<>();
		sortedSteps.addAll(script.getSteps().asSet());
		Comparator<ScriptStep> comparatorForSort = new Comparator<ScriptStep>() {
			@Override
			public int compare(ScriptStep step1, ScriptStep step2) {
				return stepOrder(step1).compareTo(stepOrder(step2));
			}
		};
		Collections.sort(sortedSteps, comparatorForSort);
		List<String> steps = new ArrayList<>();
		steps.add("package " + script.getCustomizationOwner().trimmedValue().toLowerCase());
		String suffix = "";
		boolean hasImport = false, hasIFace = false, hasOther = false;
		if (script.getScriptType().isPluginScript()) {
			if (script.getAlgorithmEntity() != null) {
				AlgorithmSpotDefinition spotDefinition = ContextHolder.getContext().getContainer().getAlgorithmSpot(script.getAlgorithmEntity());
				if (spotDefinition != null) {
					String interfaceName = spotDefinition.getInterfaceName();
					steps.add("import " + interfaceName + "_GroovyImpl");
					suffix = " extends " + interfaceName.substring(interfaceName.lastIndexOf('.') + 1) + "_GroovyImpl";
				}
			}
			if (isBlankOrNull(suffix)) {
				logger.error("Unable to resolve Algorithm Spot for " + scriptId.getTrimmedValue());
			}
		}
		if (isBlankOrNull(suffix)) {
			steps.add("import com.norritec.base.api.serviceScript.GenericGroovyObject");
			suffix = (suffix + " extends GenericGroovyObject");
		}
		if (script.getScriptType().isGroovyLibrary()) {
			suffix = "_Impl" + suffix + " implements " + script.getId().getTrimmedValue();
		}
		for (Iterator<ScriptStep> iter = sortedSteps.iterator(); iter.hasNext();) {
			ScriptStep step = iter.next();
			if (step.isBPAOnlyStep()) continue;
			if (step.getStepType().isGroovyImports()) {
				steps.add(step.getEditDataArea().replaceFirst(RE_LEAD_COMMENT1, ""));
				hasImport = true;
			}
			if (step.getStepType().isGroovyLibraryInterface()) {
				if (!hasIFace) {
					steps.add("/** " + script.fetchLanguageLongDescription() + " */");
					steps.add("interface " + script.getId().getTrimmedValue()+ " {");
				}
				steps.add(trimDataArea(step.getEditDataArea()));
				hasIFace = true;
			}
			if (step.getStepType().isEditData() || step.getStepType().isGroovyMembers()) {
				if (hasIFace && !hasOther)
					steps.add("}");
				if (!hasOther) {
					if (!hasIFace)
						steps.add("/** " + script.fetchLanguageLongDescription() + " */");
					steps.add("class " + script.getId().getTrimmedValue() + suffix + " {");
				}
				String languageText = trimText(step.fetchLanguageText());
				languageText = languageText.replaceAll("(\\n)", "$1//     ");
				if (step.getStepType().isEditData()) {
					String editDataArea = trimText(step.getEditDataArea());
					editDataArea = editDataArea.replaceAll("(\\n)", "$1    ");
					steps.add("/* " + step.getSortSequence().toString() + ": " + languageText);
					steps.add("    " + editDataArea + "\n*/");
				} else {
					String editDataArea = trimDataArea(step.getEditDataArea());
					steps.add("// " + step.getSortSequence().toString() + ": " + languageText);
					if (editDataArea.contains("\t")) {
						editDataArea = editDataArea.replaceAll("\\t", "    "); // replace tabs with 4 space indent
					}
					steps.add(editDataArea);
				}
				hasOther = true;
			} 
		}
		if (hasOther || hasIFace) steps.add("}\n");
		return String.join("\n\n", steps);
	}
	
}

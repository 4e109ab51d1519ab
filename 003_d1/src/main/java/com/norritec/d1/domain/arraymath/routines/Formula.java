package com.norritec.d1.domain.arraymath.routines;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.BusinessComponent;
import com.norritec.base.support.context.ContextHolder;

import groovy.lang.Binding;
import groovy.lang.GroovyClassLoader;
import groovy.lang.Script;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.groovy.ast.ClassNode;
import org.codehaus.groovy.ast.expr.ArgumentListExpression;
import org.codehaus.groovy.ast.expr.BinaryExpression;
import org.codehaus.groovy.ast.expr.BooleanExpression;
import org.codehaus.groovy.ast.expr.ClassExpression;
import org.codehaus.groovy.ast.expr.ConstantExpression;
import org.codehaus.groovy.ast.expr.ElvisOperatorExpression;
import org.codehaus.groovy.ast.expr.Expression;
import org.codehaus.groovy.ast.expr.ListExpression;
import org.codehaus.groovy.ast.expr.MethodCallExpression;
import org.codehaus.groovy.ast.expr.PropertyExpression;
import org.codehaus.groovy.ast.expr.StaticMethodCallExpression;
import org.codehaus.groovy.ast.expr.TernaryExpression;
import org.codehaus.groovy.ast.expr.UnaryMinusExpression;
import org.codehaus.groovy.ast.expr.UnaryPlusExpression;
import org.codehaus.groovy.ast.expr.VariableExpression;
import org.codehaus.groovy.ast.stmt.BlockStatement;
import org.codehaus.groovy.ast.stmt.ExpressionStatement;
import org.codehaus.groovy.control.CompilerConfiguration;
import org.codehaus.groovy.control.MultipleCompilationErrorsException;
import org.codehaus.groovy.control.customizers.CompilationCustomizer;
import org.codehaus.groovy.control.customizers.ImportCustomizer;
import org.codehaus.groovy.control.customizers.SecureASTCustomizer;
import org.codehaus.groovy.control.messages.ExceptionMessage;

/**
 * Process-wide cache of compiled formula classes, which is flushed together with the application
 * caches.
 */
public class Formula implements ApplicationCache, BusinessComponent {
    /**
     * Single shared instance. Its cache is registered only if a context exists when the class is
     * loaded.
     */
    private static final Formula INSTANCE = new Formula();

    // compiled formula classes keyed by formula text
    private Map<String, Class<?>> _classes = null;

    // side case for secure expression checker to validate variables from context
    private Map<String, ?> _vars = null;

    private GroovyClassLoader _loader = null;

    private Formula() {
        _classes = new HashMap<>();
        _vars = null;
        _loader = null;
        // only register cache if ContextHolder is available
        if (ContextHolder.getContext() != null) {
            ContextHolder.getContext().registerCache(this);
        }
    }

    /**
     * ApplicationCache
     */
    public void flush() {
        // Drops the compiled classes and the loader, so the next formula builds a fresh loader
        // with the security settings below.
        _classes.clear();
        if (_loader != null) {
            _loader.clearCache();
        }
        _loader = null;
    }

    /**
     * ApplicationCache
     */
    public String getName() {
        return "NumFormulaCache";
    }

    /**
     * Public API for calculating formula - a Groovy expression - with input variable values from vars, using static INSTANCE
     *
     * @param text formula as a Groovy expression with variables as in 'var0 + var1'
     * @param vars values e.g. Integer, BigDecimal, Number lists
     * @return The Number resulting from formula and vars
     * @throws ReflectiveOperationException
     */
    public static Object calc(String text, Map<String, ?> vars) throws ReflectiveOperationException {
        return INSTANCE.privateCalc(text, vars);
    }

    /**
     * Non static main Formula calculation method. Calls INSTANCE GroovyClassLoader to parse (and cache synchronized) formula expression
     * and run Groovy expression with input values from vars.
     *
     * @param text formula as a Groovy expression with variables as in 'var0 + ...'
     * @param vars values for the formula variables
     * @return The number case returned from groovy expression
     * @throws ReflectiveOperationException
     */
    private Object privateCalc(String text, Map<String, ?> vars) throws ReflectiveOperationException {
        try {
            Script script = getScript(text, vars);
            // change true to 1 and false to 0
            Object result = script.run();
            // Boolean results become numbers so that comparisons can be used in arithmetic; for
            // example, "a > b" with a=2 and b=1 gives 1.
            if (result instanceof Boolean) result = ((Boolean) result) ? 1 : 0;
            // Lists and vectors pass through unchanged, and any other result type is rejected.
            if (result instanceof Number || result instanceof List || result instanceof NumVector || result instanceof NumArray)
                return result;
            else
                throw new IllegalStateException("Formula returned a non-number: $result");
        } catch (SecurityException ex) {
            throw new SecurityException("Could not evaluate formula: $text", ex);
        } catch (MultipleCompilationErrorsException mce) {
            // A SecurityException raised by the expression checker arrives wrapped in compilation
            // errors. Unwrapping it gives callers a single exception type for rejected formulas.
            for (Object it : mce.getErrorCollector().getErrors())
                if (it instanceof ExceptionMessage && ((ExceptionMessage) it).getCause() instanceof SecurityException)
                    throw (SecurityException) ((ExceptionMessage) it).getCause();
            throw mce;
        }
    }

    /**
     * Synchronized method retrieves cached Groovy formula object Class or runs GroovyClassLoader parser to create and cache Class from text.
     * Script object is an instance of the compiled Groovy formula ready to run with a binding of the input variable values in vars.
     *
     * @param text  formula as a Groovy expression with variables as in 'var0 + ...'
     * @param vars  values for the formula variables
     * @return The Groovy compiled script instance
     * @throws ReflectiveOperationException
     */
    private synchronized Script getScript(String text, Map<String, ?> vars)
            throws ReflectiveOperationException {
        // The cache key is the formula text alone, so the variable types seen when the text was
        // first compiled stay with its class.
        Class<?> clazz = _classes.get(text);
        if (clazz == null) {
            // The expression checker reads _vars during parseClass. It is set only inside this
            // synchronized method, so variables are checked against the map of the call doing the
            // compile.
            _vars = vars;
            clazz = getLoader().parseClass(text);
            _classes.put(text, clazz);
            _vars = null;
        } else
            System.out.printf("  existing script: %s\n", text);

        // Each call gets a new script instance with its own binding, so runs never share variable
        // values.
        Constructor<?> constructor = clazz.getConstructor(Binding.class);
        Binding binding = new Binding((Map) vars);
        Script script = (Script) constructor.newInstance(binding);

        return script;
    }

    private GroovyClassLoader getLoader() {
        if (_loader == null)
            _loader = makeLoader();
        return _loader;
    }

    private GroovyClassLoader makeLoader() {

        ImportCustomizer imports = new ImportCustomizer();
        // Static members of Math and ArrayFunctions can be called unqualified, e.g. "sqrt(x)" or
        // "sum(v)".
        imports.addStaticStars(Math.class.getName());
        imports.addStaticStars(ArrayFunctions.class.getName());

        SecureASTCustomizer secure = new SecureASTCustomizer();
        // Closures, method definitions and ordinary imports are refused; only the two static star
        // imports above are accepted.
        secure.setClosuresAllowed(false);
        secure.setMethodDefinitionAllowed(false);
        secure.setImportsWhitelist(null);
        secure.setStaticImportsWhitelist(null);
        secure.setStaticStarImportsWhitelist(Arrays.asList(Math.class.getName(), ArrayFunctions.class.getName()));
        // Only the listed token types are accepted, and any other operator fails compilation.
        secure.setTokensWhitelist(Arrays.asList(200,201,202,203,205,206,250,260,123,120,124,125,126,127,164,162,160,30,40,573 ));
        secure.setConstantTypesClassesWhiteList(Arrays.asList(
                Integer.class, Float.class, Long.class, Double.class, BigDecimal.class,
                int.class, long.class, float.class, double.class,
                NumVector.class, NumArray.class));
        // Method calls are allowed only on these receiver types.
        secure.setReceiversClassesWhiteList(Arrays.asList(
                Math.class, Integer.class, Float.class, Double.class, Long.class, BigDecimal.class, ArrayFunctions.class
        ));
        secure.setStatementsWhitelist(Arrays.asList(
                BlockStatement.class,
                ExpressionStatement.class
        ));
        // Expressions outside this list, such as constructor calls, fail compilation.
        secure.setExpressionsWhitelist(Arrays.asList(
                BinaryExpression.class,
                ConstantExpression.class,
                VariableExpression.class,
                ListExpression.class,
                MethodCallExpression.class,
                StaticMethodCallExpression.class,
                ArgumentListExpression.class,
                PropertyExpression.class,
                UnaryMinusExpression.class,
                UnaryPlusExpression.class,
                TernaryExpression.class,
                ElvisOperatorExpression.class,
                BooleanExpression.class,
                ClassExpression.class));
        secure.addExpressionCheckers(new SecureASTCustomizer.ExpressionChecker() {
            public boolean isAuthorized(Expression expression) {
                // only variables supplied in the current vars are allowed
                if (expression instanceof VariableExpression) {
                    VariableExpression varExp = (VariableExpression) expression;
                    if (_vars != null && _vars.containsKey(varExp.getName())) {
                        varExp.setAccessedVariable(null);
                        // The node is typed with the runtime class of the supplied value, or Object when it is null.
                        Object value = _vars.get(varExp.getName());
                        varExp.setType(new ClassNode(value != null ? value.getClass() : Object.class));
                        return true;
                    }
                    return false;
                }
                return true;
            }
        });

        CompilerConfiguration config = new CompilerConfiguration();
        config.addCompilationCustomizers(imports, secure);
        // The parent loader is this class's loader, so compiled formulas can resolve NumVector,
        // NumArray and ArrayFunctions.
        GroovyClassLoader loader = new GroovyClassLoader(Formula.class.getClassLoader(), config);
        return loader;
    }
}

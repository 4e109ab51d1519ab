package com.norritec.d1.domain.measurement.measurementServices.common;

import com.norritec.base.api.ApplicationCache;
import com.norritec.base.api.expression.Expression;
import com.norritec.base.api.expression.ExpressionParser;
import com.norritec.base.support.context.ContextHolder;
import com.norritec.shared.logging.Logger;
import com.norritec.shared.logging.LoggerFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Process-wide cache of parsed expressions, keyed by the exact formula text, so formulas that
 * differ only in spacing are parsed separately.
 */
public final class FormulaCache implements ApplicationCache {

	/**
	 * Instance of the Cache Implementation
	 */
	private static final FormulaCache INSTANCE = new FormulaCache();

	/**
	 * Stores the parsed expressions by formula
	 */
	private final ConcurrentMap<String, Expression> cache = new ConcurrentHashMap<String, Expression>();

	private static final Logger logger = LoggerFactory
			.getLogger(FormulaCache.class);

	/**
	 * Registers the Application Cache
	 */
	private FormulaCache() {
		// Runs once, when the class initialises INSTANCE, so flush on this registered cache clears
		// the shared map.
		ContextHolder.getContext().registerCache(this);
	}

	/**
	 * Returns the parsed expression for the formula, parsing and caching it
	 * on first use
	 * 
	 * @param formula
	 * @return Expression
	 */
	public static Expression getExpression(String formula) {
		return INSTANCE.getCachedExpression(formula);
	}

	/**
	 * Clears all cached expressions.
	 */
	@Override
	public void flush() {
		INSTANCE.cache.clear();
	}

	/**
	 * Returns the name of this cache
	 */
	@Override
	public String getName() {
		return "FormulaCache";
	}

	private Expression getCachedExpression(String formula) {
		// ConcurrentHashMap rejects a null key, so a null formula throws here. If two threads miss
		// at the same time, both parse and the later put replaces the earlier entry.
		Expression expression = cache.get(formula);
		if (expression == null) {
			// Timing is used only for the debug log.
			long y = logger.getTime();
			// If parse throws, the exception reaches the caller and nothing is cached for that
			// formula.
			expression = ExpressionParser.parse(formula);
			logger.debug("Elapsed Time - Expression Parser=  "
					+ logger.getElapsedTime(y));
			cache.put(formula, expression);
		}
		return expression;
	}
}
